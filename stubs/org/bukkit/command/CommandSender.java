// Stand-in for the Bukkit API: prints each message.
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
