// Stand-in for the Bukkit API: who typed a command. A message is printed as one line.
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
