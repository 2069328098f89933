/*
 * Home screen that fetches the video menu and lists it. onCreate loads a banner ad and starts
 * GetMenuList. Its worker thread downloads JSON from AppaActivity's JSONUrl through HttpHandler
 * and parses the "menu" array into fetchedMenu. Back on the UI thread, onPostExecute copies that
 * list into the shared menulist and builds the RecyclerView with a cyvira adapter. Tapping a row
 * opens PlayerGan with the row position and may show an interstitial. Pressing back shows an exit
 * dialog instead of closing the screen.
 */
package com.cyvira.senam.pinguin.video.lengkap.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.clockbyte.admobadapter.expressads.AdmobExpressRecyclerAdapterWrapper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.NativeExpressAdView;
import com.cyvira.senam.pinguin.video.lengkap.AppaActivity;
import com.cyvira.senam.pinguin.video.lengkap.HttpHandler;
import com.cyvira.senam.pinguin.video.lengkap.Menuq;
import com.cyvira.senam.pinguin.video.lengkap.R;
import com.cyvira.senam.pinguin.video.lengkap.skuadron;
import com.cyvira.senam.pinguin.video.lengkap.cyvira;
import com.startapp.android.publish.ads.banner.Banner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class Beranda extends AppCompatActivity implements skuadron {

    /**
     * Static so other code can reach the list view without holding this activity. It is reassigned
     * each time initRecyclerView runs.
     */
    public static RecyclerView recyclerView;
    public static AdmobExpressRecyclerAdapterWrapper adapterWrapper;
    private ProgressBar progressBar;
    NativeExpressAdView adDialog;
    /**
     * Stays null when the response is null or is not an object with a "menu" array.
     */
    private ArrayList<Menuq> fetchedMenu; // read in the background, shown in onPostExecute

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beranda);

        progressBar = (ProgressBar) this.findViewById(R.id.progressBar);

        loadAd();

        // The fetch runs off the main thread, so the screen first shows only the progress bar. The
        // list and its adapter are built only when the fetch finishes.
        new GetMenuList().execute();

    }

    private void initRecyclerView() {
        recyclerView = (RecyclerView) findViewById(R.id.listitem);

        // The adapter gets the shared list itself, so a row position is also the index that
        // PlayerGan later reads from menulist.
        cyvira adapter = new cyvira(AppaActivity.getInstance().menulist, getApplication(), new cyvira.ActionListener() {
            @Override
            public void playClick(View v, int position) {
                ShowContent(position);
                // This call comes after the player is started. AppaActivity skips it when no ad
                // has loaded or while its one-minute cooldown is active.
                AppaActivity.getInstance().showInterstitial();
            }
        });

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this );
        // The divider direction comes from a default vertical manager, matching the vertical
        // manager installed below.
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(),
                mLayoutManager.getOrientation());



        recyclerView.addItemDecoration( mDividerItemDecoration);

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Runs on the AsyncTask's worker thread. The expected input is an object whose "menu" array
     * holds objects with string keys judul, gambar and url; a missing key throws JSONException.
     * For example, if the third of three entries lacks url, fetchedMenu keeps the first two.
     */
    private void parseServerJSON() {
        HttpHandler sh = new HttpHandler();

        String jsonStr = sh.makeServiceCall(AppaActivity.getInstance().JSONUrl);

        if (jsonStr != null) {
            try {
                JSONObject jsonObj = new JSONObject(jsonStr);
                JSONArray menu = jsonObj.getJSONArray("menu");
                fetchedMenu = new ArrayList<>();

                for (int i = 0; i < menu.length(); i++) {
                    JSONObject c = menu.getJSONObject(i);
                    Menuq info = new Menuq();
                    info.setJudul(c.getString("judul"));
                    info.setGambar(c.getString("gambar"));
                    info.setUrl(c.getString("url"));

                    fetchedMenu.add(info);
                }

            } catch (final JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void ShowContent(int position) {

        Intent i = new Intent(this, PlayerGan.class);
        // PlayerGan reads this extra under the same key and falls back to 0 when it is absent.
        i.putExtra("posisi", position);
        startActivity(i);

    }


    private class GetMenuList extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Void... params) {
            parseServerJSON();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // A failed fetch leaves menulist as it was, so an earlier list is shown rather than
            // cleared.
            if (fetchedMenu != null) {
                AppaActivity.getInstance().menulist.clear();
                AppaActivity.getInstance().menulist.addAll(fetchedMenu);
            }
            // Runs after every fetch, whether it succeeded or not, and builds a new adapter each
            // time.
            initRecyclerView();
            progressBar.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    public void onResume() {
        // Refreshes the ad wrapper's rows when returning to this screen, if a wrapper has been
        // set.
        if (adapterWrapper != null){
            adapterWrapper.notifyDataSetChanged();
        }
        super.onResume();
    }


    @Override
    public void onBackPressed() {
        // super is not called, so the activity stays open until one of the dialog's buttons acts.
        pemberitahunKeluar();
    }

    /**
     * An AdMob smart banner is requested into tempatIklanNative. If it fails to load, a StartApp
     * banner is added, centered in the same container, and the AdMob view stays in place.
     */
    void loadAd() {

        final RelativeLayout iklan = (RelativeLayout) findViewById(R.id.tempatIklanNative);
        AdView adsView = new AdView(this);
        adsView.setAdUnitId(KODE_ADMOB_BANNER);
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


    public void pemberitahunKeluar() {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_keluar);

        Button dialogYes = (Button) dialog.findViewById(R.id.tombol_yes);
        // Opens this app's own store listing, built from the package name, then dismisses the
        // dialog without finishing the activity.
        dialogYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri
                        .parse("https://play.google.com/store/apps/details?id="
                                + getPackageName())));
                dialog.dismiss();
            }
        });

        Button dialogRate = (Button) dialog.findViewById(R.id.tombol_rate);
        // This button exits by finishing the activity.
        dialogRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        dialog.show();

    }



}
