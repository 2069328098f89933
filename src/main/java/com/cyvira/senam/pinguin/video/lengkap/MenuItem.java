/*
 * Row view for the menu list. It inflates item_menu into itself and keeps its title text, picture
 * and play area, which the bind methods return so the adapter can fill them.
 */
package com.cyvira.senam.pinguin.video.lengkap;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MenuItem extends FrameLayout {
    LinearLayout play_pause;
    TextView title;
    ImageView gambar;

    public MenuItem(Context context) {
        super(context);


        inflate(context, R.layout.item_menu, this);

        title = (TextView) findViewById(R.id.title);
        play_pause = (LinearLayout) findViewById(R.id.play_pause);
        gambar = (ImageView) findViewById(R.id.gambar);
    }

    public ImageView bindGambar(){return gambar;}

    public TextView bindTitle() {
        return title;
    }

    public LinearLayout bindPlayPause() {
        return play_pause;
    }
}
