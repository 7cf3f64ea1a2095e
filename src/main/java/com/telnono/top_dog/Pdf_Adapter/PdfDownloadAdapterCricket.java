/*
 * Binds a list of StartAttack items to match rows. Each row shows two round team icons loaded with
 * Glide, two team names, a date and a view value. The adapter keeps the activity and the list it
 * is given, and reads the list by position on every bind and count. As a result, changes to that
 * list show only after the adapter is notified. Tapping a row hands the row's position and all of
 * its item's values to a new StartAttackClicklistner.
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

public class PdfDownloadAdapterCricket extends RecyclerView.Adapter<PdfDownloadAdapterCricket.Mymodel_cricker> {
    FragmentActivity activity;
    ArrayList<StartAttack> list;
    /**
     * The list reference is stored without copying, so getItemCount and onBindViewHolder see later
     * changes made by the caller to the same list.
     */
    public PdfDownloadAdapterCricket(FragmentActivity activity, ArrayList<StartAttack> list) {
      this.activity=activity;
       this.list=list;
    }

    @NonNull
    @Override
    public Mymodel_cricker onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.pdfdownload_adapter_cricket,parent,false);
        return new Mymodel_cricker(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Mymodel_cricker mymodel_cricker, int position) {
         // All of the binding, including list.get, is inside this try. An exception at any step
         // skips the remaining steps, and the recycled row keeps whatever the earlier steps had
         // not yet replaced.
         try {


             final StartAttack startAttack = list.get(position);

             // The icon values go to Glide exactly as the getters return them; Glide loads them
             // asynchronously into the circular image views.
             Glide.with(activity)
                     .load(startAttack.getTeam2Icon())
                     .into(mymodel_cricker.team2);

             Glide.with(activity)
                     .load(startAttack.getTeam1Icon())
                     .into(mymodel_cricker.team1);

             final String id = startAttack.getId();
             final String team1 = startAttack.getTeam1();
             final String team2 = startAttack.getTeam2();
             final String team1Icon = startAttack.getTeam1Icon();
             final String team2Icon = startAttack.getTeam2Icon();
             final String date = startAttack.getDate();
             final String view = startAttack.getView();


             // The empty-string prefix means a null date is logged as the text "null".
             Log.d("teaam", "" + date);

             mymodel_cricker.name1.setText(startAttack.getTeam1());
             mymodel_cricker.name2.setText(startAttack.getTeam2());
             mymodel_cricker.date.setText(startAttack.getDate());
             mymodel_cricker.view1.setText(startAttack.getView());

             // A new listener is attached on every bind, replacing the one from the item this
             // recycled holder showed before. That keeps the captured position and values matched
             // to the current item.
             mymodel_cricker.itemView.setOnClickListener(
                     new StartAttackClicklistner(activity, position, id, team1, team2, team1Icon, team2Icon, date, view)

             );
         }catch (Exception e){}
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the six row views once, when the holder is created, so each bind only sets their
     * content.
     */
    public class Mymodel_cricker extends RecyclerView.ViewHolder {
        CircleImageView team1;
        CircleImageView team2;
        TextView name1;
        TextView name2;
        TextView date;
        TextView view1;
        public Mymodel_cricker(View view) {
            super(view);
            team1=view.findViewById(R.id.team1icon_pdfcri);
            team2=view.findViewById(R.id.team2icon_pdfcri);
            name1=view.findViewById(R.id.team1_cripdf);
            name2=view.findViewById(R.id.team2_cripdf);
            date=view.findViewById(R.id.date_cripdf);
            view1=view.findViewById(R.id.view1);

        }
    }
}
