/*
 * Stand-in for the consent request parameters of the consent library, which no registry here
 * serves. Parameters hold no options.
 */
package com.google.android.ump;

public class ConsentRequestParameters {

    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
