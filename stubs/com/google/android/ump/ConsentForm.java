/*
 * Stand-in for the consent form of the consent library, which no registry here serves. It has no
 * screen: showing it logs that it was shown, gives consent and calls the dismissed listener on
 * the main thread after this call returns.
 */
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class ConsentForm {

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    public void show(Activity activity, final OnConsentFormDismissedListener listener) {
        Log.i("ConsentForm", "shown");
        ConsentInformation.store(activity).edit().putBoolean("obtained", true).apply();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onConsentFormDismissed(null);
            }
        });
    }
}
