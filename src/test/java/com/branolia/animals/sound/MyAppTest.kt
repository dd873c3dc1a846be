/*
 * Checks the lists MyApp builds at start-up: the size of each category, that every list is in name
 * order, how the three game lists are made from the categories, and that pictures and non-zero
 * sounds are distinct across all 93 animals.
 */
package com.branolia.animals.sound

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyAppTest {

    @Test
    fun onCreateBuildsTheAnimalListsSortedByName() {
        assertEquals(35, MyApp.mListWilds.size)
        assertEquals(13, MyApp.mListPets.size)
        assertEquals(32, MyApp.mListBirds.size)
        assertEquals(8, MyApp.mListSeas.size)
        assertEquals(5, MyApp.mListInsects.size)
        // 93 is 35 + 13 + 32 + 8 + 5, the five category sizes summed.
        assertEquals(93, MyApp.mListAnimals.size)
        for (list in listOf(MyApp.mListAnimals, MyApp.mListPets, MyApp.mListWilds,
                MyApp.mListBirds, MyApp.mListSeas, MyApp.mListInsects)) {
            assertEquals(list.sortedBy { it.name }, list)
        }
        // The game lists are joins, so each keeps its categories' order (all pets before any
        // insect) instead of one overall name order.
        assertEquals(MyApp.mListPets + MyApp.mListInsects, MyApp.mListAnimalsEasy)
        assertEquals(MyApp.mListWilds + MyApp.mListSeas, MyApp.mListAnimalsMedium)
        assertEquals(MyApp.mListBirds, MyApp.mListAnimalsHard)
        // Every animal has its own picture and its own sound.
        assertEquals(93, MyApp.mListAnimals.map { it.imageUrlId }.toSet().size)
        // Sounds of 0 are dropped before counting, so only animals that have a sound are checked
        // for distinct ids.
        assertEquals(93, MyApp.mListAnimals.map { it.soundId }.filter { it != 0 }.toSet().size)
        assertEquals("Wolf", MyApp.mListWilds.first { it.arrayId == R.array.wolf }.name)
    }
}
