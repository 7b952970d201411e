// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    public final WalkAnimationState walkAnimation = new WalkAnimationState();
    private final Map<Holder<Attribute>, AttributeInstance> attributes = new HashMap<>();
    private float health;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        AttributeSupplier supplier = FabricDefaultAttributeRegistry.DEFAULTS.get(type);
        if (supplier == null) {
            throw new IllegalStateException("No default attributes for " + type);
        }
        supplier.values().forEach((attribute, value) -> this.attributes.put(attribute, new AttributeInstance(value)));
        this.health = this.getMaxHealth();
    }

    public AttributeInstance getAttribute(Holder<Attribute> attribute) { return this.attributes.get(attribute); }

    public double getAttributeValue(Holder<Attribute> attribute) { return this.getAttribute(attribute).getValue(); }

    public float getMaxHealth() { return (float) this.getAttributeValue(Attributes.MAX_HEALTH); }

    public float getHealth() { return this.health; }

    public void setHealth(float health) { this.health = Math.max(0F, Math.min(health, this.getMaxHealth())); }

    public void heal(float amount) { this.setHealth(this.health + amount); }

    public boolean isAlive() { return this.health > 0F; }

    public boolean isBaby() { return false; }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        if (this.isInvulnerableTo(level, source)) {
            return false;
        }
        this.setHealth(this.health - amount);
        this.playSound(this.getHurtSound(source), this.getSoundVolume(), this.getVoicePitch());
        return true;
    }

    public boolean causeFallDamage(float fallDistance, float multiplier, DamageSource source) {
        // Uses a fixed three-block safe distance; Minecraft reads the safe fall attribute.
        int damage = (int) Math.ceil((fallDistance - 3F) * multiplier);
        return damage > 0 && this.hurtServer((ServerLevel) this.level(), source, damage);
    }

    protected SoundEvent getHurtSound(DamageSource source) { return SoundEvents.GENERIC_HURT; }

    protected float getSoundVolume() { return 1F; }

    public float getVoicePitch() { return 1F; }

    public boolean canBeAffected(MobEffectInstance effect) { return true; }

    public boolean canAttack(LivingEntity target) { return target.isAlive(); }
}
