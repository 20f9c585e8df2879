/*
 * Opens a norlator issue: onStart asks the view model to fetch it, while observers attached in
 * onCreate toggle a loading layout and then either launch one of two issue screens or show an
 * error toast, finishing this activity in both cases. The screen is picked by a boolean intent
 * extra that start writes.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.kiosk

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.lifecycle.Observer

import app.extras.extra
import norlator.mobile.wub.de.apothekeelixier.ViewIds
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseActivity
import norlator.mobile.wub.de.apothekeelixier.ui.norlator.issue.IssueActivity
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.issue.IssueActivityV2
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.LoadingLayout

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import kotlin.jvm.JvmStatic

import mobile.wub.de.ModauApotheke.R

/**
 * Activity that opens the norlator issue delivered by [kioskViewModel].
 */
class KioskActivity : BaseActivity() {

    /**
     * Uses the same key that start writes; a missing extra means false, which selects
     * IssueActivity.
     */
    private val useV2Implementation by extra("USE_V2_IMPLEMENTATION", false)

    /**
     * Not assigned here; it must be set before onCreate reaches the observe calls.
     */
    lateinit var kioskViewModel: LastOpenedIssueViewModel

    private var disposable: Disposable = Disposables.empty()

    companion object {

        @JvmStatic
        fun start(activity: Activity, useV2: Boolean = false) {
            activity.startActivity(Intent(activity, KioskActivity::class.java).putExtra("USE_V2_IMPLEMENTATION", useV2))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On failure no layout is set and no observers are attached.
        if (!this.shouldProceedOnCreate()) return

        setContentView(R.layout.activity_kiosk)

        kioskViewModel.errorEvent.observe(this) { errorType ->
            when (errorType) {
                LastOpenedIssueViewModel.FetchErrorType.ERROR_FETCHING_ELIXIRS -> {
                    Toast.makeText(this, R.string.cannot_open_norlator_issue, Toast.LENGTH_SHORT).show()
                    finish()
                }
            }
        }

        kioskViewModel.loadingLiveData.observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                val loadingLayout = findViewById<LoadingLayout>(ViewIds.loadingLayout)
                loadingLayout.setLoadingVisible(t)
            }
        })

        kioskViewModel.issueEvent.observe(this) { issue ->
            if (useV2Implementation) {
                IssueActivityV2.launch(this, issue)
            } else {
                IssueActivity.start(this, issue)
            }
            // Finishing drops the kiosk from the back stack, so Back from the issue screen skips
            // it.
            finish()
        }
    }

    override fun onDestroy() {
        disposable.dispose()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only the first.
        kioskViewModel.fetchIssue()
    }
}
