/*
 * Saves an ArConfig as JSON in a folder under the app's files directory, and answers marker
 * queries from that file. Reads take the shared read lock and writes take the exclusive write
 * lock, so readers can run together but never while a write is in progress. Each marker or JPEG
 * lookup reads and parses the file again. JPEG images live as files in the same folder, named by
 * their id.
 */
package norlator.mobile.wub.de.apothekeelixier.ar.detection

import android.content.Context
import com.squareup.moshi.JsonAdapter
import norlator.mobile.wub.de.apothekeelixier.modules.ar.endpoints.ArConfig
import norlator.mobile.wub.de.apothekeelixier.modules.ar.endpoints.JpegMarker
import norlator.mobile.wub.de.apothekeelixier.modules.ar.endpoints.Marker
import java.io.File
import java.io.FileNotFoundException
import java.util.concurrent.locks.ReadWriteLock
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.withLock
import okio.buffer
import okio.sink
import okio.source

class ArConfigStore(
    private val arConfigAdapter: JsonAdapter<ArConfig>,
    context: Context,
    private val readWriteLock: ReadWriteLock
) {
  constructor(arConfigAdapter: JsonAdapter<ArConfig>, context: Context) :
      this(arConfigAdapter, context, ReentrantReadWriteLock())

  private val folder = File(context.filesDir, "AR_FOLDER")
  private val configFile = File(folder, "ARCONFIG.json")

  fun clearFolder() {
    folder.deleteRecursively()
    folder.mkdir()
  }

  fun readConfig(): ArConfig? = readWriteLock.readLock().withLock {
    // Returns null if no config has been written yet, before the file is opened for reading.
    if (!configFile.exists() || configFile.length() == 0L) return@withLock null
    configFile.source().buffer().use { arConfigAdapter.fromJson(it) }
  }

  fun readMarkers() = readConfig()?.markers.orEmpty()

  fun jpegFile(jpeg: JpegMarker) = File(folder, jpeg.id)

  /**
   * Adds at most one pair per marker: the first JPEG, after duplicates are dropped, whose height
   * matches. Markers with no match add nothing. For example, a marker with heights 100, 200, 100,
   * asked for 100, yields one pair.
   */
  fun findJpegsByHeight(height: Int): List<Pair<Marker, JpegMarker>> = readMarkers()
      .fold(emptyList()) { result, marker ->
        marker
            .jpegs
            .toSet()
            .filter { it.height == height }
            .map { marker to it }
            .firstOrNull()
            ?.let { result + it } ?: result
      }


  @Throws(FileNotFoundException::class)
  fun writeConfig(config: ArConfig) = readWriteLock.writeLock().withLock {
    configFile
        .writer()
        .buffered()
        .use { configFile.sink().buffer().use { arConfigAdapter.toJson(it, config) } }
  }

}
