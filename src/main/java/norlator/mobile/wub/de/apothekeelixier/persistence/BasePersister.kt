/*
 * Base for ORMLite persisters that store a value in a long-string column and expose a reflective
 * Type.
 */
package norlator.mobile.wub.de.apothekeelixier.persistence

import androidx.annotation.Keep
import com.j256.ormlite.field.SqlType
import com.j256.ormlite.field.types.BaseDataType
import java.lang.reflect.Type

@Keep
abstract class BasePersister : BaseDataType(SqlType.LONG_STRING, arrayOfNulls(0)) {
    abstract val type: Type
}
