package norlator.mobile.apothekeelixier.ui.commons

import android.graphics.Typeface

import java.util.HashMap

/**
 * Singleton object, returning and caching instances of [Typeface].
 */
object TypefaceCache {

    /**
     * Keyed by family name, then by the Int passed to Typeface.create.
     */
    private val typefaceCache = hashMapOf<String, HashMap<Int, Typeface>>()

    /**
     * Returns the cached [Typeface] for [fontFamilyName] and [cssWeight], creating and caching it
     * if needed. Falls back to [default] if no [Typeface] can be created.
     */
    fun getTypeface(fontFamilyName: String, cssWeight: Int = Typeface.NORMAL,
                    default: Typeface = Typeface.DEFAULT): Typeface {
        val typefaceMap = typefaceCache[fontFamilyName]
        val typeface = typefaceMap?.get(cssWeight)
        if (typeface != null) {
            return typeface
        }
        val newTypeface = Typeface.create(fontFamilyName, cssWeight)
        if (newTypeface != null) {
            if (typefaceCache[fontFamilyName] == null) {
                typefaceCache[fontFamilyName] = hashMapOf(Pair(cssWeight, newTypeface))
            } else {
                typefaceCache[fontFamilyName].let {
                    it?.put(cssWeight, newTypeface)
                }
            }
            return newTypeface
        }
        // A null result is never cached, so the next call for the same pair tries to create the
        // typeface again.
        return default
    }
}
