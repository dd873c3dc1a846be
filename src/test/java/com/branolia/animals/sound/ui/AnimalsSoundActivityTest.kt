/*
 * For each of six choices on the category sheet over MainActivity, launches AnimalsSoundActivity
 * with the intent that choice starts. It then checks the rows' names, left pictures and played
 * sounds against the matching MyApp list. Sounds.register in setUp clears the recorded players
 * before the test.
 */
package com.branolia.animals.sound.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.branolia.animals.sound.MyApp
import com.branolia.animals.sound.R
import com.branolia.animals.sound.Sounds
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class AnimalsSoundActivityTest {
    @Before
    fun setUp() = Sounds.register()

    /** Picks [choice] on the category sheet over the main screen; returns the intent it starts. */
    private fun choose(choice: Int): Intent {
        // A fresh main screen for each choice, so nextStartedActivity gives the intent of this
        // choice alone.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TypeAnimalFragment().show(main.supportFragmentManager, "FRAG_TYPE_ANIMAL")
        // Idling runs the pending fragment transaction, so the sheet's view exists before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = main.supportFragmentManager.findFragmentByTag("FRAG_TYPE_ANIMAL") as TypeAnimalFragment
        sheet.requireView().findViewById<View>(choice).performClick()
        // The screen is launched with this intent unchanged, so the category reaches it through
        // whatever extras the sheet set.
        return shadowOf(main).nextStartedActivity
    }

    @Test
    fun eachCategoryShowsItsAnimalsAndTappingOnePlaysItsSound() {
        val categories = mapOf(
            R.id.type_animal_all to MyApp.mListAnimals,
            R.id.type_animal_pet to MyApp.mListPets,
            R.id.type_animal_wild to MyApp.mListWilds,
            R.id.type_animal_bird to MyApp.mListBirds,
            R.id.type_animal_insect to MyApp.mListInsects,
            R.id.type_animal_sea to MyApp.mListSeas
        )
        // Each pass builds its own main screen and list screen, while Sounds.players keeps growing
        // across passes.
        for ((choice, animals) in categories) {
            val intent = choose(choice)
            assertEquals(AnimalsSoundActivity::class.java.name, intent.component!!.className)
            val screen = Robolectric.buildActivity(AnimalsSoundActivity::class.java, intent).setup().get()
            val list = screen.findViewById<LinearLayout>(R.id.animals_sound_list)
            val shown = (0 until list.childCount).map { list.getChildAt(it) as TextView }
            assertEquals(animals.map { it.name }, shown.map { it.text.toString() })
            // Only the first and last rows are tapped: for the five insects these are indices 0
            // and 4.
            for (i in listOf(0, animals.size - 1)) {
                // Slot 0 of compoundDrawables is the left drawable set by
                // setCompoundDrawablesWithIntrinsicBounds.
                val picture = shadowOf(shown[i].compoundDrawables[0]).createdFromResId
                assertEquals(animals[i].imageUrlId, picture)
                shown[i].performClick()
                // lastStarted skips recorded players with no source resource, so it finds the
                // player made for this tap.
                assertEquals(animals[i].soundId, Sounds.lastStarted())
            }
            // The first tap's player is let go when the second sound takes its place.
            assertEquals(ShadowMediaPlayer.State.END, Sounds.players[Sounds.players.size - 2].state)
        }
    }
}
