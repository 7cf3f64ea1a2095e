/*
 * Fills RecyclerView rows from a list of GameDetail. It sets two team names, a date and a view
 * string, loads two icon URLs with Glide, and attaches an AdapterItemClickListener built from the
 * same values. The team, id, icon and date values pass through public static fields shared by
 * every instance, so after a bind they hold the most recently bound row's data rather than that of
 * any particular row. Binding runs in a try, and the listener is set inside it.
 */
package com.telnono.top_dog.Adapter_Sneakpeek;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telnono.top_dog.ClickLisner_RecyclerView.AdapterItemClickListener;
import com.telnono.top_dog.Model.GameDetail;
import com.telnono.top_dog.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class SneakPeak_Recycler_AdapterCricker  extends RecyclerView.Adapter<SneakPeak_Recycler_AdapterCricker.MyHollder>{
    /**
     * Holds the last bound row's view string, like the static fields, but kept per instance.
     */
    String viewget;
    FragmentActivity context;
    ArrayList<GameDetail> game_detail_list;
    /**
     * Overwritten on every bind by any instance, so a reader sees whichever row RecyclerView bound
     * last, which follows scroll order.
     */
    public static String team1,team2,date,id,team1Icon,team2Icon,view;



    public SneakPeak_Recycler_AdapterCricker(FragmentActivity context,ArrayList<GameDetail> game_detail_list){
        this.context = context;
        this.game_detail_list = game_detail_list;
    }

    @NonNull
    @Override
    public MyHollder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The inflated row is not attached here, because RecyclerView adds it itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sneakpeak_recycler_cricket, viewGroup, false);
        return new MyHollder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHollder holder, int position) {
        GameDetail gameDetail = game_detail_list.get(position);

        team1 = gameDetail.getTeam1();
        team2 = gameDetail.getTeam2();
        id  = gameDetail.getId();
        team1Icon = gameDetail.getTeam1Icon();
        team2Icon = gameDetail.getTeam2Icon();
        date = gameDetail.getDate();
        viewget = gameDetail.getView();

        // If a Glide call or setText throws, control skips the rest of the block, including the
        // listener. That row then keeps whatever text and click target its recycled holder had
        // before.
        try {
            Glide.with(context)
                    .load(gameDetail.getTeam2Icon())
                    .into(holder.team2_icon);
            Glide.with(context)
                    .load(gameDetail.getTeam1Icon())
                    .into(holder.team1_icon);
            holder.datee.setText(gameDetail.getDate());
            holder.team1.setText(gameDetail.getTeam1());
            holder.team2.setText(gameDetail.getTeam2());
            holder.view1.setText(viewget);

            holder.itemView.setOnClickListener(new AdapterItemClickListener(context,position,id,team1,team2,team1Icon,team2Icon,date,viewget));
        }
        catch (Exception e){

        }





    }

    @Override
    public int getItemCount() {
        return game_detail_list.size();
    }

    public class MyHollder extends RecyclerView.ViewHolder{
        CardView cardView;
        TextView detail,view1,team1,team2,team_detail, datee;
        CircleImageView team1_icon,team2_icon;
        LinearLayout linearLayout;


        public MyHollder(@NonNull View itemView) {
            super(itemView);

            linearLayout = itemView.findViewById(R.id.backgroung);
            team1 = itemView.findViewById(R.id.teamname_cri1);
            team2 = itemView.findViewById(R.id.teamname_cri2);
            team1_icon = itemView.findViewById(R.id.team1_icon_cri);
            team2_icon = itemView.findViewById(R.id.team2_icon_cri);
            view1 = itemView.findViewById(R.id.viewdetail_cri);
            datee = itemView.findViewById(R.id.date_cri);
        }
    }
}
