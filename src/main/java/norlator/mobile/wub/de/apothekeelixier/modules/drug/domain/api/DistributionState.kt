/*
 * Read-only distribution state with a nullable title and id, made Parcelable by @Parcelize.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.api

import android.os.Parcelable

import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class DistributionState(val title:String? = null, val id:Int? = null) : Parcelable {

   companion object {

      /**
       * Known id values; nothing checks that id matches one of them.
       */
      const val IN_DISTRIBUTION = 1
      const val DISCONTINUED = 2
      const val WITHDRAWN = 3
   }
}
