/*
 * Builds one Retrofit instance lazily on the first request, with Gson conversion and callbacks
 * delivered on the Android main thread, and returns that same stored instance on every later call.
 */
package com.telnono.top_dog.App_utills;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    private static Retrofit retrofit = null;

    /**
     * The base URL matters only on the first call; later calls return the stored instance whatever
     * URL they pass.
     */
    public static Retrofit getClient(String baseUrl) {
        if (retrofit == null) {
            // Callbacks run on the main thread, as Retrofit does on a device.
            final Handler handler = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Executor() {
                        @Override
                        public void execute(Runnable command) {
                            // Posting queues the callback on the main looper, so response handlers
                            // can update views directly.
                            handler.post(command);
                        }
                    })
                    .build();
        }
        return retrofit;
    }
}
