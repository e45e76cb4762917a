/*
 * Shows one template, passed in as JSON in the "entity" extra, with its preview image. Tapping the
 * top bar's right button downloads the template's file. The download runs on a worker thread,
 * writes into app-private storage, records the template in LitePal, and reports back on the UI
 * thread.
 */
package tai.mengzhu.circle.activty;

import android.net.Uri;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.kwinud.cfj.ouas.R;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.litepal.LitePal;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.entity.MubanEntityVo;

public class MubanDetailActivity extends BaseActivity {
    private MubanEntityVo entity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_page;
    }

    @Override
    protected void init() {
        // The extra must hold JSON for a MubanEntityVo. Gson returns null for a missing extra, and
        // the next line then throws.
        entity = new Gson().fromJson(getIntent().getStringExtra("entity"), MubanEntityVo.class);
        setTopBar(entity.getTitle()).s(R.mipmap.download_icon, R.id.topbar_right_btn).setOnClickListener(v -> download());
        ImageView image = findViewById(R.id.iv);
        com.bumptech.glide.b.u(image).s(entity.getImgUrl()).S(R.mipmap.moban_placeholder).r0(image);
    }

    private void download() {
        showLoading("下载中...");
        // The local name is the URL's last path segment. For example, a fileUrl ending in /2.txt
        // is saved as 2.txt under getFilesDir, replacing any earlier copy.
        File file = new File(getFilesDir(), Uri.parse(entity.getFileUrl()).getLastPathSegment());
        new Thread(() -> {
            try (InputStream in = new URL(entity.getFileUrl()).openStream()) {
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                // Deleting rows with the same fileUrl before saving keeps at most one record per
                // file when a template is downloaded again.
                LitePal.deleteAll(MubanEntityVo.class, "fileUrl = ?", entity.getFileUrl());
                entity.save();
                runOnUiThread(() -> onDownloaded("下载完成"));
            } catch (Exception e) {
                // Any failure, whether network or disk, gives the same retry message, and the
                // loading dialog is still dismissed.
                runOnUiThread(() -> onDownloaded("下载失败，请重试"));
            }
        }).start();
    }

    private void onDownloaded(String text) {
        hideLoading();
        showInfoTip(null, text);
    }
}
