/*
 * Shows the kabaddi screen: a banner ad, an image slider that advances on its own, and one shared
 * RecyclerView whose contents switch between four lists through four pairs of tab images. Each tab
 * click swaps which image of each pair is visible and then calls a loader. The loader writes a
 * marker string into SharedPreferences, sends a Retrofit request and, when the response arrives,
 * installs the matching adapter on the recycler. All four loaders bump the shared tabRequest
 * counter, so only the most recently requested tab may replace the recycler's contents. sliderApi
 * fills the slider once, and a Timer advances it by posting to a main-thread Handler until
 * onDestroyView cancels it. hideLoading hides the loading overlay two seconds after a game, stats
 * or poll response, even one that has been superseded.
 */
package com.telnono.top_dog.Fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.cunoraz.gifview.library.GifView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.telnono.top_dog.Adapter_Sneakpeek.SneakPeak_Recycler_Adapter_Kabdi;
import com.telnono.top_dog.App_utills.APIService;
import com.telnono.top_dog.App_utills.ApiUtils;
import com.telnono.top_dog.Invite_Friends.Invite_Friends;
import com.telnono.top_dog.Model.GameDetail;
import com.telnono.top_dog.Model.GamesDifferSlider;
import com.telnono.top_dog.Model.NewsList;
import com.telnono.top_dog.Model.StartAttack;
import com.telnono.top_dog.News_Adapter.SneakPeak_Recycler_AdapterKabdi_News;
import com.telnono.top_dog.Pager_Adapter.MyPager_Kabbdi;
import com.telnono.top_dog.Pdf_Adapter.PdfDownloadAdapter_Kabddi;
import com.telnono.top_dog.R;
import com.telnono.top_dog.Vote_Item_Adapter.Pollvote_List_Adapter_Kabbadi;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.relex.circleindicator.CircleIndicator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Kabbadi_Fragment extends Fragment {
    LinearLayout imageView;
    /**
     * Tab images come in pairs. Clicking the plain image hides it and shows its "2" variant, and
     * every other pair is reset to its plain image, so the visible "2" image marks the active
     * list.
     */
    ImageView sneakPeak, sneakpeak2, statAttack, statAttack2;
    ImageView newsTips, newsTips2, poll, poll2;
    ImageView imagebutton;
    CircleIndicator indicator;
    RecyclerView recyclerView;
    /**
     * Holds the latest game-list body, and both apiMethod and PollApi replace it. The game and
     * poll adapters are built on this list object itself.
     */
    ArrayList<GameDetail> list;
    /**
     * The slider timer reads this list to learn how many pages exist. It starts as an empty list,
     * then becomes the response body, and it becomes null if that body is null, which the timer
     * checks for.
     */
    ArrayList<GamesDifferSlider> ListImageSlider;
    ViewPager mPager;
    Timer swipeTimer;
    /**
     * Request counter shared by the four list loaders. Each loader increments it and keeps its own
     * value, and a response whose value no longer matches was overtaken by a later tab click and
     * is dropped.
     */
    int tabRequest;
    /**
     * Static, so every instance of this fragment shares the slider position, and it survives the
     * view being recreated. It holds the next page to show, not the page currently shown.
     */
    private static int currentPage = 0;
    String[] news = {"Hapless Zimbabwe aim to salvage pride", "Tour Diary: A London mishap and a Kohali stroll",
            "Number dont diminish mark wood worth in englang", "Home and away formatin expanded BBL|08 season",
            "Stand alone final for WBBL in 2018-19 season"};
    private APIService mAPIService;
    ArrayList<StartAttack> list_startAttack;
    ArrayList<NewsList> newsList;
    SharedPreferences sp1;
    GifView gifView1;
    RelativeLayout rea;
    AdView adView;
    /**
     * Replaced on each hideLoading call. Runnables posted earlier stay queued, so every response
     * that calls hideLoading schedules its own hide.
     */
    Handler pdCanceller;
    Runnable progressRunnable;
    private ArrayList<Integer> XMENArray = new ArrayList<Integer>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with the container's context, so this needs a non-null container.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.kabaddi, container, false);
        sneakpeak2 = view.findViewById(R.id.sneakP23);
        statAttack2 = view.findViewById(R.id.statAtt23);
        newsTips2 = view.findViewById(R.id.newst23);
        poll2 = view.findViewById(R.id.pol23);
        imageView = view.findViewById(R.id.info_kabdi);
        sneakPeak = view.findViewById(R.id.sneakP);
        statAttack = view.findViewById(R.id.statAtt);
        newsTips = view.findViewById(R.id.newst);
        poll = view.findViewById(R.id.pol);
        mPager = view.findViewById(R.id.page);
        indicator = view.findViewById(R.id.indicat);
        recyclerView = view.findViewById(R.id.recycle);
        gifView1 = view.findViewById(R.id.gif_kabaddi);
        rea = view.findViewById(R.id.rea_k);
        // The GIF keeps playing until hideLoading hides it, two seconds after a list response
        // arrives.
        gifView1.play();
        // Initializes the Mobile Ads SDK before the banner below requests its ad.
        MobileAds.initialize(getContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest;
        adView= view.findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // init starts the slider request and its timer. apiMethod then loads the game list as the
        // default tab without changing any tab image, so the layout's initial visibility decides
        // which images show first.
        init();
        apiMethod();

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager fm = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fm.beginTransaction();
                // Swaps the invite screen into the kabddi_frag container and adds the transaction
                // to the back stack, so Back brings this fragment's view back.
                fragmentTransaction.replace(R.id.kabddi_frag, new Invite_Friends());
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });
        sneakPeak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selects the game tab: shows this pair's second image, resets the other three
                // pairs to their first image, then reloads the game list.
                sneakPeak.setVisibility(View.GONE);
                sneakpeak2.setVisibility(View.VISIBLE);
                statAttack.setVisibility(View.VISIBLE);
                statAttack2.setVisibility(View.GONE);
                newsTips.setVisibility(View.VISIBLE);
                newsTips2.setVisibility(View.GONE);
                poll.setVisibility(View.VISIBLE);
                poll2.setVisibility(View.GONE);
                apiMethod();
            }
        });
        sneakpeak2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second image is already visible when it can be clicked, so it is left alone;
                // the other pairs are reset and the game list is reloaded.
                sneakPeak.setVisibility(View.GONE);
                statAttack.setVisibility(View.VISIBLE);
                statAttack2.setVisibility(View.GONE);
                newsTips.setVisibility(View.VISIBLE);
                newsTips2.setVisibility(View.GONE);
                poll.setVisibility(View.VISIBLE);
                poll2.setVisibility(View.GONE);
                apiMethod();

            }
        });
        statAttack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selects the stats tab the same way, then loads the stats list through
                // startAttack.
                sneakPeak.setVisibility(View.VISIBLE);
                sneakpeak2.setVisibility(View.GONE);
                statAttack.setVisibility(View.GONE);
                statAttack2.setVisibility(View.VISIBLE);
                newsTips.setVisibility(View.VISIBLE);
                newsTips2.setVisibility(View.GONE);
                poll.setVisibility(View.VISIBLE);
                poll2.setVisibility(View.GONE);
                startAttack();
            }
        });
        statAttack2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-clicking the active stats image resets only the other pairs and reloads the
                // stats list.
                sneakPeak.setVisibility(View.VISIBLE);
                sneakpeak2.setVisibility(View.GONE);
                newsTips.setVisibility(View.VISIBLE);
                newsTips2.setVisibility(View.GONE);
                poll.setVisibility(View.VISIBLE);
                poll2.setVisibility(View.GONE);
                startAttack();
            }
        });
        newsTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selects the news tab and loads the news list.
                sneakPeak.setVisibility(View.VISIBLE);
                sneakpeak2.setVisibility(View.GONE);
                statAttack.setVisibility(View.VISIBLE);
                statAttack2.setVisibility(View.GONE);
                newsTips.setVisibility(View.GONE);
                newsTips2.setVisibility(View.VISIBLE);
                poll.setVisibility(View.VISIBLE);
                poll2.setVisibility(View.GONE);
                newTipsApi();
            }
        });

        newsTips2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request only gets queued here, and its callback runs later on the main
                // thread, so sending it before resetting the images does not change what the user
                // sees.
                newTipsApi();
                poll.setVisibility(View.VISIBLE);
                poll2.setVisibility(View.GONE);
                sneakPeak.setVisibility(View.VISIBLE);
                sneakpeak2.setVisibility(View.GONE);
                statAttack.setVisibility(View.VISIBLE);
                statAttack2.setVisibility(View.GONE);
            }
        });

        poll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selects the poll tab, which shows the same game list through the poll adapter.
                sneakPeak.setVisibility(View.VISIBLE);
                sneakpeak2.setVisibility(View.GONE);
                statAttack.setVisibility(View.VISIBLE);
                statAttack2.setVisibility(View.GONE);
                newsTips.setVisibility(View.VISIBLE);
                newsTips2.setVisibility(View.GONE);
                poll.setVisibility(View.GONE);
                poll2.setVisibility(View.VISIBLE);
                PollApi();
            }
        });

        poll2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-clicking the active poll image resets only the other pairs and reloads the
                // poll list.
                sneakPeak.setVisibility(View.VISIBLE);
                sneakpeak2.setVisibility(View.GONE);
                statAttack.setVisibility(View.VISIBLE);
                statAttack2.setVisibility(View.GONE);
                newsTips.setVisibility(View.VISIBLE);
                newsTips2.setVisibility(View.GONE);
                PollApi();
            }
        });

        return view;
    }

    /**
     * Starts the slider request and schedules the page timer without waiting for it. Until the
     * response lands, the timer sees the empty list that sliderApi sets up front.
     */
    private void init() {
        sliderApi();
        // Created on the thread running onCreateView, which is the main thread. Update therefore
        // runs there and may touch mPager, while the Timer's own thread only posts to this
        // handler.
        final Handler handler = new Handler();
        // Advances the slider page, wrapping back to the first one
        final Runnable Update = new Runnable() {
            public void run() {
                // A null body leaves the list null, and each tick then does nothing. An empty list
                // passes this check, resets currentPage to 0 and asks the pager for page 0 on
                // every tick.
                if (ListImageSlider == null) {
                    return;
                }
                // Wraps after the last slide. With 3 slides the pager shows 0, 1, 2, then
                // currentPage reaches 3 (or more) and is reset to 0.
                if (currentPage >= ListImageSlider.size()) {
                    currentPage = 0;
                }
                // Post-increment shows the page at currentPage and then points currentPage at the
                // next one.
                mPager.setCurrentItem(currentPage++, true);
            }
        };
        swipeTimer = new Timer();
        // The first tick comes after 2.5 s and the rest every 2 s. The Timer thread keeps running
        // until onDestroyView cancels it.
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, 2500, 2000);

    }

    public void apiMethod() {

        // commit writes the marker synchronously before the request is sent. PollApi writes
        // "PollKabbadi" to the same file and key, so the stored value names whichever of the two
        // lists was requested last.
        getActivity().getSharedPreferences("FragmentName", Context.MODE_PRIVATE).edit().putString("key", "Kabbdai").commit();

        mAPIService = ApiUtils.getAPIService();
        List<GameDetail> list1 = new ArrayList<>();
        list = new ArrayList<GameDetail>();
        // Example: clicking the game tab takes token 1 and clicking poll right after takes token
        // 2. When the game response then arrives, 1 != 2 and it is ignored, so the poll list stays
        // on screen.
        final int request = ++tabRequest;
        mAPIService.gameDetails("getplaydetail", "Kabbadi").enqueue(new Callback<List<GameDetail>>() {
            @Override
            public void onResponse(Call<List<GameDetail>> call, Response<List<GameDetail>> response) {
                // hideLoading runs before the token check, so a superseded response still hides
                // the overlay two seconds later.
                hideLoading();
                try {
                    if (request != tabRequest) {
                        return;
                    }
                    // The body is cast to ArrayList. A null body, or a List of another type,
                    // throws, and the empty catch leaves the recycler as it was.
                    list = (ArrayList<GameDetail>) response.body();
                    // Every pass gives a new adapter the whole list, so after n passes the adapter
                    // shows all n games. An empty list skips the loop, and the previous tab's
                    // adapter stays on screen.
                    for (int i = 0; i < list.size(); i++) {

                        String Date = response.body().get(i).getDate();
                        String team11 = response.body().get(i).getTeam1();
                        String team22 = response.body().get(i).getTeam2();
                        String team11icon = response.body().get(i).getTeam1Icon();
                        String team22icon = response.body().get(i).getTeam2Icon();
                        String Gp_Id = response.body().get(i).getId();
                        String Gp_View = response.body().get(i).getView();

                        GameDetail gameList = new GameDetail(Gp_Id, team11, team22, Date, team11icon, team22icon, Gp_View);
                        list1.add(gameList);

                        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                        recyclerView.setLayoutManager(layoutManager);
                        SneakPeak_Recycler_Adapter_Kabdi sneakPeak_recycler_adapter = new SneakPeak_Recycler_Adapter_Kabdi(getActivity(), list);
                        recyclerView.setAdapter(sneakPeak_recycler_adapter);
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<List<GameDetail>> call, Throwable t) {
                // A failed request gives feedback only through InternetConnection's toast, and
                // that toast appears only when no network is active.
                InternetConnection();

            }
        });

    }

    /**
     * Returns without doing anything when the fragment has no activity, because a callback can
     * arrive after the fragment has left it. Otherwise it toasts only when there is no active
     * network, so a failure while a network is present shows nothing.
     */
    public void InternetConnection() {
        if (getActivity() == null) {
            return;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo == null) {
            Toast.makeText(getContext(), "No internet connected", Toast.LENGTH_LONG).show();
        }
    }

    public void startAttack() {
        sp1 = getActivity().getSharedPreferences("startAttackPref", Context.MODE_PRIVATE);
        // Written synchronously before the request, into its own preferences file and not the
        // "FragmentName" file.
        sp1.edit().putString("StartattackKey", "Kabbadi").commit();
        APIService mAPIService = ApiUtils.getAPIService();

        List<StartAttack> list1 = new ArrayList<>();

        list_startAttack = new ArrayList<StartAttack>();

        // Takes a fresh token, which makes any game, news or poll response still in flight stale.
        final int request = ++tabRequest;
        mAPIService.StartAttackCricket("getstatdetail", "Kabbadi").enqueue(new Callback<List<StartAttack>>() {
            @Override
            public void onResponse(Call<List<StartAttack>> call, Response<List<StartAttack>> response) {
                try {
                    // Runs inside the try but before the token check, so a superseded stats
                    // response still schedules the overlay hide.
                    hideLoading();
                    if (request != tabRequest) {
                        return;
                    }

                    // Same cast as the game list: a null or non-ArrayList body ends in the catch
                    // and leaves the recycler unchanged.
                    list_startAttack = (ArrayList<StartAttack>) response.body();
                    for (int i = 0; i < list_startAttack.size(); i++) {

                        String mediumDate = response.body().get(i).getDate();
                        String HeadingData = response.body().get(i).getTeam1();
                        String HeadingData1 = response.body().get(i).getTeam2();
                        String team11Image = response.body().get(i).getTeam1Icon();
                        String team22Image = response.body().get(i).getTeam2Icon();
                        String hits = response.body().get(i).getView();

                        StartAttack attack = new StartAttack(HeadingData, HeadingData1, mediumDate, team11Image, team22Image, hits);
                        list1.add(attack);

                        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                        recyclerView.setLayoutManager(layoutManager);
                        // The adapter gets the full stats list on each pass. An empty body skips
                        // the loop and keeps the previous adapter.
                        PdfDownloadAdapter_Kabddi rcadapter = new PdfDownloadAdapter_Kabddi(getActivity(), list_startAttack);
                        recyclerView.setAdapter(rcadapter);
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<List<StartAttack>> call, Throwable t) {
                InternetConnection();
            }
        });

    }

    /**
     * Fills the slider once. It takes no token, so it never competes with the tab loaders for the
     * recycler.
     */
    public void sliderApi() {

        mAPIService = ApiUtils.getAPIService();

        List<GamesDifferSlider> list1 = new ArrayList<>();

        // Assigned before the request so that the timer finds an empty list rather than null until
        // the response lands.
        ListImageSlider = new ArrayList<GamesDifferSlider>();

        mAPIService.GamesSlider("getgamesilder", "Kabbadi").enqueue(new Callback<List<GamesDifferSlider>>() {
            @Override
            public void onResponse(Call<List<GamesDifferSlider>> call, Response<List<GamesDifferSlider>> response) {
                try {
                    ListImageSlider = (ArrayList<GamesDifferSlider>) response.body();
                    for (int i = 0; i < ListImageSlider.size(); i++) {
                        String imge = response.body().get(i).getImage();
                        String text = response.body().get(i).getBannerText();
                        GamesDifferSlider gamesDifferSlider = new GamesDifferSlider(imge, text);
                        list1.add(gamesDifferSlider);
                        // The pager adapter and indicator are rebuilt for every item, each over
                        // the full list, which ends with one adapter holding all the slides. An
                        // empty body leaves the pager without an adapter.
                        mPager.setAdapter(new MyPager_Kabbdi(getActivity(), ListImageSlider));
                        indicator.setViewPager(mPager);
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<List<GamesDifferSlider>> call, Throwable t) {
                // The slider has no retry, so after a failure it stays empty and only the network
                // toast may appear.
                InternetConnection();
            }
        });

    }


    /**
     * Unlike the other list loaders, this does not call hideLoading, so a news response alone never
     * hides the loading animation.
     */
    private void newTipsApi() {

        sp1 = getActivity().getSharedPreferences("NewsCricket", Context.MODE_PRIVATE);
        // Uses a separate preferences file named "NewsCricket", with key "NewsCricket" and value
        // "NewsKabbadi".
        sp1.edit().putString("NewsCricket", "NewsKabbadi").commit();
        mAPIService = ApiUtils.getAPIService();
        List<NewsList> list1 = new ArrayList<>();
        newsList = new ArrayList<>();
        // Takes a fresh token, so an older tab's response arriving later cannot cover the news
        // list.
        final int request = ++tabRequest;
        mAPIService.newsList("matchnews", "Kabbadi").enqueue(new Callback<List<NewsList>>() {
            @Override
            public void onResponse(Call<List<NewsList>> call, Response<List<NewsList>> response) {
                try {
                    if (request != tabRequest) {
                        return;
                    }
                    // A null body throws at size() just below, and the catch keeps the previous
                    // adapter.
                    newsList = (ArrayList<NewsList>) response.body();
                    for (int i = 0; i < newsList.size(); i++) {

                        String newImage = response.body().get(i).getImage();
                        String newsCont = response.body().get(i).getTitle();
                        String id_n = response.body().get(i).getId();
                        NewsList gameList = new NewsList(id_n, newsCont, newImage);
                        list1.add(gameList);

                        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                        recyclerView.setLayoutManager(layoutManager);
                        // The news adapter gets the whole list on each pass. An empty list leaves
                        // the previous tab's adapter showing.
                        SneakPeak_Recycler_AdapterKabdi_News recyclerAdapter = new SneakPeak_Recycler_AdapterKabdi_News(getActivity(), newsList);
                        recyclerView.setAdapter(recyclerAdapter);
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<List<NewsList>> call, Throwable t) {
                // This handler itself checks for a detached fragment before showing its short
                // toast, then defers to InternetConnection for the network check.
                if (getActivity() == null) {
                    return;
                }
                Toast.makeText(getContext(), "ff", Toast.LENGTH_SHORT).show();
                InternetConnection();
            }
        });

    }

    void PollApi() {

        sp1 = getActivity().getSharedPreferences("FragmentName", Context.MODE_PRIVATE);
        // Shares the "FragmentName" file and key with apiMethod, so poll and game requests
        // overwrite each other's marker.
        sp1.edit().putString("key", "PollKabbadi").commit();

        mAPIService = ApiUtils.getAPIService();
        List<GameDetail> list1 = new ArrayList<>();
        list = new ArrayList<GameDetail>();
        // Takes a fresh token from the same counter as the other tabs.
        final int request = ++tabRequest;
        // Requests the same getplaydetail data as apiMethod; only the marker and the adapter
        // differ.
        mAPIService.gameDetails("getplaydetail", "Kabbadi").enqueue(new Callback<List<GameDetail>>() {
            @Override
            public void onResponse(Call<List<GameDetail>> call, Response<List<GameDetail>> response) {

                try {
                    // Called before the token check, like the game and stats loaders, so a stale
                    // poll response still schedules the hide.
                    hideLoading();
                    if (request != tabRequest) {
                        return;
                    }
                    list = (ArrayList<GameDetail>) response.body();
                    for (int i = 0; i < list.size(); i++) {

                        String Date = response.body().get(i).getDate();
                        String team11 = response.body().get(i).getTeam1();
                        String team22 = response.body().get(i).getTeam2();
                        String team11icon = response.body().get(i).getTeam1Icon();
                        String team22icon = response.body().get(i).getTeam2Icon();
                        String Gp_Id = response.body().get(i).getId();
                        GameDetail gameList = new GameDetail(Gp_Id, team11, team22, Date, team11icon, team22icon);
                        list1.add(gameList);

                        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                        recyclerView.setLayoutManager(layoutManager);
                        // The poll adapter is built on the full response list. An empty or null
                        // body keeps whatever adapter was showing.
                        Pollvote_List_Adapter_Kabbadi adapter = new Pollvote_List_Adapter_Kabbadi(getActivity(), list);
                        recyclerView.setAdapter(adapter);
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<List<GameDetail>> call, Throwable t) {
                InternetConnection();
            }
        });

    }

    // Hides the loading animation two seconds after data arrives
    public void hideLoading() {
        progressRunnable = new Runnable() {
            @Override
            public void run() {
                // Pauses the GIF and removes the overlay. No code here makes the overlay visible
                // again, so later tab loads run without it.
                gifView1.pause();
                rea.setVisibility(View.GONE);
            }
        };
        // A new Handler on the calling thread, which for Retrofit callbacks on Android is the main
        // thread. Several responses post several hides, and each one repeats the pause and GONE.
        pdCanceller = new Handler();
        pdCanceller.postDelayed(progressRunnable, 2000);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops further ticks; without this the Timer thread would keep posting Update against the
        // pager of the destroyed view.
        swipeTimer.cancel();
    }
}
