/*
 * Lists VoteDetail2 items in a RecyclerView, writing each item's player name and vote text into
 * two TextViews. The row layout is the same one PollPlayerAdapterTeam2 inflates. InnerClass finds
 * those two views once per inflated row. onBindViewHolder fills them for each position in a try
 * that drops any exception, which leaves the holder's earlier text if one occurs.
 */
package com.telnono.top_dog;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.telnono.top_dog.Model.VoteDetail2;

import java.util.ArrayList;
import java.util.List;

public class VoteCountAdapter  extends RecyclerView.Adapter<VoteCountAdapter.InnerClass>{
    List<VoteDetail2> list;
    FragmentActivity context;

    private RadioButton lastCheckedRB = null;
    public int mSelectedItem = -1;                       // no selection by default
    SharedPreferences sharedPreferences;


    /**
     * The array is kept by reference, not copied.
     */
    public VoteCountAdapter(FragmentActivity context, ArrayList<VoteDetail2> votearray){
        this.context = context;
        this.list = votearray;

    }

    @NonNull
    @Override
    public InnerClass onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Reuses the poll_player_team2_adapter row, so the ids ed1 and per1 must exist in it for
        // InnerClass to find them.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.poll_player_team2_adapter, viewGroup, false);
      return new InnerClass(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InnerClass playerViewHolder, int position) {
        try {
            VoteDetail2 voteDetail = list.get(position);
            playerViewHolder.textView1.setText(voteDetail.getPlayersName());
            playerViewHolder.per1.setText(voteDetail.getVote());
        }catch (Exception e){

        }

    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return list.size();
    }

    public class InnerClass extends RecyclerView.ViewHolder{
        TextView textView1;
        TextView per1;


        public InnerClass(@NonNull View itemView) {
            super(itemView);

            textView1 = itemView.findViewById(R.id.ed1);
            per1 = itemView.findViewById(R.id.per1);

        }
    }
}
