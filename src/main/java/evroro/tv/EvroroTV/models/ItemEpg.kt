/*
 * An EPG programme entry that can be passed between Android components as a Parcelable.
 * writeToParcel writes every field in a fixed order. Each nullable number or boolean is preceded
 * by a presence flag of 1 or 0. CREATOR.createFromParcel reads the values back in exactly the same
 * order to rebuild the object, so any field added, removed or reordered on one side must be
 * changed identically on the other. isPlayNow compares the start and end timestamps with the
 * current time.
 */
package evroro.tv.EvroroTV.models

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * As a data class, equals, hashCode and copy cover all of these constructor properties, including
 * the mutable UI flags isSelected and isWatchLater.
 */
data class ItemEpg(
    var channelId: String?= null,
    var programId: String?= null,
    var title: String?= null,
    var description: String?= null,
    var image: String?= null,
    var isDvrRec: Boolean?= null,
    var timeStartTs: Int?= null,
    var recordedTs: Int?= null,
    var recordAvailableTs: Int?= null,
    var duration: Int?= null,
    var genreName: String?= null,
    var timeEndTs: Int?= null,
    var url: String?= null,
    var prevUrl: String?= null,
    var year: String?= null,
    var country: String?= null,
    var director: String?= null,
    var channelTitle: String?= null,
    var channelLogo: String?= null,
    var checkPoint: Int?= null,
    var isLocked: Boolean?= null,
    var isAdult: Boolean?= null,
    var isSelected: Boolean = false,
    var isWatchLater: Boolean = false,
    var season: Int?= null,
    var series: Int?= null,
    var availablePlansIds: ArrayList<Int>?= null,
    var actors: List<String>?= null
): Parcelable {

    /**
     * Returns false when either bound is missing; both bounds are inclusive, so with start 1000,
     * end 1060 and now 1060 the result is true.
     */
    fun isPlayNow(): Boolean{
        // Current time in milliseconds divided by 1000 and truncated to Int, so timeStartTs and
        // timeEndTs are compared as seconds.
        val nowTs = (Date().time / 1000).toInt()
        return timeStartTs != null && timeEndTs != null && timeStartTs!! <= nowTs && timeEndTs!! >= nowTs
    }

    /**
     * Zero means the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(channelId)
        parcel.writeString(programId)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(image)
        // A present value is written as flag 1 followed by the value (booleans as 1 or 0); null is
        // written as flag 0 alone. The reader relies on this to know whether a second int follows.
        if (isDvrRec != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isDvrRec == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (timeStartTs != null){
            parcel.writeInt(1)
            parcel.writeInt(timeStartTs!!)
        }else {
            parcel.writeInt(0)
        }
        if (recordedTs != null){
            parcel.writeInt(1)
            parcel.writeInt(recordedTs!!)
        }else {
            parcel.writeInt(0)
        }
        if (recordAvailableTs != null){
            parcel.writeInt(1)
            parcel.writeInt(recordAvailableTs!!)
        }else {
            parcel.writeInt(0)
        }
        if (duration != null){
            parcel.writeInt(1)
            parcel.writeInt(duration!!)
        }else {
            parcel.writeInt(0)
        }
        parcel.writeString(genreName)
        if (timeEndTs != null){
            parcel.writeInt(1)
            parcel.writeInt(timeEndTs!!)
        }else {
            parcel.writeInt(0)
        }
        parcel.writeString(url)
        parcel.writeString(prevUrl)
        parcel.writeString(year)
        parcel.writeString(country)
        parcel.writeString(director)
        parcel.writeString(channelTitle)
        parcel.writeString(channelLogo)
        if (checkPoint != null){
            parcel.writeInt(1)
            parcel.writeInt(checkPoint!!)
        }else {
            parcel.writeInt(0)
        }
        if (isLocked != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isLocked == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (isAdult != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isAdult == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // These two booleans are non-null, so each is written as a single int with no presence
        // flag, and the reader consumes exactly one int for each.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isWatchLater) 1 else 0)
        if (season != null){
            parcel.writeInt(1)
            parcel.writeInt(season!!)
        }else {
            parcel.writeInt(0)
        }
        if (series != null){
            parcel.writeInt(1)
            parcel.writeInt(series!!)
        }else {
            parcel.writeInt(0)
        }
        // A list is written as a flag, then its size, then each element; for example [3, 7]
        // becomes 1, 2, 3, 7, and null becomes just 0.
        if (availablePlansIds != null){
            parcel.writeInt(1)
            parcel.writeInt(availablePlansIds!!.size)
            availablePlansIds!!.forEach {
                parcel.writeInt(it)
            }
        } else {
            parcel.writeInt(0)
        }
        // writeStringList accepts null, and createStringArrayList on the reading side turns it
        // back into null.
        parcel.writeStringList(actors)
    }

    companion object{

        @JvmField
        val CREATOR: Parcelable.Creator<ItemEpg> = object : Parcelable.Creator<ItemEpg> {
            override fun createFromParcel(parcel: Parcel): ItemEpg {

                val channelId = parcel.readString()
                val programId = parcel.readString()
                val title = parcel.readString()
                val description = parcel.readString()
                val image = parcel.readString()
                // The flag is read in the condition first, and the value is read only when the
                // flag is non-zero. This keeps the parcel position in step with the writer's
                // layout; one read out of order would shift every later field.
                val isDvrRec = if (parcel.readInt()!=0) (parcel.readInt()!=0) else null
                val timeStartTs = if (parcel.readInt()!=0) (parcel.readInt()) else null
                val recordedTs = if (parcel.readInt()!=0) (parcel.readInt()) else null
                val recordAvailableTs = if (parcel.readInt()!=0) (parcel.readInt()) else null
                val duration = if (parcel.readInt()!=0) (parcel.readInt()) else null
                val genreName = parcel.readString()
                val timeEndTs = if (parcel.readInt()!=0) (parcel.readInt()) else null
                val url = parcel.readString()
                val prevUrl = parcel.readString()
                val year = parcel.readString()
                val country= parcel.readString()
                val director= parcel.readString()
                val channelTitle= parcel.readString()
                val channelLogo= parcel.readString()
                val checkPoint= if (parcel.readInt()!=0) (parcel.readInt()) else null
                val isLocked= if (parcel.readInt()!=0) (parcel.readInt()!=0) else null
                val isAdult= if (parcel.readInt()!=0) (parcel.readInt()!=0) else null
                // No flag precedes these two values, mirroring the writer; a value of 0 reads as
                // false.
                val isSelected= parcel.readInt()!=0
                val isWatchLater= parcel.readInt()!=0
                val season= if (parcel.readInt()!=0) (parcel.readInt()) else null
                val series= if (parcel.readInt()!=0) (parcel.readInt()) else null
                // Each plan id is read only after a non-zero flag and the element count, which is
                // used to pre-size the list.
                val availablePlansIds= if (parcel.readInt()!=0) {
                    var size = parcel.readInt()
                    val planIds = ArrayList<Int>(size)
                    // Counts size down to zero, reading exactly size ints so that the actors list
                    // that follows starts at the right position.
                    while (size != 0) {
                        planIds.add(parcel.readInt())
                        size--
                    }
                    planIds
                } else null
                val actors = parcel.createStringArrayList()
                // Arguments are passed positionally, so their order must match the constructor
                // parameter order, not the parcel read order.
                return ItemEpg(
                    channelId,
                    programId,
                    title,
                    description,
                    image,
                    isDvrRec,
                    timeStartTs,
                    recordedTs,
                    recordAvailableTs,
                    duration,
                    genreName,
                    timeEndTs,
                    url,
                    prevUrl,
                    year,
                    country,
                    director,
                    channelTitle,
                    channelLogo,
                    checkPoint,
                    isLocked,
                    isAdult,
                    isSelected,
                    isWatchLater,
                    season,
                    series,
                    availablePlansIds,
                    actors
                )
            }

            // Used by the framework when it needs a typed array for unparceling several ItemEpg
            // values; slots start as null.
            override fun newArray(size: Int): Array<ItemEpg?> {
                return arrayOfNulls(size)
            }

        }
    }
}
