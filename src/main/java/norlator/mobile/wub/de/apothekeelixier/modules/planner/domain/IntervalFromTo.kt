/*
 * Builds the hour bit mask in the inherited hours field for doses every intervalInHours hours,
 * from startHour through endHour. The constructor runs fillHours once. After changing any of the
 * three properties, the caller must call fillHours again. Only the three settings are parcelled,
 * and init rebuilds hours when CREATOR constructs the copy.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.planner.domain

import android.os.Parcel
import android.os.Parcelable

import org.threeten.bp.LocalTime

class IntervalFromTo(
    var startHour: Int = 8,
    var endHour: Int = 20,
    var intervalInHours: Int = 1
) : Interval() {

    init {
        fillHours()
    }

    /**
     * Example: 8 to 20 every 3 hours adds flags for 8:01, 11:01, 14:01 and 17:01, stops at 20:01,
     * then adds 20:00. If endHour is before startHour, the loop is skipped and only the end hour
     * is set. LocalTime.of throws for hours outside 0 to 23.
     */
    fun fillHours(): IntervalFromTo {
        hours = 0
        // starts one minute past the hour so the end hour itself is added only once, after the loop
        var localHour = LocalTime.of(startHour, 1)
        val endLocalTime = LocalTime.of(endHour, 0)
        while (!localHour.isAfter(endLocalTime)) {
            hours = hours or localTimeToBitFlag(localHour)
            val nextHour = localHour.plusHours(intervalInHours.toLong())
            // stepping past midnight wraps to an earlier time, which ends the range
            if (nextHour.isBefore(localHour)) break
            localHour = nextHour
        }
        hours = hours or localTimeToBitFlag(endLocalTime)
        return this
    }

    fun localEndHour(): LocalTime = LocalTime.of(endHour, 0)

    fun locatStartHour(): LocalTime = LocalTime.of(startHour, 0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(startHour)
        parcel.writeInt(endHour)
        parcel.writeInt(intervalInHours)
    }

    companion object CREATOR : Parcelable.Creator<IntervalFromTo> {
        override fun createFromParcel(parcel: Parcel): IntervalFromTo? {
            return IntervalFromTo(parcel.readInt(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<IntervalFromTo?> {
            return arrayOfNulls(size)
        }
    }
}
