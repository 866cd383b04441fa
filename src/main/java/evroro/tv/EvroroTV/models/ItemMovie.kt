/*
 * ItemMovie holds one catalog item's metadata, with every property nullable and mutable, and lets
 * it be passed through an Android Parcel. writeToParcel and the Parcel constructor must handle the
 * properties in exactly the same order, because a Parcel carries no field names, only a flat run
 * of values. Nullable numbers, booleans and lists are framed by a presence flag so that null
 * survives the round trip, while strings rely on Parcel's own null handling. The companion object
 * supplies the CREATOR that Android needs to rebuild instances, plus shared integer and string
 * constants for groups, categories, sort keys and aggregators.
 */
package evroro.tv.EvroroTV.models

import android.os.Parcel
import android.os.Parcelable

/**
 * As a data class, equals, hashCode, toString and copy cover all 34 constructor properties; since
 * they are all var, changing one after the object is placed in a hash-based set or map changes its
 * hash.
 */
data class ItemMovie(
    var id: Int? = null,
    var streamId: Int? = null,
    var title: String? = null,
    var description: String? = null,
    var image: String? = null,
    var year: String? = null,
    var country: String? = null,
    var channelTitle: String? =  null,
    var channelLogo: String? = null,
    var categoryTitle: String? = null,
    var recordedTs: Int? = null,
    var recordAvailableTs: Int? = null,
    var duration: Int? = null,
    var streamDuration: Int? = null,
    var director: String? = null,
    var actors: String? = null,
    var url: String? = null,
    var aggregatorId: Int? = null,
    var ratingImdb: String? = null,
    var availablePlansIds: ArrayList<Int>? = null,
    var availablePlansNames: ArrayList<String>? = null,
    var isFree: Boolean? = null,
    var isFreeForRegistered: Boolean? = null,
    var language: String? = null,
    var isLocked: Boolean? = null,
    var isAdult: Boolean? = null,
    var isFavorite: Boolean? = null,
    var checkPoint: Int? = null,
    var iviContentId: Int? = null,
    var iviSession: String? = null,
    var amediaItemId: Int? = null,
    var episodeDuration: Int? = null,
    var trailerUrl: String? = null,
    var groupChildren: Boolean? = null
):Parcelable{
    // Nullable numbers, booleans and lists are stored as a presence flag (1/0) followed by the value.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        if (parcel.readInt() != 0) {
            // n is the size that writeToParcel wrote just after the flag, so the list is presized
            // to it; for example [5, 9] is written as 1, 2, 5, 9, giving n = 2 and then reads of 5
            // and 9.
            val n = parcel.readInt()
            val planIds= ArrayList<Int>(n)
            // The loop variable is unused; counting down only fixes the number of reads at n, and
            // add appends, so the original element order is kept.
            for (i in n downTo 1) {
                planIds.add(parcel.readInt())
            }
            planIds
        } else {
            // A flag of 0 gives null, which stays distinct from an empty list, written as 1, 0.
            null
        },
        if (parcel.readInt() != 0) {
            val n = parcel.readInt()
            // readString may return null, so the list is filled as String? and then cast to the
            // declared type without copying.
            val planNames = ArrayList<String?>(n)
            for (i in n downTo 1) {
                planNames.add(parcel.readString())
            }
            @Suppress("UNCHECKED_CAST")
            (planNames as ArrayList<String>)
        } else {
            null
        },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0) {
    }

    /**
     * Each value written here is read back by the Parcel constructor in the same position, so
     * adding, removing or reordering a property means changing both places together; flags is not
     * used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The let block ends in writeInt, which returns Unit and never null, so the run branch
        // executes only when the property itself is null. The outcome is 1 followed by the value,
        // or a lone 0.
        id?.let{
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?: kotlin.run {
            parcel.writeInt(0)
        }
        streamId?.let{
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(image)
        parcel.writeString(year)
        parcel.writeString(country)
        parcel.writeString(channelTitle)
        parcel.writeString(channelLogo)
        parcel.writeString(categoryTitle)
        recordedTs?.let{
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?: kotlin.run {
            parcel.writeInt(0)
        }
        recordAvailableTs?.let{
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?: kotlin.run {
            parcel.writeInt(0)
        }
        duration?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?: kotlin.run {
            parcel.writeInt(0)
        }
        streamDuration?.let{
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeString(director)
        parcel.writeString(actors)
        parcel.writeString(url)
        aggregatorId?.let{
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeString(ratingImdb)
        availablePlansIds?.let {
            parcel.writeInt(1)
            // The count goes before the elements so the reader knows how many to consume; the
            // flag, count and each element take one slot apiece.
            parcel.writeInt(it.size)
            for (item in it){
                parcel.writeInt(item)
            }
        }?: kotlin.run {
            parcel.writeInt(0)
        }
        availablePlansNames?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (item in it){
                parcel.writeString(item)
            }
        }?: kotlin.run {
            parcel.writeInt(0)
        }
        isFree?.let{
            parcel.writeInt(1)
            // A boolean takes two ints, the presence flag and then 1 or 0, so true writes 1, 1;
            // false writes 1, 0; and null writes a single 0.
            parcel.writeInt(if(it) 1 else 0)
        }?: run {
            parcel.writeInt(0)
        }
        isFreeForRegistered?.let{
            parcel.writeInt(1)
            parcel.writeInt(if(it) 1 else 0)
        }?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(language)
        isLocked?.let{
            parcel.writeInt(1)
            parcel.writeInt(if(it) 1 else 0)
        }?: run{
            parcel.writeInt(0)
        }
        isAdult?.let{
            parcel.writeInt(1)
            parcel.writeInt(if(it) 1 else 0)
        }?: run{
            parcel.writeInt(0)
        }
        isFavorite?.let{
            parcel.writeInt(1)
            parcel.writeInt(if(it) 1 else 0)
        }?: run {
            parcel.writeInt(0)
        }
        checkPoint?.let{
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?: run {
            parcel.writeInt(0)
        }
        iviContentId?.let{
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(iviSession)
        amediaItemId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        episodeDuration?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(trailerUrl)
        // groupChildren is the last value in the stream, and the constructor reads it last as
        // well.
        groupChildren?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        }?: run {
            parcel.writeInt(0)
        }
    }

    /**
     * Returning 0 declares that no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ItemMovie> {
            override fun createFromParcel(parcel: Parcel): ItemMovie {
                return ItemMovie(parcel)
            }

            // Android uses this to allocate typed arrays when unparcelling; the slots start null
            // and are filled afterwards.
            override fun newArray(size: Int): Array<ItemMovie?> {
                return arrayOfNulls(size)
            }
        }

        const val WATCH_LATER = -2

        const val GROUP_ALL = 0
        const val GROUP_MOVIE = 42
        const val GROUP_SHOW = 78
        const val GROUP_SERIES = 243
        const val GROUP_KIDS = 64

        const val CATEGORY_ALL = 0

        /**
         * Each sort option pairs an integer id with the string key that follows it, such as
         * SORT_BY_YEAR_ID with SORT_BY_YEAR.
         */
        const val SORT_RECOMMENDED_ID = 1
        const val SORT_RECOMMENDED = "order_id"
        const val SORT_BY_YEAR_ID = 2
        const val SORT_BY_YEAR = "year"
        const val SORT_BY_RATING_ID = 3
        const val SORT_BY_RATING = "rating_imdb"

        const val AGGREGATOR_IVI = 91
        const val AGGREGATOR_TVZAVR = 99
        const val AGGREGATOR_AMEDIA = 107

    }
}
