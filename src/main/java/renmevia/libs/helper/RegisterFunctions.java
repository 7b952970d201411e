/*
 * Static helpers that build a namespaced id from a mod id and a name. They use it to create biome,
 * item and damage-type tag keys, and to register sound events, mob entity types and spawn eggs in
 * the built-in registries. Registry.register returns the object it registered, so each helper
 * hands back the value callers store. Tag keys are only created here, not registered, and the
 * creative tab helper adds an item through a Fabric API event listener.
 */
package renmevia.libs.helper;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.biome.Biome;

public class RegisterFunctions {
    public static TagKey<Biome> createBiomeTag(String modid, String name) {
        return TagKey.create(Registries.BIOME, id(modid, name));
    }

    public static TagKey<Item> bind(String modid, String name) {
        return TagKey.create(Registries.ITEM, id(modid, name));
    }

    public static TagKey<DamageType> createDamageTypeTag(String modid, String name) {
        return TagKey.create(Registries.DAMAGE_TYPE, id(modid, name));
    }

    public static SoundEvent createVariableRangeEvent(String modid, String name) {
        ResourceLocation id = id(modid, name);
        // A variable-range sound's audible distance grows with its volume; the same id serves as
        // both the registry key and the sound's location.
        return Registry.register(BuiltInRegistries.SOUND_EVENT, id, SoundEvent.createVariableRangeEvent(id));
    }

    public static <T extends Mob> EntityType<T> registerMob(String modid, String name, EntityType.EntityFactory<T> factory, MobCategory category, float width, float height) {
        ResourceKey<EntityType<?>> key = ResourceKey.create(Registries.ENTITY_TYPE, id(modid, name));
        // The key is also passed to build, so the type carries the id it is registered under.
        return Registry.register(BuiltInRegistries.ENTITY_TYPE, key.location(), EntityType.Builder.of(factory, category).sized(width, height).build(key));
    }

    public static Item registerSpawnEgg(String modid, String name, EntityType<? extends Mob> type, int backgroundColor, int highlightColor) {
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, id(modid, name));
        // The item properties get the same key through setId as the registry entry.
        return Registry.register(BuiltInRegistries.ITEM, key.location(), new SpawnEggItem(type, backgroundColor, highlightColor, new Item.Properties().setId(key)));
    }

    public static void modifyCreativeModeTab(ResourceKey<CreativeModeTab> tab, Item item) {
        // Each registration adds one more listener, which appends the item whenever the tab's
        // contents are built.
        ItemGroupEvents.modifyEntriesEvent(tab).register(entries -> entries.accept(item));
    }

    public static ModelLayerLocation createLayer(String modid, String name) {
        return new ModelLayerLocation(id(modid, name), "main");
    }

    private static ResourceLocation id(String modid, String name) {
        return ResourceLocation.fromNamespaceAndPath(modid, name);
    }
}
