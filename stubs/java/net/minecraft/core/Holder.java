// Stand-in for Minecraft's Holder: reads tags from data/.
package net.minecraft.core;

import com.google.gson.JsonParser;

import java.io.*;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public record Holder<T>(ResourceKey<T> key, T value) {
    /**
     * Reads the tag file per call; Minecraft checks tags bound at load.
     */
    public boolean is(TagKey<T> tag) {
        String file = "/data/" + tag.location().getNamespace() + "/tags/" + tag.registry().location().getPath() + "/" + tag.location().getPath() + ".json";
        try (InputStream in = Holder.class.getResourceAsStream(file)) {
            return in != null && JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().get("values").getAsJsonArray()
                .asList().stream().anyMatch(v -> v.getAsString().equals(this.key.location().toString()));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
