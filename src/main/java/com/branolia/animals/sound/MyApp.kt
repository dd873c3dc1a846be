/*
 * Sets up app-wide state when the process starts: it saves the device language to shared
 * preferences, keeps the resources, preferences and analytics handles, and loads the animal lists.
 * Everything is stored in companion-object fields that other code reads directly. The five
 * category lists are filled first, because the combined list and the three difficulty lists are
 * built by copying them.
 */
package com.branolia.animals.sound

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import com.google.firebase.analytics.FirebaseAnalytics
import com.branolia.animals.sound.Utils.Utils
import com.branolia.animals.sound.entity.Animals
import timber.log.Timber
import java.util.Locale

class MyApp : Application() {

    override fun onCreate() {
        super.onCreate()

        val currentLang = Locale.getDefault().language
        sSharedPreferences =
            getSharedPreferences("LANGUAGE", Context.MODE_PRIVATE)
        // The saved default language is overwritten with the current system language on every
        // launch, and apply() writes it in the background.
        sSharedPreferences.edit().putString("LANGUAGE_DEFAULT", currentLang).apply()
        sResources = resources
        mFireBaseAnalytics = FirebaseAnalytics.getInstance(this)
        // Init Timber
        Timber.plant(Timber.DebugTree())

        // Each category is sorted by name using plain String order, so uppercase letters sort
        // before lowercase ones.
        mListPets = Utils.getAnimalsPet(this).sortedBy { it.name }
        mListWilds = Utils.getAnimalsWild(this).sortedBy { it.name }
        mListBirds = Utils.getAnimalsBird(this).sortedBy { it.name }
        mListSeas = Utils.getAnimalsSea(this).sortedBy { it.name }
        mListInsects = Utils.getAnimalsInsect(this).sortedBy { it.name }
        // These builders read the category fields, so they must run after the lines above or they
        // copy empty lists.
        mListAnimals = getAllAnimals().sortedBy { it.name }
        // Difficulty lists are not re-sorted; for example, Easy holds every pet in name order,
        // followed by every insect in name order.
        mListAnimalsEasy = getAllAnimalsEasy()
        mListAnimalsMedium = getAllAnimalsMedium()
        mListAnimalsHard = getAllAnimalsHard()
    }

    private fun getAllAnimals(): ArrayList<Animals> {
        val list = ArrayList<Animals>()
        list.addAll(mListPets)
        list.addAll(mListWilds)
        list.addAll(mListBirds)
        list.addAll(mListSeas)
        list.addAll(mListInsects)
        return list
    }

    private fun getAllAnimalsEasy(): ArrayList<Animals> {
        val list = ArrayList<Animals>()
        list.addAll(mListPets)
        list.addAll(mListInsects)
        return list
    }

    private fun getAllAnimalsMedium(): ArrayList<Animals> {
        val list = ArrayList<Animals>()
        list.addAll(mListWilds)
        list.addAll(mListSeas)
        return list
    }

    private fun getAllAnimalsHard(): ArrayList<Animals> {
        val list = ArrayList<Animals>()
        list.addAll(mListBirds)
        return list
    }

    companion object {
        /**
         * These lists stay empty until onCreate runs, and reading a lateinit field before then
         * throws.
         */
        var mListAnimals: List<Animals> = ArrayList()
        var mListAnimalsEasy: List<Animals> = ArrayList()
        var mListAnimalsMedium: List<Animals> = ArrayList()
        var mListAnimalsHard: List<Animals> = ArrayList()
        var mListPets: List<Animals> = ArrayList()
        var mListWilds: List<Animals> = ArrayList()
        var mListBirds: List<Animals> = ArrayList()
        var mListSeas: List<Animals> = ArrayList()
        var mListInsects: List<Animals> = ArrayList()
        lateinit var sResources: Resources
        lateinit var sSharedPreferences: SharedPreferences
        lateinit var mFireBaseAnalytics: FirebaseAnalytics
    }
}
