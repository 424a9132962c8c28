/*
 * Holds one order's status, number, amount texts and pay mode, plus an amount detail with the
 * yundou offset.
 */
package com.lanlano.icu.bean;

/**
 * An order's state and amounts.
 */
public class OrderInfoBean {

    public String status;
    public String order_no;
    /**
     * Amounts arrive as display strings and are stored as given, so nothing here computes the paid
     * amount from the order amount.
     */
    public String order_amount_txt;
    public String paid_amount_txt;
    public String pay_mode;
    public AmountDetailBean amount_detail;

    public String getStatus() {
        return status;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getOrder_amount_txt() {
        return order_amount_txt;
    }

    public String getPaid_amount_txt() {
        return paid_amount_txt;
    }

    public String getPay_mode() {
        return pay_mode;
    }

    public AmountDetailBean getAmount_detail() {
        return amount_detail;
    }

    public static class AmountDetailBean {

        /**
         * An int, unlike the text amounts above; it stays 0 when unset.
         */
        public int yundou_offset_amount;

        public int getYundou_offset_amount() {
            return yundou_offset_amount;
        }
    }
}
