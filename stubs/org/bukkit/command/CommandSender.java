// Stand-in for the Bukkit API: a message is printed as a line.
package org.bukkit.command;

public class CommandSender {
    protected final String name;

    public CommandSender(String name) {
        this.name = name;
    }

    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }
}
