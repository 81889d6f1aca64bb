// Stand-in for Bukkit's CommandSender, as an operator.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);

    default boolean hasPermission(String name) {
        return true;
    }
}
