/*
 * Runs the medium quiz screen. onCreate asks GameMediumViewModel for groups of three animals and
 * reads its LiveData once to set up the first round. Each round picks a random group, adds one
 * random member to mListAnswers as the answer, plays that animal's sound and puts the group's
 * three pictures on the tiles. A tap goes to checkAnswer, which scores it and plays the correct or
 * wrong sound; when that sound ends, it calls nextQuestion or opens GameResultFragment.
 * nextQuestion labels the right tile, then after one second clears the labels, turns the tiles
 * back on and sets up the next round.
 */
package com.branolia.animals.sound.ui

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.ads.AdView
import com.branolia.animals.sound.MyApp
import com.branolia.animals.sound.R
import com.branolia.animals.sound.Utils.AdUtils
import com.branolia.animals.sound.Utils.OnPassSelected
import com.branolia.animals.sound.Utils.observeOnce
import com.branolia.animals.sound.entity.Animals
import com.branolia.animals.sound.viewmodel.GameMediumViewModel
import timber.log.Timber
import java.util.ArrayList

/**
 * Medium-mode quiz: each round plays one animal's sound and shows three tiles. The player picks
 * the matching tile, and after ten answered rounds the result dialog appears.
 */
class GameMediumActivity : AppCompatActivity(), OnPassSelected {

    private lateinit var mGameMediumViewModel: GameMediumViewModel
    /**
     * Counts of right and wrong answers. They are shown on screen and handed to
     * GameResultFragment.
     */
    private var mNumberTrue: Int = 0
    private var mNumberFalse: Int = 0
    /**
     * Position of the current round in mListAnswers. nextQuestion raises it just before adding the
     * round's answer, so it always points at the newest entry.
     */
    private var mNumberQuestion: Int = 0
    /**
     * Counts answered taps, not correct ones. A round skipped with Next leaves it unchanged, and
     * its value decides when the game ends.
     */
    private var mPoint: Int = 0

    /**
     * Each inner list is one group of three animals. Every round reads indices 0 to 2 of one
     * group.
     */
    private var mListQuestions: ArrayList<ArrayList<Animals>> = ArrayList()
    private var mListQuestionsLive: MutableLiveData<ArrayList<ArrayList<Animals>>> = MutableLiveData()
    /**
     * One entry per round: the animal whose sound was played.
     */
    private var mListAnswers: ArrayList<Animals> = ArrayList()

    /**
     * The click listeners read these fields at tap time, so each tap checks the tiles of the round
     * now shown.
     */
    private var mAnimalsImg1: Animals = Animals()
    private var mAnimalsImg2: Animals = Animals()
    private var mAnimalsImg3: Animals = Animals()
    /**
     * The heard animal. The sound button replays it.
     */
    private var mAnimalsMatch: Animals = Animals()

    /**
     * Raw resource ids found by name in onCreate. getIdentifier returns 0 when no such resource
     * exists.
     */
    private var mCorrectSound: Int = 0
    private var mWrongSound: Int = 0
    /**
     * Each sound releases the player before it and creates a new one, so only one player is live
     * at a time.
     */
    private var mMediaPlayer: MediaPlayer = MediaPlayer()
    private var mIndexRandom: Int = -1
    /** Holds the pending round change, so a second request replaces the first. */
    private val mHandler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_medium)

        val adView: AdView = findViewById(R.id.game_medium_ad_banner)
        AdUtils.setBannerAd(adView)

        mGameMediumViewModel = ViewModelProvider(this).get(GameMediumViewModel::class.java)
        // Sets the LiveData value at once, so observeOnce below gets it as soon as the activity
        // starts. Any later value is not observed.
        mGameMediumViewModel.getAllListMedium()

        mCorrectSound = MyApp.sResources.getIdentifier("correct", "raw", packageName)
        mWrongSound = MyApp.sResources.getIdentifier("wrong", "raw", packageName)

        mListQuestionsLive = mGameMediumViewModel.getListQuestions()
        observeOnce(mListQuestionsLive, this, object : Observer<ArrayList<ArrayList<Animals>>> {
            override fun onChanged(list: ArrayList<ArrayList<Animals>>) {
                mListQuestions = list
                // Throws on an empty list. Each inner list must hold at least three animals,
                // because indices 0 to 2 are read below.
                mIndexRandom = mListQuestions.indices.random()
                // For example, with 14 groups mIndexRandom might be 5. The answer is then a random
                // animal of group 5, and the tiles show group 5 in its stored order.
                mListAnswers.add(mListQuestions[mIndexRandom].random())
                mAnimalsMatch = mListAnswers[mNumberQuestion]
                playAnswerSound(mAnimalsMatch)

                mAnimalsImg1 = mListQuestions[mIndexRandom][0]
                mAnimalsImg2 = mListQuestions[mIndexRandom][1]
                mAnimalsImg3 = mListQuestions[mIndexRandom][2]

                findViewById<TextView>(R.id.game_medium_1).background = ContextCompat.getDrawable(this@GameMediumActivity, mAnimalsImg1.imageUrlId)
                findViewById<TextView>(R.id.game_medium_2).background = ContextCompat.getDrawable(this@GameMediumActivity, mAnimalsImg2.imageUrlId)
                findViewById<TextView>(R.id.game_medium_3).background = ContextCompat.getDrawable(this@GameMediumActivity, mAnimalsImg3.imageUrlId)
            }
        })
    }

    /**
     * The counters are redrawn from the fields and all listeners are attached again on every
     * resume.
     */
    override fun onResume() {
        super.onResume()
        findViewById<TextView>(R.id.game_medium_point).text = mPoint.toString()
        findViewById<TextView>(R.id.game_medium_number_correct).text = mNumberTrue.toString()
        findViewById<TextView>(R.id.game_medium_number_wrong).text = mNumberFalse.toString()

        findViewById<TextView>(R.id.game_medium_1).setOnClickListener { checkAnswer(mAnimalsImg1) }
        findViewById<TextView>(R.id.game_medium_2).setOnClickListener { checkAnswer(mAnimalsImg2) }
        findViewById<TextView>(R.id.game_medium_3).setOnClickListener { checkAnswer(mAnimalsImg3) }

        findViewById<ImageView>(R.id.game_medium_cancel).setOnClickListener {
            it.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_image_clicked))
            finish()
        }

        findViewById<ImageView>(R.id.game_medium_next).setOnClickListener {
            it.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_image_clicked))
            // Calls nextQuestion directly, so the round changes without touching mPoint or the
            // counters.
            nextQuestion()
        }

        findViewById<ImageView>(R.id.game_medium_sound).setOnClickListener {
            it.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_image_clicked))
            playAnswerSound(mAnimalsMatch)
        }
    }

    /**
     * All three tiles are disabled first, so a round takes a single answer. nextQuestion turns
     * them back on after its delay.
     */
    private fun checkAnswer(animal: Animals) {
        findViewById<TextView>(R.id.game_medium_1).isClickable = false
        findViewById<TextView>(R.id.game_medium_2).isClickable = false
        findViewById<TextView>(R.id.game_medium_3).isClickable = false

        // The when below branches on this new value.
        mPoint++
        findViewById<TextView>(R.id.game_medium_point).text = mPoint.toString()

        when {
            // The tenth answer is scored like the others, but its sound's completion opens the
            // result dialog instead of starting a new round.
            mPoint == 10 -> {
                if (mListAnswers[mNumberQuestion] == animal) {
                    mNumberTrue++
                    findViewById<TextView>(R.id.game_medium_number_correct).text = mNumberTrue.toString()
                    Timber.i("True")

                    // The previous player is released before the feedback sound replaces it.
                    mMediaPlayer.release()
                    mMediaPlayer = MediaPlayer.create(this, mCorrectSound)
                    mMediaPlayer.setOnCompletionListener {
                        GameResultFragment.getInstance(mNumberTrue, mNumberFalse).show(supportFragmentManager, "FRAG_GAME_RESULT")
                    }
                    mMediaPlayer.start()
                } else {
                    mNumberFalse++
                    findViewById<TextView>(R.id.game_medium_number_wrong).text = mNumberFalse.toString()
                    Timber.i("False")

                    mMediaPlayer.release()
                    mMediaPlayer = MediaPlayer.create(this, mWrongSound)
                    mMediaPlayer.setOnCompletionListener {
                        GameResultFragment.getInstance(mNumberTrue, mNumberFalse).show(supportFragmentManager, "FRAG_GAME_RESULT")
                    }
                    mMediaPlayer.start()
                }
            }
            mPoint < 10 -> {
                if (mListAnswers[mNumberQuestion] == animal) {
                    mNumberTrue++
                    findViewById<TextView>(R.id.game_medium_number_correct).text = mNumberTrue.toString()
                    Timber.i("True")

                    mMediaPlayer.release()
                    mMediaPlayer = MediaPlayer.create(this, mCorrectSound)
                    mMediaPlayer.setOnCompletionListener {
                        nextQuestion()
                    }
                    mMediaPlayer.start()
                } else {
                    mNumberFalse++
                    findViewById<TextView>(R.id.game_medium_number_wrong).text = mNumberFalse.toString()
                    Timber.i("False")

                    mMediaPlayer.release()
                    mMediaPlayer = MediaPlayer.create(this, mWrongSound)
                    mMediaPlayer.setOnCompletionListener {
                        nextQuestion()
                    }
                    mMediaPlayer.start()
                }
            }
            // A tap after the tenth answer, possible once Next has turned the tiles back on, shows
            // the result again without scoring.
            mPoint > 10 -> {
                GameResultFragment.getInstance(mNumberTrue, mNumberFalse).show(supportFragmentManager, "FRAG_GAME_RESULT")
            }
        }
    }

    /**
     * Finds the right tile by data-class equality, which compares every field. If the group held
     * the answer twice, only the first match would be labelled.
     */
    private fun nextQuestion() {
        // Change text
        if (mListAnswers[mNumberQuestion] == mAnimalsImg1) {
            findViewById<TextView>(R.id.game_medium_1).text = MyApp.sResources.getString(R.string.correct)
        } else if (mListAnswers[mNumberQuestion] == mAnimalsImg2) {
            findViewById<TextView>(R.id.game_medium_2).text = MyApp.sResources.getString(R.string.correct)
        } else if (mListAnswers[mNumberQuestion] == mAnimalsImg3) {
            findViewById<TextView>(R.id.game_medium_3).text = MyApp.sResources.getString(R.string.correct)
        }

        // Drops a change already waiting. Otherwise a Next tap during the delay would queue a
        // second change and skip a round.
        mHandler.removeCallbacksAndMessages(null)
        mHandler.postDelayed(Runnable {
            findViewById<TextView>(R.id.game_medium_1).text = ""
            findViewById<TextView>(R.id.game_medium_2).text = ""
            findViewById<TextView>(R.id.game_medium_3).text = ""

            findViewById<TextView>(R.id.game_medium_1).isClickable = true
            findViewById<TextView>(R.id.game_medium_2).isClickable = true
            findViewById<TextView>(R.id.game_medium_3).isClickable = true

            // Raised before the add, so mListAnswers[mNumberQuestion] on the next line is the
            // entry just added.
            mNumberQuestion++
            mIndexRandom = mListQuestions.indices.random()
            mListAnswers.add(mListQuestions[mIndexRandom].random())
            mAnimalsMatch = mListAnswers[mNumberQuestion]
            playAnswerSound(mAnimalsMatch)

            mAnimalsImg1 = mListQuestions[mIndexRandom][0]
            mAnimalsImg2 = mListQuestions[mIndexRandom][1]
            mAnimalsImg3 = mListQuestions[mIndexRandom][2]

            findViewById<TextView>(R.id.game_medium_1).background = ContextCompat.getDrawable(this@GameMediumActivity, mAnimalsImg1.imageUrlId)
            findViewById<TextView>(R.id.game_medium_2).background = ContextCompat.getDrawable(this@GameMediumActivity, mAnimalsImg2.imageUrlId)
            findViewById<TextView>(R.id.game_medium_3).background = ContextCompat.getDrawable(this@GameMediumActivity, mAnimalsImg3.imageUrlId)
        }, 1000)
    }

    private fun playAnswerSound(animal: Animals) {
        // If creating or starting the player throws, the failure is logged as an analytics event
        // and no sound plays.
        try {
            mMediaPlayer.release()
            mMediaPlayer = MediaPlayer.create(this, animal.soundId)
            mMediaPlayer.start()
        } catch (e: Exception) {
            MyApp.mFireBaseAnalytics.logEvent("error_play_medium", Bundle())
        }
    }

    /**
     * Runs for the cancel button, for selected(false) and for any other finish. The player is
     * stopped here, before the activity closes.
     */
    override fun finish() {
        try {
            mMediaPlayer.reset()
            mMediaPlayer.release()
        } catch (e: Exception) {
            MyApp.mFireBaseAnalytics.logEvent("error_finish_medium", Bundle())
        }
        super.finish()
    }

    override fun onDestroy() {
        // Removes a pending round change so that it does not run after the activity is gone.
        mHandler.removeCallbacksAndMessages(null)
        mMediaPlayer.release()
        super.onDestroy()
    }

    /**
     * Called from GameResultFragment. recreate builds the activity again with fresh fields, so the
     * new game starts with all counters at zero.
     */
    override fun selected(select: Boolean) {
        if (select) {
            recreate()
        } else {
            finish()
        }
    }
}
