/*
 * Robolectric tests against a local TestServer started before and stopped after each test. One
 * walks every sport screen, opens its info control and checks that the invite control launches a
 * chooser wrapping a plain send intent with the app id; the other stops the server, removes the
 * active network and checks that Cricket shows NetConation while Football shows a toast.
 */
package com.telnono.top_dog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.telnono.top_dog.Invite_Friends.Invite_Friends;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InviteAndOfflineTest {
    TestServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void eachSportsInfoControlInvitesFriendsThroughTheShareChooser() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        for (Sport sport : Sport.values()) {
            sport.open(main);
            TestServer.view(main, sport.info).performClick();
            // The click only schedules a fragment transaction; running pending ones puts
            // Invite_Friends on screen before the assertion.
            main.getSupportFragmentManager().executePendingTransactions();
            assertTrue(TestServer.shown(main, Invite_Friends.class));

            TestServer.view(main, R.id.invite).performClick();
            // Robolectric records started activities instead of launching them, so the chooser
            // intent is read back from the shadow.
            Intent chooser = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("com.telnono.top_dog"));
            // Backs out of the invite screen before the next sport is opened.
            main.onBackPressed();
        }
    }

    @Test
    public void withNoNetworkCricketShowsNetConationAndFootballToasts() throws Exception {
        server.stop();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how ConnectivityManager reports that no connection exists.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        TestServer.await(() -> TestServer.shown(main, NetConation.class));

        main.findViewById(R.id.football).performClick();
        TestServer.await(() -> "No internet connected".equals(ShadowToast.getTextOfLatestToast()));
    }
}
