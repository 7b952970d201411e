/*
 * Registers ground spawn rules for animals, either directly or through the NeoForge event with
 * REPLACE, both using one predicate: the vanilla animal check plus an optional cap on same-type
 * animals nearby.
 */
package renmevia.libs.enums;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

public class MobSpawnPlacementType {
    public static <T extends Animal> void registerGroundMobPlacement(EntityType<T> type, int weight, int area, int max) {
        SpawnPlacements.register(type, SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, groundRule(area, max));
    }

    public static <T extends Animal> void registerGroundMobPlacement(RegisterSpawnPlacementsEvent event, EntityType<T> type, int weight, int area, int max) {
        event.register(type, SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, groundRule(area, max),
            RegisterSpawnPlacementsEvent.Operation.REPLACE);
    }

    private static <T extends Animal> SpawnPlacements.SpawnPredicate<T> groundRule(int area, int max) {
        // The count only runs after the vanilla check passes; area <= 0 disables the cap,
        // otherwise area 8 gives a 17-block cube around pos, and max 0 then blocks every spawn.
        return (type, level, reason, pos, random) -> Animal.checkAnimalSpawnRules(type, level, reason, pos, random)
            && (area <= 0 || level.getEntitiesOfClass(Animal.class, new AABB(pos).inflate(area)).stream().filter(e -> e.getType() == type).count() < max);
    }
}
