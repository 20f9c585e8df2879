/*
 * Shows one onboarding page: the image and text from the OnboardingPageInfo in its arguments, plus
 * Skip or Start depending on whether the page is last. Either button calls back into the hosting
 * OnboardingActivity to end onboarding.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.onboarding

import android.os.Bundle
import android.view.View
import app.extras.argOptional
import norlator.mobile.wub.de.apothekeelixier.commons.setGoneIf
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_onboarding_page.*
import mobile.wub.de.ModauApotheke.R

class OnboardingPageFragment : BaseFragment(R.layout.fragment_onboarding_page) {

    /**
     * Read from the arguments under the key that setupPager fills.
     */
    private val pageInfo: OnboardingPageInfo by argOptional("EXTRA_ONBOARDING_DATA")

    /**
     * Needs an OnboardingActivity host; the non-null cast throws if the fragment is detached or
     * hosted by another activity.
     */
    private fun finishOnboarding() {
        (activity as OnboardingActivity).completeOnboarding()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        uiOnboardingImage.setImageResource(pageInfo.imageRes)
        uiOnboardingTitle.setText(pageInfo.titleRes)
        // setGoneIf gets opposite values for Skip and Start, so exactly one of them is hidden on
        // each page. Both complete onboarding.
        uiOnboardingSkip.apply { setGoneIf(pageInfo.isLast) }.setOnClickListener {
            finishOnboarding()
        }
        uiOnboardingStart.apply { setGoneIf(!pageInfo.isLast) }.let { button ->
            button.isActivated = true
            button.setOnClickListener {
                finishOnboarding()
            }
            themer.themeButton(button)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
