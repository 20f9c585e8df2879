/*
 * Reads homescreen.json from the directory named by the marker's rootPath and parses it with the
 * Moshi adapter.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.business

import com.squareup.moshi.JsonAdapter

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DownloadMarker
import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.models.HomeScreenRoot

import java.io.File
import java.io.FileInputStream

class FilesHomeScreenDeserializer(private val adapter: JsonAdapter<HomeScreenRoot>) : Deserializer {
    override fun deserialize(marker: DownloadMarker): HomeScreenRoot? {
        // FileInputStream throws FileNotFoundException for a missing file. use closes the reader
        // after the text is read.
        return FileInputStream(File(marker.rootPath, "homescreen.json")).bufferedReader().use { it.readText() }.run(adapter::fromJson)
    }
}
