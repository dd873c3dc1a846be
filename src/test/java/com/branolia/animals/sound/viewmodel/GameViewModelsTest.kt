package com.branolia.animals.sound.viewmodel

import com.branolia.animals.sound.MyApp
import com.branolia.animals.sound.entity.Animals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Each level's questions: its list in order, in full groups only (the games read every tile). */
@RunWith(RobolectricTestRunner::class)
class GameViewModelsTest {
    private fun assertGroups(questions: List<List<Animals>>, level: List<Animals>, size: Int, groups: Int) {
        assertEquals(groups, questions.size)
        assertEquals(listOf(size), questions.map { it.size }.distinct())
        assertEquals(level.take(size * groups), questions.flatten())
    }

    @Test
    fun levelsAreSplitIntoFullGroupsOfTheirTileCount() {
        val easy = GameEasyViewModel().apply { getAllListWithTwoElement() }
        assertGroups(easy.getListQuestions().value!!, MyApp.mListAnimalsEasy, 2, 9)
        // 43 wild and sea animals: the last one, alone, is left out.
        val medium = GameMediumViewModel().apply { getAllListMedium() }
        assertGroups(medium.getListQuestions().value!!, MyApp.mListAnimalsMedium, 3, 14)
        val hard = GameHardViewModel().apply { getAllListHard() }
        assertGroups(hard.getListQuestions().value!!, MyApp.mListAnimalsHard, 4, 8)
    }
}
