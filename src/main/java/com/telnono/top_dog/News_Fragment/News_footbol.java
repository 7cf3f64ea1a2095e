/*
 * Shows one full news article. On view creation it reads the article id saved under "id" in the
 * "News" preferences, starts mobile ads and loads two banners, then asks the API for "singlenews"
 * with that id through Retrofit. When the response arrives, the callback writes the title,
 * description, date and image into the views. The views are looked up after the request is queued;
 * this works because Retrofit's Android callback runs later on the main thread, after onCreateView
 * has returned.
 */
package com.telnono.top_dog.News_Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.telnono.top_dog.App_utills.APIService;
import com.telnono.top_dog.App_utills.ApiUtils;
import com.telnono.top_dog.Model.NewsDescription;
import com.telnono.top_dog.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class News_footbol extends Fragment {
    /**
     * Article id read from preferences at view creation; it is an empty string when no id was
     * saved.
     */
    String getid;
    APIService apiService;
    ArrayList<NewsDescription> list;
    TextView newsDes, DateTime, title;
    ImageView newsImage;
    ImageView imagebutton;
    FragmentActivity fragmentActivity;
    private InterstitialAd interstitialAd;
    private AdView adView;
    AdView adView1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.news_footbal,container,false);
        SharedPreferences pref = getActivity().getSharedPreferences("News", Context.MODE_PRIVATE);
        // Another screen must have stored the id first; otherwise an empty id is sent with the
        // request.
        getid = pref.getString("id", "");
        // Runs on each view creation, not once per app start.
        MobileAds.initialize(getContext(), "ca-app-pub-0000000000000000/0000000000");
        adView = view.findViewById(R.id.adView);
        adView1 = view.findViewById(R.id.adView1);
        // A single request object is built and reused to load both banners.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView1.loadAd(adRequest);
        ApiSingleNews(getid);
        title = view.findViewById(R.id.newsTitle);
        DateTime = view.findViewById(R.id.newsTimeDate);
        newsDes = view.findViewById(R.id.newsDes);
        newsImage=view.findViewById(R.id.newsImg);
        return view;
    }

    void ApiSingleNews(final String id)// full news
    {
        apiService = ApiUtils.getAPIService();
        // A fresh empty list is assigned before the call, so a failed request leaves the list
        // empty.
        list = new ArrayList<>();
        Call<List<NewsDescription>> listCall = apiService.newsDescription("singlenews", id);//API
        listCall.enqueue(new Callback<List<NewsDescription>>() {
            @Override
            public void onResponse(Call<List<NewsDescription>> call, Response<List<NewsDescription>> response) {
                try {
                    // The cast relies on the converter returning an ArrayList; if the body is
                    // null, size() throws, the catch hides it, and the screen stays blank.
                    list = (ArrayList<NewsDescription>) response.body();
                    // Each item overwrites the same views, so the last item wins: with three
                    // items, the screen shows the third.
                    for (int i = 0; i < list.size(); i++) {

                        String img = response.body().get(i).getImage();
                        String title = response.body().get(i).getTitle();
                        String date = response.body().get(i).getDate();
                        String des = response.body().get(i).getDescription();
                        final String id = response.body().get(i).getId();
                        // The local title string shadows the field, so the view has to be reached
                        // through News_footbol.this.
                        News_footbol.this.title.setText(Html.fromHtml(title));
                        newsDes.setText(Html.fromHtml(des));
                        DateTime.setText(date);
                        // If the fragment is detached, getContext() is null and Glide throws; a
                        // null img makes Uri.parse throw. Both are swallowed after the text views
                        // are already set.
                        Glide.with(getContext()).load(Uri.parse(img)).into(newsImage);
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<List<NewsDescription>> call, Throwable t) {
                // The fragment may be detached by the time the failure arrives; without this check
                // the toast would have no context.
                if (getContext() == null) {
                    return;
                }
                Toast.makeText(getContext(), "ff", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
