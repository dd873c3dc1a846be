/*
 * Plays a whole easy game through GameScreen with two tiles, checked against
 * MyApp.mListAnimalsEasy. It then taps cancel and expects the activity to be finishing.
 */
package com.branolia.animals.sound.ui

import android.view.View
import com.branolia.animals.sound.MyApp
import com.branolia.animals.sound.R
import com.branolia.animals.sound.Sounds
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GameEasyActivityTest {
    @Before
    fun setUp() = Sounds.register()

    @Test
    fun twoTilesFromTheEasyListForTenAnswersThenResultAndCancelLeaves() {
        val activity = Robolectric.buildActivity(GameEasyActivity::class.java).setup().get()
        // The point counter here is R.id.game_point, with no mode prefix, and labelsRightTile is
        // false where the medium and hard tests pass true.
        GameScreen(
            activity, listOf(R.id.game_easy_1, R.id.game_easy_2), R.id.game_point,
            R.id.game_easy_number_correct, R.id.game_easy_number_wrong,
            R.id.game_easy_next, R.id.game_easy_sound, labelsRightTile = false
        ).play(MyApp.mListAnimalsEasy)

        activity.findViewById<View>(R.id.game_easy_cancel).performClick()
        // Only the finishing flag is checked after cancel.
        assertTrue(activity.isFinishing)
    }
}
