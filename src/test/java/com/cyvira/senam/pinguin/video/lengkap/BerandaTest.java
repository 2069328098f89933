/*
 * Drives Beranda against a real HTTP server on loopback that serves a menu JSON. Each test opens
 * Beranda through openWithMenu, which waits until the progress bar is hidden as the sign that the
 * background fetch has ended. The tests check that entries become rows, that reopening does not
 * double them, that a failing status or a non-JSON body leaves the list empty, that a row tap
 * starts PlayerGan with its position, and that the back-press dialog either opens the Play Store
 * page or finishes the activity.
 */
package com.cyvira.senam.pinguin.video.lengkap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cyvira.senam.pinguin.video.lengkap.Activity.Beranda;
import com.cyvira.senam.pinguin.video.lengkap.Activity.PlayerGan;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BerandaTest {

    /**
     * Two entries whose url values are Base64 text, the form in which Menuq urls are stored.
     */
    private static final String MENU = "{\"menu\":["
            + "{\"judul\":\"Senam Pagi\",\"gambar\":\"http://127.0.0.1:9/a.png\",\"url\":\"aHR0cDovLzEyNy4wLjAuMS9hLm1wNA==\"},"
            + "{\"judul\":\"Senam Sore\",\"gambar\":\"http://127.0.0.1:9/b.png\",\"url\":\"aHR0cDovLzEyNy4wLjAuMS9iLm1wNA==\"}]}";

    /**
     * Replaced on each openWithMenu call, so a test that opens twice stops the previous server
     * first; stopServer stops only the last one.
     */
    private HttpServer server;

    @After
    public void stopServer() {
        // A delay of 0 stops the server without waiting for exchanges still open.
        server.stop(0);
    }

    // Serves the menu on loopback, points the app at it, starts Beranda and waits for its fetch to end.
    private Beranda openWithMenu(final int status, String body) throws Exception {
        final byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system choose a free port, which is read back below to build the URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/menu.json", exchange -> {
            // The length is sent exactly and the body is written even for an error status.
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        // Set on the shared application before Beranda is built, so that its fetch goes to this
        // server.
        AppaActivity.getInstance().JSONUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/menu.json";

        // setup() takes the activity through create, start and resume, which starts the fetch.
        Beranda beranda = Robolectric.buildActivity(Beranda.class).setup().get();
        View bar = beranda.findViewById(R.id.progressBar);
        // Polls at most 500 times: it sleeps 10 ms of real time for the background fetch and moves
        // the main looper 10 ms ahead to run what the fetch posts. That gives about 5 s before the
        // assert below fails.
        for (int i = 0; i < 500 && bar.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertEquals(View.INVISIBLE, bar.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // lays the list out
        return beranda;
    }

    private static RecyclerView list(Beranda beranda) {
        return (RecyclerView) beranda.findViewById(R.id.listitem);
    }

    private static MenuItem row(Beranda beranda, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so this
        // only works after the layout idle in openWithMenu.
        return (MenuItem) list(beranda).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void menuFromTheServerBecomesTheList() throws Exception {
        Beranda beranda = openWithMenu(200, MENU);

        assertEquals("Senam Pagi", row(beranda, 0).bindTitle().getText().toString());
        assertEquals("Senam Sore", row(beranda, 1).bindTitle().getText().toString());

        server.stop(0); // opened again, the list is not doubled
        assertEquals(2, list(openWithMenu(200, MENU)).getAdapter().getItemCount());
    }

    @Test
    public void failedFetchOrBadJsonLeavesAnEmptyList() throws Exception {
        // A 500 status and a body that is not JSON must each still hide the bar and leave zero
        // rows.
        assertEquals(0, list(openWithMenu(500, MENU)).getAdapter().getItemCount());
        server.stop(0);
        assertEquals(0, list(openWithMenu(200, "<html>")).getAdapter().getItemCount());
    }

    @Test
    public void tappingARowOpensPlayerGanAtItsPosition() throws Exception {
        Beranda beranda = openWithMenu(200, MENU);

        row(beranda, 1).bindPlayPause().performClick();

        Intent started = shadowOf(beranda).getNextStartedActivity();
        assertEquals(PlayerGan.class.getName(), started.getComponent().getClassName());
        // The extra "posisi" carries the adapter position of the tapped row, here 1.
        assertEquals(1, started.getIntExtra("posisi", -1));
    }

    @Test
    public void exitDialogRatesOrCloses() throws Exception {
        Beranda beranda = openWithMenu(200, MENU);

        // Back press shows the exit dialog here instead of finishing at once.
        beranda.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // tombol_yes starts an ACTION_VIEW intent for the app's Play Store page and dismisses the
        // dialog.
        dialog.findViewById(R.id.tombol_yes).performClick();
        Intent rate = shadowOf(beranda).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.cyvira.senam.pinguin.video.lengkap",
                rate.getDataString());
        assertFalse(dialog.isShowing());

        beranda.onBackPressed();
        // tombol_rate is the button that finishes Beranda.
        ShadowDialog.getLatestDialog().findViewById(R.id.tombol_rate).performClick();
        assertTrue(beranda.isFinishing());
    }
}
