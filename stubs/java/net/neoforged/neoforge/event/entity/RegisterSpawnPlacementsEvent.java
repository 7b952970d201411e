// Stand-in for NeoForge's RegisterSpawnPlacementsEvent.
package net.neoforged.neoforge.event.entity;

import java.util.*;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.Event;

public class RegisterSpawnPlacementsEvent extends Event {
    public final List<Placement> placements = new ArrayList<>();

    /**
     * Only records; NeoForge merges into spawn rules.
     */
    public <T extends Entity> void register(EntityType<T> type, SpawnPlacementType placement, Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) { this.placements.add(new Placement(type, placement, heightmap, predicate, operation)); }

    public record Placement(EntityType<?> type, SpawnPlacementType placement, Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<?> predicate, Operation operation) { }

    /**
     * NeoForge also has AND and OR.
     */
    public enum Operation {
        REPLACE
    }
}
