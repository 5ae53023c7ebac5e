// Bukkit API stand-in: see README.
package org.bukkit;

public class Location {
}
