/*
 * Shows the videos stored under one tag from OssManager in a one-column grid and plays the
 * selected one in a NiceVideoPlayer. It also lets the user mark a video as collected in the local
 * LitePal table. The tag and album name come from intent extras set by start. loadVideos shows a
 * loading indicator and asks OssManager for the files, and the result is posted to the UI thread,
 * where the first video becomes current and plays. The collect button follows the adapter's
 * selected position, saving or deleting OssFile rows by fileId.
 */
package tai.mengzhu.circle.activty;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kwinud.cfj.ouas.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import java.util.List;

import org.litepal.LitePal;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.adapter.OssVideoAdapter;
import tai.mengzhu.circle.util.oss.OssFile;
import tai.mengzhu.circle.util.oss.OssManager;

@SuppressLint("NonConstantResourceId")
public class OssVideosActivity extends BaseActivity {

    @BindView
    QMUITopBarLayout topBar;
    @BindView
    RecyclerView list;

    @BindView
    NiceVideoPlayer videoPlayer;
    @BindView
    ImageButton collectBtn;

    /**
     * Both are read once in init from the extras put by start; either is null if the activity is
     * started without them.
     */
    private String tag;
    private String albumName;

    private OssVideoAdapter adapter;
    /**
     * Stays null until a non-empty list arrives. onClick and updateCollectState check it so they
     * do nothing before then.
     */
    private List<OssFile> videos;
    /**
     * The video playCurrentVideo plays. It is set from the first loaded item and then from each
     * accepted row tap.
     */
    private OssFile currentVideo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ossvideo_ui;
    }

    @Override
    protected void init() {
        topBar.i(R.mipmap.back_icon, R.id.qmui_topbar_item_left_back)
                .setOnClickListener((view) -> onBackClick(view));

        tag = getIntent().getStringExtra("tag");
        albumName = getIntent().getStringExtra("albumName");

        list.setLayoutManager(new GridLayoutManager(this, 1));
        adapter = new OssVideoAdapter();
        adapter.w0((baseQuickAdapter, view, position) ->
                        onVideoItemClick(baseQuickAdapter, view, position));
        list.setAdapter(adapter);

        loadVideos();
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Playback restarts only when selectPosition returns true; otherwise the tap leaves the
     * current video and collect state as they were.
     */
    private void onVideoItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        if (adapter.selectPosition(position)) {
            currentVideo = (OssFile) baseQuickAdapter.b0(position);
            playCurrentVideo();
        }
    }

    /**
     * The OssManager callback is forwarded to the UI thread, because onVideosLoaded touches views
     * and the adapter.
     */
    private void postVideosLoaded(List videos) {
        runOnUiThread(() -> onVideosLoaded(videos));
    }

    /**
     * A null or empty result only hides the loading indicator. Otherwise the first video becomes
     * current and starts playing.
     */
    private void onVideosLoaded(List videos) {
        if (videos == null || videos.isEmpty()) {
            hideLoading();
        } else {
            // This is the list the adapter shows, so positions from getSelectedPosition index into
            // it directly.
            this.videos = videos;
            adapter.s0(this.videos);
            currentVideo = this.videos.get(0);
            playCurrentVideo();
        }
    }

    private void loadVideos() {
        showLoading("加载中，请稍后");
        OssManager.getInstance().listFiles(tag, this::postVideosLoaded);
    }

    /**
     * A new controller titled with the file name is built for every video. The URL comes from
     * OssManager.getFileUrl for currentVideo's fileId. The closing hideLoading call is what clears
     * the indicator shown by loadVideos after a successful load.
     */
    private void playCurrentVideo() {
        if (videoPlayer != null) {
            videoPlayer.G();
        }

        topBar.u(albumName);
        String downloadUrl = OssManager.getInstance().getFileUrl(currentVideo.getFileId());
        videoPlayer.setPlayerType(222);
        videoPlayer.l(downloadUrl, null);
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(currentVideo.getFileName());
        videoPlayer.setController(controller);
        videoPlayer.start();
        updateCollectState();
        hideLoading();
    }

    /**
     * 更新收藏状态
     */
    private void updateCollectState() {
        // The bounds check guards the get call. For example, with 3 videos, position 2 passes (2
        // <= 2) and position 3 is skipped. The button is selected when at least one row has that
        // fileId.
        if (videos != null && adapter.getSelectedPosition() <= videos.size() - 1) {
            List<OssFile> collected = LitePal.where("fileId = ?",
                    videos.get(adapter.getSelectedPosition()).getFileId()).find(OssFile.class);
            collectBtn.setSelected(collected != null && collected.size() > 0);
        }
    }

    /**
     * Toggles the collection state of the selected video. deleteAll removes every row with that
     * fileId, and save stores the OssFile. The button state is flipped directly instead of being
     * re-queried.
     */
    @OnClick
    public void onClick(View v) {
        if (videos == null) {
            return;
        }
        // Uses the adapter's selected position rather than currentVideo, so the two must point at
        // the same item.
        OssFile video = videos.get(adapter.getSelectedPosition());
        if (collectBtn.isSelected()) {
            //从数据库删除收藏记录
            LitePal.deleteAll(OssFile.class, "fileId = ?", video.getFileId());
            collectBtn.setSelected(false);
        } else {
            video.save();
            collectBtn.setSelected(true);
        }
    }

    @Override
    protected void onDestroy() {
        NiceVideoPlayerManager.a().b();
        super.onDestroy();
    }

    @Override
    protected void doOnBackPressed() {
        // When videoPlayer.e() is true, back is used up by videoPlayer.a() and the activity stays
        // open; otherwise the normal back handling runs.
        if (videoPlayer != null && videoPlayer.e()) {
            videoPlayer.a();
            return;
        }
        super.doOnBackPressed();
    }

    /**
     * The extra keys "tag" and "albumName" must match the ones init reads.
     */
    public static void start(Context context, String tag, String albumName) {
        Intent intent = new Intent(context, OssVideosActivity.class);
        intent.putExtra("tag", tag);
        intent.putExtra("albumName", albumName);
        context.startActivity(intent);
    }
}
