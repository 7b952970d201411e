// Stand-in for Fabric API's EntityModelLayerRegistry.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.*;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelLayerRegistry {
    public static final Map<ModelLayerLocation, TexturedModelDataProvider> LAYERS = new HashMap<>();

    /**
     * Only stored here; Fabric API passes it to the game's model layers.
     */
    public static void registerModelLayer(ModelLayerLocation location, TexturedModelDataProvider provider) { LAYERS.put(location, provider); }

    public interface TexturedModelDataProvider { LayerDefinition createModelData(); }
}
