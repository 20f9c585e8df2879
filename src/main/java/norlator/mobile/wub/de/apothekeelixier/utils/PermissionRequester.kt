/*
 * Runs Dexter permission checks from an activity, for several permissions or for one. Each request
 * uses the caller's listener when one is given; otherwise a listener is built that, on denial,
 * shows a snackbar in the container with the message text and an open-settings button.
 */
package norlator.mobile.wub.de.apothekeelixier.utils

import android.app.Activity
import android.view.ViewGroup
import com.karumi.dexter.Dexter
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.karumi.dexter.listener.multi.SnackbarOnAnyDeniedMultiplePermissionsListener
import com.karumi.dexter.listener.single.PermissionListener
import com.karumi.dexter.listener.single.SnackbarOnDeniedPermissionListener
import mobile.wub.de.ModauApotheke.R

object PermissionRequester {
    private fun createMultiPermissionListener(
        container: ViewGroup,
        settings: String,
        listener: MultiplePermissionsListener?
    ): MultiplePermissionsListener {
        // The settings argument becomes the snackbar's text, and the button label comes from
        // resources.
        return listener
            ?: SnackbarOnAnyDeniedMultiplePermissionsListener.Builder
                .with(container, settings)
                .withOpenSettingsButton(
                    container.resources.getString(R.string.go_to_settings_text))
                .build()

    }

    private fun createSinglePermissionListener(
        container: ViewGroup,
        settings: String,
        listener: PermissionListener?
    ): PermissionListener {
        return listener
            ?: SnackbarOnDeniedPermissionListener.Builder
                .with(container, settings)
                .withOpenSettingsButton(
                    container.resources.getString(R.string.go_to_settings_text))
                .build()
    }

    fun requestPermissions(
        activity: Activity,
        parent: ViewGroup,
        message: String,
        listener: MultiplePermissionsListener,
        vararg permissionStrings: String
    ) {
        // check() starts the request; its outcome reaches only the listener.
        Dexter.withActivity(activity)
            .withPermissions(*permissionStrings)
            .withListener(createMultiPermissionListener(parent, message, listener))
            .check()
    }

    /**
     * Declared inside the object, this extension is callable only with PermissionRequester in
     * scope or the member imported; a null listener selects the snackbar fallback.
     */
    fun Activity.requestSinglePermission(
        parent: ViewGroup,
        permissionString: String,
        message: String,
        listener: PermissionListener?
    ) {
        Dexter.withActivity(this)
            .withPermission(permissionString)
            .withListener(createSinglePermissionListener(parent, message, listener))
            .check()
    }
}
