// Bukkit API stand-in: see README.
package org.bukkit;

public enum Sound {
    BLOCK_ANVIL_USE
}
