/*
 * Maps one row of the OrmLite "reminders" table, linked to a single Item through a unique foreign
 * key, and passes it between Android components as a Parcelable. The reminder's start and end
 * dates are the master copy. The date setters and the intervalList setter copy them onto every
 * non-null Interval. The Parcel constructor reads fields in the order writeToParcel writes them
 * and assigns the interval list last.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.planner.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.persistence.GsonPersisterIntervalList

@Keep
@DatabaseTable(tableName = "reminders")
data class Reminder(

        @DatabaseField(generatedId = true, allowGeneratedIdInsert = true, columnName = COLUMN_ID)
        var id: Long? = null,

        @DatabaseField(columnName = COLUMN_START_DATE, useGetSet = true)
        internal var startDate: Long = 0L,

        @DatabaseField(columnName = COLUMN_END_DATE, useGetSet = true)
        internal var endDate: Long? = null,

        @DatabaseField(columnName = COLUMN_ENABLED)
        var isEnabled: Boolean = true,

        @DatabaseField(columnName = COLUMN_ITEM,
            foreign = true,
            foreignAutoRefresh = true,
            unique = true,
            maxForeignAutoRefreshLevel = 5)
        var item: Item? = null,

        @DatabaseField
        @Deprecated(message = "This field is useless and returns wrong name. Use TitleExtractor instead")
        var drugDisplayName: String? = null
) : Parcelable {

        /**
         * Stored as one column through GsonPersisterIntervalList; assigning a list overwrites the
         * dates its intervals held with the reminder's dates.
         */
        @DatabaseField(persisterClass = GsonPersisterIntervalList::class)
        var intervalList: List<Interval> = arrayListOf()
                set(value) {
                        field = value
                        updateIntervalDates()
                }

        /**
         * Reads back in writeToParcel's order; intervalList is set in the body, after the primary
         * constructor has run, so its setter copies the dates just read.
         */
        constructor(parcel: Parcel): this(parcel.asNullable { readLong() }, parcel.readLong(),
                parcel.asNullable { readLong() }, parcel.readInt() != 0,
                parcel.asNullable { Item.CREATOR.createFromParcel(this) }, parcel.readString()) {
                // The !! throws if the parcel yields no list, and entries that are not Interval
                // are dropped.
                intervalList = parcel.readArrayList(Interval::class.java.classLoader)!!.filterIsInstance<Interval>()
        }

        // Public accessors used by OrmLite (useGetSet); the setters keep the interval dates in sync
        fun getStartDate(): Long = startDate

        /**
         * OrmLite goes through this setter because of useGetSet, so each date it sets also reaches
         * the intervals.
         */
        fun setStartDate(startDate: Long) {
                this.startDate = startDate
                updateIntervalDates()
        }

        fun getEndDate(): Long? = endDate

        fun setEndDate(endDate: Long?) {
                this.endDate = endDate
                updateIntervalDates()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.apply {
                        asNullable(id) { writeLong(it) }
                        writeLong(startDate)
                        asNullable(endDate) { writeLong(it) }
                        writeInt(if (isEnabled) 1 else 0)
                        asNullable(item) { it.writeToParcel(this, 0) }
                        writeString(drugDisplayName)
                        // Written last to match the constructor, which reads the list after the
                        // name.
                        writeList(intervalList)
                }
        }

        private fun updateIntervalDates() = intervalList.filterNotNull().forEach { interval ->
                interval.startDate = this.startDate
                interval.endDate = this.endDate
        }

        /**
         * True only for exactly one interval of type IntervalFromTo; the count check runs first,
         * so an empty list returns false instead of first() throwing.
         */
        fun isFromToReminder() = intervalList.count() == 1 && intervalList.first() is IntervalFromTo

        companion object {

                @JvmField
                val CREATOR = parcelableCreator(::Reminder)

                const val COLUMN_ID = "_id"
                const val COLUMN_START_DATE = "start_date"
                const val COLUMN_END_DATE = "end_date"
                const val COLUMN_ENABLED = "flg_enabled"
                const val COLUMN_ITEM = "item_id"

                /**
                 * Shared placeholder: its id and both dates are Long.MIN_VALUE, it is disabled, it
                 * has no item and its interval list is empty.
                 */
                @JvmStatic
                val NONE = Reminder(Long.MIN_VALUE, Long.MIN_VALUE, Long.MIN_VALUE, false, null, "")
        }
}
