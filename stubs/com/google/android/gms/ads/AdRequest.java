/*
 * Stand-in for the ad request of the ads library, which no registry here serves. A request holds
 * no options.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
