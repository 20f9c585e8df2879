/*
 * Shows a fixed four-page tutorial in a pager. Each page is an ArTutorialPageFragment that
 * receives its page model as an argument under "EXTRA_TUTORIAL_DATA". The page model is Parcelable
 * so it can travel in those arguments, and its four fields are written and read back in the same
 * order. onCreate sets the slide animation, the status bar style and the close button, while the
 * pager adapter is attached later, in onStart. Closing, from the toolbar button or from a page,
 * goes through closeTutorial and finish, and finish runs slideInFromRight after the activity
 * finishes.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.ar

import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.extras.with
import norlator.mobile.wub.de.apothekeelixier.commons.applyToolbarColorToStatusBar
import norlator.mobile.wub.de.apothekeelixier.commons.changeStatusBarColorToLight
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseActivity
import norlator.mobile.apothekeelixier.ui.commons.viewStatePagerAdapter
import norlator.mobile.wub.de.apothekeelixier.ui.fragments.slideInFromRight
import kotlinx.android.synthetic.main.activity_ar_tutorial.*
import mobile.wub.de.ModauApotheke.R

class ArTutorialActivity : BaseActivity(R.layout.activity_ar_tutorial) {

    @Keep
    data class ArTutorialPageModel(@DrawableRes val imageRes: Int, @StringRes val titleRes: Int, @StringRes val textRes: Int, var isLast: Boolean = false) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ArTutorialPageModel> = object : Parcelable.Creator<ArTutorialPageModel> {
                override fun createFromParcel(source: Parcel): ArTutorialPageModel =
                        ArTutorialPageModel(source.readInt(), source.readInt(), source.readInt(), source.readInt() != 0)
                override fun newArray(size: Int): Array<ArTutorialPageModel?> = arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(imageRes)
            dest.writeInt(titleRes)
            dest.writeInt(textRes)
            dest.writeInt(if (isLast) 1 else 0)
        }
    }

    companion object {
        /**
         * Only the final page has isLast set, so only that page shows its close button instead of
         * the skip button.
         */
        private val tutorialPages = listOf(
                ArTutorialPageModel(R.drawable.asset_16_4_x, R.string.ar_tutorial_title_1, R.string.ar_tutorial_msg_1),
                ArTutorialPageModel(R.drawable.asset_13_4_x, R.string.ar_tutorial_title_2, R.string.ar_tutorial_msg_2),
                ArTutorialPageModel(R.drawable.asset_9_4_x, R.string.ar_tutorial_title_3, R.string.ar_tutorial_msg_3),
                ArTutorialPageModel(R.drawable.asset_17_4_x, R.string.ar_tutorial_title_4, R.string.ar_tutorial_msg_4, isLast = true)
        )
    }

    private fun applyStatusBarStyle() {
        applyToolbarColorToStatusBar(ContextCompat.getColor(this, R.color.background))
        // Masks uiMode down to its night bits; any value other than UI_MODE_NIGHT_YES, including
        // an undefined night mode, gets the light status bar style.
        val nightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        if (nightMode != Configuration.UI_MODE_NIGHT_YES) {
            changeStatusBarColorToLight()
        }
    }


    private fun setupPager() {
        // Each model in tutorialPages becomes one fragment, with the model stored in its arguments
        // under the same key that ArTutorialPageFragment reads.
        val pageAdapter = supportFragmentManager.viewStatePagerAdapter(
                tutorialPages) { tutorialPageModel ->
            ArTutorialPageFragment().with("EXTRA_TUTORIAL_DATA" to tutorialPageModel)
        }
        uiArTutorialPager.adapter = pageAdapter
    }

    fun closeTutorial() {
        finish()
    }

    override fun finish() {
        super.finish()
        slideInFromRight()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        slideInFromRight()
        applyStatusBarStyle()
        uiArTutorialClose.setOnClickListener {
            closeTutorial()
        }
    }

    override fun onStart() {
        super.onStart()
        // The adapter is built once and kept, so the pager keeps its page when the activity
        // becomes visible again.
        if (uiArTutorialPager.adapter == null) setupPager()
    }

}
