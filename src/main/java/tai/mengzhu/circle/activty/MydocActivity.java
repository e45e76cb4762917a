/*
 * Lists the documents stored in the LitePal database and lets the user open, share, rename or
 * delete them. init sets up the top bar, the adapter and its click listeners, and onResume reloads
 * every DocumentEntityVo row, so changes made in RichEditorActivity show on return. Tapping a row
 * opens the editor for that item, and the row's more button opens a bottom sheet whose chosen
 * position picks share, rename or delete. Sharing first checks the MANAGE_EXTERNAL_STORAGE
 * permission. It then passes the content, converted by FileSizeFormatter.toHtml, with the title
 * and A4 size to a builder whose success callback hands the file path to ShareUtil.
 */
package tai.mengzhu.circle.activty;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Environment;
import android.print.PrintAttributes;
import android.text.InputType;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kwinud.cfj.ouas.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import e.g.a.h0;

import java.util.List;

import org.litepal.LitePal;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.adapter.DocumentAdapter;
import tai.mengzhu.circle.tools.FileSizeFormatter;
import tai.mengzhu.circle.tools.PermissionHelper;
import tai.mengzhu.circle.tools.ShareUtil;
import tai.mengzhu.circle.entity.DocumentEntityVo;
import tai.mengzhu.circle.richDoc.RichEditorActivity;

@SuppressLint("NonConstantResourceId")
public class MydocActivity extends BaseActivity {

    @BindView
    QMUITopBarLayout topBar;
    @BindView
    RecyclerView list;

    /**
     * Created in init; loadDocuments replaces its whole data set rather than editing single rows.
     */
    private DocumentAdapter adapter;
    /**
     * Created on the first share attempt and kept afterwards. It holds the boolean flag that
     * records a refused storage-permission prompt.
     */
    private PermissionHelper permissionHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mydoc_ui;
    }

    /**
     * Starts the editor with no document, unlike onItemClick, which passes an existing item
     * through RichEditorActivity.start.
     */
    @Override
    protected void openEditor() {
        startActivity(new Intent(this, RichEditorActivity.class));
    }

    /**
     * No data is loaded here; onResume fills the list, so the list is also refreshed each time the
     * activity returns to the foreground.
     */
    @Override
    protected void init() {
        topBar.u("我的文档");

        topBar.h().setOnClickListener(view -> onBackClick(view));
        topBar.s(R.mipmap.file_add_icon, R.id.topbar_right_btn).setOnClickListener(view -> onAddClick(view));
        adapter = new DocumentAdapter();
        adapter.w0((baseQuickAdapter, view1, position) -> onItemClick(baseQuickAdapter,view1,position));
        adapter.setOnMoreClickListener(position -> onItemMoreClick(position));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        adapter.p0(R.layout.doc_empty_ui);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onAddClick(View view) {
        startAddAction();
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        RichEditorActivity.start(this, adapter.b0(position));
    }

    private void onItemMoreClick(int position) {
        showOptionsDialog(adapter.b0(position));
    }

    /**
     * Null or empty input leaves the dialog open and shows a toast. Otherwise the dialog is
     * dismissed and the new title is set and written back to the database before the row is
     * refreshed.
     */
    private void renameDocument(QMUIDialog.EditTextDialogBuilder builder,
                                DocumentEntityVo item, QMUIDialog dialog, int index) {
        CharSequence text = builder.D().getText();
        if (text != null && text.length() > 0) {
            dialog.dismiss();
            item.setTitle(text.toString());
            // The condition is built by concatenation. For example, dbId 12 gives "dbId=12", so
            // only rows with that id are updated.
            item.updateAll("dbId=" + item.getDbId());
            adapter.j(adapter.c0(item));
            showSuccessTip(topBar, "修改成功");
        } else {
            Toast.makeText(this, "请输入文档名字", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The position follows the order of the three .m(...) calls in showOptionsDialog: 0 shares, 1
     * renames and any other value deletes. The sheet is dismissed before the action runs.
     */
    private void onActionSelected(DocumentEntityVo item, QMUIBottomSheet dialog, View itemView, int position, String tag) {
        dialog.dismiss();
        if (position == 0) {
            checkStoragePermissionAndShare(item);
        } else if (position == 1) {
            showRenameDialog(item);
        } else {
            // After the row is deleted, the whole list is re-read from the database instead of one
            // row being removed from the adapter.
            item.delete();
            loadDocuments();
        }
    }

    /**
     * Each call reads every row again, so the list always mirrors the table at that moment.
     */
    private void loadDocuments() {
        List<DocumentEntityVo> documents = LitePal.findAll(DocumentEntityVo.class);//获取数据
        adapter.s0(documents);
    }

    /**
     * The text field starts with the current title. Cancel only dismisses, while confirm leaves it
     * to renameDocument to decide whether the dialog closes.
     */
    private void showRenameDialog(DocumentEntityVo item) {
        QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(this);
        builder.u("文档名字")
                .E(item.getTitle())
                .G("请输入文档名字")
                .F(InputType.TYPE_CLASS_TEXT)
                .c("取消", (dialog, index) -> dialog.dismiss())
                .c("确定", (dialog, index) -> renameDocument(builder, item, dialog, index))
                .g(R.style.QMUI_Dialog).show();
    }

    /**
     * There are three outcomes. If the permission check passes, the document is exported at once.
     * On the matching channel with a refusal already recorded, only an error tip is shown.
     * Otherwise a prompt is raised whose a() callback records the refusal and whose b() callback
     * exports.
     */
    private void checkStoragePermissionAndShare(DocumentEntityVo item) {
        if (permissionHelper == null) {
            permissionHelper = new PermissionHelper(this, "XXPermissions");
        }
        if (h0.f(this, android.Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            exportPdf(item);
        } else if ("vivo".equals(getString(R.string.channel))
                && permissionHelper.getBoolean("android.permission.MANAGE_EXTERNAL_STORAGE", false)) {
            showErrorTip(topBar, "相关权限被拒绝，该功能无法正常使用，请到设置界面开启权限");
        } else {
            e.i.a.i.b.a.a(mActivity, "需要存储权限，用于分享功能", new e.i.a.i.b.a.a_2() {
                @Override
                public void a() {
                    // Storing true here is what makes the channel branch above skip later prompts.
                    permissionHelper.putBoolean("android.permission.MANAGE_EXTERNAL_STORAGE", true);
                    showErrorTip(topBar, "未授予存储权限，无法分享");
                }

                @Override
                public void b() {
                    exportPdf(item);
                }
            }, "android.permission.MANAGE_EXTERNAL_STORAGE");
        }
    }

    /**
     * The output directory is the root of external storage. On failure a fixed toast is shown and
     * errorMsg is not displayed.
     */
    private void exportPdf(DocumentEntityVo item) {
        String content = FileSizeFormatter.toHtml(item.getContent());
        new e.k.a.a(this)
                .o(item.getTitle())
                .h(false)
                .l(null)
                .n(PrintAttributes.MediaSize.ISO_A4)
                .k(content)
                .m(Environment.getExternalStorageDirectory().getAbsolutePath())
                .j(new e.k.a.a.a_2() {
                    @Override
                    public void a(final String errorMsg) {
                        Toast.makeText(MydocActivity.this, "文档创建失败，请重试！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(final String filePath) {
                        // The generated file's path is handed to ShareUtil.shareFile using
                        // mContext.
                        ShareUtil.shareFile(mContext, filePath);
                    }
                })
                .g();
    }

    /**
     * The order of the three .m(...) calls must match the position checks in onActionSelected.
     * Reordering them changes which action a label triggers.
     */
    private void showOptionsDialog(DocumentEntityVo item) {
        new QMUIBottomSheet.BottomListSheetBuilder(this)
                .n(true)
                .k("操作")
                .i(true)
                .j(true)
                .o(false)
                .p((dialog, itemView, position, tag) -> onActionSelected(item, dialog, itemView, position, tag))
                .m("分享")
                .m("重命名")
                .m("删除")
                .a().show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here picks up titles or content changed in the editor, and deletions made
        // elsewhere.
        loadDocuments();
    }
}
