/*
 * Shows first-team players then second-team players as one list of radio buttons, treating
 * positions below list.size() as the first team and the rest as offsets into list2. The selection
 * lives in mSelectedItem by position and in the last checked button, and each click writes the
 * chosen name to preferences at once.
 */
package com.telnono.top_dog;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.telnono.top_dog.App_utills.App_config;
import com.telnono.top_dog.Model.First;
import com.telnono.top_dog.Model.SecondTeamModel;

import java.util.List;

/**
 * One row per player of both teams, first team first. One player can be chosen over the whole
 * list; the choice is stored under PlayerName/Key, where the Vote button reads it.
 */
public class PollPlayerAdapterTeam1 extends RecyclerView.Adapter<PollPlayerAdapterTeam1.InnerClass> {
    List<First> list;
    List<SecondTeamModel> list2;
    FragmentActivity context;
    /**
     * The button last checked; holders are recycled, so it may by now display another row, which
     * is why each bind re-derives the check from mSelectedItem.
     */
    private RadioButton lastCheckedRB = null;
    public int mSelectedItem = -1;                       // no selection by default
    SharedPreferences sharedPreferences;

    public PollPlayerAdapterTeam1(FragmentActivity context, List<First> list, List<SecondTeamModel> list2) {
        this.context = context;
        this.list = list;
        this.list2 = list2;
        sharedPreferences = context.getSharedPreferences(App_config.PlayerName, Context.MODE_PRIVATE);
    }

    @NonNull
    @Override
    public InnerClass onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.poll_player_team1_adapter, viewGroup, false);
        return new InnerClass(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final InnerClass playerViewHolder, final int position) {
        // Example: with 11 first-team and 11 second-team players, position 13 reads list2 index 2.
        final String name = position < list.size() ? list.get(position).getPlayersName()
                : list2.get(position - list.size()).getPlayersName();
        playerViewHolder.radioButton.setText(name);
        // Setting the check on every bind clears any state left by a recycled holder that showed
        // another row.
        playerViewHolder.radioButton.setChecked(position == mSelectedItem);
        if (position == mSelectedItem) {
            lastCheckedRB = playerViewHolder.radioButton;
        }
        playerViewHolder.radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unchecking the previous button by hand keeps one choice across the whole list,
                // because each row's button is inflated on its own and no group links them.
                if (lastCheckedRB != null && lastCheckedRB != playerViewHolder.radioButton) {
                    lastCheckedRB.setChecked(false);
                }
                lastCheckedRB = playerViewHolder.radioButton;
                // Uses the position captured when this row was bound.
                mSelectedItem = position;
                // commit() writes synchronously, so the name is stored before any later Vote click
                // reads it; a new choice overwrites the previous one under the same key.
                sharedPreferences.edit().putString(App_config.Key, name).commit();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Both lists must be non-null; the count is their combined length.
        return list.size() + list2.size();
    }

    public class InnerClass extends RecyclerView.ViewHolder {
        RadioButton radioButton;

        public InnerClass(@NonNull View itemView) {
            super(itemView);
            radioButton = itemView.findViewById(R.id.player_radio);
        }
    }
}
