/*
 * Builds the poll screen for one match and sends the user on to the vote totals. onCreateView
 * binds the views, sets up a banner ad and a full-screen ad, and then calls getPref. getPref reads
 * the match saved in the "game" preferences and the token from the "token" preferences, fills in
 * the header, and calls stringRequest. stringRequest POSTs to App_config.VoteUrl and fills the
 * recycler with the players from the "first" and "second" arrays. The vote button reads the
 * "PlayerName" preference: an empty value shows a toast, and any other value tries to show the
 * full-screen ad and swaps in Poll_vote_Total.
 */
package com.telnono.top_dog.Vote_Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.telnono.top_dog.App_utills.App_config;
import com.telnono.top_dog.Model.First;
import com.telnono.top_dog.Model.SecondTeamModel;
import com.telnono.top_dog.PollPlayerAdapterTeam1;
import com.telnono.top_dog.R;
import com.telnono.top_dog.Total_Vote_Fragment.Poll_vote_Total;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Poll_Fragment extends Fragment {
     RecyclerView team1recycler;
     /**
      * Collect team 1 and team 2 players from the response. They are recreated in each
      * onCreateView, and each successful response appends to them.
      */
     List<First> list;
     List<SecondTeamModel> list2;
     RadioGroup radioGroup,radioGroup2;
     /**
      * getToken is filled by getPref before the request is built. getPlayerName is read again on
      * every vote click.
      */
     String getToken,getPlayerName;
     CircleImageView teamicon1,teamicon2;
     TextView name1 ,name2;
     TextView date;
    TextView teamname1_polltotal,teamname2_polltotal;
    TextView vote;
     Button votebutton;
     ImageView imagebutton;
     /**
      * sharedPreferences reads the "PlayerName" file and sharedPreferences1 reads the "token"
      * file. getPref also declares a local sharedPreferences1 that hides this field.
      */
     SharedPreferences sharedPreferences,sharedPreferences1;
     LinearLayout bg;

    private InterstitialAd interstitialAd;
    AdView adView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses the container's context, so this needs a non-null container even though the
        // parameter is marked nullable.
        View view= LayoutInflater.from(container.getContext()).inflate(R.layout.poll_fragment,container,false);
         bg= view.findViewById(R.id.bg);
        votebutton= view.findViewById(R.id.vote);
        imagebutton= view.findViewById(R.id.backbutton);
        teamicon1= view.findViewById(R.id.team1icon_poll);
         teamicon2= view.findViewById(R.id.team2icon_poll);
         name1= view.findViewById(R.id.teamname1_poll);
        name2= view.findViewById(R.id.teamname2_poll);
        teamname1_polltotal= view.findViewById(R.id.teamname1_polltotal);
         date=view.findViewById(R.id.date_polll);
        team1recycler= view.findViewById(R.id.team1recycler);
        teamname2_polltotal=  view.findViewById(R.id.teamname2_polltotal);
        // The lists must exist before getPref runs, because the request callback adds to them.
        list=new ArrayList<>();
        list2=new ArrayList<>();
        MobileAds.initialize(getContext(), "ca-app-pub-0000000000000000/0000000000");

        adView =  view.findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        MobileAds.initialize(getContext(), "ca-app-pub-0000000000000000/0000000000");

        // Loading starts here so that an ad may already be loaded by the time the vote button is
        // tapped.
        interstitialAd = new InterstitialAd(getContext());
        interstitialAd.setAdUnitId("ca-app-pub-3940256099942544/1033173712");
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }
        });




        // Must run after the views are bound, because getPref writes into bg, the icons and the
        // text views, and then starts the network request.
        getPref();


            // The vote click reads this field, so it has to be set before the listeners below can
            // fire.
            sharedPreferences = getActivity().getSharedPreferences("PlayerName",Context.MODE_PRIVATE);
            // Only logs the stored player name, and any failure is ignored.
            try {
                String playerrr = sharedPreferences.getString("Key", "");
                Log.d(playerrr,"onCreate");
            }catch (Exception e){

            }


        imagebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Hands the back arrow to the activity's normal back handling.
                getActivity().onBackPressed();


            }
        });
        votebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    // Read on each click, so a player chosen after the screen opened still counts.
                    // The "" default means no player has been stored, which leads to the toast
                    // branch.
                    getPlayerName= sharedPreferences.getString("Key","");
                Log.d(getPlayerName,"playername");
                Log.d(String.valueOf(getPlayerName.length()),"length");


                if (getPlayerName.length() == 0){


                    Toast.makeText(getContext(),"select player any one player" , Toast.LENGTH_SHORT).show();

                }

                else {

                    // Either shows a loaded ad or starts a load. The fragment swap below runs
                    // straight away in both cases and does not wait for the ad to close.
                    showInterstitial();


    FragmentTransaction fragmentTransaction= getActivity().getSupportFragmentManager().beginTransaction();
    // Replaces whatever sits in the poll_frag container. With no addToBackStack call, back does
    // not return to this poll.
    fragmentTransaction.replace(R.id.poll_frag,new Poll_vote_Total());
    fragmentTransaction.commit();





                }

            }
        });

        return view;
    }

    private void showInterstitial() {



        // Shows the ad only once it has finished loading; otherwise it asks for a new load.
        if (interstitialAd != null && interstitialAd.isLoaded()) {

            interstitialAd.show();


        } else {
            loadInterstitial();
        }

    }

    private void loadInterstitial() {
        // Skips the request when a load is already running or an ad is already waiting, so taps
        // never queue duplicate loads.
        if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }

    }


    /**
     * Picks the background from the "key" value in "FragmentName", using a case-sensitive match.
     * For example, "Pollfootball" gives picart_fot, while an empty or unknown value keeps the
     * layout's own background. It then fills the header and starts the player request.
     */
    public void getPref(){
        SharedPreferences sharedPreferences= getActivity().getSharedPreferences("FragmentName",Context.MODE_PRIVATE);
      String  bgroundi=sharedPreferences.getString("key","");
        if (bgroundi.equals("CricketPoll")){
            bg.setBackgroundResource(R.drawable.picsart_cri);
        }
        else if (bgroundi.equals("Pollfootball")){
            bg.setBackgroundResource(R.drawable.picart_fot);
        }
        else if (bgroundi.equals("PollNba")){
            bg.setBackgroundResource(R.drawable.picsart_nba);
        }
        else if (bgroundi.equals("PollKabbadi")){
            bg.setBackgroundResource(R.drawable.picsart_kabdi);
        }
        // A missing token comes back as "" and is sent as user_token unchanged.
        sharedPreferences1 = getContext().getSharedPreferences("token", Context.MODE_PRIVATE);
         getToken= sharedPreferences1.getString("tokenKey" ,"");
     // This local hides the field and reads the "game" file, where the chosen match's id, teams,
     // icons and date are stored.
     SharedPreferences sharedPreferences1= getActivity().getSharedPreferences("game" ,Context.MODE_PRIVATE);
     String  team1 =sharedPreferences1.getString("team1","");
     String team2= sharedPreferences1.getString("team2" ,"");
     String team1Ucon=sharedPreferences1.getString("team1Icon" ,"");
        String team2Ucon=sharedPreferences1.getString("team2Icon" ,"");
        String date1 =sharedPreferences1.getString("date","");

        String    id =sharedPreferences1.getString("id","");
        Log.d("iddev" ,id+team1+team2);


        // Glide loads the icons asynchronously, tied to the activity's lifecycle.
        Glide.with(getActivity()).load(Uri.parse(team1Ucon)).into(teamicon1);
        Glide.with(getActivity()).load(Uri.parse(team2Ucon)).into(teamicon2);

        date.setText(date1);
        name1.setText(team1);
        name2.setText(team2);

        // Sends the match id, the token and both team names, and the server answers with the
        // players for each side.
        stringRequest(id ,getToken,team1,team2);
    }

    /**
     * Builds a form-encoded POST. On success it parses both player arrays into the lists and
     * attaches the adapter; on failure it shows a toast.
     */
    public void stringRequest(final String id , final  String token, final String getteam1,final String getteam2){

        StringRequest stringRequest = new StringRequest(Request.Method.POST, App_config.VoteUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // The response must be an object holding both "first" and "second". If
                    // "second" is missing, the team 1 players are already added but no adapter is
                    // set.
                    JSONObject jsonObject = new JSONObject(response);

                    JSONArray jsonArraydash = jsonObject.getJSONArray("first");

                    // Every element needs "id" and "players_name", because getString throws when
                    // either is absent.
                    for (int i=0;i<jsonArraydash.length();i++){


                        String playerid=jsonArraydash.getJSONObject(i).getString("id");

                        String playername =jsonArraydash.getJSONObject(i).getString("players_name");

                        Log.d(playerid,playername+"dev");

                        First first= new First(playerid,playername);
                        list.add(first);

                    }

                    JSONArray jsonArray2 =jsonObject.getJSONArray("second");
                    for (int i=0;i<jsonArray2.length();i++){

                        String palyerId=jsonArray2.getJSONObject(i).getString("id");
                        String playerName =jsonArray2.getJSONObject(i).getString("players_name");
                        SecondTeamModel secondTeamModel=new SecondTeamModel(palyerId,playerName);
                        list2.add(secondTeamModel);
                    }

                    // The adapter is attached only after both lists are filled, and a single
                    // adapter receives both teams.
                    LinearLayoutManager linearLayoutManager= new LinearLayoutManager(getActivity());
                    team1recycler.setLayoutManager(linearLayoutManager);

                    PollPlayerAdapterTeam1 pollPlayerAdapterTeam1= new PollPlayerAdapterTeam1(getActivity(),list,list2);
                    team1recycler.setAdapter(pollPlayerAdapterTeam1);


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // The toast shows the error object's string form while the screen is attached.
                if (getActivity() == null) {
                    return;
                }
                Toast.makeText(getActivity(),""+error,Toast.LENGTH_LONG).show();

            }
        }){
            @Override
            protected Map<String, String> getParams() {
                // Volley form-encodes this map as the POST body. "action" is fixed, and the other
                // four values come from the captured arguments.
                Map<String,String> params= new HashMap<>();

                params.put("action" ,"userplayersvotes");
                params.put("match_id" ,id);
                params.put("user_token" ,token);
                params.put("fteamname", getteam1);
                params.put("steamname"  , getteam2);
                return params;
            }
        };

        // A new queue is created for each call, and this request is its only entry.
        RequestQueue requestQueue= Volley.newRequestQueue(getContext());
        requestQueue.add(stringRequest);
    }
}
