/*
 * Holds three independent ints, can_use_quantity, offset_amount and quantity, each with a getter
 * and setter that only read or assign it; nothing computes one from another or checks that they
 * agree.
 */
package com.lanlano.icu.bean;

public class BeansUsageInfo {
    public int can_use_quantity;
    public int offset_amount;
    public int quantity ;

    public int getCan_use_quantity() {
        return can_use_quantity;
    }

    public void setCan_use_quantity(int can_use_quantity) {
        this.can_use_quantity = can_use_quantity;
    }

    public int getOffset_amount() {
        return offset_amount;
    }

    public void setOffset_amount(int offset_amount) {
        this.offset_amount = offset_amount;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
