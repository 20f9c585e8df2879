/*
 * Reads a JSON text column back into a list of ProductLeaflet objects for ORMLite, using the
 * inherited Gson instance and a lazily created generic list type; a single shared instance sits in
 * the companion object.
 */
package norlator.mobile.wub.de.apothekeelixier.persistence

import androidx.annotation.Keep
import com.google.gson.reflect.TypeToken
import com.j256.ormlite.field.FieldType
import com.j256.ormlite.support.DatabaseResults
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.api.ProductLeaflet
import java.lang.reflect.Type

/** Persister for gson serializable list with `ProductLeaflet` instances. */
@Keep
class GsonPersisterProductLeafletList : GsonPersister() {

	override val type: Type by lazy { object : TypeToken<List<ProductLeaflet>>() {}.type }

	override fun resultToSqlArg(fieldType: FieldType, results: DatabaseResults, columnPos: Int): Any? {
		// A null column string gives null from Gson, which is returned unchanged.
		return mGson.fromJson<List<ProductLeaflet>>(results.getString(columnPos), type)
	}


	companion object {
		@JvmStatic
		val singleton = GsonPersisterProductLeafletList()
	}
}
