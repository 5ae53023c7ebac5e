/*
 * Runs the plugin inside the test Server by feeding it script lines in order, then checks the held
 * item's lore, the inventory and the world's drop list. drops sorts the material names, so the
 * assertions don't depend on break order.
 */
package de.pelmebex.autosmelt;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import java.util.List;
import java.util.stream.Collectors;
import org.bukkit.Material;
import org.bukkit.Server;
import org.junit.Test;

public class AutoSmeltTest {
    private final Server server;

    public AutoSmeltTest() throws Exception {
        server = new Server();
    }

    private void play(String... lines) throws Exception {
        for (String line : lines) {
            server.play(line);
        }
    }

    private List<String> lore() {
        return server.player.getInventory().getItemInMainHand().getItemMeta().getLore();
    }

    private List<String> drops() {
        return server.world.drops.stream().map(item -> item.getType().name()).sorted().collect(Collectors.toList());
    }

    @Test
    public void craftNeedsABucketAndEnchantAnOp() throws Exception {
        // A craft without a lava bucket adds no lore. With a bucket the AutoSmelt lore appears and
        // the bucket is used up, and enchant works only after op.
        play("give WOOD_PICKAXE", "/as craft");
        assertNull(lore());
        play("give LAVA_BUCKET", "/as craft");
        assertEquals(asList("§cAutoSmelt I"), lore());
        assertFalse(server.player.getInventory().contains(Material.LAVA_BUCKET));
        play("give STONE_PICKAXE", "hold 1", "/as enchant");
        assertNull(lore());
        play("op", "/as enchant");
        assertEquals(asList("§cAutoSmelt I"), lore());
    }

    @Test
    public void autoSmeltDropsIngotsForOresOnly() throws Exception {
        // Expected drops: IRON_ORE from the break before enchanting, ingots for iron and gold
        // after it, and plain STONE, since stone is not smelted.
        play("give IRON_PICKAXE", "set 0 64 0 IRON_ORE", "break 0 64 0", "op", "/as enchant", "set 0 64 0 IRON_ORE",
                "break 0 64 0", "set 1 64 0 GOLD_ORE", "break 1 64 0", "set 2 64 0 STONE", "break 2 64 0");
        assertEquals(asList("GOLD_INGOT", "IRON_INGOT", "IRON_ORE", "STONE"), drops());
    }

    @Test
    public void craftedAxeFellsTheJoinedLogs() throws Exception {
        // Only one LOG drops from the plain diamond axe at 9 64 9. The crafted axe in slot 1 then
        // fells the diagonal chain 0 64 0, 1 65 1, 2 66 2, while 4 66 2 is two blocks away and
        // stays.
        play("give DIAMOND_AXE", "set 9 64 9 LOG", "set 9 65 9 LOG", "break 9 64 9",
                "craft AIR EMERALD EMERALD AIR STICK EMERALD AIR STICK AIR", "hold 1", "set 0 64 0 LOG",
                "set 1 65 1 LOG_2", "set 2 66 2 LOG", "set 4 66 2 LOG", "set 4 65 2 STONE", "break 4 65 2", "break 0 64 0");
        assertEquals(asList("LOG", "LOG", "LOG", "LOG_2", "STONE"), drops());
        // 300 stacked logs broken at y 0 fell only 256, so the drop count grows from 5 to 261.
        for (int y = 0; y < 300; y++) {
            play("set 5 " + y + " 5 LOG");
        }
        play("break 5 0 5");
        assertEquals(5 + 256, server.world.drops.size());
    }
}
