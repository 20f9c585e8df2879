package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.b0.c
import com.squareup.moshi.l
import com.squareup.moshi.s
import com.squareup.moshi.v

class PharmacyDetailsResponseJsonAdapter(moshi: v) : JsonAdapter<PharmacyDetailsResponse>() {

    /**
     * The position of each name here is its branch number in fromJson, so "pharmacy" is 0.
     */
    private val options: l.a = l.a.a("pharmacy")

    private val pharmacyDetailsEntityAdapter: JsonAdapter<PharmacyDetailsEntity> =
        moshi.f(PharmacyDetailsEntity::class.java, emptySet(), "pharmacy")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("PharmacyDetailsResponse").append(')')
    }

    override fun fromJson(reader: l): PharmacyDetailsResponse {
        reader.b()
        var pharmacy: PharmacyDetailsEntity? = null
        while (reader.f()) {
            when (reader.s(options)) {
                // An explicit JSON null for pharmacy throws here instead of being stored.
                0 -> pharmacy = pharmacyDetailsEntityAdapter.fromJson(reader) ?: throw c.v("pharmacy", "pharmacy", reader)
                -1 -> {
                    reader.w()
                    reader.x()
                }
            }
        }
        reader.d()
        // A body with no pharmacy key throws, so a built response never holds a null pharmacy.
        return PharmacyDetailsResponse(
            pharmacy = pharmacy ?: throw c.m("pharmacy", "pharmacy", reader)
        )
    }

    override fun toJson(writer: s, value_: PharmacyDetailsResponse?) {
        // Null values are rejected; writing a nullable value needs the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.k("pharmacy")
        pharmacyDetailsEntityAdapter.toJson(writer, value_.pharmacy)
        writer.g()
    }
}
