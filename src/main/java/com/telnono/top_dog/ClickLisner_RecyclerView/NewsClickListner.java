/*
 * Handles a tap on a news row. It stores the item's id in the "News" preferences and opens
 * News_footbol in the container of whichever sport's news list is flagged as showing.
 */
package com.telnono.top_dog.ClickLisner_RecyclerView;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.telnono.top_dog.App_utills.App_config;
import com.telnono.top_dog.News_Fragment.News_footbol;
import com.telnono.top_dog.R;

    public class NewsClickListner implements View.OnClickListener{
    FragmentActivity fragmentActivity;
        String id;
        int position;


        public NewsClickListner(FragmentActivity fragmentActivity, int position,String id) {
            this.fragmentActivity = fragmentActivity;
            this.position=position;
            this.id=id;
        }

        @Override
        public void onClick(View view) {
            // The sport tag is read from the preference file named by newsCricket, under the same
            // key. If nothing is stored, the value is "" and no branch matches.
            SharedPreferences newsCriketPref= fragmentActivity.getSharedPreferences(App_config.newsCricket,Context.MODE_PRIVATE);
            String getkey=newsCriketPref.getString(App_config.newsCricket,"");
            SharedPreferences newsIdPref= fragmentActivity.getSharedPreferences(App_config.newsPref,Context.MODE_PRIVATE);
            // commit() stores the id under "id" synchronously, before the fragment swap, and
            // overwrites any earlier selection.
            newsIdPref.edit().putString(App_config.DetailnewsId,id).commit();

                // The literals below equal App_config.newsFootball, newsKabbadi and newsNba. Each
                // branch adds to the back stack, so Back returns to the list.
                if (getkey.equals(App_config.newsCricket)){
                    FragmentTransaction FT=fragmentActivity.getSupportFragmentManager().beginTransaction();
                    FT.replace(R.id.frag_cricket,new News_footbol());
                    FT.addToBackStack(null);
                    FT.commit();
                }else if (getkey.equals("newsfootball")){
                    FragmentTransaction FT=fragmentActivity.getSupportFragmentManager().beginTransaction();
                    FT.replace(R.id.footbol_fragment,new News_footbol());
                    FT.addToBackStack(null);
                    FT.commit(); }
                else  if (getkey.equals("NewsKabbadi")){
                    FragmentTransaction FT=fragmentActivity.getSupportFragmentManager().beginTransaction();
                    FT.replace(R.id.kabddi_frag,new News_footbol());
                    FT.addToBackStack(null);
                    FT.commit(); }
                else if (getkey.equals("newsNba")){
                        FragmentTransaction FT=fragmentActivity.getSupportFragmentManager().beginTransaction();
                        FT.replace(R.id.nba_fragment,new News_footbol());
                        FT.addToBackStack(null);
                        FT.commit(); }
        }}
