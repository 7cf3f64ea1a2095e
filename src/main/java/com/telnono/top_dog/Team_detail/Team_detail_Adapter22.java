/*
 * Shows a list of strings as a scrolling list with one row per string. The adapter keeps the list
 * it was given and inflates a team_detail_adapter22 row for each view holder. On binding it writes
 * the string at that position into the row's name1_team1 text view, and the row count is the list
 * size.
 */
package com.telnono.top_dog.Team_detail;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telnono.top_dog.R;

import java.util.List;

public class Team_detail_Adapter22 extends RecyclerView.Adapter<Team_detail_Adapter22.Myinner> {

    FragmentActivity activity;
    List<String> list;

    public Team_detail_Adapter22(FragmentActivity activity, List<String> list) {
           this.activity=activity;
           this.list=list;
    }

    @NonNull
    @Override
    public Myinner onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.team_detail_adapter22, parent, false);
        return new Myinner(view);
    }

    /**
     * Any exception from the list lookup or setText is caught and ignored, leaving the row's text
     * as it was.
     */
    @Override
    public void onBindViewHolder(@NonNull Myinner holder, int position) {
        try {

        holder.textView1.setText(list.get(position));



        }catch (Exception e){

        }
        }

    @Override
    public int getItemCount() {
    return list.size();
    }

    /**
     * The text view is looked up once per inflated row, so binding does not search the view tree
     * again.
     */
    public class Myinner extends RecyclerView.ViewHolder {
        TextView textView1, textView2;
        public Myinner(View itemView) {
            super(itemView);
             textView1=itemView.findViewById(R.id.name1_team1);

        }
    }
}
