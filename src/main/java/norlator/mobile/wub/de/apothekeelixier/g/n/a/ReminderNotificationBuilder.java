/*
 * Assembles one notification that groups several medication reminders into an inbox-style list.
 * The constructor fixes the tap action, channel and icons. addReminder adds one line per reminder
 * and counts them, and build then sets a plural title from that count and attaches the list.
 * setSound and setContentText may be called in any order before build.
 */
package norlator.mobile.wub.de.apothekeelixier.g.n.a;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.app.NotificationCompat;

import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.ReminderNotificationData;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.DosageFormatter;
import norlator.mobile.wub.de.apothekeelixier.ui.main.MainActivity;
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.AppNavigation;

import mobile.wub.de.ModauApotheke.R;

/**
 * Builder to create notifications for reminders.
 *
 */
public class ReminderNotificationBuilder {

    private final Context context;
    private final DosageFormatter formatter;

    /**
     * Number of addReminder calls so far; it drives the title and is never reset, so a reused
     * builder keeps counting.
     */
    private int count = 0;

    private final NotificationCompat.Builder builder;
    private final NotificationCompat.InboxStyle inboxStyle;

    public ReminderNotificationBuilder(Context context) {
        this.context = context;

        formatter = new DosageFormatter(context);

        final Intent contentIntent = createContentIntent(context);

        // FLAG_CANCEL_CURRENT cancels any existing matching pending intent with request code 100
        // before this one is created.
        final PendingIntent pendingIntent = PendingIntent.getActivity(context, 100, contentIntent, PendingIntent.FLAG_CANCEL_CURRENT);

        builder = new NotificationCompat.Builder(context, "REMINDER_NOTIFICATION_CHANNEL");
        builder.setContentIntent(pendingIntent);
        builder.setAutoCancel(true);

        final Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        builder.setLargeIcon(largeIcon);
        builder.setSmallIcon(R.mipmap.ic_launcher);

        inboxStyle = new NotificationCompat.InboxStyle();
    }

    private Intent createContentIntent(Context context) {
        // NEW_TASK is needed to start an activity from a non-activity context; CLEAR_TOP finishes
        // activities above an existing MainActivity.
        return MainActivity.createStartIntent(context, context.getString(AppNavigation.REMINDERS.getIntentNavigationUri()), true)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    public ReminderNotificationBuilder setSound(Uri uri) {
        builder.setSound(uri);
        return this;
    }

    public ReminderNotificationBuilder setContentText(String contentText) {
        builder.setContentText(contentText);
        return this;
    }

    public ReminderNotificationBuilder addReminder(ReminderNotificationData reminder) {
        this.count += 1;

        SpannableStringBuilder ssb = new SpannableStringBuilder(reminder.getDrugName());

        final Double dosage = reminder.getDosage();
        if (dosage != null) {
            // A null dosage leaves the line as just the name; otherwise the value is narrowed to
            // float before formatting.
            ssb.append(" ").append(formatter.formatDosage((float) dosage.doubleValue(), false));
        }

        // The span covers only the drug name, for example characters 0 to 9 for Ibuprofen, so the
        // dosage keeps the default style.
        ssb.setSpan(new ForegroundColorSpan(Color.BLACK), 0, reminder.getDrugName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        inboxStyle.addLine(ssb);

        return this;
    }

    public Notification build() {
        // count serves both as the plural selector and as the format argument, so 3 reminders pick
        // the form for 3 and print 3.
        builder.setContentTitle(context.getResources().getQuantityString(R.plurals.notification_reminder_title, this.count, this.count));

        builder.setStyle(inboxStyle);

        return builder.build();
    }

}
