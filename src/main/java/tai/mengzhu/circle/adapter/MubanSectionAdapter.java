/*
 * Shows template entries as a title plus an image loaded through Glide from the entry's image URL
 * into the iv view. The Glide request also takes the moban_placeholder mipmap and a
 * RoundedCornersTransform built with the adapter's R() value.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kwinud.cfj.ouas.R;

import tai.mengzhu.circle.entity.MubanEntityVo;
import tai.mengzhu.circle.helper.RoundedCornersTransform;

public class MubanSectionAdapter extends BaseQuickAdapter<MubanEntityVo, BaseViewHolder> {

    public MubanSectionAdapter() {
        super(R.layout.item_section_content);
    }

    @Override
    protected void K(BaseViewHolder helper, MubanEntityVo item) {
        helper.setText(R.id.text, item.getTitle());

        com.bumptech.glide.b.u(helper.itemView)
                .s(item.getImgUrl())
                .S(R.mipmap.moban_placeholder)
                .a(new com.bumptech.glide.p.f_2().b0(new RoundedCornersTransform(R(), 5)))
                .r0(helper.getView(R.id.iv));
    }
}
