/*
 * Lays out an optional header first, then the data rows or a single no-data row, then an optional
 * footer. getItemCount and getItemViewType work out each position's kind from headView, footView,
 * data and emptyEnabled. onCreateViewHolder reuses the stored header and footer views and inflates
 * every other row. onBindViewHolder binds only data rows, shifting the position past the header
 * and attaching one click listener. Header and footer taps reach headAndFootClickListener through
 * listeners set when those views are inflated.
 */
package app.ui.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlano.icu.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * List adapter set up by chained setters: one item layout, an optional header and footer, a
 * no-data row while the list is empty, and one listener for taps on a row or on its child views
 * listed by setChildClickIds.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    /**
     * These are the view types getItemViewType returns. TYPE_EMPTY rows use R.layout.item_no_data
     * and TYPE_DATA rows use layoutId.
     */
    public static final int TYPE_DATA = 0;
    public static final int TYPE_EMPTY = 1;
    public static final int TYPE_HEAD = 2;
    public static final int TYPE_FOOT = 3;

    public Context context;
    public List<T> data = new ArrayList<>();
    public int layoutId;
    public List<Integer> childClickIds = new ArrayList<>();
    /**
     * When true, an empty or null data list still yields one no-data row; when false it yields
     * none.
     */
    public boolean emptyEnabled = true;
    public View headView;
    public View footView;
    public OnHeadAndFootClickListener headAndFootClickListener;
    public OnItemClickForDataListener<T> itemClickListener;

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Binds the row at position of data, counted without the header.
     */
    public abstract void bindItem(BaseViewHolder<T> holder, List<T> data, int position);

    /**
     * Partial rebind for notifyItemChanged(position, payload); it does nothing by default.
     */
    public void bindItem(BaseViewHolder<T> holder, int position, List<Object> payloads) {
    }

    /**
     * Keeps the given list itself, so later changes to it show after a notify call.
     */
    public BaseRecyclerAdapter<T> setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
        return this;
    }

    public BaseRecyclerAdapter<T> setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public BaseRecyclerAdapter<T> setChildClickIds(List<Integer> childClickIds) {
        this.childClickIds = childClickIds;
        return this;
    }

    /**
     * Only one header is kept, so a second call replaces the first.
     */
    public View addHeaderView(int layoutId, List<Integer> clickIds) {
        headView = inflateView(layoutId, clickIds);
        notifyDataSetChanged();
        return headView;
    }

    /**
     * Inflates the layout as the list's footer, its listed views reporting taps like the header's.
     */
    public View inflateHeadAndFoot(int layoutId, List<Integer> clickIds) {
        footView = inflateView(layoutId, clickIds);
        notifyDataSetChanged();
        return footView;
    }

    public View inflateView(int layoutId, List<Integer> clickIds) {
        // With a null parent the layout's root params are not applied, so width MATCH_PARENT and
        // height WRAP_CONTENT are set on the next line.
        View view = LayoutInflater.from(context).inflate(layoutId, null, false);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        for (Integer id : clickIds) {
            view.findViewById(id).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The field is read at tap time, so a listener set after inflation still
                    // receives the taps.
                    if (headAndFootClickListener != null) {
                        headAndFootClickListener.onHeadAndFootClick(v);
                    }
                }
            });
        }
        return view;
    }

    public void setOnHeadAndFootClickListener(OnHeadAndFootClickListener listener) {
        headAndFootClickListener = listener;
    }

    public void setOnItemClickForDataListener(OnItemClickForDataListener<T> listener) {
        itemClickListener = listener;
    }

    public int headCount() {
        return headView == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // For example, a header, three items and a footer give 1 + 3 + 1 = 5. A header, empty data
        // and emptyEnabled give 1 + 1 + 0 = 2.
        int rows = data == null || data.isEmpty() ? (emptyEnabled ? 1 : 0) : data.size();
        return headCount() + rows + (footView == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headCount()) return TYPE_HEAD;
        // The footer test comes before the data test. With a header, three items and a footer,
        // position 4 is TYPE_FOOT and positions 1 to 3 are TYPE_DATA.
        if (footView != null && position == getItemCount() - 1) return TYPE_FOOT;
        return data == null || data.isEmpty() ? TYPE_EMPTY : TYPE_DATA;
    }

    @Override
    public BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEAD) return new BaseViewHolder<>(headView);
        if (viewType == TYPE_FOOT) return new BaseViewHolder<>(footView);
        // layoutId must be set before any data row is created, since it is passed to inflate as
        // is.
        int layout = viewType == TYPE_EMPTY ? R.layout.item_no_data : layoutId;
        return new BaseViewHolder<>(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<T> holder, int position) {
        // Sends the plain bind through the payload version with an empty list, so both paths share
        // one body.
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<T> holder, int position, List<Object> payloads) {
        // Nothing binds header, footer or no-data rows; they stay as created.
        if (getItemViewType(position) != TYPE_DATA) return;
        // Turns the adapter position into a data index: with a header, position 1 is index 0.
        final int index = position - headCount();
        if (!payloads.isEmpty()) {
            // A partial bind leaves in place the click listeners set by the last full bind.
            bindItem(holder, index, payloads);
            return;
        }
        bindItem(holder, data, index);
        // One listener serves the row and each listed child, and the view it passes tells them
        // apart. index is fixed at bind time, while data.get(index) reads the list as it stands at
        // tap time.
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemChildClick(v, index, data.get(index));
                }
            }
        };
        holder.itemView.setOnClickListener(click);
        for (Integer id : childClickIds) {
            View child = holder.getView(id);
            // A listed id that is missing from this row's layout is skipped.
            if (child != null) child.setOnClickListener(click);
        }
    }

    /**
     * Taps on a row (view is the row) or on one of its listed child views.
     */
    public interface OnItemClickForDataListener<T> {
        void onItemChildClick(View view, int position, T data);
    }
}
