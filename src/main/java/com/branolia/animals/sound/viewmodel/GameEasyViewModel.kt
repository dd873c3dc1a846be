package com.branolia.animals.sound.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.branolia.animals.sound.MyApp
import com.branolia.animals.sound.entity.Animals

/**
 * Questions of the easy game: MyApp.mListAnimalsEasy split in order into groups of 2
 * animals. A last group with fewer than 2 is left out, as the game reads every tile of a group.
 */
class GameEasyViewModel : ViewModel() {
    private val mListQuestions = MutableLiveData<ArrayList<ArrayList<Animals>>>()

    fun getListQuestions(): MutableLiveData<ArrayList<ArrayList<Animals>>> = mListQuestions

    fun getAllListWithTwoElement() {
        mListQuestions.value = ArrayList(MyApp.mListAnimalsEasy.windowed(2, 2) { ArrayList(it) })
    }
}
