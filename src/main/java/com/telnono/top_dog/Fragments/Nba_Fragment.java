/*
 * Shows one sports section as a screen with a banner ad, an image slider that turns pages by
 * itself, and one list that switches between game details, stat details, news and poll games. Each
 * tab button starts a Retrofit call, and its callback replaces the RecyclerView adapter with the
 * matching adapter. Every tab request first writes a marker string into SharedPreferences and
 * takes a number from the shared tabRequest counter, so only the most recently started tab fills
 * the list. A GIF overlay covers the screen until a response calls hideLoading, and a Timer posts
 * slider page changes to the main thread until onDestroyView cancels it.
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
import com.telnono.top_dog.Adapter_Sneakpeek.SneakPeak_Recycler_Adapter_Nba;
import com.telnono.top_dog.App_utills.APIService;
import com.telnono.top_dog.App_utills.ApiUtils;
import com.telnono.top_dog.Invite_Friends.Invite_Friends;
import com.telnono.top_dog.Model.GameDetail;
import com.telnono.top_dog.Model.GamesDifferSlider;
import com.telnono.top_dog.Model.NewsList;
import com.telnono.top_dog.Model.SliderImageModel;
import com.telnono.top_dog.Model.StartAttack;
import com.telnono.top_dog.News_Adapter.SneakPeak_Recycler_AdapterNba_News;
import com.telnono.top_dog.Pager_Adapter.Mypager_Nba;
import com.telnono.top_dog.Pdf_Adapter.PdfDownloadAdapter_Nba;
import com.telnono.top_dog.R;
import com.telnono.top_dog.Vote_Item_Adapter.Pollvote_List_Adapter_Nba;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.relex.circleindicator.CircleIndicator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Nba_Fragment extends Fragment {
    ViewPager mPager;
    Timer swipeTimer;
    /**
     * Counts tab requests. Api_method, startAttack, newTipsApi and PollApi each increment it and
     * keep their own value, and a response whose value no longer matches is dropped. Example: tap
     * stat attack (gets 3), then news (gets 4); when the stat reply arrives, 3 != 4, so it cannot
     * overwrite the news list.
     */
    int tabRequest;
    CircleIndicator indicator;
    ArrayList<NewsList> newsList;
    /**
     * Slider items read by the timer's Update runnable. sliderApi replaces this list with the
     * response body, which may be null.
     */
    ArrayList<GamesDifferSlider> ListImageSlider;
    ArrayList<GameDetail> list;
    private ArrayList<Integer> XMENArray = new ArrayList<>();
    ArrayList<StartAttack> list_startAttack;
    RecyclerView recyclerView;
    private APIService mAPIService;
    ImageView sneakPeak, statAttack, newsTips, poll,newsTips2,poll2,sneakpeak2,statAttack2;
    LinearLayout imageView;
    ImageView imagebutton;
    /**
     * Static, so every instance of this fragment shares one slider position, and it survives view
     * recreation. Update wraps it to 0 once it is at or past the end of the current list.
     */
    private static int currentPage = 0;
    SharedPreferences sp1;
    GifView gifView1;
    RelativeLayout rea;
    Handler pdCanceller;
    Runnable progressRunnable;
    AdView adView;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState
    ) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.nba_fragment, container, false);
        sneakpeak2=view.findViewById(R.id.sneakPeak_nba23);
        statAttack2=view.findViewById(R.id.statAttack_nba23);
        newsTips2=view.findViewById(R.id.newstips_nba23);
        poll2=view.findViewById(R.id.poll_nba23);
        imageView = view.findViewById(R.id.info_nba);
        sneakPeak = view.findViewById(R.id.sneakPeak_nba);
        statAttack = view.findViewById(R.id.statAttack_nba);
        newsTips = view.findViewById(R.id.newstips_nba);
        poll = view.findViewById(R.id.poll_nba);
        mPager = view.findViewById(R.id.pager_nba);
        indicator = view.findViewById(R.id.indicator_nba);
        recyclerView = view.findViewById(R.id.recyclerview_nba);
        gifView1 = view.findViewById(R.id.gif_nba);
        rea = view.findViewById(R.id.rea_n);
        // The GIF plays while the rea overlay covers the screen, until hideLoading pauses it and
        // hides the overlay.
        gifView1.play();

        // The Mobile Ads SDK is initialized before the ad request below is loaded into adView.
        MobileAds.initialize(getContext() , "YOUR_ADMOB_APP_ID");
        adView = view.findViewById(R.id.adView);
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);
        // init starts the slider request and the page timer. Api_method then loads the default
        // game tab, and its response, through hideLoading, is what lifts the loading overlay.
        init();
       show();
        Api_method();


        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces the nba_fragment container and adds the change to the back stack, so
                // Back returns to this screen.
                FragmentManager manager = getActivity().getSupportFragmentManager();
                FragmentTransaction ft = manager.beginTransaction();
                ft.replace(R.id.nba_fragment, new Invite_Friends());
                ft.addToBackStack(null);
                ft.commit();
            }
        });
        // Each of the four tabs has two icons, a plain one and a selected one whose field ends in
        // 2. Picking a tab hides its plain icon, shows its selected one, and restores the plain
        // icons of the other three before reloading the list.
        sneakPeak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sneakPeak.setVisibility(View.GONE);
                sneakpeak2.setVisibility(View.VISIBLE);
                statAttack.setVisibility(View.VISIBLE);
                statAttack2.setVisibility(View.GONE);
                newsTips.setVisibility(View.VISIBLE);
                newsTips2.setVisibility(View.GONE);
                poll.setVisibility(View.VISIBLE);
                poll2.setVisibility(View.GONE);
                Api_method();
            }
        });
        // Tapping a selected icon reloads that same tab and resets the icons of the other three
        // tabs.
        sneakpeak2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sneakPeak.setVisibility(View.GONE);
                statAttack.setVisibility(View.VISIBLE);
                statAttack2.setVisibility(View.GONE);
                newsTips.setVisibility(View.VISIBLE);
                newsTips2.setVisibility(View.GONE);
                poll.setVisibility(View.VISIBLE);
                poll2.setVisibility(View.GONE);
                Api_method();
            }
        });
        statAttack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                // newTipsApi only enqueues the request. Calling it before the icon changes does
                // not change what is shown.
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
        newsTips2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                PollApi();
                sneakPeak.setVisibility(View.VISIBLE);
                sneakpeak2.setVisibility(View.GONE);
                statAttack.setVisibility(View.VISIBLE);
                statAttack2.setVisibility(View.GONE);
                newsTips.setVisibility(View.VISIBLE);
                newsTips2.setVisibility(View.GONE);
                poll.setVisibility(View.GONE);
                poll2.setVisibility(View.VISIBLE);


            }
        });
        poll2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PollApi();
                sneakPeak.setVisibility(View.VISIBLE);
                sneakpeak2.setVisibility(View.GONE);
                statAttack.setVisibility(View.VISIBLE);
                statAttack2.setVisibility(View.GONE);
                newsTips.setVisibility(View.VISIBLE);
                newsTips2.setVisibility(View.GONE);
            }
        });

        return view;
    }

    /**
     * Starts the slider request, then a Timer whose background thread ticks after 2500 ms and
     * every 2000 ms after that. Each tick posts Update through the Handler made here on the main
     * thread, so the pager is only touched on the main thread.
     */
    private void init() {
        sliderApi();
        final Handler handler = new Handler();
        // Advances the slider page, wrapping back to the first one
        final Runnable Update = new Runnable() {
            public void run() {
                // With three slides the pager shows pages 0, 1 and 2, then currentPage reaches 3
                // (or more, when ticks came first) and wraps to 0. Before the slider response arrives the list is empty, so the
                // size is 0 and the pager is told to show page 0.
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
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, 2500, 2000);
    }




    /**
     * Loads the game-detail tab. It first stores "Nba" under "key" in the FragmentName preferences
     * with a synchronous commit. It then requests play details and, if this is still the latest
     * tab request, shows them with SneakPeak_Recycler_Adapter_Nba.
     */
    void  Api_method() {
        SharedPreferences sp = getActivity().getSharedPreferences("FragmentName", Context.MODE_PRIVATE);
        // PollApi writes to the same preference key, so the stored value comes from whichever of
        // the two ran last.
        sp.edit().putString("key", "Nba").commit();

        mAPIService = ApiUtils.getAPIService();
        List<GameDetail> list1 = new ArrayList<>();
        list = new ArrayList<>();
        // Captured as final so the callback can compare its own number with the counter when the
        // response arrives.
        final int request = ++tabRequest;
        mAPIService.gameDetails_Nba("getplaydetail","nba").enqueue(new Callback<List<GameDetail>>() {
            @Override
            public void onResponse(Call<List<GameDetail>> call, Response<List<GameDetail>> response) {
                // This runs before the try, so the loading overlay is hidden 2000 ms after any
                // response, even one whose body cannot be read. On failure hideLoading is not
                // called and the overlay stays.
                hideLoading();
                try {
                    if (request != tabRequest) {
                        return;
                    }
                    list = (ArrayList) response.body();
                    // The loop rebuilds the layout manager and adapter on every pass; the last
                    // pass binds the whole list. An empty list skips the loop and leaves the
                    // previous tab's adapter showing. A null body throws on size(), and the catch
                    // swallows it.
                    for (int i = 0; i < list.size(); i++) {
                        String date = response.body().get(i).getDate();
                        String name1 = response.body().get(i).getTeam1();
                        String name2 = response.body().get(i).getTeam2();
                        String icon1 = response.body().get(i).getTeam1Icon();
                        String icon2 = response.body().get(i).getTeam2Icon();
                        String id = response.body().get(i).getId();
                        String status = response.body().get(i).getView();

                        GameDetail gameDetail = new GameDetail(id, name1, name2, date, icon1,icon2,status);
                        list1.add(gameDetail);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                        recyclerView.setLayoutManager(layoutManager);
                        SneakPeak_Recycler_Adapter_Nba adapter = new SneakPeak_Recycler_Adapter_Nba(getActivity(), list);
                        recyclerView.setAdapter(adapter);
                    }
                } catch (Exception e) {
                }
            }


            @Override
            public void onFailure(Call<List<GameDetail>> call, Throwable t) {
                // A failed call shows a message only when no network is active.
                internetConnection();
            }
        });
    }

    /**
     * Looks for an active network and shows a long toast when there is none; a failure while a
     * network is up shows nothing. The activity check stops a late callback from dereferencing a
     * null activity after the fragment is detached.
     */
    void internetConnection() {
        if (getActivity() == null) {
            return;
        }
        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork == null) {
            Toast.makeText(getContext(), "No internet connected", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Loads the stat-detail tab. It stores "Nba" under "StartattackKey" in startAttackPref,
     * requests "getstatdetail", and binds the rows with PdfDownloadAdapter_Nba.
     */
    public void startAttack() {
        sp1=getActivity().getSharedPreferences("startAttackPref",Context.MODE_PRIVATE);
        sp1.edit().putString("StartattackKey","Nba").commit();
        APIService mAPIService = ApiUtils.getAPIService();
        List<StartAttack> list1 = new ArrayList<>();
        list_startAttack = new ArrayList<>();
        final int request = ++tabRequest;
        mAPIService.StartAttackCricket("getstatdetail", "Nba").enqueue(new Callback<List<StartAttack>>() {
            @Override
            public void onResponse(Call<List<StartAttack>> call, Response<List<StartAttack>> response) {
                try {
                    // hideLoading comes first in the try, so the overlay is hidden even if reading
                    // the body then throws.
                    hideLoading();
                    // Stale replies are dropped only after hideLoading has run, so even an
                    // outdated response lifts the overlay.
                    if (request != tabRequest) {
                        return;
                    }
                     list_startAttack = (ArrayList) response.body();
                    // The loop works as in Api_method: an empty list keeps the previous tab's
                    // adapter, and a null body ends in the catch.
                    for (int i = 0; i < list_startAttack.size(); i++) {
                        String date = response.body().get(i).getDate();
                        String name = response.body().get(i).getTeam1();
                        String name2 = response.body().get(i).getTeam2();
                        String icon1 = response.body().get(i).getTeam1Icon();
                        String icon2 = response.body().get(i).getTeam2Icon();
                        String gameStatus = response.body().get(i).getView();


                        StartAttack startAttack = new StartAttack(name, name2, date,icon1, icon2,gameStatus);
                        list1.add(startAttack);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                        recyclerView.setLayoutManager(layoutManager);
                        PdfDownloadAdapter_Nba adapter = new PdfDownloadAdapter_Nba(getActivity(), list_startAttack);
                        recyclerView.setAdapter(adapter);
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<List<StartAttack>> call, Throwable t) {
                internetConnection();
            }
        });
    }

    /**
     * Loads the news tab with the "matchnews" action and binds the items with
     * SneakPeak_Recycler_AdapterNba_News. The same tabRequest check guards against stale replies.
     */
    private void newTipsApi() {
        sp1=getActivity().getSharedPreferences("NewsCricket",Context.MODE_PRIVATE);
        // "newsNba" is stored under "NewsCricket" before the request is sent. This method never
        // calls hideLoading, so it does not hide the overlay.
        sp1.edit().putString("NewsCricket","newsNba").commit();
        mAPIService = ApiUtils.getAPIService();
        List<NewsList> list1 = new ArrayList<>();
        newsList = new ArrayList<>();
        final int request = ++tabRequest;
        mAPIService.newsList("matchnews", "Nba").enqueue(new Callback<List<NewsList>>() {
            @Override
            public void onResponse(Call<List<NewsList>> call, Response<List<NewsList>> response) {
                try {
                    if (request != tabRequest) {
                        return;
                    }
                    newsList  = (ArrayList) response.body();
                    for (int i = 0; i < newsList.size(); i++) {
                        String image = response.body().get(i).getImage();
                        String title = response.body().get(i).getTitle();
                        String id = response.body().get(i).getId();


                        NewsList gameDetail = new NewsList(id, title,image);
                        list1.add(gameDetail);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                        recyclerView.setLayoutManager(layoutManager);
                        SneakPeak_Recycler_AdapterNba_News adapter = new SneakPeak_Recycler_AdapterNba_News(getActivity(), newsList);
                        recyclerView.setAdapter(adapter);
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<List<NewsList>> call, Throwable t) {
                // This failure handler checks for a detached fragment itself before its short
                // toast. It then runs the network check, so with no network two toasts appear, a
                // short one and then a long one.
                if (getActivity() == null) {
                    return;
                }
                Toast.makeText(getContext(), "ff", Toast.LENGTH_SHORT).show();
                internetConnection();
            }
        });
    }
    /**
     * Each call makes a new Handler on the calling thread and posts its own runnable for 2000 ms
     * later. Retrofit on Android delivers callbacks on the main thread, so the runnable pauses the
     * GIF and hides rea there. Repeated calls just hide the overlay again, and pdCanceller and
     * progressRunnable hold only the latest pair.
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
     * Fills the slider. This request does not use tabRequest, so its response always applies. The
     * body replaces ListImageSlider, which the timer reads; a null body leaves the field null, and
     * Update's guard skips the tick.
     */
    public void sliderApi() {
        mAPIService = ApiUtils.getAPIService();
        List<SliderImageModel> list2 = new ArrayList<>();
        ListImageSlider  = new ArrayList<>();
        mAPIService.GamesSlider("getgamesilder","Nba").enqueue(new Callback<List<GamesDifferSlider>>() {
            @Override
            public void onResponse(Call<List<GamesDifferSlider>> call, Response<List<GamesDifferSlider>> response) {
                try {
                    ListImageSlider  = (ArrayList) response.body();

                    for (int i = 0; i < ListImageSlider.size(); i++) {
                        String image = response.body().get(i).getImage();
                        String bannerText = response.body().get(i).getBannerText();

                        SliderImageModel model = new SliderImageModel(image,bannerText);
                        list2.add(model);
                        // The pager adapter and indicator are reset on each pass; after the last
                        // pass both reflect the whole list. An empty list leaves the pager without
                        // a new adapter.
                        mPager.setAdapter(new Mypager_Nba(getActivity(), ListImageSlider));
                        indicator.setViewPager(mPager);

                    }
                } catch (Exception e) {
                }
            }
            @Override
            public void onFailure(Call<List<GamesDifferSlider>> call, Throwable t) {
                internetConnection();
            }
        });
    }

    /**
     * Loads the poll tab. It stores "PollNba" under "key" in FragmentName and sends the same
     * "getplaydetail" action as Api_method, but through gameDetails with "Nba". It builds
     * GameDetail without the view field and binds the rows with Pollvote_List_Adapter_Nba.
     */
    void PollApi(){
        sp1=getActivity().getSharedPreferences("FragmentName",Context.MODE_PRIVATE);
        sp1.edit().putString("key","PollNba").commit();
        mAPIService = ApiUtils.getAPIService();
        List<GameDetail> list1 = new ArrayList<>();
        list = new ArrayList<>();
        final int request = ++tabRequest;
        mAPIService.gameDetails("getplaydetail","Nba").enqueue(new Callback<List<GameDetail>>() {
            @Override
            public void onResponse(Call<List<GameDetail>> call, Response<List<GameDetail>> response) {

                try {
                    // As in startAttack, the overlay is hidden before the stale check, so an
                    // outdated reply still lifts it.
                    hideLoading();
                    if (request != tabRequest) {
                        return;
                    }
                    list = (ArrayList) response.body();
                    for (int i = 0; i < list.size(); i++) {
                        String date = response.body().get(i).getDate();
                        String name1 = response.body().get(i).getTeam1();
                        String name2 = response.body().get(i).getTeam2();
                        String icon1 = response.body().get(i).getTeam1Icon();
                        String icon2 = response.body().get(i).getTeam2Icon();
                        String id = response.body().get(i).getId();

                        GameDetail gameDetail = new GameDetail(id, name1, name2, date, icon1,icon2);
                        list1.add(gameDetail);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                        recyclerView.setLayoutManager(layoutManager);
                        Pollvote_List_Adapter_Nba adapter = new Pollvote_List_Adapter_Nba(getActivity(), list);
                        recyclerView.setAdapter(adapter);
                    }
                } catch (Exception e) {
                }
            }
            @Override
            public void onFailure(Call<List<GameDetail>> call, Throwable t) {
                internetConnection();
            }
        });
    }
    private void show() {
        return;
    }

    /**
     * Cancelling the timer stops further ticks, so no new Update is posted against a destroyed
     * view. A later onCreateView runs init again and starts a fresh timer, while the static
     * currentPage keeps its value.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        swipeTimer.cancel();
    }
}
