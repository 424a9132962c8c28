/*
 * Holds adapter settings set through chained setters, each returning the builder.
 * BaseRecyclerAdapter's constructor copies the fields when the adapter is built, so reassigning
 * builder fields afterwards does not affect an adapter already built.
 */
package app.adapter;

import android.content.Context;

import java.util.List;

public class AdapterBuilder<T> {

    public Context context;
    /**
     * Zero until setLayoutId is called; BaseRecyclerAdapter inflates it for rows of its data view
     * type.
     */
    public int layoutId = 0;//需要加载的数据布局文件
    public List data;//数据源
    public List<Integer> childViewIds;//当前条目的字条目控件唯一标识ID

    public boolean showEmptyItem = true;//没有数据默认显示空条目
    public String label;
    public int spanCount;//网格列数

    public AdapterBuilder setContext(Context context){
        this.context = context;
        return this;
    }

    /**
     *
     * @param childViewIds 当前条目的字条目控件唯一标识ID
     * @return
     */
    public AdapterBuilder setChildViewIds(List<Integer> childViewIds){
        this.childViewIds = childViewIds;
        return this;
    }

    public AdapterBuilder setLayoutId(int layoutId){
        this.layoutId = layoutId;
        return this;
    }

    public AdapterBuilder setData(List data){
        this.data = data;
        return this;
    }

    public AdapterBuilder setShowEmptyItem(boolean showEmptyItem){
        this.showEmptyItem = showEmptyItem;
        return this;
    }


}
