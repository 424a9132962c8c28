/*
 * Dialog button listener that passes the stored helper and file to the helper's static file-action
 * handler on any button click, without checking which button was pressed.
 */
package com.belrozo.videobox.view.mm;

import android.content.DialogInterface;

public final class ZoomFileConfirmClickListener implements DialogInterface.OnClickListener {
  public final MMZoomFile file;
  public final MessageFileMenuHelper helper;

  public ZoomFileConfirmClickListener(MessageFileMenuHelper helper, MMZoomFile file) {
    this.helper = helper;
    this.file = file;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    MessageFileMenuHelper.handleFileAction(helper, file);
  }
}
