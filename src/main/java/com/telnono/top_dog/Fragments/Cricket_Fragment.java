/*
 * Builds the cricket screen: a slider that swipes by itself, a banner ad, a loading gif overlay
 * and one list whose contents depend on which of four tab icons was clicked last. onCreateView
 * binds the views and starts the gif and ad. It then calls init, which starts the slider request
 * and a Timer whose ticks are posted back to the UI thread, and apiMethod, which loads the first
 * tab. Each tab has two icon views, a plain one and a highlighted one, and the click handlers swap
 * them before calling that tab's request method. The tab requests share the tabRequest counter so
 * that a late response from an earlier click is ignored. Failed requests go to InternetConnection,
 * and hideLoading hides the overlay two seconds after it is called.
 */
package com.telnono.top_dog.Fragments;

import android.annotation.SuppressLint;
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
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.cunoraz.gifview.library.GifView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.telnono.top_dog.Adapter_Sneakpeek.SneakPeak_Recycler_AdapterCricker;
import com.telnono.top_dog.App_utills.APIService;
import com.telnono.top_dog.App_utills.ApiUtils;
import com.telnono.top_dog.Invite_Friends.Invite_Friends;
import com.telnono.top_dog.Model.GameDetail;
import com.telnono.top_dog.Model.GamesDifferSlider;
import com.telnono.top_dog.Model.NewsList;
import com.telnono.top_dog.Model.StartAttack;
import com.telnono.top_dog.NetConation;
import com.telnono.top_dog.News_Adapter.SneakPeak_Recycler_AdapterCricker_News;
import com.telnono.top_dog.Pager_Adapter.MyPager_Cricket;
import com.telnono.top_dog.Pdf_Adapter.PdfDownloadAdapterCricket;
import com.telnono.top_dog.R;
import com.telnono.top_dog.Vote_Item_Adapter.Pollvote_List_Adapter_Cricket;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.relex.circleindicator.CircleIndicator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Cricket tab: an auto-advancing slider, an ad banner and one RecyclerView shared by four tabs
 * (sneak peek, stat attack, news tips, poll). Each tab's request sets the recycler's adapter when
 * its response arrives. A response to a tab asked for before the latest one is dropped, so the
 * recycler shows the tab asked for last.
 */
public class Cricket_Fragment extends Fragment {
    /**
     * Being static, the index outlives this view, so when the screen is rebuilt the swipe resumes
     * from the last page index instead of 0.
     */
    private static int currentPage = 0;
    /**
     * Reassigned by apiMethod each time its response is accepted; as a static it keeps that
     * adapter reachable after this fragment's view is gone.
     */
    public static SneakPeak_Recycler_AdapterCricker sneakPeak_recycler_adapterCricker;
    /**
     * Replaced on every hideLoading call; earlier postings are not removed, so each call still
     * hides the overlay two seconds after it was made.
     */
    Handler pdCanceller;
    Runnable progressRunnable;
    ArrayList<StartAttack> list_startAttack;
    AdView adView;
    RelativeLayout rea;
    GifView gifView1;
    SharedPreferences sp1;
    SharedPreferences sharedPreferences;
    Button buttonslider;
    ArrayList<GamesDifferSlider> ListImageSlider;
    ViewPager mPager;
    Timer swipeTimer;
    /**
     * Incremented by StartAttack, apiMethod, newTipsApi and PollApi. For example, if statAttack is
     * clicked (request 1) and then poll (request 2), and the stat response arrives last, it sees 1
     * != 2 and returns without touching the list.
     */
    int tabRequest;
    CircleIndicator indicator;
    private APIService mAPIService;
    //RecyclerView
    RecyclerView recyclerView;
    ArrayList<NewsList> newsList;
    ImageView backbutton;
    FragmentManager fragmentManager;
    LinearLayout info;
    Toolbar toolbar;
    String[] news = {"Hapless Zimbabwe aim to salvage pride", "Tour Diary: A London mishap and a Kohali stroll",
            "Number dont diminish mark wood worth in englang", "Home and away formatin expanded BBL|08 season",
            "Stand alone final for WBBL in 2018-19 season"};
    private ArrayList<Integer> XMENArray = new ArrayList<Integer>();
    /**
     * Shared by apiMethod and PollApi; whichever response is accepted last leaves its rows here.
     */
    ArrayList<GameDetail> list;
    ImageView sneakPeak, statAttack, newsTips, poll, sneakpeak2, statAttack2, newsTips2, poll2;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // to the container itself.
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.cricket_fragment, container, false);
        sneakpeak2 = view.findViewById(R.id.sneakPeak2);
        statAttack2 = view.findViewById(R.id.statAttack2);
        newsTips2 = view.findViewById(R.id.newstips2);
        poll2 = view.findViewById(R.id.poll12);
        info = view.findViewById(R.id.info0);
        toolbar = view.findViewById(R.id.toolbar);
        sneakPeak = view.findViewById(R.id.sneakPeak1);
        statAttack = view.findViewById(R.id.statAttack1);
        newsTips = view.findViewById(R.id.newstips1);
        poll = view.findViewById(R.id.poll1);
        mPager = view.findViewById(R.id.pager0);
        indicator = view.findViewById(R.id.indicator0);
        recyclerView = view.findViewById(R.id.recyclerview1);
        gifView1 = view.findViewById(R.id.gif_cricket);
        rea = view.findViewById(R.id.rea);
        // The gif keeps playing until a hideLoading runnable pauses it and hides its parent rea.
        gifView1.play();
        MobileAds.initialize(getContext(), "ca-app-pub-0000000000000000/0000000000");
        adView = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // init runs first so the slider request and timer start before tab request 1 from
        // apiMethod.
        init();
        show();

        // Loads the sneak peek tab as the default. If another tab is clicked before this response
        // arrives, the response is dropped.
        apiMethod();
        //info
        info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Swaps the frag_cricket container's content for Invite_Friends and adds it to the
                // back stack, so Back returns to this screen.
                FragmentManager fm = getActivity().getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.replace(R.id.frag_cricket, new Invite_Friends());
                ft.addToBackStack(null);
                ft.commit();
            }
        });
//sneakpeek
        sneakpeak2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The highlighted sneak peek icon was clicked, so it is already visible and only
                // the others are reset. The tab is simply reloaded.
                apiMethod();
                sneakPeak.setVisibility(View.GONE);
                statAttack.setVisibility(View.VISIBLE);
                statAttack2.setVisibility(View.GONE);
                newsTips.setVisibility(View.VISIBLE);
                newsTips2.setVisibility(View.GONE);
                poll.setVisibility(View.VISIBLE);
                poll2.setVisibility(View.GONE);


            }
        });

        // A highlighted (…2) icon marks the selected tab: this hides the plain sneak peek icon,
        // shows its highlighted one and puts the other three tabs back to plain.
        sneakPeak.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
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
//statattack
        statAttack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the plain stat icon and shows the highlighted one, leaving the other tabs
                // plain.
                StartAttack();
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
        // Clicked while the stat tab is selected: reloads it and leaves this tab's own pair as it
        // is.
        statAttack2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartAttack();
                sneakPeak.setVisibility(View.VISIBLE);
                sneakpeak2.setVisibility(View.GONE);
                newsTips.setVisibility(View.VISIBLE);
                newsTips2.setVisibility(View.GONE);
                poll.setVisibility(View.VISIBLE);
                poll2.setVisibility(View.GONE);
            }
        });

        //newstip
        newsTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
//        newstips2
        newsTips2.setOnClickListener(new View.OnClickListener() {
            // Re-click on the selected news tab: resets the other three tabs and reloads the news.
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

        // Selects the poll tab. PollApi fetches the same data as apiMethod but shows it with the
        // vote adapter.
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
        // Re-click on the selected poll tab: resets the other tabs and reloads the poll list.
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

        return view;
    }

    private void show() {


    }

    /**
     * Starts the slider request, then an auto-swipe that runs whether or not slides have arrived,
     * until onDestroyView cancels it.
     */
    private void init() {

        // Auto start of viewpager
        sliderApi();
        // Created on the UI thread during onCreateView, so posts to it run there. The Timer's own
        // thread must not call mPager directly, which is why it only posts Update.
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            public void run() {
                // The counter is static, so every instance of this fragment advances one shared
                // page index. With three slides the pager shows 0, 1, 2, and the counter resets
                // when it reaches or passes 3. ListImageSlider is replaced when the slider response arrives,
                // so its size is read fresh on each tick.
                if (ListImageSlider == null) {
                    // The response body can be null, and sliderApi stores it directly. Before any
                    // response the list is empty, so each tick resets to 0 and requests page 0.
                    return;
                }
                if (currentPage >= ListImageSlider.size()) {
                    currentPage = 0;
                }
                mPager.setCurrentItem(currentPage++, true);
            }
        };
        swipeTimer = new Timer();
        // The first tick comes 2500 ms after start and then one every 2000 ms, until onDestroyView
        // cancels the timer.
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, 2500, 2000);

    }

    public void StartAttack() {
        // commit writes "Cricket" synchronously under this key before the request is sent.
        sp1 = getActivity().getSharedPreferences("startAttackPref", Context.MODE_PRIVATE);
        sp1.edit().putString("StartattackKey", "Cricket").commit();
        APIService mAPIService = ApiUtils.getAPIService();

        List<StartAttack> stringList = new ArrayList<>();
        list_startAttack = new ArrayList<>();
        // Captures this request's number so the callback can tell whether a later tab request has
        // since been made.
        final int request = ++tabRequest;
        mAPIService.StartAttackCricket("getstatdetail", "Cricket").enqueue(new Callback<List<StartAttack>>() {
            @Override
            public void onResponse(Call<List<StartAttack>> call, final Response<List<StartAttack>> response) {
                // Runs before the stale check, so even a dropped response hides the overlay after
                // two seconds.
                hideLoading();
                try {
                    if (request != tabRequest) {
                        return;
                    }
                    // A null body makes size() throw, and the catch then leaves the list showing
                    // the previous tab. A body of another List type would fail this cast and be
                    // swallowed the same way.
                    list_startAttack = (ArrayList<StartAttack>) response.body();
                    // The layout manager and adapter are set again on every pass, each time with
                    // the whole list. The end result is the same as setting them once. An empty
                    // list sets nothing, so the previous tab's rows stay on screen.
                    for (int i = 0; i < list_startAttack.size(); i++) {

                        String date = response.body().get(i).getDate();
                        String team1 = response.body().get(i).getTeam1();
                        String team2 = response.body().get(i).getTeam2();
                        String team1Icon = response.body().get(i).getTeam1Icon();
                        String team2Icon = response.body().get(i).getTeam2Icon();
                        String view = response.body().get(i).getView();

                        StartAttack startAttackGetter = new StartAttack(team1, team2, date, team1Icon, team2Icon, view);
                        stringList.add(startAttackGetter);

                        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                        recyclerView.setLayoutManager(manager);

                        PdfDownloadAdapterCricket adapter = new PdfDownloadAdapterCricket(getActivity()
                                , list_startAttack
                        );
                        recyclerView.setAdapter(adapter);
                    }
                } catch (Exception E) {
                }

            }

            @Override
            public void onFailure(Call<List<StartAttack>> call, Throwable t) {
                // No stale check here: any failure runs the network check, even one from a tab
                // that is no longer selected.
                InternetConnection();

            }
        });
    }

    public void apiMethod() {

        // Writes "Cricket" under "key". PollApi writes "CricketPoll" to the same key, so the value
        // stored is the one from the last of these two that ran.
        sp1 = getActivity().getSharedPreferences("FragmentName", Context.MODE_PRIVATE);
        sp1.edit().putString("key", "Cricket").commit();
        // Stored in the field, unlike StartAttack, which uses a local service.
        mAPIService = ApiUtils.getAPIService();
        List<GameDetail> stringList = new ArrayList<>();
        list = new ArrayList<>();
        final int request = ++tabRequest;
        mAPIService.gameDetails("getplaydetail", "Cricket").enqueue(new Callback<List<GameDetail>>() {
            @Override
            public void onResponse(Call<List<GameDetail>> call, final Response<List<GameDetail>> response) {
                hideLoading();
                try {
                    if (request != tabRequest) {
                        return;
                    }
                    // Same silent handling as in StartAttack: a null or uncastable body leaves the
                    // list unchanged.
                    list = (ArrayList<GameDetail>) response.body();
                    for (int i = 0; i < list.size(); i++) {

                        String date = response.body().get(i).getDate();
                        String team1 = response.body().get(i).getTeam1();
                        String team2 = response.body().get(i).getTeam2();
                        String team1Icon = response.body().get(i).getTeam1Icon();
                        String team2Icon = response.body().get(i).getTeam2Icon();
                        String id = response.body().get(i).getId();
                        String view = response.body().get(i).getView();
                        // Built with the view field, which PollApi's GameDetail omits.
                        GameDetail gameDetail = new GameDetail(id, team1, team2, date, team1Icon, team2Icon, view);
                        stringList.add(gameDetail);

                        LinearLayoutManager manager = new LinearLayoutManager(getContext());
                        recyclerView.setLayoutManager(manager);

                        // The static field is overwritten on every pass, ending with an adapter
                        // over the whole list.
                        sneakPeak_recycler_adapterCricker = new SneakPeak_Recycler_AdapterCricker(getActivity()
                                , list
                        );
                        recyclerView.setAdapter(sneakPeak_recycler_adapterCricker);
                    }
                } catch (Exception E) {
                }

            }

            @Override
            public void onFailure(Call<List<GameDetail>> call, Throwable t) {
                InternetConnection();

            }
        });
    }

    public void InternetConnection() {
        // Callbacks can arrive after the fragment has detached, when getActivity() is null. This
        // returns before any fragment transaction is attempted.
        if (getActivity() == null) {
            return;
        }
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null means no active network. Only then is NetConation shown in the frag_cricket
        // container, on the back stack. If a network is present but the request still failed,
        // nothing visible happens.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo == null) {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.frag_cricket, new NetConation());
            ft.addToBackStack(null);
            ft.commit();
        }


    }

    public void hideLoading() {
        // Pauses the gif and removes the overlay. Running it more than once has the same result,
        // since both calls just set the same state.
        progressRunnable = new Runnable() {
            @Override
            public void run() {
                gifView1.pause();
                rea.setVisibility(View.GONE);

            }
        };

        pdCanceller = new Handler();
        // Delayed by 2000 ms, so the overlay is visible for at least two seconds after each
        // response or after onStart.
        pdCanceller.postDelayed(progressRunnable, 2000);

    }

    public void newTipsApi() {
        // Marks the news tab in its own preferences file, separate from the "FragmentName" file
        // used by apiMethod and PollApi.
        sp1 = getActivity().getSharedPreferences("NewsCricket", Context.MODE_PRIVATE);
        sp1.edit().putString("NewsCricket", "NewsCricket").commit();
        mAPIService = ApiUtils.getAPIService();

        List<NewsList> stringList = new ArrayList<>();
        newsList = new ArrayList<>();
        final int request = ++tabRequest;
        mAPIService.newsList("matchnews", "Cricket").enqueue(new Callback<List<NewsList>>() {
            @Override
            public void onResponse(Call<List<NewsList>> call, Response<List<NewsList>> response) {
                // Unlike the other tab requests, this response does not call hideLoading, so only
                // earlier calls or onStart hide the overlay.
                try {
                    if (request != tabRequest) {
                        return;
                    }
                    // A null body throws inside the try and the list keeps its previous adapter.
                    newsList = (ArrayList<NewsList>) response.body();
                    for (int i = 0; i < newsList.size(); i++) {
                        String image = response.body().get(i).getImage();
                        String title = response.body().get(i).getTitle();
                        String id = response.body().get(i).getId();
                        NewsList newsItem = new NewsList(id, title, image);
                        stringList.add(newsItem);
                        LinearLayoutManager manager = new LinearLayoutManager(getContext());
                        recyclerView.setLayoutManager(manager);
                        // The adapter is built over the response list itself; the NewsList copies
                        // made in the loop are not passed to it.
                        SneakPeak_Recycler_AdapterCricker_News adapter = new SneakPeak_Recycler_AdapterCricker_News(getActivity()
                                , newsList
                        );
                        recyclerView.setAdapter(adapter);
                    }
                } catch (Exception E) {
                }

            }

            @Override
            public void onFailure(Call<List<NewsList>> call, Throwable t) {
                // Shown on every failure while the screen is attached, before the network check.
                if (getActivity() == null) {
                    return;
                }
                Toast.makeText(getContext(), "ff", Toast.LENGTH_SHORT).show();
                InternetConnection();

            }
        });
    }

    public void sliderApi() {

        // Uses no tabRequest number, so a slider response is never dropped, and a tab click does
        // not affect it.
        mAPIService = ApiUtils.getAPIService();
        List<GamesDifferSlider> stringList = new ArrayList<>();
        // Set to an empty list right away, so Update's null check passes and it resets to page 0
        // until the response replaces this list.
        ListImageSlider = new ArrayList<>();
        mAPIService.GamesSlider("getgamesilder", "Cricket").enqueue(new Callback<List<GamesDifferSlider>>() {
            @Override
            public void onResponse(Call<List<GamesDifferSlider>> call, final Response<List<GamesDifferSlider>> response) {
                try {
                    // Replaces the list that Update reads, so the next tick wraps on the new size.
                    // A null body is stored as null, and Update then skips its ticks.
                    ListImageSlider = (ArrayList<GamesDifferSlider>) response.body();
                    for (int i = 0; i < ListImageSlider.size(); i++) {
                        String image = response.body().get(i).getImage();
                        String bannerText = response.body().get(i).getBannerText();

                        GamesDifferSlider differSlider = new GamesDifferSlider(image, bannerText);
                        stringList.add(differSlider);


                        // Setting a new pager adapter and rebinding the indicator on each pass
                        // leaves one adapter over the full list, so the dot count matches the
                        // number of slides.
                        mPager.setAdapter(new MyPager_Cricket(getActivity(), ListImageSlider));
                        indicator.setViewPager(mPager);
                    }
                } catch (Exception E) {
                }


            }

            @Override
            public void onFailure(Call<List<GamesDifferSlider>> call, Throwable t) {
                // The slider has no retry: after a failure it stays empty unless the screen is
                // rebuilt.
                InternetConnection();

            }
        });
    }

    /**
     * Same endpoint and arguments as apiMethod. The differences are the "CricketPoll" preference
     * value and the vote adapter.
     */
    void PollApi() {
        sp1 = getActivity().getSharedPreferences("FragmentName", Context.MODE_PRIVATE);
        sp1.edit().putString("key", "CricketPoll").commit();
        mAPIService = ApiUtils.getAPIService();
        List<GameDetail> stringList = new ArrayList<>();
        list = new ArrayList<>();
        // Shares the tabRequest counter with the other tabs, so a poll click drops any older
        // pending tab response.
        final int request = ++tabRequest;
        mAPIService.gameDetails("getplaydetail", "Cricket").enqueue(new Callback<List<GameDetail>>() {
            @Override
            public void onResponse(Call<List<GameDetail>> call, final Response<List<GameDetail>> response) {
                hideLoading();
                try {
                    if (request != tabRequest) {
                        return;
                    }
                    list = (ArrayList<GameDetail>) response.body();
                    for (int i = 0; i < list.size(); i++) {

                        String date = response.body().get(i).getDate();
                        String team1 = response.body().get(i).getTeam1();
                        String team2 = response.body().get(i).getTeam2();
                        String team1Icon = response.body().get(i).getTeam1Icon();
                        String team2Icon = response.body().get(i).getTeam2Icon();
                        String id = response.body().get(i).getId();
                        // Uses the constructor without the view field.
                        GameDetail gameDetail = new GameDetail(id, team1, team2, date, team1Icon, team2Icon);
                        stringList.add(gameDetail);

                        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                        recyclerView.setLayoutManager(manager);

                        Pollvote_List_Adapter_Cricket adapter = new Pollvote_List_Adapter_Cricket(getActivity()
                                , list
                        );
                        // Set on every pass, as in the other tabs; an empty response leaves the
                        // previous tab's rows.
                        recyclerView.setAdapter(adapter);
                    }
                } catch (Exception E) {
                }

            }

            @Override
            public void onFailure(Call<List<GameDetail>> call, Throwable t) {
                InternetConnection();

            }
        });
    }


    @Override
    public void onStart() {
        super.onStart();
        // Hides the overlay 2 s after start even if no response has come. newTipsApi and sliderApi
        // never call hideLoading themselves.
        hideLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // swipeTimer is always set, because onCreateView calls init before any view can be
        // destroyed. Cancelling stops future ticks, but an Update already posted to the handler
        // can still run once.
        swipeTimer.cancel();
    }
}
