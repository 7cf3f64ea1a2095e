/*
 * Shows a list of PlayerPercentageModel rows in a RecyclerView, each row showing a player name and
 * a vote text. Creating a row inflates the layout and also reloads team names and an id from the
 * "game" preferences into fields. Binding fills the name and vote views from the list item at that
 * position.
 */
package com.telnono.top_dog.News_Adapter;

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

public class Poll_vote_Adapter extends RecyclerView.Adapter<Poll_vote_Adapter.MyHollder1> {
    FragmentActivity activity;
    List<PlayerPercentageModel> list;
    String team1;
    String team2;
    String id;

    /**
     * Keeps the caller's list by reference, not a copy, so changes made by the caller appear after
     * the adapter is notified; getItemCount calls size on it, so it must not be null.
     */
    public Poll_vote_Adapter(FragmentActivity activity, ArrayList<PlayerPercentageModel> list) {
        this.activity = activity;
        this.list = list;
    }

    @NonNull
    @Override
    public MyHollder1 onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.poll_vote_adapter, viewGroup, false);
        MyHollder1 myHollder1 = new MyHollder1(view);
        // Runs once per inflated row, not per bind, so team1, team2 and id are reread from
        // preferences each time RecyclerView needs a new view; activity must be non-null here.
        getPref();
        return myHollder1;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHollder1 myHollder1, int i) {
        // This lookup sits outside the try, so a bad position still throws; any failure inside the
        // try is dropped silently and the recycled row keeps its previous name and vote.
        PlayerPercentageModel playerModelList = list.get(i);
        try {
            String id = playerModelList.getId();
            String teamname = playerModelList.getTeamname();
            String playersName = playerModelList.getPlayersName();
            String vote = playerModelList.getVote();
            myHollder1.fieldtext1.setText(playersName);
            myHollder1.percentage1.setText(vote);

        } catch (Exception e) {

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the name, image and percentage views once per inflated row so later binds reuse
     * them without searching the view tree.
     */
    public class MyHollder1 extends RecyclerView.ViewHolder {
        TextView fieldtext1, percentage1;
        TextView fieldtext2, percentage2;
        ImageView imageView;

        public MyHollder1(View itemView) {
            super(itemView);
            fieldtext1 = itemView.findViewById(R.id.ed1);
            imageView = itemView.findViewById(R.id.image1);
            percentage1 = itemView.findViewById(R.id.per1);
        }
    }

    void getPref() {
        // Keys missing from the "game" file come back as empty strings rather than null.
        SharedPreferences pref = activity.getSharedPreferences("game", Context.MODE_PRIVATE);
        team1 = pref.getString("team1", "");
        team2 = pref.getString("team2", "");
        String team1Icon = pref.getString("team1Icon", "");
        String team2Icon = pref.getString("team2Icon", "");
        String date = pref.getString("date", "");
        id = pref.getString("id", "");

    }
}
