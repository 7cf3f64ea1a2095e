/*
 * Fills match rows from a list of StartAttack items using the pdfdownload_adapter_footbal layout:
 * two round icons through Glide, then two team names, a date and a view value. The list is read by
 * position on every bind, and the stored reference is the caller's own list. Each tap on a row
 * builds a StartAttackClicklistner from the row's position and all seven values of its item.
 */
package com.telnono.top_dog.Pdf_Adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telnono.top_dog.ClickLisner_RecyclerView.StartAttackClicklistner;
import com.telnono.top_dog.Model.StartAttack;
import com.telnono.top_dog.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class PdfDownloadAdapter_Footbal extends RecyclerView.Adapter<PdfDownloadAdapter_Footbal.Mhollderr> {
    FragmentActivity activity;
    ArrayList<StartAttack> list;
    public PdfDownloadAdapter_Footbal(FragmentActivity activity, ArrayList<StartAttack> list) {
        this.activity=activity;
        this.list=list;
    }

    @NonNull
    @Override
    public Mhollderr onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.pdfdownload_adapter_footbal,parent,false);
        return new Mhollderr(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Mhollderr mhollderr, int position) {
         // The item is fetched before the try. A position outside the list therefore throws out of
         // onBindViewHolder instead of being caught below.
         final StartAttack startAttack=list.get(position);
         // Any exception from the Glide or text calls is caught and dropped, and the steps after
         // the failing one do not run for this row.
         try {

             Glide.with(activity)
                     .load(startAttack.getTeam2Icon())
                     .into(mhollderr.team2Icon);

             Glide.with(activity)
                     .load(startAttack.getTeam1Icon())
                     .into(mhollderr.team1Icon);

             final String id = startAttack.getId();
             final String team1 = startAttack.getTeam1();
             final String team2 = startAttack.getTeam2();
             final String team1Icon = startAttack.getTeam1Icon();
             final String team2Icon = startAttack.getTeam2Icon();
             final String date = startAttack.getDate();
             final String view = startAttack.getView();


             mhollderr.team1.setText(startAttack.getTeam1());
             mhollderr.team2.setText(startAttack.getTeam2());
             mhollderr.datee.setText(startAttack.getDate());
             mhollderr.view1.setText(startAttack.getView());

             // The listener is replaced on each bind, so a recycled row always carries the
             // position and values of the item it now shows.
             mhollderr.itemView.setOnClickListener(

                     new StartAttackClicklistner(activity, position, id, team1, team2, team1Icon, team2Icon, date, view)
             );
         }catch (Exception e){}
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * In this holder, team1 and team2 are the name TextViews and team1Icon and team2Icon are the
     * images. All six are looked up once, at creation.
     */
    public class Mhollderr extends RecyclerView.ViewHolder {

        CircleImageView team1Icon;
        CircleImageView team2Icon;
        TextView team1;
        TextView team2;
        TextView datee;
        TextView view1;
        public Mhollderr(View view) {
            super(view);
            team1Icon=view.findViewById(R.id.team1_pdf);
            team2Icon=view.findViewById(R.id.team2_pdf);
            team1=view.findViewById(R.id.team1_footpdf);
            team2=view.findViewById(R.id.team2_footpdf);
            datee=view.findViewById(R.id.date_fotpdf);
            view1=view.findViewById(R.id.view_23fot);
        }
    }
}
