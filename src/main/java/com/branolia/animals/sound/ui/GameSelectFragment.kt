/*
 * Offers three game levels in a bottom sheet. Each button logs an analytics event named after its
 * level and starts that level's activity. It then closes the sheet, so returning from the game
 * shows the calling screen without the sheet.
 */
package com.branolia.animals.sound.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.branolia.animals.sound.MyApp
import com.branolia.animals.sound.R

class GameSelectFragment : BottomSheetDialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_game_select, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    /**
     * Listeners are attached here, so they are set again after each resume and replace the earlier
     * ones.
     */
    override fun onResume() {
        super.onResume()
        requireView().findViewById<TextView>(R.id.game_easy).let {
            it.setOnClickListener {
                // The empty Bundle sends the event with no extra parameters, so only the event
                // name separates the levels.
                MyApp.mFireBaseAnalytics.logEvent("btn_game_easy",Bundle())
                startActivity(Intent(requireActivity(), GameEasyActivity::class.java))
                // Dismissing after startActivity keeps the sheet from still being open when the
                // user comes back.
                dismiss()
            }
        }

        requireView().findViewById<TextView>(R.id.game_medium).let {
            it.setOnClickListener {
                MyApp.mFireBaseAnalytics.logEvent("btn_game_medium",Bundle())
                startActivity(Intent(requireActivity(), GameMediumActivity::class.java))
                dismiss()
            }
        }

        requireView().findViewById<TextView>(R.id.game_hard).let {
            it.setOnClickListener {
                MyApp.mFireBaseAnalytics.logEvent("btn_game_hard",Bundle())
                startActivity(Intent(requireActivity(), GameHardActivity::class.java))
                dismiss()
            }
        }
    }
}
