// Bukkit API stand-in.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
    private final Map<String, Object> yml;

    public PluginDescriptionFile(InputStream stream) {
        // Skips the name and main checks that Bukkit's constructor makes.
        yml = new Yaml().load(stream);
    }

    public String getMain() {
        return (String) yml.get("main");
    }

    public String getVersion() {
        return (String) yml.get("version");
    }

    public Map<String, Map<String, Object>> getCommands() {
        return (Map<String, Map<String, Object>>) yml.get("commands");
    }
}
