package com.branolia.animals.sound.entity

/**
 * One animal: its R.array and R.drawable ids, its two raw sounds (0 when missing) and its name.
 * Animals() is the empty placeholder the games hold before their first round.
 */
data class Animals(
    val arrayId: Int = 0,
    val imageUrlId: Int = 0,
    val soundId: Int = 0,
    val soundGbId: Int = 0,
    val name: String = ""
)
