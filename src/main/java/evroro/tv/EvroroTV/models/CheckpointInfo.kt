/*
 * Passes a position-save target between components as a Parcelable: the type, the movie or
 * programme id and, for movies, the stream id. The Parcel constructor reads the fields in the
 * order writeToParcel writes them. streamId goes through writeValue and readValue, so a null
 * survives the round trip.
 */
package evroro.tv.EvroroTV.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Where the player saves its position on leaving: type 1 is a movie (with its stream), 2 an EPG
 * programme.
 */
data class CheckpointInfo(
    val type: Int,
    val id: Int,
    val streamId: Int? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt(), parcel.readValue(Int::class.java.classLoader) as Int?)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeInt(id)
        parcel.writeValue(streamId)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * These codes differ from ItemPlayableEntityInfo's, where a movie is 2 and an EPG
         * programme is 3.
         */
        const val TYPE_MOVIE = 1
        const val TYPE_EPG = 2

        @JvmField
        val CREATOR = object : Parcelable.Creator<CheckpointInfo> {
            override fun createFromParcel(parcel: Parcel) = CheckpointInfo(parcel)
            override fun newArray(size: Int): Array<CheckpointInfo?> = arrayOfNulls(size)
        }
    }
}
