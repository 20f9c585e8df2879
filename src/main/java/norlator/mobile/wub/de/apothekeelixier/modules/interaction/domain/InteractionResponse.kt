/*
 * Holds the result of an interaction check. It has two lists of Interaction, one per severity, and
 * a list of DuplicateTreatment, and it is Parcelable so it can travel through an Android Parcel.
 * writeToParcel writes each list as an Int count followed by its elements.
 * CREATOR.createFromParcel reads the lists back in that same order. isEmpty tells callers whether
 * any finding exists.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.interaction.domain

import android.os.Parcel
import android.os.Parcelable

@SuppressWarnings("NewApi")
data class InteractionResponse(

    var severity1: List<Interaction> = emptyList(),
    var severity2: List<Interaction> = emptyList(),
    var duplicateTreatments: List<DuplicateTreatment> = emptyList()

) : Parcelable {

    companion object CREATOR : Parcelable.Creator<InteractionResponse> {
        /**
         * Reads severity1, severity2 and then duplicateTreatments, matching the order
         * writeToParcel used. Each list starts with its count, so a count of 0 gives an empty
         * list. Changing the order on only one side would misread every later value.
         */
        override fun createFromParcel(parcel: Parcel): InteractionResponse =
            with(parcel) {
                val severity1: List<Interaction> = mutableListOf<Interaction>().apply {

                    val count = readInt()
                    repeat(count) {
                        // this@with hands over the Parcel itself, not the list that apply is
                        // building.
                        add(Interaction.CREATOR.createFromParcel(this@with))
                    }
                }

                val severity2: List<Interaction> = mutableListOf<Interaction>().apply {

                    val count = readInt()
                    repeat(count) {
                        add(Interaction.CREATOR.createFromParcel(this@with))
                    }
                }

                val duplicateTreatments: List<DuplicateTreatment> = mutableListOf<DuplicateTreatment>().apply {

                    val count = readInt()
                    repeat(count) {
                        add(DuplicateTreatment.CREATOR.createFromParcel(this@with))
                    }
                }

                InteractionResponse(severity1, severity2, duplicateTreatments)
            }

        override fun newArray(count: Int): Array<InteractionResponse?> =
            arrayOfNulls(count)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(severity1.size)
            severity1.forEach {
                // Each element is written with flags 0, not with the outer flags.
                it.writeToParcel(this, 0)
            }
            writeInt(severity2.size)
            severity2.forEach {
                it.writeToParcel(this, 0)
            }
            writeInt(duplicateTreatments.size)
            duplicateTreatments.forEach {
                it.writeToParcel(this, 0)
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * True only when all three lists are empty.
     */
    fun isEmpty(): Boolean {
        return severity1.isEmpty() && severity2.isEmpty() && duplicateTreatments.isEmpty()
    }
}
