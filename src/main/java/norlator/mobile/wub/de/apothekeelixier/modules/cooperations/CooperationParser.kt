/*
 * Reads the app.properties asset under cooperations/<customerNumber> and turns its key=value lines
 * into an EnumMap holding only recognised keys. Lines that don't parse are dropped, and an
 * IOException is logged and turned into null.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.cooperations

import android.content.Context

import norlator.mobile.wub.de.apothekeelixier.commons.logErrorWithThrowable

import java.io.IOException
import java.util.EnumMap

class CooperationParser(context: Context) {
    private val assets = context.assets

    private fun parseLine(line: String): Pair<CooperationKey, String>? {
        // A line needs exactly one "=". "a=b=c" splits into three parts and is skipped, as is a
        // line with no "=". The value is kept as written, spaces included.
        val parts = line.split("=")
        if (parts.size != 2) {
            return null
        }
        val key = CooperationKey.fromKey(parts[0]) ?: return null
        return Pair(key, parts[1])
    }

    fun loadSettings(customerNumber: String): EnumMap<CooperationKey, String>? {
        return try {
            // Checking the listings first makes a missing customer folder or properties file
            // return null rather than failing in open.
            val assetsList = assets?.list("cooperations") ?: return null
            val cooperationFolderName = assetsList.firstOrNull { it == customerNumber } ?: return null
            val appSettingsFileName = assets.list("cooperations/$cooperationFolderName")
                    ?.firstOrNull { it == "app.properties" } ?: return null
            val data: String? = assets.open("cooperations/$cooperationFolderName/$appSettingsFileName")
                    ?.bufferedReader()?.use { it.readText() }

            data?.let { d ->
                val result = EnumMap<CooperationKey, String>(CooperationKey::class.java)
                d.split("\n").mapNotNull { line ->
                    parseLine(
                            line
                    )
                }.forEach { result[it.first] = it.second }
                result
            }
        } catch (e: IOException) {
            logErrorWithThrowable("Exception while parsing cooperation assets", e)
            null
        }
    }
}
