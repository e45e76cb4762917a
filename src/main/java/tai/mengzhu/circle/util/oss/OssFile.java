/*
 * A LitePal-stored remote file reference, holding the full key and its last path segment, both
 * filled by OssManager.
 */
package tai.mengzhu.circle.util.oss;

import org.litepal.crud.LitePalSupport;

public class OssFile extends LitePalSupport {
    String fileId;
    String fileName;

    public String getFileId() {
        return fileId;
    }

    public String getFileName() {
        return fileName;
    }
}
