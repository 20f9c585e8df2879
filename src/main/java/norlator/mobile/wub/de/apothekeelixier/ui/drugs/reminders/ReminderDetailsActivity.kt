/*
 * Opens the details screen for one Item passed in the launching Intent and hosts
 * ReminderDetailsFragment inside it. start() stores the Item in the extras under a private key,
 * and onCreate reads it back to build the fragment. The fragment is added only on a fresh launch,
 * so a restored activity keeps the fragment the system recreated.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.extras.extra
import app.extras.putExtras
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.ui.base.ToolbarBaseActivity
import norlator.mobile.wub.de.apothekeelixier.ui.fragments.NoTransition
import norlator.mobile.wub.de.apothekeelixier.ui.fragments.ReplaceFragmentTransaction
import norlator.mobile.wub.de.apothekeelixier.ui.fragments.slideInFromRight
import mobile.wub.de.ModauApotheke.R

class ReminderDetailsActivity : ToolbarBaseActivity(R.layout.activity_reminder_details) {

    /**
     * Read lazily from the Intent extras written by start(), under the same key.
     */
    private val item: Item by extra(KEY_ITEM)

    override fun onBackPressed() {
        super.onBackPressed()
        slideInFromRight(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        slideInFromRight(false)

        // After a configuration change or a restore, the fragment manager already holds the
        // fragment, so adding it again would stack a duplicate.
        savedInstanceState?.let { return }

        val fragment = ReminderDetailsFragment.newInstance(item)
        ReplaceFragmentTransaction(supportFragmentManager, fragment, R.id.reminder_details, addToBackStack = false).show(NoTransition.INSTANCE)
    }

    companion object {
        private const val KEY_ITEM = "KEY_ITEM"

        fun start(context: Context, item: Item) {
            val intent = Intent(context, ReminderDetailsActivity::class.java).apply {
                putExtras(KEY_ITEM to item)
            }
            context.startActivity(intent)
        }
    }
}
