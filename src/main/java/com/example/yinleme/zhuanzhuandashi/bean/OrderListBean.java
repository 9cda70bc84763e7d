/*
 * The shape of the order list answer, with one Data per order.
 */
package com.example.yinleme.zhuanzhuandashi.bean;

import java.util.List;

/** The user's orders. */
public class OrderListBean {
    public int code;
    public String msg;
    public List<Data> data;

    public static class Data {
        public String order_no;
        public String name;
        public String money;
        public String paytype;
        /** "0" unpaid, "1" paid. */
        public String status;
        /**
         * Kept as the server sends it, as text.
         */
        public String create_time;
    }
}
