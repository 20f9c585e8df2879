/*
 * Restores a JSON text column as a list of strings for ORMLite through the inherited Gson
 * instance; the shared instance lives in the companion object.
 */
package norlator.mobile.wub.de.apothekeelixier.persistence

import androidx.annotation.Keep
import com.google.gson.reflect.TypeToken
import com.j256.ormlite.field.FieldType
import com.j256.ormlite.support.DatabaseResults
import java.lang.reflect.Type

/** Persister for gson serializable list with `String` instances. */
@Keep
class GsonPersisterStringList : GsonPersister() {

	/**
	 * Created eagerly at construction, unlike the lazily built types in the sibling persisters.
	 */
	override val type: Type = object : TypeToken<List<String>>() {}.type


	override fun resultToSqlArg(fieldType: FieldType, results: DatabaseResults, columnPos: Int): Any? {
		return mGson.fromJson<List<String>>(results.getString(columnPos), type)
	}


	companion object {
		@JvmStatic
		val singleton = GsonPersisterStringList()
	}
}
