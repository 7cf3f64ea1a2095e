package com.telnono.top_dog;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

/**
 * The web service and the PDF converter for the tests: answers each action (or converter path)
 * with the JSON a test gave, "{sport}" replaced by the sport the request names and "{server}" by
 * its address (images are fetched from it); keeps every
 * form post. Its address is set once per JVM, before App_config reads it.
 */
public class TestServer extends Dispatcher {
    final MockWebServer server = new MockWebServer();
    final Map<String, String> answers = new HashMap<>();
    final Map<String, Integer> lateFrom = new HashMap<>();
    final Map<String, String> lateAnswers = new HashMap<>();
    public final List<Map<String, String>> posts = new ArrayList<>();

    TestServer() {
        // Every sport screen asks for its slides (which its timer reads) and its sneak peek.
        answers.put("getgamesilder", "[]");
        answers.put("getplaydetail", "[{\"id\":\"7\",\"team1\":\"{sport} Lions\",\"team2\":\"{sport} Tigers\","
                + "\"date\":\"20 Dec\",\"team1Icon\":\"http://{server}/a.png\",\"team2Icon\":\"http://{server}/b.png\",\"view\":\"Preview\"}]");
    }

    public static TestServer start() throws IOException {
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
        String address = System.getProperty("top_dog.server");
        if (address == null) {
            try (ServerSocket socket = new ServerSocket(0)) {
                address = "127.0.0.1:" + socket.getLocalPort();
            }
            System.setProperty("top_dog.server", address);
            System.setProperty("top_dog.pdf_server", address);
            System.setProperty("top_dog.pdf_pages", address);
        }
        TestServer testServer = new TestServer();
        testServer.server.setDispatcher(testServer);
        testServer.server.start(InetAddress.getByName("127.0.0.1"), Integer.parseInt(address.split(":")[1]));
        return testServer;
    }

    public TestServer answer(String action, String json) {
        answers.put(action, json);
        return this;
    }

    /** From the post of that action numbered from (1 the first) on: the answer 500 ms late, or the connection closed then where json is null. */
    public TestServer late(String action, int from, String json) {
        lateFrom.put(action, from);
        lateAnswers.put(action, json);
        return this;
    }

    /** How many posts of that action have come. */
    public int count(String action) {
        synchronized (posts) {
            int count = 0;
            for (Map<String, String> post : posts) {
                count += action.equals(post.get("action")) ? 1 : 0;
            }
            return count;
        }
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        Map<String, String> form = new HashMap<>();
        form.put("request_path", request.getPath());
        for (String pair : request.getBody().readUtf8().split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                form.put(URLDecoder.decode(kv[0]).trim(), URLDecoder.decode(kv[1]));
            }
        }
        synchronized (posts) {
            posts.add(form);
        }
        String action = form.containsKey("action") ? form.get("action") : request.getPath();
        String body = answers.get(action);
        if (lateFrom.containsKey(action) && count(action) >= lateFrom.get(action)) {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            body = lateAnswers.get(action);
            if (body == null) {
                return new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST);
            }
        }
        if (body == null) {
            return new MockResponse().setResponseCode(404);
        }
        String sport = "";
        for (String key : new String[]{"game_type", "games", "games_type"}) {
            if (form.containsKey(key)) {
                sport = form.get(key).toLowerCase();
            }
        }
        return new MockResponse().setBody(body.replace("{sport}", sport).replace("{server}", System.getProperty("top_dog.server")));
    }

    /** The last post of that action (or converter path), once it has come. */
    public Map<String, String> posted(final String action) {
        return await(new Callable<Map<String, String>>() {
            @Override
            public Map<String, String> call() {
                synchronized (posts) {
                    for (int i = posts.size() - 1; i >= 0; i--) {
                        if (action.equals(posts.get(i).get("action")) || action.equals(posts.get(i).get("request_path"))) {
                            return posts.get(i);
                        }
                    }
                }
                return null;
            }
        });
    }

    /** Runs the main looper until the value is there (not null, not false), for 10 s at most. */
    public static <T> T await(Callable<T> value) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                T result = value.call();
                if (result != null && !Boolean.FALSE.equals(result)) {
                    return result;
                }
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("timed out");
        return null;
    }

    /** Runs the main looper for that long. */
    public static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        await(() -> System.currentTimeMillis() >= end);
    }

    /** Whether a fragment of that type is resumed with its view on the screen. */
    public static boolean shown(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isResumed() && fragment.getView().isAttachedToWindow()) {
                return true;
            }
        }
        return false;
    }

    /** The text of the topmost shown TextView with that id. */
    public static String text(Activity activity, int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    /** The topmost shown view with that id: the last one drawn. */
    @SuppressWarnings("unchecked")
    public static <V extends View> V view(Activity activity, int id) {
        return (V) last(activity.getWindow().getDecorView(), id);
    }

    static View last(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        View found = view.getId() == id ? view : null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = last(((ViewGroup) view).getChildAt(i), id);
                found = child != null ? child : found;
            }
        }
        return found;
    }
}
