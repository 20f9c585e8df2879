/*
 * Keeps MarkerDetector's references in step with the AR configuration served by ArApi. sync
 * compares the configuration's modification time with the version kept in AppPreferences. When the
 * server's is newer, it clears the local folder, writes the configuration and downloads each
 * marker JPEG over OkHttp. The files then present are decoded into Patterns and handed to the
 * detector, and the version is recorded only after that succeeds. When loading finds a file
 * missing, folder and version are both cleared, so the next sync downloads again.
 */
package norlator.mobile.wub.de.apothekeelixier.ar.detection

import norlator.mobile.wub.de.apothekeelixier.modules.ar.endpoints.ArApi
import norlator.mobile.wub.de.apothekeelixier.modules.ar.endpoints.ArConfig
import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences
import io.reactivex.Single
import java.io.FileNotFoundException
import java.io.IOException
import java.util.concurrent.Callable
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Responsible for updating the app's detection data.
 */
class ArDataSynchronizer(
        private val api: ArApi,
        private val detector: MarkerDetector,
        private val appPreferences: AppPreferences,
        private val arConfigRepository: ArConfigStore,
        private val downloadHttpClient: OkHttpClient) {

    private fun isNewerThanStored(config: ArConfig): Boolean {
        // A stored version of 0 makes any configuration with a positive timestamp count as newer.
        return config.lastModifiedAt.time > appPreferences.arConfigVersion
    }

    private fun hasArConfigStored(): Boolean = arConfigRepository.readConfig() is ArConfig

    private fun clearSyncState() {
        clearLocalFiles()
        appPreferences.arConfigVersion = 0L
    }

    private fun loadReferencesAsync(): Single<Boolean> {
        return Single.fromCallable(Callable {
            // The old references are released first, so until setReferences runs, detect sees an
            // empty list and returns null.
            detector.clearReferences()

            val references = arConfigRepository.findJpegsByHeight(markerLimit)
                    .map { (marker, jpeg) ->
                        val file = arConfigRepository.jpegFile(jpeg)
                        // A missing file throws FileNotFoundException here, and the doOnError
                        // below turns that into a reset of the sync state.
                        file.inputStream()
                                .buffered()
                                .use {
                                    detector.loadReference(it, marker.action.type, marker.action.url)
                                }
                    }
            detector.setReferences(references)
            true
        })
                .doOnError { err ->
                    if (err is FileNotFoundException) {
                        // Clear sync state if the local files don't exist anymore.
                        clearSyncState()
                    }
                }
    }

    private fun downloadMarkerFiles(config: ArConfig) {
        clearLocalFiles()
        // The configuration is written before downloading because the marker list is read back
        // from the store.
        arConfigRepository.writeConfig(config)
        val markers = arConfigRepository.findJpegsByHeight(markerLimit)
        markers.forEach { (_, jpeg) ->
            // Download one file at a time.
            val request = Request.Builder()
                    .url(jpeg.url)
                    .build()
            // execute blocks, so markers download one after another on the thread the Single runs
            // on.
            val response = downloadHttpClient.newCall(request).execute()
            if (!response.isSuccessful) {
                response.close()
                // In sync this IOException is turned into false by onErrorReturn instead of
                // failing the result.
                throw IOException("Marker download failed with status ${response.code}")
            }
            val stream = response.body!!.byteStream()

            stream.buffered().use { input ->
                val file = arConfigRepository.jpegFile(jpeg)
                file.outputStream()
                        .buffered()
                        .use {
                            input.copyTo(it)
                        }
            }
        }
    }

    fun clearLocalFiles() {
        arConfigRepository.clearFolder()
    }

    /**
     * Synchronize the local AR data with the given data source.
     */
    fun sync(): Single<Boolean> {
        // Errors from getArConfig lie outside the onErrorReturn, which wraps only the download
        // step, so a failed request fails the returned Single.
        return api.getArConfig()
                .flatMap { config ->
                    Single.just(config)
                            .map { config2 ->
                                if (isNewerThanStored(config2)) {
                                    clearLocalFiles()
                                    downloadMarkerFiles(config2)
                                    // Only return true if we downloaded new data
                                    true
                                } else {
                                    false
                                }
                            }
                            // Never fail -> default to false
                            .onErrorReturn(ErrorToFalseMapper)
                            .flatMap { hasUpdated ->
                                if (hasUpdated || hasArConfigStored()) {
                                    // References are also loaded when the version is unchanged but
                                    // a configuration is stored, so the detector is filled on
                                    // every successful sync.
                                    loadReferencesAsync()
                                } else {
                                    Single.error<Boolean>(IllegalStateException("AR configuration is not accessble"))
                                }
                            }
                            .doOnSuccess {
                                // This uses the outer config, so the server's timestamp is saved
                                // only once references have loaded.
                                appPreferences.arConfigVersion = config.lastModifiedAt.time
                            }
                }
    }

    companion object {
        private val markerLimit = 240
    }

}
