/*
 * Shows the end-of-game result in a dialog and passes the user's choice between restarting and
 * exiting to the host. The host must implement OnPassSelected and is captured in onAttach before
 * the buttons are wired in onResume. The restart button calls selected(true) and the exit button
 * calls selected(false). Either button then dismisses the dialog.
 */
package com.branolia.animals.sound.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.branolia.animals.sound.R
import com.branolia.animals.sound.Utils.OnPassSelected
import com.branolia.animals.sound.Utils.Utils

class GameResultFragment : DialogFragment() {
    private lateinit var mOnPassSelected: OnPassSelected
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The dialog is set not to close on back or outside taps, which leaves the two buttons as
        // the way out.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_game_result,container,false)
        dialog?.let {
            it.window?.let {
                // The transparent window background lets the layout's own shape and margins show
                // instead of the default dialog frame.
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // requestFeature only works before the window gets its content, which
                // DialogFragment sets after onCreateView returns.
                it.requestFeature(Window.FEATURE_NO_TITLE)
            }
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        Utils.setSizeOfDialog(this)
        // The counts shown come from the arguments, which are kept when the dialog is recreated.
        requireView().findViewById<TextView>(R.id.game_result_correct).let {
            // getInt returns 0 if the key is absent, so a dialog made without getInstance shows 0
            // and 0.
            it.text = requireArguments().getInt("CORRECT").toString()
        }
        requireView().findViewById<TextView>(R.id.game_result_wrong).let {
            it.text = requireArguments().getInt("WRONG").toString()
        }
        // Listeners are set on each resume, and each call replaces the previous one on the same
        // view.
        requireView().findViewById<TextView>(R.id.game_result_exit).setOnClickListener {
            mOnPassSelected.selected(false)
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.game_result_restart).setOnClickListener {
            mOnPassSelected.selected(true)
            dismiss()
        }
    }

    /**
     * Also shows the dialog after the host's state is saved, as when a game's last feedback sound
     * ends while the user is away; it then opens when the user comes back.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host does not implement OnPassSelected.
        mOnPassSelected = context as OnPassSelected
    }
    companion object {
        /**
         * Puts the counts into the arguments, which onResume reads.
         */
        fun getInstance(numberCorrect:Int,numberWrong:Int):GameResultFragment{
            return GameResultFragment().apply {
                arguments = bundleOf("CORRECT" to numberCorrect,"WRONG" to numberWrong)
            }
        }
    }
}
