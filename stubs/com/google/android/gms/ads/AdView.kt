/*
 * Stand-in for the Google Mobile Ads SDK (not served here): a banner that inflates from a layout
 * and stays empty.
 */
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class AdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    fun loadAd(request: AdRequest) {
    }
}
