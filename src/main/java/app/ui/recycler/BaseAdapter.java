/*
 * Narrows the return types of setData and setLayoutId to BaseAdapter, so chained calls keep this
 * type. It also gives RecyclerAdapter's row-tap listener shape a name under this class.
 */
package app.ui.recycler;

import android.content.Context;

import java.util.List;

/**
 * RecyclerAdapter whose chained setters keep this type.
 */
public abstract class BaseAdapter<T> extends RecyclerAdapter<T> {

    public BaseAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseAdapter<T> setData(List<T> data) {
        super.setData(data);
        return this;
    }

    @Override
    public BaseAdapter<T> setLayoutId(int layoutId) {
        super.setLayoutId(layoutId);
        return this;
    }

    public interface OnItemClickListener<T> extends RecyclerAdapter.OnItemClickListener<T> {
    }
}
