/*
 * Plays one menu entry. The position that Beranda passes under "posisi" selects an entry from
 * AppaActivity's shared menulist. That entry's url field is Base64 text, decoded to a UTF-8 string
 * and handed to an EasyVideoPlayer, and its judul becomes the title. A banner ad loads at creation
 * and falls back to a StartApp banner if it fails. Playback pauses whenever the activity pauses.
 */
package com.cyvira.senam.pinguin.video.lengkap.Activity;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.afollestad.easyvideoplayer.EasyVideoCallback;
import com.afollestad.easyvideoplayer.EasyVideoPlayer;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.cyvira.senam.pinguin.video.lengkap.AppaActivity;
import com.cyvira.senam.pinguin.video.lengkap.R;
import com.cyvira.senam.pinguin.video.lengkap.skuadron;
import com.startapp.android.publish.ads.banner.Banner;

import java.nio.charset.StandardCharsets;

public class PlayerGan extends AppCompatActivity
        implements EasyVideoCallback {

    int index;

    private EasyVideoPlayer player;

    /**
     * StandardCharsets needs API level 19, which is why this method carries the KITKAT annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_gan);

        player   = (EasyVideoPlayer) findViewById(R.id.player);
        // An index outside menulist makes the get calls below throw IndexOutOfBoundsException.
        index = getIntent().getIntExtra("posisi", 0);
        loadAd();

        // Base64.DEFAULT takes standard Base64, with line breaks allowed. Malformed input makes
        // decode throw IllegalArgumentException before the player gets a source.
        byte[] urlBaru = Base64.decode(AppaActivity.getInstance().menulist.get(index).getUrl(), Base64.DEFAULT);
        String videoUrl = new String(urlBaru, StandardCharsets.UTF_8);

        //tombol Back
        ImageView back = (ImageView) findViewById(R.id.ivTombolBack);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the player and returns to the screen that started it.
                finish();
            }
        });

        TextView judul = (TextView) findViewById(R.id.txtJudulNya);
        judul.setText(AppaActivity.getInstance().menulist.get(index).getJudul());


        
        // Registers this activity for player events; each callback method below has an empty body.
        player.setCallback(this);

        player.setSource(Uri.parse(videoUrl));
    }

    @Override
    public void onPause() {

        super.onPause();

        // Stops playback when the screen leaves the foreground. No onResume override restarts it.
        player.pause();


    }

    @Override
    public void onStarted(EasyVideoPlayer player) {

    }

    @Override
    public void onPaused(EasyVideoPlayer player) {

    }

    @Override
    public void onPreparing(EasyVideoPlayer player) {

    }

    @Override
    public void onPrepared(EasyVideoPlayer player) {

    }

    @Override
    public void onBuffering(int percent) {

    }

    @Override
    public void onError(EasyVideoPlayer player, Exception e) {

    }

    @Override
    public void onCompletion(EasyVideoPlayer player) {

    }

    @Override
    public void onRetry(EasyVideoPlayer player, Uri source) {

    }

    @Override
    public void onSubmit(EasyVideoPlayer player, Uri source) {

    }

    void loadAd() {
        // Same fallback as Beranda: an AdMob smart banner goes into tempatIklanNative, and a
        // centered StartApp banner is added if it fails to load.
        final RelativeLayout iklan = (RelativeLayout) findViewById(R.id.tempatIklanNative);
        AdView adsView = new AdView(this);
        adsView.setAdUnitId(skuadron.KODE_ADMOB_BANNER);
        adsView.setAdSize(AdSize.SMART_BANNER);
        iklan.addView(adsView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adsView.loadAd(adRequest);

        adsView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {

                Banner bannerStartapp = new Banner(getApplicationContext());

                RelativeLayout.LayoutParams bannerParameters =
                        new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                bannerParameters.addRule(RelativeLayout.CENTER_IN_PARENT);

                iklan.addView(bannerStartapp, bannerParameters);
            }


        });

    }
}
