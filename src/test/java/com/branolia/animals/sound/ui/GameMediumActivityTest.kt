/*
 * Plays a whole medium game through GameScreen with the three tiles GameMediumActivity fills from
 * each group of three. It then taps cancel and expects the activity to be finishing.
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
class GameMediumActivityTest {
    @Before
    fun setUp() = Sounds.register()

    @Test
    fun threeTilesFromTheMediumListRightTileLabelledThenResultAndCancelLeaves() {
        val activity = Robolectric.buildActivity(GameMediumActivity::class.java).setup().get()
        // labelsRightTile is true because nextQuestion writes the "correct" string on the tile
        // holding the answer.
        GameScreen(
            activity, listOf(R.id.game_medium_1, R.id.game_medium_2, R.id.game_medium_3),
            R.id.game_medium_point, R.id.game_medium_number_correct, R.id.game_medium_number_wrong,
            R.id.game_medium_next, R.id.game_medium_sound, labelsRightTile = true
        ).play(MyApp.mListAnimalsMedium)

        // Cancel calls finish, whose override resets and releases the media player before closing.
        activity.findViewById<View>(R.id.game_medium_cancel).performClick()
        assertTrue(activity.isFinishing)
    }
}
