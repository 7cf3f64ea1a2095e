/*
 * Binds StartAttack items to match rows in the pdfdownload_adapter_nba layout, showing two
 * Glide-loaded team icons, two names, a date and a view value. The item count and each row's data
 * come straight from the caller's list, by position. A tap on a row is handled by a
 * StartAttackClicklistner, which is built on every bind from the row's position and that item's
 * id, names, icons, date and view.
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

public class PdfDownloadAdapter_Nba extends RecyclerView.Adapter<PdfDownloadAdapter_Nba.MyModel_Nba> {

    FragmentActivity activity;
    ArrayList<StartAttack> list;
    /**
     * The list is kept by reference, so the adapter reflects the caller's later edits once it is
     * notified of them.
     */
    public PdfDownloadAdapter_Nba(FragmentActivity activity, ArrayList<StartAttack> list) {
         this.activity=activity;
         this.list=list;
    }

    @NonNull
    @Override
    public MyModel_Nba onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.pdfdownload_adapter_nba,parent,false);
        return new MyModel_Nba(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyModel_Nba myholder, int position) {
        // The whole bind is guarded here, so any exception, including an out-of-range list.get, is
        // swallowed. The row then keeps whatever the earlier steps had not replaced.
        try {

            final StartAttack startAttack = list.get(position);

            // Glide receives the icon values as returned and loads them into the circular image
            // views asynchronously; the second icon is requested first.
            Glide.with(activity)
                    .load(startAttack.getTeam2Icon())
                    .into(myholder.team2);

            Glide.with(activity)
                    .load(startAttack.getTeam1Icon())
                    .into(myholder.team1);

            final String id = startAttack.getId();
            final String team1 = startAttack.getTeam1();
            final String team2 = startAttack.getTeam2();
            final String team1Icon = startAttack.getTeam1Icon();
            final String team2Icon = startAttack.getTeam2Icon();
            final String date = startAttack.getDate();
            final String view = startAttack.getView();

            // The empty-string prefix turns a null date into the logged text "null".
            Log.d("teaam", "" + date);
            myholder.teamname1.setText(startAttack.getTeam1());
            myholder.teamname2.setText(startAttack.getTeam2());
            myholder.date.setText(startAttack.getDate());
            myholder.view1.setText(startAttack.getView());

            // A new listener replaces the one left by whichever item this holder showed before, so
            // taps report the current position and values.
            myholder.itemView.setOnClickListener(new StartAttackClicklistner(activity, position, id, team1, team2, team1Icon, team2Icon, date, view)

            );
        } catch (Exception e) {
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the row's two images and four text views once per holder, so each bind only changes
     * their content.
     */
    public class MyModel_Nba extends RecyclerView.ViewHolder {

        CircleImageView team1;
        CircleImageView team2;
        TextView date;
        TextView teamname1;
        TextView teamname2;
        TextView view1;
        public MyModel_Nba(View view) {
            super(view);
            team1=view.findViewById(R.id.team1_nb1apdf);
            team2=view.findViewById(R.id.team2_nb1apdf);
            date=view.findViewById(R.id.date_nba1pdf);
            teamname1=view.findViewById(R.id.name1_nb1apdf);
            teamname2=view.findViewById(R.id.name2_nb1apdf);
            view1=view.findViewById(R.id.view_23);
        }
    }
}
