/*
 * Turns a failed order request into a dialog and returns a Disposable that closes it. The HTTP
 * error body is parsed as JSON into an OrderErrorResponse. If the mapper knows one of its messages
 * for its code, a dialog shows the mapped title and message. Otherwise a retry dialog is shown,
 * and its positive button calls onRetry.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import com.google.gson.JsonParseException
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.OrderErrorResponse
import norlator.mobile.wub.de.apothekeelixier.utils.dialog.styledAlertDialog
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import mobile.wub.de.ModauApotheke.R
import retrofit2.HttpException

class OrderErrorHandler(
        private val context: Context,
        private val gson: Gson,
        private val errorCodeMapper: PreorderErrorMapper
) {

    private fun createRetryDialog(onRetry: () -> Unit): AlertDialog {
        return context.styledAlertDialog()
                .setTitle(R.string.order_failed_title)
                .setMessage(R.string.order_failed_msg)
                .setNegativeButton(R.string.cancel_label, null)
                .setPositiveButton(R.string.alert_dialog_retry) { _, _ -> onRetry() }
                .show()
    }

    /**
     * Example: a non-HTTP failure such as a timeout parses to null, so the user sees the retry
     * dialog.
     */
    fun handleError(throwable: Throwable, onRetry: () -> Unit): Disposable {
        val errorResponse = parseErrorResponse(throwable)
        val errorDialog =
                if (errorResponse != null && isKnownError(errorResponse)) {
                    // isKnownError already found a match with the same mapper test, so this takes
                    // that first known message rather than the empty-string fallback.
                    val (errorCode, errorMessage) = extractErrorPair(errorResponse)
                    context.styledAlertDialog()
                            .setTitle(errorCodeMapper.getErrorTitle(errorCode, errorMessage))
                            .setMessage(errorCodeMapper.getErrorMessage(errorCode, errorMessage))
                            .setNegativeButton(R.string.cancel_label, null)
                            .setPositiveButton(R.string.ok_label) { dialog, _ -> dialog.dismiss() }
                            .show()
                } else {
                    createRetryDialog(onRetry)
                }
        // Whichever dialog was shown is dismissed when the caller disposes this handle.
        return Disposables.fromRunnable { errorDialog.dismiss() }
    }

    /**
     * Only the first message the mapper knows is used. A null or empty list gives an empty string.
     */
    private fun extractErrorPair(errorResponse: OrderErrorResponse) =
            errorResponse.code to (errorResponse.message?.firstOrNull { m -> errorCodeMapper.isErrorKnown(errorResponse.code, m) } ?: "")

    /**
     * False when the response is null, when its message list is null, or when the mapper knows
     * none of the messages for the code.
     */
    private fun isKnownError(response: OrderErrorResponse?) = response.let {
        val (code, messages) = it?.let { it.code to it.message } ?: return@let false
        messages?.any { m -> errorCodeMapper.isErrorKnown(code, m) } ?: false
    }

    private fun parseErrorResponse(throwable: Throwable) =
            (throwable as? HttpException)
                    ?.let {
                        try {
                            // Malformed JSON gives null here, which sends handleError to the retry
                            // dialog.
                            gson.fromJson(it.response()?.errorBody()?.charStream(), OrderErrorResponse::class.java)
                        } catch (e: JsonParseException) {
                            null
                        }
                    }
}
