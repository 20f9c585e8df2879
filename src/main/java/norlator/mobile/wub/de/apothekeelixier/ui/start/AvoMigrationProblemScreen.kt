package norlator.mobile.wub.de.apothekeelixier.ui.start

import androidx.appcompat.app.AppCompatActivity
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

/**
 * Offers to take over the data of the old AvO app, whose database is still on the device.
 */
class AvoMigrationProblemScreen(private val activity: AppCompatActivity) {

    fun show(): Disposable {
        val fragment = AvoMigrationFragment()
        fragment.show(activity.supportFragmentManager, AvoMigrationFragment::class.java.name)
        return Disposables.fromAction { fragment.dismissAllowingStateLoss() }
    }
}
