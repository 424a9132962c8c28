package app.ui.recycler;

import android.view.View;

/**
 * Taps on the views of a header or footer that were listed when it was added.
 */
public interface OnHeadAndFootClickListener {
    /**
     * The view is the tapped child, not the whole header or footer.
     */
    void onHeadAndFootClick(View view);
}
