/*
 * Stand-in for the app's server (WebURL's endpoints), which can't be reached here: a small local
 * server on the JDK's own HTTP server. It answers POST generalSetting and moreApp (form field
 * app_id) in the JSON the app reads, worked out from the data file apps.txt beside it, and serves
 * each app's icon as a small PNG. Run it by itself from the project's root with
 * `java stubs/server/RecipeServer.java PORT`, or start it in-process with RecipeServer.start.
 */
package com.vellanor.recipec1.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

public class RecipeServer {

    static final Path DATA_FILE = Paths.get("stubs", "server", "apps.txt");

    private final HttpServer server;
    private final List<String[]> records = new ArrayList<>();

    public RecipeServer(Path dataFile, int port) throws IOException {
        for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            if (!line.trim().isEmpty() && !line.startsWith("#")) {
                records.add(line.split("\t"));
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/generalSetting", exchange -> send(exchange, "application/json", generalSetting(appId(exchange)).getBytes(StandardCharsets.UTF_8)));
        server.createContext("/moreApp", exchange -> send(exchange, "application/json", moreApp(appId(exchange), exchange.getRequestHeaders().getFirst("Host")).getBytes(StandardCharsets.UTF_8)));
        server.createContext("/icons/", this::icon);
        server.start();
    }

    /** Starts the server on the given port (0 picks a free one) with the data file beside this one. */
    public static RecipeServer start(int port) throws IOException {
        return new RecipeServer(DATA_FILE, port);
    }

    /** The base URL that WebURL's endpoints are appended to. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private List<String[]> find(String kind, String appId) {
        List<String[]> found = new ArrayList<>();
        for (String[] record : records) {
            if (record[0].equals(kind) && (appId == null || record[1].equals(appId))) {
                found.add(record);
            }
        }
        return found;
    }

    String generalSetting(String appId) {
        List<String[]> settings = find("setting", appId);
        if (appId == null || settings.isEmpty()) {
            return "{\"status\":false,\"message\":\"Unknown app\"}";
        }
        String[] setting = settings.get(0);
        StringBuilder admob = new StringBuilder();
        for (String[] ad : find("ad", appId)) {
            admob.append(admob.length() == 0 ? "" : ",")
                    .append("{\"ad_type\":").append(quote(ad[2]))
                    .append(",\"ad_key\":").append(quote(ad[3]))
                    .append(",\"ad_value\":").append(quote(ad[4])).append('}');
        }
        return "{\"status\":true,\"content\":{\"click_count\":" + quote(setting[2])
                + ",\"click_time\":" + quote(setting[3]) + ",\"code_timer\":" + quote(setting[4])
                + ",\"app_status\":" + quote(setting[5]) + ",\"admob\":[" + admob + "]}}";
    }

    String moreApp(String appId, String host) {
        if (appId == null || find("app", appId).isEmpty()) {
            return "{\"status\":false,\"message\":\"Unknown app\"}";
        }
        StringBuilder apps = new StringBuilder();
        for (String[] app : find("app", null)) {
            if (!app[1].equals(appId)) {
                apps.append(apps.length() == 0 ? "" : ",")
                        .append("{\"app_name\":").append(quote(app[2]))
                        .append(",\"app_link\":").append(quote(app[3]))
                        .append(",\"app_icon\":").append(quote("http://" + host + "/icons/" + app[1] + ".png")).append('}');
            }
        }
        return "{\"status\":true,\"apps\":[" + apps + "]}";
    }

    /** Draws the app's icon: a solid circle in the app's colour. */
    private void icon(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/icons/".length());
        List<String[]> app = find("app", name.replace(".png", ""));
        if (app.isEmpty()) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(Integer.parseInt(app.get(0)[4], 16)));
        graphics.fillOval(2, 2, 60, 60);
        graphics.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        send(exchange, "image/png", png.toByteArray());
    }

    /** The app_id form field of a POST body, or null when it is missing. */
    private static String appId(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"), URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
            }
        }
        return fields.get("app_id");
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String quote(String value) {
        return '"' + value.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }

    public static void main(String[] args) throws IOException {
        RecipeServer server = start(Integer.parseInt(args[0]));
        System.out.println("Recipe server stand-in at " + server.getBaseUrl());
    }
}
