/*
 * Carries one tracking event: type, category, action and value codes plus five key-indexed maps of
 * flags, ints, longs, strings and doubles. Callers fill a Builder through chained setters and then
 * call build. Build hands the builder's own map instances to the event, so the fields are final
 * but the maps stay mutable and shared.
 */
package com.belrozo.videobox.eventlog;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import androidx.collection.LongSparseArray;

import com.belrozo.videobox.ptapp.MonitorLogService;

public final class TrackEvent {
  /**
   * Sentinel that setAction writes into value; a builder that never sets value leaves it at 0
   * instead.
   */
  public static final int NO_VALUE = -1;
  public final int type;
  public final int category;
  public final int action;
  public final int value;
  public final SparseBooleanArray booleanValues;
  public final SparseIntArray intValues;
  public final LongSparseArray<Long> longValues;
  public final SparseArray<String> stringValues;
  public final SparseArray<Double> doubleValues;

  /**
   * Forwards every argument except the last to the typed constructor; build uses this form.
   */
  public TrackEvent(int type, int category, int action, int value, SparseBooleanArray booleanValues,
      SparseIntArray intValues, LongSparseArray longValues, SparseArray stringValues, SparseArray doubleValues, byte marker) {
    this(type, category, action, value, booleanValues, intValues, longValues, stringValues, doubleValues);
  }

  /**
   * Stores each map reference as given without copying, so later changes to a map passed in show
   * through the getters.
   */
  public TrackEvent(int type, int category, int action, int value, SparseBooleanArray booleanValues,
      SparseIntArray intValues, LongSparseArray<Long> longValues, SparseArray<String> stringValues,
      SparseArray<Double> doubleValues) {
    this.type = type;
    this.category = category;
    this.action = action;
    this.value = value;
    this.booleanValues = booleanValues;
    this.intValues = intValues;
    this.longValues = longValues;
    this.stringValues = stringValues;
    this.doubleValues = doubleValues;
  }

  private boolean track() {
    return MonitorLogService.eventTrack(this);
  }

  public final int getType() {
    return this.type;
  }

  public final int getCategory() {
    return this.category;
  }

  public final int getAction() {
    return this.action;
  }

  public final int getValue() {
    return this.value;
  }

  /**
   * Returns the live map, so a caller can change the event's contents even though the field is
   * final.
   */
  public final SparseBooleanArray getBooleanValues() {
    return this.booleanValues;
  }

  public final SparseIntArray getIntValues() {
    return this.intValues;
  }

  public final LongSparseArray<Long> getLongValues() {
    return this.longValues;
  }

  public final SparseArray<String> getStringValues() {
    return this.stringValues;
  }

  public final SparseArray<Double> getDoubleValues() {
    return this.doubleValues;
  }

  public static final class Builder {
    public int type;
    public int category;
    public int action;
    public int value;
    /**
     * Each builder starts with its own empty maps, and build passes these same instances on, so
     * putting more values after build also alters the event already built.
     */
    public SparseBooleanArray booleanValues = new SparseBooleanArray();
    public SparseIntArray intValues = new SparseIntArray();
    public LongSparseArray<Long> longValues = new LongSparseArray();
    public SparseArray<String> stringValues = new SparseArray();
    public SparseArray<Double> doubleValues = new SparseArray();

    /**
     * Clears type to 0 and overwrites all three codes; e.g. (5, 7, 2) yields type 0, category 5,
     * action 7, value 2.
     */
    public final Builder setCategoryActionValue(int category, int action, int value) {
      this.type = 0;
      this.category = category;
      this.action = action;
      this.value = value;
      return this;
    }

    public final Builder setCountValue(int count) {
      // Stores the count under int key 21; SparseIntArray.put replaces an earlier entry, so only
      // the last call is kept.
      this.intValues.put(21, count);
      return this;
    }

    public final Builder putFlag(int key, boolean flag) {
      this.booleanValues.put(key, flag);
      return this;
    }

    public final Builder putTiming(int key, long timing) {
      this.longValues.put(key, Long.valueOf(timing));
      return this;
    }

    public final Builder putString(int key, String text) {
      this.stringValues.put(key, text);
      return this;
    }

    /**
     * Resets category to 0 and value to NO_VALUE, so calling it after setCategoryActionValue
     * discards that category and value; the call order decides the result.
     */
    public final Builder setAction(int action) {
      this.type = 0;
      this.category = 0;
      this.action = action;
      this.value = -1;
      return this;
    }

    private Builder putDouble(int key, double number) {
      this.doubleValues.put(key, Double.valueOf(number));
      return this;
    }

    public final TrackEvent build() {
      return new TrackEvent(this.type, this.category, this.action, this.value, this.booleanValues, this.intValues,
          this.longValues, this.stringValues, this.doubleValues, (byte) 0);
    }
  }
}
