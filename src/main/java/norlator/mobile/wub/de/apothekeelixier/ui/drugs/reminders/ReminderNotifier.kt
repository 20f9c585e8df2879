/*
 * Shows one notification for a batch of due reminders and then adjusts the drug inventory for
 * them. handleReminders is the entry point. It first posts the notification, creating the
 * high-importance channel on Android O and later. It then starts the inventory update, whose
 * completion runs the caller's jobDone callback. Only one inventory update is tracked at a time,
 * and starting a new one disposes the previous subscription.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi
import norlator.mobile.wub.de.apothekeelixier.commons.ioMain
import norlator.mobile.wub.de.apothekeelixier.commons.logErrorWithThrowable
import norlator.mobile.wub.de.apothekeelixier.drugfilter.ReminderNotifier as AdjustDrugInventoryUseCase
import norlator.mobile.wub.de.apothekeelixier.g.n.a.ReminderNotificationBuilder
import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.ReminderNotificationData
import norlator.mobile.wub.de.apothekeelixier.reminders.RescheduleReminders
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import mobile.wub.de.ModauApotheke.R
import org.threeten.bp.ZonedDateTime

class ReminderNotifier(
        private val adjustDrugInventoryUseCase: AdjustDrugInventoryUseCase,
        private val notificationManager: NotificationManager
) {

    /**
     * Holds the running inventory update; it starts empty, so the first dispose() call does
     * nothing.
     */
    private var inventoryDisposable: Disposable

    init {
        inventoryDisposable = Disposables.empty()
    }

    /**
     * Called before every post. Creating a channel whose id already exists only updates its name
     * and description, so the light, vibration and sound settings here take effect only when the
     * channel is first created.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createChannel(context: Context, notificationManager: NotificationManager) {
        val notificationChannel: NotificationChannel
        val notificationChannelId = NOTIFICATION_CHANNEL_ID
        val notificationChannelName: CharSequence = context.getString(R.string.reminder_noti_channel_name)

        val importance = NotificationManager.IMPORTANCE_HIGH

        notificationChannel = NotificationChannel(notificationChannelId, notificationChannelName, importance)
        notificationChannel.enableLights(true)
        notificationChannel.lightColor = Color.RED
        notificationChannel.enableVibration(true)
        // Passes the channel's own current audio attributes back in, so only the sound URI
        // changes.
        notificationChannel.setSound(getDefaultSoundUri(), notificationChannel.audioAttributes)

        notificationManager.createNotificationChannel(notificationChannel)
    }

    private fun getDefaultSoundUri(): Uri {
        return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    }

    private fun adjustInventory(
            context: Context,
            actualReminders: List<ReminderNotificationData>,
            jobDone: () -> Unit
    ) {
        // Cancels any earlier update still in flight, so that update's jobDone is not called.
        inventoryDisposable.dispose()

        // Errors are logged and then turned into completion, so jobDone runs whether the update
        // succeeds or fails.
        inventoryDisposable = adjustDrugInventoryUseCase
                .start(RescheduleReminders(context, actualReminders, false, ZonedDateTime.now()))
                .ioMain()
                .doOnError { throwable ->
                    logErrorWithThrowable("Error adjusting inventory", throwable)
                }
                .onErrorComplete()
                .doOnComplete(jobDone)
                .subscribe()
    }

    private fun postNotifications(context: Context, actualReminders: List<ReminderNotificationData>, id: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(context, notificationManager)
        }

        val builder = ReminderNotificationBuilder(context)
        buildAndNotify(notificationManager, builder, actualReminders, id)
    }

    fun handleReminders(
            context: Context,
            actualReminders: List<ReminderNotificationData>,
            id: Int,
            jobDone: () -> Unit
    ) {
        // The notification is posted synchronously before the asynchronous inventory update
        // begins, so it appears even if the update fails.
        postNotifications(context, actualReminders, id)
        adjustInventory(context, actualReminders, jobDone)
    }

    /**
     * Adds every reminder to the builder in list order, sets the default sound and posts the
     * result under notificationId. Reusing an id replaces the earlier notification with that id
     * instead of adding another.
     */
    fun buildAndNotify(notificationManager: NotificationManager,
                       notificationBuilder: ReminderNotificationBuilder,
                       reminders: List<ReminderNotificationData>,
                       notificationId: Int) {

        reminders.forEach(notificationBuilder::addReminder)

        notificationBuilder.setSound(getDefaultSoundUri())

        val notification = notificationBuilder.build()

        notificationManager.notify(notificationId, notification)
    }

    companion object {
        private const val NOTIFICATION_CHANNEL_ID = "REMINDER_NOTIFICATION_CHANNEL"
    }


}
