package com.branolia.animals.sound.Utils

import android.app.Activity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd

/**
 * Holds only companion members, called on the class itself like Utils.
 */
class AdUtils {
    companion object {
        fun setBannerAd(adView: AdView) {
            adView.loadAd(AdRequest.Builder().build())
        }

        // The interstitial starts loading at once, so it can be shown on a later tap.
        fun setInterstitialAd(activity: Activity): InterstitialAd {
            val interstitialAd = InterstitialAd(activity)
            interstitialAd.loadAd(AdRequest.Builder().build())
            return interstitialAd
        }

        // An ad is shown once; when none is ready, the next one is loaded instead.
        fun showInterstitialAd(interstitialAd: InterstitialAd) {
            if (interstitialAd.isLoaded) {
                interstitialAd.show()
            } else {
                interstitialAd.loadAd(AdRequest.Builder().build())
            }
        }
    }
}
