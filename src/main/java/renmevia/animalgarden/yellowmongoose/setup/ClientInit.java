/*
 * Runs only on the client and hooks the mob into rendering: it binds the registered mob type to
 * its renderer and registers the model's body layer under the model's layer location.
 */
package renmevia.animalgarden.yellowmongoose.setup;

import renmevia.animalgarden.yellowmongoose.mob.ModMobModel;
import renmevia.animalgarden.yellowmongoose.mob.ModMobRenderer;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(modid = "animalgarden_yellowmongoose", value = Dist.CLIENT)
public class ClientInit {
	 
    @SubscribeEvent
    public static void registerEntityRenderer(EntityRenderersEvent.RegisterRenderers event) {
    	
        event.registerEntityRenderer(Registrations.MOB, m -> new ModMobRenderer(m));
        
    }
    
    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
    	
        // The method reference leaves building the layer to when the event calls it.
        event.registerLayerDefinition(ModMobModel.LAYER_LOCATION, ModMobModel::createBodyLayer);
        
    }

}
