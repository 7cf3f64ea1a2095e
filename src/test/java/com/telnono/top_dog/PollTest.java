/*
 * Drives the vote flow on every sport screen against a TestServer with canned JSON:
 * "firstplayersvotes" and "userplayersvotes" return the same player lists, and the
 * userplayersvotes message picks the branch. openPollRow opens a sport's poll list, clicks its
 * first row and checks the match id and stored user token were posted. The tests cover voting
 * after choosing a player, a match already voted on, rows lacking icons, and a late counts answer
 * after leaving.
 */
package com.telnono.top_dog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.telnono.top_dog.Fragments.BlankFragment;
import com.telnono.top_dog.Total_Vote_Fragment.Poll_vote_Total;
import com.telnono.top_dog.Vote_Fragment.Poll_Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PollTest {
    /**
     * Shared answer tail: first-team player Ann with 3 votes, second-team player Cid with 4, and a
     * third list whose vote 7 is shown as the total; callers prefix the opening brace and a
     * message field.
     */
    static final String PLAYERS = "\"first\":[{\"id\":\"1\",\"players_name\":\"Ann\",\"vote\":\"3\",\"teamname\":\"Lions\"}],"
            + "\"second\":[{\"id\":\"2\",\"players_name\":\"Cid\",\"vote\":\"4\",\"teamname\":\"Tigers\"}],\"third\":[{\"vote\":\"7\"}]}";
    TestServer server;
    MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start()
                .answer("firstplayersvotes", "{\"message\":\"Thanks\"," + PLAYERS);
        main = Robolectric.setupActivity(MainActivity.class);
        // Stores the token that poll requests must send; openPollRow checks it reaches the server
        // as user_token tok-2.
        main.getSharedPreferences("token", 0).edit().putString("tokenKey", "tok-2").commit();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    void openPollRow(Sport sport) {
        sport.open(main);
        TestServer.view(main, sport.poll).performClick();
        TestServer.await(() -> {
            RecyclerView list = TestServer.view(main, sport.list);
            // Waits until the list holds a poll adapter, recognised by a class name starting with
            // Pollvote, with at least one row, then clicks that first row; await returns the first
            // non-null value.
            boolean polls = list.getAdapter() != null && list.getAdapter().getClass().getSimpleName().startsWith("Pollvote");
            return polls && list.getChildCount() > 0 ? list.getChildAt(0) : null;
        }).performClick();
        // The clicked row must be match 7, the same id the last test's getplaydetail answer uses.
        assertEquals("7", server.posted("userplayersvotes").get("match_id"));
        assertEquals("tok-2", server.posted("userplayersvotes").get("user_token"));
    }

    @Test
    public void aVoteForTheChosenPlayerShowsTheCounts() {
        // "You don't vote" leads to the player list, where a vote can still be cast.
        server.answer("userplayersvotes", "{\"message\":\"You don't vote\"," + PLAYERS);
        for (Sport sport : Sport.values()) {
            openPollRow(sport);
            RecyclerView players = TestServer.await(() -> {
                RecyclerView list = TestServer.view(main, R.id.team1recycler);
                // Two rows are expected, one for each team list in the answer.
                return list != null && list.getChildCount() == 2 ? list : null;
            });
            assertEquals("Ann", ((TextView) players.getChildAt(0)).getText().toString());

            // With no player chosen, Vote must only toast and stay on Poll_Fragment.
            TestServer.view(main, R.id.vote).performClick();
            main.getSupportFragmentManager().executePendingTransactions();
            assertEquals("select player any one player", ShadowToast.getTextOfLatestToast());
            assertTrue(TestServer.shown(main, Poll_Fragment.class) && !TestServer.shown(main, Poll_vote_Total.class));

            // Clicking row 1 chooses Cid, whose name the vote request then posts under
            // plyers_name.
            players.getChildAt(1).performClick();
            TestServer.view(main, R.id.vote).performClick();
            TestServer.await(() -> TestServer.shown(main, Poll_vote_Total.class));
            assertEquals("Cid", server.posted("firstplayersvotes").get("plyers_name"));
            // The total comes from the third list's vote, 7; this screen shows a space after the
            // colon.
            TestServer.await(() -> TestServer.text(main, R.id.totalvote).equals("People Voted: 7"));
            RecyclerView team2 = TestServer.view(main, R.id.rec1);
            // per1 of the second team's first row shows Cid's vote, 4.
            assertEquals("4", ((TextView) team2.getChildAt(0).findViewById(R.id.per1)).getText().toString());
            TestServer.view(main, R.id.backbutton).performClick();
        }
    }

    @Test
    public void aMatchAlreadyVotedOnShowsItsCounts() {
        // "You vote" skips choosing a player and goes straight to the counts on BlankFragment.
        server.answer("userplayersvotes", "{\"message\":\"You vote\"," + PLAYERS);
        for (Sport sport : Sport.values()) {
            openPollRow(sport);
            TestServer.await(() -> TestServer.shown(main, BlankFragment.class));
            // Here the label has no space after the colon, unlike the Poll_vote_Total screen.
            TestServer.await(() -> TestServer.text(main, R.id.totalvote).equals("People Voted:7"));
            RecyclerView team1 = TestServer.view(main, R.id.rec);
            assertEquals("Ann", ((TextView) team1.getChildAt(0).findViewById(R.id.ed1)).getText().toString());
            main.onBackPressed();
        }
    }

    @Test
    public void aPollRowWithNoIconsStillOpensItsCounts() {
        // Match 7 without team1Icon or team2Icon fields; its row must still open and reach the
        // counts.
        server.answer("getplaydetail", "[{\"id\":\"7\",\"team1\":\"{sport} Lions\",\"team2\":\"{sport} Tigers\",\"date\":\"20 Dec\"}]")
                .answer("userplayersvotes", "{\"message\":\"You vote\"," + PLAYERS);
        for (Sport sport : Sport.values()) {
            openPollRow(sport);
            TestServer.await(() -> TestServer.shown(main, BlankFragment.class));
            main.onBackPressed();
        }
    }

    @Test
    public void countsFailingAfterTheUserLeftChangeNothing() {
        server.answer("userplayersvotes", "{\"message\":\"You vote\"," + PLAYERS)
                .late("userplayersvotes", server.count("userplayersvotes") + 2, null);
        openPollRow(Sport.CRICKET);
        TestServer.await(() -> TestServer.shown(main, BlankFragment.class));
        main.onBackPressed();
        // Idles 1.5 seconds so the late reply is delivered; the Cricket screen must still be the
        // one shown.
        TestServer.idle(1500);
        assertTrue(TestServer.shown(main, Sport.CRICKET.screen));
    }
}
