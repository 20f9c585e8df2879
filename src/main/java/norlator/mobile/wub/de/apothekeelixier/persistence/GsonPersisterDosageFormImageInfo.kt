/*
 * Reads its column as a list of nullable DosageFormImageInfo through a TypeToken, while writing
 * keeps the inherited Gson JSON serialization.
 */
package norlator.mobile.wub.de.apothekeelixier.persistence

import androidx.annotation.Keep
import com.google.gson.reflect.TypeToken
import com.j256.ormlite.field.FieldType
import com.j256.ormlite.support.DatabaseResults
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.DosageFormImageInfo
import java.lang.reflect.Type

@Keep
class GsonPersisterDosageFormImageInfo : GsonPersister() {

    override val type: Type = DosageFormImageInfoList().type

    companion object {
        @JvmStatic
        val singleton = GsonPersisterDosageFormImageInfo()
    }

    override fun resultToSqlArg(fieldType: FieldType, results: DatabaseResults, columnPos: Int): Any? {
        // The token's full generic type is used instead of fieldType.type, whose erased List would
        // make Gson produce maps rather than DosageFormImageInfo elements.
        return mGson.fromJson(results.getString(columnPos), type)
    }

    private class DosageFormImageInfoList : TypeToken<List<DosageFormImageInfo?>?>() {}

}
