package com.telnono.top_dog;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import me.relex.circleindicator.CircleIndicator;

@RunWith(RobolectricTestRunner.class)
public class SliderTest {
    TestServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start().answer("getgamesilder",
                "[{\"image\":\"one.png\",\"bannerText\":\"{sport} final\"},{\"image\":\"two.png\",\"bannerText\":\"{sport} semi\"}]");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void eachSportsSlidesBecomeItsPagerPagesWithTheirBannerText() {
        final MainActivity main = Robolectric.setupActivity(MainActivity.class);
        for (final Sport sport : Sport.values()) {
            main.findViewById(sport.control).performClick();
            final ViewPager pager = TestServer.await(new Callable<ViewPager>() {
                @Override
                public ViewPager call() {
                    ViewPager pager = TestServer.view(main, sport.pager);
                    return pager != null && pager.getAdapter() != null ? pager : null;
                }
            });
            assertEquals(2, pager.getAdapter().getCount());
            TextView banner = pager.getChildAt(0).findViewById(R.id.slider_text);
            assertEquals(sport.sent + " final", banner.getText().toString());
            CircleIndicator indicator = TestServer.view(main, sport.indicator);
            assertEquals(2, indicator.getChildCount());
        }
    }
}
