// Stand-in for Minecraft's EntityModel.
package net.minecraft.client.model;

import net.minecraft.client.animation.*;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;

public abstract class EntityModel<T extends LivingEntityRenderState> {
    private final ModelPart root;

    protected EntityModel(ModelPart root) { this.root = root; }

    public ModelPart root() { return this.root; }

    /**
     * The body is empty here, while Minecraft's version first resets every part to its default
     * pose.
     */
    public void setupAnim(T renderState) { }

    protected void animateWalk(AnimationDefinition definition, float walkAnimationPos, float walkAnimationSpeed, float maxAnimationSpeed, float animationScaleFactor) {
        KeyframeAnimations.animate(this, definition, (long) (walkAnimationPos * 50F * maxAnimationSpeed), Math.min(walkAnimationSpeed * animationScaleFactor, 1F));
    }
}
