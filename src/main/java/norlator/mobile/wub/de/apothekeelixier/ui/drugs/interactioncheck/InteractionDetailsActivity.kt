/*
 * On first creation, puts InteractionDetailsFragment into its container, built from the entry id
 * and name in the start intent. start builds that intent.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.extras.putExtras
import norlator.mobile.wub.de.apothekeelixier.ui.base.ToolbarBaseActivity
import mobile.wub.de.ModauApotheke.R

/**
 * Shows one stored interaction check: its drugs and the interactions found between them.
 */
class InteractionDetailsActivity : ToolbarBaseActivity(R.layout.activity_interaction_details) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the fragment itself.
        savedInstanceState?.let { return }
        // Without an id extra the fragment gets Long.MIN_VALUE, and the name may be null.
        val fragment = InteractionDetailsFragment.newInstance(intent.getLongExtra(KEY_ENTRY_ID, Long.MIN_VALUE),
            intent.getStringExtra(KEY_ENTRY_NAME))
        supportFragmentManager.beginTransaction().replace(R.id.interaction_details_container, fragment).commit()
    }

    companion object {
        private const val KEY_ENTRY_ID = "KEY_ENTRY_ID"
        private const val KEY_ENTRY_NAME = "KEY_ENTRY_NAME"

        fun start(context: Context, entryDbId: Long, name: String?) {
            context.startActivity(Intent(context, InteractionDetailsActivity::class.java).apply {
                // Both keys are private, so start is the way to pass the id and name in the form
                // onCreate reads.
                putExtras(KEY_ENTRY_ID to entryDbId, KEY_ENTRY_NAME to name)
            })
        }
    }
}
