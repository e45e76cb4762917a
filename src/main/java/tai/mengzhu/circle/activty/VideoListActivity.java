/*
 * Lists lessons in a two-column grid in one of two modes, picked by the isCollect intent extra:
 * saved files read from the local LitePal store, or the fixed list from LessonModel.getLesson2. In
 * collected mode a tap plays the file right away from the URL that OssManager builds for its id.
 * In the other mode the tapped lesson is stored and showAd is called, and onAdFinished later plays
 * it. lessonModel is the only state that links the tap to the playback after the ad.
 */
package tai.mengzhu.circle.activty;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kwinud.cfj.ouas.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import e.h.a.p.e_2;

import org.litepal.LitePal;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.adapter.CollectedLessonAdapter;
import tai.mengzhu.circle.adapter.LessonAdapter;
import tai.mengzhu.circle.entity.LessonModel;
import tai.mengzhu.circle.util.oss.OssFile;
import tai.mengzhu.circle.util.oss.OssManager;
import tai.mengzhu.circle.view.GridSpaceDecoration;

@SuppressLint("NonConstantResourceId")
public class VideoListActivity extends BaseActivity {
    @BindView
    QMUITopBarLayout topBarLayout;

    @BindView
    RecyclerView list;

    @BindView
    FrameLayout bannerView;

    /**
     * Set on each lesson tap and read when the ad ends; while it is still null, onAdFinished plays
     * nothing.
     */
    private LessonModel lessonModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_list;
    }

    @Override
    protected void onAdFinished() {
        if (lessonModel != null)
            SimplePlayer.play(this, lessonModel.getTitle(), lessonModel.getTag());
    }

    @Override
    protected void init() {
        // Defaults to false, so an intent without the extra shows the lesson list; start always
        // sets it to true.
        boolean isCollect = getIntent().getBooleanExtra("isCollect", false);
        topBarLayout.u(isCollect ? "课程收藏" : "热门课程");
        topBarLayout.h().setOnClickListener(this::onBackClick);
        list.setLayoutManager(new GridLayoutManager(this, 2));
        list.addItemDecoration(new GridSpaceDecoration(2, e_2.a(this, 10),
                e_2.a(this, 10)));
        if (isCollect) {
            CollectedLessonAdapter collectedLessonAdapter = new CollectedLessonAdapter(LitePal.findAll(OssFile.class));
            collectedLessonAdapter.w0(this::onFileItemClick);
            list.setAdapter(collectedLessonAdapter);
            collectedLessonAdapter.p0(R.layout.empty_view);
        } else {
            LessonAdapter adapter = new LessonAdapter(true, LessonModel.getLesson2());
            adapter.w0(this::onLessonItemClick);
            list.setAdapter(adapter);
        }
        showBanner(bannerView);
    }

    private void onLessonItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // This cast holds because the listener is only registered on the LessonAdapter, whose
        // items are LessonModel.
        this.lessonModel = (LessonModel) adapter.b0(position);
        showAd();
    }

    private void onFileItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        OssFile ossFile = (OssFile) adapter.b0(position);
        // The stored file id is turned into a playback URL by OssManager; no ad is shown on this
        // path.
        String videoUrl = OssManager.getInstance().getFileUrl(ossFile.getFileId());
        SimplePlayer.play(this, ossFile.getFileName(), videoUrl);

    }

    private void onBackClick(View v) {
        finish();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, VideoListActivity.class);
        intent.putExtra("isCollect", true);
        context.startActivity(intent);
    }
}
