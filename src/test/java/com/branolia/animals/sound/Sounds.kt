package com.branolia.animals.sound

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/**
 * The host's part of playing sounds under Robolectric: every sound the app asks for is a 400 ms
 * clip, and the players the app creates are kept in order.
 */
object Sounds {
    val players = mutableListOf<ShadowMediaPlayer>()

    fun register() {
        players.clear()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(400, 0) }
        ShadowMediaPlayer.setCreateListener { _, shadow -> players.add(shadow) }
    }

    /** The resource id of the sound started last. */
    fun lastStarted(): Int = players.last { it.sourceResId != 0 }.sourceResId

    /** Lets the clock run, so a sound playing ends and what waits on it runs. */
    fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
}
