// Stand-in for admobadapter's AdmobExpressRecyclerAdapterWrapper (not served): the app only calls
// notifyDataSetChanged(), which RecyclerView.Adapter gives.
package com.clockbyte.admobadapter.expressads;

import android.support.v7.widget.RecyclerView;

public abstract class AdmobExpressRecyclerAdapterWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
