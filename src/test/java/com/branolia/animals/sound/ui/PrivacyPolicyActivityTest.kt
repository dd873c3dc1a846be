/*
 * Checks the privacy policy screen against the choice the user makes there. Agreeing finishes the
 * screen and starts the main screen, and the agreement outlasts the activity: a second launch in
 * the same test finishes at once and goes straight to the main screen. Declining finishes with no
 * activity started, and a later launch shows the policy again.
 */
package com.branolia.animals.sound.ui

import android.view.View
import android.webkit.WebView
import com.branolia.animals.sound.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrivacyPolicyActivityTest {
    private fun launch() = Robolectric.buildActivity(PrivacyPolicyActivity::class.java).setup().get()

    private fun assertShowsThePolicy(activity: PrivacyPolicyActivity) {
        assertFalse(activity.isFinishing)
        val page = "privacy_policy_animals_sound.html"
        val webView = activity.findViewById<WebView>(R.id.privacy_policy_content)
        assertEquals("file:///android_asset/$page", shadowOf(webView).lastLoadedUrl)
        // The shadow WebView only records the loaded URL, so the page's text is checked by reading
        // the asset itself.
        val text = RuntimeEnvironment.getApplication().assets.open(page).reader().readText()
        assertTrue(text.contains("Privacy policy"))
    }

    @Test
    fun agreeOpensTheMainScreenAndLaterLaunchesGoStraightThere() {
        val first = launch()
        assertShowsThePolicy(first)
        first.findViewById<View>(R.id.privacy_policy_agree).performClick()
        assertTrue(first.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(first).nextStartedActivity.component!!.className)

        val later = launch()
        // The first launch's agreement is still in effect, so this launch finishes at once without
        // showing the policy.
        assertTrue(later.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(later).nextStartedActivity.component!!.className)
    }

    @Test
    fun noClosesAndSavesNothing() {
        val first = launch()
        first.findViewById<View>(R.id.privacy_policy_no).performClick()
        assertTrue(first.isFinishing)
        // A null here means the decline started no activity at all, not even the main screen.
        assertNull(shadowOf(first).nextStartedActivity)

        // A fresh launch showing the policy confirms that the decline stored nothing.
        assertShowsThePolicy(launch())
    }
}
