/*
 * Edits one document. init loads the row whose dbId matches the "dbId" extra. save writes the
 * title and body back, creating a new document when none matched, then closes the screen.
 */
package tai.mengzhu.circle.richDoc;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.kwinud.cfj.ouas.R;

import java.util.List;

import org.litepal.LitePal;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.entity.DocumentEntityVo;

public class RichEditorActivity extends BaseActivity {
    private DocumentEntityVo document;
    private EditText title;
    private EditText content;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rich_editor;
    }

    @Override
    protected void init() {
        setTopBar("编辑文档");
        title = findViewById(R.id.title);
        content = findViewById(R.id.content);
        // With no extra the lookup uses 0. When nothing matches, document stays null and both
        // fields start empty.
        List<DocumentEntityVo> found = LitePal.where("dbId = ?", String.valueOf(getIntent().getLongExtra("dbId", 0)))
                .find(DocumentEntityVo.class);
        if (!found.isEmpty()) {
            document = found.get(0);
            title.setText(document.getTitle());
            content.setText(document.getContent());
        }
        findViewById(R.id.save).setOnClickListener(v -> save());
    }

    private void save() {
        if (document == null) {
            document = new DocumentEntityVo();
            // A new document's dbId is the current time in milliseconds. An existing document
            // keeps its dbId, so later edits update the same row.
            document.setDbId(System.currentTimeMillis());
        }
        document.setTitle(title.getText().toString());
        document.setContent(content.getText().toString());
        document.save();
        finish();
    }

    public static void start(Context context, DocumentEntityVo document) {
        // Only the dbId travels in the intent, and the editor reloads the document from the
        // database.
        context.startActivity(new Intent(context, RichEditorActivity.class).putExtra("dbId", document.getDbId()));
    }
}
