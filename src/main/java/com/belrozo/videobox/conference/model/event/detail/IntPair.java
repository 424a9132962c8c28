/*
 * Immutable pair of two ints; it does not override equals or hashCode, so two pairs holding equal
 * values are still distinct as map keys.
 */
package com.belrozo.videobox.conference.model.event.detail;

public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public int getFirst() {
        return first;
    }

    public int getSecond() {
        return second;
    }
}
