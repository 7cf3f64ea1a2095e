/*
 * Lists downloadable PDFs in a RecyclerView and gates each download behind a rewarded video ad
 * plus a server-side count. A row's download button records that row's file path and checks the
 * count stored in the "MY_COUNT_NAME" preferences. If the count is 0, a rewarded ad is shown, and
 * earning the reward reports "I" to the token endpoint. Otherwise the PDF is fetched and the
 * download is reported with "D". Each token reply stores the returned count and rebuilds the
 * Pdf_Download fragment. A download makes two chained POSTs, get_pdf then pdftohtml97, and the
 * second one opens PDF_SetClass on a built page URL.
 */
package com.telnono.top_dog.Pdf_Adapter;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.telnono.top_dog.App_utills.APIService;
import com.telnono.top_dog.App_utills.ApiUtils;
import com.telnono.top_dog.App_utills.PDFModel;
import com.telnono.top_dog.App_utills.VideoShowGet_Token;
import com.telnono.top_dog.App_utills.App_config;
import com.telnono.top_dog.Model.PdfDownloadModel;
import com.telnono.top_dog.PDF_Download_Fragment.Pdf_Download;
import com.telnono.top_dog.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One adapter instance serves every row, so its fields are shared: geturi holds the path of the
 * most recently clicked row, and the single rewarded ad reports back through the callbacks below.
 */
public class PdfDownloadListAdapter extends RecyclerView.Adapter<PdfDownloadListAdapter.MyModel>implements RewardedVideoAdListener {
    FragmentActivity activity;
    ArrayList<PDFModel>ListImageSlider2    ;
    ArrayList<VideoShowGet_Token>tokenList    ;
    /**
     * Cached copy of the stored download count; it is refreshed from preferences on every click in
     * showRewardedVideo.
     */
    int idName = 0;
    public static final int progress_bar_type = 0;
    ImageView my_image;
    DownloadManager downloadManager;
    private ProgressDialog pDialog;
    String file,pdfurlconcat,pdfurlconcat2,h="rrrr",geturi,pdfName;
    Uri uri;
    ArrayList<PdfDownloadModel> pdffile,list;
    ProgressDialog progressDialog;

    APIService mAPIService;
    Button btnShowProgress;
    RewardedVideoAd mRewardedVideoAd;

    String PdfUrl;

    Toolbar toolbar;

    public PdfDownloadListAdapter(FragmentActivity activity,ArrayList<PdfDownloadModel> list) {

        this.list=list;
        this.activity=activity;

    }

    @NonNull
    @Override
    public MyModel onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.pdf_adapter,parent,false);
        MyModel model=new MyModel(view);

        // A rewarded ad is fetched and starts loading each time a row view is created, with this
        // adapter as its listener, so one should be ready when a locked row is clicked.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(activity);
        mRewardedVideoAd.setRewardedVideoAdListener(this);

        loadRewardedVideoAd();

        return model;
    }
    @Override
    public void onBindViewHolder(@NonNull final MyModel holder, int position) {

        try {
            final PdfDownloadModel model=list.get(position);

            downloadManager = (DownloadManager) activity.getSystemService(activity.DOWNLOAD_SERVICE);

            PdfUrl=model.getPdfFile();

            pdfName=model.getPdfNames();


            // The hidden name view carries the row's file path so the click handler can read this
            // row's own value later, after the fields have moved on to other rows.
            holder.namePdf.setVisibility(View.GONE);
            holder.namePdf.setText(PdfUrl);
            holder.pdfnam2.setText(pdfName);



            // Each pass replaces the listener on this same holder, so only the last one stays
            // attached. Because it reads the holder's hidden text rather than index i, it still
            // acts on this row's file.
            for (int i=0;i<list.size();i++){

                pdfName=list.get(i).getPdfNames();
                PdfUrl=list.get(i).getPdfFile();

                holder.download.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Stored in a field because the download may be performed only after the
                        // ad flow, which reads geturi rather than a parameter.
                        geturi=holder.namePdf.getText().toString();

                        showRewardedVideo();



                    }
                });

                uri = Uri.parse(App_config.PdfPath+list.get(i).getPdfFile());
            }


        } catch (Exception e) {

        }

    }
    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        Log.d("onRewardedVideoAdLoaded","onRewardedVideoAdLoaded");

    }

    @Override
    public void onRewardedVideoAdOpened() {
        Log.d("onRewardedVideoAdOpened","onRewardedVideoAdOpened");
    }

    @Override
    public void onRewardedVideoStarted() {
        Log.d("onRewardedVideoStarted","onRewardedVideoStarted");
    }

    @Override
    public void onRewardedVideoAdClosed() {
        Log.d("onRewardedVideoAdClosed","onRewardedVideoAdClosed");
    }



    /**
     * Reports an action flag with this device's token and turns the server's reply into the local
     * download count. Count is "I" after a reward and "D" after a download.
     */
    private void ApiGet(final String Count) {

        tokenList = new ArrayList<>();
        mAPIService = ApiUtils.getAPIService();

        SharedPreferences sharedPref = activity.getSharedPreferences ("token", Context.MODE_PRIVATE);
        // An empty string is sent when no token has been stored under this key.
        String Token = sharedPref.getString ("tokenKey", "");

        mAPIService.video_show_getToken("tokenn", Count,Token).enqueue (new Callback<List<VideoShowGet_Token>>() {
            @Override
            public void onResponse(Call<List<VideoShowGet_Token>> call, Response<List<VideoShowGet_Token>> response) {


                try {


                    // A null body makes the loop throw, and the catch swallows it, so the stored
                    // count and the screen stay unchanged.
                    tokenList = (ArrayList<VideoShowGet_Token>) response.body ();


                    // Every entry overwrites the same "idName" key, so the last entry's count
                    // wins. An empty list stores nothing and does not reload the fragment.
                    for (int i=0;i<tokenList.size ();i++){

                        Integer count=tokenList.get (i).getCount ();


                        Log.d ("Countt","Countt"+count);


                        SharedPreferences sharedPreferences = activity.getSharedPreferences("MY_COUNT_NAME", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putInt("idName", count);
                        editor.apply();

                        // Replacing the list fragment rebuilds this adapter, so the new count
                        // governs the next click.
                        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
                        ft.replace(R.id.pdf_frame_download, new Pdf_Download());
                        ft.commit();


                    }

                }catch (Exception e){

                }

            }

            @Override
            public void onFailure(Call<List<VideoShowGet_Token>> call, Throwable t) {

                Log.d("onFailure","onFailure");

            }
        });

    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        Log.d("onRewarded","onRewarded");


        // Earning the reward is the only path that sends "I". The count it returns is what lets a
        // later click reach DownLoadPdf.
        ApiGet("I");
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        Log.d("onRewardedVidelication","onRewardedVideoAdLeftApplication");
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        Log.d("onRewardedVideoAd","onRewardedVideoAdFailedToLoad");
    }


    /**
     * Called after the listener is set, so load failures reach onRewardedVideoAdFailedToLoad.
     */
    private void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd("YOUR_AD_UNIT_ID",
                new AdRequest.Builder().build());
    }





    /**
     * Decides between showing the ad and downloading, based only on the count persisted by ApiGet.
     */
    private void showRewardedVideo() {


        SharedPreferences sharedPreferences = activity.getSharedPreferences("MY_COUNT_NAME", Context.MODE_PRIVATE);
        try {
            // Falls back to 0 when no count was ever stored, which routes the click to the ad.
            idName = sharedPreferences.getInt("idName",0);

        }catch (Exception e){


        }


        // The stored count stays 0 until a reward video has been watched
        if (idName == 0) {

            Toast.makeText(activity, "please watch the video", Toast.LENGTH_SHORT).show();
            mRewardedVideoAd.show();

        } else{



            // The download starts first, then "D" is reported. The server's answer replaces the
            // stored count and decides whether the next click needs another ad.
            DownLoadPdf(geturi);

            ApiGet("D");





        }


    }


    /**
     * Holds the four row views looked up once per inflated row.
     */
    public class MyModel extends RecyclerView.ViewHolder {

        TextView namePdf;
        Button download;
        ImageView imageView;
        TextView pdfnam2;

        public MyModel(View itemView) {

            super(itemView);


            download=itemView.findViewById(R.id.pdfdownload);
            imageView=itemView.findViewById(R.id.pdf);
            namePdf=itemView.findViewById(R.id.name);
            pdfnam2=itemView.findViewById(R.id.pdfname);

        }
    }





    /**
     * Prefixes App_config.PdfPath, so the value in geturi must be the path relative to that base.
     */
    public void DownLoadPdf(String geturi){

            apiGetPdf (App_config.PdfPath+geturi);


        }



        /**
         * POSTs the full path as form field "path". The JSON reply supplies the directory and file
         * name that DataHtmlGet needs.
         */
        private void apiGetPdf(final String path) {



            StringRequest stringRequest = new StringRequest(Request.Method.POST, "http://"+App_config.Base_url2+"get_pdf", new com.android.volley.Response.Listener<String>() {
                @Override
                public void onResponse(String response) {

                    try {
                        JSONObject jsonObject = new JSONObject (response);

                       // A missing "file" or "dir" key throws, and the catch ends the chain
                       // silently, so no page opens.
                       String file = jsonObject.getString("file");
                       String dir = jsonObject.getString("dir");


                        Log.d("Dataaaaaa","Dataaaaaaaa="+file);

                        // Plain concatenation with no separator added: dir "docs/" with file
                        // "a.pdf" gives "docs/a.pdf".
                        pdfurlconcat = dir.concat (file);


                        // Both values are persisted under "MY_PREFS_NAME" before the conversion
                        // request, so they are kept even if that request fails.
                        SharedPreferences sharedPrefs = activity.getSharedPreferences("MY_PREFS_NAME", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPrefs.edit();
                        editor.putString("file", file);
                        editor.putString("pdfurlconcat", pdfurlconcat);
                        editor.apply();



                        DataHtmlGet(pdfurlconcat,file);

                        Log.d("pdfurlconcat","pdfurlconcat="+pdfurlconcat);


                    }catch (Exception e){

                    }
                }
            }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                    Log.d("Errrr","Erooor"+error);

                }
            }){
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {

                    Map<String, String> params = new HashMap<String, String>();
                    params.put("path", path);
                    return params;
                }
            };
            // A new request queue is built on every call rather than shared.
            RequestQueue queue = Volley.newRequestQueue(activity);
            queue.add(stringRequest);
        }




    /**
     * Asks the server to convert the PDF to HTML, then opens PDF_SetClass once the reply parses.
     */
    public void DataHtmlGet(final String path,final String file){

        Log.d("uuuu",file);
        Log.d("eeeeeeeeee",path);





        StringRequest stringRequest = new StringRequest(Request.Method.POST, "http://"+App_config.Base_url2+"pdftohtml97", new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    Log.d ("response", "response=" + response);

                    JSONObject jsonObject=new JSONObject (response);

                    // The content is only logged, but the key must exist, because a missing key
                    // throws before navigation.
                    String html = jsonObject.getString ("content");

                    Log.d ("HTMLLLL", "HTTMMMLLL="+html);

                    Log.d ("fileeee", "FILEEEEEEEEEE=" +file);

                   // Built from the file name alone: file "a.pdf" gives PdfPageUrl + "a.pdf.html".
                   String pageUrl=App_config.PdfPageUrl+file+".html";

                    Log.d ("URLLLLLL", "URLLLLL="+pageUrl);


                    // The URL is stored under "pdfUrl" in "MY_PREFS_PDF" before the fragment is
                    // swapped in. apply updates the in-memory preferences at once.
                    SharedPreferences sharedPrefs = activity.getSharedPreferences("MY_PREFS_PDF", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPrefs.edit();
                    editor.putString("pdfUrl", pageUrl);
                    editor.apply();


                    FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
                    ft.replace(R.id.pdf_frame_download, new PDF_SetClass());
                    // Added to the back stack, so Back returns to the list fragment.
                    ft.addToBackStack(null);
                    ft.commit();


                }catch (Exception e){

                }

            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                Log.d("Errrr","Erooor"+error);

            }
        }
        ){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> params = new HashMap<String, String>();
                params.put("file",file);
                params.put("path",path);
                return params;
            }

        };

        RequestQueue requestQueue=Volley.newRequestQueue(activity);

        // Allows 8000 ms per attempt with Volley's default retry count and backoff multiplier. The
        // get_pdf request keeps Volley's plain defaults.
        int socketTimeout=8000;
        RetryPolicy policy=new DefaultRetryPolicy(socketTimeout,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

        stringRequest.setRetryPolicy(policy);

        requestQueue.add(stringRequest);
    }



}
