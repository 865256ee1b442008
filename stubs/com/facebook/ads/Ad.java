/*
 * Plain stand-in for the ad service's SDK, compiled with the app so its screens run without the
 * network; not the real SDK.
 */
package com.facebook.ads;

/**
 * No methods here, unlike the SDK's Ad, which declares destroy.
 */
public interface Ad {
}
