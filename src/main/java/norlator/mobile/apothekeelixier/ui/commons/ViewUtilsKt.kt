package norlator.mobile.apothekeelixier.ui.commons

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.media.AudioAttributes
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.InputFilter
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.transition.TransitionManager

fun View.showKeyboard(view: View) {
    context?.showKeyboard(view)
}

fun Context.spToPx(sp: Int): Int = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), resources.displayMetrics
).toInt()

private val audioAttributes = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT).build()

/**
 * Vibrates the device with [pulseCount] pulses (one by default).
 */
fun View.vibrate(pulseCount: Int = 1) {
    val pattern = VibrationPattern(pulseCount).pattern
    // The safe cast means a missing vibrator makes this do nothing.
    val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
    if (Build.VERSION.SDK_INT >= 26) {
        // A repeat index of -1 plays the pattern once; API 26 and above take a VibrationEffect.
        // A pattern without any non-zero timing plays nothing.
        if (pattern.any { it > 0 }) {
            vibrator?.vibrate(VibrationEffect.createWaveform(pattern, -1), audioAttributes)
        }
    } else {
        vibrator?.vibrate(pattern, -1)
    }
}

// Pager adapter that creates a fragment for each item of [data] through [factory]
fun <T> FragmentManager.viewStatePagerAdapter(data: List<T>, factory: (T) -> Fragment): FragmentStatePagerAdapter {
    return object : FragmentStatePagerAdapter(this) {
        override fun getItem(position: Int): Fragment {
            // A position outside data throws.
            return factory(data[position])
        }

        override fun getCount(): Int {
            return data.size
        }
    }
}

/**
 * The result is truncated: 3 dp at density 1.5 is 4.5 px, returned as 4.
 */
fun Context.dpToPx(dp: Int): Int = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    dp.toFloat(), resources.displayMetrics
).toInt()

fun NumberPicker.fixPickerFormatterBug() {
    try {
        // Reads the private mInputText field by reflection and removes all its input filters; any
        // failure leaves the picker unchanged.
        val inputField = NumberPicker::class.java.getDeclaredField("mInputText")
        inputField.isAccessible = true
        val editText = inputField.get(this) as EditText
        editText.filters = emptyArray()
    } catch (e: Exception) {
        // Ignore exceptions, includes SecurityExceptions
    }
}

/**
 * Returns a [Bitmap] of the current view.
 */
fun View.getBitmapFromView(): Bitmap {
    // Needs a laid-out view: createBitmap throws if width or height is zero.
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    draw(canvas)
    return bitmap
}

val ViewGroup.children: List<View>
    get() = (0 until childCount).map { getChildAt(it) }

/**
 * Returns the drawable for [resId] using [theme], or null if the view has no context or resources.
 */
fun View.getDrawableCompat(@DrawableRes resId: Int, theme: Resources.Theme = context.theme): Drawable? =
    context?.resources?.let { ResourcesCompat.getDrawable(it, resId, theme) }

fun View.getHardcodedBitmapFromView(width: Int, height: Int): Bitmap {
    // Measuring and laying out at the exact size lets a view that was never attached be drawn at
    // that size.
    this.measure(
        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
    )
    this.layout(0, 0, width, height)
    return getBitmapFromView()
}

fun View.hideKeyboard() {
    context?.hideKeyboard()
}

fun Fragment.hideKeyboard() {
    this.getActivity()?.hideKeyboard()
}

fun Context.hideKeyboard() {
    // Only an Activity has a window to hide the keyboard from; other contexts do nothing.
    if (this is Activity) {
        hideKeyboard()
    }
}

// Hides the soft keyboard of this activity's window
fun Activity.hideKeyboard() {
    // A missing input method service makes this return quietly.
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    inputMethodManager
        .hideSoftInputFromWindow(window.decorView.windowToken, 0)
}

fun EditText.maxLength(length: Int) {
    // Replaces every existing filter, not just an earlier length limit.
    filters = arrayOf<InputFilter>(InputFilter.LengthFilter(length))
}

fun View.padding(left: Int = paddingLeft, top: Int = paddingTop, right: Int = paddingRight, bottom: Int = paddingBottom) = setPadding(left, top, right, bottom)

// Tries to find the divider drawable of the NumberPicker and tints it; does nothing if that fails.
fun NumberPicker.setDividerColor(color: Int) {
    try {
        // Throws NoSuchElementException if the field is absent, which the catch below swallows.
        val selectionDivider = NumberPicker::class.java.declaredFields.first { it.name == "mSelectionDivider" }
        selectionDivider.isAccessible = true
        val drawable = selectionDivider.get(this) as Drawable
        val colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        drawable.colorFilter = colorFilter
    } catch (e: Exception) {
        // Ignore failures
    }
}

fun View.setPaddingLeft(left: Int) {
    setPadding(left, this.paddingTop, this.paddingRight, this.paddingBottom)
}

fun TextView.setTextOrHide(text: String?) {
    val hasText = !text.isNullOrEmpty()
    // Null or empty text hides the view as GONE and keeps the old text.
    visibleOrGone = hasText
    if (hasText) {
        this.text = text
    }
}

/**
 * Changes the visibility of this view through a constraint set of its parent [ConstraintLayout],
 * so the layout of its siblings follows. Otherwise the visibility is set directly.
 */
fun View.visibleOrGoneWithConstraints(visible: Boolean) {
    if (parent is ConstraintLayout) {
        TransitionManager.beginDelayedTransition(parent as ConstraintLayout)
        val set = ConstraintSet()
        set.clone(parent as ConstraintLayout)
        set.setVisibility(id, if (visible) View.VISIBLE else View.GONE)
        set.applyTo(parent as ConstraintLayout)
    } else {
        visibleOrGone = visible
    }
}

/**
 * Changes the visibility of this view through a constraint set of its parent [ConstraintLayout],
 * so the layout of its siblings follows. Otherwise the visibility is set directly.
 */
fun View.visibleWithConstraints(visible: Boolean) {
    if (parent is ConstraintLayout) {
        TransitionManager.beginDelayedTransition(parent as ConstraintLayout)
        val set = ConstraintSet()
        set.clone(parent as ConstraintLayout)
        set.setVisibility(id, if (visible) View.VISIBLE else View.INVISIBLE)
        set.applyTo(parent as ConstraintLayout)
    } else {
        this.visible = visible
    }
}

/**
 * False sets INVISIBLE, so the view keeps its space; the getter is true only for VISIBLE.
 */
var View.visible
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.INVISIBLE
    }

var View.visibleOrGone
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }

fun View.setWidth(width: Int) {
    val params = layoutParams
    // A view without layout params is left unchanged.
    if (params != null) {
        params.width = width
        // Setting the params again makes the view request a new layout.
        layoutParams = params
    }
}

fun Activity.showKeyboard(view: View) {
    // Unlike hideKeyboard, this hard cast throws if the service is not an InputMethodManager.
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

fun Context.showKeyboard(view: View) {
    if (this is Activity) {
        showKeyboard(view)
    }
}
