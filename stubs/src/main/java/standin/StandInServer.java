// Stand-in for the template API and the OSS bucket; start() points api.base and oss.endpoint at it.
package standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public final class StandInServer {
    private static final Map<String, byte[]> FILES = new LinkedHashMap<>();
    private static HttpServer server;
    private static String base;

    public static synchronized void start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", StandInServer::handle);
            server.start();
            base = "http://localhost:" + server.getAddress().getPort();
            for (String key : "hot/word hot/excel hot/ppt word/intro word/table word/layout".split(" ")) {
                FILES.put("/oss/" + key + ".mp4", ("placeholder video " + key).getBytes(StandardCharsets.UTF_8));
            }
            // category 1 holds 25 templates, more than one page of 20; category 2 holds 3
            for (int i = 1; i <= 28; i++) {
                FILES.put("/files/" + (i <= 25 ? 1 : 2) + "/" + i + ".txt", ("template " + i + "\n").repeat(i * 60)
                        .getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            BufferedImage image = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
            Graphics graphics = image.getGraphics();
            graphics.setColor(Color.ORANGE);
            graphics.fillRect(0, 0, 160, 120);
            ImageIO.write(image, "png", png);
            FILES.put("/files/cover.png", png.toByteArray());
        }
        System.setProperty("api.base", base);
        System.setProperty("oss.endpoint", base + "/oss");
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = new HashMap<>();
        for (String pair : String.valueOf(exchange.getRequestURI().getQuery()).split("&")) {
            query.put(pair.replaceAll("=.*", ""), pair.replaceAll("^[^=]*=?", ""));
        }
        byte[] body = path.equals("/v1/goods/lists") ? templates(query)
                : path.equals("/oss/") ? listing(query.get("prefix")) : FILES.get(path);
        // A missing key gets a 404 with an empty body, while OSS answers a missing object with an
        // XML error document.
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body == null ? new byte[0] : body);
        }
    }

    private static byte[] templates(Map<String, String> query) {
        List<Map<String, Object>> all = new ArrayList<>();
        FILES.forEach((path, bytes) -> {
            if (path.startsWith("/files/" + query.get("categoryItemId") + "/")) {
                all.add(Map.of("title", "模板 " + (all.size() + 1), "imgUrl", base + "/files/cover.png",
                        "fileUrl", base + path, "fileSize", bytes.length));
            }
        });
        int num = Integer.parseInt(query.get("num"));
        int from = Math.min((Integer.parseInt(query.get("page")) - 1) * num, all.size());
        List<?> data = all.subList(from, Math.min(from + num, all.size()));
        return ("{\"data\":" + (data.isEmpty() ? "null" : new Gson().toJson(data)) + "}").getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Lists every key under the prefix with only Key and Size, ignoring marker and max-keys,
     * unlike OSS, which caps a page and reports IsTruncated.
     */
    private static byte[] listing(String prefix) {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><ListBucketResult>");
        FILES.forEach((path, bytes) -> {
            if (path.startsWith("/oss/" + prefix)) {
                xml.append("<Contents><Key>").append(path.substring(5)).append("</Key><Size>").append(bytes.length)
                        .append("</Size></Contents>");
            }
        });
        return xml.append("</ListBucketResult>").toString().getBytes(StandardCharsets.UTF_8);
    }
}
