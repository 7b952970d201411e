// Stand-in for Minecraft's Goal: no AI.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
}
