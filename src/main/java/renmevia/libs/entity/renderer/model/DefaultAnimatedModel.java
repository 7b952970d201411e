/*
 * Entity model over a baked root part that poses itself from keyframe animations.
 */
package renmevia.libs.entity.renderer.model;

import renmevia.libs.helper.*;

import net.minecraft.client.animation.*;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.*;

public class DefaultAnimatedModel extends EntityModel<ModMobRenderState> {
    public DefaultAnimatedModel(ModelPart root) {
        super(root);
    }

    public ModelPart modelroot() {
        return this.root();
    }

    public static PartDefinition createRootLayer(MeshDefinition mesh) {
        return mesh.getRoot();
    }

    /**
     * Plays only while state is started; ticks since the start times 50 give milliseconds, scaled
     * by speed, e.g. start tick 100, age 110 and speed 2 give 1000 ms.
     */
    public void animate(ModAnimationState state, AnimationDefinition definition, float ageInTicks, float speed) {
        if (state.isStarted()) {
            long time = (long) ((ageInTicks - state.getStartTick()) * 50F * speed);
            KeyframeAnimations.animate(this, definition, time, 1F);
        }
    }
}
