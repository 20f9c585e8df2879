/*
 * Wraps checkWritable in a Completable, so the check runs only on subscription. An exception it
 * throws becomes an error signal, and its return value is dropped.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.start.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainCompletable0
import norlator.mobile.wub.de.apothekeelixier.persistence.OrmDatabaseHelper
import io.reactivex.Completable

class ForceDbUpdateCompletable(
  private val drugDatabaseOpenHelper: OrmDatabaseHelper
) : IoMainCompletable0 {
    override fun unscheduledStream(): Completable {
        return Completable.fromCallable {
            drugDatabaseOpenHelper.checkWritable()
        }
    }
}
