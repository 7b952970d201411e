/*
 * Mob categories mapped by name onto vanilla MobCategory, plus a helper asking Fabric API to add a
 * spawn entry to every biome in a tag.
 */
package renmevia.libs.enums;

import net.fabricmc.fabric.api.biome.v1.*;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.biome.Biome;

public enum ModMobCategory {
    CREATURE;

    public static void addSpawn(TagKey<Biome> biomes, ModMobCategory category, EntityType<?> type, int weight, int min, int max) {
        BiomeModifications.addSpawn(BiomeSelectors.tag(biomes), MobCategory.valueOf(category.name()), type, weight, min, max);
    }
}
