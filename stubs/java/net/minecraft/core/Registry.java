// Stand-in for Minecraft's Registry.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;

public class Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, Holder<T>> byId = new LinkedHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }

    /**
     * A duplicate id overwrites here, where Minecraft throws.
     */
    public static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
        registry.byId.put(id, new Holder<>(ResourceKey.create(registry.key, id), value));
        return value;
    }

    public ResourceLocation getKey(T value) { return this.byId.values().stream().filter(h -> h.value() == value).map(h -> h.key().location()).findFirst().orElse(null); }

    public List<Holder<T>> getTagOrEmpty(TagKey<T> tag) { return this.byId.values().stream().filter(h -> h.is(tag)).toList(); }
}
