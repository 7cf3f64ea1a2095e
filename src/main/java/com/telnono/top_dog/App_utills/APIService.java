/*
 * Declares the Retrofit endpoints the app calls on its backend. All but one POST a form-encoded
 * body to the same "webservices/" path, where the "action" field picks the server operation and
 * one or two more fields carry its argument. pdfgetHML alone posts to "get_pdf/". Paths are
 * relative and resolve against the base URL that ApiUtils passes to RetrofitClient. Each method
 * only builds a Call, so nothing is sent until the caller executes or enqueues it.
 */
package com.telnono.top_dog.App_utills;

import com.telnono.top_dog.Model.DeviceTokenModel;
import com.telnono.top_dog.Model.GameDetail;
import com.telnono.top_dog.Model.GamesDifferSlider;
import com.telnono.top_dog.Model.NewsDescription;
import com.telnono.top_dog.Model.NewsList;
import com.telnono.top_dog.Model.PdfDownloadModel;
import com.telnono.top_dog.Model.PlayerDetail;
import com.telnono.top_dog.Model.PollPlayerModel;
import com.telnono.top_dog.Model.SliderImageModel;
import com.telnono.top_dog.Model.SliderTableModel;
import com.telnono.top_dog.Model.StartAttack;
import com.telnono.top_dog.PlayerPercentageModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit generates the implementation at runtime from these annotations, and callers get it
 * through ApiUtils.getAPIService.
 */
public interface APIService {

    @FormUrlEncoded
    @POST("webservices/")
    Call<List<DeviceTokenModel>>getDeviceToken(@Field("action")String Action,
                                               @Field("devicetoken")String  Token);
//...........................News All Games post model................
    @FormUrlEncoded
    @POST("webservices/")
    Call<List<NewsList>>newsList(@Field("action")String Action,
                                 @Field("game_type")String  gameType);

    /**
     * Fetches one news item, and the parameter named gameType is sent as the "id" field.
     */
    @FormUrlEncoded
    @POST("webservices/")
    Call<List<NewsDescription>>newsDescription(@Field("action")String Action,
                                               @Field("id")String  gameType);

    /**
     * Posts to "get_pdf/" instead of "webservices/" and expects a single PDFModel object, not a
     * JSON array like the other endpoints.
     */
    @FormUrlEncoded
    @POST("get_pdf/")
    Call<PDFModel> pdfgetHML(@Field("path")String path);

//...........................Teams All Games post  Api model..................
    @FormUrlEncoded
    @POST("webservices/")
    Call<List<GameDetail>>gameDetails(@Field("action")String Action,
                                      @Field("games")String games);

    /**
     * Sends the same two fields to the same path as gameDetails and parses the same GameDetail
     * list, so the two differ only in name.
     */
    @FormUrlEncoded
    @POST("webservices/")
    Call<List<GameDetail>>gameDetails_Nba(@Field("action")String Action,
                                          @Field("games")String games);
    //...........................Create Poll  post model................//
    @FormUrlEncoded
    @POST("webservices/")
    Call<List<PollPlayerModel>>getPlayersList(@Field("action")String Action,
                                              @Field("match_id")String  MatchId);

    /**
     * Uses the same "match_id" field as getPlayersList but parses the reply into PlayerDetail
     * rows.
     */
    @FormUrlEncoded
    @POST("webservices/")
    Call<List<PlayerDetail>>playerDetail(@Field("action")String Action,
                                         @Field("match_id")String  MatchId );
//...........................Video Url And token post model..........//
    @FormUrlEncoded
    @POST("webservices/")
    Call<List<VideoShowGet_Token>>video_show_getToken(@Field("action")String Action,
                                                      @Field("parameter")String  Parameter,
                                                      @Field("token")String  Token);
//...........................Slider Image Url Post Model..........//
    @FormUrlEncoded
    @POST("webservices/")
    Call<List<SliderImageModel>> SliderImage(@Field("action")String Action);
    //...........................Game Type Get ..dificult Slider.........//
    @FormUrlEncoded
    @POST("webservices/")
    Call<List<GamesDifferSlider>> GamesSlider(@Field("action")String Action,
                                              @Field("game_type")String  GAME);
    //...........................Slider table data by slider id...........
    @FormUrlEncoded
    @POST("webservices/")
    Call<List<SliderTableModel>> getTableData(@Field("action")String Action,
                                              @Field("slider_id")String  SliderId);
    //...........................Star Attack For PDF Download GamesWise.
    @FormUrlEncoded
    @POST("webservices/")
    Call<List<StartAttack>>StartAttackCricket(@Field("action")String Action,
                                              @Field("games_type")String  Games_id);
    //.....pdf download..//
    @FormUrlEncoded
    @POST("webservices/")
    Call<List<PdfDownloadModel>>PdfDownload(@Field("action")String Action,
                                            @Field("game_id")String  Pdf);

    /**
     * Sends a match id and player names and expects a list of PlayerPercentageModel rows.
     */
    @FormUrlEncoded
    @POST("webservices/")
    Call<List<PlayerPercentageModel>>PlayerPercentage(@Field("action")String Action,
                                                      @Field(" match_id")String  MactId,
                                                      @Field("players_name")String  PLAYER);

}
