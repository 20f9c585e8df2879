package norlator.mobile.wub.de.apothekeelixier.commons

import android.app.Activity
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.webkit.WebView
import android.widget.EditText
import android.widget.ViewAnimator
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature

/**
 * Makes the view visible.
 */
fun View?.setVisible(): View? = this?.apply { visibility = View.VISIBLE }

/**
 * Makes the view gone.
 */
fun View?.setGone(): View? = this?.apply { visibility = View.GONE }

/**
 * Makes the view invisible.
 */
fun View?.setInvisible(): View? = this?.apply { visibility = View.INVISIBLE }

/**
 * Makes the view invisible if the specified condition holds, visible otherwise.
 *
 * @param invisible The condition to check.
 */
fun View?.setInvisibleIf(invisible: Boolean): View? = this?.apply {
    visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

/**
 * Makes the view gone if the specified condition holds, visible otherwise.
 *
 * @param gone The condition to check.
 */
fun View?.setGoneIf(gone: Boolean): View? = this?.apply {
    visibility = if (gone) View.GONE else View.VISIBLE
}

/**
 * Executes a function when the global layout is ready.
 *
 * @param lambdaCallQualifier
 * Called on [android.view.ViewTreeObserver.OnGlobalLayoutListener] to assess completeness before
 * removing the listener. Return false to keep waiting for the next tick.
 * @param lambda Called after [android.view.ViewTreeObserver.OnGlobalLayoutListener] is removed.
 * @return The installed listener.
 */
fun View.onGlobalLayout(
        lambdaCallQualifier: View.() -> Boolean,
        lambda: View.() -> Unit
): ViewTreeObserver.OnGlobalLayoutListener =
    object : ViewTreeObserver.OnGlobalLayoutListener {

        // Kept as a named field because `this` inside the object is the listener, not the view.
        private val view = this@onGlobalLayout

        override fun onGlobalLayout() {
            // Until the qualifier returns true, the listener stays installed and is asked again on
            // every layout pass. Once it returns true, lambda runs exactly once.
            if (lambdaCallQualifier(view)) {
                // The listener is removed before lambda runs, so a layout pass triggered by lambda
                // cannot call it again.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                lambda(view)
            }
        }
    }.also(viewTreeObserver::addOnGlobalLayoutListener)

/**
 * Returns true only if both width and height are greater than 0.
 */
fun View.hasSize(): Boolean = width > 0 && height > 0

/**
 * Forces dark rendering of the WebView content where the WebView supports it.
 */
fun WebView.enableNightMode() {
    // Each WebSettingsCompat call needs its own feature check, because calling one the WebView
    // lacks throws.
    if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
        WebSettingsCompat.setForceDark(settings, 2)
    }
    if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK_STRATEGY)) {
        WebSettingsCompat.setForceDarkStrategy(settings, 2)
    }
}

/**
 * Get value of a [CharSequence], or an empty string if it is null.
 */
fun CharSequence?.toStringOrEmpty(): String =
        this?.toString() ?: ""

/**
 * Sets a key listener that calls [listener] when the enter key is pressed.
 *
 * @param listener returns whether the key event should be consumed.
 */
fun EditText.setOnEnterKey(listener: () -> Boolean) =
        setOnKeyListener { _, keyCode, event ->
            event.action == KeyEvent.ACTION_DOWN &&
                    keyCode == KeyEvent.KEYCODE_ENTER &&
                    listener()
        }

/**
 * Sets a [GridLayoutManager.SpanSizeLookup] that delegates to the given function.
 *
 * @param getSpanSize Returns the number of spans occupied by the item at the given position.
 * @return This layout manager.
 */
fun GridLayoutManager.setSpanSizeLookup(getSpanSize: (position: Int) -> Int): GridLayoutManager {
    // This replaces any lookup set earlier on this layout manager.
    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {

        // Explicit invoke, a plain call would resolve to this override.
        override fun getSpanSize(position: Int): Int = getSpanSize.invoke(position)
    }
    return this
}

/**
 * Returns the text before the first space, the whole text if there is no space,
 * or null if this is null.
 */
fun CharSequence?.substringBeforeFirstSpace(): String? {
    if (this == null) return null
    val index = indexOf(' ')
    // For example, "ab cd" gives "ab", "abc" gives "abc", and " x" gives "".
    return subSequence(0, if (index < 0) length else index).toString()
}

/**
 * Returns the text after the first space, or null if there is no space or this is null.
 */
fun CharSequence?.substringAfterFirstSpace(): String? {
    if (this == null) return null
    val index = indexOf(' ')
    // For example, "ab cd" gives "cd", "ab " gives "", and "abc" gives null.
    return if (index < 0) null else subSequence(minOf(index + 1, length), length).toString()
}

/**
 * Sets the ViewAnimator's displayed child only if new child doesn't have same value of old one.
 *
 * @param whichChild the child view to be displayed.
 */
fun ViewAnimator.displayedChildIfNeeded(whichChild: Int) {
    if (displayedChild == whichChild) {
        return
    }
    displayedChild = whichChild
}

/**
 * Specifies the target fragment for this dialog.
 */
fun DialogFragment.setTargetFragment(fragment: Fragment): DialogFragment {
    // The request code is always 0, so the target cannot tell several dialogs apart by their code.
    setTargetFragment(fragment, 0 /* requestCode */)
    return this
}

/**
 * Shows the dialog fragment given the fragment manager using the class name as tag.
 */
fun DialogFragment.show(fragmentManager: FragmentManager): DialogFragment {
    // Every dialog of the same class gets the same tag, so findFragmentByTag returns only one of
    // them.
    show(fragmentManager, this::class.java.name /* tag */)
    return this
}

/**
 * Executes the supplied [action] on every fragment of this manager and, recursively,
 * on their child fragments.
 */
fun FragmentManager.forEachFragment(action: (Fragment) -> Unit) {
    // Null entries are skipped. Traversal is depth-first, and each fragment is visited before its
    // children.
    val fragments = this.fragments.filterNotNull()
    fragments.forEach { fragment ->
        action(fragment)
        fragment.childFragmentManager.forEachFragment(action)
    }
}

/**
 * Applies the supplied [color] to the [Activity] screen status bar. Only has an effect on
 * Lollipop and above.
 */
fun Activity.applyToolbarColorToStatusBar(color: Int) =
    window.run {
        // statusBarColor exists only from Lollipop, so older levels leave the window unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The status bar colour is not drawn while translucent status is set, or unless the
            // window draws the system bar backgrounds.
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            @Suppress("DEPRECATION")
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = color
        }
    }

/**
 * Switches the status bar to dark icons for a light background on Marshmallow and above.
 */
fun Activity.changeStatusBarColorToLight() {

    // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from Marshmallow.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // OR keeps any system UI flags that are already set.
        window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
