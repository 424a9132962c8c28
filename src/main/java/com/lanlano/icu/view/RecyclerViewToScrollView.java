/*
 * RecyclerView that always measures its height against a very large AT_MOST limit, so it grows to
 * fit all of its items.
 */
package com.lanlano.icu.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewToScrollView extends RecyclerView {


    public RecyclerViewToScrollView(Context context) {
        super(context);
    }

    public RecyclerViewToScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // 高度不受限制，完整展开所有条目
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // Integer.MAX_VALUE >> 2 fits in the 30 bits a MeasureSpec keeps for size. The parent's
        // height spec is ignored, while the width spec passes through.
        super.onMeasure(widthSpec, expandSpec);
    }
}
