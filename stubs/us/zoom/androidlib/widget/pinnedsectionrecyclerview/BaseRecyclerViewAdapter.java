// Stand-in for the meeting UI library's BaseRecyclerViewAdapter (not served): a RecyclerView adapter over a
// list of items, with an item-click listener.
package us.zoom.androidlib.widget.pinnedsectionrecyclerview;

import android.content.Context;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnRecyclerViewListener {
        void onItemClick(View view, int position);

        boolean onItemLongClick(View view, int position);
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    protected final Context mContext;
    protected final List mData = new ArrayList();
    protected OnRecyclerViewListener mListener;

    public BaseRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public List getData() {
        return mData;
    }

    public Object getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public boolean hasFooter() {
        return false;
    }

    public void onChanged() {
        notifyDataSetChanged();
    }
}
