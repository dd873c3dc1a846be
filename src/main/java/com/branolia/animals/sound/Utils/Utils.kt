/*
 * Supplies static helpers for an Android app: a language-code map, a status-bar recolor, a dialog
 * sizing step, and five builders that each return an ordered ArrayList of Animals for one group
 * (wild, pet, bird, sea, insect). Every builder follows the same path for each entry. It looks up
 * two raw sound resources by name through MyApp.sResources, reads a display name string, and
 * stores an Animals built from those values plus compile-time array and drawable ids into a
 * preallocated nullable array. That array is checked for empty slots and copied into a new
 * ArrayList, so each call builds a fresh list and nothing is cached between calls.
 */
package com.branolia.animals.sound.Utils

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.os.Build
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.branolia.animals.sound.MyApp
import com.branolia.animals.sound.R
import com.branolia.animals.sound.entity.Animals

/**
 * Holds only a companion object, so every member is reached as Utils.member without creating an
 * instance.
 */
class Utils {
    companion object {
        /**
         * A mutable HashMap keyed by the language codes vi and en. Because it is a HashMap exposed
         * through a val, callers can still add or remove entries at runtime, and iterating it
         * gives no guaranteed key order.
         */
        val listLanguageSupport: HashMap<String, String> =
            hashMapOf("vi" to "", "en" to " ")

        /**
         * Recolors the given activity's status bar with the app's green color resource. The color
         * is resolved with ContextCompat.getColor, which reads it through the activity so the same
         * call works on every supported API level.
         */
        fun changeStatusBar(activity: Activity) {
            // Window.statusBarColor exists only from API 21, so this guard makes the method a
            // silent no-op on older devices instead of failing on a missing method.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val window: Window = activity.window
                // The color is resolved from the activity each time the method runs, so a themed
                // or night-mode variant of the green resource is picked up for the current
                // configuration.
                window.statusBarColor = ContextCompat.getColor(activity, R.color.green)
            }
        }

        // Dialog takes 80% of the screen width and is centered.
        fun setSizeOfDialog(dialog: DialogFragment) {
            // dialog.dialog stays null until the fragment has created its Dialog, and window can
            // also be null. The safe calls turn either case into a no-op, so calling this too
            // early leaves the dialog at its default size without an error.
            dialog.dialog?.window?.let {
                val size = Point()
                // The display's size is written into the Point in pixels. size.x is the width in
                // the current orientation, so calling again after a rotation produces a different
                // width.
                val display = it.windowManager.defaultDisplay
                display.getSize(size)
                val width = size.x
                // The width is 80 percent of the display width, truncated by toInt. For example, a
                // 1080 px screen gives 864 px, and a 1081 px screen gives 864.8, which becomes
                // 864. The height stays WRAP_CONTENT, so the dialog grows with its content.
                it.setLayout(
                    (width * 0.8).toInt(),
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                // With the narrower width, centering leaves an equal margin on each side: 108 px
                // per side on a 1080 px screen.
                it.setGravity(Gravity.CENTER)
            }
        }

        /**
         * Builds the 35 wild entries at indexes 0 to 34 in the order they are assigned below, from
         * crocodile to ferret. The order is not alphabetical, so callers that pick entries by
         * position depend on this exact sequence. Each call performs 70 getIdentifier lookups and
         * 35 getString calls, and callers pay that cost every time they need the list.
         */
        fun getAnimalsWild(context: Context): ArrayList<Animals> {
            // The size must equal the number of entries assigned below. A larger size leaves null
            // slots that make requireNoNulls throw, and assigning past the last index throws
            // ArrayIndexOutOfBoundsException. When adding an animal, raise this number and use the
            // next free index.
            val listAnimals =
                arrayOfNulls<Animals>(35)
            // These three locals are reused for every entry. Each Animals receives their current
            // values when it is constructed, so reassigning them for the next entry does not
            // change entries already stored.
            var sound: Int

            var soundGb: Int

            var name: String

            // Raw sounds are found by name at runtime with getIdentifier, which returns 0 when no
            // raw resource has that name. A missing or misspelled sound file therefore fails
            // neither at build time nor here; the 0 is simply stored in the entry. The passed
            // context supplies only its packageName, and the lookups themselves go through
            // MyApp.sResources.
            sound = MyApp.sResources.getIdentifier("crocodile", "raw", context.packageName)
            // The second sound uses the same base name with a _gb suffix, so both raw files must
            // follow that naming for the lookup to find them. Here crocodile pairs with
            // crocodile_gb.
            soundGb = MyApp.sResources.getIdentifier(
                "crocodile_gb",
                "raw",
                context.packageName
            )
            // The name is read through MyApp.sResources, so its language follows whatever
            // configuration that Resources object holds, which is not necessarily that of the
            // passed context.
            name = MyApp.sResources.getString(R.string.crocodile)
            // Argument order is array id, drawable id, first sound id, _gb sound id, name. The
            // array and drawable arguments are compile-time R constants, so a missing file there
            // breaks the build, unlike the sound lookups above.
            listAnimals[0] = Animals(
                R.array.crocodile,
                R.drawable.crocodile,
                sound,
                soundGb,
                name
            )
            sound = MyApp.sResources.getIdentifier("baboon", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier(
                "baboon_gb",
                "raw",
                context.packageName
            )
            name = MyApp.sResources.getString(R.string.baboon)
            listAnimals[1] = Animals(
                R.array.baboon,
                R.drawable.baboon,
                sound,
                soundGb,
                name
            )
            sound = MyApp.sResources.getIdentifier("bear", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier(
                "bear_gb",
                "raw",
                context.packageName
            )
            name = MyApp.sResources.getString(R.string.bear)

            // Every later block repeats the same four steps with one base name. Only the two raw
            // lookups depend on that name being spelled exactly like the file; the R.array,
            // R.drawable and R.string references are checked by the compiler.
            listAnimals[2] =
                Animals(R.array.bear, R.drawable.bear, sound, soundGb, name)

            sound = MyApp.sResources.getIdentifier("bat", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier("bat_gb", "raw", context.packageName)
            name = MyApp.sResources.getString(R.string.bat)

            listAnimals[3] =
                Animals(R.array.bat, R.drawable.bat, sound, soundGb, name)


            sound = MyApp.sResources.getIdentifier("camel", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier(
                "camel_gb",
                "raw",
                context.packageName
            )
            name = MyApp.sResources.getString(R.string.camel)

            listAnimals[4] =
                Animals(R.array.camel, R.drawable.camel, sound, soundGb, name)


            // toad at index 5 and frog at index 28 are separate entries with separate resource
            // names; editing one does not touch the other.
            sound = MyApp.sResources.getIdentifier("toad", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier(
                "toad_gb",
                "raw",
                context.packageName
            )
            name = MyApp.sResources.getString(R.string.toad)

            listAnimals[5] =
                Animals(R.array.toad, R.drawable.toad, sound, soundGb, name)


            sound = MyApp.sResources.getIdentifier(
                "chimpanzee",
                "raw",
                context.packageName
            )
            soundGb = MyApp.sResources.getIdentifier(
                "chimpanzee_gb",
                "raw",
                context.packageName
            )
            name = MyApp.sResources.getString(R.string.chimpanzee)

            listAnimals[6] =
                Animals(R.array.chimpanzee, R.drawable.chimpanzee, sound, soundGb, name)


            sound = MyApp.sResources.getIdentifier("coyote", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier(
                "coyote_gb",
                "raw",
                context.packageName
            )
            name = MyApp.sResources.getString(R.string.coyote)

            listAnimals[7] =
                Animals(R.array.coyote, R.drawable.coyote, sound, soundGb, name)


            sound = MyApp.sResources.getIdentifier("elephant", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier(
                "elephant_gb",
                "raw",
                context.packageName
            )
            name = MyApp.sResources.getString(R.string.elephant)

            listAnimals[8] =
                Animals(R.array.elephant, R.drawable.elephant, sound, soundGb, name)


            sound = MyApp.sResources.getIdentifier("gorilla", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier(
                "gorilla_gb",
                "raw",
                context.packageName
            )
            name = MyApp.sResources.getString(R.string.gorilla)

            listAnimals[9] =
                Animals(R.array.gorilla, R.drawable.gorilla, sound, soundGb, name)


            sound = MyApp.sResources.getIdentifier("hedgehog", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier(
                "hedgehog_gb",
                "raw",
                context.packageName
            )
            name = MyApp.sResources.getString(R.string.hedgehog)

            listAnimals[10] =
                Animals(R.array.hedgehog, R.drawable.hedgehog, sound, soundGb, name)


            sound = MyApp.sResources.getIdentifier(
                "hippopotamus",
                "raw",
                context.packageName
            )
            soundGb = MyApp.sResources.getIdentifier(
                "hippopotamus_gb",
                "raw",
                context.packageName
            )
            name = MyApp.sResources.getString(R.string.hippopotamus)

            listAnimals[11] =
                Animals(R.array.hippopotamus, R.drawable.hippopotamus, sound, soundGb, name)


            sound = MyApp.sResources.getIdentifier("hyena", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier("hyena_gb", "raw", context.packageName)
            name = MyApp.sResources.getString(R.string.hyena)

            listAnimals[12] =
                Animals(R.array.hyena, R.drawable.hyena, sound, soundGb, name)


            sound = MyApp.sResources.getIdentifier("jaguar", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier(
                "jaguar_gb",
                "raw",
                context.packageName
            )
            name = MyApp.sResources.getString(R.string.jaguar)

            listAnimals[13] =
                Animals(R.array.jaguar, R.drawable.jaguar, sound, soundGb, name)


            sound = MyApp.sResources.getIdentifier("koala", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier(
                "koala_gb",
                "raw",
                context.packageName
            )
            name = MyApp.sResources.getString(R.string.koala)

            listAnimals[14] =
                Animals(R.array.koala, R.drawable.koala, sound, soundGb, name)


            sound = MyApp.sResources.getIdentifier("lion", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier("lion_gb", "raw", context.packageName)
            name = MyApp.sResources.getString(R.string.lion)

            listAnimals[15] =
                Animals(R.array.lion, R.drawable.lion, sound, soundGb, name)


            sound = MyApp.sResources.getIdentifier("monkey", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier(
                "monkey_gb",
                "raw",
                context.packageName
            )
            name = MyApp.sResources.getString(R.string.monkey)

            listAnimals[16] =
                Animals(R.array.monkey, R.drawable.monkey, sound, soundGb, name)


            // Multi-word base names use underscores to match resource file naming, so
            // mountain_lion pairs with mountain_lion_gb for the two sound lookups.
            sound = MyApp.sResources.getIdentifier(
                "mountain_lion",
                "raw",
                context.packageName
            )
            soundGb = MyApp.sResources.getIdentifier(
                "mountain_lion_gb",
                "raw",
                context.packageName
            )
            name = MyApp.sResources.getString(R.string.mountain_lion)

            listAnimals[17] =
                Animals(R.array.mountain_lion, R.drawable.mountain_lion, sound, soundGb, name)


            sound = MyApp.sResources.getIdentifier(
                "orangutan",
                "raw",
                context.packageName
            )
            soundGb = MyApp.sResources.getIdentifier(
                "orangutan_gb",
                "raw",
                context.packageName
            )
            name = MyApp.sResources.getString(R.string.orangutan)

            listAnimals[18] =
                Animals(R.array.orangutan, R.drawable.orangutan, sound, soundGb, name)


            sound = MyApp.sResources.getIdentifier("panda", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier("panda_gb", "raw", context.packageName)
            name = MyApp.sResources.getString(R.string.panda)

            listAnimals[19] =
                Animals(R.array.panda, R.drawable.panda, sound, soundGb, name)


            // red_fox here and red_squirrel at index 21 follow the same pattern. The raw lookups
            // must spell the full underscored name, because a shortened name silently yields 0
            // rather than an error.
            sound = MyApp.sResources.getIdentifier("red_fox", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier(
                "red_fox_gb",
                "raw",
                context.packageName
            )
            name = MyApp.sResources.getString(R.string.red_fox)

            listAnimals[20] =
                Animals(R.array.red_fox, R.drawable.red_fox, sound, soundGb, name)


            sound = MyApp.sResources.getIdentifier(
                "red_squirrel",
                "raw",
                context.packageName
            )
            soundGb = MyApp.sResources.getIdentifier(
                "red_squirrel_gb",
                "raw",
                context.packageName
            )
            name = MyApp.sResources.getString(R.string.red_squirrel)

            listAnimals[21] =
                Animals(R.array.red_squirrel, R.drawable.red_squirrel, sound, soundGb, name)


            sound = MyApp.sResources.getIdentifier(
                "rhinoceros",
                "raw",
                context.packageName
            )
            soundGb = MyApp.sResources.getIdentifier(
                "rhinoceros_gb",
                "raw",
                context.packageName
            )
            name = MyApp.sResources.getString(R.string.rhinoceros)

            listAnimals[22] =
                Animals(R.array.rhinoceros, R.drawable.rhinoceros, sound, soundGb, name)


            sound = MyApp.sResources.getIdentifier("skunk", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier(
                "skunk_gb",
                "raw",
                context.packageName
            )
            name = MyApp.sResources.getString(R.string.skunk)

            listAnimals[23] =
                Animals(R.array.skunk, R.drawable.skunk, sound, soundGb, name)


            sound = MyApp.sResources.getIdentifier("squirrel", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier(
                "squirrel_gb",
                "raw",
                context.packageName
            )
            name = MyApp.sResources.getString(R.string.squirrel)

            listAnimals[24] =
                Animals(R.array.squirrel, R.drawable.squirrel, sound, soundGb, name)


            sound = MyApp.sResources.getIdentifier(
                "sugar_glider",
                "raw",
                context.packageName
            )
            soundGb = MyApp.sResources.getIdentifier(
                "sugar_glider_gb",
                "raw",
                context.packageName
            )
            name = MyApp.sResources.getString(R.string.sugar_glider)

            listAnimals[25] =
                Animals(R.array.sugar_glider, R.drawable.sugar_glider, sound, soundGb, name)


            sound = MyApp.sResources.getIdentifier("tiger", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier("tiger_gb", "raw", context.packageName)
            name = MyApp.sResources.getString(R.string.tiger)

            listAnimals[26] =
                Animals(R.array.tiger, R.drawable.tiger, sound, soundGb, name)


            sound = MyApp.sResources.getIdentifier(
                "tree_frog",
                "raw",
                context.packageName
            )
            soundGb = MyApp.sResources.getIdentifier(
                "tree_frog_gb",
                "raw",
                context.packageName
            )
            name = MyApp.sResources.getString(R.string.tree_frog)

            listAnimals[27] =
                Animals(R.array.tree_frog, R.drawable.tree_frog, sound, soundGb, name)


            // frog sits at index 28 while tree_frog sits at 27. The two base names differ only by
            // a prefix, so the raw lookups for each must keep their exact strings.
            sound = MyApp.sResources.getIdentifier("frog", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier("frog_gb", "raw", context.packageName)
            name = MyApp.sResources.getString(R.string.frog)

            listAnimals[28] =
                Animals(R.array.frog, R.drawable.frog, sound, soundGb, name)


            sound = MyApp.sResources.getIdentifier("wolf", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier("wolf_gb", "raw", context.packageName)
            // Unlike the other entries, the name here comes from R.string.wolves while the sounds,
            // array and drawable all use wolf. Renaming one of these resources does not imply
            // renaming the others.
            name = MyApp.sResources.getString(R.string.wolves)

            listAnimals[29] =
                Animals(R.array.wolf, R.drawable.wolf, sound, soundGb, name)


            sound = MyApp.sResources.getIdentifier("gecko", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier("gecko_gb", "raw", context.packageName)
            name = MyApp.sResources.getString(R.string.gecko)

            listAnimals[30] =
                Animals(R.array.gecko, R.drawable.gecko, sound, soundGb, name)


            sound = MyApp.sResources.getIdentifier("mouse", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier("mouse_gb", "raw", context.packageName)
            name = MyApp.sResources.getString(R.string.mouse)

            listAnimals[31] =
                Animals(R.array.mouse, R.drawable.mouse, sound, soundGb, name)


            sound = MyApp.sResources.getIdentifier("komodo", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier("komodo_gb", "raw", context.packageName)
            name = MyApp.sResources.getString(R.string.komodo)

            listAnimals[32] =
                Animals(R.array.komodo, R.drawable.komodo, sound, soundGb, name)


            sound = MyApp.sResources.getIdentifier("hamster", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier("hamster_gb", "raw", context.packageName)
            name = MyApp.sResources.getString(R.string.hamster)

            listAnimals[33] =
                Animals(R.array.hamster, R.drawable.hamster, sound, soundGb, name)


            sound = MyApp.sResources.getIdentifier("ferret", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier("ferret_gb", "raw", context.packageName)
            name = MyApp.sResources.getString(R.string.ferret)

            // Index 34 is the last slot of the 35-element array. A new wild animal would need
            // index 35, with the array size above raised to 36.
            listAnimals[34] = Animals(
                R.array.ferret,
                R.drawable.ferret,
                sound,
                soundGb,
                name
            )


            // requireNoNulls throws IllegalArgumentException if any slot was left unassigned;
            // otherwise it yields the array typed as non-null. toCollection then copies the
            // elements in index order into a new mutable ArrayList, so callers can modify the
            // result without affecting later calls.
            return listAnimals.requireNoNulls().toCollection(ArrayList())
        }

        /**
         * Builds the 13 pet entries at indexes 0 to 12, using the same per-entry steps as the wild
         * list. chicken, hen and rooster are three separate entries, and so are dog and puppy;
         * each has its own sounds, image, array and name.
         */
        fun getAnimalsPet(context: Context): ArrayList<Animals> {
            // Fixed at 13 to match the indexes 0 to 12 assigned below. The entry count and this
            // size must change together, or the method throws at an out-of-range index or at
            // requireNoNulls.
            val listAnimals = arrayOfNulls<Animals>(13)
            var sound: Int

            var soundGb: Int

            var name: String

            // If the raw files are packaged under a name other than context.packageName, every
            // getIdentifier call in this method returns 0. The entries are still built, carrying 0
            // for both sounds.
            sound = MyApp.sResources.getIdentifier("chicken", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier(
                "chicken_gb",
                "raw",
                context.packageName
            )
            name = MyApp.sResources.getString(R.string.chicken)

            listAnimals[0] =
                Animals(R.array.chicken, R.drawable.chicken, sound, soundGb, name)
            sound = MyApp.sResources.getIdentifier("hen", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier("hen_gb", "raw", context.packageName)
            name = MyApp.sResources.getString(R.string.hen)

            // The hen entry is written on a single line, but its arguments follow the same order
            // as every other entry: array, drawable, sound, _gb sound, name.
            listAnimals[1] = Animals(R.array.hen, R.drawable.hen, sound, soundGb, name)
            sound = MyApp.sResources.getIdentifier("rooster", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier(
                "rooster_gb",
                "raw",
                context.packageName
            )
            name = MyApp.sResources.getString(R.string.rooster)

            listAnimals[2] =
                Animals(R.array.rooster, R.drawable.rooster, sound, soundGb, name)
            sound = MyApp.sResources.getIdentifier(
                "water_buffalo",
                "raw",
                context.packageName
            )
            soundGb = MyApp.sResources.getIdentifier(
                "water_buffalo_gb",
                "raw",
                context.packageName
            )
            name = MyApp.sResources.getString(R.string.water_buffalo)

            listAnimals[3] =
                Animals(R.array.water_buffalo, R.drawable.water_buffalo, sound, soundGb, name)
            sound = MyApp.sResources.getIdentifier("cat", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier("cat_gb", "raw", context.packageName)
            name = MyApp.sResources.getString(R.string.cat)

            listAnimals[4] = Animals(R.array.cat, R.drawable.cat, sound, soundGb, name)
            sound = MyApp.sResources.getIdentifier("cow", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier("cow_gb", "raw", context.packageName)
            name = MyApp.sResources.getString(R.string.cow)

            listAnimals[5] =
                Animals(R.array.cow, R.drawable.cow, sound, soundGb, name)
            sound = MyApp.sResources.getIdentifier("dog", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier("dog_gb", "raw", context.packageName)
            name = MyApp.sResources.getString(R.string.dog)

            listAnimals[6] =
                Animals(R.array.dog, R.drawable.dog, sound, soundGb, name)
            sound = MyApp.sResources.getIdentifier("puppy", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier("puppy_gb", "raw", context.packageName)
            name = MyApp.sResources.getString(R.string.puppy)

            listAnimals[7] =
                Animals(R.array.puppy, R.drawable.puppy, sound, soundGb, name)
            sound = MyApp.sResources.getIdentifier("donkey", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier(
                "donkey_gb",
                "raw",
                context.packageName
            )
            name = MyApp.sResources.getString(R.string.donkey)

            // donkey fills index 8. The blocks in this method have no blank line between them, so
            // check the index on each assignment when inserting an entry in the middle.
            listAnimals[8] = Animals(
                R.array.donkey,
                R.drawable.donkey,
                sound,
                soundGb,
                name
            )
            sound = MyApp.sResources.getIdentifier("duck", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier("duck_gb", "raw", context.packageName)
            name = MyApp.sResources.getString(R.string.duck)

            listAnimals[9] =
                Animals(R.array.duck, R.drawable.duck, sound, soundGb, name)
            sound = MyApp.sResources.getIdentifier("goat", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier("goat_gb", "raw", context.packageName)
            name = MyApp.sResources.getString(R.string.goat)

            listAnimals[10] =
                Animals(R.array.goat, R.drawable.goat, sound, soundGb, name)
            sound = MyApp.sResources.getIdentifier("horse", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier(
                "horse_gb",
                "raw",
                context.packageName
            )
            name = MyApp.sResources.getString(R.string.horse)

            listAnimals[11] =
                Animals(R.array.horse, R.drawable.horse, sound, soundGb, name)
            sound = MyApp.sResources.getIdentifier("pig", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier("pig_gb", "raw", context.packageName)
            name = MyApp.sResources.getString(R.string.pig)

            listAnimals[12] =
                Animals(R.array.pig, R.drawable.pig, sound, soundGb, name)
            // Uses the same conversion as the other builders. An unassigned slot throws
            // IllegalArgumentException; otherwise the 13 entries are copied into a new ArrayList
            // in index order.
            return listAnimals.requireNoNulls().toCollection(ArrayList())
        }

        /**
         * Builds the 32 bird entries at indexes 0 to 31, from eagle to woodpecker, using the same
         * lookup-then-construct steps as the other builders.
         */
        fun getAnimalsBird(context: Context): ArrayList<Animals> {
            // Fixed at 32 to match indexes 0 to 31 below. Adding a bird means raising this size
            // and appending at index 32, or the method throws.
            val listAnimals = arrayOfNulls<Animals>(32)
            var sound: Int

            var soundGb: Int

            var name: String

            // For the first entry, sound holds the id of raw eagle (or 0 if it is absent), soundGb
            // the id of raw eagle_gb, and name the R.string.eagle text. Those three values plus
            // R.array.eagle and R.drawable.eagle go into slot 0.
            sound = MyApp.sResources.getIdentifier("eagle", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier("eagle_gb", "raw", context.packageName)
            name = MyApp.sResources.getString(R.string.eagle)

            listAnimals[0] =
                Animals(R.array.eagle, R.drawable.eagle, sound, soundGb, name)
            sound = MyApp.sResources.getIdentifier("goose", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier("goose_gb", "raw", context.packageName)
            name = MyApp.sResources.getString(R.string.goose)

            listAnimals[1] =
                Animals(R.array.goose, R.drawable.goose, sound, soundGb, name)
            sound = MyApp.sResources.getIdentifier("kiwi", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier("kiwi_gb", "raw", context.packageName)
            name = MyApp.sResources.getString(R.string.kiwi)

            listAnimals[2] = Animals(R.array.kiwi, R.drawable.kiwi, sound, soundGb, name)
            sound = MyApp.sResources.getIdentifier("owl", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier("owl_gb", "raw", context.packageName)
            name = MyApp.sResources.getString(R.string.owl)

            listAnimals[3] = Animals(R.array.owl, R.drawable.owl, sound, soundGb, name)
            sound = MyApp.sResources.getIdentifier("penguin", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier(
                "penguin_gb",
                "raw",
                context.packageName
            )
            name = MyApp.sResources.getString(R.string.penguin)

            listAnimals[4] =
                Animals(R.array.penguin, R.drawable.penguin, sound, soundGb, name)
            sound = MyApp.sResources.getIdentifier("seagull", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier(
                "seagull_gb",
                "raw",
                context.packageName
            )
            name = MyApp.sResources.getString(R.string.seagull)

            listAnimals[5] =
                Animals(R.array.seagull, R.drawable.seagull, sound, soundGb, name)
            sound = MyApp.sResources.getIdentifier(
                "black_necked_crane",
                "raw",
                context.packageName
            )
            soundGb = MyApp.sResources.getIdentifier(
                "black_necked_crane_gb",
                "raw",
                context.packageName
            )
            name = MyApp.sResources.getString(R.string.black_necked_crane)

            // Long base names such as black_necked_crane change only the formatting of the call.
            // The array, drawable, both sounds and the string still share one base name.
            listAnimals[6] =
                Animals(
                    R.array.black_necked_crane,
                    R.drawable.black_necked_crane,
                    sound,
                    soundGb,
                    name
                )
            sound = MyApp.sResources.getIdentifier("blue_jay", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier(
                "blue_jay_gb",
                "raw",
                context.packageName
            )
            name = MyApp.sResources.getString(R.string.blue_jay)

            listAnimals[7] =
                Animals(R.array.blue_jay, R.drawable.blue_jay, sound, soundGb, name)
            sound = MyApp.sResources.getIdentifier("canary", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier("canary_gb", "raw", context.packageName)
            name = MyApp.sResources.getString(R.string.canary)

            listAnimals[8] =
                Animals(R.array.canary, R.drawable.canary, sound, soundGb, name)
            sound = MyApp.sResources.getIdentifier("cockatoo", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier(
                "cockatoo_gb",
                "raw",
                context.packageName
            )
            name = MyApp.sResources.getString(R.string.cockatoo)

            listAnimals[9] =
                Animals(R.array.cockatoo, R.drawable.cockatoo, sound, soundGb, name)
            sound = MyApp.sResources.getIdentifier("cuckoo", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier(
                "cuckoo_gb",
                "raw",
                context.packageName
            )
            name = MyApp.sResources.getString(R.string.cuckoo)

            listAnimals[10] =
                Animals(R.array.cuckoo, R.drawable.cuckoo, sound, soundGb, name)
            sound = MyApp.sResources.getIdentifier("dove", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier("dove_gb", "raw", context.packageName)
            name = MyApp.sResources.getString(R.string.dove)

            listAnimals[11] =
                Animals(R.array.dove, R.drawable.dove, sound, soundGb, name)
            sound = MyApp.sResources.getIdentifier("falcon", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier("falcon_gb", "raw", context.packageName)
            name = MyApp.sResources.getString(R.string.falcon)

            listAnimals[12] =
                Animals(R.array.falcon, R.drawable.falcon, sound, soundGb, name)
            sound = MyApp.sResources.getIdentifier(
                "green_woodpecker",
                "raw",
                context.packageName
            )
            soundGb = MyApp.sResources.getIdentifier(
                "green_woodpecker_gb",
                "raw",
                context.packageName
            )
            name = MyApp.sResources.getString(R.string.green_woodpecker)

            // green_woodpecker at index 13 and woodpecker at index 31 are distinct entries with
            // distinct resources, so keep the two base names apart when editing either one.
            listAnimals[13] =
                Animals(
                    R.array.green_woodpecker,
                    R.drawable.green_woodpecker,
                    sound,
                    soundGb,
                    name
                )
            sound = MyApp.sResources.getIdentifier("hawk", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier("hawk_gb", "raw", context.packageName)
            name = MyApp.sResources.getString(R.string.hawk)

            listAnimals[14] =
                Animals(R.array.hawk, R.drawable.hawk, sound, soundGb, name)
            sound = MyApp.sResources.getIdentifier(
                "hummingbird",
                "raw",
                context.packageName
            )
            soundGb = MyApp.sResources.getIdentifier(
                "hummingbird_gb",
                "raw",
                context.packageName
            )
            name = MyApp.sResources.getString(R.string.hummingbird)

            listAnimals[15] =
                Animals(R.array.hummingbird, R.drawable.hummingbird, sound, soundGb, name)
            sound = MyApp.sResources.getIdentifier(
                "kookaburra",
                "raw",
                context.packageName
            )
            soundGb = MyApp.sResources.getIdentifier(
                "kookaburra_gb",
                "raw",
                context.packageName
            )
            name = MyApp.sResources.getString(R.string.kookaburra)

            listAnimals[16] =
                Animals(R.array.kookaburra, R.drawable.kookaburra, sound, soundGb, name)
            sound = MyApp.sResources.getIdentifier(
                "nightingale",
                "raw",
                context.packageName
            )
            soundGb = MyApp.sResources.getIdentifier(
                "nightingale_gb",
                "raw",
                context.packageName
            )
            name = MyApp.sResources.getString(R.string.nightingale)

            listAnimals[17] =
                Animals(R.array.nightingale, R.drawable.nightingale, sound, soundGb, name)
            sound = MyApp.sResources.getIdentifier(
                "golden_oriole",
                "raw",
                context.packageName
            )
            soundGb = MyApp.sResources.getIdentifier(
                "golden_oriole_gb",
                "raw",
                context.packageName
            )
            name = MyApp.sResources.getString(R.string.golden_oriole)

            listAnimals[18] =
                Animals(R.array.golden_oriole, R.drawable.golden_oriole, sound, soundGb, name)
            sound = MyApp.sResources.getIdentifier("parrot", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier("parrot_gb", "raw", context.packageName)
            name = MyApp.sResources.getString(R.string.parrot)

            listAnimals[19] =
                Animals(R.array.parrot, R.drawable.parrot, sound, soundGb, name)
            sound = MyApp.sResources.getIdentifier("peacock", "raw", context.packageName)
            // The _gb lookup is split across lines only for length; it behaves like every other
            // entry.
            soundGb =
                MyApp.sResources.getIdentifier("peacock_gb", "raw", context.packageName)
            name = MyApp.sResources.getString(R.string.peacock)

            listAnimals[20] =
                Animals(R.array.peacock, R.drawable.peacock, sound, soundGb, name)
            sound = MyApp.sResources.getIdentifier("pelican", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier(
                "pelican_gb",
                "raw",
                context.packageName
            )
            name = MyApp.sResources.getString(R.string.pelican)

            listAnimals[21] =
                Animals(R.array.pelican, R.drawable.pelican, sound, soundGb, name)
            sound = MyApp.sResources.getIdentifier("pheasant", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier(
                "pheasant_gb",
                "raw",
                context.packageName
            )
            name = MyApp.sResources.getString(R.string.pheasant)

            listAnimals[22] =
                Animals(R.array.pheasant, R.drawable.pheasant, sound, soundGb, name)
            sound = MyApp.sResources.getIdentifier("pigeon", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier(
                "pigeon_gb",
                "raw",
                context.packageName
            )
            name = MyApp.sResources.getString(R.string.pigeon)

            listAnimals[23] =
                Animals(R.array.pigeon, R.drawable.pigeon, sound, soundGb, name)
            sound = MyApp.sResources.getIdentifier("quail", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier("quail_gb", "raw", context.packageName)
            name = MyApp.sResources.getString(R.string.quail)

            listAnimals[24] =
                Animals(R.array.quail, R.drawable.quail, sound, soundGb, name)
            sound = MyApp.sResources.getIdentifier("raven", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier("raven_gb", "raw", context.packageName)
            name = MyApp.sResources.getString(R.string.raven)

            listAnimals[25] =
                Animals(R.array.raven, R.drawable.raven, sound, soundGb, name)
            sound = MyApp.sResources.getIdentifier("robin", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier("robin_gb", "raw", context.packageName)
            name = MyApp.sResources.getString(R.string.robin)

            listAnimals[26] =
                Animals(R.array.robin, R.drawable.robin, sound, soundGb, name)
            sound = MyApp.sResources.getIdentifier(
                "kingfisher",
                "raw",
                context.packageName
            )
            soundGb = MyApp.sResources.getIdentifier(
                "kingfisher_gb",
                "raw",
                context.packageName
            )
            name = MyApp.sResources.getString(R.string.kingfisher)

            listAnimals[27] =
                Animals(R.array.kingfisher, R.drawable.kingfisher, sound, soundGb, name)
            sound = MyApp.sResources.getIdentifier("swan", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier("swan_gb", "raw", context.packageName)
            name = MyApp.sResources.getString(R.string.swan)

            listAnimals[28] =
                Animals(R.array.swan, R.drawable.swan, sound, soundGb, name)
            sound = MyApp.sResources.getIdentifier("toucan", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier("toucan_gb", "raw", context.packageName)
            name = MyApp.sResources.getString(R.string.toucan)

            listAnimals[29] =
                Animals(R.array.toucan, R.drawable.toucan, sound, soundGb, name)
            sound = MyApp.sResources.getIdentifier("vulture", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier(
                "vulture_gb",
                "raw",
                context.packageName
            )
            name = MyApp.sResources.getString(R.string.vulture)

            listAnimals[30] =
                Animals(R.array.vulture, R.drawable.vulture, sound, soundGb, name)
            sound = MyApp.sResources.getIdentifier("woodpecker", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier(
                "woodpecker_gb",
                "raw",
                context.packageName
            )
            name = MyApp.sResources.getString(R.string.woodpecker)

            listAnimals[31] =
                Animals(R.array.woodpecker, R.drawable.woodpecker, sound, soundGb, name)
            // An unassigned slot among the 32 throws IllegalArgumentException. Otherwise a new
            // ArrayList of all birds is returned in index order.
            return listAnimals.requireNoNulls().toCollection(ArrayList())
        }

        /**
         * Builds the 8 sea entries at indexes 0 to 7, from dolphin to walrus, with the same
         * per-entry steps.
         */
        fun getAnimalsSea(context: Context): ArrayList<Animals> {
            // Fixed at 8 to match indexes 0 to 7 below. The size and the assigned indexes must
            // stay in step.
            val listAnimals = arrayOfNulls<Animals>(8)
            var sound: Int

            var soundGb: Int

            var name: String

            sound = MyApp.sResources.getIdentifier("dolphin", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier(
                "dolphin_gb",
                "raw",
                context.packageName
            )
            name = MyApp.sResources.getString(R.string.dolphin)

            listAnimals[0] =
                Animals(R.array.dolphin, R.drawable.dolphin, sound, soundGb, name)
            // elephant_seal here and seal at index 2 are separate entries. Each raw lookup must
            // use its full base name, because a near match returns 0 rather than the other
            // animal's sound.
            sound = MyApp.sResources.getIdentifier(
                "elephant_seal",
                "raw",
                context.packageName
            )
            soundGb = MyApp.sResources.getIdentifier(
                "elephant_seal_gb",
                "raw",
                context.packageName
            )
            name = MyApp.sResources.getString(R.string.elephant_seal)

            listAnimals[1] =
                Animals(
                    R.array.elephant_seal,
                    R.drawable.elephant_seal,
                    sound,
                    soundGb,
                    name
                )
            sound = MyApp.sResources.getIdentifier("seal", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier("seal_gb", "raw", context.packageName)
            name = MyApp.sResources.getString(R.string.seal)

            listAnimals[2] =
                Animals(R.array.seal, R.drawable.seal, sound, soundGb, name)
            sound = MyApp.sResources.getIdentifier(
                "killer_whale",
                "raw",
                context.packageName
            )
            soundGb = MyApp.sResources.getIdentifier(
                "killer_whale_gb",
                "raw",
                context.packageName
            )
            name = MyApp.sResources.getString(R.string.killer_whale)

            listAnimals[3] =
                Animals(
                    R.array.killer_whale,
                    R.drawable.killer_whale,
                    sound,
                    soundGb,
                    name
                )
            sound = MyApp.sResources.getIdentifier(
                "humpback_whale",
                "raw",
                context.packageName
            )
            soundGb = MyApp.sResources.getIdentifier(
                "humpback_whale_gb",
                "raw",
                context.packageName
            )
            name = MyApp.sResources.getString(R.string.humpback_whale)

            listAnimals[4] =
                Animals(
                    R.array.humpback_whale,
                    R.drawable.humpback_whale,
                    sound,
                    soundGb,
                    name
                )
            sound = MyApp.sResources.getIdentifier("sea_lion", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier(
                "sea_lion_gb",
                "raw",
                context.packageName
            )
            name = MyApp.sResources.getString(R.string.sea_lion)

            listAnimals[5] =
                Animals(R.array.sea_lion, R.drawable.sea_lion, sound, soundGb, name)
            sound = MyApp.sResources.getIdentifier("sea_otter", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier(
                "sea_otter_gb",
                "raw",
                context.packageName
            )
            name = MyApp.sResources.getString(R.string.sea_otter)

            listAnimals[6] =
                Animals(R.array.sea_otter, R.drawable.sea_otter, sound, soundGb, name)
            sound = MyApp.sResources.getIdentifier("walrus", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier("walrus_gb", "raw", context.packageName)
            name = MyApp.sResources.getString(R.string.walrus)

            // walrus fills index 7, the last slot of the 8-element array. A new sea animal would
            // go at index 8 with the size raised to 9.
            listAnimals[7] =
                Animals(R.array.walrus, R.drawable.walrus, sound, soundGb, name)
            // Fails with IllegalArgumentException if any of the 8 slots is empty. Otherwise it
            // returns a new ArrayList in index order.
            return listAnimals.requireNoNulls().toCollection(ArrayList())
        }

        /**
         * Builds the 5 insect entries at indexes 0 to 4, from bee to cricket, using the same
         * lookup and construction steps as the other groups.
         */
        fun getAnimalsInsect(context: Context): ArrayList<Animals> {
            // Fixed at 5 to match indexes 0 to 4 below. Adding an insect requires raising this
            // size and using index 5.
            val listAnimals = arrayOfNulls<Animals>(5)
            var sound: Int

            var soundGb: Int

            var name: String

            // For example, sound holds the id of raw bee (or 0 if there is none) and soundGb the
            // id of raw bee_gb. Together with R.array.bee, R.drawable.bee and the R.string.bee
            // text, they form the entry at slot 0.
            sound = MyApp.sResources.getIdentifier("bee", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier("bee_gb", "raw", context.packageName)
            name = MyApp.sResources.getString(R.string.bee)

            listAnimals[0] = Animals(R.array.bee, R.drawable.bee, sound, soundGb, name)
            sound = MyApp.sResources.getIdentifier("fly", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier("fly_gb", "raw", context.packageName)
            name = MyApp.sResources.getString(R.string.fly)

            listAnimals[1] = Animals(R.array.fly, R.drawable.fly, sound, soundGb, name)
            sound = MyApp.sResources.getIdentifier("mosquito", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier(
                "mosquito_gb",
                "raw",
                context.packageName
            )
            name = MyApp.sResources.getString(R.string.mosquito)

            listAnimals[2] =
                Animals(R.array.mosquito, R.drawable.mosquito, sound, soundGb, name)
            sound = MyApp.sResources.getIdentifier("cicada", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier(
                "cicada_gb",
                "raw",
                context.packageName
            )
            name = MyApp.sResources.getString(R.string.cicada)

            listAnimals[3] =
                Animals(R.array.cicada, R.drawable.cicada, sound, soundGb, name)
            sound = MyApp.sResources.getIdentifier("cricket", "raw", context.packageName)
            soundGb = MyApp.sResources.getIdentifier(
                "cricket_gb",
                "raw",
                context.packageName
            )
            name = MyApp.sResources.getString(R.string.cricket)

            // cricket fills index 4, the last slot. Every slot from 0 to 4 is assigned exactly
            // once, which is what lets requireNoNulls below pass.
            listAnimals[4] =
                Animals(R.array.cricket, R.drawable.cricket, sound, soundGb, name)
            // Converts the 5 insect entries into a new ArrayList in index order. An empty slot
            // would throw IllegalArgumentException here instead of returning a shorter list.
            return listAnimals.requireNoNulls().toCollection(ArrayList())
        }
    }
}
