/*
 * Shows match rows in the pdfdownload_adapter layout from a list of StartAttack items. Each bind
 * loads both team icons with Glide and sets the names, date and view text. It then attaches a
 * StartAttackClicklistner holding that row's position and all seven item values. The adapter reads
 * the list it was handed directly, by position, so its count and contents follow that list.
 */
package com.telnono.top_dog.Pdf_Adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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

public class PdfDownloadAdapter_Kabddi extends RecyclerView.Adapter<PdfDownloadAdapter_Kabddi.MypdfFile> {

      ArrayList<StartAttack> list;
     FragmentActivity activity;

    /**
     * The activity is used as Glide's context and passed on to every click listener; the list is
     * kept as the same reference the caller passed.
     */
    public PdfDownloadAdapter_Kabddi(FragmentActivity activity,ArrayList<StartAttack> list) {
        this.list=list;
        this.activity=activity;
    }

    @NonNull
    @Override
    public MypdfFile onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pdfdownload_adapter, parent, false);
        return new MypdfFile(view);
    }
    @Override
    public void onBindViewHolder(@NonNull final MypdfFile viewholder, int position) {

        // Fetching the item, loading the images, setting the texts and attaching the listener all
        // happen in this try. Any exception ends the bind at that step without being reported.
        try {
            final StartAttack startAttack = list.get(position);
            Glide.with(activity)
                    .load(startAttack.getTeam2Icon())
                    .into(viewholder.team2);

            Glide.with(activity)
                    .load(startAttack.getTeam1Icon())
                    .into(viewholder.team1);

            final String id = startAttack.getId();
            final String team1 = startAttack.getTeam1();
            final String team2 = startAttack.getTeam2();
            final String team1Icon = startAttack.getTeam1Icon();
            final String team2Icon = startAttack.getTeam2Icon();
            final String date = startAttack.getDate();
            final String view = startAttack.getView();

            // Concatenating with the empty string makes a null date log as "null".
            Log.d("teaam", "" + date);
            // The texts come from the locals above.
            viewholder.teamname1.setText(team1);
            viewholder.teamname2.setText(team2);
            viewholder.date.setText(date);
            // The view text is taken from a second getView call, while the click listener below
            // receives the local captured earlier.
            viewholder.view1.setText(startAttack.getView());

            // Setting a fresh listener on each bind replaces the previous item's listener on a
            // recycled row, keeping position and values current.
            viewholder.itemView.setOnClickListener(new StartAttackClicklistner(activity, position, id, team1, team2, team1Icon, team2Icon, date, view)

            );
        } catch (Exception e) {
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Finds the two circular images and four text views once per holder, so binding does no view
     * lookups.
     */
    public class MypdfFile extends RecyclerView.ViewHolder {
        CircleImageView team1;
        CircleImageView team2;
        TextView teamname1;
        TextView teamname2;
        TextView date;
        TextView view1;
        public MypdfFile(View view) {
            super(view);
            team1=view.findViewById(R.id.team1_kabdipdf);
            team2=view.findViewById(R.id.team2_kabdipdf);
            teamname1=view.findViewById(R.id.team1name_kbdipdf);
            teamname2=view.findViewById(R.id.team2name_kbdipdf);
            date=view.findViewById(R.id.date_kbdipdf);
            view1=view.findViewById(R.id.view_24kb);
        }
    }
}
