/*
 * Shows file names in rows and marks one selected row with a grey background, while every other
 * row stays white.
 */
package tai.mengzhu.circle.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kwinud.cfj.ouas.R;

import tai.mengzhu.circle.util.oss.OssFile;

public class OssVideoAdapter extends BaseQuickAdapter<OssFile, BaseViewHolder> {
    /**
     * Starts at 0, so the first row shows as selected before any call to selectPosition.
     */
    private int selectedPosition = 0;

    public OssVideoAdapter() {
        super(R.layout.adapter_oss_video_item);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Returns false and changes nothing when the position is already selected. Otherwise it stores
     * the new position and calls j for the old row and then for the new one.
     */
    public boolean selectPosition(int position) {
        if (selectedPosition == position) return false;
        int oldSelect = selectedPosition;
        selectedPosition = position;
        j(oldSelect);
        j(selectedPosition);
        return true;
    }

    @Override
    protected void K(BaseViewHolder holder, OssFile item) {
        holder.setText(R.id.title, item.getFileName());
        // A row is grey only when the position c0 finds for its item equals selectedPosition.
        holder.setBackgroundColor(R.id.title,
                Color.parseColor(selectedPosition == c0(item) ? "#EBEBEB" : "#ffffff"));
    }
}
