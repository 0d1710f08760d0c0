/*
 * Full-screen ad sized to 300 by 250 density-scaled pixels, each capped by screen size; density 2
 * on a 480-wide screen gives width 480.
 */
package com.eltatro.diandeows.adviews;

import android.content.Context;

public class InsertScreenAd extends FullScreenAd {

    public InsertScreenAd(Context context, String placementId, int screenWidth, int screenHeight, float density, int densityDpi) {
        super(context, placementId, Math.min((int) (300 * density), screenWidth), Math.min((int) (250 * density), screenHeight));
    }
}
