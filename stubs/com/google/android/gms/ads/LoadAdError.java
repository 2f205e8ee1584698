/*
 * Stand-in for the Google Mobile Ads SDK: an ad service that is not rebuilt here. It holds only the
 * members this app uses and answers like a device without network: every load fails through the
 * SDK's own failure callback.
 */
package com.google.android.gms.ads;

/** The error an ad load reports. */
public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
