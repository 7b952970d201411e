// Stand-in for Minecraft's KeyframeAnimations: records what it plays.
package net.minecraft.client.animation;

import java.util.*;

import net.minecraft.client.model.EntityModel;

public class KeyframeAnimations {
    public static final Map<AnimationDefinition, Long> PLAYED = new IdentityHashMap<>();

    /**
     * Records only the time; Minecraft poses parts.
     */
    public static void animate(EntityModel<?> model, AnimationDefinition definition, long accumulatedTime, float scale) { PLAYED.put(definition, accumulatedTime); }
}
