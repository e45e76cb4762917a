/*
 * Shows drawables where each item is an Integer resource id set straight into the row's image
 * view, so every value in the list must be a valid drawable id.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kwinud.cfj.ouas.R;

import java.util.List;

public class ImageAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public ImageAdapter(List<Integer> logoDrawables) {
        super(R.layout.template_item, logoDrawables);
    }

    @Override
    protected void K(BaseViewHolder helper, Integer item) {
        helper.setImageResource(R.id.img, item);
    }
}
