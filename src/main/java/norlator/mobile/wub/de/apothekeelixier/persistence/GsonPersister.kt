/*
 * Persists an arbitrary object as JSON text in an ORMLite long-string column and rebuilds it from
 * the field's declared type when reading. It uses a Gson instance that registers
 * IntervalPolymorphic's type adapter factory.
 */
package norlator.mobile.wub.de.apothekeelixier.persistence

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.j256.ormlite.field.FieldType
import com.j256.ormlite.support.DatabaseResults
import norlator.mobile.wub.de.apothekeelixier.modules.planner.business.IntervalPolymorphic
import java.lang.reflect.Type

@Keep
open class GsonPersister : BasePersister() {

    protected var mGson: Gson

    override val type: Type = PersisterTypeToken()

    companion object {
        // @JvmStatic emits a static getSingleton(), which ORMLite calls to obtain the persister
        // instance for a field's persisterClass.
        @JvmStatic
        val singleton = GsonPersister()
    }

    init {
        mGson = with(GsonBuilder()) {
            registerTypeAdapterFactory(IntervalPolymorphic.TypeAdapterFactory())
            create()
        }
    }

    override fun parseDefaultString(fieldType: FieldType, defaultStr: String): Any? {
        return null
    }

    override fun resultToSqlArg(fieldType: FieldType, results: DatabaseResults, columnPos: Int): Any? {
        return mGson.fromJson(results.getString(columnPos), fieldType.type)
    }

    override fun javaToSqlArg(fieldType: FieldType?, javaObject: Any): Any? {
        return mGson.toJson(javaObject)
    }

    private class PersisterTypeToken : Type

}
