/*
 * Formats a byte count as bytes, or with one decimal in KB or MB. For example, 500 gives 500B and
 * 1331 gives 1.3KB. Locale.US keeps the decimal point a dot.
 */
package tai.mengzhu.circle.helper;

import java.util.Locale;

public class FileSizeFormatter {
    public static String format(long size) {
        if (size < 1024) {
            return size + "B";
        }
        if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.1fKB", size / 1024f);
        }
        return String.format(Locale.US, "%.1fMB", size / (1024f * 1024));
    }
}
