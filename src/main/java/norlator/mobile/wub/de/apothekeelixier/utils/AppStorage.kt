/*
 * Holds app-wide directories and the product variant as global lateinit fields that
 * initDirectories fills; reading any of them before that call throws. Each directory is created
 * when missing. isAvo also depends on that call having set APP_TYPE.
 */
package norlator.mobile.wub.de.apothekeelixier.utils

import android.content.Context
import android.os.Environment
import java.io.File

/**
 * Central access point for app related paths
 */
object AppStorage {

    lateinit var IMAGE_DIRECTORY: File

    lateinit var PDF_DIRECTORY: File

    lateinit var externalPicturesDir: File

    lateinit var APP_TYPE: ProductVariant

    fun initDirectories(context: Context) {
        // mkdirs does not throw and just returns false when the directory already exists, so
        // calling it again is harmless.
        IMAGE_DIRECTORY = File("${context.filesDir.path}/images").apply { mkdirs() }

        PDF_DIRECTORY = File("${context.filesDir.path}/pdf").apply { mkdirs() }


        // Falls back to internal storage when no external files directory is available.
        externalPicturesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: File(
                "${context.filesDir.path}/images_temp"
        ).apply { mkdirs() }

        // Looks up the variant whose value equals the fixed string "iavo"; if no ProductVariant
        // matches, initialization fails with this exception.
        APP_TYPE = ProductVariant.values().find { it.value == "iavo" }
                ?: throw IllegalArgumentException(
                        "factory.properties provided an unsupported app-type= iavo"
                )
    }

    fun isAvo(): Boolean = APP_TYPE == ProductVariant.AVO
}
