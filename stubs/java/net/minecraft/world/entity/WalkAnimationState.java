// Stand-in for Minecraft's WalkAnimationState.
package net.minecraft.world.entity;

public class WalkAnimationState {
    private float speed;
    private float position;

    public void setSpeed(float speed) { this.speed = speed; }

    public void update(float movementSpeed, float factor) { this.speed += (movementSpeed - this.speed) * factor; this.position += this.speed; }

    /**
     * Ignores partialTick; Minecraft interpolates with the previous speed.
     */
    public float speed(float partialTick) { return this.speed; }

    public float position(float partialTick) { return this.position; }

    public boolean isMoving() { return this.speed > 1.0E-5F; }
}
