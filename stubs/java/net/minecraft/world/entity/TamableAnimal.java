// Stand-in for Minecraft's TamableAnimal.
package net.minecraft.world.entity;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal {
    private boolean tame;
    private boolean orderedToSit;
    private LivingEntity owner;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }

    public boolean isTame() { return this.tame; }

    public void setTame(boolean tame, boolean applyTamingSideEffects) {
        this.tame = tame;
        if (applyTamingSideEffects) {
            this.applyTamingSideEffects();
        }
    }

    protected void applyTamingSideEffects() { }

    /**
     * Holds the player itself, while Minecraft stores the owner's UUID and fires the taming
     * advancement for server players.
     */
    public void tame(Player player) { this.owner = player; this.setTame(true, true); }

    public LivingEntity getOwner() { return this.owner; }

    public boolean isOwnedBy(LivingEntity entity) { return entity == this.owner; }

    public void setOrderedToSit(boolean orderedToSit) { this.orderedToSit = orderedToSit; }

    public boolean wantsToAttack(LivingEntity target, LivingEntity owner) { return true; }

    public boolean shouldTryTeleportToOwner() { return this.owner != null && this.distanceToSqr(this.owner) >= 144D; }
}
