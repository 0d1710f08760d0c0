/*
 * Picks an ad delegate by ad type and forwards load, show, close and callback calls to it. The
 * constructor reads the display metrics first because their sizes are passed into the delegate,
 * and it writes the package name into the shared static on AppInfo. If context or adType is null,
 * or the type is neither FULLSCREEN nor INSERTSCREEN, the delegate stays null and every public
 * method does nothing.
 */
package com.eltatro.diandeows.adviews;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.eltatro.diandeows.AdType;
import com.eltatro.diandeows.AppInfo;

public class DiandeAdView {

    private AdType adType;
    private Context context;
    private String placementId;
    private DiandeViewInterface adDelegate;

    private int screenWidth;
    private int screenHeight;
    private float density;
    private int densityDpi;

    public DiandeAdView(Context context, String placementId, AdType adType) {
        // An early return leaves every field at its default, including a null context and
        // delegate.
        if (context == null || adType == null) return;

        this.context = context;
        this.placementId = placementId;
        this.adType = adType;
        AppInfo.packageName = context.getPackageName();

        //获取屏幕信息
        readDisplayMetrics(context);

        switch (this.adType) {
            case FULLSCREEN:
                adDelegate = new FullScreenAd(this.context, this.placementId, screenWidth, screenHeight);
                break;
            case INSERTSCREEN:
                // Unlike the full-screen ad, which gets only pixel sizes, the insert-screen ad
                // also gets density and densityDpi.
                adDelegate = new InsertScreenAd(this.context, this.placementId, screenWidth, screenHeight, density, densityDpi);
                break;
            default:
                break;
        }
    }

    /**
     * 获取实时屏幕的宽度、高度和密度
     */
    private void readDisplayMetrics(Context context) {
        densityDpi = context.getResources().getDisplayMetrics().densityDpi;
        density = context.getResources().getDisplayMetrics().density;
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        screenHeight = context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 检查网络状态
     */
    private boolean isNetworkAvailable() {
        if (this.context != null) {
            ConnectivityManager connectivity = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo nwinfo = connectivity.getActiveNetworkInfo();
            // getActiveNetworkInfo returns null when there is no default network, and this method
            // then reports false.
            if (nwinfo != null) return nwinfo.isAvailable();
        }
        return false;
    }

    public void close() {
        if (this.adDelegate != null) {
            this.adDelegate.close();
        }
    }

    public void load() {
        // Without a network the load is skipped silently, so no callback is triggered from here.
        if (this.adDelegate != null && isNetworkAvailable()) {
            this.adDelegate.load();
        }
    }

    /**
     * Unlike load and show, the callback is passed on without a network check.
     */
    public void setRequestCallBack(DiandeResultCallback callBack) {
        if (this.adDelegate != null) {
            this.adDelegate.setRequestCallBack(callBack);
        }
    }

    public void show() {
        // The same network check as in load applies, so show can be skipped even after a
        // successful load.
        if (this.adDelegate != null && isNetworkAvailable()) {
            this.adDelegate.show();
        }
    }
}
