/*
 * Robolectric tests of each sport screen's sneak peek and news tips lists against TestServer. A
 * row click must open the match preview or the news article, showing the values the server
 * answered. Answers or failures that arrive after the user has moved on must leave the shown
 * screen as it is. Each test loops over the four Sport values, opening the sport through its
 * control and pressing back after each detail screen so the next sport starts from its lists.
 */
package com.telnono.top_dog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telnono.top_dog.News_Fragment.News_footbol;
import com.telnono.top_dog.Team_detail.Team_detail_footbol;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SneakPeekNewsTest {
    TestServer server;
    MainActivity main;

    @Before
    public void setUp() throws Exception {
        // The server answers before MainActivity is set up, so the first screen's requests find
        // these answers; getplaydetail and getgamesilder keep TestServer's own defaults.
        server = TestServer.start()
                .answer("matchpreviews", "[{\"injured\":\"No injuries\",\"pitchReport\":\"Dry pitch\",\"squads\":\"Full squads\","
                        + "\"fantasyTips\":\"Pick the captain\",\"matchDetails\":\"Day match\",\"precited\":\"Lions win\","
                        + "\"team1_image\":\"l.png\",\"team2_image\":\"t.png\",\"team1\":[\"Ann\",\"Bob\"],\"team2\":[\"Cid\"]}]")
                .answer("matchnews", "[{\"id\":\"5\",\"title\":\"{sport} <b>headline</b>\",\"image\":\"http://{server}/n.png\"}]")
                .answer("singlenews", "[{\"id\":\"5\",\"title\":\"Big win\",\"date\":\"19 Dec\","
                        + "\"description\":\"The <i>whole</i> story\",\"image\":\"http://{server}/n.png\"}]");
        main = Robolectric.setupActivity(MainActivity.class);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /**
     * Waits until the topmost visible list with that id has a row and returns its first; a
     * missing, hidden or empty list keeps the wait going, up to await's 10 s.
     */
    View firstRow(final int list) {
        return TestServer.await(() -> {
            RecyclerView recycler = TestServer.view(main, list);
            return recycler != null && recycler.getChildCount() > 0 ? recycler.getChildAt(0) : null;
        });
    }

    @Test
    public void aSneakPeekRowOpensTheMatchWithItsPreviewAndSquads() {
        for (Sport sport : Sport.values()) {
            sport.open(main);
            firstRow(sport.list).performClick();
            TestServer.await(() -> TestServer.shown(main, Team_detail_footbol.class));
            // The preview request carries id 7, taken from the getplaydetail row just clicked.
            assertEquals("7", server.posted("matchpreviews").get("match_id"));
            // Looked up with findViewById, not TestServer.view, because this second squad list
            // starts GONE and TestServer.view skips any view that is not VISIBLE.
            RecyclerView squad2 = TestServer.await(() -> {
                RecyclerView squad = main.findViewById(R.id.recycler_teamdetail1);
                return squad.getAdapter() != null ? squad : null;
            });
            assertEquals(View.GONE, squad2.getVisibility());
            TestServer.view(main, R.id.all_show).performClick();

            // TestServer replaces {sport} with the lower-cased sport the request named, so for
            // cricket "{sport} Lions" reads "cricket Lions".
            assertEquals(sport.sent + " Lions", TestServer.text(main, R.id.team_name1));
            assertEquals(sport.sent + " Tigers", TestServer.text(main, R.id.team_name2));
            assertEquals("20 Dec", TestServer.text(main, R.id.date));
            assertEquals("Preview", TestServer.text(main, R.id.view_details));
            assertEquals("No injuries", TestServer.text(main, R.id.oneofthe));
            assertEquals("Dry pitch", TestServer.text(main, R.id.pwtext));
            assertEquals("Full squads", TestServer.text(main, R.id.delhi));
            assertEquals("Pick the captain", TestServer.text(main, R.id.oneof));
            assertEquals("Day match", TestServer.text(main, R.id.news));
            assertEquals("Lions win", TestServer.text(main, R.id.friends));
            // Two rows, one for each name in the preview's team1 array (Ann and Bob).
            assertEquals(2, ((RecyclerView) TestServer.view(main, R.id.recycler_teamdetail)).getAdapter().getItemCount());
            // The all_show click above is what takes the second squad list from GONE to VISIBLE.
            assertEquals(View.VISIBLE, squad2.getVisibility());
            // Returns to the sport screen so the next sport's open starts from its lists.
            main.onBackPressed();
        }
    }

    @Test
    public void aNewsTipsRowOpensItsArticle() {
        for (Sport sport : Sport.values()) {
            sport.open(main);
            TestServer.view(main, sport.newsTips).performClick();
            // Retries until the list's first row is a CardView, the row the test expects from the
            // news list.
            View row = TestServer.await(() -> {
                View first = firstRow(sport.list);
                return first instanceof CardView ? first : null;
            });
            // The title is the second child of the card's first child; its HTML tags are dropped
            // from the shown text, so "cricket <b>headline</b>" reads "cricket headline".
            TextView title = (TextView) ((ViewGroup) ((ViewGroup) row).getChildAt(0)).getChildAt(1);
            assertEquals(sport.sent + " headline", title.getText().toString());
            row.performClick();
            TestServer.await(() -> TestServer.shown(main, News_footbol.class));
            // The article request carries id 5 of the clicked news row.
            assertEquals("5", server.posted("singlenews").get("id"));
            // The fragment can be shown before its article texts are set, so the title is awaited
            // before the other texts are read.
            TestServer.await(() -> TestServer.text(main, R.id.newsTitle).equals("Big win"));
            assertEquals("19 Dec", TestServer.text(main, R.id.newsTimeDate));
            assertEquals("The whole story", TestServer.text(main, R.id.newsDes));
            main.onBackPressed();
        }
    }

    @Test
    public void rowsWithNoPicturesStillOpenTheirMatchAndArticle() {
        // Rows without team1Icon, team2Icon or image: opening a match or an article must not
        // depend on them.
        server.answer("getplaydetail", "[{\"id\":\"7\",\"team1\":\"{sport} Lions\",\"team2\":\"{sport} Tigers\",\"date\":\"20 Dec\"}]")
                .answer("matchnews", "[{\"id\":\"5\",\"title\":\"{sport} <b>headline</b>\"}]");
        for (Sport sport : Sport.values()) {
            sport.open(main);
            firstRow(sport.list).performClick();
            TestServer.await(() -> TestServer.shown(main, Team_detail_footbol.class));
            main.onBackPressed();
            TestServer.view(main, sport.newsTips).performClick();
            TestServer.await(() -> {
                View first = firstRow(sport.list);
                return first instanceof CardView ? first : null;
            }).performClick();
            TestServer.await(() -> TestServer.shown(main, News_footbol.class));
            main.onBackPressed();
        }
    }

    @Test
    public void aTabsAnswerAfterAnotherTabWasChosenIsDropped() {
        for (Sport sport : Sport.values()) {
            sport.open(main);
            // Every getplaydetail answer from the next request on comes 500 ms late with the same
            // JSON, so one asked for by the poll click lands after news tips was chosen.
            server.late("getplaydetail", server.count("getplaydetail") + 1, server.answers.get("getplaydetail"));
            TestServer.view(main, sport.poll).performClick();
            TestServer.view(main, sport.newsTips).performClick();
            // 1000 ms covers the 500 ms delay; the list must still hold the adapter whose class
            // name ends in _News.
            TestServer.idle(1000);
            RecyclerView list = TestServer.view(main, sport.list);
            assertTrue(list.getAdapter().getClass().getSimpleName().endsWith("_News"));
        }
    }

    @Test
    public void requestsFailingAfterTheUserLeftChangeNothing() {
        // The first matchpreviews and singlenews requests get their connection closed after 500
        // ms, when the user has already gone back.
        server.late("matchpreviews", 1, null).late("singlenews", 1, null);
        // No open here: this relies on MainActivity starting on the cricket screen.
        firstRow(Sport.CRICKET.list).performClick();
        TestServer.await(() -> TestServer.shown(main, Team_detail_footbol.class));
        main.onBackPressed();
        TestServer.view(main, Sport.CRICKET.newsTips).performClick();
        TestServer.await(() -> {
            View first = firstRow(Sport.CRICKET.list);
            return first instanceof CardView ? first : null;
        }).performClick();
        TestServer.await(() -> TestServer.shown(main, News_footbol.class));
        main.onBackPressed();
        // 1500 ms lets both failures arrive; the cricket screen must still be shown.
        TestServer.idle(1500);
        assertTrue(TestServer.shown(main, Sport.CRICKET.screen));
        for (Sport sport : Sport.values()) {
            sport.open(main);
            // The next matchnews request fails late, after the user has already moved to the next
            // sport.
            server.late("matchnews", server.count("matchnews") + 1, null);
            TestServer.view(main, sport.newsTips).performClick();
            // Wraps round: KABADDI has ordinal 3, so (3 + 1) % 4 = 0 gives CRICKET.
            Sport next = Sport.values()[(sport.ordinal() + 1) % 4];
            main.findViewById(next.control).performClick();
            TestServer.idle(1500);
            assertTrue(TestServer.shown(main, next.screen));
        }
    }
}
