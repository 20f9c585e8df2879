/*
 * Tints a SwitchCompat's thumb and track from one accent color through state-dependent color
 * lists. tintSwitch is the public entry point: it mutates each drawable before tinting so the tint
 * does not spread to other switches sharing that drawable state, assigns it back and clears the
 * background. Both lists map disabled, checked and all other states in that order, because
 * ColorStateList uses the first state set that matches.
 */
package norlator.mobile.wub.de.apothekeelixier.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import mobile.wub.de.ModauApotheke.R

private fun thumbTintList(context: Context, @ColorInt color: Int): ColorStateList {
    val gray = ContextCompat.getColor(context, R.color.widget_deactivated)
    val secondary = ContextCompat.getColor(context, R.color.widget_secondary)

    // Order matters: a disabled switch that is checked matches the first entry and gets the
    // secondary color, not the accent; the empty set catches enabled unchecked switches.
    val states = arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(),
    )

    val colors = intArrayOf(
            secondary,
            color,
            gray,
    )

    return ColorStateList(states, colors)
}

private fun trackTintList(context: Context, @ColorInt color: Int): ColorStateList {
    val grayTrack = ContextCompat.getColor(context, R.color.widget_secondary)
        .withAlpha()

    // The track uses the accent only when checked; disabled and unchecked both get the secondary
    // color, all at 30% alpha.
    val secondaryTrack = color.withAlpha()

    val states = arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(),
    )

    val colors = intArrayOf(
            grayTrack,
            secondaryTrack,
            grayTrack,
    )

    return ColorStateList(states, colors)
}

/**
 * Returns this color with 30% alpha.
 */
private fun Int.withAlpha(): Int {
    // (255 * 0.3).toInt() is 76, so 0xFF2196F3 becomes 0x4C2196F3; the original alpha is replaced.
    return Color.argb(
            (255 * 0.3).toInt() , // 30% alpha
            Color.red(this),
            Color.green(this),
            Color.blue(this),
    )
}


fun SwitchCompat.tintSwitch(
        @ColorInt color: Int,
        context: Context = this.context,
) {
    applyThumbTint(color, context)
    applyTrackTint(color, context)

    background = null
}

private fun SwitchCompat.applyThumbTint(@ColorInt color: Int, context: Context) {
    // Without a thumb drawable nothing is tinted; mutate gives this switch its own drawable state.
    thumbDrawable?.mutate()?.let { drawable ->
        DrawableCompat.setTintList(
                drawable,
                thumbTintList(context, color),
        )
        // Assigned back so the switch uses the mutated, tinted drawable.
        thumbDrawable = drawable
    }
}

private fun SwitchCompat.applyTrackTint(@ColorInt color: Int, context: Context) {
    trackDrawable?.mutate()?.let { drawable ->
        DrawableCompat.setTintList(
                drawable,
                trackTintList(context, color),
        )
        // Assigned back for the same reason as the thumb.
        trackDrawable = drawable
    }
}
