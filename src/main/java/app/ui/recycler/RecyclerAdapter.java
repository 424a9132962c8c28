/*
 * Adds setItemLayout, an alias of setLayoutId, and setEmptyEnabled, and narrows chained returns to
 * RecyclerAdapter. Each of its two listener interfaces is wrapped in a lambda and passed on as the
 * base OnItemClickForDataListener, so row taps still flow through the base bind.
 */
package app.ui.recycler;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * BaseRecyclerAdapter whose row taps may also go to the two listener shapes below, and whose
 * no-data row can be turned off.
 */
public abstract class RecyclerAdapter<T> extends BaseRecyclerAdapter<T> {

    public RecyclerAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerAdapter<T> setData(List<T> data) {
        super.setData(data);
        return this;
    }

    @Override
    public RecyclerAdapter<T> setLayoutId(int layoutId) {
        super.setLayoutId(layoutId);
        return this;
    }

    public RecyclerAdapter<T> setItemLayout(int layoutId) {
        return setLayoutId(layoutId);
    }

    /**
     * Nothing is notified here; the change shows at the next notify, such as the one setData
     * makes.
     */
    public RecyclerAdapter<T> setEmptyEnabled(boolean emptyEnabled) {
        this.emptyEnabled = emptyEnabled;
        return this;
    }

    public void setOnItemClickForDataListener(final OnItemClickListener<T> listener) {
        super.setOnItemClickForDataListener((view, position, data) -> listener.onItemClick(view, position, data));
    }

    /**
     * This parameter is the local OnItemClickForDataListener, which shadows the base interface of
     * the same name.
     */
    public void setOnItemClickForDataListener(final OnItemClickForDataListener<T> listener) {
        super.setOnItemClickForDataListener((view, position, data) -> listener.onItemClickForData(view, position, data));
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T data);
    }

    public interface OnItemClickForDataListener<T> {
        void onItemClickForData(View view, int position, T data);
    }
}
