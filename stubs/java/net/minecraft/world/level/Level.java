// Stand-in for Minecraft's Level: no blocks.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

public class Level {
    public final boolean isClientSide;
    public final List<Entity> entities = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<Byte> entityEvents = new ArrayList<>();
    public final List<ParticleOptions> particles = new ArrayList<>();
    private final DamageSources damageSources = new DamageSources();
    protected long dayTime;

    public Level(boolean isClientSide) { this.isClientSide = isClientSide; }

    public boolean addFreshEntity(Entity entity) { return this.entities.add(entity); }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) { return this.entities.stream().filter(type::isInstance).filter(e -> e.getBoundingBox().intersects(box)).map(type::cast).toList(); }

    /**
     * Searches a box around the entity; Minecraft uses a sphere radius.
     */
    public Player getNearestPlayer(Entity entity, double distance) {
        return this.getEntitiesOfClass(Player.class, entity.getBoundingBox().inflate(distance)).stream()
            .min(Comparator.comparingDouble(player -> player.distanceToSqr(entity))).orElse(null);
    }

    /**
     * Records the id; Minecraft sends it to clients.
     */
    public void broadcastEntityEvent(Entity entity, byte id) { this.entityEvents.add(id); }

    public void addParticle(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) { this.particles.add(particle); }

    /**
     * Uses a fixed time window; Minecraft checks sky darkness.
     */
    public boolean isDay() { long time = this.dayTime % 24000L; return time < 13000L || time >= 23000L; }

    public DamageSources damageSources() { return this.damageSources; }
}
