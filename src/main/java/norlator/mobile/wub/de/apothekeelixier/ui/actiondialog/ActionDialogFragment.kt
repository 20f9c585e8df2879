/*
 * Shows a one-shot dialog with a Lottie animation, a message from a string resource and an OK
 * button that closes it. The companion stores the animation type and message as fragment
 * arguments, and onViewCreated reads them back through delegated properties to fill the layout.
 * onCreateView clears the window background before the base class inflates the layout.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.actiondialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import app.extras.argOptional
import app.extras.with
import com.airbnb.lottie.LottieAnimationView
import norlator.mobile.wub.de.apothekeelixier.ViewIds
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseDialogFragment
import mobile.wub.de.ModauApotheke.R

class ActionDialogFragment : BaseDialogFragment(R.layout.dialog_action) {

    enum class AnimationType(@RawRes val resId: Int) {
        TICK(R.raw.lottie_tick),
        BASKET(R.raw.lottie_basket),
        BELL(R.raw.lottie_bell),
        LOCK(R.raw.lottie_tick)
    }

    companion object {
        /**
         * Only creates the fragment and attaches the arguments; the caller still has to show it
         * with a fragment manager.
         */
        fun show(
            animationType: AnimationType,
            @StringRes msg: Int
        ) = ActionDialogFragment().with(
            KEY_ANIMATION_TYPE to animationType,
            KEY_MSG to msg
        )

        private const val KEY_ANIMATION_TYPE = "KEY_ANIMATION_TYPE"
        private const val KEY_MSG = "KEY_MSG"
    }

    private val animationType by argOptional<AnimationType>(KEY_ANIMATION_TYPE)

    private val message by argOptional<Int>(KEY_MSG)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        view.findViewById<LottieAnimationView>(ViewIds.uiAnimationView).apply {
            setAnimation(animationType.resId)
            // Zero repeats plays the animation once, at half its normal speed.
            repeatCount = 0
            speed = 0.5f
        }

        view.findViewById<TextView>(ViewIds.actionDescriptionTextView).setText(message)

        // Dismissing with state loss allowed avoids an exception when OK is tapped after the host
        // has saved its state.
        view.findViewById<TextView>(ViewIds.okButton).setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A transparent window background lets only the layout's own drawing show; the ?. chain
        // skips this when there is no dialog.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState)

    }
}
