/*
 * Checks the main screen's two buttons through the sheets they open, each found by its fragment
 * tag. The animal button opens the category sheet. The mini-game button opens the level sheet, and
 * each level button in it starts its own game activity and closes the sheet.
 */
package com.branolia.animals.sound.ui

import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import com.branolia.animals.sound.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Taps a main-screen button and returns the sheet it opened under [tag]. */
    private fun openSheet(button: Int, tag: String): DialogFragment {
        activity.findViewById<View>(button).performClick()
        // Runs the main looper's pending work, so the fragment transaction started by the click is
        // committed before the lookup by tag.
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
    }

    @Test
    fun animalButtonOpensTheCategorySheet() {
        assertTrue(openSheet(R.id.main_btn_animal, "FRAG_TYPE_ANIMAL") is TypeAnimalFragment)
    }

    @Test
    fun miniGameButtonOpensTheLevelSheetWhoseLevelsOpenTheirGames() {
        val levels = mapOf(
            R.id.game_easy to GameEasyActivity::class.java,
            R.id.game_medium to GameMediumActivity::class.java,
            R.id.game_hard to GameHardActivity::class.java
        )
        for ((level, game) in levels) {
            // The sheet is opened again on each pass because the level click before it closed it,
            // as checked below.
            val sheet = openSheet(R.id.main_btn_mini_game, "FRAG_TYPE_GAME")
            assertTrue(sheet is GameSelectFragment)
            sheet.requireView().findViewById<View>(level).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // nextStartedActivity takes the intent off Robolectric's queue, so each pass sees only
            // the start made by its own level click.
            assertEquals(game.name, shadowOf(activity).nextStartedActivity.component!!.className)
            assertTrue(activity.supportFragmentManager.findFragmentByTag("FRAG_TYPE_GAME") == null)
        }
    }
}
