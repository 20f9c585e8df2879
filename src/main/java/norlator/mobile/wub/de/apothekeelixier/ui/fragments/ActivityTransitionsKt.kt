/*
 * Extension functions that set an activity's pending transition from a chosen transition object's
 * enter and exit animations, or pass 0 to both for no animation.
 */
@file:JvmName("ActivityTransitionsKt")

package norlator.mobile.wub.de.apothekeelixier.ui.fragments

import android.app.Activity

fun Activity.noAnimanitons() = overridePendingTransition(0, 0)

fun Activity.slideInFromBottom(isSlow: Boolean = false) =
    (if (isSlow) SlowSlideBottomTransition.INSTANCE else SlideBottomTransition.INSTANCE).run {
        overridePendingTransition(enter, exit)
    }

fun Activity.slideInFromRight(isSlow: Boolean = false) =
    (if (isSlow) SlowSlideRightTransition.INSTANCE else SlideRightTransition.INSTANCE).run {
        overridePendingTransition(enter, exit)
    }

fun Activity.slideInFromLeft() = SlideLeftTransition.INSTANCE.run {
    overridePendingTransition(enter, exit)
}
