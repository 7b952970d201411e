// Stand-in for Minecraft's AnimationDefinition.
package net.minecraft.client.animation;

public record AnimationDefinition(float lengthInSeconds, boolean looping) {
    public static class Builder {
        private final float length;
        private boolean looping;

        private Builder(float length) { this.length = length; }

        public static Builder withLength(float length) { return new Builder(length); }

        public Builder looping() { this.looping = true; return this; }

        public AnimationDefinition build() { return new AnimationDefinition(this.length, this.looping); }
    }
}
