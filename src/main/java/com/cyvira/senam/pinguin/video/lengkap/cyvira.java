/*
 * RecyclerView adapter over a list of Menuq entries, each shown as a MenuItem row inside a
 * ViewWrapper holder. Binding sets the title, loads the gambar image through the shared
 * ImageLoader with memory caching, and wires the play area. A tap reports the position to the
 * ActionListener, then marks only the tapped entry as playing.
 */
package com.cyvira.senam.pinguin.video.lengkap;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.clockbyte.admobadapter.ViewWrapper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class cyvira extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {


    public interface ActionListener{
        void playClick(View v, int position);
    }

    Context context;
    /**
     * The constructor replaces this with the caller's list itself, without copying it, so later
     * changes to that list appear after a notify.
     */
    List<Menuq> list = Collections.emptyList();
    private ArrayList<RecyclerView.ViewHolder> listHolder = new ArrayList<>();
    ActionListener onActionListener;

    public cyvira(List<Menuq> list , Context context, ActionListener actionListener){
        this.list = list;
        this.context = context;
        onActionListener = actionListener;
    }

    @Override
    public ViewWrapper<MenuItem> onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewWrapper<MenuItem>(new MenuItem(context));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Holders only come from onCreateViewHolder, whose itemView is a MenuItem, so this cast
        // holds.
        final MenuItem menuItem = (MenuItem) holder.itemView;
        menuItem.bindTitle().setText(list.get(position).getJudul());

        ImageLoader imageLoader = ImageLoader.getInstance();
        DisplayImageOptions displayImageOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .build();
        imageLoader.displayImage(
                list.get(position).getGambar()
                , menuItem.bindGambar()
                , displayImageOptions);

        menuItem.bindPlayPause().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured when the row was bound, not re-read at click
                // time.
                onActionListener.playClick(view, position);

                for (int i = 0; i < list.size(); i++) {

                    // Compares object identity, so if the same Menuq object sits at two positions,
                    // both are marked playing.
                    if (list.get(i) != list.get(position)){
                        list.get(i).setPlaying(false);
                    } else {
                        list.get(i).setPlaying(true);
                    }
                    // Every row is notified, so a tap in a list of n items triggers n rebinds.
                    notifyItemChanged(i);
                }
            }
        });
    }




    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public ArrayList<Menuq> getList (){
        return (ArrayList<Menuq>) list;
    }
}
