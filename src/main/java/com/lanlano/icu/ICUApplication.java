package com.lanlano.icu;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.LocaleList;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.BezierRadarHeader;

import e.k.a.b.a.a;
import e.k.a.b.a.b;
import e.k.a.b.a.c_2;
import e.k.a.b.a.f_2;
import e.k.a.b.a.g_2;
import e.k.a.b.a.j_2;

import java.util.Locale;

public class ICUApplication extends Application {
    public static Context appContext;
    public static Bitmap defaultAvatar;
    public static String cacheDir = "";
    public static String deviceId = "";
    public static String userToken = "";
    public static String language = "zh-CN";

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new b() {
            @Override
            public g_2 a(Context context, j_2 layout) {
                // The layout is given a BezierRadarHeader here, but the MaterialHeader returned
                // below is the header the builder hands back.
                layout.a(new BezierRadarHeader(context).b(true));
                return new MaterialHeader(context);
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new a() {
            @Override
            public f_2 a(Context context, j_2 layout) {
                //指定为经典Footer
                return new ClassicsFooter(context).a(20.0F).a(context.getResources().getColor(R.color.color999999));
            }
        });
        //设置全局的初始化器
        SmartRefreshLayout.setDefaultRefreshInitializer(new c_2() {
            @Override
            public void a(Context context, j_2 layout) {
                layout.a(false);
                layout.e(true);
                layout.c(true);
                layout.b(true);
                layout.i(true);
                layout.f(false);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The application context is stored statically for code that has no Context of its own.
        appContext = this;
        Locale locale;
        // From API 24 (N) the user's first preferred locale comes from the LocaleList. Older
        // versions use the JVM default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = LocaleList.getDefault().get(0);
        } else {
            locale = Locale.getDefault();
        }
        // If there is no locale, the method returns early, so language keeps "zh-CN" and the final
        // initialization call below is skipped.
        if (locale == null) {
            return;
        }
        String languageCode = locale.getLanguage() + "-" + locale.getCountry();
        // Any Chinese locale maps to "zh-CN", for example "zh-TW" becomes "zh-CN". Every other
        // locale maps to "en-US", for example "fr-FR" becomes "en-US".
        if (languageCode.startsWith("zh")) {
            language = "zh-CN";
        } else {
            language = "en-US";
        }
        c.q.a.c(this);
    }
}
