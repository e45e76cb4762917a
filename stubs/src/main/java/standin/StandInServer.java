// Stand-in for the template API and the OSS bucket, which can't be reached here: a small HTTP
// server on this machine. GET /v1/goods/lists answers {"data": [...]} from a catalogue of
// templates (categoryItemId, page, num); GET /oss/?prefix=P lists the bucket's files under P as
// OSS's ListObjects does; /oss/<key> and /files/<name> serve the files. start() points the app at
// it through the system properties api.base and oss.endpoint.
package standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public final class StandInServer {
    /** Templates in each category: more than one page of 20 in the first. */
    private static final Map<String, Integer> CATEGORIES = Map.of("1", 25, "2", 3);
    private static final String[] VIDEOS = {"hot/word.mp4", "hot/excel.mp4", "hot/ppt.mp4", "hot/pdf.mp4",
            "word/intro.mp4", "word/table.mp4", "word/layout.mp4", "excel/sum.mp4", "excel/chart.mp4"};
    private static final Map<String, byte[]> FILES = new LinkedHashMap<>();
    private static HttpServer server;
    private static String base;

    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", StandInServer::handle);
            server.start();
            base = "http://localhost:" + server.getAddress().getPort();
            for (String key : VIDEOS) {
                FILES.put("/oss/" + key, ("placeholder video " + key).getBytes(StandardCharsets.UTF_8));
            }
            CATEGORIES.forEach((category, count) -> {
                for (int i = 1; i <= count; i++) {
                    FILES.put("/files/" + category + "-" + i + ".txt", ("template " + category + "-" + i + "\n").repeat(i * 60)
                            .getBytes(StandardCharsets.UTF_8));
                }
            });
            BufferedImage image = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
            image.getGraphics().fillRect(20, 20, 120, 80);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            FILES.put("/files/cover.png", png.toByteArray());
        }
        System.setProperty("api.base", base);
        System.setProperty("oss.endpoint", base + "/oss");
        return base;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] parts = pair.split("=", 2);
            query.put(parts[0], parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
        }
        byte[] body = path.equals("/v1/goods/lists") ? templates(query)
                : path.equals("/oss/") ? listing(query.getOrDefault("prefix", "")) : FILES.get(path);
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (body != null) {
                out.write(body);
            }
        }
    }

    private static byte[] templates(Map<String, String> query) {
        int count = CATEGORIES.getOrDefault(query.get("categoryItemId"), 0);
        int num = Integer.parseInt(query.getOrDefault("num", "20"));
        int page = Integer.parseInt(query.getOrDefault("page", "1"));
        List<Map<String, Object>> data = new ArrayList<>();
        for (int i = (page - 1) * num + 1; i <= Math.min(page * num, count); i++) {
            String file = "/files/" + query.get("categoryItemId") + "-" + i + ".txt";
            data.add(Map.of("title", "模板 " + i, "imgUrl", base + "/files/cover.png",
                    "fileUrl", base + file, "fileSize", FILES.get(file).length));
        }
        return ("{\"data\":" + (data.isEmpty() ? "null" : new Gson().toJson(data)) + "}").getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] listing(String prefix) {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<ListBucketResult><Prefix>")
                .append(prefix).append("</Prefix>");
        FILES.forEach((path, bytes) -> {
            if (path.startsWith("/oss/" + prefix)) {
                xml.append("<Contents><Key>").append(path.substring(5)).append("</Key><Size>").append(bytes.length)
                        .append("</Size></Contents>");
            }
        });
        return xml.append("</ListBucketResult>").toString().getBytes(StandardCharsets.UTF_8);
    }
}
