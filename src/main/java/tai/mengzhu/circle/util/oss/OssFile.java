package tai.mengzhu.circle.util.oss;

import org.litepal.crud.LitePalSupport;

/**
 * A file in the OSS bucket: fileId is its key, fileName the key's last part. Stored when collected.
 */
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
