/*
 * Runs a reminder batch through AdjustNotificationsUseCase and, when any drugs come back, posts
 * one notification that lists them with their remaining amounts. unscheduledStream sets up the use
 * case from the parameter, builds the pairs and hands them to postLowDrugsNotification. The result
 * is reduced to a Completable, so the caller sees only completion or an error. Tapping the
 * notification opens a task stack that ends in AddToCartActivity with the listed items.
 */
package norlator.mobile.wub.de.apothekeelixier.drugfilter

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainCompletable
import norlator.mobile.wub.de.apothekeelixier.commons.logErrorWithThrowable
import norlator.mobile.wub.de.apothekeelixier.reminders.RescheduleReminders
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.druginventory.domain.DrugInventoryItem
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.AddToCartActivity
import norlator.mobile.wub.de.apothekeelixier.ui.main.MainActivity
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.AppNavigation

import io.reactivex.Completable

import mobile.wub.de.ModauApotheke.R

/**
 * Adjusts the drug inventory for the given reminders and posts a notification listing drugs that run low.
 */
class ReminderNotifier(
    private val notificationManager: NotificationManager,
    private val adjustNotificationsUseCase: AdjustNotificationsUseCase
) : IoMainCompletable<RescheduleReminders> {

    override fun unscheduledStream(param: RescheduleReminders): Completable {
        // An empty reminder list is reported as an error, not as a silent completion. isTest
        // becomes ignoreSchedule, and withNow is always applied, so the now check in
        // buildAllReminderPairs passes.
        return if (param.reminderList.isEmpty()) {
            Completable.error(IllegalArgumentException("Reminders data was empty"))
        } else adjustNotificationsUseCase.withIgnoreSchedule(param.isTest)
            .withNow(param.now)
            .buildAllReminderPairs(param.reminderList).map {
                // Posting happens inside map on the emitted list, so it runs once per batch, after
                // all pairs are built.
                postLowDrugsNotification(
                    param.context,
                    it
                )
            }
            .ignoreElement()
            .doOnError {
                // Errors are logged here and still reach the subscriber.
                logErrorWithThrowable(
                    "Could not adjust notifications for " +
                            "reminders $param.reminderList", it
                )
            }
    }

    private fun postLowDrugsNotification(context: Context, list: List<Pair<Item, DrugInventoryItem>>) {
        if (list.isEmpty()) {
            return // there is no need to push the notification then
        }
        // InboxStyle shows one line per drug when expanded, and its title reuses the notification
        // text string.
        val bigTextStyle = NotificationCompat.InboxStyle().run {
            setBigContentTitle(context.getString(R.string.reminder_low_drugs_notification_text))
        }

        // Items are collected in list order for AddToCartActivity. item.drug must be non-null for
        // every pair, or building the line throws.
        val drugItems = ArrayList<Item>(list.size)
        for ((item, inventoryItem) in list) {
            val detailedDrug = item.drug
            drugItems.add(item)
            bigTextStyle.addLine("${detailedDrug!!.name}: ${inventoryItem.availableAmount} ${detailedDrug.packageUnit}")
        }
        // The back stack is MainActivity, then MainActivity at the preorder navigation target,
        // with AddToCartActivity on top. FLAG_CANCEL_CURRENT replaces any earlier pending intent
        // with the same request code, so the cart always gets the current drug list.
        val addToCartPendingIntent = TaskStackBuilder.create(context).apply {
            this.addNextIntent(Intent(context, MainActivity::class.java))
            this.addNextIntent(
                MainActivity.createIntent(
                    context,
                    context.getString(AppNavigation.PREORDER.intentNavigationUri), true
                )
            )
            this.addNextIntent(AddToCartActivity.createIntent(context, drugItems))
        }.getPendingIntent(84562, PendingIntent.FLAG_CANCEL_CURRENT)

        // This channel id must match the one registered below.
        val notification = NotificationCompat.Builder(context, "AdjustDrugInventoryService_NOTIFICATION_CHANNEL").apply {
            setSmallIcon(R.mipmap.ic_launcher)
            setContentTitle(context.getString(R.string.reminder_low_drugs_notification_title))
            setContentText(context.getString(R.string.reminder_low_drugs_notification_text))
            setStyle(bigTextStyle)
            setContentIntent(addToCartPendingIntent)
        }.build()

        // Channels exist only from Android O onward, so the channel is registered before every
        // notify.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    "AdjustDrugInventoryService_NOTIFICATION_CHANNEL",
                    context.getString(R.string.reminder_low_drugs_notification_title),
                    NotificationManager.IMPORTANCE_HIGH
                ).apply {
                    enableLights(true)
                    setLightColor(Color.RED)
                    enableVibration(true)
                })
        }
        // A fixed id means each new post replaces the previous low-drugs notification and does not
        // stack.
        notificationManager.notify(12432, notification)
    }
}
