/*
 * Registers the mob's common setup: its attribute set, ground spawn rules taken from the config,
 * and its spawn egg in the spawn-eggs creative tab.
 */
package renmevia.animalgarden.yellowmongoose.setup;

import renmevia.animalgarden.yellowmongoose.config.ModConfigs;
import renmevia.animalgarden.yellowmongoose.mob.ModMob;
import renmevia.libs.enums.MobSpawnPlacementType;

import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

@EventBusSubscriber(modid = "animalgarden_yellowmongoose")
public class ModEvents {
	
	@SubscribeEvent 
    public static void entityAttributeCreationEvent(EntityAttributeCreationEvent event) { 
    	
        // The attribute builder is built once here, so the mob type gets its attribute set at
        // registration.
        event.put(Registrations.MOB, ModMob.createAttributes().build()); 
        
    }
	
	@SubscribeEvent
	public static void registerSpawnPlacements(RegisterSpawnPlacementsEvent event) {
		
		// The spawn weight, the area size checked and the cap on same-type mobs there are config
		// values read when this event fires.
		MobSpawnPlacementType.registerGroundMobPlacement(event, Registrations.MOB, ModConfigs.WEIGHT,
				ModConfigs.checkAreaSizeForMobsOfSameTypeWhenSpawning,
				ModConfigs.maxMobOfSameTypeAroundAreaWhenSpawning);
		
	}
	
	@SubscribeEvent
	public static void registerCreativeModeTab(BuildCreativeModeTabContentsEvent event) {
		
		// Only the spawn-eggs tab gets the egg, and build events for other tabs add nothing.
		if (event.getTabKey() == CreativeModeTabs.SPAWN_EGGS) {

			event.accept(Registrations.MOB_SPAWN_EGG_ITEM);
			
		}
		
	}
	
}
