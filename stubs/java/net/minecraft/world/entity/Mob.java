// Stand-in for Minecraft's Mob: no AI.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.phys.AABB;

public abstract class Mob extends LivingEntity {
    public final GoalSelector goalSelector = new GoalSelector();
    public final GoalSelector targetSelector = new GoalSelector();
    protected final PathNavigation navigation = new PathNavigation();
    private final MoveControl moveControl = new MoveControl(this);
    private LivingEntity target;
    private BlockPos restrictCenter;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        if (!level.isClientSide) {
            this.registerGoals();
        }
    }

    protected void registerGoals() { }

    /**
     * Only three attributes; Minecraft's also adds armor and knockback attributes.
     */
    public static AttributeSupplier.Builder createMobAttributes() { return AttributeSupplier.builder().add(Attributes.MAX_HEALTH, 20D).add(Attributes.MOVEMENT_SPEED, 0.7D).add(Attributes.FOLLOW_RANGE, 16D); }

    public MoveControl getMoveControl() { return this.moveControl; }

    public LivingEntity getTarget() { return this.target; }

    public void setTarget(LivingEntity target) { this.target = target; }

    /**
     * Ignored; Minecraft stores the malus for pathfinding.
     */
    public void setPathfindingMalus(PathType type, float malus) { }

    /**
     * Drops the radius; Minecraft keeps it for restriction checks.
     */
    public void restrictTo(BlockPos center, int radius) { this.restrictCenter = center; }

    public boolean hasRestriction() { return this.restrictCenter != null; }

    public void clearRestriction() { this.restrictCenter = null; }

    public boolean doHurtTarget(ServerLevel level, Entity target) { return target.hurtServer(level, level.damageSources().mobAttack(this), (float) this.getAttributeValue(Attributes.ATTACK_DAMAGE)); }

    protected AABB getAttackBoundingBox() { return this.getBoundingBox(); }

    public boolean removeWhenFarAway(double distanceToClosestPlayer) { return true; }

    protected InteractionResult mobInteract(Player player, InteractionHand hand) { return InteractionResult.PASS; }
}
