/*
 * Shows an about screen that fills an info text from a format string with the app name, and makes
 * a text view open the open-source licenses activity. The click listener is attached in
 * onViewCreated and cleared again in onDestroyView, and the same view is passed to the inherited
 * themer.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.about

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.transition.TransitionManager

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity

import norlator.mobile.wub.de.apothekeelixier.ViewIds
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseFragment

import mobile.wub.de.ModauApotheke.R

class AboutFragment : BaseFragment(R.layout.fragment_about) {

    private fun getAppNameText () = requireActivity().getText( R.string.app_name)
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        requireView().findViewById<AppCompatTextView>(ViewIds.uiAboutShowLicense).setOnClickListener {
            startActivity(Intent(getContext(), OssLicensesMenuActivity::class.java))
        }
        // The delayed transition must start before the text is set, so that the layout change it
        // causes is animated.
        TransitionManager.beginDelayedTransition(view as ViewGroup)
        // The second format argument is a hard-coded literal, not read from the package at
        // runtime.
        requireView().findViewById<TextView>(ViewIds.uiAboutInfo).text = requireActivity().getString(R.string.about_licenses_info, getAppNameText(), "9.2.1")
        themer.applyTheme(requireView().findViewById<AppCompatTextView>(ViewIds.uiAboutShowLicense))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireView().findViewById<AppCompatTextView>(ViewIds.uiAboutShowLicense).setOnClickListener(null)
    }
}
