/*
 * Finds the required SuperPlayerView in the given source and stores it in TXPlayVideoActivity's
 * field; unbind clears that field and throws if it is called a second time.
 */
package com.lanlano.icu.avtivity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlano.icu.R;
import com.tencent.liteav.demo.play.SuperPlayerView;

/**
 * 播放腾讯云视频
 */
public class TXPlayVideoActivity_ViewBinding implements Unbinder {
  public TXPlayVideoActivity activity;

  public TXPlayVideoActivity_ViewBinding(TXPlayVideoActivity activity, View source) {
    this.activity = activity;

    activity.txPlayVideoSpv = Utils.findRequiredViewAsType(source, R.id.txPlayVideoSpv, "field 'txPlayVideoSpv'", SuperPlayerView.class);
  }

  @Override
  public void unbind() {
    TXPlayVideoActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the field so that any repeat call hits the guard.
    this.activity = null;

    activity.txPlayVideoSpv = null;
  }
}
