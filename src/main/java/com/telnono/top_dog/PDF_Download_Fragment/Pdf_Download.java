/*
 * Reads the chosen match from the "gamesAttack" preferences, shows its teams and date at once,
 * then asks the API for that match's PDFs by id and fills the list when the answer arrives.
 * Missing keys show as empty text and send an empty id; a failed or bodiless answer leaves the
 * list empty.
 */
package com.telnono.top_dog.PDF_Download_Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telnono.top_dog.App_utills.APIService;
import com.telnono.top_dog.App_utills.ApiUtils;
import com.telnono.top_dog.App_utills.App_config;
import com.telnono.top_dog.Model.PdfDownloadModel;
import com.telnono.top_dog.Pdf_Adapter.PdfDownloadListAdapter;
import com.telnono.top_dog.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the PDFs of the stat-attack row that StartAttackClicklistner stored under "gamesAttack".
 */
public class Pdf_Download extends Fragment {
    RecyclerView recyclerView;
    TextView team1, team2, date;
    private APIService mAPIService;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pdf_download, container, false);
        recyclerView = view.findViewById(R.id.pdf_recycler);
        team1 = view.findViewById(R.id.team1_pdfdownload);
        team2 = view.findViewById(R.id.team2_pdfdownload);
        date = view.findViewById(R.id.date_pdfdownload);

        // The keys team1, team2, date and id must have been written before this screen opens; each
        // missing one falls back to an empty string.
        SharedPreferences game = getActivity().getSharedPreferences("gamesAttack", Context.MODE_PRIVATE);
        team1.setText(game.getString("team1", ""));
        team2.setText(game.getString("team2", ""));
        date.setText(game.getString("date", ""));

        mAPIService = ApiUtils.getAPIService();
        // enqueue returns at once and the callback arrives later; onResponse touches views, so it
        // relies on being delivered on the main thread.
        mAPIService.PdfDownload(App_config.PdfAction, game.getString("id", "")).enqueue(new Callback<List<PdfDownloadModel>>() {
            @Override
            public void onResponse(Call<List<PdfDownloadModel>> call, Response<List<PdfDownloadModel>> response) {
                // Retrofit gives a null body for error status codes as well as an empty answer; in
                // both cases no adapter is set and the list stays blank.
                if (response.body() != null) {
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    // The cast needs the converter to have built an ArrayList, which Gson does
                    // when deserialising a List type.
                    recyclerView.setAdapter(new PdfDownloadListAdapter(getActivity(), (ArrayList<PdfDownloadModel>) response.body()));
                }
            }

            // On failure the header fields stay filled from preferences and the list stays empty.
            @Override
            public void onFailure(Call<List<PdfDownloadModel>> call, Throwable t) {
            }
        });
        return view;
    }
}
