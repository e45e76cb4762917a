/*
 * Robolectric tests that drive the template catalogue, template download, hot lessons, video
 * albums and saved lessons through their screens. StandInServer is started before each test. The
 * counts asserted below (20 templates on the first page, 25 after loading more, 3 album videos)
 * are what those screens are expected to show. Some tests change the api.base or oss.endpoint
 * system properties to make a load fail, and the failure is then checked through a toast or a
 * closed dialog.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kwinud.cfj.ouas.R;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import java.io.File;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;
import tai.mengzhu.circle.activty.DownloadActivity;
import tai.mengzhu.circle.activty.MubanDetailActivity;
import tai.mengzhu.circle.activty.OssVideosActivity;
import tai.mengzhu.circle.activty.TemplateListActivity;
import tai.mengzhu.circle.activty.VideoListActivity;
import tai.mengzhu.circle.adapter.ImageAdapter;
import tai.mengzhu.circle.util.oss.OssFile;

@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {
    private TemplateListActivity screen;
    private RecyclerView list;

    @Before
    public void startServer() throws Exception {
        // categoryShowsTemplatesAndPages calls this again after changing api.base and expects
        // loading to work afterwards.
        StandInServer.start();
    }

    /**
     * Leaves screen and list set for the calling test, with the first page expected to hold 20
     * rows.
     */
    private void category() throws Exception {
        screen = Ui.launch("简历模板");
        list = screen.findViewById(R.id.list);
        Ui.until(() -> list.getAdapter().getItemCount() == 20);
    }

    /**
     * Sends a down/up pair on the pull layout. A negative dy drags upward from the last row and is
     * expected to load the next page. A positive dy drags downward from the first row and is
     * expected to reload the first page. The list is scrolled first to the end the gesture starts
     * from.
     */
    private void pull(float dy) throws Exception {
        list.scrollToPosition(dy > 0 ? 0 : list.getAdapter().getItemCount() - 1);
        Ui.idle();
        View pullLayout = screen.findViewById(R.id.pull_layout);
        pullLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 300, 0));
        pullLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 300 + dy, 0));
    }

    @Test
    public void categoryShowsTemplatesAndPages() throws Exception {
        category();
        assertNotNull(Ui.find(screen, "简历模板"));
        ImageView image = Ui.row(screen, "模板 1").findViewById(R.id.iv);
        // The preview of the first template is expected to arrive as a 160-pixel-wide bitmap.
        Ui.until(() -> ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 160);
        // Pointing api.base elsewhere makes the next page request fail, which the retry toast
        // confirms.
        System.setProperty("api.base", "http://localhost:1");
        pull(-300);
        Ui.until(() -> "请求失败，请重试".equals(Ui.toast()));
        // After a new start the same pull adds 5 rows. A third pull adds nothing and reports that
        // there is no more data.
        StandInServer.start();
        pull(-300);
        Ui.until(() -> list.getAdapter().getItemCount() == 25);
        pull(-300);
        Ui.until(() -> "没有更多数据了".equals(Ui.toast()));
        assertEquals(25, list.getAdapter().getItemCount());
        // Pulling down reloads from the first page, so the list drops back to 20 rows.
        pull(300);
        Ui.until(() -> list.getAdapter().getItemCount() == 20);
    }

    @Test
    public void detailDownloadsIntoDownloads() throws Exception {
        category();
        Ui.click(Ui.row(screen, "模板 2"));
        MubanDetailActivity detail = Ui.open(Ui.next());
        assertNotNull(Ui.find(detail, "模板 2"));
        Ui.click(detail.findViewById(R.id.topbar_right_btn));
        Ui.until(() -> "下载完成".equals(Ui.toast()));
        // The saved file is named after the last segment of the template's URL. The downloads
        // screen is expected to list the template with a size of 1.3KB.
        assertTrue(new File(detail.getFilesDir(), "2.txt").exists());
        DownloadActivity downloads = Ui.open(DownloadActivity.class);
        assertNotNull(Ui.find(downloads, "模板 2"));
        assertNotNull(Ui.find(downloads, "1.3KB"));
    }

    @Test
    public void imageAdapterShowsEachDrawable() throws Exception {
        category();
        // Binds one drawable resource and checks that the image view was created from that same
        // resource. category only provides the parent view for the holder.
        ImageAdapter adapter = new ImageAdapter(Arrays.asList(R.mipmap.moban_placeholder));
        BaseViewHolder holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals(R.mipmap.moban_placeholder, shadowOf(((ImageView) holder.getView(R.id.img)).getDrawable()).getCreatedFromResId());
    }

    private static OssVideosActivity album() throws Exception {
        OssVideosActivity album = Ui.launch("Word教程");
        // The Word tutorial album is expected to list 3 videos.
        Ui.until(() -> ((RecyclerView) album.findViewById(R.id.list)).getAdapter().getItemCount() == 3);
        return album;
    }

    private static NiceVideoPlayer play() throws Exception {
        return ((Activity) Ui.open(Ui.next())).findViewById(R.id.video_player);
    }

    @Test
    public void hotLessonPlays() throws Exception {
        VideoListActivity screen = Ui.launch("热门课程");
        assertNotNull(Ui.find(screen, "热门课程"));
        Ui.click(Ui.row(screen, "Excel函数速成"));
        NiceVideoPlayer video = play();
        // The URL is the oss.endpoint property joined with the lesson's path, as built in
        // LessonModel.getLesson2.
        assertEquals(System.getProperty("oss.endpoint") + "/hot/excel.mp4", video.getUrl());
        assertTrue(video.isPlaying());
        assertNotNull(Ui.find(video, "Excel函数速成"));
    }

    @Test
    public void albumPlaysCollectsAndLeavesFullScreen() throws Exception {
        OssVideosActivity album = album();
        NiceVideoPlayer video = album.findViewById(R.id.video_player);
        assertTrue(video.getUrl().endsWith("/word/intro.mp4"));
        View collect = album.findViewById(R.id.collectBtn);
        // Each click toggles collecting. The first stores an OssFile keyed word/intro.mp4, the
        // second removes it, and the third stores it again, so a reopened album shows the button
        // selected.
        Ui.click(collect);
        assertEquals("word/intro.mp4", LitePal.findAll(OssFile.class).get(0).getFileId());
        Ui.click(collect);
        assertTrue(LitePal.findAll(OssFile.class).isEmpty());
        Ui.click(collect);

        // Choosing another row switches the player to that file, clears the collect mark, and
        // gives the chosen row the background 0xFFEBEBEB.
        Ui.click(Ui.row(album, "table.mp4"));
        assertTrue(video.getUrl().endsWith("/word/table.mp4"));
        assertFalse(collect.isSelected());
        assertEquals(0xFFEBEBEB, ((ColorDrawable) Ui.find(album.findViewById(R.id.list), "table.mp4").getBackground()).getColor());

        // After entering full screen, the first back press must not finish the album, and the
        // second must finish it.
        Ui.click(Ui.find(video, "全屏"));
        album.onBackPressed();
        assertFalse(video.e() || album.isFinishing());
        album.onBackPressed();
        assertTrue(album.isFinishing());
        assertTrue(album().findViewById(R.id.collectBtn).isSelected());

        // An empty album, and then an album loaded with oss.endpoint pointed elsewhere, must both
        // end with the loading dialog closed. The last collect click has no assertion, so it only
        // has to run without throwing.
        OssVideosActivity.start(album, "none", "空");
        Ui.open(Ui.next());
        Ui.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        System.setProperty("oss.endpoint", "http://localhost:1");
        album = Ui.launch("Word教程");
        Ui.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        Ui.click(album.findViewById(R.id.collectBtn));
    }

    @Test
    public void savedLessonsPlayAndDelete() throws Exception {
        OssVideosActivity album = album();
        // The collected video then appears in the saved-lessons list. Playing it uses its file
        // URL, and deleting it removes the stored OssFile and shows the empty-state text.
        Ui.click(album.findViewById(R.id.collectBtn));
        VideoListActivity.start(album);
        VideoListActivity screen = Ui.open(Ui.next());
        assertNotNull(Ui.find(screen, "课程收藏"));
        Ui.click(Ui.row(screen, "intro.mp4"));
        assertTrue(play().getUrl().endsWith("/word/intro.mp4"));
        Ui.click(Ui.find(screen, "删除"));
        assertTrue(LitePal.findAll(OssFile.class).isEmpty());
        assertNotNull(Ui.find(screen, "暂无内容"));
    }
}
