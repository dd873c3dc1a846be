/*
 * Plays a whole hard game through GameScreen with four tiles, checked against
 * MyApp.mListAnimalsHard. It then taps cancel and expects the activity to be finishing.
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
class GameHardActivityTest {
    @Before
    fun setUp() = Sounds.register()

    @Test
    fun fourTilesFromTheHardListRightTileLabelledThenResultAndCancelLeaves() {
        val activity = Robolectric.buildActivity(GameHardActivity::class.java).setup().get()
        // labelsRightTile is true here, as in the medium test, while the easy test passes false.
        GameScreen(
            activity, listOf(R.id.game_hard_1, R.id.game_hard_2, R.id.game_hard_3, R.id.game_hard_4),
            R.id.game_hard_point, R.id.game_hard_number_correct, R.id.game_hard_number_wrong,
            R.id.game_hard_next, R.id.game_hard_sound, labelsRightTile = true
        ).play(MyApp.mListAnimalsHard)

        activity.findViewById<View>(R.id.game_hard_cancel).performClick()
        // Only the finishing flag is checked after cancel.
        assertTrue(activity.isFinishing)
    }
}
