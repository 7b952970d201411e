/*
 * Creates the mod's tags, sounds, entity type and spawn egg as static fields, which Java
 * initializes in declaration order the first time Registrations is touched. The init method then
 * adds the egg to the spawn-egg creative tab, sets the mob's default attributes and sets up its
 * natural spawning.
 */
package renmevia.animalgarden.yellowmongoose.setup;

import renmevia.animalgarden.yellowmongoose.config.ModConfigs;
import renmevia.animalgarden.yellowmongoose.mob.ModMob;
import renmevia.libs.enums.MobSpawnPlacementType;
import renmevia.libs.enums.ModMobCategory;
import renmevia.libs.helper.RegisterFunctions;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.biome.Biome;

public class Registrations {
    public static final TagKey<Biome> BIOMES_TAG = RegisterFunctions.createBiomeTag(ModSetup.MODID, "mob");
    public static final TagKey<Item> RANDOM_ITEM = RegisterFunctions.bind(ModSetup.MODID, "random_item");
    public static final TagKey<DamageType> IMMUNITY = RegisterFunctions.createDamageTypeTag(ModSetup.MODID, "immunity");

    /**
     * Sound keys are built from MODID, for example entity.animalgarden_yellowmongoose.idle.
     */
    public static final SoundEvent IDLE   = RegisterFunctions.createVariableRangeEvent(ModSetup.MODID, "entity."+ModSetup.MODID+".idle");
    public static final SoundEvent DANGER = RegisterFunctions.createVariableRangeEvent(ModSetup.MODID, "entity."+ModSetup.MODID+".danger");
    
    public static final EntityType<ModMob>  MOB = RegisterFunctions.registerMob(
        ModSetup.MODID, ModSetup.MOBNAME, ModMob::new, MobCategory.CREATURE, 
        0.65F, 0.55F
    );
    
    /**
     * Must stay below MOB: static fields initialize top to bottom, so declared earlier it would
     * receive a null entity type.
     */
    public static final Item MOB_SPAWN_EGG_ITEM = RegisterFunctions.registerSpawnEgg(ModSetup.MODID, "mob_spawn_egg", MOB, 0x7B5635, 0xEFB889);

    public static void init(){
        RegisterFunctions.modifyCreativeModeTab(CreativeModeTabs.SPAWN_EGGS, MOB_SPAWN_EGG_ITEM);

        FabricDefaultAttributeRegistry.register(
            MOB, 
            ModMob.createAttributes()
            );

        // Adds MOB to natural creature spawns in biomes of the mob biome tag, with weight and
        // group size taken from config.
        ModMobCategory.addSpawn(BIOMES_TAG, ModMobCategory.CREATURE, 
            MOB, 
            ModConfigs.WEIGHT, ModConfigs.MIN, ModConfigs.MAX);

        MobSpawnPlacementType.registerGroundMobPlacement(
            MOB, 
            ModConfigs.WEIGHT, 
            ModConfigs.checkAreaSizeForMobsOfSameTypeWhenSpawning, ModConfigs.maxMobOfSameTypeAroundAreaWhenSpawning);

        // Printed after all the registration steps above have run.
        System.out.println(ModSetup.MODID+": register everything...");
    }
}
