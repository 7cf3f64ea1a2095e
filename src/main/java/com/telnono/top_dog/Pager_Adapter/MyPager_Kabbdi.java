/*
 * Kabaddi pager: a distinct type inheriting every page behaviour of MyPager_Cricket unchanged.
 */
package com.telnono.top_dog.Pager_Adapter;

import android.support.v4.app.FragmentActivity;

import com.telnono.top_dog.Model.GamesDifferSlider;

import java.util.ArrayList;

public class MyPager_Kabbdi extends MyPager_Cricket {

    public MyPager_Kabbdi(FragmentActivity activity, ArrayList<GamesDifferSlider> list) {
        super(activity, list);
    }
}
