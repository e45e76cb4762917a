package tai.mengzhu.circle.ad;

/**
 * The ICP record number shown on the settings screen; none while it is empty.
 */
public class IcpConfig {
    public static String recordNumber = "";
}
