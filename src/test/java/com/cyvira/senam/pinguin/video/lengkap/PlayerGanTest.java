/*
 * Starts PlayerGan with posisi 1 over a two-entry menulist. ShadowMediaPlayer hooks record every
 * data source asked for and every player created. The test checks the shown title, that only entry
 * 1's decoded URL is requested, that playback starts, that it pauses when the activity pauses and
 * that the back button finishes the activity.
 */
package com.cyvira.senam.pinguin.video.lengkap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.widget.TextView;

import com.cyvira.senam.pinguin.video.lengkap.Activity.PlayerGan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayerGanTest {

    /**
     * Stores the video URL Base64-encoded, as Menuq urls are kept; Android's DEFAULT flag also
     * ends the output with a newline.
     */
    private static void addEntry(String judul, String video) {
        Menuq entry = new Menuq();
        entry.setJudul(judul);
        entry.setUrl(Base64.encodeToString(video.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
        // Appended in call order to the shared application's list, so the two entries sit at
        // positions 0 and 1.
        AppaActivity.getInstance().menulist.add(entry);
    }

    @Test
    public void playsTheChosenEntryPausesWhenLeftAndBackCloses() {
        addEntry("Senam Pagi", "http://127.0.0.1/pagi.mp4");
        addEntry("Senam Sore", "http://127.0.0.1/sore.mp4");
        final List<DataSource> asked = new ArrayList<>();
        // Every data source a player is given passes through here; MediaInfo(60000, 0) gives a 60
        // 000 ms duration and no preparation delay, so preparation completes on the next looper
        // idle.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            asked.add(source);
            return new ShadowMediaPlayer.MediaInfo(60000, 0);
        });
        final List<ShadowMediaPlayer> players = new ArrayList<>();
        // Shadows are kept in creation order, so players.get(0) is the first MediaPlayer made.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));

        ActivityController<PlayerGan> controller =
                Robolectric.buildActivity(PlayerGan.class, new Intent().putExtra("posisi", 1)).setup();
        // Runs the posted preparation, whose listener then starts playback.
        shadowOf(Looper.getMainLooper()).idle();
        PlayerGan playerGan = controller.get();

        assertEquals("Senam Sore", ((TextView) playerGan.findViewById(R.id.txtJudulNya)).getText().toString());
        // A one-element list proves that entry 0's URL was never requested.
        assertEquals(Collections.singletonList(DataSource.toDataSource("http://127.0.0.1/sore.mp4")), asked);
        assertEquals(State.STARTED, players.get(0).getState());

        controller.pause();
        // The player must leave STARTED for PAUSED when the activity is paused.
        assertEquals(State.PAUSED, players.get(0).getState());

        playerGan.findViewById(R.id.ivTombolBack).performClick();
        assertTrue(playerGan.isFinishing());
    }
}
