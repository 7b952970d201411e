// Stand-in for Minecraft's AttributeSupplier.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

import net.minecraft.core.Holder;

public record AttributeSupplier(Map<Holder<Attribute>, Double> values) {
    /**
     * A missing attribute throws NullPointerException here, not Minecraft's
     * IllegalArgumentException.
     */
    public double getValue(Holder<Attribute> attribute) { return this.values.get(attribute); }

    public static Builder builder() { return new Builder(); }

    public static class Builder {
        private final Map<Holder<Attribute>, Double> values = new HashMap<>();

        public Builder add(Holder<Attribute> attribute, double value) { this.values.put(attribute, value); return this; }

        public AttributeSupplier build() { return new AttributeSupplier(Map.copyOf(this.values)); }
    }
}
