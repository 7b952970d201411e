/*
 * Base renderer for tamable animals whose subclasses supply textures, size factors and an
 * animation speed. Each extraction copies the mob and its scale into a ModMobRenderState, and
 * getTextureLocation later reads that mob back from the state.
 */
package renmevia.libs.entity.renderer;

import renmevia.libs.entity.renderer.model.DefaultAnimatedModel;
import renmevia.libs.entity.tamable.NeutralVariantTamableAnimal;
import renmevia.libs.helper.*;

import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.ResourceLocation;

public abstract class DefaultTamableAnimalRenderer<T extends NeutralVariantTamableAnimal> extends MobRenderer<T, ModMobRenderState, DefaultAnimatedModel> {
    public DefaultTamableAnimalRenderer(EntityRendererProvider.Context context, DefaultAnimatedModel model, float shadowRadius) {
        super(context, model, shadowRadius);
    }

    public abstract ModResourceLocation getModTextureLocation(T mob);

    public abstract ModResourceLocation getLeftEyeTextureLocation(T mob);

    public abstract ModResourceLocation getRightEyeTextureLocation(T mob);

    public abstract float babySize();

    public abstract float maleSize();

    public abstract float femaleSize();

    public abstract float animationSpeed();

    @Override
    public ModMobRenderState createRenderState() {
        return new ModMobRenderState();
    }

    @Override
    public void extractRenderState(T mob, ModMobRenderState state, float partialTick) {
        super.extractRenderState(mob, state, partialTick);
        state.entity = mob;
        // Sex picks the base size and babies multiply it: male 1.2 with baby 0.5 gives 0.6, while
        // an adult male keeps 1.2.
        state.scale = (mob.isMale() ? this.maleSize() : this.femaleSize()) * (mob.isBaby() ? this.babySize() : 1F);
        // Scales the walk cycle position so limbs swing faster or slower for the same distance
        // walked.
        state.walkAnimationPos *= this.animationSpeed();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ResourceLocation getTextureLocation(ModMobRenderState state) {
        // The unchecked cast holds because extractRenderState stored a T here.
        return this.getModTextureLocation((T) state.entity).location();
    }
}
