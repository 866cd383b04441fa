/*
 * Gives screens one entry point for the backend's calls by handing each request to
 * RetrofitRepository or, for amediaInit and amediaMedia, to AmediaRetrofitRepository. Most methods
 * create a new MutableLiveData, pass it to one of those objects to be filled, and return it as a
 * read-only LiveData. radioBrowse instead fills a holder the caller supplies. movieInfo, the
 * history, message, recommendation, child-password and ping calls return RetrofitRepository's own
 * result unchanged, and planInfo turns its result into a Flow. This class holds no state, so any
 * request state lives in those repository objects.
 */
package evroro.tv.EvroroTV.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow

import evroro.tv.EvroroTV.models.ItemMovie
import evroro.tv.EvroroTV.retrofit.amediaPojoResponses.init.AmediaInitResponse
import evroro.tv.EvroroTV.retrofit.amediaPojoResponses.media.AmediaMediaResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.amediaToken.AmediaTokenResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.auth.AuthResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.bannersBrowse.BannersBrowseResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.changeAccPassword.ChangeAccountPasswordResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.channelFavorites.ChannelsFavoritesListResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.channelInfo.ChannelInfoResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.channelsBrowse.ChannelsBrowseResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.channelsCategory.ChannelsCategoriesResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.checkEmail.CheckEmailResponse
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
import evroro.tv.EvroroTV.retrofit.pojoResponses.login.LoginResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.messageMarkAsComplete.MessageMarkAsCompleteResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.messageMarkAsRead.MessageMarkAsReadResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.messagesRemove.MessagesRemoveResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.movieBrowse.MoviesBrowseResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.movieByIds.MoviesByIdsResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.movieCategories.MovieCategoriesResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.movieGroups.MovieGroupsResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.movieOrEpgWatchLaterList.EpgLaterListResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.movieOrEpgWatchLaterList.MovieLaterListResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.movieOrEpgWatchLaterList.MovieOrEpgWatchLaterListResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.moviesCheckPoints.MovieCheckPointsResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.planBuy.PlanBuyResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.planChannels.PlanChannelsResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.plansBrowse.PlansBrowseResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.plansBrowseByChannel.PlansBrowseByChannelResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.plansCategory.PlanCategoriesResponse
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
import evroro.tv.EvroroTV.retrofit.pojoResponses.registration.RegistrationResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.resetPassRequest.ResetPassResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.search.SearchResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.searchChannels.SearchChannelsResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.searchMovies.SearchMoviesResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.searchRadio.SearchRadioResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.startImagesList.StartImagesResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.testEcho.TestEcho

import java.util.ArrayList

import retrofit2.Call

/**
 * Has no fields or constructor parameters, so any number of instances behave the same and share
 * whatever state the repository objects behind it hold.
 */
class DataRepository {

    /**
     * Delegates only to RetrofitRepository.stopAllRequests; requests started through
     * AmediaRetrofitRepository by amediaInit or amediaMedia are not passed to it here.
     */
    fun cancelAllRequests() {
        RetrofitRepository.stopAllRequests()
    }

    /**
     * Shows the pattern most methods follow: a new MutableLiveData with no value, so observers get
     * nothing until RetrofitRepository sets one. Returning it typed as LiveData keeps callers from
     * posting into it. Each call builds its own holder and nothing is cached, so calling twice
     * gives two independent holders and two requests.
     */
    fun errorCodes(): LiveData<ErrorCodesResponse> {
        val errorCodesResponse = MutableLiveData<ErrorCodesResponse>()
        RetrofitRepository.errorCodes(errorCodesResponse)
        return errorCodesResponse
    }

    /**
     * Takes no arguments but fills the same AuthResponse type as authorization, so one observer
     * can handle either result.
     */
    fun authKeyTest(): LiveData<AuthResponse> {
        val authKeyResponse = MutableLiveData<AuthResponse>()
        RetrofitRepository.authKeyTest(authKeyResponse)
        return authKeyResponse
    }

    /**
     * The serial number is forwarded unchanged; it is not checked for empty or blank here.
     */
    fun authorization(serialNumber: String): LiveData<AuthResponse> {
        val authKeyResponse = MutableLiveData<AuthResponse>()
        RetrofitRepository.authorization(authKeyResponse, serialNumber)
        return authKeyResponse
    }

    /**
     * Both parameters are Strings and are forwarded in the order login, password, so swapping them
     * still compiles; named arguments avoid that.
     */
    fun login(
        login: String,
        password: String
    ): LiveData<LoginResponse> {
        val loginResponse = MutableLiveData<LoginResponse>()
        RetrofitRepository.login(loginResponse, login, password)
        return loginResponse
    }

    /**
     * All four parameters are Strings forwarded in the order token, userId, password, manualEmail,
     * so a swapped pair compiles silently. The result type is shared with login, so both sign-in
     * paths can feed the same observer.
     */
    fun loginFB(
        token: String,
        userId: String,
        password: String,
        manualEmail:String
    ): LiveData<LoginResponse> {
        val loginResponse = MutableLiveData<LoginResponse>()
        RetrofitRepository.loginFB(loginResponse, token, userId, password, manualEmail)
        return loginResponse
    }

    /**
     * The holder carries only a Boolean, so callers learn success or failure and nothing more.
     */
    fun logout(): LiveData<Boolean> {
        val logoutSuccess = MutableLiveData<Boolean>()
        RetrofitRepository.logout(logoutSuccess)
        return logoutSuccess
    }

    /**
     * The address is forwarded as given, with no trimming or format check here.
     */
    fun checkEmail(email: String): LiveData<CheckEmailResponse> {
        val checkEmailResponse = MutableLiveData<CheckEmailResponse>()
        RetrofitRepository.checkEmail(checkEmailResponse, email)
        return checkEmailResponse
    }

    fun profile(): LiveData<GetProfileResponse> {
        val profileResponse = MutableLiveData<GetProfileResponse>()
        RetrofitRepository.profile(profileResponse)
        return profileResponse
    }

    /**
     * The five Strings reach RetrofitRepository in the order email, password, firstName, lastName,
     * phone after the holder, so any reordering here must match that method's parameter list.
     */
    fun registerUser(
        email: String,
        password: String,
        firstName: String,
        lastName: String,
        phone: String
    ): LiveData<RegistrationResponse> {
        val regResponse = MutableLiveData<RegistrationResponse>()
        RetrofitRepository.registerUser(
            regResponse,
            email,
            password,
            firstName,
            lastName,
            phone
        )
        return regResponse
    }

    /**
     * The result type covers both registration and login, so the caller reads from the response
     * which of the two happened.
     */
    fun googleRegisterOrLoginUser(idToken: String, password: String): LiveData<GoogleRegistrationOrLoginResponse> {
        val regResponse = MutableLiveData<GoogleRegistrationOrLoginResponse>()
        RetrofitRepository.googleRegisterOrLoginUser(regResponse, idToken, password)
        return regResponse
    }

    /**
     * Both arrays are handed on without a copy, so changing them afterwards changes what
     * RetrofitRepository sees if it has not read them yet. Empty arrays are forwarded as they are.
     */
    fun bannersBrowse(
        bannersCategories: IntArray,
        tags: Array<String>
    ): LiveData<BannersBrowseResponse> {
        val bannersBrowseResponse = MutableLiveData<BannersBrowseResponse>()
        RetrofitRepository.bannersBrowse(bannersBrowseResponse, bannersCategories, tags)
        return bannersBrowseResponse
    }

    /**
     * limit and offset are not checked here, so zero or negative values reach RetrofitRepository
     * unchanged.
     */
    fun channelsBrowse(
        category: Int,
        limit: Int,
        offset: Int
    ): LiveData<ChannelsBrowseResponse> {
        val channelsBrowseResponse = MutableLiveData<ChannelsBrowseResponse>()
        RetrofitRepository.channelsBrowse(channelsBrowseResponse, category, limit, offset)
        return channelsBrowseResponse
    }

    /**
     * Fills the same ChannelsBrowseResponse type as channelsBrowse but takes no category, so one
     * list observer can show either source.
     */
    fun channelsBrowseFavorite(
        limit: Int,
        offset: Int
    ): LiveData<ChannelsBrowseResponse> {
        val channelsBrowseResponse = MutableLiveData<ChannelsBrowseResponse>()
        RetrofitRepository.channelsBrowseFavorite(channelsBrowseResponse, limit, offset)
        return channelsBrowseResponse
    }

    fun channelInfo(channelId: Int): LiveData<ChannelInfoResponse> {
        val channelInfoResponse = MutableLiveData<ChannelInfoResponse>()
        RetrofitRepository.channelInfo(channelInfoResponse, channelId)
        return channelInfoResponse
    }

    fun channelsCategories(): LiveData<ChannelsCategoriesResponse> {
        val channelsCategoriesResponse = MutableLiveData<ChannelsCategoriesResponse>()
        RetrofitRepository.channelsCategories(channelsCategoriesResponse)
        return channelsCategoriesResponse
    }

    /**
     * Answers with a ChannelsFavoritesListResponse, the same type channelsListFavorites returns,
     * so an add can update the same view as a full list load.
     */
    fun channelAddToFavorites(channelId: Int): LiveData<ChannelsFavoritesListResponse> {
        val channelsFavoritesListResponse = MutableLiveData<ChannelsFavoritesListResponse>()
        RetrofitRepository.channelAddToFavorites(channelsFavoritesListResponse, channelId)
        return channelsFavoritesListResponse
    }

    /**
     * Mirrors channelAddToFavorites with the same result type.
     */
    fun channelRemoveFromFavorites(channelId: Int): LiveData<ChannelsFavoritesListResponse> {
        val channelsFavoritesListResponse = MutableLiveData<ChannelsFavoritesListResponse>()
        RetrofitRepository.channelRemoveFromFavorites(channelsFavoritesListResponse, channelId)
        return channelsFavoritesListResponse
    }

    fun channelsListFavorites(): LiveData<ChannelsFavoritesListResponse> {
        val channelsFavoritesListResponse = MutableLiveData<ChannelsFavoritesListResponse>()
        RetrofitRepository.channelsListFavorites(channelsFavoritesListResponse)
        return channelsFavoritesListResponse
    }

    /**
     * Fills the same EpgNextResponse type as epgNext, so only the RetrofitRepository method called
     * separates current from next programmes. The list is passed by reference, not copied.
     */
    fun epgCurrent(list: ArrayList<Int>): LiveData<EpgNextResponse> {
        val epgCurrent = MutableLiveData<EpgNextResponse>()
        RetrofitRepository.epgCurrent(epgCurrent, list)
        return epgCurrent
    }

    /**
     * Takes the same id list as epgCurrent; an empty list is forwarded without a check.
     */
    fun epgNext(list: ArrayList<Int>): LiveData<EpgNextResponse> {
        val epgNext = MutableLiveData<EpgNextResponse>()
        RetrofitRepository.epgNext(epgNext, list)
        return epgNext
    }

    /**
     * The two dates are plain Strings passed on unparsed, so their format is up to the caller and
     * RetrofitRepository. topSorting and recordedOnly are Ints forwarded unchanged.
     */
    fun epgBrowseByChannel(
        channelId: Int,
        startDate: String,
        stopDate: String,
        topSorting: Int,
        recordedOnly: Int
    ): LiveData<EpgBrowseByChannelResponse> {
        val epgBrowseByChannelResponse = MutableLiveData<EpgBrowseByChannelResponse>()
        RetrofitRepository.epgBrowseByChannel(
            epgBrowseByChannelResponse,
            channelId,
            startDate,
            stopDate,
            topSorting,
            recordedOnly
        )
        return epgBrowseByChannelResponse
    }

    /**
     * Same flag pair as epgBrowseByChannel, but for one date across all channels with paging by
     * limit and offset.
     */
    fun epgBrowseAll(
        date: String,
        limit: Int,
        offset: Int,
        topSorting: Int,
        recordedOnly: Int
    ): LiveData<EpgBrowseAllResponse> {
        val epgBrowseAllResponse = MutableLiveData<EpgBrowseAllResponse>()
        RetrofitRepository.epgBrowseAll(
            epgBrowseAllResponse,
            date,
            limit,
            offset,
            topSorting,
            recordedOnly
        )
        return epgBrowseAllResponse
    }

    /**
     * watchLater is an Int forwarded as given; this class adds no meaning to its values.
     */
    fun epgProgramInfo(programId: Int, watchLater: Int): LiveData<EpgProgramInfoResponse> {
        val epgProgramInfoResponse = MutableLiveData<EpgProgramInfoResponse>()
        RetrofitRepository.epgProgramInfo(epgProgramInfoResponse, programId, watchLater)
        return epgProgramInfoResponse
    }

    /**
     * Pages similar programmes by limit and offset for one programmeId; nothing is validated here.
     */
    fun epgProgramSimilarInfo(
        programId: Int,
        limit: Int,
        offset: Int
    ): LiveData<EpgProgramSimilarInfoResponse> {
        val epgProgramSimilarInfoResponse = MutableLiveData<EpgProgramSimilarInfoResponse>()
        RetrofitRepository.epgProgramSimilarInfo(
            epgProgramSimilarInfoResponse,
            programId,
            limit,
            offset
        )
        return epgProgramSimilarInfoResponse
    }

    /**
     * The arguments reach RetrofitRepository in the order shown, after the holder; categoryIds is
     * passed by reference without a copy.
     */
    fun epgByCategory(
        categoryIds: IntArray,
        date: String,
        limit: Int,
        offset: Int,
        topSorting: Int,
        recordedOnly: Int
    ): LiveData<EpgByCategoryResponse> {
        val epgByCategoryResponse = MutableLiveData<EpgByCategoryResponse>()
        RetrofitRepository.epgByCategory(
            epgByCategoryResponse,
            categoryIds,
            date,
            limit,
            offset,
            topSorting,
            recordedOnly
        )
        return epgByCategoryResponse
    }

    /**
     * The order string is derived from sort: it is "asc" only when sort equals
     * ItemMovie.SORT_RECOMMENDED and "desc" for any other value. Leaving sort at its default
     * therefore sends SORT_RECOMMENDED with "asc", and passing any other sort constant sends that
     * constant with "desc".
     */
    fun moviesBrowse(
        limit: Int,
        offset: Int,
        categoryIds: IntArray,
        groupIds: IntArray,
        sort: String = ItemMovie.SORT_RECOMMENDED
    ): LiveData<MoviesBrowseResponse> {
        val moviesBrowseResponse = MutableLiveData<MoviesBrowseResponse>()
        // Years and ratings are listed highest first.
        RetrofitRepository.moviesBrowse(
            moviesBrowseResponse,
            limit,
            offset,
            categoryIds,
            groupIds,
            sort,
            if (sort == ItemMovie.SORT_RECOMMENDED) "asc" else "desc"
        )
        return moviesBrowseResponse
    }

    /**
     * Returns nothing; results go into the holder the caller passes. Reusing one holder across
     * calls, for example for successive offsets, means it holds whichever response
     * RetrofitRepository set last, so one observer can serve every page.
     */
    fun radioBrowse(
        limit: Int,
        offset: Int,
        title: String,
        categoryIds: IntArray,
        countryIds: IntArray,
        liveData: MutableLiveData<RadioBrowseResponse>
    ) {
        RetrofitRepository.radioBrowse(liveData, limit, offset, title, categoryIds, countryIds)
    }

    /**
     * Unlike radioBrowse, builds and returns a new holder on each call.
     */
    fun radioFavoriteBrowse(
        limit: Int,
        offset: Int
    ): LiveData<RadioBrowseResponse> {
        val radioBrowseResponse = MutableLiveData<RadioBrowseResponse>()
        RetrofitRepository.radioFavoriteBrowse(radioBrowseResponse, limit, offset)
        return radioBrowseResponse
    }

    /**
     * Forwards to RetrofitRepository.radioCategories, whose name differs from this method's.
     */
    fun radiosCategories(): LiveData<RadioCategoriesResponse> {
        val radioCategoriesResponse = MutableLiveData<RadioCategoriesResponse>()
        RetrofitRepository.radioCategories(radioCategoriesResponse)
        return radioCategoriesResponse
    }

    /**
     * Answers with the favourites list type that radioListFavorites also returns.
     */
    fun radioAddToFavorites(stationId: Int): LiveData<RadioFavoritesListResponse> {
        val radioFavoritesListResponse = MutableLiveData<RadioFavoritesListResponse>()
        RetrofitRepository.radioAddToFavorites(radioFavoritesListResponse, stationId)
        return radioFavoritesListResponse
    }

    fun radioRemoveFromFavorites(stationId: Int): LiveData<RadioFavoritesListResponse> {
        val radioFavoritesListResponse = MutableLiveData<RadioFavoritesListResponse>()
        RetrofitRepository.radioRemoveFromFavorites(radioFavoritesListResponse, stationId)
        return radioFavoritesListResponse
    }

    fun radioListFavorites(): LiveData<RadioFavoritesListResponse> {
        val radioFavoritesListResponse = MutableLiveData<RadioFavoritesListResponse>()
        RetrofitRepository.radioListFavorites(radioFavoritesListResponse)
        return radioFavoritesListResponse
    }

    /**
     * stationId is forwarded as is; no range check is made here.
     */
    fun radioStationInfo(stationId: Int): LiveData<RadioStationInfoResponse> {
        val radioStationInfoResponse = MutableLiveData<RadioStationInfoResponse>()
        RetrofitRepository.radioStationInfo(radioStationInfoResponse, stationId)
        return radioStationInfoResponse
    }

    /**
     * The return type is inferred from RetrofitRepository.movieInfo, so changing that method's
     * return type changes this signature and every caller of it.
     */
    fun movieInfo(
        movieId: Int
    ) = RetrofitRepository.movieInfo(movieId)

    /**
     * Passes limit and groupId in that order after the holder; groupId is a single Int here,
     * unlike the IntArray that moviesBrowse takes.
     */
    fun movieCategories(
        limit: Int,
        groupId: Int
    ): LiveData<MovieCategoriesResponse> {
        val movieCategoriesResponse = MutableLiveData<MovieCategoriesResponse>()
        RetrofitRepository.movieCategories(movieCategoriesResponse, limit, groupId)
        return movieCategoriesResponse
    }

    fun movieGroup(): LiveData<MovieGroupsResponse> {
        val movieGroupsResponse = MutableLiveData<MovieGroupsResponse>()
        RetrofitRepository.movieGroup(movieGroupsResponse)
        return movieGroupsResponse
    }

    /**
     * isAdult is an Int flag forwarded unchanged.
     */
    fun dvrCategories(isAdult: Int): LiveData<DvrCategoriesResponse> {
        val dvrCategoriesResponse = MutableLiveData<DvrCategoriesResponse>()
        RetrofitRepository.dvrCategories(dvrCategoriesResponse, isAdult)
        return dvrCategoriesResponse
    }

    fun dvrChannels(): LiveData<DvrChannelsResponse> {
        val dvrChannelsResponse = MutableLiveData<DvrChannelsResponse>()
        RetrofitRepository.dvrChannels(dvrChannelsResponse)
        return dvrChannelsResponse
    }

    /**
     * Returns the combined MovieOrEpgWatchLaterListResponse type, while epgWatchLaterListNew
     * returns EpgLaterListResponse; observers must expect the type of the variant they call.
     */
    fun epgWatchLaterList(): LiveData<MovieOrEpgWatchLaterListResponse> {
        val data = MutableLiveData<MovieOrEpgWatchLaterListResponse>()
        RetrofitRepository.epgWatchLaterList(data)
        return data
    }

    fun epgWatchLaterListNew(): LiveData<EpgLaterListResponse> {
        val data = MutableLiveData<EpgLaterListResponse>()
        RetrofitRepository.epgWatchLaterListNew(data)
        return data
    }

    /**
     * Add, remove and remove-all all answer with the combined list type, the same one
     * epgWatchLaterList returns.
     */
    fun epgWatchLaterAdd(epgId: Int): LiveData<MovieOrEpgWatchLaterListResponse> {
        val data = MutableLiveData<MovieOrEpgWatchLaterListResponse>()
        RetrofitRepository.epgWatchLaterAdd(data, epgId)
        return data
    }

    fun epgWatchLaterRemove(epgId: Int): LiveData<MovieOrEpgWatchLaterListResponse> {
        val data = MutableLiveData<MovieOrEpgWatchLaterListResponse>()
        RetrofitRepository.epgWatchLaterRemove(data, epgId)
        return data
    }

    /**
     * Forwards to RetrofitRepository.epgWatchLaterRemoveAll, whose name orders the words
     * differently.
     */
    fun epgWatchLaterAllRemove(): LiveData<MovieOrEpgWatchLaterListResponse> {
        val data = MutableLiveData<MovieOrEpgWatchLaterListResponse>()
        RetrofitRepository.epgWatchLaterRemoveAll(data)
        return data
    }

    /**
     * The movie counterpart of epgWatchLaterList, filling the same combined type;
     * movieWatchLaterListNew uses MovieLaterListResponse instead.
     */
    fun movieWatchLaterList(): LiveData<MovieOrEpgWatchLaterListResponse> {
        val data = MutableLiveData<MovieOrEpgWatchLaterListResponse>()
        RetrofitRepository.movieWatchLaterList(data)
        return data
    }

    fun movieWatchLaterListNew(): LiveData<MovieLaterListResponse> {
        val data = MutableLiveData<MovieLaterListResponse>()
        RetrofitRepository.movieWatchLaterListNew(data)
        return data
    }

    fun movieWatchLaterAdd(movieId: Int): LiveData<MovieOrEpgWatchLaterListResponse> {
        val data = MutableLiveData<MovieOrEpgWatchLaterListResponse>()
        RetrofitRepository.movieWatchLaterAdd(data, movieId)
        return data
    }

    fun movieWatchLaterRemove(movieId: Int): LiveData<MovieOrEpgWatchLaterListResponse> {
        val data = MutableLiveData<MovieOrEpgWatchLaterListResponse>()
        RetrofitRepository.movieWatchLaterRemove(data, movieId)
        return data
    }

    /**
     * Calls RetrofitRepository.movieWatchLaterRemoveAll and, like the other movie watch-later
     * calls, answers with the combined type.
     */
    fun movieWatchLaterAllRemove(): LiveData<MovieOrEpgWatchLaterListResponse> {
        val data = MutableLiveData<MovieOrEpgWatchLaterListResponse>()
        RetrofitRepository.movieWatchLaterRemoveAll(data)
        return data
    }

    /**
     * The id array is forwarded without a copy or check, so an empty array is sent as it is.
     */
    fun moviesByIds(ids: IntArray): LiveData<MoviesByIdsResponse> {
        val moviesByIdsResponse = MutableLiveData<MoviesByIdsResponse>()
        RetrofitRepository.moviesByIds(moviesByIdsResponse, ids)
        return moviesByIdsResponse
    }

    fun epgByIds(ids: IntArray): LiveData<EpgByIdsResponse> {
        val epgByIdsResponse = MutableLiveData<EpgByIdsResponse>()
        RetrofitRepository.epgByIds(epgByIdsResponse, ids)
        return epgByIdsResponse
    }

    /**
     * Forwards to the plural RetrofitRepository.saveMovieCheckpoints with movieId, streamId and
     * checkpoint in that order; the Boolean holder reports only success or failure.
     */
    fun saveMovieCheckpoint(
        movieId: Int,
        streamId: Int,
        checkpoint: Int
    ): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        RetrofitRepository.saveMovieCheckpoints(data, movieId, streamId, checkpoint)
        return data
    }

    /**
     * Unlike the movie version, takes no stream id, only the programme id and checkpoint.
     */
    fun saveEpgCheckpoint(
        epgId: Int,
        checkpoint: Int
    ): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        RetrofitRepository.saveEpgCheckpoints(data, epgId, checkpoint)
        return data
    }

    /**
     * Forwards to RetrofitRepository.loadMoviesCheckpoints, with a plural "Movies" in the name.
     */
    fun loadMovieCheckpoints(
        movieIds: IntArray
    ): LiveData<MovieCheckPointsResponse> {
        val data = MutableLiveData<MovieCheckPointsResponse>()
        RetrofitRepository.loadMoviesCheckpoints(data, movieIds)
        return data
    }

    fun loadEpgCheckpoints(
        epgIds: IntArray
    ): LiveData<EpgCheckpointLoadResponse> {
        val data = MutableLiveData<EpgCheckpointLoadResponse>()
        RetrofitRepository.loadEpgCheckpoints(data, epgIds)
        return data
    }

    /**
     * Clears by movie id only; no stream id is given, unlike saveMovieCheckpoint.
     */
    fun clearMovieCheckpoints(
        movieId: Int
    ): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        RetrofitRepository.clearMovieCheckpoints(data, movieId)
        return data
    }

    fun clearEpgCheckpoints(
        epgId: Int
    ): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        RetrofitRepository.clearEpgCheckpoints(data, epgId)
        return data
    }

    /**
     * The query is forwarded as typed, with no trimming or minimum length here; searchChannels and
     * searchRadio follow the same rule.
     */
    fun searchMovies(query: String): LiveData<SearchMoviesResponse> {
        val data = MutableLiveData<SearchMoviesResponse>()
        RetrofitRepository.searchMovies(data, query)
        return data
    }

    fun searchChannels(query: String): LiveData<SearchChannelsResponse> {
        val data = MutableLiveData<SearchChannelsResponse>()
        RetrofitRepository.searchChannels(data, query)
        return data
    }

    fun searchRadio(query: String): LiveData<SearchRadioResponse> {
        val data = MutableLiveData<SearchRadioResponse>()
        RetrofitRepository.searchRadio(data, query)
        return data
    }

    /**
     * Pairs the result holder with the Retrofit Call that RetrofitRepository.searchAll returns, so
     * a caller can keep the Call, for example to cancel it when a newer query replaces it. The
     * Call is nullable, and the holder's value type allows null.
     */
    class SearchResult(
        val liveData: LiveData<SearchResponse?>,
        val call: Call<SearchResponse>?
    )

    /**
     * The only method that returns the request's Call alongside the holder; a null from
     * RetrofitRepository.searchAll is stored as is.
     */
    fun searchAll(query: String): SearchResult {
        val data = MutableLiveData<SearchResponse?>()
        val call = RetrofitRepository.searchAll(data, query)
        return SearchResult(data, call)
    }

    /**
     * The code String is forwarded unchanged.
     */
    fun promoMarker(code: String): LiveData<PromoMarkerResponse> {
        val data = MutableLiveData<PromoMarkerResponse>()
        RetrofitRepository.promoMarker(data, code)
        return data
    }

    /**
     * Five Strings forwarded in the order subj, message, email, name, phone, so a swapped pair
     * still compiles.
     */
    fun feedback(
        subj: String,
        message: String,
        email: String,
        name: String,
        phone: String
    ): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        RetrofitRepository.feedback(data, subj, message, email, name, phone)
        return data
    }

    /**
     * A default limit of 0 is forwarded as it stands; the return type is inferred from
     * RetrofitRepository.moviesHistoryBrowse rather than built here.
     */
    fun moviesHistoryBrowse(
        limit: Int = 0
    ) = RetrofitRepository.moviesHistoryBrowse(limit)

    /**
     * Unlike moviesHistoryBrowse, builds its own holder; a limit of 0 is forwarded as it stands
     * here as well.
     */
    fun channelsHistoryBrowse(limit: Int = 0): LiveData<ChannelHistoryResponse> {
        val data = MutableLiveData<ChannelHistoryResponse>()
        RetrofitRepository.channelsHistoryBrowse(data, limit)
        return data
    }

    fun epgHistoryBrowse(limit: Int = 0): LiveData<EpgHistoryResponse> {
        val data = MutableLiveData<EpgHistoryResponse>()
        RetrofitRepository.epgHistoryBrowse(data, limit)
        return data
    }

    /**
     * Each of the three history-clean calls answers only with a Boolean.
     */
    fun moviesHistoryClean(): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        RetrofitRepository.moviesHistoryClean(data)
        return data
    }

    fun channelsHistoryClean(): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        RetrofitRepository.channelsHistoryClean(data)
        return data
    }

    fun epgHistoryClean(): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        RetrofitRepository.epgHistoryClean(data)
        return data
    }

    /**
     * Tracking sends both movieId and streamId; the channel, programme and radio versions below
     * take a single id.
     */
    fun movieTrack(movieId: Int, streamId: Int): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        RetrofitRepository.movieTrack(data, movieId, streamId)
        return data
    }

    fun channelTrack(channelId: Int): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        RetrofitRepository.channelTrack(data, channelId)
        return data
    }

    fun epgTrack(epgId: Int): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        RetrofitRepository.epgTrack(data, epgId)
        return data
    }

    fun radioTrack(radioId: Int): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        RetrofitRepository.radioTrack(data, radioId)
        return data
    }

    /**
     * Forwards to RetrofitRepository.planCategories, a singular name.
     */
    fun plansCategories(): LiveData<PlanCategoriesResponse> {
        val data = MutableLiveData<PlanCategoriesResponse>()
        RetrofitRepository.planCategories(data)
        return data
    }

    /**
     * Forwards to RetrofitRepository.planBrowseAll, with a singular "plan".
     */
    fun plansBrowseAll(): LiveData<PlansBrowseResponse> {
        val data = MutableLiveData<PlansBrowseResponse>()
        RetrofitRepository.planBrowseAll(data)
        return data
    }

    fun plansMyActive(): LiveData<PlansMyActiveResponse> {
        val data = MutableLiveData<PlansMyActiveResponse>()
        RetrofitRepository.plansMyActive(data)
        return data
    }

    /**
     * RetrofitRepository.planInfo returns a LiveData here, and asFlow turns it into a Flow that
     * observes that LiveData only while a collector is active. A collector gets values as they are
     * set, so one that starts late gets only the latest.
     */
    fun planInfo(
        planId: Int
    ) = RetrofitRepository.planInfo(planId).asFlow()

    fun planChannelsInfo(planId: Int): LiveData<PlanChannelsResponse> {
        val data = MutableLiveData<PlanChannelsResponse>()
        RetrofitRepository.planChannelsInfo(data, planId)
        return data
    }

    fun plansBrowseByChannel(channelId: Int): LiveData<PlansBrowseByChannelResponse> {
        val data = MutableLiveData<PlansBrowseByChannelResponse>()
        RetrofitRepository.plansBrowseByChannel(data, channelId)
        return data
    }

    /**
     * autoProlong and days are Ints forwarded as is; this class gives them no meaning.
     */
    fun planBuy(planId: Int, autoProlong: Int, days: Int): LiveData<PlanBuyResponse> {
        val data = MutableLiveData<PlanBuyResponse>()
        RetrofitRepository.planBuy(data, planId, autoProlong, days)
        return data
    }

    /**
     * cardData has no default but follows two defaulted parameters, so a caller that leaves days
     * or month unset must pass cardData by name. Any of days or month left unset reaches
     * RetrofitRepository as null.
     */
    fun platonBuy(
        planId: Int,
        amount: Int,
        days: Int? = null,
        month: Int? = null,
        cardData: String
    ): LiveData<PlatonResponse> {
        val data = MutableLiveData<PlatonResponse>()
        RetrofitRepository.platonBuy(data, planId, amount, days, month, cardData)
        return data
    }

    /**
     * The return type comes from RetrofitRepository.messagesBrowse; isNew and isImportant are Int
     * flags passed in that order.
     */
    fun messagesBrowse(isNew: Int, isImportant: Int) =
        RetrofitRepository.messagesBrowse(
            isNew, isImportant
        )

    /**
     * Forwards to RetrofitRepository.messagesMarkAsRead, with a plural "messages".
     */
    fun messageMarkAsRead(
        messageId: Int
    ): LiveData<MessageMarkAsReadResponse> {
        val data = MutableLiveData<MessageMarkAsReadResponse>()
        RetrofitRepository.messagesMarkAsRead(data, messageId)
        return data
    }

    /**
     * messageId and actionId are both Ints, so a swapped pair compiles; keep them in this order.
     */
    fun messageMarkAsComplete(
        messageId: Int, actionId: Int
    ): LiveData<MessageMarkAsCompleteResponse> {
        val data = MutableLiveData<MessageMarkAsCompleteResponse>()
        RetrofitRepository.messagesMarkAsComplete(data, messageId, actionId)
        return data
    }

    /**
     * The id array is forwarded without a copy.
     */
    fun messagesRemove(
        messageIds: IntArray
    ): LiveData<MessagesRemoveResponse> {
        val data = MutableLiveData<MessagesRemoveResponse>()
        RetrofitRepository.messagesRemove(data, messageIds)
        return data
    }

    /**
     * The return type is whatever RetrofitRepository.messagesRemoveAll returns, and
     * messagesCountOfNew below follows the same rule.
     */
    fun messagesRemoveAll() = RetrofitRepository.messagesRemoveAll()

    fun messagesCountOfNew() = RetrofitRepository.messagesCountOfNew()

    /**
     * Every field defaults to null, so a caller can set just one, e.g. setProfile(phone = ...).
     * Fields left at the default reach RetrofitRepository as null.
     */
    fun setProfile(
        email: String? = null,
        password: String? = null,
        name: String? = null,
        phone: String? = null
    ): LiveData<SetProfileResponse> {
        val data = MutableLiveData<SetProfileResponse>()
        RetrofitRepository.setProfile(data, email, password, name, phone)
        return data
    }

    /**
     * Forwards to RetrofitRepository.pushEnable; pushTokenDisable fills the same response type.
     */
    fun pushTokenEnable(): LiveData<PushMessageEnableResponse> {
        val data = MutableLiveData<PushMessageEnableResponse>()
        RetrofitRepository.pushEnable(data)
        return data
    }

    /**
     * Old and new passwords are both Strings, forwarded in the order oldPass, newPass.
     */
    fun changeAccPass(
        oldPass: String, newPass: String
    ): LiveData<ChangeAccountPasswordResponse> {
        val data = MutableLiveData<ChangeAccountPasswordResponse>()
        RetrofitRepository.changeAccPass(data, oldPass, newPass)
        return data
    }


    fun pushTokenDisable(): LiveData<PushMessageEnableResponse> {
        val data = MutableLiveData<PushMessageEnableResponse>()
        RetrofitRepository.pushDisable(data)
        return data
    }

    /**
     * Fills the same ResetPassResponse type as resetPassConfirm, so one observer can follow both
     * steps.
     */
    fun resetPassRequest(emailOrLogin: String): LiveData<ResetPassResponse> {
        val data = MutableLiveData<ResetPassResponse>()
        RetrofitRepository.resetPassRequest(data, emailOrLogin)
        return data
    }

    /**
     * hash and newPass are forwarded as given, hash first.
     */
    fun resetPassConfirm(
        hash: String, newPass: String
    ): LiveData<ResetPassResponse> {
        val data = MutableLiveData<ResetPassResponse>()
        RetrofitRepository.resetPassConfirm(data, hash, newPass)
        return data
    }

    /**
     * messageId is a String here, while the message calls above take Int ids.
     */
    fun pushInteraction(messageId: String): LiveData<PushInteractionResponse> {
        val data = MutableLiveData<PushInteractionResponse>()
        RetrofitRepository.pushInteraction(data, messageId)
        return data
    }

    /**
     * tags is one String, unlike the Array of tags that bannersBrowse takes.
     */
    fun startupImagesList(tags: String): LiveData<StartImagesResponse> {
        val data = MutableLiveData<StartImagesResponse>()
        RetrofitRepository.startupImagesList(data, tags)
        return data
    }

    fun getDocuments(alias: String): LiveData<DocumentsGetResponse> {
        val data = MutableLiveData<DocumentsGetResponse>()
        RetrofitRepository.getDocuments(data, alias)
        return data
    }

    /**
     * Goes through RetrofitRepository, not AmediaRetrofitRepository, and passes sessionId before
     * itemId.
     */
    fun moviesAmediaToken(
        sessionId: String,
        itemId: Int
    ): LiveData<AmediaTokenResponse> {
        val data = MutableLiveData<AmediaTokenResponse>()
        RetrofitRepository.amediaToken(data, sessionId, itemId)
        return data
    }

    /**
     * One of two methods that use AmediaRetrofitRepository; cancelAllRequests does not reach it.
     */
    fun amediaInit(): LiveData<AmediaInitResponse> {
        val data = MutableLiveData<AmediaInitResponse>()
        AmediaRetrofitRepository.amediaInit(data)
        return data
    }

    /**
     * The viewToken String is forwarded unchanged to AmediaRetrofitRepository.
     */
    fun amediaMedia(
        viewToken: String
    ): LiveData<AmediaMediaResponse> {
        val data = MutableLiveData<AmediaMediaResponse>()
        AmediaRetrofitRepository.amediaMedia(data, viewToken)
        return data
    }

    /**
     * errorCode and errorFields are nullable and forwarded as given; responseCode is required.
     */
    fun testEcho(
        responseCode: String,
        errorCode: String?,
        errorFields: Array<String>?
    ): LiveData<TestEcho> {
        val data = MutableLiveData<TestEcho>()
        RetrofitRepository.testEcho(data, responseCode, errorCode, errorFields)
        return data
    }

    /**
     * The return type comes from RetrofitRepository.recommendationBrowse, with limit and offset
     * passed in that order.
     */
    fun recommendationBrowse(limit: Int, offset: Int) =
        RetrofitRepository.recommendationBrowse(limit, offset)

    /**
     * The password is forwarded as is, and the return type comes from
     * RetrofitRepository.checkChildPassword.
     */
    fun checkChildProfilePassword(password: String) =
        RetrofitRepository.checkChildPassword(password)

    /**
     * Forwards to RetrofitRepository.setChildPassword and returns its result unchanged.
     */
    fun setChildProfilePassword(password: String) =
        RetrofitRepository.setChildPassword(password)

    /**
     * Takes the account's password. The return type follows RetrofitRepository.resetChildPassword.
     */
    fun resetChildProfilePassword(accountPassword: String) =
        RetrofitRepository.resetChildPassword(accountPassword)

    /**
     * Takes no arguments and returns RetrofitRepository.getDateFromPing's result as it is.
     */
    fun getDateFromPing() = RetrofitRepository.getDateFromPing()
}
