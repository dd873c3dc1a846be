/*
 * Picks one of MyApp's animal lists by the category string in the launch intent and adds one
 * inflated text row per animal to a LinearLayout. Each row's tap goes to playSound. A single
 * MediaPlayer field is shared by every row: each tap releases it and puts a new player in its
 * place, and onDestroy releases whichever player is current.
 */
package com.branolia.animals.sound.ui

import android.media.MediaPlayer
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.branolia.animals.sound.MyApp
import com.branolia.animals.sound.R
import com.branolia.animals.sound.Utils.Utils
import com.branolia.animals.sound.entity.Animals

/**
 * Shows the animals of the category sent under the "TYPE_ANIMAL" extra, each with its picture and
 * name; tapping one plays its sound.
 */
class AnimalsSoundActivity : AppCompatActivity() {

    /**
     * Starts as a player with no source, so the first tap and onDestroy can call release on it
     * without a null check.
     */
    private var mMediaPlayer: MediaPlayer = MediaPlayer()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_animals_sound)
        Utils.changeStatusBar(this)

        // A missing extra (null) or an unknown string falls to else, which lists every animal.
        val listAnimals = when (intent.getStringExtra("TYPE_ANIMAL")) {
            "pet" -> MyApp.mListPets
            "wild" -> MyApp.mListWilds
            "bird" -> MyApp.mListBirds
            "insect" -> MyApp.mListInsects
            "sea" -> MyApp.mListSeas
            else -> MyApp.mListAnimals
        }

        val container = findViewById<LinearLayout>(R.id.animals_sound_list)
        for (animal in listAnimals) {
            // With attachToRoot false, the row is added by hand below. The cast needs the item
            // layout's root to be a TextView.
            val item = layoutInflater.inflate(R.layout.item_animal_sound, container, false) as TextView
            item.text = animal.name
            // The picture goes left of the name, and the zeros leave the other three sides empty.
            item.setCompoundDrawablesWithIntrinsicBounds(animal.imageUrlId, 0, 0, 0)
            item.setOnClickListener { playSound(animal) }
            container.addView(item)
        }
    }

    // The sound still playing is stopped before the next one, so two sounds never overlap.
    private fun playSound(animal: Animals) {
        try {
            mMediaPlayer.release()
            // If create fails, the catch logs an analytics event, and the field may still hold the
            // player released just above.
            mMediaPlayer = MediaPlayer.create(this, animal.soundId)
            mMediaPlayer.start()
        } catch (e: Exception) {
            MyApp.mFireBaseAnalytics.logEvent("error_play_animal", Bundle())
        }
    }

    override fun onDestroy() {
        // Releases the player from the last tap, so it does not outlive the screen.
        mMediaPlayer.release()
        super.onDestroy()
    }
}
