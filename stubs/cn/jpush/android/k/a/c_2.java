// Stand-in for the JPush SDK's internal WebChromeClient base class (the SDK is not served) that
// cn.jpush.android.k.a.a extends: it keeps the name and the class of the page's JS interface.
package cn.jpush.android.k.a;

import android.webkit.WebChromeClient;

public class c_2 extends WebChromeClient {
    public final String tag;
    public final Class cls;

    public c_2(String tag, Class cls) {
        this.tag = tag;
        this.cls = cls;
    }
}
