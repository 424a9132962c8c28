package app.util;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.lanlano.icu.ICUApplication;
import com.lanlano.icu.R;

@SuppressWarnings("ALL")
public class ImageLoader {

    public static void loadImageRes(int res, ImageView imageView) {
        e.b.a.i_2<Drawable> request = e.b.a.b
                .d(ICUApplication.appContext)
                .a(Integer.valueOf(res))
                .a(R.drawable.ic_default);
        request.b(0.5f);
        request.a(imageView);
    }

    public static void loadImage(String url, ImageView imageView) {
        e.b.a.b
                .d(ICUApplication.appContext)
                .a(url)
                .a(e.b.a.n.o.j_2.c)//磁盘缓存。
                .a(R.drawable.ic_default)
                .a(imageView);
    }

    public static void loadImageCached(String url, ImageView imageView) {
        e.b.a.b
                .d(ICUApplication.appContext)
                .a(url)
                .a(R.drawable.ic_default)
                .a(e.b.a.g_2.NORMAL)//默认优先级
                .a(e.b.a.n.o.j_2.c)//磁盘缓存。
                .a(new ImageLoadListener())
                .a(imageView);
    }

    public static void loadImageSized(String url, ImageView imageView, int resId) {
        e.b.a.b
                .d(ICUApplication.appContext)
                .a(url)
                .a(resId)
                .d(resId)
                .a(e.b.a.g_2.NORMAL)//默认优先级
                .a(e.b.a.n.o.j_2.c)//磁盘缓存。
                .a(new ImageLoadListener())
                .a(imageView);
    }

}
