/*
 * Shows a match preview screen as a support-library Fragment. onCreateView inflates the layout,
 * loads a banner ad, sets the background from a stored sport key and fills the header from the
 * "game" preferences, then calls apiMethod with the stored match id. apiMethod sends an
 * asynchronous request. Its response writes six HTML text sections, two team images and two team
 * name lists into views that onCreateView has already bound to fields. Most of onCreateView wires
 * click pairs that flip one section's visibility, plus master controls that flip every section at
 * once and force the arrow pairs. When the request fails, InternetConnection shows a toast if no
 * network is active.
 */
package com.telnono.top_dog.Team_detail;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.telnono.top_dog.App_utills.APIService;
import com.telnono.top_dog.App_utills.ApiUtils;
import com.telnono.top_dog.App_utills.App_config;
import com.telnono.top_dog.Model.PlayerDetail;
import com.telnono.top_dog.R;
import com.telnono.top_dog.Team_detail_Adapter.Team_detail_Adapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Team_detail_footbol extends Fragment {

    /**
     * Header texts filled from the "game" preferences; view_details carries the stored "view"
     * caption.
     */
    TextView view_details, team_name, team_name2, date;
    /**
     * The six section bodies. apiMethod fills each one with HTML-rendered text from the response,
     * and the click handlers flip their visibility.
     */
    TextView squadsText, predictedText, fantasyTipsText, injuredText, matchDetailsText, pitchReportText;

    CircleImageView team1Icon, team2Icon;
    ImageView imagebutton;
    /**
     * Retrofit service, fetched anew on each apiMethod call.
     */
    private APIService mAPIService;
    /**
     * apiMethod resets this to an empty list before sending, so a failed request leaves it empty
     * rather than holding an earlier result; the callback replaces it with the response body.
     */
    ArrayList<PlayerDetail> list;
    /**
     * recyclerView lists the team1 names and recyclerView1 the team2 names; apiMethod gives each
     * its own adapter.
     */
    RecyclerView recyclerView, recyclerView1;
    /**
     * Each bar is flipped together with its team image and list by the team toggles, so the three
     * stay in step as long as they start in the same state.
     */
    ProgressBar team1progress, team2progress;
    /**
     * Arrow images, in pairs. Each pair flips one section body and swaps which of its two members
     * is visible, and the master toggles force every pair to a set member.
     */
    ImageView fansaty_arrow, up_aroow2, hid_match4, hid_match5, arrow_pitc5, up_aroow3, match_arrow, up_aroow1, up_aroow, imageteam1, imageteam2;
    ImageView picth_arro, arrow_pitch4;
    /**
     * Label pair for the team1 group: recyclerView, imageteam1 and team1progress.
     */
    ImageView recycler_hide, recycler_show;
    /**
     * Label pair for the team2 group: recyclerView1, imageteam2 and team2progress.
     */
    ImageView recycler_hide1, recycler_show1;
    /**
     * pw_d/pw_u flip pitchReportText. allshow/allhide flip every section, set every arrow pair and
     * swap with each other.
     */
    ImageView pw_d, pw_u, allhide, allshow;
    /**
     * Text label pairs, each flipping one section or team group. Of these, only the sneakpeek pair
     * is changed by a master tap, through its own handlers; the others keep their visible label
     * when a master tap flips their section.
     */
    TextView sneakpeektextshow, sneakpeektexthide, injuries_hide, injuries_show, tips_show, tips_hide,
            pitch_hide, pitch_show, team1text_hide, team1text_show, team2text_hide, team2text_show, newstext_hide, newstext_show, squadstext_hide, squadstext_show;
    TextView textpredicted_show, textpredicted_hide;
    LinearLayout bg;
    /**
     * Match id read from the "game" preferences and sent as the request key in apiMethod.
     */
    String id_match;
    /**
     * Banner view; a default ad request is loaded into it on every onCreateView.
     */
    AdView adView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflating through the container's context means this path needs a non-null container.
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View rootView = LayoutInflater.from(container.getContext()).inflate(R.layout.team_detail_footbal, container, false);

        imageteam1 = rootView.findViewById(R.id.imageteam1);
        imageteam2 = rootView.findViewById(R.id.imageteam2);

        sneakpeektextshow = rootView.findViewById(R.id.sneakpeektextshow);
        team1progress = rootView.findViewById(R.id.team1progress);

        sneakpeektexthide = rootView.findViewById(R.id.sneakpeektexthide);
        team2progress = rootView.findViewById(R.id.team2progress);

        team1text_show = rootView.findViewById(R.id.team1text_show);
        team1text_hide = rootView.findViewById(R.id.team1text_hide);

        team2text_show = rootView.findViewById(R.id.team2text_hide);
        team2text_hide = rootView.findViewById(R.id.team2text_show);

        squadstext_show = rootView.findViewById(R.id.squadstext_show);
        squadstext_hide = rootView.findViewById(R.id.squadstext_hide);

        newstext_hide = rootView.findViewById(R.id.newstext_hide);
        newstext_show = rootView.findViewById(R.id.newstext_show);

        textpredicted_hide = rootView.findViewById(R.id.textpredicted_hide);
        textpredicted_show = rootView.findViewById(R.id.textpredicted_show);

        injuries_hide = rootView.findViewById(R.id.injuries_hide);
        injuries_show = rootView.findViewById(R.id.injuries_show);

        tips_hide = rootView.findViewById(R.id.tips_hide);
        tips_show = rootView.findViewById(R.id.tips_show);

        pitch_hide = rootView.findViewById(R.id.pitch_hide);
        pitch_show = rootView.findViewById(R.id.pitch_show);

        team1Icon = rootView.findViewById(R.id.team1);
        view_details = rootView.findViewById(R.id.view_details);
        team2Icon = rootView.findViewById(R.id.team2);
        date = rootView.findViewById(R.id.date);
        team_name = rootView.findViewById(R.id.team_name1);
        team_name2 = rootView.findViewById(R.id.team_name2);
        recyclerView = rootView.findViewById(R.id.recycler_teamdetail);
        // With nested scrolling off, the list takes no part in nested scrolling with a scrolling
        // parent, so a tall list moves with the page instead of scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView1 = rootView.findViewById(R.id.recycler_teamdetail1);
        recyclerView1.setNestedScrollingEnabled(false);
        squadsText = rootView.findViewById(R.id.delhi);
        predictedText = rootView.findViewById(R.id.friends);
        fantasyTipsText = rootView.findViewById(R.id.oneof);
        up_aroow2 = rootView.findViewById(R.id.hid_match2);
        up_aroow3 = rootView.findViewById(R.id.hid_match3);
        picth_arro = rootView.findViewById(R.id.arrow_pitch);
        fansaty_arrow = rootView.findViewById(R.id.arrow_fantsy);
        match_arrow = rootView.findViewById(R.id.arrow_match);
        up_aroow = rootView.findViewById(R.id.hid_match);
        recycler_hide = rootView.findViewById(R.id.recycler_hide);
        recycler_show = rootView.findViewById(R.id.recycler_show);
        recycler_hide1 = rootView.findViewById(R.id.recycler_hide1);
        recycler_show1 = rootView.findViewById(R.id.recycler_show1);
        hid_match5 = rootView.findViewById(R.id.hid_match5);
        arrow_pitch4 = rootView.findViewById(R.id.arrow_pitch4);
        hid_match4 = rootView.findViewById(R.id.hid_match4);
        arrow_pitc5 = rootView.findViewById(R.id.arrow_pitc5);
        injuredText = rootView.findViewById(R.id.oneofthe);
        matchDetailsText = rootView.findViewById(R.id.news);
        pw_d = rootView.findViewById(R.id.pw_d);
        pw_u = rootView.findViewById(R.id.pw_u);
        pitchReportText = rootView.findViewById(R.id.pwtext);
        imagebutton = rootView.findViewById(R.id.backbutton);

        allhide = rootView.findViewById(R.id.all_hide);
        allshow = rootView.findViewById(R.id.all_show);

        bg = rootView.findViewById(R.id.bg);

        // Initialises the ads SDK with a fixed identifier before the banner request below; this
        // runs each time the view is created.
        MobileAds.initialize(getContext(),"ca-app-pub-0000000000000000/0000000000");
        adView = rootView.findViewById(R.id.adView);
        // The request is built with no extra options and loaded asynchronously into the banner.
        AdRequest add =new AdRequest.Builder().build();
        adView.loadAd(add);


        // The sport key picks a background. Matching is exact and case-sensitive: "Football"
        // selects picart_fot, while "football", the empty default or any other value leaves the
        // layout's own background.
        SharedPreferences pref = getActivity().getSharedPreferences("FragmentName", Context.MODE_PRIVATE);
        String data = pref.getString("key", "");
        if (data.equals("Cricket")) {
            bg.setBackgroundResource(R.drawable.picsart_cri);
        } else if (data.equals("Football")) {
            bg.setBackgroundResource(R.drawable.picart_fot);
        } else if (data.equals("Nba")) {
            bg.setBackgroundResource(R.drawable.picsart_nba);
        } else if (data.equals("Kabbdai")) {
            bg.setBackgroundResource(R.drawable.picsart_kabdi);
        }

        // Team names, icons, date, caption and match id all come from the "game" preferences file
        // written elsewhere.
        SharedPreferences pref2 = this.getActivity().getSharedPreferences("game", Context.MODE_PRIVATE);
        // Each header value defaults to the empty string when its key is absent.
        String team1 = pref2.getString("team1", "");
        String team2 = pref2.getString("team2", "");
        String teamiocn1 = pref2.getString("team1Icon", "");
        String teamiocn2 = pref2.getString("team2Icon", "");
        String date1 = pref2.getString("date", "");
        String view = pref2.getString("view", "");
        // Kept in a field as well as passed on, and logged so the request can be traced.
        id_match = pref2.getString("id", "");
        Log.d("match_id",id_match);

        // The request runs asynchronously, so the header lines below finish before any response
        // arrives. The callback then runs on the main thread and writes into views already bound
        // above.
        apiMethod(id_match);

        Log.d("date",date1);
        team_name.setText(team1);
        team_name2.setText(team2);
        view_details.setText(view);
        // Icons load from the stored strings parsed as URIs; Glide fetches and decodes them off
        // the calling thread and then sets them into the views.
        Glide.with(getActivity()).load(Uri.parse(teamiocn1)).into(team1Icon);
        Glide.with(getActivity()).load(Uri.parse(teamiocn2)).into(team2Icon);
        date.setText(date1);

        allshow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each view is flipped from its current state, not forced visible. For example, a
                // squadsText already shown through its own toggle is hidden by this tap. The
                // twelve views move as one group, so they stay in step only while they share a
                // state.
                recyclerView1.setVisibility(recyclerView1.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                imageteam1.setVisibility(imageteam1.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                team1progress.setVisibility(team1progress.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                pitchReportText.setVisibility(pitchReportText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                matchDetailsText.setVisibility(matchDetailsText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                injuredText.setVisibility(injuredText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                squadsText.setVisibility(squadsText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                predictedText.setVisibility(predictedText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                fantasyTipsText.setVisibility(fantasyTipsText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

                recyclerView.setVisibility(recyclerView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                imageteam2.setVisibility(imageteam2.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                team2progress.setVisibility(team2progress.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

                // Swaps the master pair so the next tap lands on allhide; sneakpeektextshow and
                // sneakpeektexthide are left unchanged.
                allshow.setVisibility(View.GONE);
                allhide.setVisibility(View.VISIBLE);
                // arrow &text//

                recycler_hide1.setVisibility(View.GONE);
                // Unlike the flips above, every arrow pair is set to a fixed member here, so the
                // arrows end in the same state whatever they showed before the tap.
                recycler_show1.setVisibility(View.VISIBLE);
                pw_d.setVisibility(View.GONE);
                pw_u.setVisibility(View.VISIBLE);
                arrow_pitch4.setVisibility(View.GONE);
                hid_match4.setVisibility(View.VISIBLE);
                arrow_pitc5.setVisibility(View.GONE);
                hid_match5.setVisibility(View.VISIBLE);
                match_arrow.setVisibility(View.GONE);
                up_aroow.setVisibility(View.VISIBLE);
                fansaty_arrow.setVisibility(View.GONE);
                up_aroow2.setVisibility(View.VISIBLE);
                picth_arro.setVisibility(View.GONE);
                up_aroow3.setVisibility(View.VISIBLE);


                // recycler_show and recycler_hide are forced as well. Text label pairs such as
                // squadstext_show/hide and team1text_show/hide are not changed here.
                recycler_show.setVisibility(View.GONE);
                recycler_hide.setVisibility(View.VISIBLE);
            }
        });
        // Runs the same twelve flips as allshow, forces each arrow pair to its other member and
        // swaps the master pair back. Tapping allshow and then allhide therefore returns the
        // twelve flipped views to their starting states.
        allhide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                recyclerView1.setVisibility(recyclerView1.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                imageteam1.setVisibility(imageteam1.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                team1progress.setVisibility(team1progress.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

                pitchReportText.setVisibility(pitchReportText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                matchDetailsText.setVisibility(matchDetailsText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                injuredText.setVisibility(injuredText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                squadsText.setVisibility(squadsText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                predictedText.setVisibility(predictedText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                fantasyTipsText.setVisibility(fantasyTipsText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

                recyclerView.setVisibility(recyclerView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                imageteam2.setVisibility(imageteam2.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                team2progress.setVisibility(team2progress.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

                recycler_show1.setVisibility(View.GONE);
                recycler_hide1.setVisibility(View.VISIBLE);
                pw_u.setVisibility(View.GONE);
                pw_d.setVisibility(View.VISIBLE);
                hid_match4.setVisibility(View.GONE);
                arrow_pitch4.setVisibility(View.VISIBLE);
                arrow_pitc5.setVisibility(View.VISIBLE);
                hid_match5.setVisibility(View.GONE);
                match_arrow.setVisibility(View.VISIBLE);
                up_aroow.setVisibility(View.GONE);
                fansaty_arrow.setVisibility(View.VISIBLE);
                up_aroow2.setVisibility(View.GONE);
                picth_arro.setVisibility(View.VISIBLE);
                up_aroow3.setVisibility(View.GONE);


                recycler_show.setVisibility(View.VISIBLE);
                recycler_hide.setVisibility(View.GONE);
                allhide.setVisibility(View.GONE);
                allshow.setVisibility(View.VISIBLE);

            }
        });

        // Does the same flips and arrow settings as allshow, also sets the master pair to show
        // allhide, then swaps its own pair.
        sneakpeektextshow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                recyclerView1.setVisibility(recyclerView1.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                imageteam1.setVisibility(imageteam1.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                team1progress.setVisibility(team1progress.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

                pitchReportText.setVisibility(pitchReportText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                matchDetailsText.setVisibility(matchDetailsText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                injuredText.setVisibility(injuredText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                squadsText.setVisibility(squadsText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                predictedText.setVisibility(predictedText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                fantasyTipsText.setVisibility(fantasyTipsText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

                recyclerView.setVisibility(recyclerView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                imageteam2.setVisibility(imageteam2.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                team2progress.setVisibility(team2progress.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);


                allshow.setVisibility(View.GONE);
                allhide.setVisibility(View.VISIBLE);
                // arrow &text//

                recycler_hide1.setVisibility(View.GONE);
                recycler_show1.setVisibility(View.VISIBLE);
                pw_d.setVisibility(View.GONE);
                pw_u.setVisibility(View.VISIBLE);
                arrow_pitch4.setVisibility(View.GONE);
                hid_match4.setVisibility(View.VISIBLE);
                arrow_pitc5.setVisibility(View.GONE);
                hid_match5.setVisibility(View.VISIBLE);
                match_arrow.setVisibility(View.GONE);
                up_aroow.setVisibility(View.VISIBLE);
                fansaty_arrow.setVisibility(View.GONE);
                up_aroow2.setVisibility(View.VISIBLE);
                picth_arro.setVisibility(View.GONE);
                up_aroow3.setVisibility(View.VISIBLE);


                sneakpeektexthide.setVisibility(View.VISIBLE);
                sneakpeektextshow.setVisibility(View.GONE);
            }
        });

        // Repeats allhide's flips and arrow settings and swaps its own pair back, but leaves
        // allshow/allhide alone. After sneakpeektextshow and then sneakpeektexthide, the master
        // pair still shows allhide.
        sneakpeektexthide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                recyclerView1.setVisibility(recyclerView1.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                imageteam1.setVisibility(imageteam1.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                team1progress.setVisibility(team1progress.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

                pitchReportText.setVisibility(pitchReportText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                matchDetailsText.setVisibility(matchDetailsText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                injuredText.setVisibility(injuredText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                squadsText.setVisibility(squadsText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                predictedText.setVisibility(predictedText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                fantasyTipsText.setVisibility(fantasyTipsText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

                recyclerView.setVisibility(recyclerView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                imageteam2.setVisibility(imageteam2.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                team2progress.setVisibility(team2progress.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

                recycler_show1.setVisibility(View.GONE);
                recycler_hide1.setVisibility(View.VISIBLE);
                pw_u.setVisibility(View.GONE);
                pw_d.setVisibility(View.VISIBLE);
                hid_match4.setVisibility(View.GONE);
                arrow_pitch4.setVisibility(View.VISIBLE);
                arrow_pitc5.setVisibility(View.VISIBLE);
                hid_match5.setVisibility(View.GONE);
                match_arrow.setVisibility(View.VISIBLE);
                up_aroow.setVisibility(View.GONE);
                fansaty_arrow.setVisibility(View.VISIBLE);
                up_aroow2.setVisibility(View.GONE);
                picth_arro.setVisibility(View.VISIBLE);
                up_aroow3.setVisibility(View.GONE);


                recycler_show.setVisibility(View.VISIBLE);
                recycler_hide.setVisibility(View.GONE);
                sneakpeektexthide.setVisibility(View.GONE);
                sneakpeektextshow.setVisibility(View.VISIBLE);
            }
        });

        // Flips the team2 group (recyclerView1, imageteam2, team2progress) and swaps this label
        // for recycler_show1.
        recycler_hide1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerView1.setVisibility(recyclerView1.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                imageteam2.setVisibility(imageteam2.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                team2progress.setVisibility(team2progress.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

                recycler_hide1.setVisibility(View.GONE);
                recycler_show1.setVisibility(View.VISIBLE);

            }
        });
        // The same three flips as recycler_hide1 in a different order. The order has no effect
        // because each flip reads only its own view.
        recycler_show1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageteam2.setVisibility(imageteam2.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                team2progress.setVisibility(team2progress.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                recyclerView1.setVisibility(recyclerView1.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

                recycler_show1.setVisibility(View.GONE);
                recycler_hide1.setVisibility(View.VISIBLE);

            }
        });


        // Flips the team1 group, the same three views that recycler_show and recycler_hide flip,
        // and swaps to its own hide label.
        team1text_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerView.setVisibility(recyclerView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                imageteam1.setVisibility(imageteam1.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                team1progress.setVisibility(team1progress.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                team1text_show.setVisibility(View.GONE);
                team1text_hide.setVisibility(View.VISIBLE);


            }
        });

        team1text_hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerView.setVisibility(recyclerView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                imageteam1.setVisibility(imageteam1.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                team1progress.setVisibility(team1progress.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

                team1text_hide.setVisibility(View.GONE);
                team1text_show.setVisibility(View.VISIBLE);
            }
        });


        // Flips the team2 group through the team2text label pair; recycler_hide1/recycler_show1
        // flip the same three views.
        team2text_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerView1.setVisibility(recyclerView1.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                imageteam2.setVisibility(imageteam2.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                team2progress.setVisibility(team2progress.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                team2text_hide.setVisibility(View.VISIBLE);
                team2text_show.setVisibility(View.GONE);
            }
        });

        team2text_hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerView1.setVisibility(recyclerView1.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                imageteam2.setVisibility(imageteam2.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                team2progress.setVisibility(team2progress.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                team2text_hide.setVisibility(View.GONE);
                team2text_show.setVisibility(View.VISIBLE);

            }
        });

        // Each text section has two independent toggles. The squads labels here and
        // match_arrow/up_aroow both flip squadsText, and neither updates the other's pair. The same
        // doubling applies to matchDetailsText, predictedText, injuredText, fantasyTipsText and
        // pitchReportText, so a label pair can show the wrong direction after the other control is
        // used.
        squadstext_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Whether this tap hides or shows depends on squadsText's current state, while the
                // label swap below is fixed.
                squadsText.setVisibility(squadsText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                squadstext_show.setVisibility(View.GONE);
                squadstext_hide.setVisibility(View.VISIBLE);
            }
        });

        squadstext_hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                squadsText.setVisibility(squadsText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                squadstext_show.setVisibility(View.VISIBLE);
                squadstext_hide.setVisibility(View.GONE);

            }
        });

        // matchDetailsText's label pair; its arrow pair is arrow_pitch4/hid_match4 further down.
        newstext_hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                matchDetailsText.setVisibility(matchDetailsText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                newstext_hide.setVisibility(View.GONE);
                newstext_show.setVisibility(View.VISIBLE);
            }
        });
        newstext_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                matchDetailsText.setVisibility(matchDetailsText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                newstext_hide.setVisibility(View.VISIBLE);
                newstext_show.setVisibility(View.GONE);
            }
        });

        // predictedText's label pair; its arrow pair is fansaty_arrow/up_aroow2.
        textpredicted_hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                predictedText.setVisibility(predictedText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                textpredicted_hide.setVisibility(View.GONE);
                textpredicted_show.setVisibility(View.VISIBLE);
            }
        });
        textpredicted_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                predictedText.setVisibility(predictedText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                textpredicted_hide.setVisibility(View.VISIBLE);
                textpredicted_show.setVisibility(View.GONE);

            }
        });

        // injuredText's label pair; its arrow pair is arrow_pitc5/hid_match5.
        injuries_hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                injuredText.setVisibility(injuredText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                injuries_hide.setVisibility(View.GONE);
                injuries_show.setVisibility(View.VISIBLE);
            }
        });
        injuries_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                injuredText.setVisibility(injuredText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                injuries_hide.setVisibility(View.VISIBLE);
                injuries_show.setVisibility(View.GONE);
            }
        });

        // fantasyTipsText's label pair; its arrow pair is picth_arro/up_aroow3.
        tips_hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fantasyTipsText.setVisibility(fantasyTipsText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                tips_hide.setVisibility(View.GONE);
                tips_show.setVisibility(View.VISIBLE);
            }
        });
        tips_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fantasyTipsText.setVisibility(fantasyTipsText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                tips_hide.setVisibility(View.VISIBLE);
                tips_show.setVisibility(View.GONE);
            }
        });

        imagebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands the tap to the host activity's back handling, just as the system back key
                // would.
                getActivity().onBackPressed();
            }
        });

        // This pair toggles only pitchReportText. pitch_hide/pitch_show flip the same view with
        // their own labels.
        pw_d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides itself and shows pw_u, then flips the pitch text; pw_u reverses the pair.
                pw_d.setVisibility(View.GONE);
                pw_u.setVisibility(View.VISIBLE);
                pitchReportText.setVisibility(pitchReportText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

            }
        });

        pw_u.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                pw_u.setVisibility(View.GONE);
                pw_d.setVisibility(View.VISIBLE);
                pitchReportText.setVisibility(pitchReportText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });

        // arrow_pitch4/hid_match4 are matchDetailsText's arrow pair. The master toggles force
        // these arrows but only flip the text, so each tap here flips the text from whatever state
        // it is in.
        arrow_pitch4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                arrow_pitch4.setVisibility(View.GONE);
                hid_match4.setVisibility(View.VISIBLE);
                matchDetailsText.setVisibility(matchDetailsText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

            }
        });
        hid_match4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hid_match4.setVisibility(View.GONE);
                arrow_pitch4.setVisibility(View.VISIBLE);
                matchDetailsText.setVisibility(matchDetailsText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        // injuredText is also toggled by injuries_hide/injuries_show. This pair updates only its
        // own arrows.
        arrow_pitc5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                arrow_pitc5.setVisibility(View.GONE);
                hid_match5.setVisibility(View.VISIBLE);
                injuredText.setVisibility(injuredText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);


            }
        });
        hid_match5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                hid_match5.setVisibility(View.GONE);
                arrow_pitc5.setVisibility(View.VISIBLE);
                injuredText.setVisibility(injuredText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });

        // squadsText is also toggled by squadstext_show/squadstext_hide. This pair updates only its
        // own arrows.
        match_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                squadsText.setVisibility(squadsText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

                match_arrow.setVisibility(View.GONE);
                up_aroow.setVisibility(View.VISIBLE);


            }
        });
        up_aroow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                squadsText.setVisibility(squadsText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

                match_arrow.setVisibility(View.VISIBLE);
                up_aroow.setVisibility(View.GONE);
            }
        });

        // predictedText is also toggled by textpredicted_hide/textpredicted_show. This pair updates
        // only its own arrows.
        fansaty_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fansaty_arrow.setVisibility(View.GONE);
                up_aroow2.setVisibility(View.VISIBLE);
                predictedText.setVisibility(predictedText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);


            }
        });
        up_aroow2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                predictedText.setVisibility(predictedText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

                up_aroow2.setVisibility(View.GONE);
                fansaty_arrow.setVisibility(View.VISIBLE);
            }
        });

        // fantasyTipsText is also toggled by tips_hide/tips_show. This pair updates only its own
        // arrows.
        picth_arro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                picth_arro.setVisibility(View.GONE);
                up_aroow3.setVisibility(View.VISIBLE);
                fantasyTipsText.setVisibility(fantasyTipsText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

            }
        });
        up_aroow3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fantasyTipsText.setVisibility(fantasyTipsText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                up_aroow3.setVisibility(View.GONE);
                picth_arro.setVisibility(View.VISIBLE);

            }
        });

        // Flips the team1 group (recyclerView, imageteam1, team1progress);
        // team1text_show/team1text_hide flip the same three views.
        recycler_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recycler_show.setVisibility(View.GONE);
                recycler_hide.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(recyclerView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                imageteam1.setVisibility(imageteam1.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                team1progress.setVisibility(team1progress.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);



            }
        });
        recycler_hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerView.setVisibility(recyclerView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                imageteam1.setVisibility(imageteam1.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                team1progress.setVisibility(team1progress.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

                recycler_hide.setVisibility(View.GONE);
                recycler_show.setVisibility(View.VISIBLE);
            }
        });

        // pitchReportText's label pair, alongside pw_d/pw_u.
        pitch_hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pitchReportText.setVisibility(pitchReportText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                pitch_hide.setVisibility(View.GONE);
                pitch_show.setVisibility(View.VISIBLE);

            }
        });

        pitch_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pitchReportText.setVisibility(pitchReportText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                pitch_hide.setVisibility(View.VISIBLE);
                pitch_show.setVisibility(View.GONE);

            }
        });


        // The returned view becomes the fragment's view. The fields bound above point into this
        // tree, so the handlers and the response callback all act on it.
        return rootView;

    }

    /**
     * Sends the "matchpreviews" request for the given id through a fresh service. The id is passed
     * as given, so an empty stored id still sends a request. enqueue returns at once, and the
     * callback runs later on the main thread.
     */
    public void apiMethod(String id) {

        mAPIService = ApiUtils.getAPIService();
        list = new ArrayList<>();

        mAPIService.playerDetail("matchpreviews", id).enqueue(new Callback<List<PlayerDetail>>() {
            @Override
            public void onResponse(Call<List<PlayerDetail>> call, Response<List<PlayerDetail>> response) {
                // Any missing or malformed field in the response is silently ignored
                try {
                    // The body is cast to ArrayList. A null body makes size() throw, and the catch
                    // below then skips every view update, leaving the sections as inflated.
                    list = (ArrayList<PlayerDetail>) response.body();
                    // Every element writes into the same views. With two previews, the second
                    // overwrites the first, so the screen shows the last element's texts, images
                    // and lists.
                    for (int i = 0; i < list.size(); i++) {
                        String injured = response.body().get(i).getInjured();
                        String pitch = response.body().get(i).getPitchReport();
                        String squads = response.body().get(i).getSquads();
                        String fantasty = response.body().get(i).getFantasyTips();
                        String match = response.body().get(i).getMatchDetails();
                        String prediv = response.body().get(i).getPrecited();
                        String imagetea1 = response.body().get(i).getTeam1_image();
                        String imagetea2 = response.body().get(i).getTeam2_image();

                        // Each image URL is the configured base plus the relative name from the
                        // response: base "img/" with "t1.png" gives "img/t1.png". A null name
                        // makes concat throw, which ends this pass before the texts and lists are
                        // set.
                        String url1 = App_config.imageUrl;
                        String team1URL = url1.concat(imagetea1);
                        String team2URL = url1.concat(imagetea2);
                        Glide.with(getActivity()).load(Uri.parse(team1URL)).into(imageteam1);
                        Glide.with(getActivity()).load(Uri.parse(team2URL)).into(imageteam2);

                        // The texts are set before the team lists, so a failure while building the
                        // lists leaves the six sections already filled.
                        fantasyTipsText.setText(Html.fromHtml(fantasty));
                        pitchReportText.setText(Html.fromHtml(pitch));
                        injuredText.setText(Html.fromHtml(injured));
                        squadsText.setText(Html.fromHtml(squads));
                        matchDetailsText.setText(Html.fromHtml(match));
                        predictedText.setText(Html.fromHtml(prediv));


                        // Each pass installs a new layout manager and an adapter over the full
                        // team1 list, so after the loop the recycler holds every team1 name. An
                        // empty list skips the loop and leaves any earlier adapter in place.
                        List<String> team1 = response.body().get(i).getTeam1();
                        for (int j = 0; j < team1.size(); j++) {
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                            recyclerView.setLayoutManager(linearLayoutManager);
                            Team_detail_Adapter adapter = new Team_detail_Adapter(getActivity(), team1);
                            recyclerView.setAdapter(adapter);

                        }
                        // The same steps for team2 into recyclerView1, using a second adapter
                        // class built from the same (context, list) arguments.
                        List<String> team2 = response.body().get(i).getTeam2();
                        for (int j = 0; j < team2.size(); j++) {
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                            recyclerView1.setLayoutManager(linearLayoutManager);
                            Team_detail_Adapter22 adapter = new Team_detail_Adapter22(getActivity(), team2);
                            recyclerView1.setAdapter(adapter);


                        }


                    }

                } catch (Exception e) {


                }
            }

            @Override
            public void onFailure(Call<List<PlayerDetail>> call, Throwable t) {
                // Only a failed request reaches here. The toast appears only when no active
                // network is found, so a failure while connected shows nothing.
                InternetConnection();

            }
        });
    }

    public void InternetConnection() {
        // The callback can arrive after the fragment has detached, when getActivity() returns
        // null; returning here avoids dereferencing it.
        if (getActivity() == null) {
            return;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active-network result means no default network is connected, and only then is the
        // long toast shown.
        if (connectivityManager.getActiveNetworkInfo() == null) {
            Toast.makeText(getContext(), "No internet connected", Toast.LENGTH_LONG).show();
        }

    }
}
