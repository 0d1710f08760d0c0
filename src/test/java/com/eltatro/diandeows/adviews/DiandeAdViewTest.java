/*
 * Robolectric tests that load ads from local stub files, then check that a dialog is shown and
 * closed, and that an unknown placement fails and shows no dialog. The test class is its own
 * callback, so result records the outcome.
 */
package com.eltatro.diandeows.adviews;

import static org.junit.Assert.*;

import android.app.Activity;
import android.net.ConnectivityManager;

import com.eltatro.diandeows.AdType;
import com.eltatro.diandeows.AppInfo;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class DiandeAdViewTest implements DiandeResultCallback {

    private String result;

    private DiandeAdView load(String placementId, AdType adType) throws Exception {
        // Points ad requests at the stubs directory as a file URI, so loading reads local files.
        AppInfo.adServer = new File("stubs").toURI().toString();
        DiandeAdView view = new DiandeAdView(Robolectric.setupActivity(Activity.class), placementId, adType);
        view.setRequestCallBack(this);
        view.load();
        // Polls up to 100 times at 20 ms, idling the main looper so posted callbacks can run.
        for (int i = 0; i < 100 && this.result == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return view;
    }

    public void onSuccess() { this.result = "success"; }

    public void onFailed(String message) { this.result = message; }

    @Test
    public void insertScreenAdLoadsShowsAndCloses() throws Exception {
        DiandeAdView view = load("game1", AdType.INSERTSCREEN);
        assertEquals("success", this.result);
        view.show();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Shadows.shadowOf(ShadowDialog.getLatestDialog().getContext().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        view.close();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void unknownPlacementFails() throws Exception {
        DiandeAdView view = load("nope", AdType.FULLSCREEN);
        // The failure message must mention the placement id.
        assertTrue(this.result.contains("nope"));
        view.show();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
