/*
 * Stand-in for the Google Mobile Ads SDK's AdRequest (an ad service, not served here): an empty
 * request with default targeting, made by its Builder.
 */
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
