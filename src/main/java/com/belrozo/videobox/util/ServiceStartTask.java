/*
 * A ForegroundTask that holds an action, extras and a service class until it runs on a ZMActivity.
 * On devices in the O foreground-service whitelist it starts the service through
 * ServiceHelper.startServiceWithIntent. On all other devices it only dispatches the action to the
 * notification handling. It accepts any activity and reports no support for other processes.
 */
package com.belrozo.videobox.util;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.androidlib.app.ForegroundTask;
import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.utils.ZmDeviceWhitelistUtils;

public final class ServiceStartTask extends ForegroundTask {
  @NonNull
  private final String action;
  @Nullable
  private final Bundle extras;
  @Nullable
  private final Class serviceClass;

  public ServiceStartTask(@Nullable String tag, @NonNull String action, @Nullable Bundle extras, @Nullable Class serviceClass) {
    super(tag);
    this.action = action;
    this.extras = extras;
    this.serviceClass = serviceClass;
  }

  @Override
  public boolean isOtherProcessSupported() {
    return false;
  }

  @Override
  public boolean isValidActivity(String activityName) {
    return true;
  }

  @Override
  public void run(ZMActivity activity) {
    if (ZmDeviceWhitelistUtils.isInAndroidOFrontServiceWhiteList()) {
      // Whitelisted devices need a non-null serviceClass here, because startServiceWithIntent
      // reads its name.
      ServiceHelper.startServiceWithIntent(action, extras, serviceClass);
    } else {
      ServiceHelper.dispatchServiceAction(action);
    }
  }
}
