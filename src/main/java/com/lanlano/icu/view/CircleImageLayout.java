/*
 * ViewGroup that lays out up to nine post images in a grid. setImageUrls rebuilds one ImageView
 * child per URL and sets a starting aspect ratio. onMeasure then picks the column count and one
 * shared item size from the child count and the available width, forces every child to that size,
 * and sizes itself from computeContentWidth and computeContentHeight when the parent leaves a
 * dimension open. onLayout places the children row by row. columnCount, itemWidth, itemHeight and
 * spacing are shared state that measure writes and layout reads, so layout depends on a measure
 * pass made with the current children.
 */
package com.lanlano.icu.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanlano.icu.ICUApplication;

import app.util.DensityUtil;
import app.util.ImageLoader;
import app.util.Logger;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lanlano.icu.R;

import java.util.List;

/**
 * 朋友圈发帖图片专用GridLayout
 */
public class CircleImageLayout extends ViewGroup {

    /**
     * 行间隔
     */
    public float spacing;
    /**
     * 列数
     */
    public int columnCount;
    /**
     * 每一个item的宽度
     */
    public int itemWidth;
    /**
     * 每一个item的高度
     */
    public int itemHeight;

    /**
     * 每一张照片的宽高比
     */
    public float itemAspectRatio;

    /**
     * 单的点击事件
     */
    public OnImageClickListener onImageClickListener;
    /**
     * 图片的url数据
     */
    public List<String> imageUrls = null;

    public CircleImageLayout(Context context) {
        this(context, null);
    }

    public CircleImageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public CircleImageLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // 3 dp converted to pixels with the screen density, for example 9.0 px at density 3; the
        // value stays a float, so fractions are only truncated where a position is computed.
        spacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, context.getResources().getDisplayMetrics());
    }


    /**
     * 返回第一个图片，如果子View不为ImageView，则返回null
     */
    public ImageView getFirstImageView() {
        // Only child 0 is checked: the method returns null for an empty layout or when the first
        // child is not an ImageView.
        if (getChildCount() > 0) {
            View view = getChildAt(0);
            if (view instanceof ImageView) {
                return (ImageView) view;
            }
        }
        return null;
    }

    /**
     * 测量子内容的宽
     */
    public final int computeContentWidth(int itemWidth) {
        // 计算ViewGrou的宽度
        int width = getPaddingLeft() + getPaddingRight();
        // 一行中实际摆放的子View个数
        int rowCount = Math.min(getChildCount(), columnCount);
        // A row holds at most columnCount items. For example, 5 children in 3 columns with items
        // of 200 px, spacing 9 and no padding give 3*200 + 2*9 = 618. With no children only the
        // padding remains.
        if (rowCount > 0) {
            // 加上各种item的宽度
            width += itemWidth * rowCount + spacing * (rowCount - 1);
        }

        return (int) width;
    }

    /**
     * 测量子内容的高
     */
    public final int computeContentHeight(int itemHeight) {
        // 计算ViewGrou的高度
        int height = getPaddingTop() + getPaddingBottom();

        // 获取子View的个数
        int childCount = getChildCount();
        // rowCount here counts the rows after the first. For example, 5 children in 3 columns give
        // (5-1)/3 = 1, so the height is two items plus one spacing. columnCount must be above 0,
        // and onMeasure sets it before calling this.
        if (childCount > 0) {
            // 加上各种item的高度
            int rowCount = (childCount - 1) / columnCount;
            height += (itemHeight) * (rowCount + 1) + spacing * rowCount;
        }

        return (int) height;
    }

    /**
     * 重写测量子方法
     */
    @Override
    public void measureChild(View childView, int parentWidthMeasureSpec, int parentHeightMeasureSpec) {
        ViewGroup.LayoutParams lp = childView.getLayoutParams();

        // Because onMeasure has just written a fixed lp.width, getChildMeasureSpec returns an
        // EXACTLY spec of that width whatever the parent's mode.
        int childWidthMeasureSpec = ViewGroup.getChildMeasureSpec(parentWidthMeasureSpec, getPaddingLeft() + getPaddingRight(), lp.width);
        int childHeightMeasureSpec = ViewGroup.getChildMeasureSpec(parentHeightMeasureSpec, getPaddingLeft() + getPaddingRight(), lp.height);

        childView.measure(childWidthMeasureSpec, childHeightMeasureSpec);
    }

    /**
     * 摆放子视图
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Child i goes to column i % columnCount and row i / columnCount. For example, with 3
        // columns, 200 px items and spacing 9, child 4 sits at column 1, row 1: left = paddingLeft
        // + 209 and top = paddingTop + itemHeight + 9.
        for (int i = 0; i < getChildCount(); i++) {
            // 第几列
            int column = i % columnCount;
            // 第几行
            int row = i / columnCount;
            View childView = getChildAt(i);
            int left = (int) (getPaddingLeft() + column * (itemWidth + spacing));
            int top = (int) (getPaddingTop() + row * (itemHeight + spacing));
            int right = left + itemWidth;
            int bottom = top + itemHeight;
            childView.layout(left, top, right, bottom);
        }
    }

    /**
     * 重写测量该View方法
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Reads the child count to choose the grid shape. With no children the multi-image branch
        // still runs and sets columnCount to 3.
        int childCount = getChildCount();

        // 测量得出来的View
        int measureWidth = MeasureSpec.getSize(widthMeasureSpec);
        int measurehHeight = MeasureSpec.getSize(heightMeasureSpec);

        // 设置九宫图样式
        if (childCount == 1) {
            // A single image uses one column at 0.7714286 of the offered width, for example 700 px
            // becomes 540 px.
            columnCount = 1;
            itemWidth = (int) (measureWidth * 0.7714286f);
            // A ratio below 1 (taller than wide) replaces that with a fixed 180x240 dp box.
            // Otherwise height = width / ratio, for example 540 / 1.5 = 360 px.
            if (itemAspectRatio < 1) {
                Logger.info("哈哈❤❤❤❤❤mItemAspectRatio", "mItemAspectRatio：" + itemAspectRatio);
                Logger.info("哈哈❤❤❤❤❤onMeasure", "height*width：" + measurehHeight + "*" + measureWidth);
                itemHeight = DensityUtil.dpToPx(ICUApplication.appContext, 240);
                itemWidth = DensityUtil.dpToPx(ICUApplication.appContext, 180);
            } else {
                itemHeight = (int) (itemWidth / itemAspectRatio);
            }
        } else {
            // Four images form a 2x2 grid and any other count uses 3 columns. The item width is
            // still a third of the inner width minus two spacings in both cases, for example (700
            // - 18) / 3 = 227 px with no padding.
            if (childCount == 4)
                columnCount = 2;
            else
                columnCount = 3;
            itemWidth = (int) ((measureWidth - getPaddingLeft() - getPaddingRight() - 2 * spacing) / 3f);
            // setImageUrls sets the ratio to 1 for more than one URL, so these items are square
            // unless setItemAspectRatio changed the ratio.
            itemHeight = (int) (itemWidth / itemAspectRatio);
        }

        // The shared size is written into each child's layout params before measuring, which is
        // what makes measureChild give every child that exact size.
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            ViewGroup.LayoutParams lp = childView.getLayoutParams();
            lp.width = itemWidth;
            lp.height = itemHeight;
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);
        }

        // 根据父亲给自己分配的高度、宽高计算规则，计算自己最终的高度、宽度
        int specModeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int specSizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int specModeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int specSizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Only AT_MOST and UNSPECIFIED are replaced by the content size; an EXACTLY size from the
        // parent is kept as given.
        if (specModeHeight == MeasureSpec.AT_MOST || specModeHeight == MeasureSpec.UNSPECIFIED) {
            // 根据子View的个数和每一个item的高度计算得出的高度
            specSizeHeight = computeContentHeight(itemHeight);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(specSizeHeight, MeasureSpec.EXACTLY);
        }
        if (specModeWidth == MeasureSpec.AT_MOST || specModeWidth == MeasureSpec.UNSPECIFIED) {
            // 根据子View的个数和每一个item的宽度计算得出的宽度
            specSizeWidth = computeContentWidth(itemWidth);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(specSizeWidth, MeasureSpec.EXACTLY);
        }
        // Both specs can now be EXACTLY, so the base measure records the computed content size as
        // this view's size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Receives the tapped ImageView, its index among the children and the full list given to
     * setImageUrls, which may hold more than nine entries.
     */
    public interface OnImageClickListener {
        void onItemClick(View view, int position, List<String> imageUrls);
    }

    /**
     * 获得列数
     */
    public int getColumnCount() {
        return columnCount;
    }

    /**
     * 获得图片地址数据
     */
    public List<String> getImageUrls() {
        return imageUrls;
    }

    /**
     * 获得每一个对象的宽高比
     */
    public float getItemAspectRatio() {
        return itemAspectRatio;
    }

    /**
     * 获得每一个对象的高
     */
    public int getItemHeight() {
        return itemHeight;
    }

    /**
     * 获得每一个对象的宽
     */
    public int getItemWidth() {
        return itemWidth;
    }

    /**
     * 获取行间距
     */
    public float getSpacing() {
        return spacing;
    }

    /**
     * 重新设置列数，对应行数会根据子元素的数量而定
     */
    public void setColumnCount(int columnCount) {
        // onMeasure resets columnCount from the child count on every pass, so a value set here
        // holds only until the next measure.
        this.columnCount = columnCount;
        // 刷新重绘
        invalidate();
    }

    /**
     * Replaces all children on every call. A null or empty list leaves the layout empty and the
     * aspect ratio unchanged, and the list itself is kept as given.
     */
    public void setImageUrls(final List<String> imageUrls) {
        this.imageUrls = imageUrls;
        this.removeAllViews();
        if (imageUrls != null && !imageUrls.isEmpty()) {
            int size = imageUrls.size();
            // 0.7267442 is the starting ratio for a lone image; the loaded bitmap replaces it once
            // it arrives.
            if (size == 1) {
                this.itemAspectRatio =  0.7267442f;
            } else {
                this.itemAspectRatio = 1;
            }

            //最多有9个子对象
            size = size > 9 ? 9 : size;

            for (int i = 0; i < size; i++) {
                final ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // A lone image is loaded as a Bitmap so that its real size can be read. For
                // example, 1080x720 sets the ratio to 1.5. invalidate only redraws, so the new
                // ratio changes the item size at the next measure pass.
                if (size == 1) {
                    Glide.with(ICUApplication.appContext)
                            .asBitmap()
                            .load(imageUrls.get(i))
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .error(R.mipmap.default_image)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    int width = resource.getWidth();
                                    int height = resource.getHeight();
                                    Logger.info("哈哈❤❤❤❤❤width", "width：" + width);
                                    Logger.info("哈哈❤❤❤❤❤height", "height：" + height);
                                    imageView.setImageBitmap(resource);
                                    itemAspectRatio = width / (float) height;
                                    CircleImageLayout.this.invalidate();
                                }
                            });
                } else {
                    // With several images the bitmap size is never read, so the items keep ratio
                    // 1.
                    ImageLoader.loadImage(imageUrls.get(i), imageView);
                }
                this.addView(imageView);

                // A final copy of the index, so each listener reports its own position.
                final int position = i;
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is read when the tap happens, so setOnClickImgLitener can
                        // be called before or after setImageUrls.
                        if (onImageClickListener != null) {
                            onImageClickListener.onItemClick(v, position, imageUrls);
                        }
                    }
                });
            }
        }
    }

    /**
     * No layout is requested here; the ratio takes effect in the next onMeasure.
     */
    public void setItemAspectRatio(float itemAspectRatio) {
        this.itemAspectRatio = itemAspectRatio;
    }

    /**
     * 设置图片的点击事件
     */
    public void setOnClickImgLitener(OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }

    /**
     * 设置行间隔
     */
    public void setSpacing(float spacing) {
        // Spacing feeds the item width in onMeasure and the positions in onLayout, which use the
        // new value on their next pass.
        this.spacing = spacing;
        // 刷新重绘
        invalidate();
    }

}
