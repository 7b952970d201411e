/*
 * Reads key=value settings from config/<filename>.properties and serves typed lookups that fall
 * back to a caller default. Call request before any lookup; it first writes the provider's default
 * text when the file is missing, so a provider is needed then.
 */
package renmevia.libs.config;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.Function;

public class SimpleConfig {
    private final String filename;
    private final Map<String, String> config = new HashMap<>();
    private ModConfigProvider provider;

    private SimpleConfig(String filename) {
        this.filename = filename;
    }

    public static SimpleConfig of(String filename) {
        return new SimpleConfig(filename);
    }

    public SimpleConfig provider(ModConfigProvider provider) {
        this.provider = provider;
        return this;
    }

    public SimpleConfig request() {
        Path file = Path.of("config", this.filename + ".properties");
        try {
            if (Files.notExists(file)) {
                Files.createDirectories(file.getParent());
                Files.writeString(file, this.provider.getDefaultText());
            }
            for (String line : Files.readAllLines(file)) {
                // Text after the first # is dropped, so " speed = 1.5 #fast" yields key speed and
                // value 1.5.
                String entry = line.split("#", 2)[0];
                int split = entry.indexOf('=');
                // Lines without = or starting with = are skipped; a repeated key keeps its last
                // value.
                if (split > 0) {
                    this.config.put(entry.substring(0, split).trim(), entry.substring(split + 1).trim());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    public int getOrDefault(String key, int def) {
        return this.get(key, def, Integer::parseInt);
    }

    public float getOrDefault(String key, float def) {
        return this.get(key, def, Float::parseFloat);
    }

    public boolean getOrDefault(String key, boolean def) {
        // Only lowercase true or false parse; anything else gives def.
        return this.get(key, def, value -> value.matches("true|false") ? Boolean.valueOf(value) : def);
    }

    /**
     * A missing key passes null, which the parser throws on; any RuntimeException, e.g. 1.5 read
     * as an int, returns def.
     */
    private <T> T get(String key, T def, Function<String, T> parser) {
        try {
            return parser.apply(this.config.get(key));
        } catch (RuntimeException e) {
            return def;
        }
    }
}
