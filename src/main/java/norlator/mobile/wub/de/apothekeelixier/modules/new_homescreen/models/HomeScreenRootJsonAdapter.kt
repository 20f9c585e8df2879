/*
 * Reads and writes HomeScreenRoot as a JSON object with seven properties: four layouts, a zip
 * version, a colour and a customer number. fromJson reads each known key through one of three
 * shared Moshi adapters and clears one bit of a mask per key seen. If all seven were seen it calls
 * the primary constructor directly. Otherwise it passes the mask to a defaults constructor found
 * by reflection, so absent properties take their declared defaults. toJson writes all seven names
 * in a fixed order.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import norlator.mobile.wub.de.apothekeelixier.modules.widgets.ForceToColorInt

import java.lang.reflect.Constructor

internal class HomeScreenRootJsonAdapter(moshi: Moshi) : JsonAdapter<HomeScreenRoot>() {
    /**
     * The index of each name here is what selectName returns, so the when branches in fromJson
     * depend on this order; inserting or moving a name shifts every case after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("smartphoneLayout", "smartphoneLayoutDark", "tabletLayout", "tabletLayoutDark", "layoutZipVersion", "pharmacyColor", "customerNumber")
    private val layoutAdapter: JsonAdapter<HomeScreenLayout> = moshi.adapter(HomeScreenLayout::class.java, emptySet(), "smartphoneLayout")
    /**
     * Shared by layoutZipVersion and customerNumber; both stay nullable, so a JSON null is stored
     * rather than rejected.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "layoutZipVersion")
    /**
     * Types.getFieldJsonQualifierAnnotations finds this field by the name string below and reads
     * its qualifier annotations, so the field name and that string must match for the
     * ForceToColorInt-qualified Int adapter to be chosen.
     */
    @field:ForceToColorInt
    private val intAtForceToColorIntAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, Types.getFieldJsonQualifierAnnotations(HomeScreenRootJsonAdapter::class.java, "intAtForceToColorIntAdapter"), "pharmacyColor")
    @Volatile
    private var constructorRef: Constructor<HomeScreenRoot>?
            = null

    override fun toString(): String = "GeneratedJsonAdapter(HomeScreenRoot)"

    override fun fromJson(reader: JsonReader): HomeScreenRoot {
        var smartphoneLayout: HomeScreenLayout? = null
        var smartphoneLayoutDark: HomeScreenLayout? = null
        var tabletLayout: HomeScreenLayout? = null
        var tabletLayoutDark: HomeScreenLayout? = null
        var layoutZipVersion: String? = null
        // If the key is absent this 0 is still passed, but the set mask bit makes the defaults
        // constructor ignore it.
        var pharmacyColor: Int = 0
        var customerNumber: String? = null
        // A cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names not in options are dropped together with their value, so extra keys do
                    // not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    smartphoneLayout = layoutAdapter.fromJson(reader)
                    // Each key clears its own bit, from bit 0 here up to bit 6 for customerNumber;
                    // a repeated key clears the same bit again and its last value wins.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    smartphoneLayoutDark = layoutAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    tabletLayout = layoutAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    tabletLayoutDark = layoutAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    layoutZipVersion = stringAdapter.fromJson(reader)

                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    // Only this property rejects an explicit null, since it is a primitive Int;
                    // the error names the property, the JSON key and the reader's path.
                    val _result = intAtForceToColorIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pharmacyColor", "pharmacyColor", reader)
                    pharmacyColor = _result
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    customerNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // With all seven bits cleared mask0 is 0xffffff80. If only customerNumber is missing, bit
        // 6 stays set, mask0 is 0xffffffc0, and the reflective branch runs.
        if (mask0 == 0xffffff80.toInt()) {
            return HomeScreenRoot(smartphoneLayout, smartphoneLayoutDark, tabletLayout, tabletLayoutDark, layoutZipVersion, pharmacyColor, customerNumber)
        } else {
            // Missing properties are filled in by the synthetic defaults constructor
            var localConstructor: Constructor<HomeScreenRoot>? = this.constructorRef
            // The defaults constructor takes the seven properties in declared order, then the mask
            // as an int, then a marker; any mismatch in these types makes getDeclaredConstructor
            // throw.
            var constructorVal: Constructor<HomeScreenRoot> = localConstructor ?:
                    HomeScreenRoot::class.java.getDeclaredConstructor(HomeScreenLayout::class.java, HomeScreenLayout::class.java, HomeScreenLayout::class.java, HomeScreenLayout::class.java, String::class.java, Int::class.javaPrimitiveType!!, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructorVal
            // The trailing null fills the marker parameter.
            return constructorVal.newInstance(smartphoneLayout, smartphoneLayoutDark, tabletLayout, tabletLayoutDark, layoutZipVersion, pharmacyColor, customerNumber, mask0, null)
        }
    }
    override fun toJson(writer: JsonWriter, value_: HomeScreenRoot?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("smartphoneLayout")
        layoutAdapter.toJson(writer, value_.smartphoneLayout)
        writer.name("smartphoneLayoutDark")
        layoutAdapter.toJson(writer, value_.smartphoneLayoutDark)
        writer.name("tabletLayout")
        layoutAdapter.toJson(writer, value_.tabletLayout)
        writer.name("tabletLayoutDark")
        layoutAdapter.toJson(writer, value_.tabletLayoutDark)
        writer.name("layoutZipVersion")
        stringAdapter.toJson(writer, value_.layoutZipVersion)
        writer.name("pharmacyColor")
        intAtForceToColorIntAdapter.toJson(writer, value_.pharmacyColor)
        writer.name("customerNumber")
        stringAdapter.toJson(writer, value_.customerNumber)
        writer.endObject()
    }
}
