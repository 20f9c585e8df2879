/*
 * Ends the app's task. start clears the whole task and launches this activity alone, and the
 * activity then finishes in onStart, which leaves no activity in the task.
 */
package norlator.mobile.wub.de.apothekeelixier.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseActivity
import mobile.wub.de.ModauApotheke.R

class StopActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stop)
    }

    override fun onStart() {
        super.onStart()
        finish()
    }

    companion object {

        fun start(context: Activity) {
            val intent = Intent(context, StopActivity::class.java)
            // CLEAR_TASK only works together with NEW_TASK; combined, they drop every activity
            // already in the task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        }
    }
}
