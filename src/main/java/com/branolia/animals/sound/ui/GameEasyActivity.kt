/*
 * Runs a ten-round listening quiz: onCreate asks the view model for a list of animal pairs, and
 * when that list arrives it picks a random pair, chooses one animal of it as the answer, plays
 * that animal's sound and shows both images. A tap on either image goes to checkAnswer, which
 * counts the round, scores it and plays a correct or wrong sound. When that sound ends it either
 * calls nextQuestion to draw a fresh pair or, on the tenth round, shows GameResultFragment. Every
 * sound goes through the single mMediaPlayer field, which is released and replaced each time, so
 * only one clip plays at once.
 */
package com.branolia.animals.sound.ui

import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.branolia.animals.sound.MyApp
import com.branolia.animals.sound.R
import com.branolia.animals.sound.Utils.AdUtils
import com.branolia.animals.sound.Utils.OnPassSelected
import com.branolia.animals.sound.Utils.Utils
import com.branolia.animals.sound.Utils.observeOnce
import com.branolia.animals.sound.entity.Animals
import com.branolia.animals.sound.viewmodel.GameEasyViewModel
import kotlinx.android.synthetic.main.activity_game_easy.*
import kotlin.random.Random
import timber.log.Timber

class GameEasyActivity : AppCompatActivity(), OnPassSelected {

    private lateinit var mGameEasyViewModel: GameEasyViewModel
    private var mCorrectSound: Int = 0
    private var mWrongSound: Int = 0

    // variable for game
    private var mListQuestions = arrayListOf<ArrayList<Animals>>()
    /**
     * Grows by one entry per question, and mNumberQuestion indexes the current answer, so the two
     * must always advance together.
     */
    private var mListAnswers = arrayListOf<Animals>()
    private var mNumberQuestion = 0
    /**
     * Index into mListQuestions of the pair on screen; it stays -1 until the first list arrives.
     */
    private var mIndexRandom = -1
    private var mMapAnswer = mutableMapOf<Int, Animals>()

    /**
     * The animals behind the two image views; the click listeners pass these to checkAnswer, so
     * they are reassigned whenever the backgrounds change.
     */
    private var mAnimalsImg1 = Animals()
    private var mAnimalsImg2 = Animals()
    private var mAnimalsMatch = Animals()

    /**
     * Counts answered rounds, whether right or wrong, and the value 10 ends the game.
     */
    private var mPoint = 0
    private var mNumberTrue = 0
    private var mNumberFalse = 0

    private var mListQuestionsLive: MutableLiveData<ArrayList<ArrayList<Animals>>> = MutableLiveData()

    /**
     * A blank first player, so that the first release in playAnswerSound has an instance to act
     * on.
     */
    private var mMediaPlayer = MediaPlayer()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_easy)
        Utils.changeStatusBar(this)

        AdUtils.setBannerAd(game_easy_ad_banner)

        // init ViewModel
        mGameEasyViewModel = ViewModelProvider(this).get(GameEasyViewModel::class.java)
        // Called before getListQuestions is observed further down.
        mGameEasyViewModel.getAllListWithTwoElement()

        // init sound
        mCorrectSound =
            MyApp.sResources.getIdentifier("correct", "raw", packageName)
        mWrongSound =
            MyApp.sResources.getIdentifier("wrong", "raw", packageName)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mMediaPlayer.setAudioAttributes(
                AudioAttributes
                    .Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
        } else {
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
        }


        // get list of questions
        mListQuestionsLive = mGameEasyViewModel.getListQuestions()
        // Sets up the first question the same way nextQuestion does, but without incrementing
        // mNumberQuestion, so the first answer sits at index 0.
        observeOnce(mListQuestionsLive, this, Observer {
            // generate questions data
            mListQuestions = it

            // Kotlin's IntRange.random throws NoSuchElementException if the list is empty.
            mIndexRandom = (it.indices).random()
            mListAnswers.add(mListQuestions[mIndexRandom].random())
            mAnimalsMatch = mListAnswers[mNumberQuestion]

            // play sound of animal
            playAnswerSound(mAnimalsMatch)

            // change background
            mAnimalsImg1 = mListQuestions[mIndexRandom][0]
            // Each pair must hold at least two animals, because indexes 0 and 1 are read; the
            // answer drawn above is one of the pair's elements.
            mAnimalsImg2 = mListQuestions[mIndexRandom][1]

            game_easy_1.background =
                ContextCompat.getDrawable(this, mAnimalsImg1.imageUrlId)
            game_easy_2.background =
                ContextCompat.getDrawable(this, mAnimalsImg2.imageUrlId)
        })
    }

    /**
     * The labels are refreshed from the counters and the listeners are attached again on every
     * resume.
     */
    override fun onResume() {
        super.onResume()

        // set point
        game_point.text = mPoint.toString()
        game_easy_number_correct.text = mNumberTrue.toString()
        game_easy_number_wrong.text = mNumberFalse.toString()

        // onClick
        game_easy_1.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                checkAnswer(mAnimalsImg1)
            }
        })
        game_easy_2.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                checkAnswer(mAnimalsImg2)
            }
        })

        game_easy_cancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                view.startAnimation(
                    AnimationUtils.loadAnimation(
                        this@GameEasyActivity,
                        R.anim.anim_image_clicked
                    )
                )

                onBackPressed()
            }
        })

        game_easy_next.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                view.startAnimation(
                    AnimationUtils.loadAnimation(
                        this@GameEasyActivity,
                        R.anim.anim_image_clicked
                    )
                )

                nextQuestion()
            }
        })

        game_easy_sound.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                view.startAnimation(
                    AnimationUtils.loadAnimation(
                        this@GameEasyActivity,
                        R.anim.anim_image_clicked
                    )
                )

                playAnswerSound(mAnimalsMatch)
            }
        })
    }

    // ---------------------- flow game -------------------------//
    private fun checkAnswer(animal: Animals) {
        // Disabling both images stops a second tap from counting another round before the feedback
        // sound finishes; nextQuestion turns them back on.
        game_easy_1.isClickable = false
        game_easy_2.isClickable = false
        // The counter rises before the branch is chosen, so the nth tap is judged with mPoint ==
        // n; for example, the tenth tap makes mPoint 10 and takes the final-round branch.
        mPoint++

        game_point.text = mPoint.toString()
        when {
            (mPoint == 10) -> {

                if (mListAnswers[mNumberQuestion] == animal) {
                    mNumberTrue++
                    game_easy_number_correct.text = mNumberTrue.toString()

                    Timber.i("True")
                    mMediaPlayer.release()
                    mMediaPlayer = MediaPlayer.create(this@GameEasyActivity, mCorrectSound)

                    // In the final round the result dialog appears only after the correct or wrong
                    // sound has finished playing.
                    mMediaPlayer.setOnCompletionListener {
                        GameResultFragment.getInstance(mNumberTrue, mNumberFalse)
                            .show(supportFragmentManager, "FRAG_GAME_RESULT")
                    }
                    mMediaPlayer.start()
                } else {
                    mNumberFalse++
                    game_easy_number_wrong.text = mNumberFalse.toString()

                    Timber.i("False")
                    mMediaPlayer.release()
                    mMediaPlayer = MediaPlayer.create(this@GameEasyActivity, mWrongSound)

                    mMediaPlayer.setOnCompletionListener {
                        GameResultFragment.getInstance(mNumberTrue, mNumberFalse)
                            .show(supportFragmentManager, "FRAG_GAME_RESULT")
                    }
                    mMediaPlayer.start()
                }
            }

            (mPoint < 10) -> {

                // Scores the same way as the final round, but on completion it moves to the next
                // question instead of showing the result.
                if (mListAnswers[mNumberQuestion] == animal) {
                    mNumberTrue++
                    game_easy_number_correct.text = mNumberTrue.toString()

                    Timber.i("True")
                    mMediaPlayer.release()
                    mMediaPlayer = MediaPlayer.create(this@GameEasyActivity, mCorrectSound)

                    mMediaPlayer.setOnCompletionListener {
                        nextQuestion()
                    }
                    mMediaPlayer.start()
                } else {
                    mNumberFalse++
                    game_easy_number_wrong.text = mNumberFalse.toString()

                    Timber.i("False")
                    mMediaPlayer.release()
                    mMediaPlayer = MediaPlayer.create(this@GameEasyActivity, mWrongSound)

                    mMediaPlayer.setOnCompletionListener {
                        nextQuestion()
                    }
                    mMediaPlayer.start()
                }

            }

            (mPoint > 10) -> {
                // Reached if a tap arrives after the tenth round, for example once the Next button
                // has made the images clickable again; the result is then shown at once, without a
                // sound.
                GameResultFragment.getInstance(mNumberTrue, mNumberFalse)
                    .show(supportFragmentManager, "FRAG_GAME_RESULT")
            }
        }
    }

    /**
     * Called both when a feedback sound completes and from the Next button; the Next path leaves
     * mPoint alone, so a skipped question does not count toward the ten rounds.
     */
    private fun nextQuestion() {
        game_easy_1.isClickable = true
        game_easy_2.isClickable = true
        // The counter is advanced before the add below, so mListAnswers[mNumberQuestion] reads the
        // element just added; the list size stays at mNumberQuestion + 1.
        mNumberQuestion++

        mIndexRandom = (mListQuestions.indices).random()
        // Pairs may repeat from one question to the next, because each draw is independent.
        mListAnswers.add(mListQuestions[mIndexRandom].random())
        mAnimalsMatch = mListAnswers[mNumberQuestion]

        // play sound of animal
        playAnswerSound(mAnimalsMatch)

        // change background
        mAnimalsImg1 = mListQuestions[mIndexRandom][0]
        mAnimalsImg2 = mListQuestions[mIndexRandom][1]

        game_easy_1.background =
            ContextCompat.getDrawable(this, mAnimalsImg1.imageUrlId)
        game_easy_2.background =
            ContextCompat.getDrawable(this, mAnimalsImg2.imageUrlId)

    }

    // audio
    private fun playAnswerSound(animal: Animals) {
        // The old player is released before a new one is created, so sounds never overlap.
        // MediaPlayer.create returns null when it fails, and such failures are logged as an
        // analytics event instead of crashing the game.
        try {
            mMediaPlayer.release()
            mMediaPlayer = MediaPlayer.create(this@GameEasyActivity, animal.soundId)
            mMediaPlayer.start()
        } catch (e: Exception) {
            MyApp.mFireBaseAnalytics.logEvent("error_play_easy", Bundle())
        }
    }

    override fun onBackPressed() {
        try {
            // The player is stopped and freed before leaving, so no sound keeps playing after the
            // screen closes; a failure is logged rather than thrown.
            mMediaPlayer.reset()
            mMediaPlayer.release()
        } catch (e: Exception) {
            MyApp.mFireBaseAnalytics.logEvent("error_finish_easy", Bundle())
        }

        super.onBackPressed()
    }

    override fun onDestroy() {
        mMediaPlayer.release()
        super.onDestroy()
    }


    /**
     * Callback from the result dialog: true recreates the activity, which rebuilds every counter
     * and list from scratch for a new game, while false leaves the screen the same way as the back
     * button.
     */
    override fun selected(select: Boolean) {
        if (select) {
            recreate()
        } else {
            onBackPressed()
        }
    }
}
