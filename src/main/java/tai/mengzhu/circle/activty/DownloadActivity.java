/*
 * Lists every template saved in the LitePal table of MubanEntityVo rows in a vertical list.
 */
package tai.mengzhu.circle.activty;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kwinud.cfj.ouas.R;

import org.litepal.LitePal;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.adapter.DownloadContentAdapter;
import tai.mengzhu.circle.entity.MubanEntityVo;

public class DownloadActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_mydoc_ui;
    }

    @Override
    protected void init() {
        setTopBar("模板下载");
        DownloadContentAdapter adapter = new DownloadContentAdapter();
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        adapter.p0(R.layout.empty_view);
        // The table is read once, in init, so a template saved after this screen opens appears
        // only when the screen is created again.
        adapter.s0(LitePal.findAll(MubanEntityVo.class));
    }
}
