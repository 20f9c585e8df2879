/*
 * Starts a barcode scan and reads its text from the result Intent.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.barcode.business

import android.content.Intent

interface BarcodeManager {
    fun handleResult(data: Intent): String?

    fun startScan(requestCode: Int)
}
