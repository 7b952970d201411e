// Stand-in for the host: Fabric Loader, NeoForge's loader and the game.
package host;

import com.google.gson.*;

import java.io.InputStreamReader;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.rendering.v1.*;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.*;
import renmevia.animalgarden.yellowmongoose.mob.*;
import renmevia.animalgarden.yellowmongoose.setup.*;
import renmevia.libs.helper.ModMobRenderState;

public class GameHost {
    /**
     * Runs each main entrypoint and then each client one in a single process, reading every entry
     * as a plain class name; Fabric Loader runs client entrypoints only on the client and also
     * accepts entries that name an adapter.
     */
    public static void loadFabric() throws ReflectiveOperationException {
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(GameHost.class.getResourceAsStream("/fabric.mod.json")))
            .getAsJsonObject().getAsJsonObject("entrypoints");
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
    }

    public static IEventBus neoForgeBus() {
        IEventBus bus = BusBuilder.builder().build();
        bus.register(ModEvents.class);
        bus.register(ClientInit.class);
        return bus;
    }

    public static EntityRendererProvider.Context rendererContext() {
        return new EntityRendererProvider.Context(location -> EntityModelLayerRegistry.LAYERS.get(location).createModelData());
    }

    public static <T extends Entity> T spawn(EntityType<T> type, Level level) {
        T entity = type.create(level, EntitySpawnReason.NATURAL);
        // Spawned entities start on the ground here; the game itself leaves that to movement.
        entity.setOnGround(true);
        level.addFreshEntity(entity);
        return entity;
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        loadFabric();
        IEventBus bus = neoForgeBus();
        System.out.println("NeoForge handlers: attributes " + bus.post(new EntityAttributeCreationEvent()).attributes.size()
            + ", spawn rules " + bus.post(new RegisterSpawnPlacementsEvent()).placements.size()
            + ", spawn eggs " + bus.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.SPAWN_EGGS)).items.size()
            + ", renderers " + bus.post(new EntityRenderersEvent.RegisterRenderers()).renderers.size()
            + ", layers " + bus.post(new EntityRenderersEvent.RegisterLayerDefinitions()).layers.size());
        ServerLevel level = new ServerLevel();
        Player player = spawn(EntityType.PLAYER, level);
        ModMob mob = spawn(Registrations.MOB, level);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.EGG, 1));
        mob.mobInteract(player, InteractionHand.MAIN_HAND);
        for (int tick = 0; tick < 12000; tick++) {
            level.setDayTime(6000 + tick);
            mob.tick();
        }
        System.out.println("From noon to midnight: variant " + mob.getBodyVariant() + ", male " + mob.isMale() + ", tame " + mob.isTame()
            + ", behaviour " + mob.getBehaviorType() + ", goals " + mob.goalSelector.goals.size() + ", items dug up " + (level.entities.size() - 2)
            + ", sounds " + level.sounds.stream().map(sound -> sound.location().getPath()).distinct().toList());
        ModMobRenderer renderer = (ModMobRenderer) EntityRendererRegistry.PROVIDERS.get(Registrations.MOB).create(rendererContext());
        ModMobRenderState state = renderer.createRenderState();
        renderer.extractRenderState(mob, state, 0F);
        renderer.getModel().setupAnim(state);
        System.out.println("Renderer: texture " + renderer.getTextureLocation(state) + ", scale " + state.scale);
    }
}
