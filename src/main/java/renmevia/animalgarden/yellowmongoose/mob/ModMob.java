/*
 * Defines a tamable neutral animal with body variants that hunts ground-bound arthropods, avoids
 * larger creatures while wild, and now and then digs up a random item from a tag. Most members are
 * overrides that switch base-class goals and features on or off or return tuning values, many read
 * from ModConfigs. The server tick in runBehaviorsOnServer counts down the dig and alert timers
 * and broadcasts entity events 29 and 43. handleEntityEvent turns those events into client
 * animations and mirrors diggingTick on the client. runBehaviorsOnClient then uses diggingTick and
 * getBehaviorType() to step a pose chain between all fours, standing and sleeping, and rolls idle
 * face, ear and tail animations.
 */
package renmevia.animalgarden.yellowmongoose.mob;

import renmevia.animalgarden.yellowmongoose.config.ModConfigs;
import renmevia.animalgarden.yellowmongoose.setup.Registrations;
import renmevia.libs.animations.Mth;
import renmevia.libs.entity.tamable.NeutralVariantTamableAnimal;
import renmevia.libs.enums.ActivityPattern;
import renmevia.libs.helper.MobFunctions;
import renmevia.libs.helper.ModAnimationState;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Random;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.PathType;

public class ModMob extends NeutralVariantTamableAnimal {

    /**
     * Client-side animation timers, each started with the current tickCount; most are only
     * restarted once animationEnded reports the previous run is over.
     */
    public ModAnimationState wink = new ModAnimationState();
    public ModAnimationState lookDown = new ModAnimationState();
    public ModAnimationState lookUp = new ModAnimationState();
    public ModAnimationState lookLeft = new ModAnimationState();
    public ModAnimationState lookRight = new ModAnimationState();
    public ModAnimationState rightEar = new ModAnimationState();
    public ModAnimationState rightEar2 = new ModAnimationState();
    public ModAnimationState leftEar = new ModAnimationState();
    public ModAnimationState leftEar2 = new ModAnimationState();
    public ModAnimationState tail = new ModAnimationState();
    public ModAnimationState breathing = new ModAnimationState();
    public ModAnimationState sniffing = new ModAnimationState();
    public ModAnimationState eat = new ModAnimationState();
    public ModAnimationState standUp = new ModAnimationState();
    public ModAnimationState standing = new ModAnimationState();
    public ModAnimationState fromStandingToAllFour = new ModAnimationState();
    public ModAnimationState bite = new ModAnimationState();
    public ModAnimationState makeSoundFast = new ModAnimationState();
    public ModAnimationState makeSoundMultiple = new ModAnimationState();
    public ModAnimationState digging = new ModAnimationState();
    public ModAnimationState headLookLeft = new ModAnimationState();
    public ModAnimationState headLookRight = new ModAnimationState();
    public ModAnimationState headLookUp = new ModAnimationState();
    public ModAnimationState headLookDown = new ModAnimationState();
    public ModAnimationState headTiltLeft = new ModAnimationState();
    public ModAnimationState headTiltRight = new ModAnimationState();
    public ModAnimationState fromAllFourToSleeping = new ModAnimationState();
    public ModAnimationState sleepingLoop = new ModAnimationState();
    public ModAnimationState fromSleepingToAllFour = new ModAnimationState();
    /**
     * Countdown in ticks after an owner alert; while it is nonzero no new alert scan runs on the
     * server and canPlayIdleSound returns false.
     */
    public int screamingTick;
    /**
     * Dig countdown. The server sets it to 40 when a dig starts, and event 29 sets the client copy
     * to 40 too; each side decrements its own copy every behavior tick.
     */
    public int diggingTick;
    /**
     * Static, so every instance shares it; it is both the floor and the roll bound for
     * randomItemTick.
     */
    public static int maxNextInt = 6000;
    /**
     * Ticks until the next dig. It counts down only while the mob is adult, alive, on the ground
     * and not digging, and is rerolled the same way after each dig.
     */
    public int randomItemTick = getRandomNumber(this, maxNextInt ) + maxNextInt;
    static Random rand = new Random();

    public ModMob(EntityType<? extends ModMob> entityType, Level world) {
        super(entityType, world);        
        // A negative malus makes the pathfinder treat powder snow and lava as impassable.
        this.setPathfindingMalus(PathType.POWDER_SNOW, -1.0f);
        this.setPathfindingMalus(PathType.LAVA, -1.0f);
    }

    /**
     * Base values for a wild mob; addTamingSideEffects restores the 6 health set here when the mob
     * is not tame.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes()
            .add(Attributes.MAX_HEALTH, 6D)
            .add(Attributes.MOVEMENT_SPEED, 0.25D)
            .add(Attributes.ARMOR, 0D)
            .add(Attributes.ARMOR_TOUGHNESS, 0D)
            .add(Attributes.FOLLOW_RANGE, 16D)
            .add(Attributes.TEMPT_RANGE, 12D)
            .add(Attributes.ATTACK_DAMAGE, 3D);
    }

    @Override
    public boolean canSendChatMessage() {
        return ModConfigs.enableBehaviorChatMessages;
    }

    @Override
    public boolean enableFloatGoal() {
        return true;
    }

    @Override
    public boolean enablePanicGoal() {
        return true;
    }

    @Override
    public boolean enableAvoidEntityGoal() {
        return true;
    }

    @Override
    public boolean enableBreedGoal() {
        return true;
    }

    @Override
    public boolean enableFollowParentGoal() {
        return true;
    }

    @Override
    public boolean enableFollowMaleGoal() {
        return false;
    }

    @Override
    public boolean enableFollowFemaleGoal() {
        return false;
    }

    @Override
    public boolean enableEatBlockGoal() {
        return false;
    }

    @Override
    public boolean enableWaterAvoidingRandomStrollGoal() {
        return true;
    }

    @Override
    public boolean enableGoBackHomeGoal() {
        return true;
    }

    @Override
    public boolean enableFollowOwnerGoal() {
        return true;
    }

    @Override
    public boolean enableMeleeAttackGoal() {
        return true;
    }

    @Override
    public boolean enableHurtByTargetGoal() {
        return true;
    }

    @Override
    public boolean enableNearestAttackableTargetGoal() {
        return true;
    }

    @Override
    public boolean enableProtectOwnerGoals() {
        return true;
    }

    @Override
    public boolean avoidEntities(LivingEntity entity) {
        // An angry mob stands its ground against everything.
        if (isAngry()) {
            return false;
        }
        // Only non-arthropods qualify, and an Animal only when adult (age 0 or more); any other
        // living entity passes this check.
        if (!entity.is(EntityTypeTags.ARTHROPOD) && (!(entity instanceof Animal animal) || animal.getAge() >= 0 )) {
            // Only avoid entities that are bigger than this mob
            float mobSize = this.getDimensions(this.getPose()).width() * this.getDimensions(this.getPose()).height();
            float entitySize = entity.getDimensions(entity.getPose()).width() * entity.getDimensions(entity.getPose()).height();
            // Size is width times height in the current pose. An equal area, such as 0.6 by 0.6
            // against 0.4 by 0.9 (both 0.36), is not avoided.
            if (mobSize >= entitySize) {
                return false;
            }
            // Larger entities are avoided only by wild mobs, and never when they are also ModMob.
            return !(entity instanceof ModMob) && !this.isTame();
        }
        return false;
    }

    @Override 
    public boolean canTeleportToOwner() {
        return true;
    }

    @Override
    public boolean canAttack(LivingEntity pTarget) {
        // Babies refuse every target, and so does any mob whose target stands in water.
        if (this.getAge() >= 0 && !pTarget.isInWater()) {
            // Pets that share this mob's non-null owner are never attacked. This check runs before
            // the arthropod rule, so an arthropod owned by the same owner is spared.
            if (pTarget instanceof TamableAnimal animal && animal.getOwner() != null && animal.getOwner() == this.getOwner()) {
                return false;
            } else if (pTarget.is(EntityTypeTags.ARTHROPOD)) {
                return true;
            }
            // All other targets fall back to the parent's rules.
            return super.canAttack(pTarget);
        }
        return false;
    }

    @Override
    public boolean wantsToAttack(LivingEntity pTarget, LivingEntity pOwner) {
        // Checks run in order and the first match wins: a null target or a baby mob, then a target
        // in water, then a pet of the same owner, then the remaining cases below, and finally the
        // parent's decision.
        if (pTarget == null || this.getAge() < 0) {
            return false;
        }
        else if(pTarget.isInWater()) {
            return false;
        }
        else if (pTarget instanceof TamableAnimal animal && animal.getOwner() != null && animal.getOwner() == this.getOwner()) {
            return false;
        }
        else if (pTarget instanceof Player && this.isTame() && this.getOwner() == pTarget) {
            return true;
        }
        else if (pTarget.is(EntityTypeTags.ARTHROPOD)) {
            return true;
        }
        return super.wantsToAttack(pTarget, pOwner);
    }

    @Override
    public int lastHurtTickMax() {
        // The config value is in seconds and is converted at 20 ticks per second, so 10 becomes
        // 200 ticks.
        return ModConfigs.startToRestAfterXSec * 20;
    }

    @Override
    public boolean isHealingWhenResting() {
        return true;
    }

    @Override 
    public float autoHealAmountWhenResting () {
        return 1f;
    }

    @Override
    public int autoHealFrequencyWhenRestingInTicks() {
        return 100;
    }

    @Override
    public boolean hasRandomGender() {
        return true;
    }

    @Override
    public int isMaleChance() {
        return 2;  //Every 1/2 mob will be male.
    }

    @Override
    public boolean isPersistent() {
        return ModConfigs.isAlwaysPersistent;
    }

    @Override
    public float getAnimalSoundVolume() {
        return ModConfigs.soundVolume;
    }

    @Override
    public void runWhenBreeding(Animal animal, Animal pMate, AgeableMob ageableMob) {}

    @Override
    public boolean canSpawnAnywhere() {
        return false;
    }

    @Override
    public boolean canBeDamagedFromFalling() {
        return false;
    }

    @Override
    public void runWhenEatingOnClient() {
        // Restarts eat only after the previous run has ended, so repeated eating calls don't reset
        // it mid-play.
        if(animationEnded(this.eat, 3F)) {
            this.eat.start(this.tickCount);
        }
    }

    @Override
    public void runWhenEatingOnServer() {}

    @Override
    public int maxBodyVariant() {
        return 7;
    }

    @Override
    public boolean hasRandomVariant() {
        return true;
    }

    @Override
    public void runWhenBreedingTamedMob(Animal pAnimal, Animal pPartner, AgeableMob pOffspring) {
    
    }

    @Override
    public boolean sitAfterTaming() {
        return true;
    }

    @Override
    public SoundEvent hurtSound() {
        // Hurt and idle both use the same IDLE sound.
        return Registrations.IDLE;
    }

    @Override
    public SoundEvent idleSound(int random) {
        return Registrations.IDLE;
    }

    @Override
    public boolean isFood(ItemStack pStack) {
        return MobFunctions.isFood(pStack, this);
    }

    @Override
    public int randomSleepIntervals() {
        return ModConfigs.randomSleepInterval;
    }

    @Override
    public boolean needsGenderToBreed() {
        return false;
    }

    @Override
    public void registerGoals() {
        super.registerGoals();
        // Added after the parent's goals at priority 4. It picks PathfinderMob targets filtered
        // through targetEntity, and needs sight of the target as mustSeeTarget() decides.
        this.targetSelector.addGoal(4, new NearestAttackableTargetGoal<>(this, PathfinderMob.class, mustSeeTarget(), this::targetEntity));
    }

    @Override
    public boolean targetEntity(LivingEntity entity, ServerLevel level) {
        // Accepts only arthropods whose move control is not a FlyingMoveControl, so flying
        // arthropods are never chosen; entities that are not pathfinders are rejected.
        if (entity instanceof PathfinderMob mob) {
            return mob.is(EntityTypeTags.ARTHROPOD) && !(mob.getMoveControl() instanceof FlyingMoveControl);
        }
        return false;
    }

    @Override
    public boolean canAttackRandomly() {
        return false;
    }

    @Override
    public int randomAttackChance() {
        return 0;
    }

    @Override
    public boolean attackLivingEntitiesRandomly(LivingEntity pSource, LivingEntity pOutput) {
        return false;
    }

    @Override
    public boolean makeSoundBeforeRandomAttack() {
        return false;
    }

    @Override
    public boolean canAttackPlayerOnRandomAttack() {
        return false;
    }

    @Override
    public double randomAttackXZRange() {
        return 1D;
    }

    @Override
    public void runBehaviorsOnServer(ServerLevel level) {
        // The alert cooldown runs down first, so when it goes from 1 to 0 a scan can run on that
        // same tick if the tick count is divisible by 20.
        if (this.screamingTick > 0) {
            --this.screamingTick;
        }

        // Scans once every 20 ticks, and only while the owner is within squared distance 1000
        // (about 31.6 blocks). The scan covers mobs in a box grown by 12 blocks horizontally and 8
        // vertically.
        if (this.tickCount % 20 == 0 && this.getOwner() != null && this.screamingTick == 0 && this.distanceToSqr(this.getOwner()) < 1000) {
            List<? extends Mob> list = MobFunctions.getEntitiesOfClass(this, Mob.class, this.getBoundingBox().inflate(12D, 8D, 12D));
            list.forEach(entity -> {
                // Any mob that is targeting the owner triggers the alert: a 100-tick cooldown,
                // event 43 for the client's makeSoundMultiple animation, and the DANGER sound.
                if (entity.getTarget() != null && entity.getTarget() == this.getOwner()) {
                    this.screamingTick = 100;
                    MobFunctions.broadcastEntityEvent(this, (byte)43);
                    this.playSound(Registrations.DANGER, this.getSoundVolume(), this.getVoicePitch());
                }
            });
        }

        if (this.diggingTick > 0) {
            --this.diggingTick;
            // While digging, the mob is pinned horizontally but keeps its vertical motion so it
            // can still fall, and its walk animation speed is zeroed.
            this.setDeltaMovement(0, this.getDeltaMovement().y, 0);
            this.walkAnimation.setSpeed(0);
            // Counting down from 40, the decremented values 35, 30, 25, 20, 15, 10, 5 and 0 each
            // play the dirt sound, so it plays eight times per dig.
            if (this.diggingTick % 5 == 0) {
                this.playSound(SoundEvents.ROOTED_DIRT_PLACE, this.getSoundVolume(), this.getVoicePitch());
            }
            // On the final tick, a getRandom roll decides whether an item from the RANDOM_ITEM tag
            // is dropped; an empty tag drops nothing.
            if (this.diggingTick == 0) {
                if (getRandom(this, 2)) {
                    // ImmutableList.copyOf turns the tag's holders into a list that can be
                    // indexed.
                    List<Holder<Item>> items = ImmutableList.copyOf(BuiltInRegistries.ITEM.getTagOrEmpty(Registrations.RANDOM_ITEM));
                    //Randomize Item
                    if (items != null && items.size() > 0) {
                        // The index comes from getRandomNumber, bounded by the list size.
                        ItemStack randomItem = new ItemStack(items.get(getRandomNumber(this, items.size())));
                        if (randomItem != null) {
                            spawnItemAtLocation(this, level, randomItem);
                            this.playSound(SoundEvents.ITEM_PICKUP, this.getSoundVolume(), this.getVoicePitch());
                        }
                    }
                }
            }
        }

        //Random Item Interval
        if (!isBaby() && isAlive() && diggingTick == 0) {
            // Ticks spent in the air don't count down. When the timer reaches zero the dig starts,
            // navigation stops so the mob stays put, the timer is rerolled, and event 29 starts
            // the client's digging animation and countdown.
            if (this.onGround()) {
                if (--this.randomItemTick <= 0) {
                    this.diggingTick = 40;
                    this.navigation.stop();
                    this.randomItemTick = getRandomNumber(this, maxNextInt) + maxNextInt;
                    MobFunctions.broadcastEntityEvent(this, (byte)29);
                }
            }
        }
    }

    @Override
    public int playIdleSoundChance() {
        return 50;
    }

    @Override
    public int idleSoundInterval() {
        // The interval is the configured minimum plus a getRandomNumber roll bounded by that same
        // minimum.
        return getRandomNumber(this, ModConfigs.idleSoundMinInterval) + ModConfigs.idleSoundMinInterval;
    }

    @Override
    public int teleportToOwnerDistance() {
        return 1000;
    }

    @Override
    public int tameChance() {
        return 3;
    }

    @Override
    public void runWhenMakingSoundOnClient() {
        // makeSoundFast starts only when neither it nor the longer makeSoundMultiple alert
        // animation is still playing, so the two never overlap.
        if (this.animationEnded(this.makeSoundFast, 0.5F) && this.animationEnded(this.makeSoundMultiple, 1.3F)) {
            this.makeSoundFast.start(this.tickCount);
        }
    }

    @Override
    public void runBehaviorsOnClient(Level level) {
        // Mirrors the server's dig countdown started by event 29, and emits two sprint particles
        // per tick while it runs.
        if (this.diggingTick > 0) {
            --this.diggingTick;
            for(int i = 0; i < 2; ++i) {
                MobFunctions.spawnSprintParticle(this);
            }
        }

        // The branches are exclusive, so the pose chain advances at most one transition per tick.
        // While getBehaviorType() is 4 and the mob is not digging, any standing pose is unwound
        // through fromStandingToAllFour, then fromAllFourToSleeping leads into sleepingLoop. A
        // running fromSleepingToAllFour is turned back into fromAllFourToSleeping once it ends.
        if (this.getBehaviorType() == 4 && this.diggingTick == 0) {
            if (!this.sleepingLoop.isStarted()) {
                if (this.fromAllFourToSleeping.isStarted()) {
                    if (this.animationEnded(this.fromAllFourToSleeping, 0.5F)) {
                        this.fromAllFourToSleeping.stop();
                        this.sleepingLoop.start(this.tickCount);
                    }
                } else if (this.fromSleepingToAllFour.isStarted()) {
                    if (this.animationEnded(this.fromSleepingToAllFour, 0.5F)) {
                        this.fromSleepingToAllFour.stop();
                        this.fromAllFourToSleeping.start(this.tickCount); 
                    }
                } else if (this.standing.isStarted()) {
                    // standing is a loop, so it is stopped at once instead of waiting for it to
                    // end.
                    this.standing.stop();
                    this.fromStandingToAllFour.start(this.tickCount);
                } else if (this.standUp.isStarted()) {
                    if (this.animationEnded(this.standUp, 0.5F)) {
                        this.standUp.stop();
                        this.fromStandingToAllFour.start(this.tickCount);
                    }
                } else if (this.fromStandingToAllFour.isStarted()) {
                    if (this.animationEnded(this.fromStandingToAllFour, 0.5F)) {
                        this.fromStandingToAllFour.stop();
                        this.fromAllFourToSleeping.start(this.tickCount);
                    }
                } else {
                    this.fromAllFourToSleeping.start(this.tickCount);
                }
            }
        } else if (!this.walkAnimation.isMoving() && this.diggingTick <= 0) {
            // Standing still and not digging: sleeping poses are unwound first, then standUp runs
            // and hands over to the standing loop. For example, sleepingLoop leads to
            // fromSleepingToAllFour, then standUp, then standing, over successive transitions.
            if (this.sleepingLoop.isStarted()) {
                this.sleepingLoop.stop();
                this.fromSleepingToAllFour.start(this.tickCount);
            } else if (this.fromAllFourToSleeping.isStarted()) {
                if (this.animationEnded(this.fromAllFourToSleeping, 0.5F)) {
                    this.fromAllFourToSleeping.stop();
                    this.fromSleepingToAllFour.start(this.tickCount);
                }
            } else if (this.fromSleepingToAllFour.isStarted()) {
                if (this.animationEnded(this.fromSleepingToAllFour, 0.5F)) {
                    this.fromSleepingToAllFour.stop();
                }
            } else if (this.standUp.isStarted()) {
                if (this.animationEnded(this.standUp, 0.5F)) {
                    this.standUp.stop();
                    this.standing.start(this.tickCount);
                }
            } else if (this.fromStandingToAllFour.isStarted()) {
                if (this.animationEnded(this.fromStandingToAllFour, 0.5F)) {
                    this.fromStandingToAllFour.stop();
                    this.standUp.start(this.tickCount);
                }
            } else if (!this.standing.isStarted()) {
                this.standUp.start(this.tickCount);
            } 
        } else if (this.sleepingLoop.isStarted()) {
            this.sleepingLoop.stop();
            this.fromSleepingToAllFour.start(this.tickCount);
        } else if (this.fromAllFourToSleeping.isStarted()) {
            if (this.animationEnded(this.fromAllFourToSleeping, 0.5F)) {
                this.fromAllFourToSleeping.stop();
                this.fromSleepingToAllFour.start(this.tickCount);
            }
        } else if (this.fromSleepingToAllFour.isStarted()) {
            if (this.animationEnded(this.fromSleepingToAllFour, 0.5F)) {
                this.fromSleepingToAllFour.stop();
            }
        } else if (this.standUp.isStarted()) {
            if (this.animationEnded(this.standUp, 0.5F)) {
                this.standUp.stop();
                this.fromStandingToAllFour.start(this.tickCount);
            }
        } else if (this.standing.isStarted()) {
            this.standing.stop();
            this.fromStandingToAllFour.start(this.tickCount);
        } else if (this.fromStandingToAllFour.isStarted()) {
            if (this.animationEnded(this.fromStandingToAllFour, 0.5F)) {
                this.fromStandingToAllFour.stop();
            }
        }

        // While digging, every idle animation below is skipped for this tick.
        if (this.diggingTick > 0) {
            return;
        }
        // breathing is started once and then left running.
        if (!this.breathing.isStarted()) {
            this.breathing.start(this.tickCount);
        }
        
        // Face and head animations roll only while getBehaviorType() is not 4; sniffing, tail and
        // ears below roll in every behavior.
        if (this.getBehaviorType() != 4) {
            if (getRandom(this, 100) && this.animationEnded(this.wink, 0.75F)) {
                this.wink.start(this.tickCount);
            }

            // For each paired animation, both sides must have ended before a getRandom roll starts
            // one, and a second roll picks which side. This keeps the two sides of a pair from
            // playing together.
            if (getRandom(this, 50) && this.animationEnded(this.lookRight, 1.75F) && this.animationEnded(this.lookLeft, 1.75F)) {
                if (getRandom(this, 2)) {
                    this.lookRight.start(this.tickCount);
                } else {
                    this.lookLeft.start(this.tickCount);
                }
            }

            if (getRandom(this, 50) && this.animationEnded(this.lookUp, 1.75F) && this.animationEnded(this.lookDown, 1.75F)) {
                if (getRandom(this, 2)) {
                    this.lookUp.start(this.tickCount);
                } else {
                    this.lookDown.start(this.tickCount);
                }
            }
            
            if (getRandom(this, 200) && this.animationEnded(this.headLookDown, 3F) && this.animationEnded(this.headLookUp, 3F)) {
                if (getRandom(this, 2)) {
                    this.headLookDown.start(this.tickCount);
                } else {
                    this.headLookUp.start(this.tickCount);
                }
            }
            
            if (getRandom(this, 200) && this.animationEnded(this.headLookLeft, 3F) && this.animationEnded(this.headLookRight, 3F)) {
                if (getRandom(this, 2)) {
                    this.headLookLeft.start(this.tickCount);
                } else {
                    this.headLookRight.start(this.tickCount);
                }
            }

            if (getRandom(this, 200) && this.animationEnded(this.headTiltLeft, 2.5F) && this.animationEnded(this.headTiltRight, 2.5F)) {
                if (getRandom(this, 2)) {
                    this.headTiltLeft.start(this.tickCount);
                } else {
                    this.headTiltRight.start(this.tickCount);
                }
            }
        }

        if (getRandom(this, 100) && this.animationEnded(this.sniffing, 1F)) {
            this.sniffing.start(this.tickCount);
        }

        if (getRandom(this, 100) && this.animationEnded(this.tail, 5F)) {
            this.tail.start(this.tickCount);
        }

        if (getRandom(this, 200) && this.animationEnded(this.rightEar, 3F) && this.animationEnded(this.rightEar2, 3F)) {
            if (getRandom(this, 2)) {
                this.rightEar.start(this.tickCount);
            } else {
                this.rightEar2.start(this.tickCount);
            }
        }

        if (getRandom(this, 200) && this.animationEnded(this.leftEar, 3F) && this.animationEnded(this.leftEar2, 3F)) {
            if (getRandom(this, 2)) {
                this.leftEar.start(this.tickCount);
            } else {
                this.leftEar2.start(this.tickCount);
            }
        }
    }

    @Override
    public boolean canPlayIdleSound() {
        // No idle sound plays while the alert cooldown is running, nor when no player is within
        // playSoundDistance.
        if (this.screamingTick != 0) {
            return false;
        }
        return MobFunctions.getNearestPlayer(this, ModConfigs.playSoundDistance) != null;
    }

    @Override
    public boolean canRunAndWalk() {
        return false;
    }

    @Override
    public float panicSpeed() {
        // The speed heads toward 1.5 while getLastHurtTick() is below 100 and toward 0.8
        // otherwise. movingSpeed keeps its value between calls and is fed back into Mth.lerp with
        // factor 0.05, so the result changes step by step instead of jumping.
        if (this.getLastHurtTick() < 100) {
            movingSpeed = Mth.lerp(0.05f, movingSpeed, 1.5f);
            return movingSpeed;
        } else {
            movingSpeed = Mth.lerp(0.05f, movingSpeed, 0.8f);
            return movingSpeed;
        }
    }

    @Override
    public TagKey<DamageType> isImmuneToDamageSource() {
        return Registrations.IMMUNITY;
    }

    @Override
    public ActivityPattern activityPattern() {
        return ActivityPattern.DIURNAL;
    }

    @Override
    public boolean inheritParentsEyeVariant() {
        return false;
    }

    @Override
    public boolean inheritParentsBodyVariant() {
        return false;
    }

    @Override
    public void runDoHurtTargetOnServer(ServerLevel level, Entity target) {
        // The bite sound is pitched down to a fifth of the voice pitch.
        this.playSound(SoundEvents.FOX_BITE, this.getSoundVolume(), this.getVoicePitch() * 0.2f);
        // Arthropods also receive a separate hurtServer call of 16 damage from a mob-attack
        // source.
        if (target.is(EntityTypeTags.ARTHROPOD)) {
            target.hurtServer(level, level.damageSources().mobAttack(this), 16); 
        }
    }

    @Override
    public void runDoHurtTargetOnClient() {
        // A bite never starts over a running eat animation or a bite that has not yet finished.
        if (this.animationEnded(this.bite, 1F) && this.animationEnded(this.eat, 3F)) {
            this.bite.start(this.tickCount);
        }
    }

    @Override
    public float inflateAttackBoundingBox() {
        return 0.25F;
    }

    @Override
    public void handleEntityEvent(byte pId) {
        // Event 29 comes from the server's dig start; setting the same 40-tick countdown here
        // keeps the client's particles and pose logic in step with the server.
        if (pId == 29) {
            this.diggingTick = 40;
            this.digging.start(this.tickCount);
        }
        else if (pId == 43) {
            this.makeSoundMultiple.start(this.tickCount);
        } else {
            // Ids not handled here go to the parent so its events still work.
            super.handleEntityEvent(pId);
        }
    }

    @Override
    public boolean canChangeActivityPattern() {
        // Blocks activity-pattern changes while a dig is under way.
        return this.diggingTick == 0 && super.canChangeActivityPattern();
    }

    @Override
    public boolean canBeAffected(MobEffectInstance pPotioneffect) {
        // Poison never applies; other effects follow the parent's rules.
        if (pPotioneffect.getEffect() == MobEffects.POISON) {
            return false;
        }
        return super.canBeAffected(pPotioneffect);
    }

    @Override 
    public void addTamingSideEffects() {
        // A tame mob gets 20 max health and is fully healed. Otherwise only the base max returns
        // to 6, the createAttributes value, and current health is left unchanged.
        if (this.isTame()) {
            this.getAttribute(Attributes.MAX_HEALTH).setBaseValue(20D);
            this.setHealth(20F);
        } else {
            this.getAttribute(Attributes.MAX_HEALTH).setBaseValue(6D);
        }
    }
}
