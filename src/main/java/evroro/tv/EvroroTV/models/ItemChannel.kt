/*
 * Holds one TV channel as the lists and the player pass it between screens. Every field is
 * nullable and mutable, so a channel can be filled in parts. It is Parcelable so it can travel in
 * bundles and intents, and CREATOR rebuilds it through the Parcel constructor. Numbers, flags,
 * maps and lists use the tagged writeValue and readValue, while strings use writeString and
 * readString.
 */
package evroro.tv.EvroroTV.models

import android.os.Parcel
import android.os.Parcelable

/**
 * A TV channel as the lists and the player use it. url plays the channel, prevUrl is the preview of
 * a locked one; urlQualities and urlTimeShiftQualities map a quality name ("auto", "sq", "hq",
 * "xhq", "uhq") to its address.
 */
data class ItemChannel(
    var id: Int? = null,
    var title: String? = null,
    var description: String? = null,
    var image: String? = null,
    var url: String? = null,
    var prevUrl: String? = null,
    var urlQualities: HashMap<String, String>? = null,
    var urlTimeShiftQualities: HashMap<String, String>? = null,
    var isTimeShiftAvailable: Boolean? = null,
    var isDvrRec: Boolean? = null,
    var isLocked: Boolean? = null,
    var isAdult: Boolean? = null,
    var isFavorite: Boolean? = null,
    var availablePlansIds: ArrayList<Int>? = null,
    var availablePlansNames: ArrayList<String>? = null
) : Parcelable {
    /**
     * readValue returns Any?, so these casts are unchecked and the element types of the maps and
     * lists are not verified. A field added to the class needs a read here at the same position as
     * its write below, or every later field is read into the wrong slot.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readValue(LOADER) as Int?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(LOADER) as HashMap<String, String>?,
        parcel.readValue(LOADER) as HashMap<String, String>?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as ArrayList<Int>?,
        parcel.readValue(LOADER) as ArrayList<String>?
    )

    /** Same order as the Parcel constructor reads; writeValue carries null itself. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(image)
        parcel.writeString(url)
        parcel.writeString(prevUrl)
        parcel.writeValue(urlQualities)
        parcel.writeValue(urlTimeShiftQualities)
        parcel.writeValue(isTimeShiftAvailable)
        parcel.writeValue(isDvrRec)
        parcel.writeValue(isLocked)
        parcel.writeValue(isAdult)
        parcel.writeValue(isFavorite)
        parcel.writeValue(availablePlansIds)
        parcel.writeValue(availablePlansNames)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * The class loader handed to every readValue; readValue uses it to load any class named in
         * the parcel.
         */
        private val LOADER = ItemChannel::class.java.classLoader

        @JvmField
        val CREATOR = object : Parcelable.Creator<ItemChannel> {
            override fun createFromParcel(parcel: Parcel) = ItemChannel(parcel)
            override fun newArray(size: Int): Array<ItemChannel?> = arrayOfNulls(size)
        }
    }
}
