/*
 * Binds NewsList items into cricket news cards: each row gets an image loaded by Glide and a title
 * rendered from HTML, and a click on the row goes to a NewsClickListner built from the activity,
 * the row position and the item id. The adapter holds the caller's list, so the list's size and
 * contents drive every bind.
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

public class SneakPeak_Recycler_AdapterCricker_News extends RecyclerView.Adapter<SneakPeak_Recycler_AdapterCricker_News.Holder> {
    FragmentActivity context;
    ArrayList<NewsList> list;

    /**
     * The list is stored by reference and read on every bind and count call, so it must stay
     * non-null.
     */
    public SneakPeak_Recycler_AdapterCricker_News(FragmentActivity context, ArrayList<NewsList> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false lets the row take the parent's layout params
        // while RecyclerView does the attaching itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sneakpeak_recycler_cricket_news,viewGroup,false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int i) {
        NewsList newsList = list.get(i);
        // A failure swallowed here leaves the recycled holder with its previous title. Glide
        // takes a null image string and clears the image.
        try{

            // Glide.with(context) ties the request to the activity's lifecycle, so the load is
            // dropped if the activity is destroyed.
            Glide.with(context).load(newsList.getImage()).into(holder.imageView);
            holder.textView.setText(Html.fromHtml(newsList.getTitle()));
        }
        catch (Exception e){

        }
        // Outside the try, so every bind replaces the click listener even when the title failed.
        holder.itemView.setOnClickListener(new NewsClickListner(context,i,list.get(i).getId()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the card, image and title views found by id in the cricket layout.
     */
    public class Holder extends RecyclerView.ViewHolder {
        CardView cardView;
        ImageView imageView;
        TextView textView;
        public Holder(@NonNull View itemView) {
            super(itemView);
            cardView=itemView.findViewById(R.id.cardview_cri);
            imageView=itemView.findViewById(R.id.image_cricket);
            textView=itemView.findViewById(R.id.news_cri);
        }
    }
}
