/*
 * Switches the main container between four sport screens. Each sport control builds a fresh
 * fragment and hands it to showSport, which first empties the back stack and then replaces
 * whatever the container holds, so screens opened on top of a sport are discarded rather than
 * stacked.
 */
package com.telnono.top_dog;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.telnono.top_dog.Fragments.Cricket_Fragment;
import com.telnono.top_dog.Fragments.Footbal_Fragment;
import com.telnono.top_dog.Fragments.Kabbadi_Fragment;
import com.telnono.top_dog.Fragments.Nba_Fragment;

/**
 * Holds one sport screen at a time under a row of four sport controls; opens on Cricket.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Only on a fresh start; after recreation the fragment manager restores the previous
        // screen itself, and adding Cricket again would replace it.
        if (savedInstanceState == null) {
            showSport(new Cricket_Fragment());
        }
        findViewById(R.id.cricket).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSport(new Cricket_Fragment());
            }
        });
        findViewById(R.id.football).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSport(new Footbal_Fragment());
            }
        });
        findViewById(R.id.nba).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSport(new Nba_Fragment());
            }
        });
        findViewById(R.id.kabaddi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSport(new Kabbadi_Fragment());
            }
        });
    }

    void showSport(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        // Popping inclusively with a null name empties the whole back stack, so screens opened
        // over the previous sport cannot reappear on back.
        fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // The replace is not added to the back stack, so back never returns to the previous sport.
        fm.beginTransaction().replace(R.id.main_container, fragment).commit();
    }
}
