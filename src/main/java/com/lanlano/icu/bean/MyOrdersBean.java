/*
 * Holds one page of the user's orders as count plus rows. Each row has an order number, payment
 * fields and a goods snapshot that carries only the title of what was bought.
 */
package com.lanlano.icu.bean;

import java.util.List;

/**
 * Paged orders of the user.
 */
public class MyOrdersBean {

    public int count;
    public List<RowsBean> rows;

    public int getCount() {
        return count;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        public String order_no;
        /**
         * Amount, mode and time are all strings stored as given; nothing here parses or formats
         * them.
         */
        public String paid_amount;
        public String pay_mode;
        public String pay_time;
        public GoodsSnapshotBean goods_snapshot;

        public String getOrder_no() {
            return order_no;
        }

        public String getPaid_amount() {
            return paid_amount;
        }

        public String getPay_mode() {
            return pay_mode;
        }

        public String getPay_time() {
            return pay_time;
        }

        public GoodsSnapshotBean getGoods_snapshot() {
            return goods_snapshot;
        }

        public static class GoodsSnapshotBean {

            public String title;

            public String getTitle() {
                return title;
            }
        }
    }
}
