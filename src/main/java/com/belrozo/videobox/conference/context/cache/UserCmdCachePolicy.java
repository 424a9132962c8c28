/*
 * Buffers per-command timestamps for the nine command ids in CMDS and, on each timer tick, hands a
 * command's list to the listener once its growth slows or it gets large. start(listener) creates
 * an empty list per command and starts the tick loop. cacheCmd appends only while started. flush
 * compares each list's size with its size at the previous tick. stop() clears the lists, the
 * previous counts and the listener. The listener gets the live list, which is cleared right after
 * onFlush returns, so it must copy any values it keeps.
 */
package com.belrozo.videobox.conference.context.cache;

import android.util.SparseArray;
import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import us.zoom.androidlib.util.ZMLog;

public final class UserCmdCachePolicy extends CachePolicy {
    /**
     * TAG
     */
    public static final String TAG = "ZmUserCmdCachePolicy";
    public static final int MAX_CACHE_SIZE = 1000;
    /**
     * 全部的cmd
     */
    public static final HashSet<Integer> TRACKED_CMDS = new HashSet<>();
    /**
     * cmd阈值
     */
    public static SparseIntArray thresholds = new SparseIntArray();
    /**
     * One list per command id, created by start(listener) and emptied away by stop().
     */
    public SparseArray<List<Long>> cachedTimestamps;
    /**
     * 上次统计的数量
     */
    public SparseIntArray lastCounts;
    public Listener listener;
    /**
     * 所有的cmd数组
     */
    public static final int[] CMDS = new int[]{5, 82, 10, 13, 23, 18, 17, 16, 15};

    static {
        TRACKED_CMDS.add(5);
        TRACKED_CMDS.add(82);
        TRACKED_CMDS.add(10);
        TRACKED_CMDS.add(13);
        TRACKED_CMDS.add(23);
        TRACKED_CMDS.add(18);
        TRACKED_CMDS.add(17);
        TRACKED_CMDS.add(16);
        TRACKED_CMDS.add(15);

        thresholds.put(5, 5);
        thresholds.put(82, 5);
        thresholds.put(10, 5);
        thresholds.put(13, 5);
        thresholds.put(23, 5);
        thresholds.put(18, 5);
        thresholds.put(17, 5);
        thresholds.put(16, 5);
        thresholds.put(15, 5);
    }

    public UserCmdCachePolicy() {
        this.cachedTimestamps = new SparseArray<>();
        this.lastCounts = new SparseIntArray();
    }

    public final void start(Listener listener) {
        ZMLog.d(TAG, "start mStarted =%b", started);
        // Returning early keeps a second start from replacing lists that still hold timestamps,
        // and from swapping the listener.
        if (started) {
            return;
        }
        // The lists are put after the first tick is posted; flush treats a missing list as empty,
        // so an early tick does no harm.
        super.start();
        for (int cmd : CMDS) {
            this.cachedTimestamps.put(cmd, new ArrayList<>());
        }
        this.listener = listener;
    }

    @Override
    public final void stop() {
        ZMLog.d(TAG, "end mStarted =%b", started);
        // Stopping an already stopped policy leaves the maps and listener as they are.
        if (!started) {
            return;
        }
        super.stop();
        // Clearing the previous counts means a later start measures growth from zero again.
        this.lastCounts.clear();
        this.cachedTimestamps.clear();
        this.listener = null;
    }

    @Override
    public final void flush() {
        int size;
        for (int cmd : CMDS) {
            List<Long> timestamps = this.cachedTimestamps.get(cmd);
            // A missing list counts as empty and the command is skipped for this tick.
            if (timestamps == null) {
                size = 0;
            } else {
                size = timestamps.size();
            }
            if (size != 0) {
                int threshold = thresholds.get(cmd);
                // Integer division. With interval 300 and threshold 5, the command counts as
                // settled when fewer than 300/10 = 30 timestamps arrived since the last tick.
                boolean isSettled = size - this.lastCounts.get(cmd, 0) < this.interval / ((long) (threshold * 2));
                // Example with interval 300 and threshold 5: 80 queued with 10 new is settled and
                // over 300/5 = 60, so onFlush(true). 20 queued with 5 new is settled but not over
                // 60, so onFlush(false). 50 queued, all new, is not settled and stays queued. 1000
                // or more is always flushed as true.
                if ((isSettled && size > this.interval / ((long) threshold)) || size >= 1000) {
                    if (this.listener != null) {
                        this.listener.onFlush(true, cmd, timestamps);
                    }
                    timestamps.clear();
                } else if (isSettled) {
                    if (this.listener != null) {
                        this.listener.onFlush(false, cmd, timestamps);
                    }
                    timestamps.clear();
                }
                // Stores 0 after a flush, else the current size, so the next tick measures only
                // growth since now.
                this.lastCounts.put(cmd, timestamps.size());
            }
        }
    }

    /**
     * Returns true only when started and the command is tracked; untracked commands are ignored
     * and return false.
     */
    public final boolean cacheCmd(int cmd, long value) {
        if (!started) {
            return false;
        }
        if (TRACKED_CMDS.contains(cmd)) {
            List<Long> timestamps = this.cachedTimestamps.get(cmd);
            if (timestamps == null) {
                // A tracked command with no list raises an error instead of being dropped quietly.
                throw new NullPointerException("onUserStatusChanged");
            }
            timestamps.add(value);
            return true;
        }
        return false;
    }

    /**
     * Applies the same settle and size test as one pass of flush's loop, to a single command.
     */
    private void flushCmd(int cmd) {
        List<Long> timestamps = this.cachedTimestamps.get(cmd);
        int size = timestamps == null ? 0 : timestamps.size();
        if (size == 0) {
            return;
        }
        int threshold = thresholds.get(cmd);
        boolean isSettled = size - this.lastCounts.get(cmd, 0) < this.interval / ((long) (threshold * 2));
        if ((isSettled && size > this.interval / ((long) threshold)) || size >= 1000) {
            if (this.listener != null) {
                this.listener.onFlush(true, cmd, timestamps);
            }
            timestamps.clear();
        } else if (isSettled) {
            if (this.listener != null) {
                this.listener.onFlush(false, cmd, timestamps);
            }
            timestamps.clear();
        }
        this.lastCounts.put(cmd, timestamps.size());
    }

    /**
     * The flag is true when the list was flushed for being large (over interval/threshold while
     * settled, or at 1000) and false when flushed only because arrivals slowed; the int is the
     * command id.
     */
    public interface Listener {
        void onFlush(boolean z, int i, List<Long> list);
    }

}
