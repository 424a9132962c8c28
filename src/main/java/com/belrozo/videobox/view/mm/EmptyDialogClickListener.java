/*
 * Dialog button listener that keeps a reference to the helper but ignores both the dialog and the
 * button index.
 */
package com.belrozo.videobox.view.mm;

import android.content.DialogInterface;

public final class EmptyDialogClickListener implements DialogInterface.OnClickListener {
  public final MessageFileMenuHelper helper;

  public EmptyDialogClickListener(MessageFileMenuHelper helper) {
    this.helper = helper;
  }

  // Closes the dialog without any further action.
  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
  }
}
