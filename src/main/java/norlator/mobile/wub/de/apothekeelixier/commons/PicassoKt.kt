/*
 * Extension that starts a Picasso request into an ImageView with Kotlin function callbacks in
 * place of Picasso's Callback interface.
 */
package norlator.mobile.wub.de.apothekeelixier.commons

import android.widget.ImageView
import com.squareup.picasso.Callback
import com.squareup.picasso.RequestCreator

fun RequestCreator.intoWithCallbacks(
    imageView: ImageView,
    onSuccessCallback: () -> Unit,
    onErrorCallback: (Exception) -> Unit
) {
    // Both callbacks are compared by reference with this file's no-op objects. Only that exact
    // pair takes the callback-free path; any other functions, even empty ones, are wrapped in a
    // Callback.
    if (onSuccessCallback == emptySuccess && onErrorCallback == emptyError) {
        into(imageView)
    } else {
        into(imageView, object : Callback {
            override fun onSuccess() {
                onSuccessCallback()
            }

            override fun onError(e: Exception) {
                onErrorCallback(e)
            }
        })
    }
}

private val emptySuccess: () -> Unit = EmptySuccessCallback
private val emptyError: (Exception) -> Unit = EmptyErrorCallback

private object EmptySuccessCallback : () -> Unit {
    override fun invoke() = doNothing()

    private fun doNothing() = Unit
}

private object EmptyErrorCallback : (Exception) -> Unit {
    override fun invoke(p1: Exception) = doNothing(p1)

    private fun doNothing(ex: Exception) = Unit
}
