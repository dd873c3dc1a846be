package com.branolia.animals.sound.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.branolia.animals.sound.MyApp
import com.branolia.animals.sound.entity.Animals

/**
 * Questions of the medium game: MyApp.mListAnimalsMedium split in order into groups of 3
 * animals. A last group with fewer than 3 is left out, as the game reads every tile of a group.
 */
class GameMediumViewModel : ViewModel() {
    private val mListQuestions = MutableLiveData<ArrayList<ArrayList<Animals>>>()

    fun getListQuestions(): MutableLiveData<ArrayList<ArrayList<Animals>>> = mListQuestions

    fun getAllListMedium() {
        mListQuestions.value = ArrayList(MyApp.mListAnimalsMedium.windowed(3, 3) { ArrayList(it) })
    }
}
