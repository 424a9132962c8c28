/*
 * Holds three int bean counts; it is Serializable and has only int fields, so Java serialization
 * writes it whole.
 */
package com.lanlano.icu.bean;

import java.io.Serializable;

/**
 * The user's beans: total, available and pending.
 */
public class UserBeansInfoBean implements Serializable {

    public int total_quantity;
    public int available_quantity;
    public int pending_quantity;

    public int getTotal_quantity() {
        return total_quantity;
    }

    public int getAvailable_quantity() {
        return available_quantity;
    }

    public int getPending_quantity() {
        return pending_quantity;
    }
}
