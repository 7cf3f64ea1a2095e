/*
 * Launch screen that plays a bundled intro video and opens MainActivity when playback ends. Before
 * playback it checks for a stored device token. On first run it generates a random UUID, saves it
 * and sends it to the server's "devicetoken" endpoint.
 */
package com.telnono.top_dog.Splash;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.VideoView;

import com.telnono.top_dog.App_utills.APIService;
import com.telnono.top_dog.App_utills.ApiUtils;
import com.telnono.top_dog.App_utills.App_config;
import com.telnono.top_dog.MainActivity;
import com.telnono.top_dog.Model.DeviceTokenModel;
import com.telnono.top_dog.R;

import java.util.List;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Splash extends AppCompatActivity {
    VideoView videoView;
    SharedPreferences sharedPreferences;
    private APIService mAPIService;
    String Token;
    List<DeviceTokenModel> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // This install's token: made and registered once, then kept.
        sharedPreferences = getSharedPreferences(App_config.tokenPref, MODE_PRIVATE);
        Token = sharedPreferences.getString(App_config.TokenKey, "");
        // An empty value means no token has been saved yet, so registration runs only on that
        // first launch.
        if (Token.length() == 0) {
            Token = UUID.randomUUID().toString();
            // commit writes synchronously, so the token is already persisted before the
            // registration request is queued.
            sharedPreferences.edit().putString(App_config.TokenKey, Token).commit();
            mAPIService = ApiUtils.getAPIService();
            mAPIService.getDeviceToken("devicetoken", Token).enqueue(new Callback<List<DeviceTokenModel>>() {
                @Override
                public void onResponse(Call<List<DeviceTokenModel>> call, Response<List<DeviceTokenModel>> response) {
                    // The reply is kept in a field and not used elsewhere in this class.
                    list = response.body();
                }

                @Override
                public void onFailure(Call<List<DeviceTokenModel>> call, Throwable t) {
                }
            });
        }

        videoView=findViewById(R.id.videoview);
        // Addresses the raw intro clip packaged in the app through an android.resource URI.
        Uri video=Uri.parse("android.resource://"+getPackageName()+"/"+R.raw.slidingintro);

        videoView.setVideoURI(video);

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {

                // Playback starts only once the player is prepared, since starting earlier would
                // have no loaded media.
                videoView.start();
            }
        });

        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

                startNextActivity();

            }
        });
    }

    private void startNextActivity() {
        // Skips launching if the activity is already finishing, for example after the user left
        // during the video.
        if((Splash.this.isFinishing()))
            return;
        startActivity(new Intent(this,MainActivity.class));
        // Finishing removes the splash from the back stack, so Back from MainActivity does not
        // return to it.
        finish();


    }


}
