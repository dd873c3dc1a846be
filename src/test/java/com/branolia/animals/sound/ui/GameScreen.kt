package com.branolia.animals.sound.ui

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.branolia.animals.sound.MyApp
import com.branolia.animals.sound.R
import com.branolia.animals.sound.Sounds
import com.branolia.animals.sound.entity.Animals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * A game screen as a player meets it, by the screen's own view ids: [play] goes through a whole
 * game of ten answers.
 */
class GameScreen(
    private val activity: AppCompatActivity,
    private val tiles: List<Int>,
    private val point: Int,
    private val right: Int,
    private val wrong: Int,
    private val next: Int,
    private val sound: Int,
    private val labelsRightTile: Boolean
) {
    fun text(id: Int): String = activity.findViewById<TextView>(id).text.toString()

    private fun tap(id: Int) = assertTrue(activity.findViewById<View>(id).performClick())

    /** The animals that the tiles show, known by their pictures. */
    private fun tileAnimals(): List<Animals> = tiles.map { id ->
        val picture = shadowOf(activity.findViewById<View>(id).background).createdFromResId
        MyApp.mListAnimals.single { it.imageUrlId == picture }
    }

    /** The round on screen: its animals come from the level's list, and one of them is heard. */
    private fun rightTile(level: List<Animals>): Int {
        val animals = tileAnimals()
        assertTrue(level.containsAll(animals))
        assertEquals(tiles.size, animals.toSet().size)
        val heard = Sounds.lastStarted()
        return tiles[animals.indexOfFirst { it.soundId == heard }]
    }

    /** Lets the feedback sound end; the next round follows, after the right tile is labelled. */
    private fun nextRound(rightTile: Int) {
        Sounds.idleFor(500)
        if (labelsRightTile) {
            assertEquals(activity.getString(R.string.correct), text(rightTile))
            Sounds.idleFor(1000)
            assertEquals("", text(rightTile))
        }
    }

    fun play(level: List<Animals>) {
        var rightTile = rightTile(level)
        tap(rightTile)
        assertEquals(R.raw.correct, Sounds.lastStarted())
        assertEquals(listOf("1", "1", "0"), listOf(text(point), text(right), text(wrong)))
        assertFalse(tiles.any { activity.findViewById<View>(it).isClickable })
        nextRound(rightTile)

        rightTile = rightTile(level)
        assertTrue(tiles.all { activity.findViewById<View>(it).isClickable })
        tap(tiles.first { it != rightTile })
        assertEquals(R.raw.wrong, Sounds.lastStarted())
        assertEquals(listOf("2", "1", "1"), listOf(text(point), text(right), text(wrong)))
        nextRound(rightTile)

        // Next skips the round without scoring; the sound button plays the same animal again.
        rightTile = rightTile(level)
        tap(next)
        nextRound(rightTile)
        val heard = Sounds.lastStarted()
        tap(sound)
        assertEquals(heard, Sounds.lastStarted())
        assertEquals(listOf("2", "1", "1"), listOf(text(point), text(right), text(wrong)))

        for (answer in 3..10) {
            rightTile = rightTile(level)
            tap(rightTile)
            if (answer < 10) nextRound(rightTile)
        }
        assertEquals(listOf("10", "9", "1"), listOf(text(point), text(right), text(wrong)))
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
        Sounds.idleFor(500)
        val result = activity.supportFragmentManager.findFragmentByTag("FRAG_GAME_RESULT")
        assertNotNull(result)
        val dialog = result!!.requireView()
        assertEquals("9", dialog.findViewById<TextView>(R.id.game_result_correct).text.toString())
        assertEquals("1", dialog.findViewById<TextView>(R.id.game_result_wrong).text.toString())
        // Each sound's player is let go once the next one takes its place.
        assertTrue(Sounds.players.dropLast(1).all { it.state == ShadowMediaPlayer.State.END })
    }
}
