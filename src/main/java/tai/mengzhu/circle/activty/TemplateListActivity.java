/*
 * Shows a two-column grid of entries fetched page by page for the category id passed in the
 * launching intent, with the intent's title in the top bar. init binds the header, builds the list
 * and makes the first request through loadRqList. After that, pull actions from the pull layout
 * call refresh or loadNextPage, and both go through loadPage. The page string, the loadingMore
 * flag and the last pull action are shared state: loadPage's callbacks read loadingMore to pick
 * the adapter call, and they finish the stored pull action. Tapping an item opens
 * MubanDetailActivity with the entry serialized to JSON.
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

import com.google.gson.Gson;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kwinud.cfj.ouas.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.pullLayout.QMUIPullLayout;
import com.rxjava.rxlife.h_2;

import e.h.a.p.e_2;

import i.f.i.p;

import java.util.List;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.adapter.MubanSectionAdapter;
import tai.mengzhu.circle.entity.MubanEntityRsp;
import tai.mengzhu.circle.entity.MubanEntityVo;
import tai.mengzhu.circle.view.GridSpaceDecoration;

@SuppressLint("NonConstantResourceId")
public class TemplateListActivity extends BaseActivity {

    @BindView
    QMUIPullLayout mPullLayout;
    @BindView
    QMUITopBarLayout topBar;
    @BindView
    RecyclerView list;
    @BindView
    FrameLayout bannerView;

    /**
     * Current page number, kept as a decimal string; loadNextPage and onPageError parse it, so it
     * must stay numeric.
     */
    private String page = "1";
    private String categoryId = "";

    private MubanSectionAdapter adapter;

    /**
     * Last pull action received; kept so the response callbacks can hand it back to the pull
     * layout once the request ends.
     */
    private QMUIPullLayout.g_2 pull;
    /**
     * True while the latest paged request is a next-page load; onPageSuccess and onPageError
     * branch on it.
     */
    private boolean loadingMore = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recycler_view_ui;
    }

    @Override
    protected void init() {
        showBanner(bannerView);
        categoryId = getIntent().getStringExtra("categoryItemId");
        topBar.u(getIntent().getStringExtra("title"));
        topBar.h().setOnClickListener(this::onBackClick);

        // initList has to run before the first request so that adapter is set by the time a
        // response callback uses it.
        initList();

        loadRqList();
    }

    private void initList() {
        mPullLayout.setActionListener(this::onActionTriggered);
        adapter = new MubanSectionAdapter();
        adapter.w0(this::onItemClick);
        list.setLayoutManager(new GridLayoutManager(this, 2));
        list.addItemDecoration(new GridSpaceDecoration(2, e_2.a(this, 24), e_2.a(this, 14)));
        list.setAdapter(adapter);
    }

    /**
     * Looks up the tapped entry by position and passes it to the detail screen as a JSON string
     * under the "entity" extra, so the receiver must parse it back into the same type.
     */
    private void onItemClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {
        MubanEntityVo entityVo = adapter.b0(position);
        Intent intent = new Intent(this, MubanDetailActivity.class);
        intent.putExtra("entity", new Gson().toJson(entityVo));
        startActivity(intent);
    }

    private void onActionTriggered(QMUIPullLayout.g_2 action) {
        // Stored before dispatch so that whichever request follows can finish this exact action.
        this.pull = action;
        // edge 2 refreshes the list, edge 8 loads the next page
        if (action.n() == 2) {
            refresh();
        } else if (action.n() == 8) {
            loadNextPage();
        }
    }

    /**
     * Initial load: it always asks for page 1 and reports through onNext and onError rather than
     * the paged callbacks, so it neither finishes a pull action nor reads loadingMore.
     */
    private void loadRqList() {
        showLoading("加载中...");
        p
                .m("https://api.mycat.sousui.cn/v1/goods/lists?categoryId=3&endGold=0&goodsColor=&num=20" +
                        "&order=recommendTime&search=&startGold=0")
                .g("page", 1)
                .g("categoryItemId", categoryId)
                .b(MubanEntityRsp.class)
                .g(h_2.c(this))
                .a(this::onNext, this::onError);
    }

    /**
     * 加载下一页
     */
    private void loadNextPage() {
        loadingMore = true;
        // A null page restarts at "1"; otherwise "1" becomes "2", "2" becomes "3", and so on. The
        // counter moves before the request is sent, which is why onPageError steps it back.
        this.page = this.page == null ? "1" : String.valueOf(Integer.parseInt(this.page) + 1);
        loadPage(this.page, categoryId);
    }

    /**
     * 刷新内容
     */
    private void refresh() {
        // With the flag cleared, onPageSuccess takes the s0 branch instead of the C branch.
        loadingMore = false;
        this.page = "1";
        loadPage(this.page, categoryId);
    }

    private void onError(Throwable throwable) {
        hideLoading();
        showErrorTip(topBar, "请求失败，请重试");
    }

    private void onNext(MubanEntityRsp templateRsp) {
        hideLoading();
        List<MubanEntityVo> data = templateRsp.getData();
        adapter.C(data);
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Same request as loadRqList, except that the page value comes from the argument and responses
     * go to onPageSuccess and onPageError.
     */
    public void loadPage(String page, String categoryId) {
        showLoading("加载中...");
        p
                .m("https://api.mycat.sousui.cn/v1/goods/lists?categoryId=3&endGold=0&goodsColor=&num=20" +
                        "&order=recommendTime&search=&startGold=0")
                .g("page", page)
                .g("categoryItemId", categoryId)
                .b(MubanEntityRsp.class)
                .g(h_2.c(this))
                .a(this::onPageSuccess, this::onPageError);
    }

    private void onPageSuccess(MubanEntityRsp templateRsp) {
        hideLoading();

        // pull stays null until the first pull gesture, so a load before that has no action to
        // finish.
        if (this.pull != null) {
            mPullLayout.t(this.pull);
        }

        List<MubanEntityVo> data = templateRsp.getData();

        // A null data list is read as the end of the results: an info tip is shown and the adapter
        // is not touched.
        if (data == null) {
            showInfoTip(topBar, "没有更多数据了");
            return;
        } else {
            if (loadingMore) {
                adapter.C(data);
            } else {
                adapter.s0(data);
            }
        }
    }

    private void onPageError(Throwable throwable) {
        hideLoading();

        // The pull action is finished on failure too, so the indicator never stays active after an
        // error. A failed next page is asked for again on the next pull.
        if (loadingMore) {
            // Undoes the step taken in loadNextPage; for example, a failed "3" drops back to "2",
            // so the next pull asks for "3" again.
            this.page = String.valueOf(Integer.parseInt(this.page) - 1);
        }
        if (this.pull != null) {
            mPullLayout.t(this.pull);
        }

        showErrorTip(topBar, "请求失败，请重试");
    }

    /**
     * Entry point for callers: the two extras set here are the ones init reads for the request
     * filter and the top-bar title.
     */
    public static void start(Context context, String categoryItemId, String categoryName) {
        Intent intent = new Intent(context, TemplateListActivity.class);
        intent.putExtra("categoryItemId", categoryItemId);
        intent.putExtra("title", categoryName);
        context.startActivity(intent);
    }
}
