/*
 * Turns a JSON text column into a list of Product objects while ORMLite loads a row, relying on
 * the inherited Gson instance and the list type below; callers share the companion singleton.
 */
package norlator.mobile.wub.de.apothekeelixier.persistence

import androidx.annotation.Keep
import com.google.gson.reflect.TypeToken
import com.j256.ormlite.field.FieldType
import com.j256.ormlite.support.DatabaseResults
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.api.Product
import java.lang.reflect.Type

/** Persister for gson serializable list with `Product` instances. */
@Keep
class GsonPersisterProductList : GsonPersister() {

	override val type: Type by lazy { object : TypeToken<List<Product>>() {}.type }

	override fun resultToSqlArg(fieldType: FieldType, results: DatabaseResults, columnPos: Int): Any? {
		// Null column text passes through as a null result.
		return mGson.fromJson<List<Product>>(results.getString(columnPos), type)
	}


	companion object {
		@JvmStatic
		val singleton = GsonPersisterProductList()
	}
}
