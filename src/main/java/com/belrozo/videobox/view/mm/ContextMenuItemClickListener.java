/*
 * Routes a tap on a context menu row to the file menu helper. The tapped position is looked up in
 * the adapter, and the item found there is passed, together with the stored helper, to a static
 * handler. Menu-shown and reaction-emoji events are ignored.
 */
package com.belrozo.videobox.view.mm;

import android.view.View;

import com.belrozo.videobox.view.mm.message.ContextMenuAdapter;
import com.belrozo.videobox.view.mm.message.ContextMenuHelper.OnContextMenuItemListener;

public final class ContextMenuItemClickListener implements OnContextMenuItemListener {

  public final MessageFileMenuHelper helper;
  public final ContextMenuAdapter adapter;

  public ContextMenuItemClickListener(
      MessageFileMenuHelper messageFileMenuHelper, ContextMenuAdapter contextMenuAdapter) {
    helper = messageFileMenuHelper;
    adapter = contextMenuAdapter;
  }

  @Override
  public final void onContextMenuShowed(boolean isShow, int position) {
  }

  @Override
  public final void onContextMenuClick(View view, int position) {
    // The adapter's item at this position must be a ContextMenuItem or the cast throws, and a null
    // item is skipped.
    MessageFileMenuHelper.ContextMenuItem item = (MessageFileMenuHelper.ContextMenuItem) adapter.getItem(position);
    if (item != null) {
      MessageFileMenuHelper.handleContextMenuItem(helper, item);
    }
  }

  @Override
  public final void onReactionEmojiClick(View view, int position, CharSequence str, Object obj) {
  }
}
