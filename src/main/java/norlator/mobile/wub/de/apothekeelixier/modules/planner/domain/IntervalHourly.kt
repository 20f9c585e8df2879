/*
 * Holds an hourly schedule chosen from a fixed list of options, each with a precomputed hour bit
 * mask. The init block copies the chosen option's mask into hours and sets weekDays. Reassigning
 * option later leaves hours unchanged. A parcel keeps only the option's name, and the constructor
 * rebuilds the rest.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.planner.domain

import android.os.Parcel
import android.os.Parcelable

import norlator.mobile.apothekeelixier.ui.commons.EnumAdapter

import mobile.wub.de.ModauApotheke.R

data class IntervalHourly(
    var option: Option = Option.FROM_6_TO_20
) : Interval() {

    init {
        hours = option.hours
        weekDays = 255
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(option.name)
    }

    enum class Option constructor(
        private val text: Int,
        val hours: Int
    ) : EnumAdapter.Item {

        // 0xc0: hours 6 and 7, 0x200000 | 0x400000: hours 21 and 22
        FROM_6_TO_20(R.string.stundlich_6_20, HOURS_FROM_8_TO_20 or 0xc0),
        FROM_8_TO_20(R.string.stundlich_8_20, HOURS_FROM_8_TO_20),
        FROM_6_TO_22(R.string.stundlich_6_22, HOURS_FROM_8_TO_20 or 0xc0 or 0x200000 or 0x400000),
        FROM_8_TO_22(R.string.stundlich_8_22, HOURS_FROM_8_TO_20 or 0x200000 or 0x400000);

        override fun getItemText(): Int = text
    }

    companion object {
        // bit flags for the hours 8 to 20
        private const val HOURS_FROM_8_TO_20 = 2096896

        @JvmField
        val CREATOR: Parcelable.Creator<IntervalHourly> = object : Parcelable.Creator<IntervalHourly> {
            override fun createFromParcel(parcel: Parcel): IntervalHourly? {
                // The enum constant name is the parcelled form, so renaming a constant makes
                // valueOf throw IllegalArgumentException for data written before the rename. A
                // null string fails at the !! check.
                val option = Option.valueOf(parcel.readString()!!)
                return IntervalHourly(option)
            }

            override fun newArray(size: Int): Array<IntervalHourly?> {
                return arrayOfNulls(size)
            }
        }
    }
}
