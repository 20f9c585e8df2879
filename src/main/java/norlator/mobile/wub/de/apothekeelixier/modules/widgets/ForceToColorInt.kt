/*
 * Runtime-retained Moshi qualifier that selects ForceToColorIntAdapter for annotated Int values.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.widgets

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ForceToColorInt
