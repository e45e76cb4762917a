/*
 * A LitePal-stored document with a title, body text and dbId. RichEditorActivity looks documents
 * up by dbId and assigns it from the clock on the first save, so it acts as the document's lasting
 * key.
 */
package tai.mengzhu.circle.entity;

import org.litepal.crud.LitePalSupport;

public class DocumentEntityVo extends LitePalSupport {
    private String title;
    private String content;
    private long dbId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getDbId() {
        return dbId;
    }

    public void setDbId(long dbId) {
        this.dbId = dbId;
    }
}
