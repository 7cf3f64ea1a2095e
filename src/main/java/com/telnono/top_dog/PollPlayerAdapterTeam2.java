/*
 * Shows a list of VoteDetail as RecyclerView rows, each with a player name and a vote text in two
 * TextViews. Rows are inflated once per holder and their two views are cached in InnerClass.
 * onBindViewHolder fills them for a position inside a try, so a failing item leaves the holder's
 * earlier text in place.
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
import android.widget.RadioGroup;
import android.widget.TextView;

import com.telnono.top_dog.Model.VoteDetail;

import java.util.ArrayList;
import java.util.List;

public class PollPlayerAdapterTeam2 extends RecyclerView.Adapter<PollPlayerAdapterTeam2.InnerClass> {
    List<VoteDetail> list;
    FragmentActivity context;

    private RadioButton lastCheckedRB = null;
    public int mSelectedItem = -1;                       // no selection by default
    SharedPreferences sharedPreferences;


    /**
     * Stores the caller's list directly, so updates to it reach the screen only after the owner
     * calls a notify method.
     */
    public PollPlayerAdapterTeam2(FragmentActivity context, ArrayList<VoteDetail> list){
        this.context = context;
        this.list = list;

    }

    @NonNull
    @Override
    public InnerClass onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // The row layout is inflated without attaching it, because RecyclerView attaches rows
        // itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.poll_player_team2_adapter, viewGroup, false);
        return new InnerClass(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InnerClass playerViewHolder, int position) {
        try {
            VoteDetail voteDetail = list.get(position);
            playerViewHolder.textView1.setText(voteDetail.getPlayersName());
            playerViewHolder.per1.setText(voteDetail.getVote());
        }catch (Exception e){

        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size at call time.
        return list.size();
    }

    public class InnerClass extends RecyclerView.ViewHolder{
        TextView textView1;
        RadioButton radioButton;
        TextView per1;
        public RadioGroup selectionState;

        public InnerClass(@NonNull View itemView) {
            super(itemView);

            textView1 = itemView.findViewById(R.id.ed1);
            per1 = itemView.findViewById(R.id.per1);
        }
    }

}
