// Stand-in for Minecraft's PathNavigation: no pathfinding.
package net.minecraft.world.entity.ai.navigation;

public class PathNavigation {
    public double speedModifier;
    public boolean stopped;

    public void setSpeedModifier(double speedModifier) { this.speedModifier = speedModifier; }

    public void stop() { this.stopped = true; }
}
