// Stand-in: BRVAH's adapter under its shrunk name.
package e.d.a.c.a;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class a<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    public a(int layoutRes) {
        super(layoutRes, null);
    }

    public a(int layoutRes, List<T> data) {
        super(layoutRes, data);
    }
}
