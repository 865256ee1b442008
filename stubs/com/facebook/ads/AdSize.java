/*
 * Plain stand-in for the ad service's SDK, compiled with the app so its screens run without the
 * network; not the real SDK.
 */
package com.facebook.ads;

public class AdSize {
    /**
     * The SDK offers more sizes than this one.
     */
    public static final AdSize BANNER_HEIGHT_90 = new AdSize(90);

    final int heightDp;

    private AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
