package com.branolia.animals.sound.Utils

/**
 * Implemented by the game activities that host GameResultFragment: true restarts, false exits.
 */
interface OnPassSelected {
    fun selected(select: Boolean)
}
