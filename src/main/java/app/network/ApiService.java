package app.network;

import java.util.List;

import cast.CastInfo;
import cast.SeasonList;
import app.comment.model.Comment;
import episodes.Episode;
import app.episode.EpisodeList;
import downloads.DownloadProgress;
import favorites.FavoriteResult;
import anime.AnimeInfo;
import app.media.model.Classification;
import app.media.model.PagedResponse;
import app.model.ExternalIds;
import app.model.Language;
import app.model.SubtitleInfo;
import app.model2.AdItem;
import app.models.ActiveState;
import app.models.ApiStatus;
import app.models.AuthToken;
import app.models.Profile;
import app.models.UserAccount;
import reports.ReportResult;
import app.search.SearchResult;
import app.settings.Settings;
import streams.StreamLink;
import suggestions.SuggestResult;
import app.upcoming.UpcomingShow;
import at.b_2;
import content.MediaItem;
import ii.h_2;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {
    @POST("email/resend")
    b_2<UserAccount> resendEmail();
    @GET("animes/season/{seasons_id}/{code}")
    h_2<AnimeInfo> getAnimeSeason(@Path("seasons_id") String seasonsId, @Path("code") String code);
    /**
     * A null Integer page leaves the page query parameter out entirely. The int page methods
     * always send it, including 0.
     */
    @GET("animes/seasons/{seasons_id}/{code}")
    b_2<episodes.EpisodePage> getAnimeSeasons(@Path("seasons_id") String seasonsId, @Path("code") String code, @Query("page") Integer page);
    @GET("animes/show/{id}/{code}")
    h_2<MediaItem> getAnimeShow(@Path("id") String id, @Path("code") String code);
    /** Whether the anime's streams work (status 1) and a word on them (message). */
    @GET("animes/status/{id}/{code}")
    h_2<ApiStatus> getAnimeStatus(@Path("id") int id, @Path("code") String code);
    @GET("animes/substitle/{episode_imdb}/{code}")
    h_2<StreamLink> getAnimeSubtitle(@Path("episode_imdb") String episodeImdb, @Path("code") String code);
    /**
     * An int page is always sent, so 0 or a negative value reaches the server as written.
     */
    @GET("animes/latestadded/{code}")
    b_2<PagedResponse> getLatestAnimes(@Path("code") String code, @Query("page") int page);
    @GET("series/latestadded/{code}")
    b_2<PagedResponse> getLatestSeries(@Path("code") String code, @Query("page") int page);
    @GET("movies/latestadded/{code}")
    b_2<PagedResponse> getLatestMovies(@Path("code") String code, @Query("page") int page);
    @GET("user")
    h_2<UserAccount> getUser();
    @GET("account/isSubscribed")
    h_2<ActiveState> isSubscribed();
    @GET("subscription/checkexpiration")
    h_2<status.FavoriteResult> isExpired();

    @Multipart
    @POST("user/avatar")
    b_2<UserAccount> uploadAvatar(@Part MultipartBody.Part filePart);
    /**
     * The id and id2 parts take their content type from the RequestBody the caller builds.
     */
    @Multipart
    @POST("user/avatarProfile")
    h_2<UserAccount> updateAvatarProfile(@Part MultipartBody.Part filePart, @Part("id") RequestBody id, @Part("id2") RequestBody id2);

    @FormUrlEncoded
    @PUT("account/update")
    b_2<UserAccount> updateAccount(@Field("name") String name, @Field("email") String email, @Field("password") String password);
    /**
     * Sends only name and email to account/update, leaving the password field out.
     */
    @FormUrlEncoded
    @PUT("account/update")
    b_2<UserAccount> updateAccountBasic(@Field("name") String name, @Field("email") String email);
    @FormUrlEncoded
    @PUT("account/phone/update")
    h_2<UserAccount> updatePhone(@Field("id") String id);
    @FormUrlEncoded
    @POST("user/profile/create")
    h_2<UserAccount> createProfile(@Field("name") String name);
    /**
     * A new profile of the signed-in account, named name (the profile screen's form).
     */
    @FormUrlEncoded
    @POST("user/profile/create")
    h_2<UserAccount> updateProfile(@Field("name") String name);
    @DELETE("user/profile/delete/{profile_id}")
    h_2<Profile> deleteProfile(@Path("profile_id") String profileId);
    @FormUrlEncoded
    @POST("user/profile/switch")
    h_2<UserAccount> switchProfile(@Field("profile_id") String profileId);
    @DELETE("user/device/delete/{id}")
    h_2<Profile> deleteDevice(@Path("id") String id);
    @FormUrlEncoded
    @POST("user/device/create")
    h_2<UserAccount> createDevice(@Field("serial_number") String serialNumber, @Field("model") String model, @Field("name") String name);
    @FormUrlEncoded
    @POST("passwordcheck")
    h_2<status.FavoriteResult> checkPassword(@Field("app_password") String appPassword);

    @GET("user/logout")
    h_2<UserAccount> logout();
    @GET("cancelSubscription")
    h_2<UserAccount> cancelSubscription();
    @GET("cancelSubscriptionPaypal")
    h_2<UserAccount> cancelSubscriptionPaypal();

    /**
     * Price and duration are sent as the caller formats them; nothing here checks or converts
     * them.
     */
    @FormUrlEncoded
    @POST("addPlanToUser")
    b_2<UserAccount> addPlanToUser(@Field("stripe_token") String stripeToken, @Field("stripe_plan_id") String stripePlanId, @Field("stripe_plan_price") String stripePlanPrice, @Field("pack_name") String packName, @Field("pack_duration") String packDuration);
    @FormUrlEncoded
    @POST("updatePaypal")
    b_2<UserAccount> updatePaypal(@Field("pack_id") String packId, @Field("transaction_id") String transactionId, @Field("pack_name") String packName, @Field("pack_duration") String packDuration, @Field("type") String type);

    @FormUrlEncoded
    @POST("social/loginFacebook")
    b_2<AuthToken> loginWithFacebook(@Field("token") String token);
    @FormUrlEncoded
    @POST("social/loginGoogle")
    b_2<AuthToken> loginWithGoogle(@Field("token") String token);
    @FormUrlEncoded
    @POST("login")
    h_2<AuthToken> login(@Field("username") String username, @Field("password") String password);
    @FormUrlEncoded
    @POST("password/email")
    b_2<AuthToken> sendPasswordResetEmail(@Field("email") String email);
    @FormUrlEncoded
    @POST("password/reset")
    b_2<AuthToken> resetPassword(@Field("token") String token, @Field("email") String email, @Field("password") String password, @Field("password_confirmation") String passwordConfirmation);
    @FormUrlEncoded
    @POST("register")
    h_2<AuthToken> register(@Field("name") String name, @Field("email") String email, @Field("password") String password);

    @GET("genres/list/{code}")
    h_2<Classification> getGenresList(@Path("code") String code);
    @GET("categories/list/{code}")
    h_2<Classification> getCategoriesList(@Path("code") String code);
    @GET("networks/lists/{code}")
    h_2<Classification> getNetworksList(@Path("code") String code);
    @GET("genres/media/type/{id}/{code}")
    b_2<PagedResponse> getMediaGenreType(@Path("id") String id, @Path("code") String code, @Query("page") Integer page);
    @GET("genres/media/show/{id}/{code}")
    b_2<PagedResponse> getMediaGenreShow(@Path("id") String id, @Path("code") String code, @Query("page") Integer page);
    /** A live channel's details (the featured row's Info). */
    @GET("stream/show/{id}/{code}")
    h_2<MediaItem> loadSource(@Path("id") String id, @Path("code") String code);
    @GET("stream/show/{id}/{code}")
    h_2<MediaItem> getStreamShow(@Path("id") String id, @Path("code") String code);
    /**
     * Same path as getStreamingCategoryShow, but with no page parameter. A null id throws when the
     * request is built, because path values must not be null.
     */
    @GET("categories/streaming/show/{id}/{code}")
    h_2<PagedResponse> getStreamingCategory(@Path("id") Integer id, @Path("code") String code);
    /**
     * Same endpoint as above, with a String id and an optional page.
     */
    @GET("categories/streaming/show/{id}/{code}")
    b_2<PagedResponse> getStreamingCategoryShow(@Path("id") String id, @Path("code") String code, @Query("page") Integer page);
    @GET("networks/media/show/{id}/{code}")
    b_2<PagedResponse> getNetworkMediaShow(@Path("id") String id, @Path("code") String code, @Query("page") Integer page);
    @GET("genres/animes/show/{id}/{code}")
    b_2<PagedResponse> getAnimeGenreShow(@Path("id") String id, @Path("code") String code, @Query("page") Integer page);
    /**
     * getMoviesGenreAll, getSeriesGenresAll and getAnimesGenreAll fix type to movies, series and
     * animes on this path. getGenresByTypeList calls the same path but decodes the body as
     * CastInfo, so both types must fit that response.
     */
    @GET("genres/{type}/all/{code}")
    b_2<PagedResponse> getGenresByType(@Path("type") String type, @Path("code") String code, @Query("page") Integer page);
    @GET("genres/movies/all/{code}")
    b_2<PagedResponse> getMoviesGenreAll(@Path("code") String code, @Query("page") Integer page);
    @GET("genres/series/all/{code}")
    b_2<PagedResponse> getSeriesGenresAll(@Path("code") String code, @Query("page") Integer page);
    @GET("genres/animes/all/{code}")
    b_2<PagedResponse> getAnimesGenreAll(@Path("code") String code, @Query("page") Integer page);
    /**
     * These player variants take an int page, which is always sent, unlike the Integer page
     * methods.
     */
    @GET("genres/animes/showPlayer/{id}/{code}")
    h_2<PagedResponse> getAnimeGenrePlayer(@Path("id") Integer id, @Path("code") String code, @Query("page") int page);
    @GET("genres/movies/show/{id}/{code}")
    h_2<PagedResponse> getMoviesGenreShow(@Path("id") Integer id, @Path("code") String code, @Query("page") int page);
    @GET("genres/series/showPlayer/{id}/{code}")
    h_2<PagedResponse> getSeriesGenrePlayer(@Path("id") Integer id, @Path("code") String code, @Query("page") int page);
    /** The same list, under the name the player's genre spinner requests it by. */
    @GET("genres/series/showPlayer/{id}/{code}")
    h_2<PagedResponse> getEpisodes(@Path("id") Integer id, @Path("code") String code, @Query("page") int page);
    /** A series, an anime and a live channel by id, for the player's episodes panel. */
    @GET("series/show/{id}/{code}")
    h_2<MediaItem> getSerieById(@Path("id") String id, @Path("code") String code);
    @GET("animes/show/{id}/{code}")
    h_2<MediaItem> getAnimeById(@Path("id") String id, @Path("code") String code);
    @GET("stream/show/{id}/{code}")
    h_2<MediaItem> getStreamingById(@Path("id") String id, @Path("code") String code);
    @GET("genres/series/show/{id}/{code}")
    b_2<PagedResponse> getSeriesGenreShow(@Path("id") String id, @Path("code") String code, @Query("page") Integer page);

    /**
     * The movie, serie, anime and streaming favorite groups share one shape: POST adds, DELETE
     * removes, GET checks. Every group names its path value movieid and its check path
     * isMovieFavorite.
     */
    @POST("movie/addtofav/{movieid}")
    h_2<FavoriteResult> addMovieFavorite(@Path("movieid") String movieId);
    @DELETE("movie/removefromfav/{movieid}")
    h_2<FavoriteResult> removeMovieFavorite(@Path("movieid") String movieId);
    @GET("movie/isMovieFavorite/{movieid}")
    h_2<FavoriteResult> isMovieFavorite(@Path("movieid") String movieId);
    /**
     * These credit and external id calls pass the api_key query on every call. The ids are ints,
     * so e.g. 550 becomes movie/550/credits.
     */
    @GET("movie/{id}/credits")
    h_2<SeasonList> getMovieCredits(@Path("id") int id, @Query("api_key") String apiKey);
    /** The same call as getMovieCredits. */
    @GET("movie/{id}/credits")
    h_2<SeasonList> getCredits(@Path("id") int id, @Query("api_key") String apiKey);
    @GET("tv/{id}/credits")
    h_2<SeasonList> getTvCredits(@Path("id") int id, @Query("api_key") String apiKey);
    @GET("person/{id}/external_ids")
    h_2<SeasonList> getPersonExternalIds(@Path("id") int id, @Query("api_key") String apiKey);
    /**
     * Unlike the person variant, this one takes a String id and decodes into ExternalIds.
     */
    @GET("tv/{id}/external_ids")
    h_2<ExternalIds> getTvExternalIds(@Path("id") String id, @Query("api_key") String apiKey);
    @GET("filmographie/detail/{id}/{code}")
    b_2<PagedResponse> getFilmographieDetail(@Path("id") String id, @Path("code") String code, @Query("page") Integer page);
    @POST("serie/addtofav/{movieid}")
    h_2<FavoriteResult> addSeriesFavorite(@Path("movieid") String movieId);
    @DELETE("serie/removefromfav/{movieid}")
    h_2<FavoriteResult> removeSeriesFavorite(@Path("movieid") String movieId);
    @GET("serie/isMovieFavorite/{movieid}")
    h_2<FavoriteResult> isSeriesFavorite(@Path("movieid") String movieId);
    @POST("anime/addtofav/{movieid}")
    h_2<FavoriteResult> addAnimeFavorite(@Path("movieid") String movieId);
    @DELETE("anime/removefromfav/{movieid}")
    h_2<FavoriteResult> removeAnimeFavorite(@Path("movieid") String movieId);
    @GET("anime/isMovieFavorite/{movieid}")
    h_2<FavoriteResult> isAnimeFavorite(@Path("movieid") String movieId);
    @POST("streaming/addtofav/{movieid}")
    h_2<FavoriteResult> addStreamingFavorite(@Path("movieid") String movieId);
    @DELETE("streaming/removefromfav/{movieid}")
    h_2<FavoriteResult> removeStreamingFavorite(@Path("movieid") String movieId);
    @GET("streaming/isMovieFavorite/{movieid}")
    h_2<FavoriteResult> isStreamingFavorite(@Path("movieid") String movieId);

    @FormUrlEncoded
    @POST("suggest/{code}")
    h_2<SuggestResult> suggestContent(@Path("code") String code, @Field("title") String title, @Field("message") String message);
    @FormUrlEncoded
    @POST("report/{code}")
    h_2<ReportResult> reportContent(@Path("code") String code, @Field("title") String title, @Field("message") String message);

    /**
     * All five comment endpoints send the same two fields, comments_message and movie_id. Only the
     * path picks the kind of media.
     */
    @FormUrlEncoded
    @POST("media/episode/addcomment")
    h_2<Comment> addEpisodeComment(@Field("comments_message") String commentsMessage, @Field("movie_id") String movieId);
    @FormUrlEncoded
    @POST("media/addcomment")
    h_2<Comment> addMediaComment(@Field("comments_message") String commentsMessage, @Field("movie_id") String movieId);
    @FormUrlEncoded
    @POST("media/animes/addcomment")
    h_2<Comment> addAnimeComment(@Field("comments_message") String commentsMessage, @Field("movie_id") String movieId);
    @FormUrlEncoded
    @POST("media/series/addcomment")
    h_2<Comment> addSeriesComment(@Field("comments_message") String commentsMessage, @Field("movie_id") String movieId);
    @FormUrlEncoded
    @POST("media/episodeAnime/addcomment")
    h_2<Comment> addAnimeEpisodeComment(@Field("comments_message") String commentsMessage, @Field("movie_id") String movieId);
    /**
     * The double is sent as decimal text: 4.5 becomes "4.5" and 4 becomes "4.0".
     */
    @FormUrlEncoded
    @POST("media/addrating")
    h_2<ApiStatus> addRating(@Field("media_id") String mediaId, @Field("rating") double rating, @Field("type") String type);

    @DELETE("media/delete/comments/{movie_id}")
    h_2<FavoriteResult> deleteMediaComment(@Path("movie_id") String movieId);

    /**
     * AnimeInfo is the response type for plans, seasons, comments, related and suggested lists, so
     * changing it affects all of these calls.
     */
    @GET("plans/plans/{code}")
    h_2<AnimeInfo> getPlans(@Path("code") String code);
    @GET("installs/store")
    h_2<Settings> getInstallStore();
    @GET("settings/{code}")
    h_2<Settings> getSettings(@Path("code") String code);
    /**
     * The body is decoded as a JSON array; an empty array gives an empty list.
     */
    @GET("configuration/languages")
    h_2<List<Language>> getLanguages(@Query("api_key") String apiKey);
    /** The same list, under the name the settings' language picker asks for it by. */
    @GET("configuration/languages")
    h_2<List<Language>> getSubtitleLanguages(@Query("api_key") String apiKey);
    @GET("ads")
    h_2<AdItem> getAds();

    @GET("movies/byviews/{code}")
    b_2<PagedResponse> getMoviesByViews(@Path("code") String code, @Query("page") int page);
    @GET("movies/byyear/{code}")
    b_2<PagedResponse> getMoviesByYear(@Path("code") String code, @Query("page") int page);
    @GET("movies/byrating/{code}")
    b_2<PagedResponse> getMoviesByRating(@Path("code") String code, @Query("page") int page);
    @GET("series/byviews/{code}")
    b_2<PagedResponse> getSeriesByViews(@Path("code") String code, @Query("page") int page);
    @GET("series/byyear/{code}")
    b_2<PagedResponse> getSeriesByYear(@Path("code") String code, @Query("page") int page);
    @GET("series/byrating/{code}")
    b_2<PagedResponse> getSeriesByRating(@Path("code") String code, @Query("page") int page);
    @GET("animes/byviews/{code}")
    b_2<PagedResponse> getAnimesByViews(@Path("code") String code, @Query("page") int page);
    @GET("animes/byyear/{code}")
    b_2<PagedResponse> getAnimesByYear(@Path("code") String code, @Query("page") int page);
    @GET("animes/byrating/{code}")
    b_2<PagedResponse> getAnimesByRating(@Path("code") String code, @Query("page") int page);
    /**
     * The response is decoded as EpisodeList, unlike the other list calls, which use
     * PagedResponse.
     */
    @GET("media/{type}/{code}")
    b_2<EpisodeList> getMediaByType(@Path("type") String type, @Path("code") String code, @Query("page") Integer page);
    @GET("media/randomMovie/{code}")
    h_2<MediaItem> getRandomMovie(@Path("code") String code);

    @GET("movies/resume/show/{id}/{code}")
    h_2<DownloadProgress> getMovieResume(@Path("id") String id, @Path("code") String code);
    /**
     * All int fields are sent as decimal text. Their units are whatever the caller passes; nothing
     * here converts them.
     */
    @FormUrlEncoded
    @POST("movies/sendResume/{code}")
    h_2<DownloadProgress> sendMovieResume(@Path("code") String code, @Field("user_resume_id") int userResumeId, @Field("tmdb") String tmdb, @Field("resumeWindow") int resumeWindow, @Field("resumePosition") int resumePosition, @Field("movieDuration") int movieDuration, @Field("deviceId") String deviceId);

    /** The status of a movie's streams (the details screen asks it when the settings' status is 1). */
    @GET("media/status/{id}/{code}")
    h_2<ApiStatus> getMovieStatus(@Path("id") int id, @Path("code") String code);
    @GET("media/detail/{tmdb}/{code}")
    h_2<MediaItem> getMediaDetail(@Path("tmdb") String tmdb, @Path("code") String code);
    @GET("media/detail/comments/{id}/{code}")
    h_2<AnimeInfo> getMediaComments(@Path("id") int id, @Path("code") String code);
    @GET("media/episodes/comments/{id}/{code}")
    h_2<AnimeInfo> getEpisodeComments(@Path("id") int id, @Path("code") String code);
    @GET("media/animes/detail/comments/{id}/{code}")
    h_2<AnimeInfo> getAnimeDetailComments(@Path("id") int id, @Path("code") String code);
    @GET("media/episodesanimes/comments/{id}/{code}")
    h_2<AnimeInfo> getAnimeEpisodeComments(@Path("id") int id, @Path("code") String code);
    @GET("media/series/detail/comments/{id}/{code}")
    h_2<AnimeInfo> getSeriesDetailComments(@Path("id") int id, @Path("code") String code);
    @GET("media/relateds/{id}/{code}")
    h_2<AnimeInfo> getRelatedMedia(@Path("id") int id, @Path("code") String code);
    @GET("media/suggestedcontent/{code}")
    h_2<AnimeInfo> getSuggestedContent(@Path("code") String code);

    @GET("series/relateds/{id}/{code}")
    h_2<AnimeInfo> getSeriesRelated(@Path("id") int id, @Path("code") String code);
    @GET("animes/relateds/{id}/{code}")
    h_2<AnimeInfo> getAnimeRelated(@Path("id") int id, @Path("code") String code);
    @GET("streaming/relateds/{id}/{code}")
    h_2<AnimeInfo> getStreamingRelated(@Path("id") int id, @Path("code") String code);
    /**
     * A live channel's videos (AnimeInfo.getVideos()).
     */
    @GET("streaming/videos/{id}/{code}")
    h_2<AnimeInfo> getMediaInfo(@Path("id") int id, @Path("code") String code);

    @GET("series/show/{tmdb}/{code}")
    h_2<MediaItem> getSeriesShow(@Path("tmdb") String tmdb, @Path("code") String code);
    @GET("series/season/{seasons_id}/{code}")
    h_2<AnimeInfo> getSeriesSeason(@Path("seasons_id") String seasonsId, @Path("code") String code);
    @GET("series/episode/{episode_imdb}/{code}")
    h_2<streams.StreamLink> getSeriesEpisodeByImdb(@Path("episode_imdb") String episodeImdb, @Path("code") String code);
    @GET("series/episodeshow/{episode_tmdb}/{code}")
    h_2<AnimeInfo> getSeriesEpisodeShow(@Path("episode_tmdb") String episodeTmdb, @Path("code") String code);
    @GET("series/substitle/{episode_imdb}/{code}")
    h_2<StreamLink> getSeriesSubtitle(@Path("episode_imdb") String episodeImdb, @Path("code") String code);
    @GET("animes/episode/{episode_imdb}/{code}")
    h_2<streams.StreamLink> getAnimeEpisode(@Path("episode_imdb") String episodeImdb, @Path("code") String code);
    @GET("animes/episodeshow/{episode_tmdb}/{code}")
    h_2<AnimeInfo> getAnimeEpisodeShow(@Path("episode_tmdb") String episodeTmdb, @Path("code") String code);
    @GET("upcoming/show/{id}/{code}")
    h_2<UpcomingShow> getUpcomingShow(@Path("id") int id, @Path("code") String code);
    @GET("upcoming/latest/{code}")
    h_2<AnimeInfo> getLatestUpcoming(@Path("code") String code);
    @GET("series/showEpisodeNotif/{id}/{code}")
    h_2<AnimeInfo> showSeriesEpisodeNotif(@Path("id") String id, @Path("code") String code);
    @GET("animes/showEpisodeNotif/{id}/{code}")
    h_2<AnimeInfo> showAnimeEpisodeNotif(@Path("id") String id, @Path("code") String code);

    @GET("media/mobile/{code}")
    h_2<AnimeInfo> getMobileMedia(@Path("code") String code);
    /**
     * This static User-Agent is set only on these two search calls. The placeholder sits inside a
     * segment, e.g. imdb "tt123" gives search/imdbid-tt123.
     */
    @Headers("User-Agent: TemporaryUserAgent")
    @GET("search/imdbid-{imdb}")
    h_2<List<SubtitleInfo>> searchByImdbId(@Path("imdb") String imdb);
    /**
     * For example, ("3", "tt1", "2") gives search/episode-3/imdbid-tt1/season-2.
     */
    @Headers("User-Agent: TemporaryUserAgent")
    @GET("search/episode-{epnumber}/imdbid-{imdb}/season-{seasonnumber}")
    h_2<List<SubtitleInfo>> searchEpisode(@Path("epnumber") String epNumber, @Path("imdb") String imdb, @Path("seasonnumber") String seasonNumber);
    @GET("search/{id}/{code}")
    h_2<SearchResult> search(@Path("id") String id, @Path("code") String code);
    /**
     * The same search, one page at a time, for the search screen's paged list.
     */
    @GET("search/{id}/{code}")
    b_2<PagedResponse> searchMedia(@Path("id") String query, @Path("code") String code, @Query("page") Integer page);
    @GET("cast/detail/{id}/{code}")
    h_2<CastInfo> getCastDetail(@Path("id") String id, @Path("code") String code);
    @GET("genres/{type}/all/{code}")
    b_2<CastInfo> getGenresByTypeList(@Path("type") String type, @Path("code") String code, @Query("page") Integer page);
}
