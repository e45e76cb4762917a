// Stand-in for BRVAH's BaseQuickAdapter, with item clicks and an empty view.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
    }

    private final int layoutRes;
    private List<T> data;
    private int emptyLayout;
    private OnItemClickListener listener;
    private Context context;

    public BaseQuickAdapter(int layoutRes) {
        this(layoutRes, null);
    }

    public BaseQuickAdapter(int layoutRes, List<T> data) {
        this.layoutRes = layoutRes;
        this.data = data == null ? new ArrayList<>() : data;
    }

    protected abstract void K(VH holder, T item);

    private boolean showsEmpty() {
        return data.isEmpty() && emptyLayout != 0;
    }

    @Override
    public int getItemCount() {
        return showsEmpty() ? 1 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return showsEmpty() ? 1 : 0;
    }

    @SuppressWarnings("unchecked")
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(viewType == 1 ? emptyLayout : layoutRes, parent, false);
        // Always a plain BaseViewHolder cast to VH; BRVAH instead finds the VH subclass from the
        // adapter's type arguments and builds it by reflection.
        VH holder = (VH) new BaseViewHolder(view);
        if (viewType == 0) {
            view.setOnClickListener(v -> {
                int position = holder.getAdapterPosition();
                if (listener != null && position != RecyclerView.NO_POSITION) {
                    listener.onItemClick(this, v, position);
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        if (!showsEmpty()) {
            K(holder, data.get(position));
        }
    }

    public T b0(int position) {
        return data.get(position);
    }

    public int c0(T item) {
        return data.indexOf(item);
    }

    public List<T> S() {
        return data;
    }

    public Context R() {
        return context;
    }

    public void i() {
        notifyDataSetChanged();
    }

    public void j(int position) {
        notifyItemChanged(position);
    }

    public void w0(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void p0(int layoutRes) {
        emptyLayout = layoutRes;
        notifyDataSetChanged();
    }

    public void s0(List<T> list) {
        data = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public void C(Collection<? extends T> list) {
        data.addAll(list);
        notifyDataSetChanged();
    }
}
