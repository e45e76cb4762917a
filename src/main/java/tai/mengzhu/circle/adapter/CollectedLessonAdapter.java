/*
 * Shows saved files with a fixed cover and label. Each row gets a delete control that removes the
 * file's records from the LitePal store by fileId and then drops the item from the adapter's list.
 */
package tai.mengzhu.circle.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kwinud.cfj.ouas.R;

import java.util.List;

import org.litepal.LitePal;

import tai.mengzhu.circle.util.oss.OssFile;

public class CollectedLessonAdapter extends BaseQuickAdapter<OssFile, BaseViewHolder> {

    public CollectedLessonAdapter(List<OssFile> data) {
        super(R.layout.lesson_item2, data);
    }

    @Override
    protected void K(BaseViewHolder holder, OssFile item) {
        holder.setImageResource(R.id.cover, R.mipmap.video_collect_cover);
        holder.setText(R.id.name, item.getFileName());
        holder.setText(R.id.des, "课程收藏");

        holder.setVisible(R.id.del, true);

        holder.getView(R.id.del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens rather than captured at bind time,
                // because rows shift after earlier deletions.
                OssFile ossFile = b0(holder.getAdapterPosition());
                LitePal.deleteAll(OssFile.class, "fileId = ?", ossFile.getFileId());
                S().remove(ossFile);
                i();
            }
        });
    }
}
