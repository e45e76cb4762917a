/*
 * Holds a global, mutable record-number string that any code can read or replace.
 */
package tai.mengzhu.circle.ad;

public class IcpConfig {
    public static String recordNumber = "";
}
