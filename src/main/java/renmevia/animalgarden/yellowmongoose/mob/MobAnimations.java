/*
 * Shared animation definitions created once when the class loads, each from a length in seconds
 * and, for four of them, a looping flag.
 */
package renmevia.animalgarden.yellowmongoose.mob;

import net.minecraft.client.animation.AnimationDefinition;

public class MobAnimations {
    /**
     * Builds a definition that plays once and ends at its length.
     */
    private static AnimationDefinition blank(float length) {
        return AnimationDefinition.Builder.withLength(length).build();
    }

    /**
     * Same as blank but marked looping, so play time past the length wraps back to the start: a
     * one-second loop played at 2.5 s shows its 0.5 s point.
     */
    private static AnimationDefinition looping(float length) {
        return AnimationDefinition.Builder.withLength(length).looping().build();
    }

    public static final AnimationDefinition
        wink = blank(0.75F),
        lookDown = blank(1.75F),
        lookUp = blank(1.75F),
        lookLeft = blank(1.75F),
        lookRight = blank(1.75F),
        rightEar = blank(3F),
        rightEar2 = blank(3F),
        leftEar = blank(3F),
        leftEar2 = blank(3F),
        tail = blank(5F),
        breathing = looping(1F),
        sniffing = blank(1F),
        eat = blank(3F),
        standUp = blank(0.5F),
        standing = looping(1F),
        fromStandingToAllFour = blank(0.5F),
        bite = blank(1F),
        makeSoundFast = blank(0.5F),
        makeSoundMultiple = blank(1.3F),
        headLookLeft = blank(3F),
        headLookRight = blank(3F),
        headLookUp = blank(3F),
        headLookDown = blank(3F),
        headTiltLeft = blank(2.5F),
        headTiltRight = blank(2.5F),
        digging = blank(2F),
        fromAllFourToSleeping = blank(0.5F),
        sleepingLoop = looping(1F),
        fromSleepingToAllFour = blank(0.5F),
        walk = looping(1F);
}
