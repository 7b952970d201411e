/*
 * Builds the yellow mongoose's cuboid model and poses it each frame. createBodyLayer defines a
 * part tree on a 64x64 texture. Under rootz at ground level it holds a head and a body. The head
 * carries ears, eyes with eyeballs, an inner mouth, and an upper jaw that holds the lower jaw and
 * nose. The body carries a torso box, four legs (the hind pair with feet) and a five-segment tail
 * chain. The constructor walks the baked tree by the same names, and setupAnim plays each of the
 * mob's animation fields against the matching MobAnimations clip, then the walk cycle.
 */
package renmevia.animalgarden.yellowmongoose.mob;

import renmevia.libs.entity.renderer.model.DefaultAnimatedModel;
import renmevia.libs.helper.ModMobRenderState;
import renmevia.libs.helper.RegisterFunctions;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

public class ModMobModel extends DefaultAnimatedModel {

    /**
     * The renderer bakes whatever layer is found at this location, so the definition from
     * createBodyLayer has to be registered under it.
     */
    public static final ModelLayerLocation LAYER_LOCATION = RegisterFunctions.createLayer("animalgarden_yellowmongoose", "mob");
    /**
     * Handles to each named part of the baked tree. They are all assigned once in the constructor
     * from the names that createBodyLayer gives.
     */
    private final ModelPart rootz;
    private final ModelPart rightEar;
    private final ModelPart leftEar;
    private final ModelPart leftEye;
    private final ModelPart leftEyeball;
    private final ModelPart insideOfMouth;
    private final ModelPart mouthBottom;
    private final ModelPart tail4;
    private final ModelPart tail5;
    private final ModelPart nose;
    private final ModelPart rightEye;
    private final ModelPart tail2;
    private final ModelPart tail3;
    private final ModelPart realbody;
    private final ModelPart rightHindLeg;
    private final ModelPart rightHindFoot;
    private final ModelPart leftHindLeg;
    private final ModelPart leftHindFoot;
    private final ModelPart body;
    private final ModelPart head;
    private final ModelPart leftFrontLeg;
    private final ModelPart rightEyeball;
    private final ModelPart mouthUpper;
    private final ModelPart rightFrontLeg;
    private final ModelPart tail;


    /**
     * Looks up each part by the name createBodyLayer gave it, fetching a parent before its child.
     * For example, mouthBottom and nose sit under mouthUpper, each eyeball under its eye, each
     * foot under its hind leg, and each tail segment under the one before. Renaming or
     * re-parenting a part in createBodyLayer therefore needs the same change here, or the lookup
     * fails when the model is built.
     */
    public ModMobModel(ModelPart root) {
        super(root);
        this.rootz = modelroot().getChild("rootz");
        this.head = rootz.getChild("head");
        this.rightEar = head.getChild("rightEar");
        this.leftEar = head.getChild("leftEar");
        this.insideOfMouth = head.getChild("insideOfMouth");
        this.mouthUpper = head.getChild("mouthUpper");
        this.mouthBottom = mouthUpper.getChild("mouthBottom");
        this.nose = mouthUpper.getChild("nose");
        this.rightEye = head.getChild("rightEye");
        this.rightEyeball = rightEye.getChild("rightEyeball");
        this.leftEye = head.getChild("leftEye");
        this.leftEyeball = leftEye.getChild("leftEyeball");
        this.body = rootz.getChild("body");
        this.realbody = body.getChild("realbody");
        this.leftFrontLeg = body.getChild("leftFrontLeg");
        this.rightFrontLeg = body.getChild("rightFrontLeg");
        this.rightHindLeg = body.getChild("rightHindLeg");
        this.rightHindFoot = rightHindLeg.getChild("rightHindFoot");
        this.leftHindLeg = body.getChild("leftHindLeg");
        this.leftHindFoot = leftHindLeg.getChild("leftHindFoot");
        this.tail = body.getChild("tail");
        this.tail2 = tail.getChild("tail2");
        this.tail3 = tail2.getChild("tail3");
        this.tail4 = tail3.getChild("tail4");
        this.tail5 = tail4.getChild("tail5");
    }

    /**
     * Works in model units where y grows downward. Each pivot offset is measured from its parent's
     * pivot, and each box corner from its own pivot. Texture offsets index the 64x64 sheet passed
     * to LayerDefinition.create.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = createRootLayer(meshdefinition);

        // rootz is an empty pivot 24 units down, the ground line for entity models, so parts built
        // upward from it with negative y stand on the floor.
        PartDefinition rootz = partdefinition.addOrReplaceChild("rootz", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, 0.0F));

        // The head pivot sits at absolute y 24-5=19, 5 units forward, so its 7x6x6 box spans y 15
        // to 21.
        PartDefinition head = rootz.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 18).addBox(-3.5F, -4.0F, -5.5F, 7.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -5.0F, -5.0F));

        // A positive deformation grows every face outward, so each 2x2x1 ear renders as
        // 2.2x2.2x1.2. The right ear sits at x -3.5 and the left at 3.5.
        head.addOrReplaceChild("rightEar", CubeListBuilder.create().texOffs(29, 45).addBox(-1.0F, -1.0F, -0.25F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.offset(-3.5F, -3.75F, -2.25F));

        head.addOrReplaceChild("leftEar", CubeListBuilder.create().texOffs(44, 44).addBox(-1.0F, -1.0F, -0.25F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.offset(3.5F, -3.75F, -2.25F));

        // A negative deformation shrinks a box: -0.26 per face turns 3x2x1 into 2.48x1.48x0.48.
        head.addOrReplaceChild("insideOfMouth", CubeListBuilder.create().texOffs(0, 43).addBox(-1.5F, -0.9F, -0.5F, 3.0F, 2.0F, 1.0F, new CubeDeformation(-0.26F)), PartPose.offset(0.0F, 1.14F, -5.27F));

        // The two extra 1-unit boxes, shrunk by 0.35 per face, render 0.3 wide at x -1.5 and 0.5.
        // Because mouthBottom and nose are children of this part, any rotation of the upper jaw
        // carries them along.
        PartDefinition mouthUpper = head.addOrReplaceChild("mouthUpper", CubeListBuilder.create().texOffs(38, 16).addBox(-1.5F, -1.5F, -0.75F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .texOffs(0, 47).addBox(-1.5F, 0.15F, -0.75F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.35F))
                .texOffs(10, 47).addBox(0.5F, 0.15F, -0.75F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.35F)), PartPose.offset(0.0F, 1.0F, -6.75F));

        mouthUpper.addOrReplaceChild("mouthBottom", CubeListBuilder.create().texOffs(37, 6).addBox(-1.5F, -0.26F, -2.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(-0.25F))
                .texOffs(5, 47).addBox(-1.2F, -0.61F, -2.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.4F))
                .texOffs(15, 47).addBox(0.2F, -0.61F, -2.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.4F)), PartPose.offset(0.0F, 0.5F, 1.75F));

        mouthUpper.addOrReplaceChild("nose", CubeListBuilder.create().texOffs(36, 45).addBox(-0.5F, -0.45F, -0.7F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.15F)), PartPose.offset(0.0F, -1.0F, 0.0F));

        PartDefinition rightEye = head.addOrReplaceChild("rightEye", CubeListBuilder.create().texOffs(44, 40).addBox(-1.02F, -1.75F, -1.02F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.025F)), PartPose.offset(-2.5F, -0.25F, -4.5F));

        // Each eyeball is two overlapping 2x2x2 boxes shrunk by 0.75 per face to 0.5 units, their
        // corners half a unit apart in x.
        rightEye.addOrReplaceChild("rightEyeball", CubeListBuilder.create().texOffs(39, 35).addBox(-1.25F, -1.0F, -1.02F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.75F))
                .texOffs(13, 42).addBox(-0.75F, -1.0F, -1.02F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.75F)), PartPose.offset(-0.06F, -0.65F, -0.81F));

        PartDefinition leftEye = head.addOrReplaceChild("leftEye", CubeListBuilder.create().texOffs(22, 45).addBox(-1.08F, -1.75F, -1.02F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.025F)), PartPose.offset(2.6F, -0.25F, -4.5F));

        leftEye.addOrReplaceChild("leftEyeball", CubeListBuilder.create().texOffs(26, 40).addBox(-1.25F, -1.0F, -1.02F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.75F))
                .texOffs(35, 40).addBox(-0.75F, -1.0F, -1.02F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.75F)), PartPose.offset(-0.04F, -0.65F, -0.81F));

        // An empty pivot at absolute y 25.5 that parents the torso and every limb, so a rotation
        // applied to body moves all of them together.
        PartDefinition body = rootz.addOrReplaceChild("body", CubeListBuilder.create(), PartPose.offset(0.0F, 1.5F, -2.0F));

        body.addOrReplaceChild("realbody", CubeListBuilder.create().texOffs(0, 0).addBox(-3.0F, -2.5F, -5.5F, 6.0F, 5.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -6.0F, 2.5F));

        // Front legs pivot at y 25.5-6=19.5, and their boxes run from 0.5 to 4.5 below that, so
        // the bottom lands at 24 on rootz's ground line.
        body.addOrReplaceChild("leftFrontLeg", CubeListBuilder.create().texOffs(38, 21).addBox(-1.0F, 0.5F, -1.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(2.5F, -6.0F, -0.75F));

        body.addOrReplaceChild("rightFrontLeg", CubeListBuilder.create().texOffs(39, 28).addBox(-1.0F, 0.5F, -1.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(-2.5F, -6.0F, -0.75F));

        // Hind legs also pivot at y 19.5, 7 units back. The 4-tall box ends at 23.5, where the
        // foot pivot (offset 4) sits, and the foot's box from -0.5 to 0.5 below it ends at 24.
        PartDefinition rightHindLeg = body.addOrReplaceChild("rightHindLeg", CubeListBuilder.create().texOffs(27, 18).addBox(-1.0F, 0.0F, -1.5F, 2.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(-3.0F, -6.0F, 7.0F));

        rightHindLeg.addOrReplaceChild("rightHindFoot", CubeListBuilder.create().texOffs(37, 11).addBox(-1.5F, -0.5F, -2.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 4.0F, 0.0F));

        PartDefinition leftHindLeg = body.addOrReplaceChild("leftHindLeg", CubeListBuilder.create().texOffs(27, 26).addBox(-1.0F, 0.0F, -1.5F, 2.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(3.0F, -6.0F, 7.0F));

        leftHindLeg.addOrReplaceChild("leftHindFoot", CubeListBuilder.create().texOffs(13, 37).addBox(-1.5F, -0.5F, -2.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 4.0F, 0.0F));

        // The base pitches -0.6545 rad (about -37.5 degrees), and each later segment adds 0.0436
        // rad (about 2.5 degrees) relative to its parent. Tail5 therefore ends at -0.6545+4x0.0436
        // = -0.4801 rad overall. Each segment is offset about 2 units along its parent's z, and
        // its deformation steps from -0.25 to -0.33 by 0.02, so the chain narrows toward the tip.
        PartDefinition tail = body.addOrReplaceChild("tail", CubeListBuilder.create().texOffs(0, 31).addBox(-1.0F, -1.0F, -1.0F, 3.0F, 2.0F, 3.0F, new CubeDeformation(-0.25F)), PartPose.offsetAndRotation(-0.5F, -7.35F, 8.75F, -0.6545F, 0.0F, 0.0F));

        PartDefinition tail2 = tail.addOrReplaceChild("tail2", CubeListBuilder.create().texOffs(13, 31).addBox(-1.0F, -1.0005F, -0.5218F, 3.0F, 2.0F, 3.0F, new CubeDeformation(-0.27F)), PartPose.offsetAndRotation(0.0F, 0.0F, 1.5F, 0.0436F, 0.0F, 0.0F));

        PartDefinition tail3 = tail2.addOrReplaceChild("tail3", CubeListBuilder.create().texOffs(26, 34).addBox(-1.0F, -1.0005F, -0.5218F, 3.0F, 2.0F, 3.0F, new CubeDeformation(-0.29F)), PartPose.offsetAndRotation(0.0F, -0.0005F, 1.9782F, 0.0436F, 0.0F, 0.0F));

        PartDefinition tail4 = tail3.addOrReplaceChild("tail4", CubeListBuilder.create().texOffs(0, 37).addBox(-1.0F, -1.0005F, -0.5218F, 3.0F, 2.0F, 3.0F, new CubeDeformation(-0.31F)), PartPose.offsetAndRotation(0.0F, 0.0F, 2.0F, 0.0436F, 0.0F, 0.0F));

        tail4.addOrReplaceChild("tail5", CubeListBuilder.create().texOffs(37, 0).addBox(-1.0F, -1.0005F, -0.5218F, 3.0F, 2.0F, 3.0F, new CubeDeformation(-0.33F)), PartPose.offsetAndRotation(0.0F, 0.0F, 2.0F, 0.0436F, 0.0F, 0.0F));

        return LayerDefinition.create(meshdefinition, 64, 64);
    }

    /**
     * Runs on each render with the current state. The base class goes first, then each animation
     * field of the mob is passed to animate with the shared ageInTicks clock and speed 1, in the
     * order listed, and walking is applied last from the limb-swing position and speed.
     */
    @Override
    public void setupAnim(ModMobRenderState renderState) {
        super.setupAnim(renderState);
        // This cast assumes only ModMob states reach this model; a state for any other entity type
        // throws ClassCastException.
        ModMob mob = (ModMob) renderState.entity;
        this.animate(mob.wink, MobAnimations.wink, renderState.ageInTicks, 1f);
        this.animate(mob.lookDown, MobAnimations.lookDown, renderState.ageInTicks, 1f);
        this.animate(mob.lookUp, MobAnimations.lookUp, renderState.ageInTicks, 1f);
        this.animate(mob.lookLeft, MobAnimations.lookLeft, renderState.ageInTicks, 1f);
        this.animate(mob.lookRight, MobAnimations.lookRight, renderState.ageInTicks, 1f);
        this.animate(mob.rightEar, MobAnimations.rightEar, renderState.ageInTicks, 1f);
        this.animate(mob.rightEar2, MobAnimations.rightEar2, renderState.ageInTicks, 1f);
        this.animate(mob.leftEar, MobAnimations.leftEar, renderState.ageInTicks, 1f);
        this.animate(mob.leftEar2, MobAnimations.leftEar2, renderState.ageInTicks, 1f);
        this.animate(mob.tail, MobAnimations.tail, renderState.ageInTicks, 1f);
        this.animate(mob.breathing, MobAnimations.breathing, renderState.ageInTicks, 1f);
        this.animate(mob.sniffing, MobAnimations.sniffing, renderState.ageInTicks, 1f);
        this.animate(mob.eat, MobAnimations.eat, renderState.ageInTicks, 1f);
        this.animate(mob.standUp, MobAnimations.standUp, renderState.ageInTicks, 1f);
        this.animate(mob.standing, MobAnimations.standing, renderState.ageInTicks, 1f);
        this.animate(mob.fromStandingToAllFour, MobAnimations.fromStandingToAllFour, renderState.ageInTicks, 1f);
        this.animate(mob.bite, MobAnimations.bite, renderState.ageInTicks, 1f);
        this.animate(mob.makeSoundFast, MobAnimations.makeSoundFast, renderState.ageInTicks, 1f);
        this.animate(mob.makeSoundMultiple, MobAnimations.makeSoundMultiple, renderState.ageInTicks, 1f);
        this.animate(mob.headLookLeft, MobAnimations.headLookLeft, renderState.ageInTicks, 1f);
        this.animate(mob.headLookRight, MobAnimations.headLookRight, renderState.ageInTicks, 1f);
        this.animate(mob.headLookUp, MobAnimations.headLookUp, renderState.ageInTicks, 1f);
        this.animate(mob.headLookDown, MobAnimations.headLookDown, renderState.ageInTicks, 1f);
        this.animate(mob.headTiltLeft, MobAnimations.headTiltLeft, renderState.ageInTicks, 1f);
        this.animate(mob.headTiltRight, MobAnimations.headTiltRight, renderState.ageInTicks, 1f);
        this.animate(mob.digging, MobAnimations.digging, renderState.ageInTicks, 1f);
        this.animate(mob.fromAllFourToSleeping, MobAnimations.fromAllFourToSleeping, renderState.ageInTicks, 1f);
        this.animate(mob.sleepingLoop, MobAnimations.sleepingLoop, renderState.ageInTicks, 1f);
        this.animate(mob.fromSleepingToAllFour, MobAnimations.fromSleepingToAllFour, renderState.ageInTicks, 1f);
        // The only age-dependent value in this method: babies pass 2.5 rather than 4 as the fourth
        // argument, while 10 is passed either way.
        this.animateWalk(MobAnimations.walk, renderState.walkAnimationPos, renderState.walkAnimationSpeed, renderState.isBaby ?  2.5F : 4f, 10.0F);
    }
}
