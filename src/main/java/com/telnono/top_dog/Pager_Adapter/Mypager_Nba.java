/*
 * NBA pager: a distinct type inheriting every page behaviour of MyPager_Cricket unchanged.
 */
package com.telnono.top_dog.Pager_Adapter;

import android.support.v4.app.FragmentActivity;

import com.telnono.top_dog.Model.GamesDifferSlider;

import java.util.ArrayList;

public class Mypager_Nba extends MyPager_Cricket {

    public Mypager_Nba(FragmentActivity activity, ArrayList<GamesDifferSlider> list) {
        super(activity, list);
    }
}
