/*
 * Shows documents with a title and a formatted timestamp, and passes taps on each row's more
 * control to an optional listener as a position.
 */
package tai.mengzhu.circle.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kwinud.cfj.ouas.R;

import java.text.SimpleDateFormat;

import tai.mengzhu.circle.entity.DocumentEntityVo;

public class DocumentAdapter extends BaseQuickAdapter<DocumentEntityVo, BaseViewHolder> {

    /**
     * Optional; while unset, taps on the more control do nothing.
     */
    private OnPositionClickListener onMoreClickListener;

    public DocumentAdapter() {
        super(R.layout.doc_item);
    }

    @Override
    protected void K(BaseViewHolder helper, DocumentEntityVo item) {
        helper.setText(R.id.name,item.getTitle());
        // getDbId is formatted as epoch milliseconds in the default time zone.
        helper.setText(R.id.time,new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(item.getDbId()));
        // The listener is reattached on every bind and captures the item rather than a position,
        // so the position is worked out from the item at click time.
        helper.getView(R.id.more).setOnClickListener(v -> onMoreClick(item,v));
    }

    private void onMoreClick(DocumentEntityVo documentEntityVo, View v) {
        if (onMoreClickListener != null) {
            onMoreClickListener.onPositionClick(c0(documentEntityVo));
        }
    }

    public void setOnMoreClickListener(OnPositionClickListener onMoreClickListener) {
        this.onMoreClickListener = onMoreClickListener;
    }
}
