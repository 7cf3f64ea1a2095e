package com.telnono.top_dog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.telnono.top_dog.App_utills.App_config;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StatAttackTest {
    TestServer server;
    MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Row id 9 becomes getpdf's game_id; /get_pdf and /pdftohtml97 posts carry no action
        // field, so TestServer keys them by request path.
        server = TestServer.start()
                .answer("getstatdetail", "[{\"id\":\"9\",\"team1\":\"{sport} Lions\",\"team2\":\"{sport} Tigers\","
                        + "\"date\":\"21 Dec\",\"team1Icon\":\"http://{server}/a.png\",\"team2Icon\":\"http://{server}/b.png\",\"view\":\"Stats\"}]")
                .answer("getpdf", "[{\"pdfFile\":\"form.pdf\",\"pdfNames\":\"Form guide\"}]")
                .answer("tokenn", "[{\"count\":1}]")
                .answer("/get_pdf", "{\"file\":\"form\",\"dir\":\"pdf/\"}")
                .answer("/pdftohtml97", "{\"content\":\"<p>Form guide</p>\"}");
        main = Robolectric.setupActivity(MainActivity.class);
        // Stored after setup so that every tokenn request carries tok-1.
        main.getSharedPreferences("token", 0).edit().putString("tokenKey", "tok-1").commit();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /**
     * The same list id holds different adapters by tab, so the stat list is recognised by its
     * adapter's class name before its first row is clicked.
     */
    void openStatRow(Sport sport) {
        sport.open(main);
        TestServer.view(main, sport.statAttack).performClick();
        TestServer.await(() -> {
            RecyclerView list = TestServer.view(main, sport.list);
            boolean stats = list.getAdapter() != null && list.getAdapter().getClass().getSimpleName().startsWith("PdfDownloadAdapter");
            return stats && list.getChildCount() > 0 ? list.getChildAt(0) : null;
        }).performClick();
    }

    TextView pdfName() {
        return TestServer.await(() -> TestServer.view(main, R.id.pdfname));
    }

    @Test
    public void aStatAttackRowOpensItsPdfs() {
        for (Sport sport : Sport.values()) {
            openStatRow(sport);
            assertEquals("Form guide", pdfName().getText().toString());
            assertEquals("9", server.posted("getpdf").get("game_id"));
            assertEquals(sport.sent + " Lions", ((TextView) TestServer.view(main, R.id.team1_pdfdownload)).getText().toString());
            main.onBackPressed();
        }
    }

    @Test
    public void theVideoEarnsADownloadThatOpensTheConvertedPdf() {
        openStatRow(Sport.CRICKET);
        View download = ((View) pdfName().getParent()).findViewById(R.id.pdfdownload);
        download.performClick();
        assertEquals("please watch the video", ShadowToast.getTextOfLatestToast());
        assertEquals("I", server.posted("tokenn").get("parameter"));
        assertEquals("tok-1", server.posted("tokenn").get("token"));
        // Waits until the stored count reaches 1, the count the tokenn answer carries.
        TestServer.await(() -> main.getSharedPreferences("MY_COUNT_NAME", 0).getInt("idName", 0) == 1);

        // Waits until the topmost pdfdownload view differs from the one clicked, then clicks that
        // new button.
        TestServer.await(() -> {
            View shown = TestServer.view(main, R.id.pdfdownload);
            return shown != download ? shown : null;
        }).performClick();
        // App_config.PdfPath plus the pdfFile of the getpdf answer.
        assertEquals(App_config.PdfPath + "form.pdf", server.posted("/get_pdf").get("path"));
        assertEquals("form", server.posted("/pdftohtml97").get("file"));
        // dir plus file from the /get_pdf answer: "pdf/" + "form" gives "pdf/form".
        assertEquals("pdf/form", server.posted("/pdftohtml97").get("path"));
        WebView page = TestServer.await(() -> TestServer.view(main, R.id.pdfsetdata));
        assertEquals(App_config.PdfPageUrl + "form.html", shadowOf(page).getLastLoadedUrl());
        // The last tokenn post reports step D once the page has opened.
        assertEquals("D", server.posted("tokenn").get("parameter"));
    }

    @Test
    public void aStatRowWithNoIconsStillOpensItsPdfs() {
        // Row without team1Icon, team2Icon or date.
        server.answer("getstatdetail", "[{\"id\":\"9\",\"team1\":\"{sport} Lions\",\"team2\":\"{sport} Tigers\",\"view\":\"Stats\"}]");
        for (Sport sport : Sport.values()) {
            openStatRow(sport);
            assertEquals("Form guide", pdfName().getText().toString());
            main.onBackPressed();
        }
    }
}
