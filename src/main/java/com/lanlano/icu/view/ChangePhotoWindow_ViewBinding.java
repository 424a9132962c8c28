/*
 * Connects a ChangePhotoWindow to its inflated layout. The constructor looks up the cancel, album
 * and take views, stores each one both in the window's public TextView field and in its own field,
 * and gives each a debouncing click listener that forwards to the window's onViewClicked. unbind
 * undoes this once by clearing the window's fields and the listeners; a second call throws.
 */
package com.lanlano.icu.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lanlano.icu.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChangePhotoWindow_ViewBinding implements Unbinder {
  public ChangePhotoWindow target;

  public View cancelView;

  public View albumView;

  public View takeView;

  public ChangePhotoWindow_ViewBinding(ChangePhotoWindow target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent, so a layout without one
    // of these views fails at bind time rather than on the first tap.
    view = Utils.findRequiredView(source, R.id.changephoto_cancel_tv, "field 'changephotoCancelTv' and method 'onViewClicked'");
    target.changephotoCancelTv = Utils.castView(view, R.id.changephoto_cancel_tv, "field 'changephotoCancelTv'", TextView.class);
    cancelView = view;
    // The debouncing listener suppresses rapid repeat taps, so a double tap does not start the
    // image selector twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.changephoto_album_tv, "field 'changephotoAlbumTv' and method 'onViewClicked'");
    target.changephotoAlbumTv = Utils.castView(view, R.id.changephoto_album_tv, "field 'changephotoAlbumTv'", TextView.class);
    albumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.changephoto_take_tv, "field 'changephotoTakeTv' and method 'onViewClicked'");
    target.changephotoTakeTv = Utils.castView(view, R.id.changephoto_take_tv, "field 'changephotoTakeTv'", TextView.class);
    takeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and then nulled before any other work, so a second unbind
    // reaches the guard and throws.
    ChangePhotoWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.changephotoCancelTv = null;
    target.changephotoAlbumTv = null;
    target.changephotoTakeTv = null;

    // Removing the listeners drops the views' references back to the window through the anonymous
    // classes.
    cancelView.setOnClickListener(null);
    cancelView = null;
    albumView.setOnClickListener(null);
    albumView = null;
    takeView.setOnClickListener(null);
    takeView = null;
  }
}
