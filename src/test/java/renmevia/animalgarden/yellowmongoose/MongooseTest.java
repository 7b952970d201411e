/*
 * JUnit tests that drive ModMob through stubbed Fabric, NeoForge and game classes: load() runs the
 * Fabric entrypoints once, and each test gets a fresh ServerLevel with one mob. They cover the
 * config file round trip, both loaders' registration paths, server-side taming, commands, hurting
 * and sleep, and client rendering and animation. Most checks gather results into one List compared
 * with an expected List, so a single mismatch fails the whole group.
 */
package renmevia.animalgarden.yellowmongoose;

import static host.GameHost.*;
import static org.junit.jupiter.api.Assertions.*;

import renmevia.animalgarden.yellowmongoose.config.ModConfigs;
import renmevia.animalgarden.yellowmongoose.mob.*;
import renmevia.animalgarden.yellowmongoose.setup.Registrations;
import renmevia.libs.enums.MobSpawnPlacementType;

import java.nio.file.*;
import java.util.List;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.*;
import org.junit.jupiter.api.*;

class MongooseTest {
    static final EntityType<ModMob> MOB = Registrations.MOB;
    final ServerLevel level = new ServerLevel();
    final ModMob mob = spawn(MOB, this.level);

    @BeforeAll
    static void load() throws ReflectiveOperationException {
        loadFabric();
    }

    static void tick(Entity entity, int ticks) {
        for (int i = 0; i < ticks; i++) {
            entity.tick();
        }
    }

    @SuppressWarnings("unchecked")
    boolean canSpawn(int area, int max) {
        MobSpawnPlacementType.registerGroundMobPlacement(MOB, 25, area, max);
        return ((SpawnPlacements.SpawnPredicate<ModMob>) SpawnPlacements.RULES.get(MOB)).test(MOB, this.level, null, new BlockPos(3, 0, 0), null);
    }

    @Test
    void configFile() throws Exception {
        Path file = Path.of("config", "animalgarden_yellowmongooseconfig.properties");
        // Files.delete throws when the file is absent, so the file has to exist before this test.
        Files.delete(file);
        ModConfigs.registerConfigs();
        assertTrue(Files.readAllLines(file).containsAll(List.of("weight=25 #int", "sound_volume=0.5 #float")));
        // The edited file mixes a comment, a blank line, untagged values and an unparseable max;
        // the expected results show that max keeps its default 4 while the valid values are read.
        Files.writeString(file, "# edited\n\nweight=40\nsound_volume=0.8\nenable_behavior_chat_messages=false\nmax=lots\n");
        ModConfigs.registerConfigs();
        Files.delete(file);
        assertEquals(List.of(40, 0.8F, false, 4), List.of(ModConfigs.WEIGHT, ModConfigs.soundVolume, ModConfigs.enableBehaviorChatMessages, ModConfigs.MAX));
        // Loading after the delete writes a default file again for later runs.
        ModConfigs.registerConfigs();
    }

    @Test
    void fabricEntrypoints() {
        BiomeModifications.Spawn spawn = BiomeModifications.SPAWNS.get(0);
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(CreativeModeTabs.SPAWN_EGGS).listeners.forEach(listener -> listener.modifyEntries(entries));
        // A second mob, so the level holds two when canSpawn runs below.
        spawn(MOB, this.level);
        // Expects 6 health, the egg colour, weight 25 in groups of 1 to 4, only the spawn egg in
        // the tab, and spawning allowed for area 0 max 1 and area 8 max 3 but not for area 8 max
        // 2.
        assertEquals(List.of(6F, 0x7B5635, List.of(MOB, 25, 1, 4), List.of(Registrations.MOB_SPAWN_EGG_ITEM), true, false, true),
            List.of(this.mob.getHealth(), ((SpawnEggItem) Registrations.MOB_SPAWN_EGG_ITEM).getColor(0),
            List.of(spawn.type(), spawn.weight(), spawn.minGroupSize(), spawn.maxGroupSize()), entries.items,
            canSpawn(0, 1), canSpawn(8, 2), canSpawn(8, 3)));
        assertInstanceOf(ModMobRenderer.class, EntityRendererRegistry.PROVIDERS.get(MOB).create(rendererContext()));
    }

    @Test
    void neoForgeHandlers() {
        IEventBus bus = neoForgeBus();
        // Expects one attribute set, one spawn rule, the egg only in the spawn-egg tab, and a
        // 64-wide texture layer.
        assertEquals(List.of(1, 1, List.of(Registrations.MOB_SPAWN_EGG_ITEM), List.of(), 64),
            List.of(bus.post(new EntityAttributeCreationEvent()).attributes.size(), bus.post(new RegisterSpawnPlacementsEvent()).placements.size(),
            bus.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.SPAWN_EGGS)).items, bus.post(new BuildCreativeModeTabContentsEvent(null)).items,
            bus.post(new EntityRenderersEvent.RegisterLayerDefinitions()).layers.get(ModMobModel.LAYER_LOCATION).get().textureWidth()));
        assertInstanceOf(ModMobRenderer.class, bus.post(new EntityRenderersEvent.RegisterRenderers()).renderers.get(MOB).create(rendererContext()));
    }

    @Test
    void serverSide() {
        Player owner = spawn(EntityType.PLAYER, this.level);
        owner.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.EGG, 64));
        Level client = new Level(true);
        // A client-side feeding returns early, which the empty client event list checked below
        // confirms.
        spawn(MOB, client).mobInteract(owner, InteractionHand.MAIN_HAND);
        // Each server feeding uses one egg and rolls the taming chance; taming has to happen
        // within the 64 eggs.
        while (!this.mob.isTame()) {
            this.mob.mobInteract(owner, InteractionHand.MAIN_HAND);
        }
        owner.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.STICK, 1));
        // A non-food item from the owner toggles sit and follow and sends the one chat message
        // counted below.
        this.mob.mobInteract(owner, InteractionHand.MAIN_HAND);
        this.mob.randomItemTick = 1;
        spawn(MOB, this.level).setTarget(owner);
        tick(this.mob, 20);
        // A landed hit from the owner starts the post-hit window and records the owner as the
        // attacker.
        this.mob.hurtServer(this.level, this.level.damageSources().mobAttack(owner), 3F);
        this.level.setDayTime(14000);
        // Long enough for the post-hit window to end; the expected behaviour type 4 shows that the
        // mob then fell asleep.
        tick(this.mob, 680);
        // Expects no client events, 10 goals, immunity to poison and falls, no despawn or
        // teleport, one message, health 18 and sleep.
        assertEquals(List.of(List.of(), 10, false, false, false, false, false, 1, true, 18F, 4), List.of(client.entityEvents, this.mob.goalSelector.goals.size(),
            this.mob.avoidEntities(spawn(EntityType.PLAYER, this.level)), this.mob.canBeAffected(new MobEffectInstance(MobEffects.POISON)),
            this.mob.causeFallDamage(20F, 1F, null), this.mob.removeWhenFarAway(0), this.mob.shouldTryTeleportToOwner(), owner.messages.size(),
            this.level.entityEvents.containsAll(List.of((byte) 29, (byte) 43)), this.mob.getHealth(), this.mob.getBehaviorType()));
    }

    @Test
    void clientSide() {
        Level client = new Level(true);
        ModMob mob = spawn(MOB, client);
        ModMobRenderer renderer = (ModMobRenderer) EntityRendererRegistry.PROVIDERS.get(MOB).create(rendererContext());
        var state = renderer.createRenderState();
        // A negative age makes the mob a baby, which halves the expected render scale.
        mob.setAge(-1);
        mob.walkAnimation.update(2F, 1F);
        mob.handleEntityEvent((byte) 29);
        tick(mob, 39);
        renderer.extractRenderState(mob, state, 0F);
        renderer.getModel().setupAnim(state);
        assertEquals(List.of("textures/entity/" + mob.getBodyVariant() % 6 + ".png", (mob.isMale() ? 0.85F : 0.75F) * 0.5F, 1F, 1950L, 78, false),
            List.of(renderer.getTextureLocation(state).getPath(), state.scale, state.walkAnimationPos, KeyframeAnimations.PLAYED.get(MobAnimations.digging),
            client.particles.size(), mob.breathing.isStarted()));
        mob.walkAnimation.setSpeed(0F);
        // Sleep is set on the client mob directly, since changeActivity runs only on the server.
        mob.setBehaviorType(4);
        tick(mob, 22);
        assertTrue(mob.sleepingLoop.isStarted() && mob.breathing.isStarted());
    }
}
