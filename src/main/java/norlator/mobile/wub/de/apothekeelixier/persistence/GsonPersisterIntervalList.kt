/*
 * Converts planner Interval lists to and from JSON text. ORMLite column reads go through
 * resultToSqlArg, and the two public helpers give other code the same format and the same lazily
 * built type outside the database.
 */
package norlator.mobile.wub.de.apothekeelixier.persistence

import androidx.annotation.Keep
import com.google.gson.reflect.TypeToken
import com.j256.ormlite.field.FieldType
import com.j256.ormlite.support.DatabaseResults
import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.Interval
import java.lang.reflect.Type

/** Persister for gson serializable list with planner `Interval` instances. */
@Keep
class GsonPersisterIntervalList : GsonPersister() {

	override val type: Type by lazy { object : TypeToken<List<Interval>>() {}.type }


	/**
	 * Decodes with the same list type the column reader uses, so strings stored by either path
	 * read back alike.
	 */
	fun decodeIntervalsFromString(data: String): List<Interval> {
		return mGson.fromJson(data, type)
	}

	fun encodeIntervalsToString(list: List<Interval>): String {
		return mGson.toJson(list)
	}


	override fun resultToSqlArg(fieldType: FieldType, results: DatabaseResults, columnPos: Int): Any {
		// A null column makes Gson return null, so this falls back to an empty list and never
		// hands null on.
		return mGson.fromJson<List<Interval>?>(results.getString(columnPos), type) ?: emptyList<Interval>()
	}


	companion object {
		@JvmStatic
		val singleton = GsonPersisterIntervalList()
	}
}
