/*
 * Fetches an ad page over HTTP on a background thread, then shows it in a WebView inside a
 * full-screen dialog. load passes the result back to the main thread, where the page is stored and
 * the registered callback is told. show does nothing until a page has been stored, and close acts
 * only after show has created a dialog.
 */
package com.eltatro.diandeows.adviews;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.eltatro.diandeows.AppInfo;

import java.net.URL;
import java.util.Scanner;

public class FullScreenAd implements DiandeViewInterface {

    private Context context;
    private String placementId;
    private int width;
    private int height;
    private DiandeResultCallback callBack;
    private String page;
    private Dialog dialog;

    public FullScreenAd(Context context, String placementId, int width, int height) {
        this.context = context;
        this.placementId = placementId;
        this.width = width;
        this.height = height;
    }

    public void load() {
        // Posting through the main looper makes the page update and the callbacks run on the UI
        // thread.
        Handler handler = new Handler(this.context.getMainLooper());
        String url = AppInfo.adServer + this.placementId + "?package=" + AppInfo.packageName;
        new Thread(() -> {
            try (Scanner in = new Scanner(new URL(url).openStream(), "UTF-8")) {
                // The \A delimiter makes next() return the whole body; an empty body throws, and
                // that is reported as a failure.
                String body = in.useDelimiter("\\A").next();
                handler.post(() -> { this.page = body; if (this.callBack != null) this.callBack.onSuccess(); });
            } catch (Exception e) {
                handler.post(() -> { if (this.callBack != null) this.callBack.onFailed(e.getMessage()); });
            }
        }).start();
    }

    public void show() {
        if (this.page == null) return;
        WebView webView = new WebView(this.context);
        webView.loadDataWithBaseURL(null, this.page, "text/html", "UTF-8", null);
        this.dialog = new Dialog(this.context, android.R.style.Theme_NoTitleBar_Fullscreen);
        this.dialog.setContentView(webView, new ViewGroup.LayoutParams(this.width, this.height));
        this.dialog.show();
    }

    public void close() {
        if (this.dialog != null) this.dialog.dismiss();
    }

    public void setRequestCallBack(DiandeResultCallback callBack) {
        this.callBack = callBack;
    }
}
