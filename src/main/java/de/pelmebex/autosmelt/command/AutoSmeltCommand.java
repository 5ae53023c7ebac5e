/*
 * Handles the plugin's command for players by tagging the pickaxe held in the main hand with an
 * "AutoSmelt I" lore line. The sender must be a player, and the "autosmelt.admin" permission
 * selects which subcommands are accepted. Admins get "enchant", which is free, and "craft", which
 * costs one lava bucket removed through consumeItem. Other players get only "craft". Any other
 * argument count or word prints help through sendHelp, which lists commands according to the same
 * permission flag. Every message starts with the prefix from the plugin's shared Data object, so
 * that object must exist before a command runs.
 */
package de.pelmebex.autosmelt.command;

import de.pelmebex.autosmelt.main.Main;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class AutoSmeltCommand implements CommandExecutor {
    /**
     * Owning plugin, used here only to reach the shared message prefix through getData().
     */
    Main plugin;

    public AutoSmeltCommand(Main plugin) {
        this.plugin = plugin;
    }

    /**
     * Always returns true, so the server never prints the command's usage text; all feedback is
     * sent as messages from this method.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command c, String s, String[] args) {
        if(sender instanceof Player){
            Player p = (Player) sender;

            // Admins get both "enchant" and "craft"; the non-admin branch below accepts only
            // "craft".
            if(p.hasPermission("autosmelt.admin")){
                if(args.length == 1){
                    if(args[0].equalsIgnoreCase("craft")){
                        ItemStack itemInHand = p.getInventory().getItemInMainHand();
                        ArrayList<Material> materials = new ArrayList<>();
                        // Wooden through diamond pickaxes are accepted; any other item or an empty
                        // hand leads to the "hold a pickaxe" message.
                        materials.addAll(Arrays.asList(
                                Material.WOOD_PICKAXE, Material.STONE_PICKAXE, Material.GOLD_PICKAXE, Material.IRON_PICKAXE, Material.DIAMOND_PICKAXE
                        ));
                        if (materials.contains(itemInHand.getType())) {
                            // Only a pickaxe with no lore at all can be tagged, so one already
                            // carrying AutoSmelt I, or any other lore, is refused instead of
                            // having its lore overwritten.
                            if(itemInHand.getItemMeta().getLore() == null) {
                                // One lava bucket anywhere in the inventory is enough, which
                                // matches the count of 1 consumed below.
                                if(p.getInventory().contains(Material.LAVA_BUCKET)) {
                                    ArrayList<String> lore = new ArrayList<>();
                                    // The same lore text and color code are written in every
                                    // branch, so a change to the tag has to be made in all of
                                    // them.
                                    lore.add("§cAutoSmelt I");
                                    ItemMeta meta = itemInHand.getItemMeta();
                                    meta.setLore(lore);
                                    // getItemMeta hands back a copy, so the edited meta has to be
                                    // set back on the stack for the lore to take effect.
                                    itemInHand.setItemMeta(meta);

                                    consumeItem(p, 1, Material.LAVA_BUCKET);
                                    // Puts the updated stack back into the currently held slot.
                                    p.getInventory().setItem(p.getInventory().getHeldItemSlot(), itemInHand);
                                    p.playSound(p.getLocation(), Sound.BLOCK_ANVIL_USE, 1f, 1f);
                                    p.sendMessage(plugin.getData().prefix + "§aYou successfully enchanted your pickaxe with §cAutoSmelt I§a.");
                                } else{
                                    p.sendMessage(plugin.getData().prefix + "§cYou need to have a lavabucket in your inventory!");
                                }
                            } else{
                                p.sendMessage(plugin.getData().prefix + "§cUnable to enchant your pickaxe!");
                            }
                        } else {
                            p.sendMessage(plugin.getData().prefix + "§cYou need to hold a pickaxe!");
                        }
                    }
                    else if(args[0].equalsIgnoreCase("enchant")){
                        ItemStack itemInHand = p.getInventory().getItemInMainHand();
                        ArrayList<Material> materials = new ArrayList<>();
                        materials.addAll(Arrays.asList(
                                Material.WOOD_PICKAXE, Material.STONE_PICKAXE, Material.GOLD_PICKAXE, Material.IRON_PICKAXE, Material.DIAMOND_PICKAXE
                        ));
                        if (materials.contains(itemInHand.getType())) {
                            if(itemInHand.getItemMeta().getLore() == null) {
                                ArrayList<String> lore = new ArrayList<>();
                                lore.add("§cAutoSmelt I");
                                ItemMeta meta = itemInHand.getItemMeta();
                                meta.setLore(lore);
                                itemInHand.setItemMeta(meta);

                                p.getInventory().setItem(p.getInventory().getHeldItemSlot(), itemInHand);
                                p.playSound(p.getLocation(), Sound.BLOCK_ANVIL_USE, 1f, 1f);
                                p.sendMessage(plugin.getData().prefix + "§aYou successfully enchanted your pickaxe with §cAutoSmelt I§a.");
                            } else{
                                p.sendMessage(plugin.getData().prefix + "§cUnable to enchant your pickaxe!");
                            }
                        } else {
                            p.sendMessage(plugin.getData().prefix + "§cYou need to hold a pickaxe!");
                        }
                    }
                    else {
                        sendHelp(p, true);
                    }
                }
                else {
                    sendHelp(p, true);
                }
            } else {
                // Without the permission only "craft" is recognised; "enchant" or any other word
                // falls through to the shorter help.
                if(args.length == 1){
                    if(args[0].equalsIgnoreCase("craft")){
                        ItemStack itemInHand = p.getInventory().getItemInMainHand();
                        ArrayList<Material> materials = new ArrayList<>();
                        materials.addAll(Arrays.asList(
                                Material.WOOD_PICKAXE, Material.STONE_PICKAXE, Material.GOLD_PICKAXE, Material.IRON_PICKAXE, Material.DIAMOND_PICKAXE
                        ));
                        if (materials.contains(itemInHand.getType())) {
                            if(itemInHand.getItemMeta().getLore() == null) {
                                if(p.getInventory().contains(Material.LAVA_BUCKET)) {
                                    ArrayList<String> lore = new ArrayList<>();
                                    lore.add("§cAutoSmelt I");
                                    ItemMeta meta = itemInHand.getItemMeta();
                                    meta.setLore(lore);
                                    itemInHand.setItemMeta(meta);

                                    consumeItem(p, 1, Material.LAVA_BUCKET);
                                    p.getInventory().setItem(p.getInventory().getHeldItemSlot(), itemInHand);
                                    p.playSound(p.getLocation(), Sound.BLOCK_ANVIL_USE, 1f, 1f);
                                    p.sendMessage(plugin.getData().prefix + "§aYou successfully enchanted your pickaxe with §cAutoSmelt I§a.");
                                } else{
                                    p.sendMessage(plugin.getData().prefix + "§cYou need to have a lavabucket in your inventory!");
                                }
                            } else{
                                p.sendMessage(plugin.getData().prefix + "§cUnable to enchant your pickaxe!");
                            }
                        } else {
                            p.sendMessage(plugin.getData().prefix + "§cYou need to hold a pickaxe!");
                        }
                    }
                    else {
                        sendHelp(p, false);
                    }
                }
                else {
                    sendHelp(p, false);
                }
            }
        } else{
            // Console and other non-player senders get a refusal, since every subcommand needs an
            // inventory and a held item.
            sender.sendMessage(plugin.getData().prefix + "§cThis command is only for players!");
        }
        return true;
    }
    /**
     * With hasPermission true both subcommands are listed, and with false "enchant" is left out;
     * the credit line starts with a newline to add a blank line above it.
     */
    private void sendHelp(Player p, boolean hasPermission){
        if(hasPermission){
            p.sendMessage(plugin.getData().prefix + "§e/as enchant §8| §7Add the autosmelt enchantment");
            p.sendMessage(plugin.getData().prefix + "§e/as craft §8| §7Add the autosmelt enchantment with a §clavabucket");
            p.sendMessage("\n§8Plugin by ExampleDev");
        } else{
            p.sendMessage(plugin.getData().prefix + "§e/as craft §8| §7Add the autosmelt enchantment with a §clavabucket");
            p.sendMessage("\n§8Plugin by ExampleDev");
        }
    }

    /**
     * Removes count items of mat across as many stacks as needed and is all-or-nothing: if the
     * inventory holds fewer than count in total, nothing is removed and false is returned. For
     * example, with two single lava buckets and count 1, the first stack is cleared and the loop
     * stops, leaving the second bucket.
     */
    public boolean consumeItem(Player player, int count, Material mat) {
        // Maps each inventory slot index to the stack of mat in that slot.
        Map<Integer, ? extends ItemStack> stacks = player.getInventory().all(mat);

        int found = 0;
        for (ItemStack stack : stacks.values())
            found += stack.getAmount();
        // The total is checked before any change, so a shortfall never leaves a partial removal.
        if (count > found)
            return false;

        for (Integer index : stacks.keySet()) {
            ItemStack stack = stacks.get(index);

            // A stack gives at most what it holds; count 5 against a stack of 3 removes 3 and
            // leaves 2 for the next stack.
            int removed = Math.min(count, stack.getAmount());
            count -= removed;

            // A fully used stack clears its slot instead of being left with an amount of zero.
            if (stack.getAmount() == removed)
                player.getInventory().setItem(index, null);
            else
                stack.setAmount(stack.getAmount() - removed);

            if (count <= 0)
                break;
        }

        // Resends the inventory to the client so the removed items disappear from its view.
        player.updateInventory();
        return true;
    }
}
