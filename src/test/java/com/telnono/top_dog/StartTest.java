/*
 * Robolectric tests of the start. The splash's video ending must lead to MainActivity on the
 * cricket screen with its sneak peek filled. The device token the splash stores under "tokenKey"
 * in the "token" preferences must be posted to the devicetoken action, but nothing is sent when a
 * token is already stored.
 */
package com.telnono.top_dog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.widget.VideoView;

import com.telnono.top_dog.Fragments.Cricket_Fragment;
import com.telnono.top_dog.Splash.Splash;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    TestServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start()
                .answer("devicetoken", "[]");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void splashOpensCricketWithItsSneakPeekAndRegistersTheStoredToken() {
        Splash splash = Robolectric.setupActivity(Splash.class);
        VideoView video = splash.findViewById(R.id.videoview);
        // Runs the video's completion listener directly instead of waiting for playback to end.
        shadowOf(video).getOnCompletionListener().onCompletion(null);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Built from the very intent the splash started, so any extras it carries reach
        // MainActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        assertTrue(shown instanceof Cricket_Fragment);

        RecyclerView list = main.findViewById(R.id.recyclerview1);
        TextView team1 = TestServer.await(() ->
                list.getChildCount() > 0 ? (TextView) list.getChildAt(0).findViewById(R.id.teamname_cri1) : null);
        // Comes from TestServer's default getplaydetail answer, with {sport} replaced by
        // "cricket".
        assertEquals("cricket Lions", team1.getText().toString());

        String stored = splash.getSharedPreferences("token", 0).getString("tokenKey", "");
        assertTrue(stored.length() > 0);
        // The token posted to the server is the same one the splash stored.
        assertEquals(stored, server.posted("devicetoken").get("devicetoken"));
    }

    @Test
    public void aStoredTokenIsKeptAndNotRegisteredAgain() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("token", 0).edit().putString("tokenKey", "kept").commit();
        Splash splash = Robolectric.setupActivity(Splash.class);
        // A real half-second wait; in that time no request of any kind may reach the server.
        Thread.sleep(500);
        assertEquals("kept", splash.getSharedPreferences("token", 0).getString("tokenKey", ""));
        assertTrue(server.posts.isEmpty());
    }
}
