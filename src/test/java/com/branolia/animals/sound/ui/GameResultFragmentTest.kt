/*
 * Opens GameResultFragment directly over a hard game with counts 3 and 7, then checks where its
 * two buttons lead. Restart must give a new activity instance with every counter at "0" and no
 * dialog, and exit must leave the activity finishing with the dialog gone.
 */
package com.branolia.animals.sound.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.branolia.animals.sound.R
import com.branolia.animals.sound.Sounds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class GameResultFragmentTest {
    private lateinit var game: ActivityController<GameHardActivity>
    private lateinit var result: View

    /** A game with one right answer, and the result dialog over it with 3 right and 7 wrong. */
    @Before
    fun setUp() {
        Sounds.register()
        game = Robolectric.buildActivity(GameHardActivity::class.java).setup()
        // One tile is tapped before the dialog opens, so the game has been played when restart is
        // checked.
        game.get().findViewById<View>(R.id.game_hard_1).performClick()
        // The counts are passed in, not earned; the dialog only has to show what it was given.
        GameResultFragment.getInstance(3, 7).show(game.get().supportFragmentManager, "FRAG_GAME_RESULT")
        // Idling commits the show transaction, so findFragmentByTag and requireView find the
        // dialog.
        shadowOf(Looper.getMainLooper()).idle()
        result = game.get().supportFragmentManager.findFragmentByTag("FRAG_GAME_RESULT")!!.requireView()
        assertEquals("3", result.findViewById<TextView>(R.id.game_result_correct).text.toString())
        assertEquals("7", result.findViewById<TextView>(R.id.game_result_wrong).text.toString())
    }

    @Test
    fun restartStartsTheGameAfreshWithNoCounts() {
        val before = game.get()
        // Restart goes to OnPassSelected.selected(true), and idling lets the restart finish.
        result.findViewById<View>(R.id.game_result_restart).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val after = game.get()
        // The controller now holds the recreated instance, so a different object shows the
        // activity was rebuilt, not reset in place.
        assertNotSame(before, after)
        for (id in listOf(R.id.game_hard_point, R.id.game_hard_number_correct, R.id.game_hard_number_wrong)) {
            assertEquals("0", after.findViewById<TextView>(id).text.toString())
        }
        // The dialog must not come back with the recreated activity.
        assertNull(after.supportFragmentManager.findFragmentByTag("FRAG_GAME_RESULT"))
    }

    @Test
    fun exitLeavesTheGame() {
        // Exit goes to selected(false), which is meant to close the game.
        result.findViewById<View>(R.id.game_result_exit).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(game.get().isFinishing)
        assertNull(game.get().supportFragmentManager.findFragmentByTag("FRAG_GAME_RESULT"))
    }
}
