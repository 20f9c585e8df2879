/*
 * Shows the imprint or privacy text chosen by the ContentType argument. ContentViewModel loads the
 * text. Each HTML string it posts is put into the web view, and a failure reveals the error
 * message. Loading starts on a fresh start, or after recreation when no content has arrived yet.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.settings.content

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import norlator.mobile.wub.de.apothekeelixier.content.cache.LegalContentRepository
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business.PharmacyManager
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseFragment
import norlator.mobile.wub.de.apothekeelixier.ui.webview.NightModeAwareWebView
import app.extras.arg
import app.extras.with
import javax.inject.Inject
import mobile.wub.de.ModauApotheke.R

/**
 * Shows the pharmacy's imprint or privacy text.
 */
class SimpleContentFragment : BaseFragment(R.layout.fragment_simple_content) {

    @Inject
    lateinit var pharmacyManager: PharmacyManager

    @Inject
    lateinit var simpleContentManager: LegalContentRepository

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val contentType: ContentType by arg(EXTRA_TYPE)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so loaded content survives recreation and is delivered again to
        // the new view.
        val viewModel = ViewModelProvider(this, viewModelFactory).get(ContentViewModel::class.java)
        viewModel.content.observe(viewLifecycleOwner, Observer {
            view.findViewById<NightModeAwareWebView>(R.id.content_web_view)
                .loadDataWithBaseURL(null, it, "text/html", Charsets.UTF_8.toString(), null)
        })
        viewModel.failed.observe(viewLifecycleOwner, Observer {
            view.findViewById<TextView>(R.id.error_message).visibility = View.VISIBLE
        })
        // For example, after a rotation with the text already loaded, nothing reloads. If the
        // first load had not delivered yet, load starts again and disposes the earlier request.
        if (savedInstanceState == null || viewModel.content.value == null) viewModel.load(contentType)
    }

    companion object {
        private const val EXTRA_TYPE = "EXTRA_TYPE"

        fun newInstance(type: ContentType): SimpleContentFragment =
            SimpleContentFragment().with(Pair(EXTRA_TYPE, type))
    }
}
