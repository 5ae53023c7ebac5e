// Bukkit API stand-in.
package org.bukkit;

/**
 * Holds one sound only. Bukkit lists many.
 */
public enum Sound {
    BLOCK_ANVIL_USE
}
