// Small replacement of the B4A runtime class WebViewWrapper, written from the app's callers: an Android
// WebView that opens the pages inside itself (URLs pass through the setting, httpjob.serverUrl).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewWrapper extends ViewWrapper<WebView> {
    @Override
    protected View createView(Context context) {
        WebView w = new WebView(context);
        w.getSettings().setJavaScriptEnabled(true);
        w.getSettings().setBuiltInZoomControls(true);
        w.setWebViewClient(new WebViewClient());
        return w;
    }

    public void LoadUrl(String url) { getObject().loadUrl(com.telvitro.httpjob.serverUrl(url)); }

    /** Zooms in (true) or out (false); returns whether the zoom changed. */
    public boolean Zoom(boolean in) { return in ? getObject().zoomIn() : getObject().zoomOut(); }
}
