/*
 * Shows the list of NBA matches that are open for a poll, with one GameDetail per row. Each row
 * shows both team icons, both team names and the date. A tap on a row goes to an
 * AdapterItemClickListener built from that row's id, teams, icons and date. Rows are inflated from
 * pollvote_list_adapter_nba, and Myhollder caches their child views.
 */
package com.telnono.top_dog.Vote_Item_Adapter;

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

public class Pollvote_List_Adapter_Nba extends RecyclerView.Adapter<Pollvote_List_Adapter_Nba.Myhollder> {


    FragmentActivity context;
    /**
     * The list is kept by reference rather than copied, so the count follows the caller's list.
     */
    ArrayList<GameDetail> list;
    String view;



    public Pollvote_List_Adapter_Nba(FragmentActivity context, ArrayList<GameDetail> list) {

        this.context = context;
        this.list = list;

    }

    @NonNull
    @Override
    public Myhollder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, and RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pollvote_list_adapter_nba, parent, false);

        return new Myhollder(view);
    }

    @Override
    public void onBindViewHolder(Myhollder holder, int position) {

        // Any exception while binding is swallowed, and the recycled row then keeps its earlier
        // contents. Glide takes a null icon string and clears the icon.
        try {


            // The position must be valid for the list, and an out-of-range index lands in the
            // catch.
            GameDetail gameDetail = list.get(position);
            final String team11 = gameDetail.getTeam1();
            final String team22 = gameDetail.getTeam2();
            final String id=gameDetail.getId();
            final String icon1 =gameDetail.getTeam1Icon();
            final String icon2=gameDetail.getTeam2Icon();
            final String date1=gameDetail.getDate();



            // Icons load asynchronously through Glide under the stored activity.
            Glide.with(context).load(gameDetail.getTeam2Icon()).into(holder.team2icon);
            Glide.with(context).load(gameDetail.getTeam1Icon()).into(holder.team1icon);
            holder.date.setText(gameDetail.getDate());
            holder.name1.setText(gameDetail.getTeam1());
            holder.name2.setText(gameDetail.getTeam2());

            // A fresh listener per bind keeps the captured position and fields in step with the
            // row's current match.
            holder.itemView.setOnClickListener(new AdapterItemClickListener(context, position,id,team11,team22,icon1,icon2,date1,view));
        }catch (Exception e) {}

    }

    @Override
    public int getItemCount() {
        // The row count is the list's size, and an empty list leaves the screen blank.
        return list.size();
    }

    /**
     * Finds the five row views once per inflated row, so binding only sets their values.
     */
    public class Myhollder extends RecyclerView.ViewHolder {
        TextView name1,name2;
        TextView date;
        CircleImageView team1icon,team2icon;
        public Myhollder(View itemView) {
            super(itemView);
            name1=itemView.findViewById(R.id.teamname1_poll_nba);
            name2=itemView.findViewById(R.id.teamname2_poll_nba);

            team1icon= itemView.findViewById(R.id.team1icon_polllist_nba);
            team2icon= itemView.findViewById(R.id.team2icon_polllist_nba);

            date=itemView.findViewById(R.id.date_polll_nba);


        }
    }
}
