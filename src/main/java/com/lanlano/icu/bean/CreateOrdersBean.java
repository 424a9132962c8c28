/*
 * Holds an order created on the server: its status and its order_no. For a pending payment it also
 * holds a PaymentInfoBean whose fields are the parameters of a WeChat Pay app request.
 */
package com.lanlano.icu.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A created order: status 0 is settled by beans, 1 waits for WeChat Pay with payment_info.
 */
public class CreateOrdersBean {

    public int status;
    public String order_no;
    public PaymentInfoBean payment_info;

    public int getStatus() {
        return status;
    }

    public String getOrder_no() {
        return order_no;
    }

    public PaymentInfoBean getPayment_info() {
        return payment_info;
    }

    /**
     * Every field here is a String, timestamp included, so the values are passed on as received.
     */
    public static class PaymentInfoBean {

        public String appid;
        public String partnerid;
        public String prepayid;
        /**
         * The JSON name is "package", a Java keyword.
         */
        @SerializedName("package")
        public String packageX;
        /**
         * The remaining fields keep their JSON names, so no further annotation is needed.
         */
        public String noncestr;
        public String timestamp;
        public String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
