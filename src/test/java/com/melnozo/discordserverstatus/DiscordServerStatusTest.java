/*
 * Starts a local HTTP server that records one color per request, then runs the plugin through the
 * stub main. That enables it, runs setwebhook with the server URL, and disables, enables and
 * disables it. The test expects red, green, red.
 */
package com.melnozo.discordserverstatus;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.Vector;
import org.bukkit.plugin.java.JavaPlugin;

public class DiscordServerStatusTest {
    public void testStartStopAndSetWebhook() throws Exception {
        Vector<String> colors = new Vector<>();
        HttpServer discord = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        discord.createContext("/", exchange -> {
            // The greedy match keeps the digits after the last colon, which is the embed color,
            // Gson's last field.
            colors.add(new String(exchange.getRequestBody().readAllBytes()).replaceAll(".*:(\\d+).*", "$1"));
            exchange.sendResponseHeaders(204, -1);
        });
        discord.start();
        String url = "http://127.0.0.1:" + discord.getAddress().getPort() + "/";
        JavaPlugin.main(new String[] {"setwebhook", url + "x".repeat(121 - url.length())});
        discord.stop(0);
        assert colors.toString().equals("[16711680, 32768, 16711680]");
    }
}
