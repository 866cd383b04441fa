/*
 * Exposes the two AmediaAPI endpoints; each call fetches the client through the api getter and
 * passes its Call to RetrofitRepository.enqueue with tracking off.
 */
package evroro.tv.EvroroTV.repository

import androidx.lifecycle.MutableLiveData
import evroro.tv.EvroroTV.retrofit.amediaPojoResponses.init.AmediaInitResponse
import evroro.tv.EvroroTV.retrofit.amediaPojoResponses.media.AmediaMediaResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Sends the amedia player's calls, the same way RetrofitRepository sends the backend's: the
 * parsed reply, the parsed error body or null goes to the given LiveData. The amedia address is
 * the system property evroro.amedia.url, else the backend address. stopAllRequests does not stop these calls.
 */
object AmediaRetrofitRepository {

    interface AmediaAPI {
        @GET("amedia/init")
        fun init(): Call<AmediaInitResponse>

        @GET("amedia/media")
        fun media(@Query("view_token") viewToken: String): Call<AmediaMediaResponse>
    }

    private var service: AmediaAPI? = null
    private var serviceUrl: String? = null

    /**
     * Synchronized so that the check, the build and the storing of service and serviceUrl happen
     * as one step; changing either address property rebuilds the client at the next call, while
     * calls already sent keep the old one.
     */
    private val api: AmediaAPI
        @Synchronized get() {
            val url = System.getProperty("evroro.amedia.url") ?: RetrofitRepository.backendUrl()
            if (service == null || url != serviceUrl) {
                // redirectAbsolute is false, so no interceptor rewrites requests made by this
                // client.
                service = RetrofitRepository.buildRetrofit(url, false).create(AmediaAPI::class.java)
                serviceUrl = url
            }
            return service!!
        }

    /**
     * The explicit class gives the error-body converter the reply type to parse into.
     */
    fun amediaInit(data: MutableLiveData<AmediaInitResponse>) =
        RetrofitRepository.enqueue(api.init(), data, AmediaInitResponse::class.java, false)

    fun amediaMedia(data: MutableLiveData<AmediaMediaResponse>, viewToken: String) =
        RetrofitRepository.enqueue(api.media(viewToken), data, AmediaMediaResponse::class.java, false)
}
