/*
 * Starts a scan through BarcodeActivity from the assigned activity and turns the returned intent
 * into a scan string, null when the result extra is absent.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.barcode.business

import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import norlator.mobile.wub.de.apothekeelixier.ui.barcode.BarcodeActivity

class BarcodeManagerImpl : BarcodeManager {

    /**
     * Must be assigned before startScan runs, or the lateinit read throws.
     */
    lateinit var mActivity: AppCompatActivity

    private fun removeDashes(value: String): String = value.replace("-", "")

    override fun handleResult(data: Intent): String? {
        // Every dash is removed, so "123-456" comes back as "123456".
        return data.getStringExtra("PZN_SCAN_RESULT")?.run(::removeDashes)
    }

    override fun startScan(requestCode: Int) = BarcodeActivity.start(mActivity, requestCode)

}
