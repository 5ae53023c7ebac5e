/*
 * Holds the chat prefix that starts every plugin message.
 */
package de.pelmebex.autosmelt.data;

public class Data {
    public String prefix = "§bAutoSmelt§a+ §8× §r";
}
