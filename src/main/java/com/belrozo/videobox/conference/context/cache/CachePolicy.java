/*
 * Runs a repeating timer on an Android Handler. start() posts message 1 at once, and each time
 * message 1 arrives while started is true, flush() runs and the next message 1 is posted interval
 * milliseconds later. stop() clears the flag and drops every pending message, which ends the loop.
 * Subclasses supply flush().
 */
package com.belrozo.videobox.conference.context.cache;

import android.os.Handler;
import android.os.Message;

/**
 * 缓存策略
 * 启动后按间隔定时调用抽象方法{@link #flush()}
 */
public abstract class CachePolicy {
    public static final int DEFAULT_INTERVAL = 300;
    public final int priority = 1;
    public long interval = DEFAULT_INTERVAL;
    public boolean started = false;
    /**
     * 延时器
     */
    public Handler handler = new Handler() {
        @Override
        public final void handleMessage(Message msg) {
            switch (msg.what) {
                default:
                    super.handleMessage(msg);
                    break;
                case 1:
                    // A tick that was already queued when stop() ran finds started false here, so
                    // it neither flushes nor reschedules.
                    if (started) {
                        flush();
                        // The next tick is scheduled only after flush returns, so a slow flush
                        // delays later ticks instead of overlapping them.
                        handler.sendEmptyMessageDelayed(1, interval);
                    }
                    break;
            }
        }
    };

    public CachePolicy() {
    }

    public CachePolicy(long interval) {
        this.interval = interval;
    }

    /**
     * 停止 删除所有消息
     */
    public void stop() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 开始
     */
    public final void start() {
        this.started = true;
        // Dropping any pending tick before posting keeps a second start() from running two
        // interleaved loops.
        this.handler.removeMessages(1);
        this.handler.sendEmptyMessage(1);
    }

    /**
     * 每个间隔调用一次
     */
    public abstract void flush();
}
