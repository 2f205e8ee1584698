/*
 * Stand-in for the Google Mobile Ads SDK: an ad service that is not rebuilt here. It holds only the
 * members this app uses and answers like a device without network: every load fails through the
 * SDK's own failure callback.
 */
package com.google.android.gms.ads;

import android.os.Bundle;

/** What an ad load asks for; here only the extras an ad network adapter reads. */
public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
