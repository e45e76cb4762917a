/*
 * Builds file URLs from the oss.endpoint system property and lists the files under a prefix.
 * listFiles fetches the listing on a new thread and turns every Key element into an OssFile. It
 * then calls the callback on that same background thread, not the UI thread.
 */
package tai.mengzhu.circle.util.oss;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OssManager {
    private static final OssManager INSTANCE = new OssManager();
    private static final Pattern KEY = Pattern.compile("<Key>([^<]+)</Key>");

    public static OssManager getInstance() {
        return INSTANCE;
    }

    public String getFileUrl(String fileId) {
        return System.getProperty("oss.endpoint", "") + "/" + fileId;
    }
    public void listFiles(String tag, Consumer<List<OssFile>> callback) {
        new Thread(() -> {
            List<OssFile> files = new ArrayList<>();
            try (InputStream in = new URL(getFileUrl("?prefix=" + tag + "/")).openStream()) {
                // The \A delimiter makes next return the whole response as one string.
                Matcher matcher = KEY.matcher(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
                while (matcher.find()) {
                    OssFile file = new OssFile();
                    file.fileId = matcher.group(1);
                    file.fileName = file.fileId.substring(file.fileId.lastIndexOf('/') + 1);
                    files.add(file);
                }
            } catch (Exception e) {
                // Null marks a failed fetch, as distinct from an empty list when no keys matched,
                // so callbacks must handle both.
                files = null;
            }
            callback.accept(files);
        }).start();
    }
}
