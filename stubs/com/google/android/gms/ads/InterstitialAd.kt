/*
 * Stand-in for the Google Mobile Ads SDK (not served here): a full-screen ad that loads at once
 * and shows nothing. As with the real one, a loaded ad is shown once.
 */
package com.google.android.gms.ads

import android.content.Context

class InterstitialAd(context: Context) {
    var isLoaded = false
        private set

    fun loadAd(request: AdRequest) {
        isLoaded = true
    }

    fun show() {
        isLoaded = false
    }
}
