/*
 * Wraps each RestAPI endpoint in a method that reads the current auth key, builds the Call and
 * hands it to send, sendFlag or fetch. retrofit() builds the Retrofit client and its RestAPI
 * service together and keeps them until the address property changes; AmediaRetrofitRepository
 * reuses buildRetrofit, moshi and enqueue. Calls sent through send, sendFlag, fetch or
 * getDateFromPing stay in the shared calls set until their callback runs, which is how
 * stopAllRequests finds them. Methods taking a MutableLiveData post into the caller's holder, so
 * repeated requests share it; methods returning LiveData make a new holder each time.
 */
package evroro.tv.EvroroTV.repository

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import evroro.tv.EvroroTV.App
import evroro.tv.EvroroTV.models.ItemMovie
import evroro.tv.EvroroTV.retrofit.RestAPI
import evroro.tv.EvroroTV.retrofit.pojoResponses.amediaToken.AmediaTokenResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.auth.AuthResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.bannersBrowse.BannersBrowseResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.changeAccPassword.ChangeAccountPasswordResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.channelFavorites.ChannelsFavoritesListResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.channelInfo.ChannelInfoResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.channelsBrowse.ChannelsBrowseResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.channelsCategory.ChannelsCategoriesResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.checkEmail.CheckEmailResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.childProfile.ChildProfilePasswordCheckResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.childProfile.ChildProfilePasswordResetResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.childProfile.ChildProfilePasswordSetResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.documents.DocumentsGetResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.dvrCategoriesFilter.DvrCategoriesResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.dvrChannelsFilter.DvrChannelsResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.epgBrowseAll.EpgBrowseAllResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.epgBrowseByChannel.EpgBrowseByChannelResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.epgByCategory.EpgByCategoryResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.epgByIds.EpgByIdsResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.epgCheckpointLoad.EpgCheckpointLoadResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.epgNext.EpgNextResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.epgProgramInfo.EpgProgramInfoResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.epgProgramSimilar.EpgProgramSimilarInfoResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.errorCodes.ErrorCodesResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.googleRegistration.GoogleRegistrationOrLoginResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.history.channel.ChannelHistoryResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.history.epg.EpgHistoryResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.history.movie.MovieHistoryResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.login.LoginResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.messageMarkAsComplete.MessageMarkAsCompleteResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.messageMarkAsRead.MessageMarkAsReadResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.messagesBrowse.MessagesBrowseResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.messagesNewCount.MessageCountOfNewResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.messagesRemove.MessagesRemoveResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.movieBrowse.MoviesBrowseResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.movieByIds.MoviesByIdsResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.movieCategories.MovieCategoriesResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.movieGroups.MovieGroupsResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.movieInfo.MovieInfoResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.movieOrEpgWatchLaterList.EpgLaterListResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.movieOrEpgWatchLaterList.MovieLaterListResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.movieOrEpgWatchLaterList.MovieOrEpgWatchLaterListResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.moviesCheckPoints.MovieCheckPointsResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.planBuy.PlanBuyResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.planChannels.PlanChannelsResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.plansBrowse.PlansBrowseResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.plansBrowseByChannel.PlansBrowseByChannelResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.plansCategory.PlanCategoriesResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.plansInfo.PlanInfoResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.plansMyActive.PlansMyActiveResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.platon.PlatonResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.profile.GetProfileResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.profileSet.SetProfileResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.promoMarker.PromoMarkerResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.pushEnable.PushMessageEnableResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.push_interaction.PushInteractionResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.radioBrowse.RadioBrowseResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.radioCategory.RadioCategoriesResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.radioFavorite.RadioFavoritesListResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.radioInfo.RadioStationInfoResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.recommendation.RecommendationResp
import evroro.tv.EvroroTV.retrofit.pojoResponses.registration.RegistrationResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.resetPassRequest.ResetPassResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.search.SearchResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.searchChannels.SearchChannelsResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.searchMovies.SearchMoviesResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.searchRadio.SearchRadioResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.startImagesList.StartImagesResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.testEcho.TestEcho
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Date

/**
 * Sends the backend requests. Every call goes out with the stored authorization key and posts the
 * parsed reply to the LiveData it was given: the body on success, the error body (parsed the same
 * way, so callers see its Errors) on a non-2xx reply, null when no reply came or it did not parse.
 * Calls with no body post true for a 2xx reply, false otherwise.
 */
object RetrofitRepository {

    /** System property that names the backend address; read whenever the client is built. */
    const val BACKEND_URL_PROPERTY = "evroro.backend.url"
    /**
     * Used whenever the property is absent; Retrofit's baseUrl throws unless the address path ends
     * in a slash, so an override must keep one too.
     */
    const val DEFAULT_BACKEND_URL = "https://api.streaming.example/"
    /**
     * CLIENT_KEY, DEVICE_TYPE and OS_NAME are sent unchanged by both authKeyTest and
     * authorization.
     */
    private const val CLIENT_KEY = "evroro_android_tv"
    private const val DEVICE_TYPE = "android"
    private const val OS_NAME = "android"

    /** Push token sent with authorization and push calls; set it once the token is known. */
    @JvmStatic
    var pushToken: String = ""

    /**
     * Shared by every client that buildRetrofit makes, so both repositories parse replies and
     * error bodies with the same adapters; addLast leaves Moshi's built-in adapters ahead of the
     * reflective Kotlin one.
     */
    val moshi: Moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()

    /**
     * Calls that stopAllRequests may cancel; every read and write holds the set's own lock,
     * because requests can start, finish and be cancelled on different threads.
     */
    private val calls = HashSet<Call<*>>()
    /**
     * retrofit, service and serviceUrl are only changed together, inside the synchronized
     * retrofit(); serviceUrl records the address the other two were built for.
     */
    private var retrofit: Retrofit? = null
    private var service: RestAPI? = null
    private var serviceUrl: String? = null

    /**
     * Read afresh at each call, so setting or clearing the property takes effect at the next
     * request.
     */
    fun backendUrl(): String = System.getProperty(BACKEND_URL_PROPERTY) ?: DEFAULT_BACKEND_URL

    /**
     * Built on first use and again whenever the address setting has changed. With the setting
     * present, the absolute addresses in RestAPI (ping, recommendations) are sent to the same
     * host, keeping their path.
     */
    @Synchronized
    fun retrofit(): Retrofit {
        // Example: the property is set after the first request; url now differs from serviceUrl,
        // so the client and the service are rebuilt for the new address.
        val url = backendUrl()
        if (retrofit == null || url != serviceUrl) {
            // The rewrite is on only when the property is set; with the default address, absolute
            // URLs in RestAPI go out unchanged.
            retrofit = buildRetrofit(url, System.getProperty(BACKEND_URL_PROPERTY) != null)
            // Recreating service together with its client keeps api from returning a service bound
            // to an older address.
            service = retrofit!!.create(RestAPI::class.java)
            serviceUrl = url
        }
        return retrofit!!
    }

    /**
     * HttpUrl.get throws IllegalArgumentException on a malformed address, so a bad property value
     * throws out of the next repository call rather than being skipped.
     */
    fun buildRetrofit(url: String, redirectAbsolute: Boolean): Retrofit {
        val base = HttpUrl.get(url)
        val client = OkHttpClient.Builder()
        // Requests already at the base host and port pass untouched; any other request keeps its
        // path and query and takes the base scheme, host and port.
        if (redirectAbsolute) client.addInterceptor { chain ->
            val request = chain.request()
            val old = request.url()
            // Example: with a base on port 8080, a request to another host on port 443 for /ping
            // is sent to the base host on port 8080, still for /ping.
            if (old.host() == base.host() && old.port() == base.port()) chain.proceed(request)
            else chain.proceed(request.newBuilder().url(
                old.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build()).build())
        }
        // Moshi is the only converter, so every reply and error body is parsed as JSON.
        return Retrofit.Builder().baseUrl(base).client(client.build())
            .addConverterFactory(MoshiConverterFactory.create(moshi)).build()
    }

    /**
     * Calling retrofit() first builds or refreshes service for the current address, so service is
     * never read before it exists.
     */
    private val api: RestAPI
        get() {
            retrofit()
            return service!!
        }

    /**
     * Read at every request, so a key stored after authorization is used by the next call without
     * rebuilding anything.
     */
    private val key: String
        get() = App.getAuthKey() ?: ""

    /**
     * The reified T gives enqueue the class that the error body is parsed into, which erasure
     * would otherwise hide at runtime.
     */
    private inline fun <reified T> send(call: Call<T>, data: MutableLiveData<T>): Call<T> =
        enqueue(call, data, T::class.java)

    /**
     * Posts the body, the parsed error body, or null; see the class comment. An untracked call is
     * left alone by stopAllRequests.
     */
    fun <T> enqueue(call: Call<T>, data: MutableLiveData<T>, type: Type, tracked: Boolean = true): Call<T> {
        // The call is added before enqueue, so a stopAllRequests that runs right after already
        // finds it.
        if (tracked) synchronized(calls) { calls.add(call) }
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                // Removal runs for untracked calls too; removing a call that is not in the set
                // changes nothing.
                synchronized(calls) { calls.remove(call) }
                // Example: a 200 reply posts its body, a 204 posts null, a 401 with a JSON error
                // body posts that body parsed as T, and a 500 with an HTML page posts null.
                data.postValue(if (response.isSuccessful) response.body() else errorBody(response, type))
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                synchronized(calls) { calls.remove(call) }
                // Network errors, a success body Moshi cannot parse and cancellation all land
                // here, so the holder cannot tell them apart.
                data.postValue(null)
            }
        })
        return call
    }

    /**
     * Uses the current client's converter for the success type; an error body that is empty or not
     * valid JSON for that type throws, and the catch turns that into null.
     */
    private fun <T> errorBody(response: Response<T>, type: Type): T? = try {
        response.errorBody()?.let { retrofit().responseBodyConverter<T>(type, arrayOf()).convert(it) }
    } catch (e: Exception) {
        null
    }

    /**
     * Always tracked, so a cancelled flag call posts false; the reply body is never read, only the
     * status.
     */
    private fun sendFlag(call: Call<Void>, data: MutableLiveData<Boolean>) {
        synchronized(calls) { calls.add(call) }
        call.enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                synchronized(calls) { calls.remove(call) }
                data.postValue(response.isSuccessful)
            }

            override fun onFailure(call: Call<Void>, t: Throwable) {
                synchronized(calls) { calls.remove(call) }
                data.postValue(false)
            }
        })
    }

    /**
     * A fresh holder per call means an observer sees only the reply to the request it started.
     */
    private inline fun <reified T> fetch(call: Call<T>): LiveData<T> =
        MutableLiveData<T>().also { send(call, it) }

    /** Cancels every call in flight; their holders get null (or false). */
    fun stopAllRequests() {
        // The set is copied and cleared under the lock and the calls are cancelled after it is
        // released, so the lock is held only briefly; callbacks that follow find their call
        // already gone.
        val inFlight = synchronized(calls) { calls.toList().also { calls.clear() } }
        // Cancelling a call that has already completed changes nothing, so a call that finishes
        // during this loop posts its real reply.
        inFlight.forEach { it.cancel() }
    }

    /**
     * errorCodes, like most methods here, only adds the stored key and passes the reply type on to
     * send.
     */
    fun errorCodes(data: MutableLiveData<ErrorCodesResponse>) = send(api.errorCodes(key), data)

    /**
     * The key is checked together with the client constants and the current pushToken, which is
     * read when this call is built.
     */
    fun authKeyTest(data: MutableLiveData<AuthResponse>) =
        send(api.securityAuthKeyTest(CLIENT_KEY, DEVICE_TYPE, OS_NAME, key, pushToken), data)

    /**
     * Sends device details in place of a key; a null Build field goes out as an empty string.
     */
    fun authorization(data: MutableLiveData<AuthResponse>, serialNumber: String) = send(
        api.securityAuthWithDeviceInfo(CLIENT_KEY, DEVICE_TYPE, Build.BRAND ?: "", Build.MODEL ?: "", serialNumber,
            OS_NAME, Build.VERSION.RELEASE ?: "", pushToken), data)

    fun login(data: MutableLiveData<LoginResponse>, login: String, password: String) =
        send(api.login(key, login, password), data)

    fun loginFB(data: MutableLiveData<LoginResponse>, token: String, userId: String, password: String, manualEmail: String) =
        send(api.loginFacebook(key, token, userId, password, manualEmail), data)

    /**
     * Posts true only for a 2xx reply; a failed or cancelled logout posts false, so the holder
     * cannot tell which of the two happened.
     */
    fun logout(data: MutableLiveData<Boolean>) = sendFlag(api.logout(key), data)

    fun checkEmail(data: MutableLiveData<CheckEmailResponse>, email: String) = send(api.checkEmail(key, email), data)

    fun profile(data: MutableLiveData<GetProfileResponse>) = send(api.getProfile(key), data)

    fun registerUser(data: MutableLiveData<RegistrationResponse>, email: String, password: String,
                     firstName: String, lastName: String, phone: String) =
        send(api.registerUser(key, email, password, firstName, lastName, phone), data)

    fun googleRegisterOrLoginUser(data: MutableLiveData<GoogleRegistrationOrLoginResponse>, idToken: String, password: String) =
        send(api.registerGoogleUser(key, idToken, password), data)

    fun bannersBrowse(data: MutableLiveData<BannersBrowseResponse>, categories: IntArray, tags: Array<String>) =
        send(api.bannersBrowse(key, categories, tags), data)

    fun channelsBrowse(data: MutableLiveData<ChannelsBrowseResponse>, category: Int, limit: Int, offset: Int) =
        send(api.channelsBrowse(key, category, limit, offset), data)

    fun channelsBrowseFavorite(data: MutableLiveData<ChannelsBrowseResponse>, limit: Int, offset: Int) =
        send(api.channelsBrowseFavorite(key, limit, offset), data)

    fun channelInfo(data: MutableLiveData<ChannelInfoResponse>, channelId: Int) = send(api.channelInfo(key, channelId), data)

    fun channelsCategories(data: MutableLiveData<ChannelsCategoriesResponse>) = send(api.channelsCategories(key), data)

    /**
     * Both add and remove reply with ChannelsFavoritesListResponse, the same type that
     * channelsListFavorites posts.
     */
    fun channelAddToFavorites(data: MutableLiveData<ChannelsFavoritesListResponse>, channelId: Int) =
        send(api.channelAddToFavorite(key, channelId), data)

    fun channelRemoveFromFavorites(data: MutableLiveData<ChannelsFavoritesListResponse>, channelId: Int) =
        send(api.channelRemoveFromFavorite(key, channelId), data)

    fun channelsListFavorites(data: MutableLiveData<ChannelsFavoritesListResponse>) = send(api.channelsListFavorites(key), data)

    /**
     * The list is copied into an IntArray for the request, so later changes to the list do not
     * reach it.
     */
    fun epgCurrent(data: MutableLiveData<EpgNextResponse>, list: ArrayList<Int>) = send(api.epgCurrent(key, list.toIntArray()), data)

    fun epgNext(data: MutableLiveData<EpgNextResponse>, list: ArrayList<Int>) = send(api.epgNext(key, list.toIntArray()), data)

    /** An empty date means no date: the field is left out. */
    fun epgBrowseByChannel(data: MutableLiveData<EpgBrowseByChannelResponse>, channelId: Int, startDate: String,
                           stopDate: String, topSorting: Int, recordedOnly: Int) =
        send(api.epgBrowseByChannel(key, channelId, startDate.ifEmpty { null }, stopDate.ifEmpty { null },
            topSorting, recordedOnly), data)

    /**
     * An empty date becomes null, which Retrofit leaves out of the request; any other text goes as
     * given.
     */
    fun epgBrowseAll(data: MutableLiveData<EpgBrowseAllResponse>, date: String, limit: Int, offset: Int,
                     topSorting: Int, recordedOnly: Int) =
        send(api.epgBrowseAll(key, date.ifEmpty { null }, limit, offset, topSorting, recordedOnly), data)

    fun epgProgramInfo(data: MutableLiveData<EpgProgramInfoResponse>, programId: Int, watchLater: Int) =
        send(api.epgProgramInfo(key, programId, watchLater), data)

    fun epgProgramSimilarInfo(data: MutableLiveData<EpgProgramSimilarInfoResponse>, programId: Int, limit: Int, offset: Int) =
        send(api.epgProgramSimilarInfo(key, programId, limit, offset), data)

    /**
     * Same empty-date rule as epgBrowseAll; categoryIds go as given.
     */
    fun epgByCategory(data: MutableLiveData<EpgByCategoryResponse>, categoryIds: IntArray, date: String, limit: Int,
                      offset: Int, topSorting: Int, recordedOnly: Int) =
        send(api.epgByCategory(key, categoryIds, date.ifEmpty { null }, limit, offset, topSorting, recordedOnly), data)

    /** Not adult and in the recommended order unless told otherwise. */
    fun moviesBrowse(data: MutableLiveData<MoviesBrowseResponse>, limit: Int, offset: Int, categoryIds: IntArray, groupIds: IntArray,
                     sort: String = ItemMovie.SORT_RECOMMENDED, direction: String = "asc", isAdult: Int = 0) =
        send(api.movieBrowse(key, isAdult, sort, direction, limit, offset, categoryIds, groupIds, null), data)

    /**
     * title goes as given, even when empty, unlike the dates of the EPG calls.
     */
    fun radioBrowse(data: MutableLiveData<RadioBrowseResponse>, limit: Int, offset: Int, title: String,
                    categoryIds: IntArray, countryIds: IntArray) =
        send(api.radioBrowse(key, limit, offset, title, categoryIds, countryIds), data)

    /**
     * Favourites reply with the same RadioBrowseResponse as radioBrowse, so one mapping through
     * toItemRadio serves both.
     */
    fun radioFavoriteBrowse(data: MutableLiveData<RadioBrowseResponse>, limit: Int, offset: Int) =
        send(api.radioFavoriteBrowse(key, limit, offset), data)

    fun radioCategories(data: MutableLiveData<RadioCategoriesResponse>) = send(api.radiosCategories(key), data)

    /**
     * Add and remove both reply with the favourites list type that radioListFavorites posts.
     */
    fun radioAddToFavorites(data: MutableLiveData<RadioFavoritesListResponse>, stationId: Int) =
        send(api.radioAddToFavorite(key, stationId), data)

    fun radioRemoveFromFavorites(data: MutableLiveData<RadioFavoritesListResponse>, stationId: Int) =
        send(api.radioRemoveFromFavorite(key, stationId), data)

    fun radioListFavorites(data: MutableLiveData<RadioFavoritesListResponse>) = send(api.radioListFavorites(key), data)

    fun radioStationInfo(data: MutableLiveData<RadioStationInfoResponse>, stationId: Int) =
        send(api.radioStationInfo(key, stationId), data)

    /**
     * Returns its own holder; stopAllRequests cancels this call too, which posts null into it.
     */
    fun movieInfo(movieId: Int): LiveData<MovieInfoResponse> = fetch(api.movieInfo(key, movieId))

    /** Categories of one movie group, not adult. */
    fun movieCategories(data: MutableLiveData<MovieCategoriesResponse>, limit: Int, groupId: Int) =
        send(api.getMovieCategories(key, intArrayOf(groupId), 0, limit), data)

    fun movieGroup(data: MutableLiveData<MovieGroupsResponse>) = send(api.getMovieGroups(key), data)

    /**
     * isAdult is the caller's choice here, passed through unchanged.
     */
    fun dvrCategories(data: MutableLiveData<DvrCategoriesResponse>, isAdult: Int) = send(api.dvrCategories(key, isAdult), data)

    fun dvrChannels(data: MutableLiveData<DvrChannelsResponse>) = send(api.dvrChannels(key), data)

    /**
     * epgWatchLaterList and epgWatchLaterListNew use different RestAPI methods and parse into
     * different reply classes.
     */
    fun epgWatchLaterList(data: MutableLiveData<MovieOrEpgWatchLaterListResponse>) = send(api.epgWatchLaterList(key), data)

    fun epgWatchLaterListNew(data: MutableLiveData<EpgLaterListResponse>) = send(api.epgWatchLaterListNew(key), data)

    /**
     * Add, remove and remove-all each reply with the list type that epgWatchLaterList posts.
     */
    fun epgWatchLaterAdd(data: MutableLiveData<MovieOrEpgWatchLaterListResponse>, epgId: Int) =
        send(api.epgWatchLaterAdd(key, epgId), data)

    fun epgWatchLaterRemove(data: MutableLiveData<MovieOrEpgWatchLaterListResponse>, epgId: Int) =
        send(api.epgWatchLaterRemove(key, epgId), data)

    fun epgWatchLaterRemoveAll(data: MutableLiveData<MovieOrEpgWatchLaterListResponse>) =
        send(api.epgWatchLaterRemoveAll(key), data)

    /**
     * Same pairing as the EPG lists: the New variant parses into MovieLaterListResponse.
     */
    fun movieWatchLaterList(data: MutableLiveData<MovieOrEpgWatchLaterListResponse>) = send(api.movieWatchLaterList(key), data)

    fun movieWatchLaterListNew(data: MutableLiveData<MovieLaterListResponse>) = send(api.movieWatchLaterListNew(key), data)

    fun movieWatchLaterAdd(data: MutableLiveData<MovieOrEpgWatchLaterListResponse>, movieId: Int) =
        send(api.movieWatchLaterAdd(key, movieId), data)

    fun movieWatchLaterRemove(data: MutableLiveData<MovieOrEpgWatchLaterListResponse>, movieId: Int) =
        send(api.movieWatchLaterRemove(key, movieId), data)

    fun movieWatchLaterRemoveAll(data: MutableLiveData<MovieOrEpgWatchLaterListResponse>) =
        send(api.movieWatchLaterRemoveAll(key), data)

    fun moviesByIds(data: MutableLiveData<MoviesByIdsResponse>, ids: IntArray) = send(api.moviesByIds(key, ids), data)

    fun epgByIds(data: MutableLiveData<EpgByIdsResponse>, ids: IntArray) = send(api.epgByIds(key, ids), data)

    /**
     * Posts true only for a 2xx reply; the three ids and the checkpoint go as given.
     */
    fun saveMovieCheckpoints(data: MutableLiveData<Boolean>, movieId: Int, streamId: Int, checkpoint: Int) =
        sendFlag(api.saveMovieCheckpoints(key, movieId, streamId, checkpoint), data)

    fun saveEpgCheckpoints(data: MutableLiveData<Boolean>, epgId: Int, checkpoint: Int) =
        sendFlag(api.saveEpgCheckpoints(key, epgId, checkpoint), data)

    /**
     * loadMoviesCheckpoints takes many ids in one request, while the save and clear calls handle
     * one movie each.
     */
    fun loadMoviesCheckpoints(data: MutableLiveData<MovieCheckPointsResponse>, movieIds: IntArray) =
        send(api.loadMoviesCheckpoints(key, movieIds), data)

    fun loadEpgCheckpoints(data: MutableLiveData<EpgCheckpointLoadResponse>, epgIds: IntArray) =
        send(api.loadEpgCheckpoints(key, epgIds), data)

    /**
     * Both clear calls report only success or failure, like the save calls.
     */
    fun clearMovieCheckpoints(data: MutableLiveData<Boolean>, movieId: Int) = sendFlag(api.clearMovieCheckpoints(key, movieId), data)

    fun clearEpgCheckpoints(data: MutableLiveData<Boolean>, epgId: Int) = sendFlag(api.clearEpgCheckpoints(key, epgId), data)

    /**
     * The three typed searches each send the query as given to their own RestAPI method and post
     * into their own reply type.
     */
    fun searchMovies(data: MutableLiveData<SearchMoviesResponse>, query: String) = send(api.searchMovies(key, query), data)

    fun searchChannels(data: MutableLiveData<SearchChannelsResponse>, query: String) = send(api.searchChannels(key, query), data)

    fun searchRadio(data: MutableLiveData<SearchRadioResponse>, query: String) = send(api.searchRadio(key, query), data)

    /** Returns the call so that the caller can cancel this one search. */
    @Suppress("UNCHECKED_CAST")
    fun searchAll(data: MutableLiveData<SearchResponse?>, query: String): Call<SearchResponse> =
        send(api.searchAll(key, query), data as MutableLiveData<SearchResponse>)

    fun promoMarker(data: MutableLiveData<PromoMarkerResponse>, code: String) = send(api.promoMarker(key, code), data)

    /**
     * All five texts go as given; only a 2xx status posts true.
     */
    fun feedback(data: MutableLiveData<Boolean>, subj: String, message: String, email: String, name: String, phone: String) =
        sendFlag(api.feedback(key, subj, message, email, name, phone), data)

    /**
     * Returns a fresh holder per call, unlike channelsHistoryBrowse and epgHistoryBrowse, which
     * post into the caller's holder.
     */
    fun moviesHistoryBrowse(limit: Int): LiveData<MovieHistoryResponse> = fetch(api.moviesHistoryBrowse(key, limit))

    fun channelsHistoryBrowse(data: MutableLiveData<ChannelHistoryResponse>, limit: Int) =
        send(api.channelsHistoryBrowse(key, limit), data)

    fun epgHistoryBrowse(data: MutableLiveData<EpgHistoryResponse>, limit: Int) = send(api.epgHistoryBrowse(key, limit), data)

    /**
     * The three history clean calls post true only for a 2xx status.
     */
    fun moviesHistoryClean(data: MutableLiveData<Boolean>) = sendFlag(api.moviesHistoryClean(key), data)

    fun channelsHistoryClean(data: MutableLiveData<Boolean>) = sendFlag(api.channelsHistoryClean(key), data)

    fun epgHistoryClean(data: MutableLiveData<Boolean>) = sendFlag(api.epgHistoryClean(key), data)

    /**
     * Track calls post true for a 2xx reply and false otherwise, including when stopAllRequests
     * cancels them.
     */
    fun movieTrack(data: MutableLiveData<Boolean>, movieId: Int, streamId: Int) = sendFlag(api.trackMovie(key, movieId, streamId), data)

    fun channelTrack(data: MutableLiveData<Boolean>, channelId: Int) = sendFlag(api.trackChannel(key, channelId), data)

    fun epgTrack(data: MutableLiveData<Boolean>, epgId: Int) = sendFlag(api.trackEpg(key, epgId), data)

    fun radioTrack(data: MutableLiveData<Boolean>, stationId: Int) = sendFlag(api.trackRadio(key, stationId), data)

    fun planCategories(data: MutableLiveData<PlanCategoriesResponse>) = send(api.planCategories(key), data)

    fun planBrowseAll(data: MutableLiveData<PlansBrowseResponse>) = send(api.planBrowseAll(key), data)

    fun plansMyActive(data: MutableLiveData<PlansMyActiveResponse>) = send(api.plansMyActive(key), data)

    /** The description comes as html. */
    fun planInfo(planId: Int): LiveData<PlanInfoResponse> = fetch(api.planInfo(key, planId, true))

    fun planChannelsInfo(data: MutableLiveData<PlanChannelsResponse>, planId: Int) = send(api.planChannels(key, planId), data)

    fun plansBrowseByChannel(data: MutableLiveData<PlansBrowseByChannelResponse>, channelId: Int) =
        send(api.plansBrowseByChannels(key, channelId), data)

    fun planBuy(data: MutableLiveData<PlanBuyResponse>, planId: Int, autoProlong: Int, days: Int) =
        send(api.planBuy(key, planId, autoProlong, days), data)

    /**
     * days or months may be null; Retrofit leaves a null argument out of the request.
     */
    fun platonBuy(data: MutableLiveData<PlatonResponse>, planId: Int, amount: Int, days: Int?, months: Int?, cardData: String) =
        send(api.platonBuy(key, planId, amount, days, months, cardData), data)

    /**
     * isNew and isImportant go as given; each call gets its own holder.
     */
    fun messagesBrowse(isNew: Int, isImportant: Int): LiveData<MessagesBrowseResponse> =
        fetch(api.messagesBrowse(key, isNew, isImportant))

    fun messagesMarkAsRead(data: MutableLiveData<MessageMarkAsReadResponse>, messageId: Int) =
        send(api.messagesMarkAsRead(key, messageId), data)

    fun messagesMarkAsComplete(data: MutableLiveData<MessageMarkAsCompleteResponse>, messageId: Int, actionId: Int) =
        send(api.messagesMarkAsComplete(key, messageId, actionId), data)

    fun messagesRemove(data: MutableLiveData<MessagesRemoveResponse>, messageIds: IntArray) =
        send(api.messagesRemove(key, messageIds), data)

    fun messagesRemoveAll(): LiveData<MessagesRemoveResponse> = fetch(api.messagesRemoveAll(key))

    fun messagesCountOfNew(): LiveData<MessageCountOfNewResponse> = fetch(api.messagesCountOfNew(key))

    /**
     * The backend changes one profile field per request: the first one given, in the order email,
     * password, name, phone. With none given, null is posted.
     */
    fun setProfile(data: MutableLiveData<SetProfileResponse>, email: String?, password: String?, name: String?, phone: String?) {
        // Example: with both email and name given, only the email change is sent; the name has to
        // go in a second call after this one.
        when {
            email != null -> send(api.setProfileEmail(key, email), data)
            password != null -> send(api.setProfilePassword(key, password), data)
            name != null -> send(api.setProfileName(key, name), data)
            phone != null -> send(api.setProfilePhone(key, phone), data)
            else -> data.postValue(null)
        }
    }

    /**
     * pushToken is read when this call is built, so a token set afterwards is not sent by it.
     */
    fun pushEnable(data: MutableLiveData<PushMessageEnableResponse>) = send(api.pushMessageEnable(key, pushToken), data)

    /**
     * Unlike pushEnable, no token is sent.
     */
    fun pushDisable(data: MutableLiveData<PushMessageEnableResponse>) = send(api.pushMessageDisable(key), data)

    fun changeAccPass(data: MutableLiveData<ChangeAccountPasswordResponse>, oldPass: String, newPass: String) =
        send(api.changeAccPassword(key, oldPass, newPass), data)

    /**
     * Both reset calls post the same ResetPassResponse type, so one holder can serve both the
     * request and the confirm.
     */
    fun resetPassRequest(data: MutableLiveData<ResetPassResponse>, emailOrLogin: String) =
        send(api.resetPassRequest(key, emailOrLogin), data)

    fun resetPassConfirm(data: MutableLiveData<ResetPassResponse>, hash: String, newPass: String) =
        send(api.resetPassConfirm(key, hash, newPass), data)

    /**
     * Sends the current pushToken along with the message id.
     */
    fun pushInteraction(data: MutableLiveData<PushInteractionResponse>, messageId: String) =
        send(api.pushMessageInteraction(key, pushToken, messageId), data)

    /**
     * tags is a single string here, while bannersBrowse takes an array.
     */
    fun startupImagesList(data: MutableLiveData<StartImagesResponse>, tags: String) = send(api.getStartImagesList(key, tags), data)

    /** The document comes as html. */
    fun getDocuments(data: MutableLiveData<DocumentsGetResponse>, alias: String) = send(api.getDocuments(key, 1, alias), data)

    /**
     * Tracked, unlike the AmediaRetrofitRepository calls, so stopAllRequests does cancel this one.
     */
    fun amediaToken(data: MutableLiveData<AmediaTokenResponse>, sessionId: String, itemId: Int) =
        send(api.moviesAmediaToken(key, sessionId, itemId), data)

    /** A missing error code goes out empty, missing error fields as none. */
    fun testEcho(data: MutableLiveData<TestEcho>, responseCode: String, errorCode: String?, errorFields: Array<String>?) =
        send(api.testEcho(key, responseCode, errorCode ?: "", errorFields ?: arrayOf()), data)

    /**
     * recommendationBrowse is one of the absolute RestAPI addresses, so when the address property
     * is set its host is rewritten to the backend's.
     */
    fun recommendationBrowse(limit: Int, offset: Int): LiveData<RecommendationResp> =
        fetch(api.recommendationBrowse(key, limit, offset))

    /**
     * Each child-password call returns a new holder; the reply or its parsed error body arrives
     * there.
     */
    fun checkChildPassword(password: String): LiveData<ChildProfilePasswordCheckResponse> =
        fetch(api.checkChildPassword(key, password))

    fun setChildPassword(password: String): LiveData<ChildProfilePasswordSetResponse> =
        fetch(api.setChildPassword(key, password))

    /** The forced reset, for a forgotten password: the account's password stands in for the old one. */
    fun resetChildPassword(accountPassword: String): LiveData<ChildProfilePasswordResetResponse> =
        fetch(api.resetChildPassword(key, accountPassword, 1))

    /** The backend's clock: the Date header of the ping reply, or null when there is none. */
    fun getDateFromPing(): LiveData<Date?> {
        // The holder is returned at once and filled when the ping completes.
        val data = MutableLiveData<Date?>()
        // ping has an absolute address in RestAPI, which is rewritten to the backend host when the
        // address property is set.
        val call = api.ping()
        // Tracked by hand, as in sendFlag, because the posted value comes from a header, not from
        // the body.
        synchronized(calls) { calls.add(call) }
        call.enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                synchronized(calls) { calls.remove(call) }
                // Any status, even an error, yields the Date header; getDate gives null when the
                // header is missing or is not a valid HTTP date.
                data.postValue(response.headers().getDate("Date"))
            }

            override fun onFailure(call: Call<Void>, t: Throwable) {
                synchronized(calls) { calls.remove(call) }
                // Failure, or cancellation by stopAllRequests, posts null, the same as a reply
                // with no date.
                data.postValue(null)
            }
        })
        return data
    }
}
