package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the product server: on 127.0.0.1 and a free port, answers get_product_category.php
 * and get_product_list.php from products.json (a category without products answers error: true)
 * and serves a plain PNG for each image path.
 */
public class ProductServer {
    /** The API base URL, ending in "/". */
    public final String base;
    private final HttpServer server;
    private final JSONArray categories;

    public ProductServer() throws IOException, JSONException {
        try (InputStream in = ProductServer.class.getResourceAsStream("products.json")) {
            categories = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = String.valueOf(exchange.getRequestURI().getQuery());
        byte[] body;
        try {
            if (path.startsWith("/images/")) {
                body = image(path);
            } else if (path.endsWith("/get_product_category.php")) {
                body = json("product_cat", categories);
            } else if (path.endsWith("/get_product_list.php") && query.startsWith("product_cat_id=")) {
                body = products(query.substring(15));
            } else {
                body = null;
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        exchange.getResponseHeaders().set("Content-Type", path.startsWith("/images/") ? "image/png" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        if (body != null) {
            exchange.getResponseBody().write(body);
        }
        exchange.close();
    }

    private byte[] products(String id) throws JSONException {
        for (int i = 0; i < categories.length(); i++) {
            JSONObject category = categories.getJSONObject(i);
            if (String.valueOf(category.getInt("product_cat_id")).equals(id) && category.getJSONArray("products").length() > 0) {
                return json("product_list", category.getJSONArray("products"));
            }
        }
        return new JSONObject().put("error", true).put("message", "No products in this category")
                .toString().getBytes(StandardCharsets.UTF_8);
    }

    /** {"error": false, key: items}, each item without its products and with its image path made absolute. */
    private byte[] json(String key, JSONArray items) throws JSONException {
        JSONArray list = new JSONArray();
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = new JSONObject(items.getJSONObject(i).toString());
            item.remove("products");
            list.put(item.put("image_path", base + item.getString("image_path")));
        }
        return new JSONObject().put("error", false).put(key, list).toString().getBytes(StandardCharsets.UTF_8);
    }

    /** A 64x64 PNG in a colour of its own path. */
    private static byte[] image(String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = new Color(path.hashCode() | 0x404040).getRGB();
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
