/*
 * Binds a list of names to a RecyclerView. Each row is inflated from team_detail_adapter, and its
 * holder finds the name1_team view once. onBindViewHolder sets that view to the name at the row's
 * position, and the number of rows is the size of the name1 list passed to the constructor.
 */
package com.telnono.top_dog.Team_detail_Adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telnono.top_dog.R;

import java.util.List;

public class Team_detail_Adapter extends RecyclerView.Adapter<Team_detail_Adapter.InnerClass> {


    List<String> name1;

    String[] name2;

    FragmentActivity context;

    /**
     * Keeps a reference to the caller's list rather than a copy, so rows show whatever that list
     * holds when they are bound.
     */
    public Team_detail_Adapter(FragmentActivity context, List<String> name1) {

        this.context=context;
        this.name1=name1;
        this.name2=name2;

    }



    @NonNull
    @Override
    public Team_detail_Adapter.InnerClass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.team_detail_adapter, parent, false);
        return new Team_detail_Adapter.InnerClass(view);

    }

    /**
     * Errors while reading the list or setting the text are caught and ignored, leaving the row as
     * it was.
     */
    @Override
    public void onBindViewHolder(@NonNull Team_detail_Adapter.InnerClass holder, int position) {
try{
holder.textView1.setText(name1.get(position));

    }catch (Exception e){


    }
    }

    @Override
    public int getItemCount() {
        return name1.size();
    }

    public  class InnerClass extends RecyclerView.ViewHolder {

        TextView textView1,textView2;

        public InnerClass(View itemView) {
            super(itemView);

            textView1=itemView.findViewById(R.id.name1_team);


        }



    }
}
