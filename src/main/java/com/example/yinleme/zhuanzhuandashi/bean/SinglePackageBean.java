/*
 * The shape of the answer that names the pay-per-use package and its price.
 */
package com.example.yinleme.zhuanzhuandashi.bean;

/** The pay-per-use package. */
public class SinglePackageBean {
    public int code;
    public String msg;
    public Data data;

    public static class Data {
        public String id;
        public String name;
        public String price;
    }
}
