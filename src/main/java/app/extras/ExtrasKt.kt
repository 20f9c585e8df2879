package app.extras

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * Fills an [Intent]'s extras with the provided key-value pairs.
 */
fun Intent.putExtras(vararg extras: Pair<String, Any?>) {
    // Pairs are copied into a new Bundle. Null values are skipped, and unsupported types throw
    // IllegalArgumentException.
    putExtras(Bundle().apply {
        fillWith(extras)
    })
}

/*
    Methods to show toasts.
     */

/**
 * Shows a toast in an activity.
 */
fun Activity.toast(text: String) {
    Toast.makeText(this, text, Toast.LENGTH_LONG).show()
}

/**
 * Shows a toast in a fragment.
 */
fun Fragment.toast(text: String) {
    Toast.makeText(getActivity(), text, Toast.LENGTH_LONG).show()
}
