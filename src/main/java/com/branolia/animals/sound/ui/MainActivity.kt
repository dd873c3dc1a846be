/*
 * Builds the home screen, with a status bar color, a banner ad and one interstitial ad. Both image
 * buttons share the interstitial. Each click logs an event, hands the shared ad to AdUtils, plays
 * a click animation and opens a bottom sheet. One sheet holds the animal categories and the other
 * holds the game levels.
 */
package com.branolia.animals.sound.ui

import android.os.Build
import android.os.Bundle
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.InterstitialAd
import com.branolia.animals.sound.MyApp
import com.branolia.animals.sound.R
import com.branolia.animals.sound.Utils.AdUtils

class MainActivity : AppCompatActivity() {
    private lateinit var mInterstitialAd: InterstitialAd
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // statusBarColor exists only from Lollipop, so older devices keep their default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = ContextCompat.getColor(this,R.color.blue_status)
        }
        AdUtils.setBannerAd(findViewById(R.id.main_ad_banner))
        // Created once per activity instance and reused by both buttons' clicks.
        mInterstitialAd = AdUtils.setInterstitialAd(this)
    }

    override fun onResume() {
        super.onResume()
        findViewById<ImageView>(R.id.main_btn_animal).let {
            it.setOnClickListener {
                MyApp.mFireBaseAnalytics.logEvent("view_animal",Bundle())
                AdUtils.showInterstitialAd(mInterstitialAd)
                it.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_image_clicked))
                // The tags set the two sheets apart in the fragment manager.
                TypeAnimalFragment().show(supportFragmentManager,"FRAG_TYPE_ANIMAL")
            }
        }

        findViewById<ImageView>(R.id.main_btn_mini_game).let {
            it.setOnClickListener {
                MyApp.mFireBaseAnalytics.logEvent("play_game",Bundle())
                AdUtils.showInterstitialAd(mInterstitialAd)
                it.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_image_clicked))
                GameSelectFragment().show(supportFragmentManager,"FRAG_TYPE_GAME")
            }
        }

    }
}
