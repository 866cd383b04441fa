package evroro.tv.EvroroTV.retrofit.pojoResponses.startImagesList

import com.squareup.moshi.Json
import evroro.tv.EvroroTV.retrofit.pojoResponses.ResponseData

/**
 * Reply of startup_images/get_list.
 */
data class StartImagesResponse(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "data") val data: ResponseData<List<Datum>>? = null
)

/**
 * A start screen picture for each orientation.
 */
data class Datum(
    @Json(name = "id") val id: String? = null,
    @Json(name = "image_portrait") val imagePortrait: String? = null,
    @Json(name = "image_landscape") val imageLandscape: String? = null
)
