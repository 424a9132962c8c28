/*
 * Provides the shared RecyclerView adapter behaviour the list adapters build on: row counting, a
 * placeholder row for empty data, view holder creation and click wiring. Subclasses supply
 * bindItem and may override getItemViewType and onCreateViewHolder to pick per-row layouts. On
 * each bind, onBindViewHolder calls bindItem and then attaches click and long-click handlers to
 * the row and to every configured child view. The handlers read the listener fields when a click
 * happens, so listeners assigned after binding still fire.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlano.icu.R;

import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    public Context context;
    public int layoutId;
    public List<T> data;
    /**
     * Last view inflated by onCreateViewHolder, used as the new holder's root.
     */
    public View inflatedView;

    /**
     * The listener fields are public and, apart from the data click listener, have no setter, so
     * callers assign them directly; any of them may stay null.
     */
    public OnItemClickListener itemClickListener;
    public OnItemDataClickListener itemDataClickListener;
    public OnItemLongClickListener itemLongClickListener;
    public OnItemDataLongClickListener itemDataLongClickListener;

    /**
     * Together with data, decides getItemCount: empty or null data gives one placeholder row when
     * true, none when false.
     */
    public boolean showEmptyItem = true;//默认无数据也显示条目
    public int dataViewType = 1;//数据条目布局
    /**
     * The empty type must differ from dataViewType and from any type a subclass returns, since
     * onCreateViewHolder tells rows apart only by this number.
     */
    public int emptyViewType = -2;//空数据条目布局

    public List<Integer> childViewIds = null;//数据加载哪些控件的点击事件

    public BaseRecyclerAdapter(AdapterBuilder builder) {
        this.context = builder.context;
        this.layoutId = builder.layoutId;
        int spanCount = builder.spanCount;
        this.data = builder.data;
        this.childViewIds = builder.childViewIds;
        String label = builder.label;
        this.showEmptyItem = builder.showEmptyItem;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        try {
            // Any type other than dataViewType, including the empty type, inflates the no-data
            // layout.
            if (viewType == dataViewType) {
                inflatedView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            } else {
                inflatedView = LayoutInflater.from(context).inflate(R.layout.item_no_data, parent, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        return new BaseViewHolder(inflatedView);
    }

    public abstract void bindItem(BaseViewHolder holder, List<T> data, int position);

    /**
     * 绑定条目数据，并为条目及子控件设置点击和长按事件
     */
    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        try {
            // The placeholder row shown for empty data is never bound and gets no click handlers.
            if (data == null || data.size() == 0) {
                return;
            }
            bindItem(holder, data, position);
            final View itemView = holder.rootView;
            // Handlers are attached on every bind, replacing earlier ones, so a recycled holder's
            // listeners report the position it now shows.
            bindClick(itemView, position);
            bindLongClick(itemView, position);
            if (null != childViewIds && childViewIds.size() > 0) {
                for (Integer id : childViewIds) {
                    // Ids that the inflated layout lacks return null from getView and are skipped.
                    // A found child gets the same handlers, with itself passed as the callback's
                    // view, so callers can tell which control was pressed.
                    View childView = holder.getView(id);
                    if (childView != null) {
                        bindClick(childView, position);
                        bindLongClick(childView, position);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void setData(List<T> data) {
        this.data = data;
        // Rebinds every visible row, since the new list may differ in size and order.
        notifyDataSetChanged();
    }


    public final void bindLongClick(final View itemView, final int position) {
        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                try {
                    // Returning true consumes the long press, so a click is not also delivered for
                    // it.
                    if (getItemLongClickListener(BaseRecyclerAdapter.this) != null) {

                        getItemLongClickListener(BaseRecyclerAdapter.this).onItemLongClick(itemView, position);
                    }

                    if (getItemDataLongClickListener(BaseRecyclerAdapter.this) != null) {

                        getItemDataLongClickListener(BaseRecyclerAdapter.this).onItemDataLongClick(itemView, position, data.get(position));

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        });

    }

    public final void bindClick(final View itemView, final int position) {

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {

                    if (getItemClickListener(BaseRecyclerAdapter.this) != null) {

                        // When both kinds of listener are set, the position-only one runs first,
                        // then the one that also receives the row's item.
                        getItemClickListener(BaseRecyclerAdapter.this).onItemClick(itemView, position);
                    }

                    if (getItemDataClickListener(BaseRecyclerAdapter.this) != null) {

                        getItemDataClickListener(BaseRecyclerAdapter.this).onItemDataClick(itemView, position, data.get(position));

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    public void setItemDataClickListener(
            OnItemDataClickListener itemClickListener) {
        this.itemDataClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemDataClickListener<T> {
        void onItemDataClick(View view, int position, T data);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    public interface OnItemDataLongClickListener<T> {
        void onItemDataLongClick(View view, int position, T data);
    }

    public static BaseRecyclerAdapter.OnItemClickListener getItemClickListener(BaseRecyclerAdapter adapter) {
        return adapter.itemClickListener;
    }

    public static BaseRecyclerAdapter.OnItemDataClickListener getItemDataClickListener(BaseRecyclerAdapter adapter) {
        return adapter.itemDataClickListener;
    }

    public static BaseRecyclerAdapter.OnItemLongClickListener getItemLongClickListener(BaseRecyclerAdapter adapter) {
        return adapter.itemLongClickListener;
    }

    public static BaseRecyclerAdapter.OnItemDataLongClickListener getItemDataLongClickListener(BaseRecyclerAdapter adapter) {
        return adapter.itemDataLongClickListener;
    }

    @Override
    public int getItemCount() {
        // Example: three items give 3; an empty list gives 1 with showEmptyItem true, else 0.
        if (data != null && data.size() > 0) {
            return data.size();
        } else {
            if (showEmptyItem) {
                return 1;
            } else {
                return 0;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (data == null || data.size() == 0) {
            return emptyViewType;
        }
        return dataViewType;
    }
}
