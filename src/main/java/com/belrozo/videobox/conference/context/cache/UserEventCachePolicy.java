/*
 * Uses the same tick-driven buffering as the command cache, but for user events grouped by type 0,
 * 1 and 2, each with its own rate threshold and size cap. cacheEvent wraps nodeId, value and bytes
 * in a UserEvent and appends it while started. Each tick checks types 0, 1 and 2 in that order,
 * hands a type's list to the listener when its growth slows or it reaches the cap, then clears it.
 * The listener gets the live list and must copy what it keeps.
 */
package com.belrozo.videobox.conference.context.cache;

import android.util.SparseArray;
import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

import us.zoom.androidlib.util.ZMLog;

/**
 * 用户事件缓存policy
 * 定时检查是否要flush
 */
public final class UserEventCachePolicy extends CachePolicy {
    public static final String TAG = "ZmUserEventCachePolicy";
    /**
     * 上次统计的数量
     */
    public SparseIntArray lastCounts = new SparseIntArray();
    public SparseArray<List<UserEvent>> cachedEvents;
    public SparseIntArray thresholds;
    public SparseIntArray maxSizes;
    public Listener listener;

    public UserEventCachePolicy() {
        this.cachedEvents = new SparseArray<>();
        this.thresholds = new SparseIntArray();
        this.maxSizes = new SparseIntArray();
        // With the default interval 300, types 0 and 1 settle with fewer than 300/20 = 15 new
        // events per tick and are flushed as large above 30. Type 2 settles under 30 and is
        // flushed as large above 60.
        this.thresholds.put(0, 10);
        this.thresholds.put(2, 5);
        this.thresholds.put(1, 10);
        // Hard caps: once a type holds this many events it is flushed on the next tick whatever
        // its rate.
        this.maxSizes.put(0, 1000);
        this.maxSizes.put(2, 1500);
        this.maxSizes.put(1, 1000);
    }

    public final void start(Listener listener) {
        ZMLog.d(TAG, "start mStarted =%b", started);
        // A second start would otherwise replace lists still holding events.
        if (started) {
            return;
        }
        super.start();
        this.cachedEvents.put(0, new ArrayList<>());
        this.cachedEvents.put(2, new ArrayList<>());
        this.cachedEvents.put(1, new ArrayList<>());
        this.listener = listener;
    }

    @Override
    public final void stop() {
        ZMLog.d(TAG, "end mStarted =%b", started);
        if (!started) {
            return;
        }
        super.stop();
        this.lastCounts.clear();
        this.cachedEvents.clear();
        this.listener = null;
    }

    @Override
    public final void flush() {
        flushType(0);
        flushType(1);
        flushType(2);
    }

    public final boolean cacheEvent(int type, long nodeId, long value, int bytes) {
        if (!started) {
            return false;
        }
        List<UserEvent> userEvents = this.cachedEvents.get(type);
        // A type other than 0, 1 or 2 has no list, so it raises an error instead of being ignored.
        if (userEvents == null) {
            throw new NullPointerException("onReceiveUserEvent");
        }
        userEvents.add(new UserEvent(nodeId, value, bytes));
        return true;
    }

    private void flushType(int type) {
        List<UserEvent> cachedEvent = this.cachedEvents.get(type);
        // A missing list, for example one removed by stop(), counts as empty.
        int size = cachedEvent == null ? 0 : cachedEvent.size();
        if (size != 0) {
            int threshold = this.thresholds.get(type);
            boolean isSettled = size - this.lastCounts.get(type, 0) < this.interval / ((long) (threshold * 2));
            // The first branch reports true for a large batch. The else branch reports false when
            // the batch is small but arrivals have slowed. A list that is still growing fast and
            // is under its cap stays for the next tick.
            if ((isSettled && size > this.interval / ((long) threshold)) || size >= this.maxSizes.get(type, 0)) {
                if (this.listener != null) {
                    this.listener.onFlush(true, type, cachedEvent);
                }
                cachedEvent.clear();
            } else if (isSettled) {
                if (this.listener != null) {
                    this.listener.onFlush(false, type, cachedEvent);
                }
                cachedEvent.clear();
            }
            // Records 0 after a flush, else the current size, as the base for the next tick's
            // growth test.
            this.lastCounts.put(type, cachedEvent.size());
        }
    }

    public interface Listener {
         void onFlush(boolean z, int i, List<UserEvent> list);
    }
}
