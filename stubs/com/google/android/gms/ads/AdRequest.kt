/*
 * Stand-in for the Google Mobile Ads SDK (not served here): only the members the app calls.
 * An ad request carries nothing; no ad is fetched or shown.
 */
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        fun build(): AdRequest = AdRequest()
    }
}
