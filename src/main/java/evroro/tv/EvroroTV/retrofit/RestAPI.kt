/*
 * Declares the Retrofit service contract for the backend. Each method maps one HTTP endpoint to a
 * Call that does nothing until it is executed or enqueued. Almost all methods are form-encoded
 * POSTs resolved against the base URL of the Retrofit instance, while ping and
 * recommendationBrowse name absolute URLs that bypass it. Every method except ping, securityAuth
 * and securityAuthWithDeviceInfo sends an authorization_key field, so the other calls need a key
 * first. Null @Field values are left out of the body, and array values repeat their field name
 * once per element, which is how optional filters and id lists reach the server.
 */
package evroro.tv.EvroroTV.retrofit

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

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface RestAPI {
    /**
     * errorFields is an Array, so each element becomes its own pair under the bare name
     * error_fields, with no brackets: ["email", "phone"] gives
     * error_fields=email&error_fields=phone. responseCode and errorCode are Strings sent exactly
     * as passed.
     */
    @FormUrlEncoded
    @POST("misc/echo")
    fun testEcho(@Field("authorization_key") authKey: String,
                 @Field("response_code") responseCode: String,
                 @Field("error_code") errorCode: String,
                 @Field("error_fields") errorFields: Array<String>
    ): Call<TestEcho>

    /**
     * This is the only GET, and it has no fields, so it carries no form annotation. The absolute
     * URL replaces the base URL entirely. With Call<Void> the response body is discarded, so
     * callers can only read the status code or the failure.
     */
    @GET("https://api.streaming.example/ping")
    fun ping(): Call<Void>

    /**
     * Three methods post to the same authorization path and parse into AuthResponse; they differ
     * only in which fields they send. This variant and the next send no authorization_key, so they
     * can run before any key exists.
     */
    @FormUrlEncoded
    @POST("authorization")
    fun securityAuth(@Field("client_key") clientKey: String,
                     @Field("device_type") deviceType: String
    ): Call<AuthResponse>

    /**
     * All eight parameters are non-null Strings, so each pair is always sent; an empty value goes
     * out as an empty pair, because only null would be omitted. A caller with no push token still
     * has to pass some String here.
     */
    @FormUrlEncoded
    @POST("authorization")
    fun securityAuthWithDeviceInfo(@Field("client_key") clientKey: String,
                                   @Field("device_type") deviceType: String,
                                   @Field("brand_name") deviceBrandName: String,
                                   @Field("title") deviceModel: String,
                                   @Field("serial_number") deviceSerialNum: String,
                                   @Field("os_name") deviceOsName: String,
                                   @Field("os_version") deviceOsVersion: String,
                                   @Field("push_token") pushToken: String
    ): Call<AuthResponse>

    /**
     * Unlike the two variants above, this one sends an existing authorization_key along with
     * client_key. It leaves out brand_name, title, serial_number and os_version.
     */
    @FormUrlEncoded
    @POST("authorization")
    fun securityAuthKeyTest(@Field("client_key") clientKey: String,
                            @Field("device_type") deviceType: String,
                            @Field("os_name") deviceOsName: String,
                            @Field("authorization_key") authKey: String,
                            @Field("push_token") pushToken: String
    ): Call<AuthResponse>

    /**
     * All six contact and message fields are non-null, so a blank phone or name is sent as an
     * empty pair rather than dropped. Call<Void> means only success or failure reaches the caller.
     */
    @FormUrlEncoded
    @POST("feedbacks/send")
    fun feedback(@Field("authorization_key") authKey: String,
                 @Field("subj") subj: String,
                 @Field("message") message: String,
                 @Field("from_email") email: String,
                 @Field("from_name") name: String,
                 @Field("from_phone") phone: String
    ): Call<Void>

    /**
     * Enable and disable both parse into PushMessageEnableResponse. Disable sends only the key,
     * with no push_token.
     */
    @FormUrlEncoded
    @POST("push_messages/enable")
    fun pushMessageEnable(@Field("authorization_key") authKey: String,
                          @Field("push_token") pushToken: String
    ): Call<PushMessageEnableResponse>

    @FormUrlEncoded
    @POST("push_messages/disable")
    fun pushMessageDisable(@Field("authorization_key") authKey: String
    ): Call<PushMessageEnableResponse>

    /**
     * message_id is a String here, while the private_messages endpoints below send message_id as
     * an Int.
     */
    @FormUrlEncoded
    @POST("push_messages/track_interaction")
    fun pushMessageInteraction(@Field("authorization_key") authKey: String,
                               @Field("push_token") pushToken: String,
                               @Field("message_id") messageId: String
    ): Call<PushInteractionResponse>

    /**
     * The four tracking calls all return Call<Void> and send one id each, except trackMovie, which
     * also sends stream_id.
     */
    @FormUrlEncoded
    @POST("tracking/channel_track")
    fun trackChannel(@Field("authorization_key") authKey: String,
                     @Field("channel_id") channelId: Int
    ): Call<Void>

    /**
     * movie_id plus stream_id is the same pair that saveMovieCheckpoints sends, so callers
     * tracking and checkpointing one playback pass the same two ids to both.
     */
    @FormUrlEncoded
    @POST("tracking/vod_track")
    fun trackMovie(@Field("authorization_key") authKey: String,
                   @Field("movie_id") movieId: Int,
                   @Field("stream_id") streamId: Int
    ): Call<Void>

    /**
     * epg_id goes to the dvr_track path; the Kotlin name says Epg while the path says dvr.
     */
    @FormUrlEncoded
    @POST("tracking/dvr_track")
    fun trackEpg(@Field("authorization_key") authKey: String,
                 @Field("epg_id") epgId: Int
    ): Call<Void>

    @FormUrlEncoded
    @POST("tracking/radio_track")
    fun trackRadio(@Field("authorization_key") authKey: String,
                   @Field("station_id") stationId: Int
    ): Call<Void>

    /**
     * html is sent as an Int here, while planInfo sends a Boolean as the text true or false.
     */
    @FormUrlEncoded
    @POST("documents/get")
    fun getDocuments(@Field("authorization_key") authKey: String,
                     @Field("html") html: Int,
                     @Field("alias") alias: String
    ): Call<DocumentsGetResponse>

    /**
     * This sends only the key; the parsed ErrorCodesResponse is the only output.
     */
    @FormUrlEncoded
    @POST("misc/get_error_codes")
    fun errorCodes(@Field("authorization_key") authKey: String
    ): Call<ErrorCodesResponse>

    /**
     * The four search methods take the same two fields. query is passed as is, form encoding
     * escapes reserved characters, and an empty query is still sent as an empty pair.
     */
    @FormUrlEncoded
    @POST("search/channels")
    fun searchChannels(@Field("authorization_key") authKey: String,
                       @Field("query") query: String
    ): Call<SearchChannelsResponse>

    @FormUrlEncoded
    @POST("search/movies")
    fun searchMovies(@Field("authorization_key") authKey: String,
                     @Field("query") query: String
    ): Call<SearchMoviesResponse>

    @FormUrlEncoded
    @POST("search/radio")
    fun searchRadio(@Field("authorization_key") authKey: String,
                    @Field("query") query: String
    ): Call<SearchRadioResponse>

    /**
     * searchAll hits search/search and returns a single SearchResponse, instead of three separate
     * per-type calls.
     */
    @FormUrlEncoded
    @POST("search/search")
    fun searchAll(@Field("authorization_key") authKey: String,
                  @Field("query") query: String
    ): Call<SearchResponse>

    /**
     * plan_id is a single Int. planChannels, planInfo and planBuy all identify the plan the same
     * way.
     */
    @FormUrlEncoded
    @POST("plans/channels")
    fun planChannels(@Field("authorization_key") authKey: String,
                     @Field("plan_id") planId: Int
    ): Call<PlanChannelsResponse>

    @FormUrlEncoded
    @POST("plans/info")
    fun planInfo(@Field("authorization_key") authKey: String,
                 @Field("plan_id") planId: Int,
                 @Field("html") isHtml: Boolean
    ): Call<PlanInfoResponse>

    /**
     * This takes one channel_id and returns PlansBrowseByChannelResponse, separate from the list
     * that planBrowseAll returns.
     */
    @FormUrlEncoded
    @POST("plans/by_channel")
    fun plansBrowseByChannels(@Field("authorization_key") authKey: String,
                              @Field("channel_id") channelId: Int
    ): Call<PlansBrowseByChannelResponse>

    @FormUrlEncoded
    @POST("plans/categories")
    fun planCategories(@Field("authorization_key") authKey: String
    ): Call<PlanCategoriesResponse>

    @FormUrlEncoded
    @POST("plans/browse")
    fun planBrowseAll(@Field("authorization_key") authKey: String
    ): Call<PlansBrowseResponse>

    /**
     * This sends only the key, so which plans count as active is decided entirely from the key on
     * the server side of the call.
     */
    @FormUrlEncoded
    @POST("plans/my_active")
    fun plansMyActive(@Field("authorization_key") authKey: String
    ): Call<PlansMyActiveResponse>

    /**
     * groupIds is a non-null IntArray. An empty array contributes no group_id[] pairs at all, so
     * the request then carries only the key, is_adult and limit.
     */
    @FormUrlEncoded
    @POST("movies/categories")
    fun getMovieCategories(@Field("authorization_key") authKey: String,
                           @Field("group_id[]") groupIds: IntArray,
                           @Field("is_adult") isAdult: Int,
                           @Field("limit") limit: Int
    ): Call<MovieCategoriesResponse>

    /**
     * The three array filters are nullable, and a null array sends nothing under its name. For
     * example, categoryIds=[3,7], groupIds=null and excludeAggregatorIds=null give
     * category_id%5B%5D=3&category_id%5B%5D=7, because the bracket name is URL-encoded too. sort
     * and direction are free Strings that this interface does not check.
     */
    @FormUrlEncoded
    @POST("movies/browse")
    fun movieBrowse(@Field("authorization_key") authKey: String,
                    @Field("is_adult") isAdult: Int,
                    @Field("sort") sort: String,
                    @Field("direction") direction: String,
                    @Field("limit") limit: Int,
                    @Field("offset") offset: Int,
                    @Field("category_id[]") categoryIds: IntArray?,
                    @Field("group_id[]") groupIds: IntArray?,
                    @Field("exclude_aggregator_id[]")excludeAggregatorIds:IntArray?
    ): Call<MoviesBrowseResponse>

    /**
     * movie_id is a single Int. movieInfo, trackMovie and the movie checkpoint and watch-later
     * calls all use this field name.
     */
    @FormUrlEncoded
    @POST("movies/info")
    fun movieInfo(@Field("authorization_key") authKey: String,
                  @Field("movie_id") movieId: Int
    ): Call<MovieInfoResponse>

    /**
     * Each id becomes its own ids[] pair. epgByIds uses the same field name on a different path.
     */
    @FormUrlEncoded
    @POST("movies/by_ids")
    fun moviesByIds(@Field("authorization_key") authKey: String,
                    @Field("ids[]") ids: IntArray
    ): Call<MoviesByIdsResponse>

    @FormUrlEncoded
    @POST("movies/groups")
    fun getMovieGroups(@Field("authorization_key") authKey: String
    ): Call<MovieGroupsResponse>

    /**
     * session_id is a String and item_id is an Int. Both are sent verbatim alongside the key.
     */
    @FormUrlEncoded
    @POST("movies/amediatoken")
    fun moviesAmediaToken(@Field("authorization_key") authKey: String,
                          @Field("session_id") sessionId: String,
                          @Field("item_id") itemId: Int
    ): Call<AmediaTokenResponse>

    /**
     * History browse takes a limit but no offset, so it returns only one leading slice. The epg
     * and channel history browse calls follow the same pattern.
     */
    @FormUrlEncoded
    @POST("movies/history_browse")
    fun moviesHistoryBrowse(@Field("authorization_key") authKey: String,
                            @Field("limit") limit: Int
    ): Call<MovieHistoryResponse>

    /**
     * Call<Void> means the clear result is known only by status code. epgHistoryClean and
     * channelsHistoryClean behave the same way.
     */
    @FormUrlEncoded
    @POST("movies/history_clean")
    fun moviesHistoryClean(@Field("authorization_key") authKey: String
    ): Call<Void>

    /**
     * is_adult is an Int flag here, as in the movie calls. dvrChannels below takes no filter at
     * all.
     */
    @FormUrlEncoded
    @POST("epg/dvr_categories_filter")
    fun dvrCategories(@Field("authorization_key") authKey: String,
                      @Field("is_adult") isAdult: Int
    ): Call<DvrCategoriesResponse>

    @FormUrlEncoded
    @POST("epg/dvr_channels_filter")
    fun dvrChannels(@Field("authorization_key") authKey: String
    ): Call<DvrChannelsResponse>

    /**
     * date is nullable, and null drops the date pair entirely. categoryIds is non-null but may be
     * empty, which sends no epg_category_id[] pairs. topSorting and recordedOnly are Ints sent as
     * their decimal text.
     */
    @FormUrlEncoded
    @POST("epg/by_category")
    fun epgByCategory(@Field("authorization_key") authKey: String,
                      @Field("epg_category_id[]") categoryIds: IntArray,
                      @Field("date") date: String?,
                      @Field("limit") limit: Int,
                      @Field("offset") offset: Int,
                      @Field("top_sorting") topSorting: Int,
                      @Field("recorded_only") recordedOnly: Int
    ): Call<EpgByCategoryResponse>

    /**
     * This is the same paging and flag set as epgByCategory, minus the category array.
     */
    @FormUrlEncoded
    @POST("epg/browse_all")
    fun epgBrowseAll(@Field("authorization_key") authKey: String,
                     @Field("date") date: String?,
                     @Field("limit") limit: Int,
                     @Field("offset") offset: Int,
                     @Field("top_sorting") topSorting: Int,
                     @Field("recorded_only") recordedOnly: Int
    ): Call<EpgBrowseAllResponse>

    /**
     * epgCurrent and epgNext send the same channels_ids[] field, with the plural form, and both
     * parse into EpgNextResponse. One response class therefore serves both the current and the
     * next program lists.
     */
    @FormUrlEncoded
    @POST("epg/current")
    fun epgCurrent(@Field("authorization_key") authKey: String,
                   @Field("channels_ids[]") ids: IntArray
    ): Call<EpgNextResponse>

    @FormUrlEncoded
    @POST("epg/next")
    fun epgNext(@Field("authorization_key") authKey: String,
                @Field("channels_ids[]") ids: IntArray
    ): Call<EpgNextResponse>

    /**
     * startDate and stopDate are independently nullable, so either bound can be omitted. Dates
     * pass through as Strings with no formatting applied here.
     */
    @FormUrlEncoded
    @POST("epg/browse")
    fun epgBrowseByChannel(@Field("authorization_key") authKey: String,
                           @Field("channel_id") channelId: Int,
                           @Field("start_date") startDate: String?,
                           @Field("stop_date") stopDate: String?,
                           @Field("top_sorting") topSorting: Int,
                           @Field("recorded_only") recordedOnly: Int
    ): Call<EpgBrowseByChannelResponse>

    @FormUrlEncoded
    @POST("epg/by_ids")
    fun epgByIds(@Field("authorization_key") authKey: String,
                 @Field("ids[]") ids: IntArray
    ): Call<EpgByIdsResponse>

    /**
     * watch_later is an Int flag sent with program_id.
     */
    @FormUrlEncoded
    @POST("epg/info")
    fun epgProgramInfo(@Field("authorization_key") authKey: String,
                       @Field("program_id") programId: Int,
                       @Field("watch_later") watchLater: Int
    ): Call<EpgProgramInfoResponse>

    /**
     * Only this epg call pages similar items with both limit and offset; history browse has only a
     * limit.
     */
    @FormUrlEncoded
    @POST("epg/similar")
    fun epgProgramSimilarInfo(@Field("authorization_key") authKey: String,
                              @Field("program_id") programId: Int,
                              @Field("limit") limit: Int,
                              @Field("offset") offset:Int
    ): Call<EpgProgramSimilarInfoResponse>

    @FormUrlEncoded
    @POST("epg/history_browse")
    fun epgHistoryBrowse(@Field("authorization_key") authKey: String,
                         @Field("limit") limit: Int
    ): Call<EpgHistoryResponse>

    @FormUrlEncoded
    @POST("epg/history_clean")
    fun epgHistoryClean(@Field("authorization_key") authKey: String
    ): Call<Void>

    /**
     * Add, remove, clear and browse for the epg watch-later list all parse into
     * MovieOrEpgWatchLaterListResponse, the same type the movie watch-later calls use.
     */
    @FormUrlEncoded
    @POST("epg_watch_later/add")
    fun epgWatchLaterAdd(@Field("authorization_key") authKey: String,
                         @Field("epg_id") epgId: Int
    ): Call<MovieOrEpgWatchLaterListResponse>

    @FormUrlEncoded
    @POST("epg_watch_later/remove")
    fun epgWatchLaterRemove(@Field("authorization_key") authKey: String,
                            @Field("epg_id") epgId: Int
    ): Call<MovieOrEpgWatchLaterListResponse>

    @FormUrlEncoded
    @POST("epg_watch_later/clear")
    fun epgWatchLaterRemoveAll(@Field("authorization_key") authKey: String
    ): Call<MovieOrEpgWatchLaterListResponse>

    @FormUrlEncoded
    @POST("epg_watch_later/browse")
    fun epgWatchLaterList(@Field("authorization_key") authKey: String
    ): Call<MovieOrEpgWatchLaterListResponse>

    /**
     * This posts to the same epg_watch_later/browse path as epgWatchLaterList, but the body is
     * converted into EpgLaterListResponse instead. The request is identical, and only the response
     * type differs.
     */
    @FormUrlEncoded
    @POST("epg_watch_later/browse")
    fun epgWatchLaterListNew(@Field("authorization_key") authKey: String
    ): Call<EpgLaterListResponse>

    /**
     * The movie watch-later calls mirror the epg ones above, with movie_id in place of epg_id.
     */
    @FormUrlEncoded
    @POST("movies_watch_later/add")
    fun movieWatchLaterAdd(@Field("authorization_key") authKey: String,
                           @Field("movie_id") movieId: Int
    ): Call<MovieOrEpgWatchLaterListResponse>

    @FormUrlEncoded
    @POST("movies_watch_later/remove")
    fun movieWatchLaterRemove(@Field("authorization_key") authKey: String,
                              @Field("movie_id") movieId: Int
    ): Call<MovieOrEpgWatchLaterListResponse>

    @FormUrlEncoded
    @POST("movies_watch_later/clear")
    fun movieWatchLaterRemoveAll(@Field("authorization_key") authKey: String
    ): Call<MovieOrEpgWatchLaterListResponse>

    @FormUrlEncoded
    @POST("movies_watch_later/browse")
    fun movieWatchLaterList(@Field("authorization_key") authKey: String
    ): Call<MovieOrEpgWatchLaterListResponse>

    /**
     * This hits the same path as movieWatchLaterList, but converts the body into
     * MovieLaterListResponse.
     */
    @FormUrlEncoded
    @POST("movies_watch_later/browse")
    fun movieWatchLaterListNew(@Field("authorization_key") authKey: String
    ): Call<MovieLaterListResponse>

    /**
     * Add and remove return RadioFavoritesListResponse, the same type as radioListFavorites.
     */
    @FormUrlEncoded
    @POST("radio_favorites/add")
    fun radioAddToFavorite(@Field("authorization_key") authKey: String,
                           @Field("station_id") stationId: Int
    ): Call<RadioFavoritesListResponse>

    @FormUrlEncoded
    @POST("radio_favorites/remove")
    fun radioRemoveFromFavorite(@Field("authorization_key") authKey: String,
                                @Field("station_id") stationId: Int
    ): Call<RadioFavoritesListResponse>

    @FormUrlEncoded
    @POST("radio_favorites/browse")
    fun radioListFavorites(@Field("authorization_key") authKey: String
    ): Call<RadioFavoritesListResponse>

    @FormUrlEncoded
    @POST("radio/categories")
    fun radiosCategories(@Field("authorization_key") authKey: String
    ): Call<RadioCategoriesResponse>

    /**
     * title is a non-null String and is always sent, even when empty. The nullable categoryIds and
     * countryIds drop out entirely when null.
     */
    @FormUrlEncoded
    @POST("radio/browse")
    fun radioBrowse(@Field("authorization_key") authKey: String,
                    @Field("limit") limit: Int,
                    @Field("offset") offset: Int,
                    @Field("title") title: String,
                    @Field("category_id[]") categoryIds: IntArray?,
                    @Field("country_id[]") countryIds: IntArray?
    ): Call<RadioBrowseResponse>

    /**
     * This returns RadioBrowseResponse, the same type as radioBrowse, so favorites pages share the
     * parser used for the full catalogue.
     */
    @FormUrlEncoded
    @POST("radio/browse_favorites")
    fun radioFavoriteBrowse(@Field("authorization_key") authKey: String,
                            @Field("limit") limit: Int,
                            @Field("offset") offset: Int
    ): Call<RadioBrowseResponse>

    @FormUrlEncoded
    @POST("radio/info")
    fun radioStationInfo(@Field("authorization_key") authKey: String,
                         @Field("station_id") stationId: Int
    ): Call<RadioStationInfoResponse>

    /**
     * categoryIds is required and sent as category_ids[] pairs, plural, unlike the singular
     * category_id[] used in the movie and radio calls. tags is nullable and omitted when null.
     */
    @FormUrlEncoded
    @POST("banners/browse")
    fun bannersBrowse(@Field("authorization_key") authKey: String,
                      @Field("category_ids[]") categoryIds: IntArray,
                      @Field("tags[]") tags: Array<String>?
    ): Call<BannersBrowseResponse>

    @FormUrlEncoded
    @POST("channels/categories")
    fun channelsCategories(@Field("authorization_key") authKey: String): Call<ChannelsCategoriesResponse>

    /**
     * category_id is a single Int here, unlike the array filters of movieBrowse and radioBrowse.
     */
    @FormUrlEncoded
    @POST("channels/browse")
    fun channelsBrowse(@Field("authorization_key") authKey: String,
                       @Field("category_id") categoryId: Int,
                       @Field("limit") limit: Int,
                       @Field("offset") offset: Int
    ): Call<ChannelsBrowseResponse>

    @FormUrlEncoded
    @POST("channels/info")
    fun channelInfo(@Field("authorization_key") authKey: String,
                    @Field("channel_id") channelId: Int
    ): Call<ChannelInfoResponse>

    /**
     * tags is one String under the plain name tags. It yields exactly one pair, unlike the tags[]
     * array in bannersBrowse.
     */
    @FormUrlEncoded
    @POST("startup_images/get_list")
    fun getStartImagesList(@Field("authorization_key") authKey: String,
                           @Field("tags") tags: String
    ): Call<StartImagesResponse>

    /**
     * Channel favorite add, remove and browse all return ChannelsFavoritesListResponse.
     */
    @FormUrlEncoded
    @POST("channels_favorites/add")
    fun channelAddToFavorite(@Field("authorization_key") authKey: String,
                             @Field("channel_id") channelId: Int
    ): Call<ChannelsFavoritesListResponse>

    @FormUrlEncoded
    @POST("channels_favorites/remove")
    fun channelRemoveFromFavorite(@Field("authorization_key") authKey: String,
                                  @Field("channel_id") channelId: Int
    ): Call<ChannelsFavoritesListResponse>

    @FormUrlEncoded
    @POST("channels_favorites/browse")
    fun channelsListFavorites(@Field("authorization_key") authKey: String): Call<ChannelsFavoritesListResponse>

    @FormUrlEncoded
    @POST("channels/history_browse")
    fun channelsHistoryBrowse(@Field("authorization_key") authKey: String,
                              @Field("limit") limit: Int
    ): Call<ChannelHistoryResponse>

    @FormUrlEncoded
    @POST("channels/history_clean")
    fun channelsHistoryClean(@Field("authorization_key") authKey: String): Call<Void>

    /**
     * This returns ChannelsBrowseResponse, the same type as channelsBrowse, and pages with limit
     * and offset.
     */
    @FormUrlEncoded
    @POST("channels/browse_favorites")
    fun channelsBrowseFavorite(@Field("authorization_key") authKey: String,
                               @Field("limit") limit: Int,
                               @Field("offset") offset: Int
    ): Call<ChannelsBrowseResponse>

    /**
     * email and password are required. firstName, lastName and phone are nullable, and each one
     * that is null is left out of the body.
     */
    @FormUrlEncoded
    @POST("accounts/registration")
    fun registerUser(@Field("authorization_key") authKey: String,
                     @Field("email") email: String,
                     @Field("password") password: String,
                     @Field("first_name") firstName: String?,
                     @Field("last_name") lastName: String?,
                     @Field("phone") phone: String?
    ): Call<RegistrationResponse>

    /**
     * id_token and password are both non-null. The response type GoogleRegistrationOrLoginResponse
     * covers both registering and logging in through this one path.
     */
    @FormUrlEncoded
    @POST("accounts/google_login")
    fun registerGoogleUser(@Field("authorization_key") authKey: String,
                           @Field("id_token") idToken: String,
                           @Field("password") password: String
    ): Call<GoogleRegistrationOrLoginResponse>

    @FormUrlEncoded
    @POST("promomarkers/activate")
    fun promoMarker(@Field("authorization_key") authKey: String,
                    @Field("code") code: String
    ): Call<PromoMarkerResponse>

    /**
     * login takes a single login String for the account identifier and returns LoginResponse, the
     * same type loginFacebook returns.
     */
    @FormUrlEncoded
    @POST("accounts/login")
    fun login(@Field("authorization_key") authKey: String,
              @Field("login") login: String,
              @Field("password") password: String
    ): Call<LoginResponse>

    /**
     * token, userId and manualEmail are nullable and each is omitted when null, while password is
     * always sent.
     */
    @FormUrlEncoded
    @POST("accounts/fb_login")
    fun loginFacebook(@Field("authorization_key") authKey: String,
                      @Field("id_token") token: String?,
                      @Field("id_user") userId: String?,
                      @Field("password") password: String,
                      @Field("manual_email") manualEmail: String?
    ): Call<LoginResponse>

    /**
     * The absolute URL bypasses the base URL. The Kotlin default arguments apply only to Kotlin
     * callers: recommendationBrowse(key) sends limit=50, offset=0 and time_limits=past. Java
     * callers must pass all four values.
     */
    @FormUrlEncoded
    @POST("https://api2.streaming.example/v1/recommendations/hybrid")
    fun recommendationBrowse(@Field("authorization_key") authKey: String,
                             @Field("limit") limit: Int = 50,
                             @Field("offset") offset: Int = 0,
                             @Field("time_limits") timeLimits: String = "past"
    ):Call<RecommendationResp>

    /**
     * The four setProfile methods below share the accounts/set_profile path and each sends one
     * nullable field. Passing null leaves only authorization_key in the body.
     */
    @FormUrlEncoded
    @POST("accounts/get_profile")
    fun getProfile(@Field("authorization_key") authKey: String
    ): Call<GetProfileResponse>

    /**  Set profile field  */
    @FormUrlEncoded
    @POST("accounts/set_profile")
    fun setProfileName(@Field("authorization_key") authKey: String,
                       @Field("first_name") firstName: String?
    ): Call<SetProfileResponse>

    /**  Set profile field  */
    @FormUrlEncoded
    @POST("accounts/set_profile")
    fun setProfilePhone(@Field("authorization_key") authKey: String,
                        @Field("phone") phone: String?
    ): Call<SetProfileResponse>

    /**  Set profile field  */
    @FormUrlEncoded
    @POST("accounts/set_profile")
    fun setProfileEmail(@Field("authorization_key") authKey: String,
                        @Field("email") email: String?
    ): Call<SetProfileResponse>

    /**  Set profile field  */
    @FormUrlEncoded
    @POST("accounts/set_profile")
    fun setProfilePassword(@Field("authorization_key") authKey: String,
                           @Field("password") password: String?
    ): Call<SetProfileResponse>

    /**
     * Call<Void> means logout reports only success or failure, with no body to read.
     */
    @FormUrlEncoded
    @POST("accounts/logout")
    fun logout(@Field("authorization_key") authKey: String
    ): Call<Void>

    /**
     * With emailOrLogin null, the body carries only the key.
     */
    @FormUrlEncoded
    @POST("accounts/request_reset_password")
    fun resetPassRequest(@Field("authorization_key") authKey: String,
                         @Field("email_or_login") emailOrLogin: String?
    ): Call<ResetPassResponse>

    /**
     * Either nullable value is omitted when null.
     */
    @FormUrlEncoded
    @POST("accounts/reset_password")
    fun resetPassConfirm(
        @Field("authorization_key") authKey: String,
        @Field("hash") hash: String?,
        @Field("new_password") newPassword: String?
    ): Call<ResetPassResponse>

    /**
     * Both passwords are nullable and omitted when null. A call with both null sends only the key.
     */
    @FormUrlEncoded
    @POST("accounts/change_password")
    fun changeAccPassword(@Field("authorization_key") authKey: String,
                          @Field("old_password") oldPassword: String?,
                          @Field("new_password") newPassword: String?
    ): Call<ChangeAccountPasswordResponse>

    @FormUrlEncoded
    @POST("accounts/check_email")
    fun checkEmail(@Field("authorization_key") authKey: String,
                   @Field("email") email: String
    ): Call<CheckEmailResponse>

    /**
     * auto_prolong is an Int flag and days is an Int, both sent as decimal text with plan_id.
     */
    @FormUrlEncoded
    @POST("payment/buy_plan")
    fun planBuy(@Field("authorization_key") authKey: String,
                @Field("plan_id") planId: Int,
                @Field("auto_prolong") autoProlong: Int,
                @Field("days") days: Int
    ): Call<PlanBuyResponse>

    /**
     * days and months are nullable Ints, so a caller can send either one and null drops that pair.
     * amount is an Int, and card_data is a single String sent verbatim.
     */
    @FormUrlEncoded
    @POST("payment_system/platon_api/buy_plan_from_backend")
    fun platonBuy(@Field("authorization_key") authKey: String,
                  @Field("plan_id") planId: Int,
                  @Field("amount") amount: Int,
                  @Field("days") days: Int?,
                  @Field("months") months: Int?,
                  @Field("card_data") cardData: String
    ): Call<PlatonResponse>

    /**
     * is_new and is_important are Int flags.
     */
    @FormUrlEncoded
    @POST("private_messages/browse")
    fun messagesBrowse(@Field("authorization_key") authKey: String,
                       @Field("is_new") isNew: Int,
                       @Field("is_important") isImportant: Int
    ): Call<MessagesBrowseResponse>

    /**
     * message_id and action_id are both Ints, sent as a pair identifying the action on that
     * message.
     */
    @FormUrlEncoded
    @POST("private_messages/action_mark_as_complete")
    fun messagesMarkAsComplete(@Field("authorization_key") authKey: String,
                               @Field("message_id") messageID: Int,
                               @Field("action_id") actionID: Int
    ): Call<MessageMarkAsCompleteResponse>

    @FormUrlEncoded
    @POST("private_messages/mark_as_read")
    fun messagesMarkAsRead(@Field("authorization_key") authKey: String,
                           @Field("message_id") messageID: Int
    ): Call<MessageMarkAsReadResponse>

    /**
     * Each message id becomes its own ids[] pair.
     */
    @FormUrlEncoded
    @POST("private_messages/remove")
    fun messagesRemove(@Field("authorization_key") authKey: String,
                       @Field("ids[]") messageIds: IntArray
    ): Call<MessagesRemoveResponse>

    /**
     * This returns MessagesRemoveResponse like messagesRemove, but sends no ids.
     */
    @FormUrlEncoded
    @POST("private_messages/remove_all")
    fun messagesRemoveAll(@Field("authorization_key") authKey: String
    ): Call<MessagesRemoveResponse>


    /**
     * This sends only the key and parses the count into MessageCountOfNewResponse.
     */
    @FormUrlEncoded
    @POST("private_messages/count_new")
    fun messagesCountOfNew(@Field("authorization_key") authKey: String
    ): Call<MessageCountOfNewResponse>

    /**
     * The three access-password calls send differently named fields: set sends new_password, reset
     * sends old_password plus force, and check sends password.
     */
    @FormUrlEncoded
    @POST("accounts/set_access_password")
    fun setChildPassword(@Field("authorization_key") authKey: String,
                         @Field("new_password") newPassword: String
    ): Call<ChildProfilePasswordSetResponse>

    /**
     * force is an Int sent alongside old_password.
     */
    @FormUrlEncoded
    @POST("accounts/reset_access_password")
    fun resetChildPassword(@Field("authorization_key") authKey: String,
                           @Field("old_password") password: String,
                           @Field("force") force: Int
    ): Call<ChildProfilePasswordResetResponse>

    @FormUrlEncoded
    @POST("accounts/check_access_password")
    fun checkChildPassword(@Field("authorization_key") authKey: String,
                           @Field("password") password: String
    ): Call<ChildProfilePasswordCheckResponse>

    /**
     * time_offset takes the Int in timeOffsetInSec unchanged, and Call<Void> returns nothing to
     * read.
     */
    @FormUrlEncoded
    @POST("epg_checkpoint/save_checkpoint")
    fun saveEpgCheckpoints(@Field("authorization_key") authKey: String,
                           @Field("epg_id") epgId: Int,
                           @Field("time_offset") timeOffsetInSec: Int
    ): Call<Void>

    /**
     * This sends stream_id in addition to movie_id, while the epg checkpoint save needs only
     * epg_id.
     */
    @FormUrlEncoded
    @POST("movies_checkpoint/save_checkpoint")
    fun saveMovieCheckpoints(@Field("authorization_key") authKey: String,
                             @Field("movie_id") movieId: Int,
                             @Field("stream_id") streamId: Int,
                             @Field("time_offset") timeOffsetInSec: Int
    ): Call<Void>

    /**
     * Each epg id becomes its own epg_ids[] pair.
     */
    @FormUrlEncoded
    @POST("epg_checkpoint/load_checkpoints")
    fun loadEpgCheckpoints(@Field("authorization_key") authKey: String,
                           @Field("epg_ids[]") epgIds: IntArray
    ): Call<EpgCheckpointLoadResponse>

    /**
     * movieIds=[5,9] sends movie_ids%5B%5D=5&movie_ids%5B%5D=9. An empty array sends no
     * movie_ids[] pair.
     */
    @FormUrlEncoded
    @POST("movies_checkpoint/load_checkpoints")
    fun loadMoviesCheckpoints(
        @Field("authorization_key") authKey: String,
        @Field("movie_ids[]") movieIds: IntArray
    ): Call<MovieCheckPointsResponse>

    /**
     * Clears checkpoints for one epg_id, while loading checkpoints takes an array.
     */
    @FormUrlEncoded
    @POST("epg_checkpoint/clear_checkpoints")
    fun clearEpgCheckpoints(
        @Field("authorization_key") authKey: String,
        @Field("epg_id") epgId: Int
    ): Call<Void>

    /**
     * This takes a single movie_id, matching clearEpgCheckpoints, and returns Call<Void>.
     */
    @FormUrlEncoded
    @POST("movies_checkpoint/clear_checkpoints")
    fun clearMovieCheckpoints(@Field("authorization_key") authKey: String,
                              @Field("movie_id") movieId: Int
    ): Call<Void>
}
