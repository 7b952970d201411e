/*
 * Client-only wrappers that pass an entity renderer provider and a model layer definition provider
 * unchanged to Fabric API's registries.
 */
package renmevia.libs.helper;

import net.fabricmc.fabric.api.client.rendering.v1.*;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.*;

public class ClientRegisterFunctions {
    /**
     * The type may be for any subtype of E, so one provider written for E can serve a subclass's
     * type.
     */
    public static <E extends Entity> void registerEntityRenderer(EntityType<? extends E> type, EntityRendererProvider<E> provider) {
        EntityRendererRegistry.register(type, provider);
    }

    public static void registerModelLayer(ModelLayerLocation location, EntityModelLayerRegistry.TexturedModelDataProvider provider) {
        EntityModelLayerRegistry.registerModelLayer(location, provider);
    }
}
