/*
 * Adapts a list of GameDetail to RecyclerView rows that show two team names, a date and a view
 * string and load two icon URLs through Glide. onCreateViewHolder inflates one row, and Myhello
 * caches its six child views. onBindViewHolder copies one item's fields into those views and
 * attaches an AdapterItemClickListener with the position and the same fields.
 */
package com.telnono.top_dog.Adapter_Sneakpeek;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telnono.top_dog.ClickLisner_RecyclerView.AdapterItemClickListener;
import com.telnono.top_dog.Model.GameDetail;
import com.telnono.top_dog.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class SneakPeak_Recycler_Adapter_Kabdi extends RecyclerView.Adapter<SneakPeak_Recycler_Adapter_Kabdi.Myhello>  {

    FragmentActivity context;
    ArrayList<GameDetail> game_detail_list;

    /**
     * Keeps the caller's list by reference, so RecyclerView sees added or removed items only after
     * a notify call on this adapter.
     */
    public SneakPeak_Recycler_Adapter_Kabdi(FragmentActivity context,ArrayList<GameDetail> game_detail_list){
        this.context = context;
        this.game_detail_list = game_detail_list;

    }

    @NonNull
    @Override
    public Myhello onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sneakpeak_recycler_kabdi, viewGroup, false);
        return new Myhello(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Myhello myhello, int i) {

        // There is no try here, so an exception from the list, a getter or a missing
        // view propagates out of onBindViewHolder instead of being skipped.
        GameDetail game = game_detail_list.get(i);

        // Kept as locals so the listener gets this row's values. A field shared across binds would
        // end up holding another row's data.
        String team1 = game.getTeam1();
        String team2 = game.getTeam2();
        String team1Icon = game.getTeam1Icon();
        String team2Icon = game.getTeam2Icon();
        String id = game.getId();
        String date = game.getDate();
        String view = game.getView();

        // Glide.with(context) ties the request to the activity's lifecycle. Loading into a
        // recycled image view replaces that view's earlier request, so an old icon does not land
        // on a new row.
        Glide.with(context)
                .load(game.getTeam2Icon())
                .into(myhello.team2_icon);
        Glide.with(context)
                .load(game.getTeam1Icon())
                .into(myhello.team1_icon);
        myhello.datee.setText(game.getDate());
        myhello.team1.setText(game.getTeam1());
        myhello.team2.setText(game.getTeam2());
        myhello.view1.setText(game.getView());

        // Each bind replaces the listener, so it always matches what this holder currently shows.
        // The index i is the position at bind time.
        myhello.itemView.setOnClickListener(new AdapterItemClickListener(context,i,id,team1,team2,team1Icon,team2Icon,date,view));

    }

    @Override
    public int getItemCount() {
        return game_detail_list.size();
    }

    public class Myhello extends RecyclerView.ViewHolder{
        TextView team1,team2,view1,datee;
        CircleImageView team1_icon,team2_icon;


        public Myhello(@NonNull View itemView) {
            super(itemView);

            team1_icon = itemView.findViewById(R.id.team_1);
            team2_icon = itemView.findViewById(R.id.team_2);
            team1 = itemView.findViewById(R.id.teamname_kabdi1);
            team2 = itemView.findViewById(R.id.teamname_kabdi2);
            view1 = itemView.findViewById(R.id.viewdet);
            datee = itemView.findViewById(R.id.dateee);
        }
    }
}
