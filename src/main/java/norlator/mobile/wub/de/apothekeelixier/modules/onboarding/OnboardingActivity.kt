/*
 * Runs the first-launch onboarding as a pager of image-and-text pages. createIntent picks this
 * class or its tablet subclass by screen size, and an instance whose class does not match the
 * device never fills its pager. A matching instance fills the pager on its first onStart, from one
 * of two fixed page lists. A page button or the back key calls completeOnboarding, which records
 * the flag through onboardingManager and then finishes, and finish runs openNextScreen again.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.onboarding

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.extras.with
import norlator.mobile.wub.de.apothekeelixier.App
import norlator.mobile.wub.de.apothekeelixier.commons.applyToolbarColorToStatusBar
import norlator.mobile.wub.de.apothekeelixier.commons.changeStatusBarColorToLight
import norlator.mobile.wub.de.apothekeelixier.commons.setVisible
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseActivity
import norlator.mobile.apothekeelixier.ui.commons.viewStatePagerAdapter
import norlator.mobile.wub.de.apothekeelixier.ui.fragments.slideInFromBottom
import norlator.mobile.wub.de.apothekeelixier.ui.fragments.slideInFromRight
import norlator.mobile.wub.de.apothekeelixier.utils.AppStorage
import kotlinx.android.synthetic.main.activity_onboarding.*
import mobile.wub.de.ModauApotheke.R

open class OnboardingActivity : BaseActivity(R.layout.activity_onboarding) {

    companion object {

        /**
         * Used unless AppStorage.isAvo() is true. isLast on the third entry makes that page show
         * Start instead of Skip.
         */
        private val defaultPages = listOf(
            OnboardingPageInfo(R.drawable.ic_doctor_male_2, R.string.onboarding_message_2),
            OnboardingPageInfo(R.drawable.ic_nurse_female, R.string.onboarding_message_3),
            OnboardingPageInfo(R.drawable.ic_doctor_male, R.string.onboarding_message_4, isLast = true)
        )
        /**
         * Used when AppStorage.isAvo() is true. It puts a different page first and drops the last
         * default page, so both lists hold three pages.
         */
        private val alternatePages = listOf(
            OnboardingPageInfo(R.drawable.ic_doctor_female_2, R.string.onboarding_message_1),
            OnboardingPageInfo(R.drawable.ic_doctor_male_2, R.string.onboarding_message_2),
            OnboardingPageInfo(R.drawable.ic_nurse_female, R.string.onboarding_message_3, isLast = true)
        )

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(createIntent(context))
        }

        @JvmStatic
        fun createIntent(context: Context): Intent {
            val cls = if (App.SCREEN_SIZE_MANAGER.isTablet) {
                OnboardingActivityL::class.java
            } else {
                OnboardingActivity::class.java
            }
            // With CLEAR_TOP and SINGLE_TOP, an instance of the chosen class already in the task
            // is brought to the top and gets onNewIntent instead of a second copy being created,
            // and activities above it are cleared.
            return Intent(context, cls)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
    }

    /**
     * Must be assigned before completeOnboarding runs, including from the back key; reading it
     * unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var onboardingManager: OnboardingManager

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    /**
     * Tablets, which get OnboardingActivityL, slide the onboarding in from the bottom; phones from
     * the right.
     */
    private fun opensFromBottom() = deviceType.isTablet

    /**
     * Content is shown only in the class createIntent picks for this device, so an instance of the
     * other class (e.g. restored after the layout changed) stays empty.
     */
    private fun canShowContent() = (this is OnboardingActivityL) == deviceType.isTablet

    private fun openNextScreen() {
        if (opensFromBottom()) {
            slideInFromBottom(true)
        } else {
            slideInFromRight(true)
        }
    }

    private fun setupPager() {
        if (canShowContent()) {
            // Each page entry becomes an OnboardingPageFragment whose arguments carry it under
            // EXTRA_ONBOARDING_DATA, the key the fragment reads back as pageInfo.
            uiOnboardingPager.adapter = supportFragmentManager.viewStatePagerAdapter(if (AppStorage.isAvo()) alternatePages else defaultPages) {
                OnboardingPageFragment().with("EXTRA_ONBOARDING_DATA" to it)
            }
            uiOnboardingPager.setVisible()
            uiOnboardingPagerIndicator.setVisible()
        }
    }

    fun completeOnboarding() {
        onboardingManager.markOnboardingShown()
        finish()
    }

    /**
     * Every finish, including the one from completeOnboarding, runs openNextScreen after the base
     * finish.
     */
    override fun finish() {
        super.finish()
        openNextScreen()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Back also records onboarding as shown, so it counts the same as Skip or Start.
        completeOnboarding()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyToolbarColorToStatusBar(ContextCompat.getColor(this, R.color.background))
        // A mismatched instance keeps the status bar colour but skips the transition, the status
        // bar lightening and the indicator theming.
        if (!canShowContent()) {
            return
        }
        openNextScreen()
        // Light status bar only outside night mode
        if (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK != Configuration.UI_MODE_NIGHT_YES) {
            // The mask keeps only the night bits of uiMode, so both NIGHT_NO and NIGHT_UNDEFINED
            // reach this call.
            changeStatusBarColorToLight()
        }
        themer.themeIndicators(uiOnboardingPagerIndicator)
    }

    override fun onStart() {
        super.onStart()
        // The pager adapter is set on the first onStart only, and only when canShowContent allows it.
        if (uiOnboardingPager.adapter == null) {
            setupPager()
        }
    }
}
