/*
 * Describes the entity now playing for the player as an immutable Parcelable, so it can be handed
 * to a player screen in a bundle. writeToParcel and the Parcel constructor must keep the same
 * field order. Numbers and lists use the tagged writeValue and readValue so null survives, while
 * name and imageUrl use writeString, which also keeps null.
 */
package evroro.tv.EvroroTV.models

import android.os.Parcel
import android.os.Parcelable

/**
 * What the player shows about the playing entity. entityType: 1 channel, 2 movie or episode, 3 EPG
 * programme. availablePlansNames holds the names of the plans that unlock it, availablePlansIds
 * their ids.
 */
data class ItemPlayableEntityInfo(
    val entityType: Int? = null,
    val name: String? = null,
    val aggregatorId: Int? = null,
    val imageUrl: String? = null,
    val availablePlansNames: ArrayList<String>? = null,
    val availablePlansIds: ArrayList<Int>? = null,
    val channelId: Int? = null
) : Parcelable {
    /**
     * Reads follow the write order exactly: swapping two of them would, for example, put
     * aggregatorId into entityType.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readValue(LOADER) as Int?,
        parcel.readString(),
        parcel.readValue(LOADER) as Int?,
        parcel.readString(),
        parcel.readValue(LOADER) as ArrayList<String>?,
        parcel.readValue(LOADER) as ArrayList<Int>?,
        parcel.readValue(LOADER) as Int?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(entityType)
        parcel.writeString(name)
        parcel.writeValue(aggregatorId)
        parcel.writeString(imageUrl)
        parcel.writeValue(availablePlansNames)
        parcel.writeValue(availablePlansIds)
        parcel.writeValue(channelId)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * These type codes differ from CheckpointInfo's, where a movie is 1 and an EPG programme
         * is 2, so the two sets of codes are not interchangeable.
         */
        const val TYPE_CHANNEL = 1
        const val TYPE_MOVIE = 2
        const val TYPE_EPG = 3
        private val LOADER = ItemPlayableEntityInfo::class.java.classLoader

        @JvmField
        val CREATOR = object : Parcelable.Creator<ItemPlayableEntityInfo> {
            override fun createFromParcel(parcel: Parcel) = ItemPlayableEntityInfo(parcel)
            override fun newArray(size: Int): Array<ItemPlayableEntityInfo?> = arrayOfNulls(size)
        }
    }
}
