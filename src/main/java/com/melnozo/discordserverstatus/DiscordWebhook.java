/*
 * Builds a Discord webhook payload and posts it. The setters fill username, avatar_url and the
 * embed list, then execute serializes the whole object with Gson and writes that JSON to a
 * connection opened on url. The url field is transient, so Gson leaves it out of the body. Each
 * EmbedObject carries a title, a description and a color as one RGB integer.
 */
package com.melnozo.discordserverstatus;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import org.bukkit.Color;

public class DiscordWebhook {
    final transient String url;
    String username;
    String avatar_url;
    final List<EmbedObject> embeds = new ArrayList<>();

    public DiscordWebhook(String url) {
        this.url = url;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setAvatarUrl(String avatarUrl) {
        avatar_url = avatarUrl;
    }

    public void addEmbed(EmbedObject embed) {
        embeds.add(embed);
    }

    // Null fields are not sent; any failure throws IOException.
    public void execute() throws IOException {
        URLConnection connection = new URL(url).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("User-Agent", "DiscordServerStatus");
        connection.getOutputStream().write(new Gson().toJson(this).getBytes("UTF-8"));
        // Reading the response is what completes the request; the body is not needed, so the
        // stream is closed at once.
        connection.getInputStream().close();
    }

    public static class EmbedObject {
        String title;
        String description;
        /**
         * Left at 0 if setColor is never called, and still sent, since a primitive is never null.
         */
        int color;

        public EmbedObject setTitle(String title) {
            this.title = title;
            return this;
        }

        public EmbedObject setDescription(String description) {
            this.description = description;
            return this;
        }

        public EmbedObject setColor(Color color) {
            // For example, red 0xFF0000 is sent as 16711680.
            this.color = color.asRGB();
            return this;
        }
    }
}
