// Stand-in for Fabric API's BiomeSelectionContext.
package net.fabricmc.fabric.api.biome.v1;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.Biome;

public record BiomeSelectionContext(ResourceKey<Biome> getBiomeKey) {
    /**
     * Tag test runs on a blank stub Biome, not loaded biome tags.
     */
    public boolean hasTag(TagKey<Biome> tag) { return new Holder<>(this.getBiomeKey, new Biome()).is(tag); }
}
