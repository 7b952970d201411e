/*
 * Base for tamable animals whose subclasses set their behaviour through abstract hooks: which AI
 * goals exist, healing, sounds, taming, breeding, damage immunity and sleep. On the server, tick
 * advances a rest timer counted from the last successful hit, heals once rested, can restrict wild
 * mobs to a home area, moves the mob in and out of sleep and plays idle sounds on a cooldown, then
 * runs the server hook; the client only runs its own hook. Eating, idle sounds and landed attacks
 * go out through MobFunctions.broadcastEntityEvent as ids that handleEntityEvent routes to client
 * hooks. setBehaviorType keeps the vanilla sit flag matching type 2, and sleep remembers the type
 * it replaced.
 */
package renmevia.libs.entity.tamable;

import renmevia.libs.enums.ActivityPattern;
import renmevia.libs.helper.*;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.goal.target.*;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

// Behaviour types: 0 wild, 1 following its owner, 2 sitting, 4 sleeping.
public abstract class NeutralVariantTamableAnimal extends TamableAnimal {
    /**
     * Entity event ids sent by the server; handleEntityEvent maps each one to its client hook and
     * passes any other id to super.
     */
    private static final byte EATING_EVENT = 90;
    private static final byte MAKING_SOUND_EVENT = 91;
    private static final byte ATTACK_EVENT = 92;
    public float movingSpeed;
    /**
     * Rolled in the constructor in the range 0 to maxBodyVariant() minus 1 when
     * hasRandomVariant(); otherwise it stays 0.
     */
    private int bodyVariant;
    private boolean male;
    private int behaviorType;
    /**
     * Type held before sleep (4) began; wakeUp restores it.
     */
    private int behaviorBeforeSleep;
    /**
     * True for a daytime nap started by chance, which can also end by chance; false for night
     * sleep, which ends on the first tick that is not night.
     */
    private boolean napping;
    /**
     * Ticks since the last successful hurt, counted up to lastHurtTickMax() and held there;
     * starting at that cap makes a new mob rested and not angry.
     */
    private int lastHurtTick;
    /**
     * Last living damage source; this class never clears it, so anger lasts only while the rest
     * timer runs.
     */
    private LivingEntity lastAttacker;
    /**
     * Countdown in ticks; idleSoundInterval() is in seconds, hence the factor 20 here and in tick.
     */
    private int idleSoundTick;

    protected NeutralVariantTamableAnimal(EntityType<? extends NeutralVariantTamableAnimal> entityType, Level world) {
        super(entityType, world);
        if (this.hasRandomVariant()) {
            this.bodyVariant = getRandomNumber(this, this.maxBodyVariant());
        }
        if (this.hasRandomGender()) {
            this.male = getRandom(this, this.isMaleChance());
        }
        this.lastHurtTick = this.lastHurtTickMax();
        this.idleSoundTick = this.idleSoundInterval() * 20;
    }

    public abstract boolean canSendChatMessage();
    public abstract boolean enableFloatGoal();
    public abstract boolean enablePanicGoal();
    public abstract boolean enableAvoidEntityGoal();
    public abstract boolean enableBreedGoal();
    public abstract boolean enableFollowParentGoal();
    public abstract boolean enableFollowMaleGoal();
    public abstract boolean enableFollowFemaleGoal();
    public abstract boolean enableEatBlockGoal();
    public abstract boolean enableWaterAvoidingRandomStrollGoal();
    public abstract boolean enableGoBackHomeGoal();
    public abstract boolean enableFollowOwnerGoal();
    public abstract boolean enableMeleeAttackGoal();
    public abstract boolean enableHurtByTargetGoal();
    public abstract boolean enableNearestAttackableTargetGoal();
    public abstract boolean enableProtectOwnerGoals();
    public abstract boolean avoidEntities(LivingEntity entity);
    public abstract boolean canTeleportToOwner();
    /**
     * Length of the post-hit window in ticks: until lastHurtTick reaches it, the mob is not
     * rested, cannot sleep or heal by resting, and is angry if it has an attacker.
     */
    public abstract int lastHurtTickMax();
    public abstract boolean isHealingWhenResting();
    public abstract float autoHealAmountWhenResting();
    /**
     * Used as a modulus of tickCount, so zero throws ArithmeticException once the mob is rested
     * with resting heal on.
     */
    public abstract int autoHealFrequencyWhenRestingInTicks();
    public abstract boolean hasRandomGender();
    /**
     * Used through getRandom as a 1-in-n chance, so it must be positive; the same holds for
     * randomSleepIntervals, playIdleSoundChance and tameChance.
     */
    public abstract int isMaleChance();
    public abstract boolean isPersistent();
    public abstract float getAnimalSoundVolume();
    public abstract void runWhenBreeding(Animal animal, Animal mate, AgeableMob offspring);
    public abstract boolean canSpawnAnywhere();
    public abstract boolean canBeDamagedFromFalling();
    public abstract void runWhenEatingOnClient();
    public abstract void runWhenEatingOnServer();
    public abstract int maxBodyVariant();
    public abstract boolean hasRandomVariant();
    public abstract void runWhenBreedingTamedMob(Animal animal, Animal mate, AgeableMob offspring);
    public abstract boolean sitAfterTaming();
    public abstract SoundEvent hurtSound();
    public abstract SoundEvent idleSound(int random);
    public abstract int randomSleepIntervals();
    public abstract boolean needsGenderToBreed();
    public abstract boolean targetEntity(LivingEntity entity, ServerLevel level);
    public abstract boolean canAttackRandomly();
    public abstract int randomAttackChance();
    public abstract boolean attackLivingEntitiesRandomly(LivingEntity source, LivingEntity output);
    public abstract boolean makeSoundBeforeRandomAttack();
    public abstract boolean canAttackPlayerOnRandomAttack();
    public abstract double randomAttackXZRange();
    public abstract void runBehaviorsOnServer(ServerLevel level);
    public abstract int playIdleSoundChance();
    public abstract int idleSoundInterval();
    public abstract int teleportToOwnerDistance();
    public abstract int tameChance();
    public abstract void runWhenMakingSoundOnClient();
    public abstract void runBehaviorsOnClient(Level level);
    public abstract boolean canPlayIdleSound();
    public abstract boolean canRunAndWalk();
    /**
     * Set as the navigation speed modifier on every server tick while a wild mob is inside the
     * post-hit window.
     */
    public abstract float panicSpeed();
    public abstract TagKey<DamageType> isImmuneToDamageSource();
    public abstract ActivityPattern activityPattern();
    public abstract boolean inheritParentsEyeVariant();
    public abstract boolean inheritParentsBodyVariant();
    public abstract void runDoHurtTargetOnServer(ServerLevel level, Entity target);
    public abstract void runDoHurtTargetOnClient();
    public abstract float inflateAttackBoundingBox();
    public abstract void addTamingSideEffects();

    @Override
    protected void registerGoals() {
        if (this.enableFloatGoal()) this.goalSelector.addGoal(0, new FloatGoal(this));
        // Added unconditionally so that the sit flag set by setBehaviorType(2) takes effect.
        this.goalSelector.addGoal(1, new SitWhenOrderedToGoal(this));
        if (this.enablePanicGoal()) this.goalSelector.addGoal(1, new PanicGoal(this, 1.5D));
        if (this.enableMeleeAttackGoal()) this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.2D, true));
        // Flees entities matching avoidEntities within 8 blocks, with sprint speed 1.5 only when
        // canRunAndWalk().
        if (this.enableAvoidEntityGoal()) this.goalSelector.addGoal(3, new AvoidEntityGoal<>(this, LivingEntity.class, 8F, 1D, this.canRunAndWalk() ? 1.5D : 1D, this::avoidEntities));
        if (this.enableFollowOwnerGoal()) this.goalSelector.addGoal(4, new FollowOwnerGoal(this, 1D, 10F, 2F));
        if (this.enableBreedGoal()) this.goalSelector.addGoal(5, new BreedGoal(this, 1D));
        if (this.enableFollowParentGoal()) this.goalSelector.addGoal(6, new FollowParentGoal(this, 1.1D));
        if (this.enableGoBackHomeGoal()) this.goalSelector.addGoal(7, new MoveTowardsRestrictionGoal(this, 1D));
        if (this.enableWaterAvoidingRandomStrollGoal()) this.goalSelector.addGoal(8, new WaterAvoidingRandomStrollGoal(this, 1D));
        if (this.enableProtectOwnerGoals()) {
            this.targetSelector.addGoal(1, new OwnerHurtByTargetGoal(this));
            this.targetSelector.addGoal(2, new OwnerHurtTargetGoal(this));
        }
        if (this.enableHurtByTargetGoal()) this.targetSelector.addGoal(3, new HurtByTargetGoal(this));
        if (this.enableNearestAttackableTargetGoal()) {
            // Targets a player only while it is the last attacker and the post-hit window runs, so
            // a wild mob fights back for lastHurtTickMax() ticks after a hit.
            this.targetSelector.addGoal(5, new NearestAttackableTargetGoal<>(this, Player.class, this.mustSeeTarget(), (entity, level) -> entity == this.lastAttacker && this.isAngry()));
        }
    }

    @Override
    public void tick() {
        super.tick();
        if (this.level() instanceof ServerLevel level) {
            if (this.lastHurtTick < this.lastHurtTickMax()) {
                ++this.lastHurtTick;
            }
            // Example: with lastHurtTickMax() 100, a hit sets the counter to 0, and rested becomes
            // true again after 100 server ticks.
            boolean rested = this.lastHurtTick >= this.lastHurtTickMax();
            // Heals on ticks where tickCount is a multiple of the frequency, so a frequency of 40
            // heals every two seconds once the mob is rested.
            if (rested && this.isHealingWhenResting() && this.tickCount % this.autoHealFrequencyWhenRestingInTicks() == 0) {
                this.heal(this.autoHealAmountWhenResting());
            }
            if (!rested && !this.isTame()) {
                this.navigation.setSpeedModifier(this.panicSpeed());
            }
            // Tamed mobs lose their home area; a wild mob with the go-home goal and no area gets a
            // 16-block radius around where it stands.
            if (this.enableGoBackHomeGoal() && this.isTame()) {
                this.clearRestriction();
            } else if (this.enableGoBackHomeGoal() && !this.hasRestriction()) {
                this.restrictTo(this.blockPosition(), 16);
            }
            // Sleep changes wait until there is no target and the post-hit window is over.
            if (this.canChangeActivityPattern()) {
                this.changeActivity(level);
            }
            // Once the countdown reaches 0, each tick rolls a 1-in-playIdleSoundChance() chance,
            // and the countdown restarts only when a sound plays.
            if (this.idleSoundTick > 0) {
                --this.idleSoundTick;
            } else if (getRandom(this, this.playIdleSoundChance()) && this.canPlayIdleSound()) {
                this.playSound(this.idleSound(this.random.nextInt()), this.getSoundVolume(), this.getVoicePitch());
                MobFunctions.broadcastEntityEvent(this, MAKING_SOUND_EVENT);
                this.idleSoundTick = this.idleSoundInterval() * 20;
            }
            this.runBehaviorsOnServer(level);
        } else {
            this.runBehaviorsOnClient(this.level());
        }
    }

    private void changeActivity(Level level) {
        // ActivityPattern has only DIURNAL, so night here means the level reports that it is not
        // day.
        boolean night = this.activityPattern() == ActivityPattern.DIURNAL && !level.isDay();
        if (this.behaviorType == 4) {
            // Sleeping at night turns any nap into night sleep, so the mob wakes as soon as night
            // ends.
            if (night) {
                this.napping = false;
            } else if (!this.napping || getRandom(this, this.randomSleepIntervals())) {
                this.wakeUp();
            }
        } else if (night || getRandom(this, this.randomSleepIntervals())) {
            this.napping = !night;
            // Saved before setBehaviorType(4), which clears the sit flag; waking through
            // setBehaviorType sets it again for a mob that was sitting.
            this.behaviorBeforeSleep = this.behaviorType;
            this.setBehaviorType(4);
            this.navigation.stop();
        }
    }

    private void wakeUp() {
        // The guard keeps a hit on an awake mob from restoring a stale behaviorBeforeSleep.
        if (this.behaviorType == 4) {
            this.setBehaviorType(this.behaviorBeforeSleep);
        }
    }

    public boolean canChangeActivityPattern() {
        // Gate for sleep changes in tick: true only with no target, no anger and the post-hit
        // window over.
        return this.getTarget() == null && !this.isAngry() && this.lastHurtTick >= this.lastHurtTickMax();
    }

    public boolean isAngry() {
        return this.lastAttacker != null && this.lastHurtTick < this.lastHurtTickMax();
    }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        boolean hurt = super.hurtServer(level, source, amount);
        // Only damage that lands resets the timer, wakes the mob and records the attacker; hits
        // from non-living sources still reset the timer but keep the earlier attacker.
        if (hurt) {
            this.lastHurtTick = 0;
            this.wakeUp();
            if (source.getEntity() instanceof LivingEntity attacker) {
                this.lastAttacker = attacker;
            }
        }
        return hurt;
    }

    @Override
    public boolean isInvulnerableTo(ServerLevel level, DamageSource source) {
        // The hook's damage-type tag is checked first, so tagged damage is blocked whatever the
        // vanilla rules say.
        return source.is(this.isImmuneToDamageSource()) || super.isInvulnerableTo(level, source);
    }

    @Override
    public boolean causeFallDamage(float fallDistance, float multiplier, DamageSource source) {
        // When falling damage is off, super is not called and the fall deals nothing.
        return this.canBeDamagedFromFalling() && super.causeFallDamage(fallDistance, multiplier, source);
    }

    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // A wild mob is offered food. The client answers SUCCESS without any change, while the
        // server uses one item, runs the eating hook, broadcasts the event and rolls tameChance();
        // for example, 3 tames on about one feeding in three.
        if (!this.isTame() && this.isFood(stack)) {
            if (this.level().isClientSide) return InteractionResult.SUCCESS;
            stack.shrink(1);
            this.runWhenEatingOnServer();
            MobFunctions.broadcastEntityEvent(this, EATING_EVENT);
            if (getRandom(this, this.tameChance())) {
                this.tame(player);
                this.setBehaviorType(this.sitAfterTaming() ? 2 : 1);
            }
            return InteractionResult.SUCCESS;
        }
        // The owner with a non-food item toggles between 2 and 1, and any other type, sleeping
        // included, becomes 2. Food held by the owner goes on to super, as for breeding.
        if (this.isOwnedBy(player) && !this.isFood(stack)) {
            this.setBehaviorType(this.behaviorType == 2 ? 1 : 2);
            if (this.canSendChatMessage()) {
                player.displayClientMessage(Component.literal(this.behaviorType == 2 ? "Sitting" : "Following"), false);
            }
            return InteractionResult.SUCCESS;
        }
        return super.mobInteract(player, hand);
    }

    @Override
    protected void applyTamingSideEffects() {
        this.addTamingSideEffects();
    }

    @Override
    public boolean shouldTryTeleportToOwner() {
        // teleportToOwnerDistance() is compared with the squared distance, so 144 means 12 blocks.
        return this.canTeleportToOwner() && this.getOwner() != null && this.distanceToSqr(this.getOwner()) >= this.teleportToOwnerDistance();
    }

    @Override
    protected AABB getAttackBoundingBox() {
        return super.getAttackBoundingBox().inflate(this.inflateAttackBoundingBox());
    }

    @Override
    public boolean doHurtTarget(ServerLevel level, Entity target) {
        boolean hit = super.doHurtTarget(level, target);
        if (hit) {
            this.runDoHurtTargetOnServer(level, target);
            MobFunctions.broadcastEntityEvent(this, ATTACK_EVENT);
        }
        return hit;
    }

    @Override
    public float getSoundVolume() {
        return this.getAnimalSoundVolume();
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource source) {
        return this.hurtSound();
    }

    @Override
    public boolean removeWhenFarAway(double distanceToClosestPlayer) {
        // The distance is ignored: tamed or persistent mobs do not despawn this way, and all
        // others may.
        return !this.isPersistent() && !this.isTame();
    }

    @Override
    public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob partner) {
        // The casts assume the entity type creates this class and the partner is an Animal.
        NeutralVariantTamableAnimal offspring = (NeutralVariantTamableAnimal) this.getType().create(level, EntitySpawnReason.BREEDING);
        this.runWhenBreeding(this, (Animal) partner, offspring);
        // runWhenBreeding runs for every child; a tamed parent whose owner is a Player also tames
        // the child to that owner before the tamed hook runs.
        if (this.isTame() && this.getOwner() instanceof Player owner) {
            offspring.tame(owner);
            this.runWhenBreedingTamedMob(this, (Animal) partner, offspring);
        }
        return offspring;
    }

    @Override
    public void handleEntityEvent(byte id) {
        switch (id) {
            case EATING_EVENT -> this.runWhenEatingOnClient();
            case MAKING_SOUND_EVENT -> this.runWhenMakingSoundOnClient();
            case ATTACK_EVENT -> this.runDoHurtTargetOnClient();
            default -> super.handleEntityEvent(id);
        }
    }

    /**
     * True with probability 1 in chance: 1 gives true every time, and 0 or less makes nextInt
     * throw.
     */
    public static boolean getRandom(Mob mob, int chance) {
        return mob.getRandom().nextInt(chance) == 0;
    }

    public static int getRandomNumber(Mob mob, int bound) {
        return mob.getRandom().nextInt(bound);
    }

    public static void spawnItemAtLocation(Mob mob, ServerLevel level, ItemStack stack) {
        mob.spawnAtLocation(level, stack);
    }

    public boolean animationEnded(ModAnimationState state, float seconds) {
        // An animation that never started counts as ended. Example: one started at tick 100 with
        // seconds 1.5 ends from tickCount 130 on.
        return !state.isStarted() || this.tickCount - state.getStartTick() >= seconds * 20F;
    }

    public boolean mustSeeTarget() {
        return true;
    }

    public int getLastHurtTick() {
        return this.lastHurtTick;
    }

    public int getBehaviorType() {
        return this.behaviorType;
    }

    public void setBehaviorType(int behaviorType) {
        // There is no range check; only type 2 sets the vanilla sit flag, and every other value
        // clears it.
        this.behaviorType = behaviorType;
        this.setOrderedToSit(behaviorType == 2);
    }

    public int getBodyVariant() {
        return this.bodyVariant;
    }

    public boolean isMale() {
        return this.male;
    }
}
