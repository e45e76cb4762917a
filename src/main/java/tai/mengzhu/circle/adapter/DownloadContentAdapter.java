/*
 * Shows downloadable entries as rows with a title and a readable size. The size text comes from
 * FileSizeFormatter applied to the entry's file size.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kwinud.cfj.ouas.R;

import tai.mengzhu.circle.entity.MubanEntityVo;
import tai.mengzhu.circle.helper.FileSizeFormatter;

public class DownloadContentAdapter extends BaseQuickAdapter<MubanEntityVo, BaseViewHolder> {

    public DownloadContentAdapter() {
        super(R.layout.item_download_content);
    }

    @Override
    protected void K(BaseViewHolder helper, MubanEntityVo mubanEntityVo) {
        helper.setText(R.id.tvTitle, mubanEntityVo.getTitle());
        helper.setText(R.id.tvSize, FileSizeFormatter.format(mubanEntityVo.getFileSize()));
    }
}
