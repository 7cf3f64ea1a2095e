/*
 * Checks each sport screen's slider against a canned two-slide answer: the pager gets two pages,
 * the first banner text and a two-dot indicator. Other tests push the static page counter past the
 * slide count, answer slides with no body, and count Timer threads to check that leaving a screen
 * stops its swipes.
 */
package com.telnono.top_dog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import java.lang.reflect.Field;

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
        // Two slides whose banner text carries {sport}; the first page must read sport.sent
        // followed by " final".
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
            // Two slides give two adapter pages and, below, two indicator dots.
            assertEquals(2, pager.getAdapter().getCount());
            TextView banner = pager.getChildAt(0).findViewById(R.id.slider_text);
            assertEquals(sport.sent + " final", banner.getText().toString());
            CircleIndicator indicator = TestServer.view(main, sport.indicator);
            assertEquals(2, indicator.getChildCount());
        }
    }

    /** The shared page counter of that sport's screen (a static field). */
    static Field page(Sport sport) throws Exception {
        // getDeclaredField finds only a field declared on the screen class itself; setAccessible
        // lets the test read and write it even if private.
        Field page = sport.screen.getDeclaredField("currentPage");
        page.setAccessible(true);
        return page;
    }

    @Test
    public void aPageCounterPastTheSlidesWrapsAtTheNextSwipe() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        for (Sport sport : Sport.values()) {
            // As left by an earlier screen with more slides, or by swipes before the slides came.
            page(sport).setInt(null, 5);
            sport.open(main);
            // Idles three seconds of timer swipes; with two slides the counter must have wrapped
            // below 5.
            TestServer.idle(3000);
            assertTrue(page(sport).getInt(null) < 5);
        }
    }

    @Test
    public void aSliderAnswerWithNoBodyLeavesTheSwipesRunning() {
        // A null answer body; each screen must survive its timer swipes with no slides to show.
        server.answer("getgamesilder", null);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        for (Sport sport : Sport.values()) {
            sport.open(main);
            TestServer.idle(3000);
            assertTrue(TestServer.shown(main, sport.screen));
        }
    }

    /**
     * Counts live threads whose names follow java.util.Timer's default Timer-N pattern.
     */
    static int timers() {
        int timers = 0;
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            timers += thread.getName().startsWith("Timer-") ? 1 : 0;
        }
        return timers;
    }

    @Test
    public void aScreenLeftStopsItsSwipes() {
        int before = timers();
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        for (Sport sport : Sport.values()) {
            // Opening all four screens in turn replaces three of them.
            sport.open(main);
        }
        // Exactly one more timer than before: the screen left on top keeps its own, and each
        // replaced screen must have cancelled its timer.
        TestServer.await(() -> timers() == before + 1);
    }
}
