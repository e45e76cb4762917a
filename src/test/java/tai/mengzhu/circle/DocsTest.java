/*
 * Robolectric tests for the personal documents flow. They cover writing and editing through
 * RichEditorActivity, renaming and deleting from the list's action sheet, and sharing a document
 * as a PDF once storage permission is granted.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;
import android.widget.TextView;

import com.kwinud.cfj.ouas.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import tai.mengzhu.circle.activty.MydocActivity;
import tai.mengzhu.circle.entity.DocumentEntityVo;
import tai.mengzhu.circle.richDoc.RichEditorActivity;

@RunWith(RobolectricTestRunner.class)
public class DocsTest {
    private static void write(RichEditorActivity editor, String title, String content) {
        ((TextView) editor.findViewById(R.id.title)).setText(title);
        ((TextView) editor.findViewById(R.id.content)).setText(content);
        // RichEditorActivity.save finishes the editor, which the assertion below relies on.
        Ui.click(editor.findViewById(R.id.save));
        assertTrue(editor.isFinishing());
    }

    @Test
    public void writeListAndEdit() throws Exception {
        ActivityController<MydocActivity> screen = Robolectric.buildActivity(MydocActivity.class).setup();
        MydocActivity docs = screen.get();
        assertNotNull(Ui.find(docs, "暂无内容"));
        Ui.click(docs.findViewById(R.id.topbar_right_btn));
        write(Ui.open(Ui.next()), "周报", "本周完成");
        // Pausing and resuming the list is expected to reload it and show the saved document.
        screen.pause().resume();
        DocumentEntityVo saved = LitePal.findAll(DocumentEntityVo.class).get(0);
        assertNotNull(Ui.find(docs, "周报"));
        // The list shows the creation time formatted from dbId, which RichEditorActivity sets to
        // the current milliseconds.
        assertNotNull(Ui.find(docs, new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(saved.getDbId())));

        Ui.click(Ui.row(docs, "周报"));
        RichEditorActivity editor = Ui.open(Ui.next());
        assertEquals("本周完成", ((TextView) editor.findViewById(R.id.content)).getText().toString());
        // Editing from the list reuses the same row, so one document remains, now titled 月报.
        write(editor, "月报", "本月完成");
        screen.pause().resume();
        assertEquals(1, LitePal.findAll(DocumentEntityVo.class).size());
        assertNotNull(Ui.find(docs, "月报"));
    }

    private static MydocActivity withDocument(String title) throws Exception {
        // Saved directly through LitePal with no dbId set, so its dbId stays 0 before the list
        // opens.
        DocumentEntityVo document = new DocumentEntityVo();
        document.setTitle(title);
        document.setContent("第一行\n第二行");
        document.save();
        return Ui.open(MydocActivity.class);
    }

    private static void sheet(MydocActivity docs, String action) {
        Ui.click(docs.findViewById(R.id.more));
        Ui.click(Ui.inDialog(action));
    }

    @Test
    public void renameAndDelete() throws Exception {
        MydocActivity docs = withDocument("旧名");
        sheet(docs, "重命名");
        // The rename field starts with the current name. An empty name is refused with a toast,
        // and the dialog stays open.
        EditText name = (EditText) Ui.inDialog("旧名");
        name.setText("");
        Ui.click(Ui.inDialog("确定"));
        assertEquals("请输入文档名字", Ui.toast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        name.setText("新名");
        Ui.click(Ui.inDialog("确定"));
        assertEquals("修改成功", Ui.toast());
        assertNotNull(Ui.find(docs, "新名"));
        assertEquals("新名", LitePal.findAll(DocumentEntityVo.class).get(0).getTitle());

        sheet(docs, "删除");
        assertTrue(LitePal.findAll(DocumentEntityVo.class).isEmpty());
        assertNotNull(Ui.find(docs, "暂无内容"));
    }

    @Test
    public void shareAsksForStorageThenWritesAndSendsPdf() throws Exception {
        MydocActivity docs = withDocument("report");
        sheet(docs, "分享");
        // Confirming the first prompt without a grant ends in a refusal toast. A second share
        // attempt reports the permission as denied and starts no activity.
        Ui.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("未授予存储权限，无法分享", Ui.toast());
        sheet(docs, "分享");
        assertTrue(Ui.toast().startsWith("相关权限被拒绝"));
        assertNull(Ui.next());

        // Once the permission is granted, sharing writes the title plus .pdf to external storage,
        // beginning with the %PDF signature. It then sends the file as EXTRA_STREAM inside a
        // chooser intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
        sheet(docs, "分享");
        File pdf = new File(Environment.getExternalStorageDirectory(), "report.pdf");
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF"));
        Intent send = Ui.next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("report.pdf"));
    }
}
