/*
 * Shows the vote totals for one match. Team names, icons, date and match id are read from shared
 * preferences, and the chosen sport sets the background. A form POST then fetches each team's
 * player votes and the overall voter count, and the results fill two lists and a text label. The
 * views are bound first, then getPref reads the stored values and calls stringRequest. That
 * request's listener writes into the views and lists that the fragment holds as fields.
 */
package com.telnono.top_dog.Fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.telnono.top_dog.App_utills.APIService;
import com.telnono.top_dog.App_utills.App_config;
import com.telnono.top_dog.Model.VoteDetail;
import com.telnono.top_dog.Model.VoteDetail2;
import com.telnono.top_dog.PollPlayerAdapterTeam2;
import com.telnono.top_dog.R;
import com.telnono.top_dog.VoteCountAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BlankFragment extends Fragment {
    /**
     * recyclerView lists the "first" team's players and recyclerViewTeam2 lists the "second"
     * team's players from the vote response.
     */
    RecyclerView recyclerView, recyclerViewTeam2;
    /**
     * Holds the rows parsed from the response's "first" array and is passed straight to the
     * team-one adapter.
     */
    ArrayList<VoteDetail> list;
    ImageView imagebutton;
    List<VoteDetail2> list1, list2;
    CircleImageView team1Icon, team2Icon;
    String id, getToken, getPlayerName;

    String team1, team2;
    TextView date, totalvote, teamname1_polltotal, teamname2_polltotal, teamname;
    APIService mAPIService;
    LinearLayout bg;
    SharedPreferences sharedPreferences, sharedPreferences1;
    AdView adView;

    public BlankFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_blank, container, false);
        recyclerView = view.findViewById(R.id.rec);
        recyclerViewTeam2 = view.findViewById(R.id.rec1);
        imagebutton = view.findViewById(R.id.backbutton);
        team1Icon = view.findViewById(R.id.team1icon_polltotal);
        team2Icon = view.findViewById(R.id.team2icon_polltotal);
        teamname = view.findViewById(R.id.name);
        totalvote = view.findViewById(R.id.totalvote);

        teamname1_polltotal = view.findViewById(R.id.teamname1_polltotal);
        teamname2_polltotal = view.findViewById(R.id.teamname2_polltotal);
        date = view.findViewById(R.id.date_pollltotal);
        bg = view.findViewById(R.id.bg);


        //ads
        MobileAds.initialize(getContext(), "ca-app-pub-0000000000000000/0000000000");
        // The banner ad loads on its own schedule and does not depend on the vote request.
        adView = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // This must run after every findViewById above, because getPref and the response listener
        // write into these fields.
        getPref();
        imagebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        return view;
    }

    /**
     * Reads the saved sport name to pick a background, then reads the stored match details. It
     * starts the vote request and fills the header views while that request is still running.
     */
    public void getPref() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("FragmentName", Context.MODE_PRIVATE);
        String name = (sharedPreferences.getString("key", ""));

        // Only these four exact names change the background; any other value, including the empty
        // default, keeps the background from the layout.
        if(name.equals("CricketPoll")){

            bg.setBackgroundResource(R.drawable.picsart_cri);

         }else if(name.equals("Pollfootball")){

            bg.setBackgroundResource(R.drawable.picart_fot);

        }else if(name.equals("PollNba")){

            bg.setBackgroundResource(R.drawable.picsart_nba);

        }else if(name.equals("PollKabbadi")){

            bg.setBackgroundResource(R.drawable.picsart_kabdi);
        }

        // The lists are created here, before the request starts, so the response listener always
        // has non-null lists to add to.
        list = new ArrayList<>();
        list1 = new ArrayList<>();
        list2 = new ArrayList<>();

        sharedPreferences1 = getContext().getSharedPreferences("token", Context.MODE_PRIVATE);
        // A missing token comes back as an empty string, and that empty string is still sent as
        // user_token.
        getToken = sharedPreferences1.getString("tokenKey", "");
        SharedPreferences sharedPreferences2 = getActivity().getSharedPreferences("game", Context.MODE_PRIVATE);
        String getteam1 = (sharedPreferences2.getString("team1", ""));
        String getteam2 = (sharedPreferences2.getString("team2", ""));
        String getteam1Icon = sharedPreferences2.getString("team1Icon", "");
        String getteam2Icon = sharedPreferences2.getString("team2Icon", "");

        String getdate = sharedPreferences2.getString("date", "");
        String getId = sharedPreferences2.getString("id", "");


        Log.d("idcorvin", getId + getteam1 + getteam2);

        // Volley runs the request asynchronously, so the header text below is set before any vote
        // rows arrive.
        stringRequest(getId, getToken, getteam1, getteam2);

        // Any exception from these view or Glide calls is caught and ignored, so a failure here
        // leaves the header partly filled but does not end the screen.
        try {
            teamname1_polltotal.setText(getteam1);
            teamname2_polltotal.setText(getteam2);
            date.setText(getdate);

            Glide.with(getActivity()).load(getteam1Icon).into(team1Icon);
            Glide.with(getActivity()).load(getteam2Icon).into(team2Icon);


        } catch (Exception e) {

        }


    }

    /**
     * Builds a POST whose form fields come from getParams, using the four arguments it captures.
     * It queues the request, and the listener parses three arrays from the JSON reply in order:
     * first, second, third.
     */
    public void stringRequest(final String id, final String token, final String getteam1, final String getteam2) {



            StringRequest stringRequest = new StringRequest(Request.Method.POST, App_config.VoteUrl, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {

                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // getJSONArray throws if the key is missing. The catch below then skips
                        // the remaining sections, but rows already added stay on screen.
                        JSONArray jsonArray = jsonObject.getJSONArray("first");

                        for (int i = 0; i < jsonArray.length(); i++) {
                            String playerId = jsonArray.getJSONObject(i).getString("id");
                            String playerName = jsonArray.getJSONObject(i).getString("players_name");
                            String playerVote = jsonArray.getJSONObject(i).getString("vote");

                            Log.d(playerId, playerName + "corvin" + playerVote);

                            VoteDetail voteDetail = new VoteDetail(playerId, playerName, playerVote);
                            list.add(voteDetail);
                            // A new layout manager and adapter are set on each pass, so the
                            // adapter set on the last pass covers the whole list. For three
                            // players, three adapters are created and the last one shows all three
                            // rows.
                            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                            recyclerView.setLayoutManager(layoutManager);
                            PollPlayerAdapterTeam2 pollPlayerAdapterTeam2 = new PollPlayerAdapterTeam2(getActivity(), list);
                            recyclerView.setAdapter(pollPlayerAdapterTeam2);


                        }


                        JSONArray jsonArray1 = jsonObject.getJSONArray("second");

                        for (int i = 0; i < jsonArray1.length(); i++) {
                            String playerId = jsonArray1.getJSONObject(i).getString("id");
                            String playerName = jsonArray1.getJSONObject(i).getString("players_name");
                            String playerVote = jsonArray1.getJSONObject(i).getString("vote");

                            Log.d(playerId, playerName + "corvin" + playerVote);

                            VoteDetail2 voteDetail2 = new VoteDetail2(playerId, playerName, playerVote);
                            list2.add(voteDetail2);
                            LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity());
                            recyclerViewTeam2.setLayoutManager(layoutManager2);
                            // This cast succeeds because list2 is always created as an ArrayList
                            // in getPref.
                            VoteCountAdapter voteCountAdapter = new VoteCountAdapter(getActivity(), (ArrayList<VoteDetail2>) list2);
                            recyclerViewTeam2.setAdapter(voteCountAdapter);

                        }
                        // Each entry overwrites the label, so only the last "vote" value is shown.
                        // For entries "10" then "12", the label reads "People Voted:12"; an empty
                        // array leaves the layout's text.
                        JSONArray jsonArray2 = jsonObject.getJSONArray("third");
                        for (int i = 0; i < jsonArray2.length(); i++) {

                            String votela = jsonArray2.getJSONObject(i).getString("vote");

                            totalvote.setText("People Voted:" + votela);


                        }


                    } catch (JSONException e) {
                        // A parse failure is only logged, so the user sees whatever rows were
                        // added before the bad entry.
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                    // The message is the VolleyError's string form, shown for any network or HTTP
                    // error while the screen is attached.
                    if (getActivity() == null) {
                        return;
                    }
                    Toast.makeText(getActivity(), "" + error, Toast.LENGTH_LONG).show();

                }
            }) {

                @Override
                protected Map<String, String> getParams() {
                    // Volley sends this map as the form-encoded POST body.
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("action", "userplayersvotes");
                    // id, getteam1 and getteam2 come from the "game" preferences and are empty
                    // strings if those keys were never saved.
                    hashMap.put("match_id", id);

                    hashMap.put("user_token", token);
                    hashMap.put("fteamname", getteam1);
                    hashMap.put("steamname", getteam2);


                    return hashMap;
                }
            };



        // Each call builds a fresh request queue from the fragment's context, so getContext must
        // be non-null when stringRequest runs.
        RequestQueue queue = Volley.newRequestQueue(getContext());
        queue.add(stringRequest);
    }
}
