/*
 * A LitePal-stored template with a title, preview image URL, file URL and size. It has only
 * getters, so values come from Gson parsing or from LitePal reads.
 */
package tai.mengzhu.circle.entity;

import org.litepal.crud.LitePalSupport;

public class MubanEntityVo extends LitePalSupport {
    private String title;
    private String imgUrl;
    private String fileUrl;
    private long fileSize;

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public long getFileSize() {
        return fileSize;
    }
}
