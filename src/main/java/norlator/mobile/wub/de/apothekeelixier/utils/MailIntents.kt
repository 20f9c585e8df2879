/*
 * Starts dialer and email intents from a context, reporting failures through a message callback.
 * sendEmail does the work; the other email helpers only supply subject, body or address from
 * resources or pharmacy data and pass the caller's error handler on. The email intent goes through
 * a system chooser, and when no email client exists the handler gets a localized message instead
 * of an exception.
 */
package norlator.mobile.wub.de.apothekeelixier.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import norlator.mobile.wub.de.apothekeelixier.commons.logError
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetails
import mobile.wub.de.ModauApotheke.R

fun dialPhone(context: Context, phone: String, errorHandler: (message: String) -> Unit) {
    val dialIntent = Intent(Intent.ACTION_DIAL).apply {
        this.data = Uri.parse("tel:$phone")
        // NEW_TASK lets this start from a context that is not an activity.
        this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }

    try {
        context.startActivity(dialIntent)
    } catch (e: ActivityNotFoundException) {
        errorHandler(e.localizedMessage)
    }
}

fun sendEmail(
    context: Context,
    email: String,
    subject: String? = null,
    text: String? = null,
    errorHandler: (message: String) -> Unit = NoOpErrorHandler
) {
    val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
        putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        if (subject != null)
            putExtra(Intent.EXTRA_SUBJECT, subject)
        if (text != null)
            putExtra(Intent.EXTRA_TEXT, text)
        // The mailto selector limits resolution to email apps while the outer intent keeps the
        // address, subject and text extras.
        selector = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
        }
    }

    try {
        context.startActivity(
            Intent.createChooser(
                emailIntent,
                context.getString(R.string.send_feedback_email)
            )
        )
    } catch (e: ActivityNotFoundException) {
        errorHandler(context.getString(R.string.message_no_email_clients_found))
    }
}

fun sendNoReservationsEmail(
    context: Context,
    email: String,
    errorHandler: (message: String) -> Unit
) {
    sendEmail(
        context,
        email,
        context.getString(R.string.pharmacy_no_reservations_email_subject),
        context.getString(R.string.pharmacy_no_reservations_email_body),
        errorHandler
    )
}

fun sendPharmacyEmail(
    context: Context,
    pharmacy: PharmacyDetails,
    errorHandler: (message: String) -> Unit
) {
    val email = pharmacy.email
    when (email) {
        // A pharmacy without an address only logs and returns; errorHandler is not called.
        null -> {
            context.logError(
                "This should not be invoked for pharmacies with email disabled. Hide the button instead"
            )
            return
        }
        else -> {
            sendEmail(context, email, errorHandler = errorHandler)
        }
    }
}

fun sendFeedbackEmail(
    context: Context,
    errorHandler: (message: String) -> Unit
) {
    // The subject template is filled with the app's own label.
    val subject =
        String.format(context.getString(R.string.settings_feedback_subject),
            context.getString(context.applicationInfo.labelRes))

    // The device line is a slash-separated list of model, device, manufacturer, brand, SDK level
    // and release, passed as the template's format argument.
    val text = String.format(
        context.getString(R.string.settings_feedback_text),
        Build.MODEL + " / " + Build.DEVICE + " / " + Build.MANUFACTURER + " / "
            + Build.BRAND + " / " + Build.VERSION.SDK_INT + " / " + Build.VERSION.RELEASE
    )

    sendEmail(
        context,
        context.getString(R.string.settings_feedback_address),
        subject,
        text,
        errorHandler
    )
}
