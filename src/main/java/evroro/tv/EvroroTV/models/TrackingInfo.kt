/*
 * Carries a watched item between Android components as a Parcelable, written and read in one fixed
 * field order.
 */
package evroro.tv.EvroroTV.models

import android.os.Parcel
import android.os.Parcelable

/**
 * What the player reports as watched: type 1 is a movie (with its stream), 2 a channel, 3 an EPG
 * programme.
 */
data class TrackingInfo(
    val type: Int,
    val id: Int,
    val streamId: Int? = null
) : Parcelable {
    /**
     * Reads type, id and streamId in writeToParcel's order; streamId uses readValue, so a null
     * written by writeValue comes back as null.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt(), parcel.readValue(Int::class.java.classLoader) as Int?)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeInt(id)
        parcel.writeValue(streamId)
    }

    override fun describeContents(): Int = 0

    companion object {
        const val TYPE_MOVIE = 1
        const val TYPE_CHANNEL = 2
        const val TYPE_EPG = 3

        /**
         * Android looks up this static CREATOR field when unparcelling.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<TrackingInfo> {
            override fun createFromParcel(parcel: Parcel) = TrackingInfo(parcel)
            override fun newArray(size: Int): Array<TrackingInfo?> = arrayOfNulls(size)
        }
    }
}
