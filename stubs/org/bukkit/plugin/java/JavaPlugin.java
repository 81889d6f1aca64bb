// Stand-in for Bukkit's JavaPlugin; main() plays the server.
package org.bukkit.plugin.java;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    final Map<String, Command> commands = new HashMap<>();
    final Config config = new Config();

    public abstract void onEnable();
    public abstract void onDisable();

    public Command getCommand(String name) {
        // Any name gets a new Command here, whereas Bukkit returns null for a command not in
        // plugin.yml.
        return commands.computeIfAbsent(name, key -> new Command());
    }

    public Config getConfig() {
        return config;
    }

    public void saveDefaultConfig() {
        if (config.isEmpty()) {
            config.putAll(load("/config.yml"));
        }
    }

    /**
     * Writes nothing, whereas Bukkit saves config.yml to the data folder.
     */
    public void saveConfig() {
    }

    static Map<String, Object> load(String resource) {
        return new Yaml().load(JavaPlugin.class.getResourceAsStream(resource));
    }

    public static class Config extends HashMap<String, Object> {
        public Config options() {
            return this;
        }

        public boolean copyDefaults() {
            return false;
        }

        public String getString(String path) {
            return (String) get(path);
        }

        public boolean getBoolean(String path) {
            return Boolean.TRUE.equals(get(path));
        }

        public void set(String path, Object value) {
            put(path, value);
        }
    }

    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) load("/plugin.yml").get("main")).getConstructor().newInstance();
        plugin.onEnable();
        Command command = plugin.getCommand(args[0]);
        command.executor.onCommand((Player) System.out::println, command, args[0], Arrays.copyOfRange(args, 1, args.length));
        plugin.onDisable();
        plugin.onEnable();
        plugin.onDisable();
    }
}
