/*
 * Plain stand-in for the ad service's SDK, compiled with the app so its screens run without the
 * network; not the real SDK.
 */
package com.facebook.ads;

public class AdSettings {
    /** The stand-in serves no real ads, so there are no test devices to register. */
    public static void addTestDevice(String deviceHash) {
    }
}
