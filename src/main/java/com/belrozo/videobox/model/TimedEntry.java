/*
 * Records an id with a time and a status code, one of pending 0, success 1 or failed 2; the
 * constructor checks neither.
 */
package com.belrozo.videobox.model;

public final class TimedEntry {
  public static final int STATUS_PENDING = 0;
  public static final int STATUS_SUCCESS = 1;
  public static final int STATUS_FAILED = 2;
  public String id;
  public long time;
  public int status;

  public TimedEntry(String id, long time, int status) {
    this.time = time;
    this.status = status;
    this.id = id;
  }
}
