/*
 * Works as a gate before the home screen. A flag kept in this activity's preferences records
 * agreement. When it is set, the policy is skipped. Otherwise a bundled HTML page is shown with
 * agree and decline buttons. Only agreeing stores the flag, so declining shows the policy again on
 * the next launch.
 */
package com.branolia.animals.sound.ui

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.branolia.animals.sound.MyApp
import com.branolia.animals.sound.R

class PrivacyPolicyActivity : AppCompatActivity() {
    private lateinit var mSharedPreferences: SharedPreferences
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_policy)
        // getPreferences uses a file private to this activity, so only this class reads and writes
        // the flag.
        mSharedPreferences = getPreferences(Context.MODE_PRIVATE)
        if (mSharedPreferences.getBoolean("STATUS_PRIVACY_POLICY",false)){
            startActivity(Intent(this,MainActivity::class.java))
            // Finishing inside onCreate skips onStart and onResume, so the button listeners are
            // never set on this path.
            finish()
        }else{
            val webview = findViewById<WebView>(R.id.privacy_policy_content)
            webview.loadUrl("file:///android_asset/privacy_policy_animals_sound.html")
        }
    }

    override fun onResume() {
        super.onResume()
        findViewById<TextView>(R.id.privacy_policy_agree).let {
            it.setOnClickListener {
                MyApp.mFireBaseAnalytics.logEvent("privacy_policy_agree",Bundle())
                // apply writes to disk in the background, but the value is visible in memory at
                // once.
                mSharedPreferences.edit().putBoolean("STATUS_PRIVACY_POLICY",true).apply()
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }

        findViewById<TextView>(R.id.privacy_policy_no).let {
            it.setOnClickListener {
                MyApp.mFireBaseAnalytics.logEvent("privacy_policy_no",Bundle())
                // Nothing is saved, so the policy shows again on the next start.
                finish()
            }
        }
    }
}
