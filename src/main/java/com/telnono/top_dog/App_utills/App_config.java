/*
 * Holds the app's shared constants: server addresses that JVM system properties can override, URLs
 * built from them when the class loads, and string keys, preference names and "action" values used
 * across the app.
 */
package com.telnono.top_dog.App_utills;

public class App_config {

    // The servers' host:port come from settings (JVM system properties), so a run can point
    // them at another machine; each defaults to its own address.
    public static final String server=System.getProperty("top_dog.server","sports-api.example");
    public static final String pdfServer=System.getProperty("top_dog.pdf_server","203.0.113.10:1970");
    // The converted pages' host:port: by default the converter's host, on the default port.
    public static final String pdfPages=System.getProperty("top_dog.pdf_pages",pdfServer.split(":")[0]);

    /**
     * Retrofit requires the base URL to end in "/", and relative paths like "webservices/" are
     * appended after it.
     */
    public static final String Base_url="http://"+server+"/";

    public static final String pdfUrl=Base_url+"webservices/";
    public static final String imageUrl=Base_url+"webservice_dashboard/pages/forms/uploads/images/";
    public static final String PdfPath=Base_url+"webservice_dashboard/pages/forms/uploads/pdf/";
    public static final String VoteUrl=Base_url+"webservices/";
    public static final String Base_url2=pdfServer+"/";
    public static final String PdfPageUrl="http://"+pdfPages+"/pdfnode/";

    /**
     * The strings below are SharedPreferences file names and keys, plus values sent as the
     * "action" form field. Some share a value, such as startAttackPref and startAttackGame.
     */
    public static final String newsPref="News";
    public static final String key2="playerName";
    public static final String newsaction="matchnews";
    public static final String newsCricket="NewsCricket";
    public static final String newsFootball="newsfootball";
    public static final String newsKabbadi="NewsKabbadi";
    public static final String newsNba="newsNba";
    public static final String news_id="news_id";
    public static final String tokenPref="token";
    public static final String startAttackPref="startAttackPref";
    public static final String getNewsIdPref="news";
    public static final String TokenKey="tokenKey";
    public static final String StartAttackKey="StartattackKey";
    public static final String PlayerName="PlayerName";
   public static final String Key1="Key1";
    public static final String PdfAction="getpdf";
   public static final String DetailnewsId="id";
    public static final String DescriptionAction="singlenews";
    public static final String getSliderImage="getimg";
///////////shared preferences
    public static final String FootBall="Football";
    public static final String Nba="Nba";
    public static final String startAttackGame="startAttackPref";
    public static final String Cricket="Cricket";
    public static final String Kabdadi="Kabbadi";

/////GamesSlider Retrofit///////
    public static final String gamesDifferSlider="getgamesilder";

   public static final String PlayerName2="playerName2";
    public static final String Key="Key";
   /**
    * Poll screen tags, which AdapterItemClickListener answers by asking the server whether the
    * user already voted.
    */
   public static final String PollCricket="CricketPoll";
    public static final String PollFootball="Pollfootball";
   public static final String PollKabbadi="PollKabbadi";
   public static final String PollNba="PollNba";

}
