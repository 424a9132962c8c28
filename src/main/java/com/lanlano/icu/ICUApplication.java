/*
 * Sets process-wide defaults that apply to every SmartRefreshLayout, and this runs once when the
 * class loads, before any layout exists. When the app is created, it stores itself as a static
 * context and reduces the device locale to one of two language tags. MultiDex is installed in
 * attachBaseContext, which runs before onCreate. The share fields are plain static holders with no
 * logic here.
 */
package com.lanlano.icu;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.LocaleList;

import androidx.multidex.MultiDex;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.BezierRadarHeader;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshInitializer;

import java.util.Locale;

public class ICUApplication extends Application {
    public static Context appContext;
    public static Bitmap shareBitmap;
    public static String shareDescription = "";
    public static String shareTitle = "";
    public static String shareUrl = "";
    /**
     * Only "zh-CN" or "en-US" is ever assigned. The default covers the case where no locale is
     * found.
     */
    public static String language = "zh-CN";

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setRefreshHeader(new BezierRadarHeader(context).setEnableHorizontalDrag(true));
                return new MaterialHeader(context);
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                return new ClassicsFooter(context).setDrawableSize(20.0F).setAccentColor(context.getResources().getColor(R.color.color999999));
            }
        });
        //设置全局的初始化器
        SmartRefreshLayout.setDefaultRefreshInitializer(new DefaultRefreshInitializer() {
            @Override
            public void initialize(Context context, RefreshLayout layout) {
                layout.setEnableLoadMoreWhenContentNotFull(false);
                layout.setEnableScrollContentWhenLoaded(true);
                layout.setEnableAutoLoadMore(true);
                layout.setEnableOverScrollBounce(true);
                layout.setEnableHeaderTranslationContent(true);
                layout.setEnableFooterTranslationContent(false);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        Locale locale;
        // From API 24 the first entry of the user's locale list is used; older versions fall back
        // to the single default locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = LocaleList.getDefault().get(0);
        } else {
            locale = Locale.getDefault();
        }
        // If there is no locale, the method returns early, so language keeps "zh-CN".
        if (locale == null) {
            return;
        }
        // Only the language part decides the result. For example, zh_TW gives "zh-TW", which
        // starts with "zh" and so becomes "zh-CN". fr_FR gives "fr-FR", which becomes "en-US".
        String languageCode = locale.getLanguage() + "-" + locale.getCountry();
        if (languageCode.startsWith("zh")) {
            language = "zh-CN";
        } else {
            language = "en-US";
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed at attach time so that classes from secondary dex files can be loaded by the
        // time onCreate runs.
        MultiDex.install(this);
    }
}
