/*
 * Shows lessons with cover, title and description, using one of two row layouts chosen by the
 * isGrid flag.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kwinud.cfj.ouas.R;

import java.util.List;

import tai.mengzhu.circle.entity.LessonModel;

public class LessonAdapter extends BaseQuickAdapter<LessonModel, BaseViewHolder> {

    public LessonAdapter(boolean isGrid, List<LessonModel> data) {
        super(isGrid ? R.layout.lesson_item2 : R.layout.lesson_item1, data);
    }

    @Override
    protected void K(BaseViewHolder helper, LessonModel item) {
        // The cover is stored as a resource name and resolved to a mipmap id at bind time;
        // getIdentifier returns 0 when no mipmap has that name.
        helper.setImageResource(R.id.cover, R().getResources().getIdentifier(item.getCover(),
                "mipmap", R().getPackageName()));
        helper.setText(R.id.name, item.getTitle());
        helper.setText(R.id.des, item.getDes());
    }
}
