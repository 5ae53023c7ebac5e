// Bukkit API stand-in.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    final List<ShapedRecipe> recipes = new ArrayList<>();
    final Map<String, Command> commands = new HashMap<>();
    final ConsoleCommandSender console = new ConsoleCommandSender();
    final PluginManager pluginManager = new PluginManager();
    public final World world = new World();
    public final Player player = new Player("Steve");

    public Server() throws Exception {
        Bukkit.server = this;
        PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
        description.getCommands().forEach((name, yml) -> {
            Command command = new Command();
            commands.put(name, command);
            // A command without an aliases list fails here, while Bukkit treats aliases as
            // optional.
            for (Object alias : (List<?>) yml.get("aliases")) {
                commands.put((String) alias, command);
            }
        });
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
        plugin.onEnable();
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            server.play(in.nextLine());
        }
    }

    public void play(String line) throws Exception {
        String[] words = line.split(" ");
        switch (words[0]) {
            case "op":
                player.setOp(true);
                break;
            case "give":
                player.getInventory().addItem(new ItemStack(Material.valueOf(words[1])));
                break;
            case "hold":
                player.getInventory().setHeldItemSlot(Integer.parseInt(words[1]));
                break;
            case "set":
                block(words).setType(Material.valueOf(words[4]));
                break;
            case "break":
                // Listeners cannot cancel this event, so the block always breaks afterwards,
                // unlike in Bukkit.
                pluginManager.callEvent(new BlockBreakEvent(block(words), player));
                block(words).breakNaturally();
                break;
            case "craft":
                Material[] grid = Arrays.stream(words, 1, 10).map(Material::valueOf).toArray(Material[]::new);
                for (ShapedRecipe recipe : recipes) {
                    if (recipe.matches(grid)) {
                        player.getInventory().addItem(recipe.getResult());
                    }
                }
                break;
            default:
                boolean asPlayer = line.startsWith("/");
                String label = words[0].substring(asPlayer ? 1 : 0);
                Command command = commands.get(label);
                if (command == null) {
                    System.out.println("Unknown command");
                } else {
                    command.execute(asPlayer ? player : console, label, Arrays.copyOfRange(words, 1, words.length));
                }
        }
    }

    private Block block(String[] words) {
        return world.getBlockAt(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
    }
}
