/*
 * Renders one tutorial page from the ArTutorialPageModel passed in its arguments: the image, title
 * and text, plus two buttons that both close the host tutorial. The last page shows the close
 * button and hides skip, while every other page does the reverse.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.ar

import android.os.Bundle
import android.view.View
import app.extras.argOptional
import norlator.mobile.wub.de.apothekeelixier.commons.setGoneIf
import norlator.mobile.wub.de.apothekeelixier.ui.ar.ArTutorialActivity.ArTutorialPageModel
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseFragment
import norlator.mobile.apothekeelixier.ui.commons.visibleOrGone
import kotlinx.android.synthetic.main.fragment_ar_tutorial_page.*
import mobile.wub.de.ModauApotheke.R

class ArTutorialPageFragment : BaseFragment(R.layout.fragment_ar_tutorial_page) {

    private val pageInfo: ArTutorialPageModel by argOptional("EXTRA_TUTORIAL_DATA")

    /**
     * The safe cast means the buttons do nothing when the fragment sits in any activity other than
     * ArTutorialActivity.
     */
    private fun closeHostActivity() {
        (activity as? ArTutorialActivity)?.closeTutorial()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        uiArTutorialImage.setImageResource(pageInfo.imageRes)
        uiArTutorialPageText.setText(pageInfo.textRes)
        uiArTutorialPageTitle.setText(pageInfo.titleRes)

        uiArTutorialPageClose.apply {
            val isLast = pageInfo.isLast
            visibleOrGone = isLast
            // isActivated is set from isLast before themer.applyTheme runs on the button.
            isActivated = isLast
            themer.applyTheme(this)
            setOnClickListener {
                closeHostActivity()
            }
        }
        uiArTutorialSkip.apply {
            // This takes the same isLast value that made the close button visible, so each page
            // shows one of the two buttons.
            setGoneIf(pageInfo.isLast)
            setOnClickListener {
                closeHostActivity()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
