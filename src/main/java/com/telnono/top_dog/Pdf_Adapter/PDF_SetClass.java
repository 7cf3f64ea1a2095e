/*
 * Reads the address stored under "pdfUrl" in the private "MY_PREFS_PDF" preferences and loads it
 * into a WebView zoomed out to fit the page width. The address is read each time the fragment
 * builds its view, so a newly stored value appears only after the view is created again.
 */
package com.telnono.top_dog.Pdf_Adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.telnono.top_dog.R;

public class PDF_SetClass extends Fragment {
     WebView pdfsetdata;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=LayoutInflater.from(container.getContext()).inflate(R.layout.pdf_selclass,container,false);
        pdfsetdata=view.findViewById(R.id.pdfsetdata);

        // When nothing is stored under "pdfUrl", the default empty string is what gets passed to
        // loadUrl.
        SharedPreferences sharedPreferences=getActivity().getSharedPreferences("MY_PREFS_PDF", Context.MODE_PRIVATE);
                String data=sharedPreferences.getString("pdfUrl","");
        Log.d("DATAAA","DATAAA="+data);

                 pdfsetdata.loadUrl(data);
                 pdfsetdata.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
          // Scale 1 asks for the smallest zoom; with overview mode and a wide viewport, the page
          // is laid out at full width and shrunk to fit the screen.
          pdfsetdata.setInitialScale(1);
           pdfsetdata.getSettings().setLoadWithOverviewMode(true);
          pdfsetdata.getSettings().setUseWideViewPort(true);



        return view;
    }
}
