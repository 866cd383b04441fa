/*
 * Converts between PricePeriod values and JSON objects, sharing one string adapter between days
 * and comment and one Price adapter among the three price keys. fromJson reads keys in any order,
 * clears one mask bit per key it reads, and builds the result through the default-argument
 * constructor. toJson always writes all five keys in declaration order.
 */
package evroro.tv.EvroroTV.retrofit.pojoResponses.plansInfo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import evroro.tv.EvroroTV.retrofit.pojoResponses.Price
import java.lang.reflect.Constructor

class PricePeriodJsonAdapter(moshi: Moshi) : JsonAdapter<PricePeriod>() {

    /**
     * Positions 0 to 4 give the branch numbers in fromJson and the mask bits cleared there, from
     * bit 0 for days to bit 4 for comment, so reordering these names breaks the mapping.
     */
    private val options:  JsonReader.Options = JsonReader.Options.of("days", "price", "old_price", "per_period_price", "comment")
     private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "days")
     private val nullablePriceAdapter: JsonAdapter<Price?> =
            moshi.adapter(Price::class.java, emptySet(), "price")

     @Volatile
    private var constructorRef: Constructor<PricePeriod>? = null
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("PricePeriod").append(')')
    }
    override fun fromJson(reader: JsonReader): PricePeriod {
        var days_: String? = null
        var price_: Price? = null
        var old_price: Price? = null
        var per_period_price: Price? = null
        var comment: String? = null

        // The constructor reads only the low five bits. With just price and comment present, bits
        // 1 and 4 are cleared while days, old_price and per_period_price keep their bits and take
        // their null defaults. A JSON null for a key that is read also gives null, so the two
        // cases produce the same object.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    days_ = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffeL.toInt()
                }
                1 -> {
                    price_ = nullablePriceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffdL.toInt()
                }
                2 -> {
                    old_price = nullablePriceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffbL.toInt()
                }
                3 -> {
                    per_period_price = nullablePriceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7L.toInt()
                }
                4 -> {
                    comment = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffefL.toInt()
                }
                -1 -> {
                    // Keys missing from options are dropped together with their values, so extra
                    // fields in the input do not make the decode fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The parameter types must match the five properties in order, followed by the mask and
        // the marker that Kotlin adds for default arguments. Otherwise getDeclaredConstructor
        // throws NoSuchMethodException.
        val localConstructor: Constructor<PricePeriod> = constructorRef ?: PricePeriod::class.java.getDeclaredConstructor(
                String::class.java, Price::class.java, Price::class.java, Price::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
        }
        return localConstructor.newInstance(days_, price_, old_price, per_period_price, comment, mask0, null)
    }
    override fun toJson(writer: JsonWriter, value_: PricePeriod?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("days")
        nullableStringAdapter.toJson(writer, value_.days)

        writer.name("price")
        nullablePriceAdapter.toJson(writer, value_.price)

        writer.name("old_price")
        nullablePriceAdapter.toJson(writer, value_.oldPrice)

        writer.name("per_period_price")
        nullablePriceAdapter.toJson(writer, value_.perPeriodPrice)

        writer.name("comment")
        nullableStringAdapter.toJson(writer, value_.comment)

        writer.endObject()
    }
}
