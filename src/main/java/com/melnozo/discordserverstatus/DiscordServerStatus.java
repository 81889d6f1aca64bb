/*
 * Posts a green embed to the configured Discord webhook when the plugin enables and a red one when
 * it disables, titled from config and described by StartDescription or StopDescription. onEnable
 * must run first, since it writes the default config, registers the setwebhook command and fills
 * Username and Avatar, which onDisable reuses.
 */
package com.melnozo.discordserverstatus;

import java.io.IOException;

import org.bukkit.Color;
import org.bukkit.plugin.java.JavaPlugin;

public final class DiscordServerStatus extends JavaPlugin {
    /**
     * Both stay null unless PfpUsername is true, and are then passed to the webhook as null.
     */
    String Username = null;
    String Avatar = null;

    @Override
    public void onEnable() {
        // Plugin startup logic
        saveDefaultConfig();
        getConfig().options().copyDefaults();

        getCommand("setwebhook").setExecutor(new WebhookCommand(this));

        if (getConfig().getBoolean("PfpUsername")) {
            Username = getConfig().getString("Username");
            Avatar = getConfig().getString("ProfilePictureLink") ;
        }

        DiscordWebhook webhook = new DiscordWebhook(getConfig().getString("Webhook"));
        webhook.setAvatarUrl(Avatar);
        webhook.setUsername((Username));
        webhook.addEmbed(new DiscordWebhook.EmbedObject().setTitle(getConfig().getString("Title")).setDescription(getConfig().getString("StartDescription")).setColor(Color.GREEN));
        try {
            // A failed send is only printed to standard output, so enabling still completes.
            webhook.execute();
        } catch (IOException e) {
            System.out.println("Not a valid webhook");
        }
    }

    @Override
    public void onDisable() {
        // The Webhook key is read again here, so a URL saved by /setwebhook while running is used
        // for the stop message.
        DiscordWebhook webhook = new DiscordWebhook(getConfig().getString("Webhook"));
        webhook.setAvatarUrl(Avatar);
        webhook.setUsername((Username));
        webhook.addEmbed(new DiscordWebhook.EmbedObject().setTitle(getConfig().getString("Title")).setDescription(getConfig().getString("StopDescription")).setColor(Color.RED));
        try {
            webhook.execute();
        } catch (IOException e) {
        System.out.println("Not a valid webhook");
        }
    }
}
