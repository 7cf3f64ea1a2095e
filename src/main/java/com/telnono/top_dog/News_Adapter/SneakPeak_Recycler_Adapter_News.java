/*
 * Binds NewsList items into football news cards: Glide loads each item's image, the title is
 * rendered from HTML, and a tap on a row hands the activity, position and item id to a
 * NewsClickListner. The adapter reads the caller's list directly for every bind and count.
 */
package com.telnono.top_dog.News_Adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telnono.top_dog.ClickLisner_RecyclerView.NewsClickListner;
import com.telnono.top_dog.Model.NewsList;
import com.telnono.top_dog.R;

import java.util.ArrayList;

public class SneakPeak_Recycler_Adapter_News extends RecyclerView.Adapter<SneakPeak_Recycler_Adapter_News.Holderr> {
    FragmentActivity context;
 ArrayList<NewsList> newsLists;

    /**
     * Stores the list by reference, so it must be non-null and the caller must notify after
     * changing it.
     */
    public SneakPeak_Recycler_Adapter_News(FragmentActivity context, ArrayList<NewsList> newsLists) {
        this.context = context;
        this.newsLists = newsLists;
    }

    @NonNull
    @Override
    public Holderr onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only for layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sneakpeak_recycler_adapter_news,viewGroup,false);
        return new Holderr(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holderr holderr, int i) {
        NewsList newsList = newsLists.get(i);
        // Any failure here is swallowed, so a recycled card keeps its previous title; a null image
        // string makes Glide clear the image.
        try{


            Glide.with(context).load(newsList.getImage()).into(holderr.imageView);
            holderr.textView.setText(Html.fromHtml(newsList.getTitle()));
        }
        catch (Exception e){

        }
        // Set outside the try, so each bind replaces the listener even if the title failed; the
        // captured position can go stale.
        holderr.itemView.setOnClickListener(new NewsClickListner(context,i,newsList.getId()));
    }

    @Override
    public int getItemCount() {
        return newsLists.size();
    }

    /**
     * Caches the card, image and title views of the football layout.
     */
    public class Holderr extends RecyclerView.ViewHolder
    {
        CardView cardView;
        ImageView imageView;
        TextView textView;
        public Holderr(@NonNull View itemView) {
            super(itemView);
            cardView=itemView.findViewById(R.id.cardview_fot);
            imageView=itemView.findViewById(R.id.team1_fot);
            textView=itemView.findViewById(R.id.news_fot);
        }
    }

}
