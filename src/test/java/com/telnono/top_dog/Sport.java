package com.telnono.top_dog;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.telnono.top_dog.Fragments.Cricket_Fragment;
import com.telnono.top_dog.Fragments.Footbal_Fragment;
import com.telnono.top_dog.Fragments.Kabbadi_Fragment;
import com.telnono.top_dog.Fragments.Nba_Fragment;

/** Each sport screen's control in MainActivity and the ids of its own views. */
public enum Sport {
    CRICKET("cricket", R.id.cricket, R.id.recyclerview1, R.id.statAttack1, R.id.newstips1, R.id.poll1, R.id.pager0, R.id.indicator0, R.id.info0, Cricket_Fragment.class),
    FOOTBALL("football", R.id.football, R.id.recyclerview, R.id.statAttack, R.id.newstips, R.id.poll, R.id.pager1, R.id.indicator1, R.id.info2, Footbal_Fragment.class),
    NBA("nba", R.id.nba, R.id.recyclerview_nba, R.id.statAttack_nba, R.id.newstips_nba, R.id.poll_nba, R.id.pager_nba, R.id.indicator_nba, R.id.info_nba, Nba_Fragment.class),
    KABADDI("kabbadi", R.id.kabaddi, R.id.recycle, R.id.statAtt, R.id.newst, R.id.pol, R.id.page, R.id.indicat, R.id.info_kabdi, Kabbadi_Fragment.class);

    /** The sport as the screen sends it, lower-cased as the test server writes it. */
    public final String sent;
    public final int control, list, statAttack, newsTips, poll, pager, indicator, info;
    public final Class<? extends Fragment> screen;

    /** Shows this sport's screen through its control, as a user does, and waits for its sneak peek. */
    public void open(MainActivity main) {
        main.findViewById(control).performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        TestServer.await(() -> ((RecyclerView) TestServer.view(main, list)).getChildCount() > 0);
    }

    Sport(String sent, int control, int list, int statAttack, int newsTips, int poll, int pager, int indicator, int info, Class<? extends Fragment> screen) {
        this.sent = sent;
        this.control = control;
        this.list = list;
        this.statAttack = statAttack;
        this.newsTips = newsTips;
        this.poll = poll;
        this.pager = pager;
        this.indicator = indicator;
        this.info = info;
        this.screen = screen;
    }
}
