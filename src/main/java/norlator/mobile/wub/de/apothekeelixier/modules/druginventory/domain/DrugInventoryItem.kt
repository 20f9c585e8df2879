/*
 * Holds one stock record keyed by a PZN string, stored through ORMLite as a table row and passed
 * between Android components as a Parcelable. The amount changes through incrementAmount, which
 * never lets it drop below zero. writeToParcel and Creator must handle pzn, then availableAmount,
 * in the same order.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.druginventory.domain

import android.os.Parcel
import android.os.Parcelable
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import norlator.mobile.wub.de.apothekeelixier.utils.Logger
import kotlin.math.max

@DatabaseTable(tableName = DrugInventoryItem.TABLE_NAME)
data class DrugInventoryItem(
	@DatabaseField(id = true, columnName = COLUMN_PZN)
	var pzn: String? = null,
	@DatabaseField
	var availableAmount: Double = 0.0
) : Parcelable {

	constructor(pzn: String) : this() {
		this.pzn = pzn
		availableAmount = 0.0
	}

	companion object {
		const val TABLE_NAME = "druginventoryitem"
		const val COLUMN_PZN = "pzn"
		@JvmField
		val CREATOR: Parcelable.Creator<DrugInventoryItem> = Creator()

		val NULL = DrugInventoryItem()

	}

	override fun describeContents(): Int = 0

	fun incrementAmount(amount: Double) {
		// A negative amount subtracts, and the result is floored at zero, e.g. 2.0 plus -5.0 gives
		// 0.0, not -3.0.
		val newAmount = max(availableAmount + amount, 0.0)
		Logger.logVerbose("Inventory updated: PZN=$pzn amount=$amount ($availableAmount -> $newAmount)")
		availableAmount = newAmount
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(pzn)
		dest.writeDouble(availableAmount)
	}

	class Creator : Parcelable.Creator<DrugInventoryItem> {
		override fun createFromParcel(source: Parcel) =
				DrugInventoryItem(
						source.readString(),
						source.readDouble()
				)

		override fun newArray(size: Int) = arrayOfNulls<DrugInventoryItem?>(size)
	}

}
