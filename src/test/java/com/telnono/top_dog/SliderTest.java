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
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        for (Sport sport : Sport.values()) {
            sport.open(main);
            ViewPager pager = TestServer.await(() -> {
                ViewPager shown = TestServer.view(main, sport.pager);
                return shown != null && shown.getAdapter() != null ? shown : null;
            });
            assertEquals(2, pager.getAdapter().getCount());
            TextView banner = pager.getChildAt(0).findViewById(R.id.slider_text);
            assertEquals(sport.sent + " final", banner.getText().toString());
            CircleIndicator indicator = TestServer.view(main, sport.indicator);
            assertEquals(2, indicator.getChildCount());
        }
    }
}
