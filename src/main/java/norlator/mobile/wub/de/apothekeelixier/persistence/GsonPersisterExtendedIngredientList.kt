/*
 * Decodes a stored JSON text column into a list of ExtendedIngredient objects when ORMLite reads a
 * row, using the inherited Gson instance and the type below; one shared instance is exposed
 * through the companion object.
 */
package norlator.mobile.wub.de.apothekeelixier.persistence

import androidx.annotation.Keep
import com.google.gson.reflect.TypeToken
import com.j256.ormlite.field.FieldType
import com.j256.ormlite.support.DatabaseResults
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.api.ExtendedIngredient
import java.lang.reflect.Type

/** Persister for gson serializable list with `ExtendedIngredient` instances. */
@Keep
class GsonPersisterExtendedIngredientList : GsonPersister() {

	/**
	 * Built lazily on first use; the anonymous TypeToken subclass keeps the generic element type
	 * that Gson needs at runtime.
	 */
	override val type: Type by lazy { object : TypeToken<List<ExtendedIngredient>>() {}.type }

	override fun resultToSqlArg(fieldType: FieldType, results: DatabaseResults, columnPos: Int): Any? {
		return mGson.fromJson<List<ExtendedIngredient>>(results.getString(columnPos), type)
	}


	companion object {
		@JvmStatic
		val singleton = GsonPersisterExtendedIngredientList()
	}
}
