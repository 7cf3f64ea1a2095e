/*
 * Adapts a list of slides into ViewPager pages. Each page is inflated on demand in
 * instantiateItem, loaded through Glide, added to the container and returned as its own key, which
 * isViewFromObject matches by identity and destroyItem removes again.
 */
package com.telnono.top_dog.Pager_Adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telnono.top_dog.App_utills.App_config;
import com.telnono.top_dog.Model.GamesDifferSlider;
import com.telnono.top_dog.R;

import java.util.ArrayList;

/**
 * One slider page per slide: its image (a name under App_config.imageUrl, or a full address)
 * and its banner text.
 */
public class MyPager_Cricket extends PagerAdapter {
    FragmentActivity activity;
    ArrayList<GamesDifferSlider> list;

    public MyPager_Cricket(FragmentActivity activity, ArrayList<GamesDifferSlider> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The list must be non-null; since PagerAdapter caches the count, changes to the list show
        // only after notifyDataSetChanged.
        return list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = LayoutInflater.from(container.getContext()).inflate(R.layout.slider_page, container, false);
        GamesDifferSlider slide = list.get(position);
        String image = slide.getImage();
        // Example: "one.png" loads App_config.imageUrl + "one.png", while an image starting with
        // "http", such as a full https address, loads unchanged.
        Glide.with(activity).load(image.startsWith("http") ? image : App_config.imageUrl + image)
                .into((ImageView) page.findViewById(R.id.slider_image));
        ((TextView) page.findViewById(R.id.slider_text)).setText(slide.getBannerText());
        // The page must join the container before it is returned, because the view itself is the
        // key the pager later matches and removes.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
