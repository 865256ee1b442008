/*
 * Plain stand-in for the ad service's SDK, compiled with the app so its screens run without the
 * network; not the real SDK.
 */
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /** Nothing to set up: the stand-in needs no connection. */
    public static void initialize(Context context) {
    }
}
