/*
 * Shows a football screen made of an auto-advancing banner slider, an ad banner, a loading overlay
 * and one recycler that shows one of four lists chosen by tab icons. onCreateView binds the views,
 * starts the slider through init, loads the game list through apiMethod and wires each tab's pair
 * of icons to swap visibility and call apiMethod, startAttack, newTipsApi or PollApi. Those four
 * list requests share the tabRequest counter, so only the newest one may fill the recycler. The
 * game, stat and poll responses call hideLoading to remove the overlay. Failed requests go through
 * InternetConnection, and onDestroyView stops the slider timer that init started.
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
import com.telnono.top_dog.Adapter_Sneakpeek.SneakPeak_Recycler_Adapter;
import com.telnono.top_dog.App_utills.APIService;
import com.telnono.top_dog.App_utills.ApiUtils;
import com.telnono.top_dog.Invite_Friends.Invite_Friends;
import com.telnono.top_dog.Model.GameDetail;
import com.telnono.top_dog.Model.GamesDifferSlider;
import com.telnono.top_dog.Model.NewsList;
import com.telnono.top_dog.Model.StartAttack;
import com.telnono.top_dog.News_Adapter.SneakPeak_Recycler_Adapter_News;
import com.telnono.top_dog.Pager_Adapter.MyPager_Football;
import com.telnono.top_dog.Pdf_Adapter.PdfDownloadAdapter_Footbal;
import com.telnono.top_dog.R;
import com.telnono.top_dog.Vote_Item_Adapter.Pollvote_List_Adapter_Footbal;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.relex.circleindicator.CircleIndicator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Footbal_Fragment extends Fragment {

    /**
     * Each tab has two icons: the plain one (sneakPeak, statAttack, newsTips, poll) and a "2" one
     * shown while that tab is selected. The click handlers swap which icon of each pair is
     * visible.
     */
    ImageView poll,sneakpeak2,statAttack2,newsTips2,poll2;
    ImageView sneakPeak, statAttack, newsTips;
    /**
     * Reused by startAttack, newTipsApi and PollApi for three different preference files, so it
     * holds whichever file was opened last.
     */
    SharedPreferences sp1;
    /**
     * Shared by apiMethod and PollApi; whichever response is applied last replaces it with its
     * body.
     */
    ArrayList<GameDetail> list;
    ArrayList<StartAttack> list_startAttack;
    ArrayList<NewsList> newsList;
    /**
     * Starts empty in sliderApi and becomes the response body. The Update runnable reads its size
     * to wrap the pager, and returns early while it is null.
     */
    ArrayList<GamesDifferSlider> ListImageSlider;
    private APIService mAPIService;
    RecyclerView recyclerView;
    LinearLayout imageView;
    GifView gifView1;
    ImageView imagebutton;
    Runnable progressRunnable;
    Handler pdCanceller;
    RelativeLayout rea;
    /**
     * Static, so it is shared by every instance of this fragment and keeps its value when the view
     * is recreated. Update wraps it back to 0 once it reaches the slide count.
     */
    private static int currentPage = 0;
    private ArrayList<Integer> XMENArray = new ArrayList<Integer>();

    ViewPager mPager;
    Timer swipeTimer;
    /**
     * Bumped by each list request, which keeps its own copy. A response whose copy no longer
     * matches belongs to an older tab tap and is dropped.
     */
    int tabRequest;
    CircleIndicator indicator;
    AdView adView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflates with the container's context, so this needs container to be non-null.
        View view1 = LayoutInflater.from(container.getContext()).inflate(R.layout.footbol_fragment, container, false);
        sneakpeak2 = view1.findViewById(R.id.sneakPeak23);
        statAttack2 = view1.findViewById(R.id.statAttack23);
        newsTips2 = view1.findViewById(R.id.newstips23);
        poll2=view1.findViewById(R.id.poll23);


        imageView = view1.findViewById(R.id.info2);
        sneakPeak = view1.findViewById(R.id.sneakPeak);
        statAttack = view1.findViewById(R.id.statAttack);
        newsTips = view1.findViewById(R.id.newstips);
        poll=view1.findViewById(R.id.poll);

        // The indicator is bound to the pager only once the slider response has set an adapter.
        mPager= view1.findViewById(R.id.pager1);
        indicator= view1.findViewById(R.id.indicator1);

        recyclerView = view1.findViewById(R.id.recyclerview);
        gifView1 = view1.findViewById(R.id.gif_footbal);
        rea = view1.findViewById(R.id.rea_f);
        // The GIF plays inside the loading overlay rea until hideLoading hides it, 2 s after the
        // first list response arrives. The slider response does not hide it.
        gifView1.play();
        // The ads SDK is initialised before the banner's request is built and loaded.
        MobileAds.initialize(getContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        adView =  view1.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // init starts the slider request and its timer. apiMethod then loads the game list, so the
        // recycler has content before any tab is tapped.
        init();
        apiMethod();
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                // Replaces the fragment container with the invite screen and adds the transaction
                // to the back stack, so Back returns here.
                fragmentTransaction.replace(R.id.footbol_fragment, new Invite_Friends());
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });
        // The selected sneak-peek icon refetches the game list and resets the other three tabs to
        // their plain icons. It does not change its own visibility, so it stays shown.
        sneakpeak2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        // Selects the sneak-peek tab: it swaps to the "2" icon, puts the other tabs back to plain
        // and requests the game list.
        sneakPeak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                apiMethod();
                sneakPeak.setVisibility(View.GONE);
                sneakpeak2.setVisibility(View.VISIBLE);
                statAttack.setVisibility(View.VISIBLE);
                statAttack2.setVisibility(View.GONE);
                newsTips.setVisibility(View.VISIBLE);
                newsTips2.setVisibility(View.GONE);
                poll.setVisibility(View.VISIBLE);
                poll2.setVisibility(View.GONE);

            }
        });
        // Tapping the already-selected stat icon resets the other tabs and refetches the stats.
        // The "2" icon stays visible.
        statAttack2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sneakPeak.setVisibility(View.VISIBLE);
                sneakpeak2.setVisibility(View.GONE);
                newsTips.setVisibility(View.VISIBLE);
                newsTips2.setVisibility(View.GONE);
                poll.setVisibility(View.VISIBLE);
                poll2.setVisibility(View.GONE);
                startAttack();
            }
        });

        // Selects the stat tab and requests the stat list. The request is queued before the icons
        // change, but both happen on the UI thread before any response can run.
        statAttack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startAttack();

                sneakPeak.setVisibility(View.VISIBLE);
                sneakpeak2.setVisibility(View.GONE);
                statAttack.setVisibility(View.GONE);
                statAttack2.setVisibility(View.VISIBLE);
                newsTips.setVisibility(View.VISIBLE);
                newsTips2.setVisibility(View.GONE);
                poll.setVisibility(View.VISIBLE);
                poll2.setVisibility(View.GONE);
            }
        });
        // Tapping the already-selected news icon resets the other tabs and refetches the news.
        newsTips2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                poll.setVisibility(View.VISIBLE);
                poll2.setVisibility(View.GONE);
                sneakPeak.setVisibility(View.VISIBLE);
                sneakpeak2.setVisibility(View.GONE);
                statAttack.setVisibility(View.VISIBLE);
                statAttack2.setVisibility(View.GONE);
                newTipsApi();
            }
        });
        // Selects the news tab and requests the news list.
        newsTips.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                newTipsApi();

                sneakPeak.setVisibility(View.VISIBLE);
                sneakpeak2.setVisibility(View.GONE);
                statAttack.setVisibility(View.VISIBLE);
                statAttack2.setVisibility(View.GONE);
                newsTips.setVisibility(View.GONE);
                newsTips2.setVisibility(View.VISIBLE);
                poll.setVisibility(View.VISIBLE);
                poll2.setVisibility(View.GONE);

            }
        });
        // Tapping the already-selected poll icon resets the other tabs and refetches the poll
        // list.
        poll2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sneakPeak.setVisibility(View.VISIBLE);
                sneakpeak2.setVisibility(View.GONE);
                statAttack.setVisibility(View.VISIBLE);
                statAttack2.setVisibility(View.GONE);
                newsTips.setVisibility(View.VISIBLE);
                newsTips2.setVisibility(View.GONE);
                PollApi();
            }
        });

        // Selects the poll tab and requests the poll list.
        poll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        return view1;
    }


    /**
     * Requests the slider images, then schedules a repeating timer that pages through them. It is
     * called once per view creation from onCreateView.
     */
    private void init() {
        sliderApi();

        // Auto-advances the slider pager, wrapping back to the first page
        final Handler handler = new Handler();
        // Runs on the thread of the Handler above, the UI thread that called onCreateView. With 3
        // slides it shows pages 0, 1 and 2; when currentPage reaches 3 it resets to 0. Before the
        // response arrives the list is empty, so every tick resets to 0 and shows page 0.
        final Runnable Update = new Runnable() {
            public void run() {
                if (ListImageSlider == null) {
                    return;
                }
                if (currentPage >= ListImageSlider.size()) {
                    currentPage = 0;
                }
                mPager.setCurrentItem(currentPage++, true);
            }
        };
        swipeTimer = new Timer();
        // First tick after 2500 ms, then every 2000 ms. The Timer is kept in a field, and
        // onDestroyView cancels it.
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The TimerTask runs on the Timer's own thread, so it posts Update to the handler
                // instead of touching the pager directly.
                handler.post(Update);
            }
        }, 2500, 2000);
    }


    /**
     * Loads the stat list into the recycler with the PDF download adapter after recording the
     * chosen sport in "startAttackPref".
     */
    public void startAttack() {

        // commit() writes synchronously before the request is made, so the stored value is set
        // even if the request then fails.
        sp1 = getActivity().getSharedPreferences("startAttackPref", Context.MODE_PRIVATE);
        sp1.edit().putString("StartattackKey", "Football").commit();
        APIService mAPIService = ApiUtils.getAPIService();
        final List<StartAttack> startattack_test = new ArrayList<>();
        list_startAttack = new ArrayList<>();
        // For example, a stat tap makes request 3 and a news tap right after makes request 4. If
        // the stat response then arrives, 3 != 4 and it is ignored.
        final int request = ++tabRequest;
        mAPIService.StartAttackCricket("getstatdetail", "Football")
                .enqueue(new Callback<List<StartAttack>>() {
                    @Override
                    public void onResponse(Call<List<StartAttack>>     call, Response<List<StartAttack>> response) {

                        // Runs before the stale check, so even a dropped response schedules the
                        // overlay to be hidden.
                        hideLoading();

                        try {
                            if (request != tabRequest) {
                                return;
                            }
                            // A null body makes size() throw. The catch below swallows it and the
                            // recycler keeps its previous adapter.
                            list_startAttack = (ArrayList<StartAttack>) response.body();
                            for (int i = 0; i < list_startAttack.size(); i++) {
                                String Date1 = response.body().get(i).getDate();
                                String Team1 = response.body().get(i).getTeam1();
                                String Team2 = response.body().get(i).getTeam2();
                                String PlayerImage1 = response.body().get(i).getTeam1Icon();
                                String Playerimage2 = response.body().get(i).getTeam2Icon();
                                String team22 = response.body().get(i).getView();
                                StartAttack game=new StartAttack(Team1, Team2, Date1, PlayerImage1, Playerimage2,team22);
                                startattack_test.add(game);
                                // The adapter is rebuilt on every pass from the full list, so
                                // after the loop the recycler shows every item. An empty list
                                // skips the loop and leaves the previous tab's adapter in place.
                                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
                                recyclerView.setLayoutManager(mLayoutManager);
                                PdfDownloadAdapter_Footbal adapter = new PdfDownloadAdapter_Footbal(Footbal_Fragment.this.getActivity(), list_startAttack);
                                recyclerView.setAdapter(adapter);
                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onFailure(Call<List<StartAttack>> call, Throwable t) {
                        // The only feedback on failure is the connectivity toast, and the overlay
                        // is not hidden here.
                        InternetConnection();

                    }

                });

    }

    /**
     * Loads the game list into the recycler with the sneak-peek adapter. It is used both on view
     * creation and by the sneak-peek tab.
     */
    public void apiMethod() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("FragmentName", Context.MODE_PRIVATE);
        // Writes "Football" under "key" in "FragmentName". PollApi writes "Pollfootball" under the
        // same key, so the key records which of the two game lists was requested last.
        sharedPreferences.edit().putString("key", "Football").commit();

        mAPIService = ApiUtils.getAPIService();
        List<GameDetail> game_data = new ArrayList<>();
        list = new ArrayList<>();
        final int request = ++tabRequest;
        mAPIService.gameDetails("getplaydetail", "Football")
                .enqueue(new Callback<List<GameDetail>>() {
                    @Override
                    public void onResponse(Call<List<GameDetail>> call, Response<List<GameDetail>> response) {
                        // Called before the stale check, as in startAttack, so every response
                        // hides the overlay after the delay.
                        hideLoading();


                        try {
                            if (request != tabRequest) {
                                return;
                            }
                            // Null or failing bodies end in the empty catch below, leaving the
                            // recycler unchanged.
                            list = (ArrayList<GameDetail>) response.body();
                            for (int i = 0; i < list.size(); i++) {
                                String Date1 = response.body().get(i).getDate();
                                String Team1 = response.body().get(i).getTeam1();
                                String Team2 = response.body().get(i).getTeam2();
                                String PlayerImage1 = response.body().get(i).getTeam1Icon();
                                String Playerimage2 = response.body().get(i).getTeam2Icon();
                                String id = response.body().get(i).getId();
                                String viewp = response.body().get(i).getView();
                                GameDetail gameofdetail = new GameDetail(id, Team1, Team2, Date1, PlayerImage1, Playerimage2,viewp);
                                game_data.add(gameofdetail);
                                // Same per-item rebuild as in startAttack: the final adapter holds
                                // the whole list, and an empty response leaves the old adapter.
                                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                                recyclerView.setLayoutManager(mLayoutManager);
                                SneakPeak_Recycler_Adapter SneakPeak_Recycler_adapter = new SneakPeak_Recycler_Adapter(getActivity(), list);
                                recyclerView.setAdapter(SneakPeak_Recycler_adapter);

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

    /**
     * Shows a long toast only when the system reports no active network. With a network present, a
     * failed request passes silently.
     */
    void InternetConnection() {
        // Returns early when the fragment is detached, since there is then no activity to ask for
        // the connectivity service.
        if (getActivity() == null) {
            return;
        }
        ConnectivityManager connectionManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connectionManager.getActiveNetworkInfo();
        if (netInfo == null) {
            Toast.makeText(getContext(), "No internet connected", Toast.LENGTH_LONG).show();
        }

    }
    /**
     * Fills the banner pager. Unlike the list requests, it never calls hideLoading.
     */
    public void sliderApi() {
        mAPIService = ApiUtils.getAPIService();
        final List<GamesDifferSlider> game_data1 = new ArrayList<>();
        ListImageSlider = new ArrayList<>();

        // No tabRequest check here: slider responses always apply, regardless of tab taps.
        mAPIService.GamesSlider("getgamesilder", "Football")
                .enqueue(new Callback<List<GamesDifferSlider>>() {
                    @Override
                    public void onResponse(Call<List<GamesDifferSlider>> call, Response<List<GamesDifferSlider>> response) {

                        try {
                            // A null body throws on size() and is swallowed, so the pager keeps no
                            // adapter and Update keeps returning early on the null list.
                            ListImageSlider = (ArrayList<GamesDifferSlider>) response.body();
                            for (int i = 0; i < ListImageSlider.size(); i++) {
                                String Image1 = response.body().get(i).getImage();
                                String TitleBanner = response.body().get(i).getBannerText();
                                GamesDifferSlider slider = new GamesDifferSlider(Image1, TitleBanner);
                                game_data1.add(slider);
                                // Sets a fresh pager adapter from the whole list on each pass and
                                // rebinds the indicator to it.
                                mPager.setAdapter(new MyPager_Football(Footbal_Fragment.this.getActivity(), ListImageSlider));
                                indicator.setViewPager(mPager);
                            }

                        } catch (Exception e) {

                        }

                    }

                    @Override
                    public void onFailure(Call<List<GamesDifferSlider>> call, Throwable t) {
                        InternetConnection();

                    }


                });

    }

    /**
     * Loads the news list with the news adapter. Unlike the other list requests, its response
     * never calls hideLoading.
     */
    private void newTipsApi() {

        sp1 = getActivity().getSharedPreferences("NewsCricket", Context.MODE_PRIVATE);
        // Stores "newsfootball" in the "NewsCricket" file before the request is made.
        sp1.edit().putString("NewsCricket", "newsfootball").commit();

        mAPIService = ApiUtils.getAPIService();
        List<NewsList> game_data1 = new ArrayList<>();
        newsList = new ArrayList<>();

        final int request = ++tabRequest;
        mAPIService.newsList("matchnews", "Football")
                .enqueue(new Callback<List<NewsList>>() {
                    @Override
                    public void onResponse(Call<List<NewsList>> call, Response<List<NewsList>> response) {


                        try {
                            if (request != tabRequest) {
                                return;
                            }
                            // A stale, null or failing body leaves the recycler as it was.
                            newsList = (ArrayList<NewsList>) response.body();
                            for (int i = 0; i < newsList.size(); i++) {
                                String Team1 = response.body().get(i).getImage();
                                String Team2 = response.body().get(i).getTitle();
                                String id = response.body().get(i).getId();
                                NewsList news = new NewsList(id, Team2, Team1);
                                game_data1.add(news);
                                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
                                recyclerView.setLayoutManager(mLayoutManager);
                                SneakPeak_Recycler_Adapter_News adapter = new SneakPeak_Recycler_Adapter_News(getActivity(), newsList);
                                recyclerView.setAdapter(adapter);

                            }

                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onFailure(Call<List<NewsList>> call, Throwable t) {
                        // Checks for detachment before building the toast, because a failure can
                        // arrive after the fragment has left its activity.
                        if (getActivity() == null) {
                            return;
                        }
                        // Shows a short toast first, then runs the network check, which may add a
                        // second toast.
                        Toast.makeText(getContext(), "ff", Toast.LENGTH_SHORT).show();
                        InternetConnection();
                    }
                });


    }
    /**
     * Pauses the GIF and hides the overlay 2000 ms after the call. Each call makes a new Handler
     * and runnable, so several responses schedule several hides; repeating pause and GONE gives
     * the same end state. The Handler is bound to the calling thread, which for Retrofit callbacks
     * on Android is the main thread.
     */
    public void hideLoading() {
        progressRunnable = new Runnable() {


            @Override
            public void run() {
                gifView1.pause();
                rea.setVisibility(View.GONE);


            }
        };

        pdCanceller = new Handler();
        pdCanceller.postDelayed(progressRunnable, 2000);

    }


    /**
     * Fetches the same game endpoint as apiMethod but shows the result with the poll-vote adapter.
     * It marks the choice by writing "Pollfootball" under "key".
     */
    void PollApi() {

        sp1 = getActivity().getSharedPreferences("FragmentName", Context.MODE_PRIVATE);
        sp1.edit().putString("key", "Pollfootball").commit();

        mAPIService = ApiUtils.getAPIService();
        List<GameDetail> game_data = new ArrayList<>();
        list = new ArrayList<>();
        final int request = ++tabRequest;
        mAPIService.gameDetails("getplaydetail", "FootBall")
                .enqueue(new Callback<List<GameDetail>>() {
                    @Override
                    public void onResponse(Call<List<GameDetail>> call, Response<List<GameDetail>> response) {
                        try {
                            // Inside the try, but hideLoading is the first statement, so it still
                            // runs even if the body is null.
                            hideLoading();
                            if (request != tabRequest) {
                                return;
                            }
                            // A null body throws here, after hideLoading has already been
                            // scheduled, and the catch leaves the recycler unchanged.
                            list = (ArrayList<GameDetail>) response.body();
                            for (int i = 0; i < list.size(); i++) {
                                String Date1 = response.body().get(i).getDate();
                                String Team1 = response.body().get(i).getTeam1();
                                String Team2 = response.body().get(i).getTeam2();
                                String PlayerImage1 = response.body().get(i).getTeam1Icon();
                                String Playerimage2 = response.body().get(i).getTeam2Icon();
                                String id = response.body().get(i).getId();
                                GameDetail gameofdetail = new GameDetail(id, Team1, Team2, Date1, PlayerImage1, Playerimage2);
                                game_data.add(gameofdetail);
                                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
                                recyclerView.setLayoutManager(mLayoutManager);
                                // Rebuilt per item with the full list, so the last adapter shows
                                // every entry, and an empty list keeps the previous adapter.
                                Pollvote_List_Adapter_Footbal adapter = new Pollvote_List_Adapter_Footbal(getActivity(), list);
                                recyclerView.setAdapter(adapter);

                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onFailure(Call<List<GameDetail>> call, Throwable t) {
                        // On failure the overlay stays up unless an earlier response already
                        // scheduled its hide.
                        InternetConnection();

                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the slider ticks, so Update is no longer posted once the pager's view is gone. A
        // cancelled Timer can't be reused, so init creates a new one when the view is created
        // again.
        swipeTimer.cancel();
    }
}
