/*
 * Handles /setwebhook: a player with the DiscordServerStatus.setwebhook permission passes one URL,
 * which is stored under Webhook and saved to disk for the plugin's later start and stop messages.
 * Each failed check instead sends the player a red reason.
 */
package com.melnozo.discordserverstatus;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WebhookCommand implements CommandExecutor {
    DiscordServerStatus main;
    public WebhookCommand(DiscordServerStatus main) {
        this.main = main;
    }
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Console and other non-player senders get no reply and nothing changes.
        if ((sender instanceof Player)) {
            Player player = (Player) sender;
            if (player.hasPermission("DiscordServerStatus.setwebhook")) {
                if (args.length == 1) {
                    // Only the length is checked, so any 121-character argument is stored.
                    if (args[0].length() == 121) {
                        main.getConfig().set("Webhook",args[0]);
                        main.saveConfig();
                        player.sendMessage(ChatColor.GREEN+"Successfully set the discord webhook!");
                    } else {
                        player.sendMessage(ChatColor.RED+"Please input a valid webhook url.");
                    }
                } else {
                    player.sendMessage(ChatColor.RED+"Usage: /setwebhook <discord-webhook-url>");
                }
            } else {
                player.sendMessage(ChatColor.RED+"You lack the permission to use this command.");
            }
        }
        return false;
    }
}
