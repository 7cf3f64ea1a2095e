/*
 * Binds each GameDetail in a caller-owned list to one RecyclerView row. The row shows two team
 * names, a date and a view string as text, and Glide loads two icon URLs into circular image
 * views. RecyclerView calls onCreateViewHolder to inflate a row and cache its child views in
 * MyHolder. It then calls onBindViewHolder to fill that holder for a position, and getItemCount
 * bounds the positions. Each bound row gets a new AdapterItemClickListener that carries the row's
 * position and all seven GameDetail fields.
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

public class SneakPeak_Recycler_Adapter extends RecyclerView.Adapter<SneakPeak_Recycler_Adapter.MyHolder> {

    FragmentActivity context;
    /**
     * Both references are stored as given and the list is not copied, so later changes to it
     * appear only after the owner notifies the adapter.
     */
    ArrayList<GameDetail> list;


    public SneakPeak_Recycler_Adapter(FragmentActivity context, ArrayList<GameDetail> list){
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // Passing the parent with attachToRoot false lets the row's layout params resolve against
        // the RecyclerView while leaving the attaching to RecyclerView.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.footbal_recycler_adapter, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {

       GameDetail gameDetail = list.get(position);
        String team1 = gameDetail.getTeam1();
        String team2 = gameDetail.getTeam2();
        String team1Icon = gameDetail.getTeam1Icon();
        String team2Icon = gameDetail.getTeam2Icon();
        String date = gameDetail.getDate();
        // These values are read before the try, so the listener at the end is still set when a
        // display call below throws.
        String id = gameDetail.getId();
        String view = gameDetail.getView();
        try {
            Glide.with(context)
                    .load(gameDetail.getTeam2Icon())
                    .into(holder.team22);
            Glide.with(context)
                    .load(gameDetail.getTeam1Icon())
                    .into(holder.team11);
            holder.team1.setText(gameDetail.getTeam1());
            holder.team2.setText(gameDetail.getTeam2());
            holder.date.setText(gameDetail.getDate());
            holder.view1.setText(gameDetail.getView());
        }catch (Exception e){

        }
        // A new listener replaces the old one on every bind, so a recycled row never keeps a
        // previous item's data. The position passed is the value at bind time.
        holder.itemView.setOnClickListener(new AdapterItemClickListener(context,position,id,team1,team2,team1Icon,team2Icon,date,view));
    }

    @Override
    public int getItemCount() {

        return list.size();
    }


    public class MyHolder extends RecyclerView.ViewHolder{
        CircleImageView team11;
        CircleImageView team22;
        TextView team1,team2,date,view1;

        public MyHolder(@NonNull View itemView) {
            super(itemView);

            team11 = itemView.findViewById(R.id.foo1);
            team22 = itemView.findViewById(R.id.crickt1);
            team1 = itemView.findViewById(R.id.teamname_fot1);
            team2 = itemView.findViewById(R.id.teamname_fot2);
            date = itemView.findViewById(R.id.datefot);
            view1 = itemView.findViewById(R.id.view_fot23);

        }
    }
}
