/*
 * Handles a tap on a match row in the Start Attack list. It saves the row's match data to the
 * "gamesAttack" preferences and opens Pdf_Download in the container of the sport stored under
 * StartAttackKey.
 */
package com.telnono.top_dog.ClickLisner_RecyclerView;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.telnono.top_dog.App_utills.App_config;
import com.telnono.top_dog.PDF_Download_Fragment.Pdf_Download;
import com.telnono.top_dog.R;

public class StartAttackClicklistner implements View.OnClickListener{
    FragmentActivity fragmentActivity;

    private  int position;

    private String news_id;
    private  String team1,team2,team1Icon,team2Icon,date,id,view;



    /**
     * Takes the same parameters as AdapterItemClickListener, but the values go to a separate
     * preference file, so the two screens do not overwrite each other's stored row.
     */
    public StartAttackClicklistner(FragmentActivity fragmentActivity, int position, String id, String team1, String team2, String team1Icon, String team2Icon, String date, String view) {
        this.fragmentActivity = fragmentActivity;
        this.position = position;
        this.team1=team1;
        this.team2=team2;
        this.team1Icon=team1Icon;
        this.team2Icon=team2Icon;
        this.date=date;
        this.id=id;
        this.view=view;
    }

    @Override
    public void onClick(View view) {
        // startAttackGame has the same value as startAttackPref, so either constant names this
        // file. A missing entry reads as "" and no branch below opens anything.
        SharedPreferences startAttackPref= fragmentActivity.getSharedPreferences(App_config.startAttackGame,Context.MODE_PRIVATE);
        String StartAttackKey=startAttackPref.getString(App_config.StartAttackKey,"");
    SharedPreferences game= fragmentActivity.getSharedPreferences("gamesAttack",Context.MODE_PRIVATE);
        // commit() writes synchronously, so the row data is stored before the fragment swap. Each
        // tap replaces the previous row's values.
        game.edit()
                .putString("team1",team1)
                .putString("team2",team2)
                .putString("team1Icon",team1Icon)
                .putString("team2Icon",team2Icon)
                .putString("date",date)
                .putString("id",id)
                .putString("view",this.view)
                .commit();
        // These are independent ifs, but the four game names differ, so at most one opens
        // Pdf_Download. Kabdadi holds "Kabbadi", and each swap is added to the back stack.
        if (StartAttackKey.equals(App_config.Cricket)){
            FragmentTransaction FT=fragmentActivity.getSupportFragmentManager().beginTransaction();
            FT.replace(R.id.frag_cricket,new Pdf_Download());
            FT.addToBackStack(null);
            FT.commit();
        }
        if (StartAttackKey.equals(App_config.FootBall)){
            FragmentTransaction FT=fragmentActivity.getSupportFragmentManager().beginTransaction();
            FT.replace(R.id.footbol_fragment,new Pdf_Download());
            FT.addToBackStack(null);
            FT.commit();
        }
        if (StartAttackKey.equals(App_config.Kabdadi)){
            FragmentTransaction FT=fragmentActivity.getSupportFragmentManager().beginTransaction();
            FT.replace(R.id.kabddi_frag,new Pdf_Download());
            FT.addToBackStack(null);
            FT.commit();
        }
        if (StartAttackKey.equals(App_config.Nba)){
            FragmentTransaction FT=fragmentActivity.getSupportFragmentManager().beginTransaction();
            FT.replace(R.id.nba_fragment,new Pdf_Download());
            FT.addToBackStack(null);
            FT.commit();
        }

    }
}
