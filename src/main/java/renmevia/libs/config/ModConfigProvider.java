/*
 * Collects default config entries in order and builds the properties text that
 * SimpleConfig.request writes when the file is missing.
 */
package renmevia.libs.config;

import com.mojang.datafixers.util.Pair;

import java.util.*;

public class ModConfigProvider {
    private final List<Pair<String, ?>> configsList = new ArrayList<>();
    private String configContents = "";

    public void addKeyValuePair(Pair<String, ?> keyValuePair, String comment) {
        this.configsList.add(keyValuePair);
        // Adds one line per pair, e.g. speed=1.5 #walk speed, using the value's string form.
        this.configContents += keyValuePair.getFirst() + "=" + keyValuePair.getSecond() + " #" + comment + "\n";
    }

    public List<Pair<String, ?>> getConfigsList() {
        return this.configsList;
    }

    public String getDefaultText() {
        return this.configContents;
    }
}
