package com.branolia.animals.sound.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.branolia.animals.sound.MyApp
import com.branolia.animals.sound.entity.Animals

/**
 * Questions of the hard game: MyApp.mListAnimalsHard split in order into groups of 4
 * animals. A last group with fewer than 4 is left out, as the game reads every tile of a group.
 */
class GameHardViewModel : ViewModel() {
    private val mListQuestions = MutableLiveData<ArrayList<ArrayList<Animals>>>()

    fun getListQuestions(): MutableLiveData<ArrayList<ArrayList<Animals>>> = mListQuestions

    fun getAllListHard() {
        mListQuestions.value = ArrayList(MyApp.mListAnimalsHard.windowed(4, 4) { ArrayList(it) })
    }
}
