/*
 * Shows the vote breakdown for the current match. onCreateView binds the views and starts a banner
 * ad, then getPref reads the selected sport, the auth token and the match details from shared
 * preferences and fills the header. PlayerPercentageApi then posts a request, and the response
 * fills two player lists and a total vote count. The order matters because the request parameters
 * read id, team1, team2 and getToken, which getPref sets. The JSON arrays "first" and "second" go
 * to two separate RecyclerViews, and "third" sets the voter count, while the back button clears
 * the stored player name before leaving.
 */
package com.telnono.top_dog.Total_Vote_Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

import com.android.volley.AuthFailureError;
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
import com.telnono.top_dog.News_Adapter.Poll_vote_Adapter;
import com.telnono.top_dog.PlayerPercentageModel;
import com.telnono.top_dog.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Poll_vote_Total extends Fragment {
    RecyclerView recyclerView, recyclerViewTeam2;
    APIService mAPIService;
    String id;
    ImageView imagebutton;
    CircleImageView team1Icon,team2Icon;

    TextView teamname,pollvote,
            teamname1_polltotal,teamname2_polltotal,date;
    String team1,team2;
    String getfragmentString;
    SharedPreferences sharedPreferences1;
    String getToken , value;
    ArrayList<PlayerPercentageModel> list;
    List<PlayerPercentageModel> list1,list2;
    String getPlayerName;
    SharedPreferences sharedPreferences;
    LinearLayout bg;

    AdView adView;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated from the container's context, so this expects a non-null parent
        // container.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.poll_vote, container, false);
        recyclerView=view.findViewById(R.id.rec);
        recyclerViewTeam2=view.findViewById(R.id.rec1);
        imagebutton=view.findViewById(R.id.backbutton);
        team1Icon=view.findViewById(R.id.team1icon_polltotal);
        team2Icon=view.findViewById(R.id.team2icon_polltotal);
        teamname=view.findViewById(R.id.name);
        pollvote=view.findViewById(R.id.totalvote);
        teamname1_polltotal=view.findViewById(R.id.teamname1_polltotal);
        bg=view.findViewById(R.id.bg);
        date =view.findViewById(R.id.date_pollltotal);
        teamname2_polltotal=view.findViewById(R.id.teamname2_polltotal);

        /*ads*/
        MobileAds.initialize(getContext(), "YOUR_ADMOB_APP_ID");
        adView = view.findViewById(R.id.adView);
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);
        /*ads*/
        getPref();

        // getPref must have run before this call, because it sets the match id, team names and
        // token that the request uses.
        PlayerPercentageApi(id);
        // sharedPreferences here is the PlayerName file assigned in PlayerPercentageApi, so
        // removing "Key" clears the chosen player before the fragment is popped.
        imagebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sharedPreferences.edit().remove("Key").apply();
                getActivity().onBackPressed();
            }
        });

        // The lists are created after the request is queued. Volley delivers the response on the
        // main thread, so its listener cannot run before onCreateView returns and finds both lists
        // ready.
        list1=new ArrayList<>();
        list2=new ArrayList<>();

        firstRecycler();

        return view;
    }

    /**
     * Picks the background from the "key" string in the FragmentName preferences. "CricketPoll",
     * "Pollfootball", "PollNba" and "PollKabbadi" each select a drawable, and any other value,
     * including the empty default, leaves the layout's own background. It then reads the user
     * token and the "game" entry, where missing values come back as empty strings, so the header
     * shows blank names and Glide receives empty strings.
     */
    void getPref() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("FragmentName", Context.MODE_PRIVATE);
        getfragmentString=sharedPreferences.getString("key","");

        if(getfragmentString.equals("CricketPoll")) {
            bg.setBackgroundResource(R.drawable.picsart_cri);
        }
        else if (getfragmentString.equals("Pollfootball")){
            bg.setBackgroundResource(R.drawable.picart_fot);
        }

        else if (getfragmentString.equals("PollNba")){
            bg.setBackgroundResource(R.drawable.picsart_nba);
        }
        else if (getfragmentString.equals("PollKabbadi")){
            bg.setBackgroundResource(R.drawable.picsart_kabdi);
        }

        sharedPreferences1=getContext().getSharedPreferences("token", Context.MODE_PRIVATE);
        getToken=sharedPreferences1.getString("tokenKey", "");

        SharedPreferences sharedPreferences2= getActivity().getSharedPreferences("game",Context.MODE_PRIVATE);
         team1=sharedPreferences2.getString("team1","");
         team2=sharedPreferences2.getString("team2","");
        String  team1Icon1=sharedPreferences2.getString("team1Icon","");
        String  team2Icon1=sharedPreferences2.getString("team2Icon","");
        String  data=sharedPreferences2.getString("date","");
        id=sharedPreferences2.getString("id","");
             teamname1_polltotal.setText(team1);
             teamname2_polltotal.setText(team2);
             date.setText(data);
             // Glide loads each icon address asynchronously into its circular image view.
             Glide.with(getActivity()).load(team1Icon1).into(team1Icon);
             Glide.with(getActivity()).load(team2Icon1).into(team2Icon);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reads the chosen player's name from the PlayerName preferences, then sends a form POST to
     * App_config.VoteUrl. The body carries action firstplayersvotes, the player name, the match id
     * mat_id, both team names and the user token.
     */
    void PlayerPercentageApi(final String mat_id) {
     /*getplayername*/
        sharedPreferences = getActivity().getSharedPreferences("PlayerName", Context.MODE_PRIVATE);
        getPlayerName=sharedPreferences.getString("Key","");
        Log.d("playername1", getPlayerName);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, App_config.VoteUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    Log.d(response, "response");
                    // getString and getJSONArray throw JSONException on a missing key, and the
                    // catch then toasts the error. Because each list and adapter is installed as
                    // soon as its array is parsed, a response with "first" but no "second" still
                    // shows team one's list and skips the rest.
                    JSONObject object = new JSONObject(response);
                    String message = object.getString("message");
                    Log.d(message, "msgkara");
                    JSONArray first = object.getJSONArray("first");
                    for (int i = 0; i < first.length(); i++) {
                        JSONObject jsonObject = first.getJSONObject(i);
                        String players_name = jsonObject.getString("players_name");
                        String vote = jsonObject.getString("vote");
                        String playerId = jsonObject.getString("id");
                        String teamname = jsonObject.getString("teamname");

                        // Constructor order is id, name, vote, team name, and the vote stays a
                        // string, so it is shown as the server sent it.
                        PlayerPercentageModel model=new PlayerPercentageModel(playerId,players_name,vote,teamname);

                        list1.add(model);
                        }

                        LinearLayoutManager layoutManager=new LinearLayoutManager(getActivity());
                        recyclerView.setLayoutManager(layoutManager);
                        // The cast holds because list1 is created as an ArrayList in onCreateView.
                        Poll_vote_Adapter adapter=new Poll_vote_Adapter(getActivity(),(ArrayList<PlayerPercentageModel>) list1);
                        recyclerView.setAdapter(adapter);


                    JSONArray second=object.getJSONArray("second");
                    for (int i=0;i<second.length();i++){
                        JSONObject jsonObject = second.getJSONObject(i);
                        String players_name = jsonObject.getString("players_name");
                        String playerId=jsonObject.getString("id");
                        String vote = jsonObject.getString("vote");
                        String teamname = jsonObject.getString("teamname");

                        PlayerPercentageModel model=new PlayerPercentageModel(playerId,players_name,vote,teamname);
                        list2.add(model);
                    }

                    LinearLayoutManager layoutManager1=new LinearLayoutManager(getActivity());
                    recyclerViewTeam2.setLayoutManager(layoutManager1);

                    // Team two's rows use Poll_vote_Adapter2 from this package, while team one's
                    // use Poll_vote_Adapter.
                    Poll_vote_Adapter2 adapter2=new Poll_vote_Adapter2(getActivity(),(ArrayList<PlayerPercentageModel>)list2);
                    recyclerViewTeam2.setAdapter(adapter2);


                    // Every entry in third overwrites the label, so the last one wins: entries
                    // with votes "12" then "15" leave "People Voted: 15". An empty array leaves
                    // the label as the layout set it.
                    JSONArray third=object.getJSONArray("third");
                    for (int i=0;i<third.length();i++){
                        JSONObject jsonObject = third.getJSONObject(i);
                        String vote = jsonObject.getString("vote");
                        Log.d("voteeee",vote);

                        pollvote.setText("People Voted: "+vote);
                    }

                } catch (JSONException e) {
                    // The exception text itself is shown to the user and also printed as a stack
                    // trace.
                    Toast.makeText(getContext(), "" + e, Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network failure the lists stay empty and only a toast of the error is
                // raised, while the screen is attached.
                if (getActivity() == null) {
                    return;
                }
                Toast.makeText(getActivity(), "" + error, Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Values are taken from the fields when Volley builds the request body, after
                // getPref and the player-name read have set them.
                Map<String, String> map = new HashMap<>();
                map.put("action", "firstplayersvotes");
                map.put("plyers_name",getPlayerName);
                map.put("match_id",mat_id);
                map.put("fteamname",team1);
                map.put("steamname",team2);

                map.put("user_token",getToken);
                return map;
            }
        };
        // A new RequestQueue is built on each call rather than shared between calls.
        RequestQueue requestQueue = Volley.newRequestQueue(getContext());
        requestQueue.add(stringRequest);
    }

    public void firstRecycler() {


    }
}
