/*
 * Shows address-book entries in a RecyclerView. Each row is an IMAddrBookItemView made by
 * createViewHolder and filled by bindItem, which also passes row clicks, with the holder's current
 * adapter position, to the listener kept by the base adapter. refreshBuddy swaps one entry in
 * place for a fresh copy looked up by jid from ZMBuddySyncInstance and redraws only that row.
 */
package com.belrozo.videobox.view.mm;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.ptapp.mm.ZMBuddySyncInstance;
import com.belrozo.videobox.view.IMAddrBookItem;
import com.belrozo.videobox.view.IMAddrBookItemView;

import java.util.List;

import us.zoom.androidlib.utils.ZmCollectionsUtils;
import us.zoom.androidlib.widget.pinnedsectionrecyclerview.BaseRecyclerViewAdapter;

public final class BuddyListAdapter extends BaseRecyclerViewAdapter {
    public BuddyListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((BaseRecyclerViewAdapter.BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    /**
     * Static, so a row view of full width and content height can be built without an adapter
     * instance.
     */
    public static BaseViewHolder createViewHolder(ViewGroup parent) {
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        IMAddrBookItemView itemView = new IMAddrBookItemView(parent.getContext());
        itemView.setLayoutParams(params);
        return new BaseViewHolder(itemView);
    }

    private void bindItem(final BaseViewHolder holder, int position) {
        IMAddrBookItem item = (IMAddrBookItem) getItem(position);
        if (item == null) {
            return;
        }
        // The recycled itemView is passed into getView, and the two false flags are passed as
        // given. refreshView runs only when a view comes back.
        IMAddrBookItemView view = item.getView(mContext, holder.itemView, false, false);
        if (view != null) {
            view.refreshView();
        }
        // A new listener is attached on every bind. It reads getAdapterPosition when the click
        // happens, not the bound position, so a row that has moved since binding reports where it
        // is now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    public final void refreshBuddy(String jid) {
        if (TextUtils.isEmpty(jid)) {
            return;
        }
        List<IMAddrBookItem> data = getData();
        if (ZmCollectionsUtils.isCollectionEmpty(data)) {
            return;
        }
        // Stops at the first row whose jid matches and whose lookup returns an item. If the lookup
        // gives null for a match, the scan goes on, so a later row with the same jid can still be
        // replaced. An empty jid or empty data returns before any lookup.
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(data.get(i).getJid(), jid)) {
                ZMBuddySyncInstance instance = ZMBuddySyncInstance.getInsatance();
                IMAddrBookItem newMatchedItem = instance.getBuddyByJid(jid, true);
                if (newMatchedItem != null) {
                    data.set(i, newMatchedItem);
                    notifyItemChanged(i);
                    return;
                }
            }
        }
    }
}
