// Plain stand-in for the meeting UI host's RulesAdapter, the passcode rules list (not rebuilt): shows no rows.
package com.belrozo.videobox.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.confapp.meeting.PRules;

public class RulesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public RulesAdapter(Context context, PRules rules) {
    }

    public void updateRules(PRules rules) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
