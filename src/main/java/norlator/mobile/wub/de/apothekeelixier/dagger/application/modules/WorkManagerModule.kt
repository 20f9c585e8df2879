/*
 * Hands out the process-wide WorkManager singleton obtained from the Application.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules

import android.app.Application

import androidx.work.WorkManager

class WorkManagerModule {
    fun provideWorkManager(app: Application): WorkManager {
        return WorkManager.getInstance(app)
    }
}
