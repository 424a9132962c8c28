/*
 * Holder with no fields, exposing one eagerly created shared instance through getInstance.
 */
package com.belrozo.videobox.conference.state;

public final class ConfStateHolder {
    public static ConfStateHolder INSTANCE = new ConfStateHolder();

    public static ConfStateHolder getInstance() {
        return INSTANCE;
    }
}
