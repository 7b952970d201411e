/*
 * Record wrapping a ResourceLocation, with a constructor that builds it from a namespace and a
 * path.
 */
package renmevia.libs.helper;

import net.minecraft.resources.ResourceLocation;

public record ModResourceLocation(ResourceLocation location) {
    public ModResourceLocation(String namespace, String path) {
        this(ResourceLocation.fromNamespaceAndPath(namespace, path));
    }
}
