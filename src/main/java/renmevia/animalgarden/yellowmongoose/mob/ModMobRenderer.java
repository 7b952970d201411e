/*
 * Draws ModMob with a ModMobModel baked from that model's layer location. It picks one of six body
 * textures by variant and hands fixed size and speed factors to the tamable-animal base renderer.
 */
package renmevia.animalgarden.yellowmongoose.mob;

import renmevia.libs.entity.renderer.DefaultTamableAnimalRenderer;
import renmevia.libs.helper.ModResourceLocation;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class ModMobRenderer extends DefaultTamableAnimalRenderer<ModMob> {

    /**
     * Body skins T0 to T5, chosen by getModTextureLocation from the mob's body variant.
     */
    public static final ModResourceLocation T0 = new ModResourceLocation("animalgarden_yellowmongoose", "textures/entity/0.png");
    public static final ModResourceLocation T1 = new ModResourceLocation("animalgarden_yellowmongoose", "textures/entity/1.png");
    public static final ModResourceLocation T2 = new ModResourceLocation("animalgarden_yellowmongoose", "textures/entity/2.png");
    public static final ModResourceLocation T3 = new ModResourceLocation("animalgarden_yellowmongoose", "textures/entity/3.png");
    public static final ModResourceLocation T4 = new ModResourceLocation("animalgarden_yellowmongoose", "textures/entity/4.png");
    public static final ModResourceLocation T5 = new ModResourceLocation("animalgarden_yellowmongoose", "textures/entity/5.png");

    public ModMobRenderer(EntityRendererProvider.Context context) {
        super(context, new ModMobModel(context.bakeLayer(ModMobModel.LAYER_LOCATION)), 0f);
    }

    public float babySize() {
        return 0.5F;
    }

    public float animationSpeed() {
        return 0.5F;
    }

    @Override
    public ModResourceLocation getModTextureLocation(ModMob mob) {
        // Variants 1 to 5 map to T1 to T5. Any other value, including 0, a negative number or
        // anything above 5, falls through to T0.
        if (mob.getBodyVariant() == 1) return T1;
        if (mob.getBodyVariant() == 2) return T2;
        if (mob.getBodyVariant() == 3) return T3;
        if (mob.getBodyVariant() == 4) return T4;
        if (mob.getBodyVariant() == 5) return T5;
        return T0;
    }

    @Override
    public ModResourceLocation getLeftEyeTextureLocation(ModMob mob) {
        // Neither eye has its own texture here, so both eye lookups return null.
        return null;
    }

    @Override
    public ModResourceLocation getRightEyeTextureLocation(ModMob mob) {
        return null;
    }

    /**
     * Size factors for the base renderer: 0.85 for males and 0.75 for females, alongside the 0.5
     * from babySize.
     */
    public float maleSize() {
        return 0.85f;
    }

    public float femaleSize() {
        return 0.75f;
    }
}
