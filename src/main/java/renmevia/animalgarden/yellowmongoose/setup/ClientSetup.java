/*
 * Client-side entry point that links the mob entity type to its renderer and registers the mob's
 * model layer with the factory that builds its body layer.
 */
package renmevia.animalgarden.yellowmongoose.setup;

import renmevia.animalgarden.yellowmongoose.mob.ModMobModel;
import renmevia.animalgarden.yellowmongoose.mob.ModMobRenderer;
import renmevia.libs.helper.ClientRegisterFunctions;

import net.fabricmc.api.ClientModInitializer;

public class ClientSetup implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        ClientRegisterFunctions.registerEntityRenderer(Registrations.MOB, ModMobRenderer::new);
        ClientRegisterFunctions.registerModelLayer(ModMobModel.LAYER_LOCATION, ModMobModel::createBodyLayer);
    }
}
