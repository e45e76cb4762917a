/*
 * Turns plain text into a minimal UTF-8 HTML page with one HTML-escaped paragraph per line. For
 * example, "a\n<b>" gives <p>a</p><p>&lt;b&gt;</p>.
 */
package tai.mengzhu.circle.tools;

import android.text.TextUtils;

public class FileSizeFormatter {
    public static String toHtml(String content) {
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body>");
        for (String line : content.split("\n")) {
            html.append("<p>").append(TextUtils.htmlEncode(line)).append("</p>");
        }
        return html.append("</body></html>").toString();
    }
}
