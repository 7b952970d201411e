// Stand-in for Minecraft's Entity: no physics.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class Entity {
    private final EntityType<?> type;
    private final Level level;
    protected final RandomSource random = RandomSource.create();
    public int tickCount;
    protected boolean wasTouchingWater;
    private boolean onGround;
    private double x;
    private double y;
    private double z;
    private Vec3 deltaMovement = new Vec3(0, 0, 0);

    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }

    /**
     * Only counts ticks; unlike Minecraft, no movement, collision or water updates run.
     */
    public void tick() { ++this.tickCount; }

    public Level level() { return this.level; }

    public EntityType<?> getType() { return this.type; }

    public boolean is(TagKey<EntityType<?>> tag) { return BuiltInRegistries.ENTITY_TYPE.getTagOrEmpty(tag).stream().anyMatch(holder -> holder.value() == this.type); }

    public RandomSource getRandom() { return this.random; }

    /**
     * Sets coordinates only; Minecraft also moves the bounding box.
     */
    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

    public double getX() { return this.x; }

    public double getY() { return this.y; }

    public double getZ() { return this.z; }

    public BlockPos blockPosition() { return new BlockPos((int) Math.floor(this.x), (int) Math.floor(this.y), (int) Math.floor(this.z)); }

    public AABB getBoundingBox() {
        EntityDimensions size = this.getDimensions(this.getPose());
        return new AABB(this.x - size.width() / 2, this.y, this.z - size.width() / 2, this.x + size.width() / 2, this.y + size.height(), this.z + size.width() / 2);
    }

    public double distanceToSqr(Entity other) { return (this.x - other.x) * (this.x - other.x) + (this.y - other.y) * (this.y - other.y) + (this.z - other.z) * (this.z - other.z); }

    public Vec3 getDeltaMovement() { return this.deltaMovement; }

    public void setDeltaMovement(double x, double y, double z) { this.deltaMovement = new Vec3(x, y, z); }

    public boolean onGround() { return this.onGround; }

    public void setOnGround(boolean onGround) { this.onGround = onGround; }

    public boolean isInWater() { return this.wasTouchingWater; }

    public EntityDimensions getDimensions(Pose pose) { return this.type.getDimensions(); }

    /**
     * Always STANDING here; Minecraft reads the pose from synced data.
     */
    public Pose getPose() { return Pose.STANDING; }

    /**
     * Records the sound, ignoring volume and pitch; Minecraft plays it.
     */
    public void playSound(SoundEvent sound, float volume, float pitch) { this.level.sounds.add(sound); }

    public void handleEntityEvent(byte id) { }

    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) { return false; }

    public boolean isInvulnerableTo(ServerLevel level, DamageSource source) { return false; }

    public ItemEntity spawnAtLocation(ServerLevel level, ItemStack stack) {
        ItemEntity item = new ItemEntity(level, this.x, this.y, this.z, stack);
        level.addFreshEntity(item);
        return item;
    }
}
