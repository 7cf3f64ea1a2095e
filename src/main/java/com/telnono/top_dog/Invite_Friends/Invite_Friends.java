/*
 * Inflates the invite layout and wires its invite control to send a plain-text share whose message
 * embeds this app's package name, offered through the system chooser.
 */
package com.telnono.top_dog.Invite_Friends;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnono.top_dog.R;

/**
 * Invites friends: its control shares an invitation to the app through the share chooser.
 */
public class Invite_Friends extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.invite_friends, container, false);
        view.findViewById(R.id.invite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // The package name fills the format argument of invite_text, which is how the
                // shared text comes to contain the app id.
                intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.invite_text, getActivity().getPackageName()));
                // createChooser wraps the send intent as EXTRA_INTENT of an ACTION_CHOOSER intent,
                // so the user picks the sharing app each time.
                startActivity(Intent.createChooser(intent, getString(R.string.invite_friends)));
            }
        });
        return view;
    }
}
