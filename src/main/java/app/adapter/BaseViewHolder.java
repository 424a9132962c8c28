/*
 * Wraps a row view and caches child lookups by id, so bind code can fetch and set views without
 * repeated findViewById calls. The setters return the holder for chaining and all go through
 * getView.
 */
package app.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 功能描述: RecyclerView 的ViewHolder 封装ViewHolder
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public View rootView;

    public BaseViewHolder(View itemView) {
        super(itemView);

        this.rootView = itemView;
        viewCache = new SparseArray<>();
    }

    /**
     * 设置TextView的值，返回值为了链式调用，这样使用都很方便
     *
     * @param viewId
     * @param text
     * @return
     */
    public BaseViewHolder setText(int viewId, String text) {
        // The id must exist in this row's layout; a null view makes setText throw.
        TextView mView = getView(viewId);
        mView.setText(text);
        return this;
    }

    public BaseViewHolder setText2(int viewId, String text) {
        return setText(viewId, text);
    }

    public SparseArray<View> viewCache;

    // 通过泛型，减少类型转换
    public <V extends View> V getView(int viewId) {

        // A lookup that finds nothing stores null, which SparseArray.get cannot tell from a
        // missing key, so ids absent from the layout are searched again on every call.
        View view = viewCache.get(viewId);
        if (view == null && rootView != null) {
            view = rootView.findViewById(viewId);
            viewCache.put(viewId, view);
        }
        // Unchecked cast: asking for the wrong view class fails with ClassCastException where the
        // result is assigned.
        return (V) view;
    }


    /**
     * 为TextView设置字体颜色
     *
     * @param viewId
     * @param textColor
     * @return
     */
    public BaseViewHolder setTextColor(int viewId, int textColor) {
        //设置字体颜色
        TextView view = getView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    /**
     * 为ImageView设置图片
     *
     * @param viewId
     * @param drawableId
     * @return
     */
    public BaseViewHolder setImageResource2(int viewId, int drawableId) {
        ImageView view = getView(viewId);
        view.setImageResource(drawableId);

        return this;
    }


}
