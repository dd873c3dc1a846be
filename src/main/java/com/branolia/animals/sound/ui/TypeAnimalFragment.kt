/*
 * Shows a bottom sheet of six animal categories. Each button passes a fixed category string to
 * AnimalsSoundActivity and closes the sheet. The strings are all, pet, wild, bird, insect and sea.
 * The receiving activity reads the string from the TYPE_ANIMAL extra. The strings are fixed here,
 * so they must match what that activity expects.
 */
package com.branolia.animals.sound.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.branolia.animals.sound.R

class TypeAnimalFragment:BottomSheetDialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_type_animal,container,false)
    }

    override fun onResume() {
        super.onResume()
        // Listeners are set on each resume and replace any listener from an earlier resume.
        requireView().findViewById<TextView>(R.id.type_animal_all).let {
            it.setOnClickListener {
                moveToAnimalSound("all")
                dismiss()
            }
        }
        requireView().findViewById<TextView>(R.id.type_animal_pet).let {
            it.setOnClickListener {
                moveToAnimalSound("pet")
                dismiss()
            }
        }
        requireView().findViewById<TextView>(R.id.type_animal_wild).let {
            it.setOnClickListener {
                moveToAnimalSound("wild")
                dismiss()
            }
        }
        requireView().findViewById<TextView>(R.id.type_animal_bird).let {
            it.setOnClickListener {
                moveToAnimalSound("bird")
                dismiss()
            }
        }
        requireView().findViewById<TextView>(R.id.type_animal_insect).let {
            it.setOnClickListener {
                moveToAnimalSound("insect")
                dismiss()
            }
        }
        requireView().findViewById<TextView>(R.id.type_animal_sea).let {
            it.setOnClickListener {
                moveToAnimalSound("sea")
                dismiss()
            }
        }

    }

    /**
     * Sends the category under the TYPE_ANIMAL key and does not check the value, so a new button
     * only needs another string here.
     */
    private fun moveToAnimalSound(type:String){
        // requireActivity throws if the fragment is detached, but a click only arrives while the
        // sheet is shown and attached.
        val intent = Intent(requireActivity(),AnimalsSoundActivity::class.java)
        intent.putExtra("TYPE_ANIMAL",type)
        startActivity(intent)
    }
}
