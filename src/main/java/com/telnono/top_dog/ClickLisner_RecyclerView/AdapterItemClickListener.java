/*
 * Handles a tap on a match row. It saves the row's match data to the "game" preferences and reads
 * which screen is showing from the "FragmentName" preferences. It then either opens the
 * team-detail fragment in that sport's container or, for a poll screen, asks the server whether
 * this user already voted. The vote check is an asynchronous Volley POST, and its reply decides
 * whether the poll fragment or a blank fragment replaces the container. The screen tag, token and
 * row data all travel through SharedPreferences, not fragment arguments.
 */
package com.telnono.top_dog.ClickLisner_RecyclerView;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.telnono.top_dog.App_utills.App_config;
import com.telnono.top_dog.Fragments.BlankFragment;
import com.telnono.top_dog.Model.First;
import com.telnono.top_dog.Model.SecondTeamModel;
import com.telnono.top_dog.R;
import com.telnono.top_dog.Team_detail.Team_detail_footbol;
import com.telnono.top_dog.Vote_Fragment.Poll_Fragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one match row's values so onClick can store and send them.
 */
public class AdapterItemClickListener  implements View.OnClickListener{
      FragmentActivity fragmentActivity;


    private  int position;
    /**
     * Set in onClick and only then passed to stringRequest.
     */
    String getToken;
     FragmentActivity newsFragmentActivity;
    private  int newsPosition;
    /**
     * view is a stored string, separate from the View passed to onClick, which is why the write
     * below uses this.view.
     */
    private  String team1,team2,team1Icon,team2Icon,date,id,view;
    List<First> list;
    List<SecondTeamModel> list2;

    /**
     * Only stores the values, and nothing is read or written until the row is tapped.
     */
    public AdapterItemClickListener(FragmentActivity fragmentActivity, int position, String id, String team1, String team2, String team1Icon,String team2Icon, String date, String view) {
        this.fragmentActivity = fragmentActivity;
        this.position = position;
        this.team1=team1;
        this.team2=team2;
        this.team1Icon=team1Icon;
        this.team2Icon=team2Icon;
        this.date=date;
        this.id=id;
        this.view=view;
    }

    @Override
    public void onClick(View view) {
        SharedPreferences fIdPref= fragmentActivity.getSharedPreferences(App_config.PlayerName2,Context.MODE_PRIVATE);
        fIdPref.getString(App_config.key2,"");
        // The "key" entry names the screen now showing. An absent entry reads as "", which matches
        // no branch below, so only the preference write happens.
        SharedPreferences FragmentNamePref=fragmentActivity.getSharedPreferences("FragmentName",Context.MODE_PRIVATE);
        String getFragmentString=FragmentNamePref.getString("key","");
         SharedPreferences game=fragmentActivity.getSharedPreferences("game",Context.MODE_PRIVATE);
         // commit() writes synchronously, so the row's teams, icons, date, id and view are stored
         // before any transaction below is committed. Each tap overwrites the previous row's
         // values.
         game.edit()
              .putString("team1",team1)
             .putString("team2",team2)
              .putString("team1Icon",team1Icon)
              .putString("team2Icon",team2Icon)
              .putString("date",date)
              .putString("id",id)
              .putString("view",this.view)
             .commit();
        Log.d("id",id+team2+team1);
        // This is the user token sent with the vote check. A missing token yields "", which is
        // still posted as user_token.
        SharedPreferences getTokenPref= fragmentActivity.getSharedPreferences(App_config.tokenPref,Context.MODE_PRIVATE);
        getToken= getTokenPref.getString(App_config.TokenKey,"");
             // Each sport branch replaces that sport's container with Team_detail_footbol and adds
             // the transaction to the back stack, so Back returns to the list.
             if (getFragmentString.equals(App_config.Cricket)){
                FragmentTransaction FT=fragmentActivity.getSupportFragmentManager().beginTransaction();
                FT.replace(R.id.frag_cricket,new Team_detail_footbol());
                 FT.addToBackStack(null);
                 FT.commit();
             }else if (getFragmentString.equals(App_config.FootBall)){
        FragmentTransaction FT=fragmentActivity.getSupportFragmentManager().beginTransaction();
                 FT.replace(R.id.footbol_fragment,new Team_detail_footbol());
                 FT.addToBackStack(null);
                 FT.commit(); }

             else if (getFragmentString.equals(App_config.Nba)){
                 FragmentTransaction FT=fragmentActivity.getSupportFragmentManager().beginTransaction();
                 FT.replace(R.id.nba_fragment,new Team_detail_footbol());
                 FT.addToBackStack(null);
                 FT.commit(); }
             else if (getFragmentString.equals("Kabbdai")){
        FragmentTransaction FT=fragmentActivity.getSupportFragmentManager().beginTransaction();
                 FT.replace(R.id.kabddi_frag,new Team_detail_footbol());
                 FT.addToBackStack(null);
                 FT.commit(); }

             else if (getFragmentString.equals(App_config.PollCricket)){
        stringRequest(id,getToken,team1,team2,getFragmentString);



         }else if (getFragmentString.equals(App_config.PollFootball)){

                   stringRequest(id,getToken,team1,team2,getFragmentString);

             }
        else if (getFragmentString.equals(App_config.PollKabbadi)){

                 stringRequest(id,getToken,team1,team2,getFragmentString);

             }
             else if (getFragmentString.equals(App_config.PollNba)){

                 stringRequest(id,getToken,team1,team2,getFragmentString);

             }
    }


        /**
         * Queues a POST to VoteUrl asking whether the user has voted on this match, then returns
         * at once. The reply is handled later in onResponse on the main thread.
         */
        public void stringRequest(final String id, final String token, final String getteam1, final String getteam2, final String getFragmentString)
        {
            StringRequest StringReq=new StringRequest(Request.Method.POST, App_config.VoteUrl, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                              try {
                               // Expects a JSON object with a "message" string. A body that is not
                               // JSON, or has no such key, throws JSONException, which is only
                               // printed, so the screen stays as it is.
                               JSONObject jsonObject=new JSONObject(response);
                                    String  getMsg=jsonObject.getString("message");
                                  Log.d(getMsg,"message");
                                  // Exactly "You don't vote" opens Poll_Fragment in the tag's
                                  // container and "You vote" opens BlankFragment there. Any other
                                  // message does nothing.
                                  if (getMsg.equals("You don't vote")){

                                      // These are separate ifs, not else-if, but the four tags are
                                      // distinct strings, so at most one container is changed.
                                      if (getFragmentString.equals(App_config.PollCricket)) {
                                          FragmentTransaction FT = fragmentActivity.getSupportFragmentManager().beginTransaction();
                                          FT.replace(R.id.frag_cricket, new Poll_Fragment());
                                          FT.addToBackStack(null);
                                          FT.commit();
                                      }
                                      if (getFragmentString.equals(App_config.PollFootball)) {
                                          FragmentTransaction FT = fragmentActivity.getSupportFragmentManager().beginTransaction();
                                          FT.replace(R.id.footbol_fragment, new Poll_Fragment());
                                          FT.addToBackStack(null);
                                          FT.commit();
                                      }
                                      if (getFragmentString.equals(App_config.PollKabbadi)) {
                                          FragmentTransaction FT = fragmentActivity.getSupportFragmentManager().beginTransaction();
                                          FT.replace(R.id.kabddi_frag, new Poll_Fragment());
                                          FT.addToBackStack(null);
                                          FT.commit();
                                      }
                                      if (getFragmentString.equals(App_config.PollNba)) {
                                          FragmentTransaction FT = fragmentActivity.getSupportFragmentManager().beginTransaction();
                                          FT.replace(R.id.nba_fragment, new Poll_Fragment());
                                          FT.addToBackStack(null);
                                          FT.commit();


                                      }}
                                  else  if (getMsg.equals("You vote")){

                                      // Uses the same tag-to-container mapping as the branch
                                      // above, but with BlankFragment.
                                      if (getFragmentString.equals(App_config.PollCricket)) {
                                          FragmentTransaction FT = fragmentActivity.getSupportFragmentManager().beginTransaction();
                                          FT.replace(R.id.frag_cricket, new BlankFragment());
                                          FT.addToBackStack(null);
                                          FT.commit();

                                      }
                                       if (getFragmentString.equals(App_config.PollFootball)) {
                                          FragmentTransaction FT = fragmentActivity.getSupportFragmentManager().beginTransaction();
                                          FT.replace(R.id.footbol_fragment, new BlankFragment());
                                          FT.addToBackStack(null);
                                          FT.commit(); }

                                       if (getFragmentString.equals(App_config.PollKabbadi)) {
                                          FragmentTransaction FT = fragmentActivity.getSupportFragmentManager().beginTransaction();
                                          FT.replace(R.id.kabddi_frag, new BlankFragment());
                                          FT.addToBackStack(null);
                                          FT.commit(); }
                                       if (getFragmentString.equals(App_config.PollNba)) {
                                          FragmentTransaction FT = fragmentActivity.getSupportFragmentManager().beginTransaction();
                                          FT.replace(R.id.nba_fragment, new BlankFragment());
                                          FT.addToBackStack(null);
                                          FT.commit();

                                      }}


                              }catch ( JSONException e)
                              {
                                  e.printStackTrace();
                              }




                              }



            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network, timeout and HTTP errors show only as a long toast with the error's
                    // text, and no navigation happens.
                    Toast.makeText(fragmentActivity,""+error,Toast.LENGTH_LONG).show();

                }
            }){
                @Override
                protected  Map<String,String> getParams(){
                    Map<String,String> parms=new HashMap<>();
                    parms.put("action","userplayersvotes");
                    parms.put("match_id",id);
                    parms.put("user_token",token);
                    parms.put("fteamname",getteam1);
                    parms.put("steamname",getteam2);
                    return parms;
                }       };

            // A new RequestQueue is created on every call, with the activity as its context.
            RequestQueue reqQue= Volley.newRequestQueue(fragmentActivity);
            reqQue.add(StringReq);
        }}
