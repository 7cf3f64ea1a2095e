/*
 * Displays one team's players with their vote values, one row per PlayerPercentageModel in the
 * given list. Each new view holder inflates poll_vote_adapter2 and also reloads the current game's
 * team names and id from the "game" preferences into fields. Binding then copies the player's name
 * and vote strings from the model at that position into the row. The row count is the list size.
 */
package com.telnono.top_dog.Total_Vote_Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnono.top_dog.PlayerPercentageModel;
import com.telnono.top_dog.R;

import java.util.ArrayList;
import java.util.List;

 class Poll_vote_Adapter2 extends RecyclerView.Adapter<Poll_vote_Adapter2.MyHollder1> {
    FragmentActivity activity;
    List<PlayerPercentageModel> list;
String team1,team2,id;

    public Poll_vote_Adapter2(FragmentActivity activity, ArrayList<PlayerPercentageModel> list1) {

        this.activity = activity;
        this.list = list1;

    }

    @NonNull
    @Override
    public MyHollder1 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.poll_vote_adapter2, parent, false);
        MyHollder1 hollder1 = new MyHollder1(view);
        // Runs once per created holder, not per bind, so the team fields hold the preference
        // values from when rows were first laid out.
        getPref();

        return hollder1;
    }


    @Override
    public void onBindViewHolder(@NonNull MyHollder1 holder, int position) {
    // The vote string is shown exactly as the model holds it, and any exception while reading the
    // model or setting the text is swallowed.
    try{
        PlayerPercentageModel model=list.get(position);
        model.getId();
        model.getTeamname();
        String name=model.getPlayersName();
        String vote=model.getVote();
        holder.fieldtext1.setText(name);
        holder.percentage1.setText(vote);
    }catch (Exception e){

    }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyHollder1 extends RecyclerView.ViewHolder {
        TextView fieldtext1,fieldtext2;
        TextView percentage1,percentage2;
        ImageView imageView;
        public MyHollder1(View itemView) {
            super(itemView);
            fieldtext1=itemView.findViewById(R.id.ed1);
            imageView=itemView.findViewById(R.id.image1);
            percentage1=itemView.findViewById(R.id.per1);
        }
    }

    /**
     * Missing keys read as empty strings. Only team1, team2 and id are kept on the adapter; the
     * icons and the date are read into locals.
     */
    void getPref() {
        SharedPreferences sharedPreferences= activity.getSharedPreferences("game",Context.MODE_PRIVATE);
          team1=sharedPreferences.getString("team1","");
          team2=sharedPreferences.getString("team2","");
         String  team1Icon=sharedPreferences.getString("team1Icon","");
        String  team2Icon=sharedPreferences.getString("team2Icon","");
        String  data=sharedPreferences.getString("date","");
        id=sharedPreferences.getString("id","");
    }
}
