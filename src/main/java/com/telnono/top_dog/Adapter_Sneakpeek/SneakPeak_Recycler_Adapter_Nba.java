/*
 * Turns each GameDetail into a RecyclerView row with two team names, a date, a view string and two
 * icons loaded by Glide. Each row also gets an AdapterItemClickListener that carries the same
 * values plus the position. Myholl looks up the row's six views once at inflation, so binding only
 * fills them. All of binding, including reading the item's fields and setting the listener, sits
 * in one try block.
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

public class SneakPeak_Recycler_Adapter_Nba  extends RecyclerView.Adapter<SneakPeak_Recycler_Adapter_Nba.Myholl>{


    FragmentActivity context;
    /**
     * The list is held by reference, and getItemCount and binding both read it live.
     */
    ArrayList<GameDetail> list;

    public SneakPeak_Recycler_Adapter_Nba(FragmentActivity context,ArrayList<GameDetail> list){
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Myholl onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sneakpeak_recycler_nba, viewGroup, false);
        return new Myholl(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Myholl myholl, int i) {
        GameDetail gameDetail = list.get(i);

        // A throw anywhere here skips the remaining steps, including the listener. A recycled
        // holder then keeps the previous row's content and click target.
        try {
            String team1 = gameDetail.getTeam1();
            String team2 = gameDetail.getTeam2();
            String id = gameDetail.getId();
            String  team1Icon = gameDetail.getTeam1Icon();
            String team2Icon = gameDetail.getTeam2Icon();
            String date  = gameDetail.getDate();
            String view = gameDetail.getView();


            Glide.with(context)
                    .load(gameDetail.getTeam2Icon())
                    .into(myholl.team2_icon);
            Glide.with(context)
                    .load(gameDetail.getTeam1Icon())
                    .into(myholl.team1_icon);
            myholl.datee.setText(gameDetail.getDate());
            myholl.team1.setText(gameDetail.getTeam1());
            myholl.team2.setText(gameDetail.getTeam2());
            myholl.view1.setText(gameDetail.getView());
            myholl.itemView.setOnClickListener(new AdapterItemClickListener(context,i,id,team1,team2,team1Icon,team2Icon,date,view));
        }catch (Exception e){

        }

    }

    @Override
    public int getItemCount() {
        // Returns the list's size at call time, so an empty list yields no rows and a null one
        // throws.
        return list.size();
    }

    public class Myholl extends RecyclerView.ViewHolder{
        CircleImageView team1_icon, team2_icon;
        TextView team1, team2, view1,datee;

        public Myholl(@NonNull View itemView) {
            super(itemView);

            // Any id absent from the inflated layout leaves its field null, which makes the
            // matching call in onBindViewHolder throw inside the try.
            team1_icon = itemView.findViewById(R.id.team1_nba);
            team2_icon = itemView.findViewById(R.id.team2_nba);
            view1 = itemView.findViewById(R.id.view_nba);
            datee = itemView.findViewById(R.id.date_nba);
            team1 = itemView.findViewById(R.id.teamname1_nba);
            team2 = itemView.findViewById(R.id.teamname2_nba);
        }
    }
}
