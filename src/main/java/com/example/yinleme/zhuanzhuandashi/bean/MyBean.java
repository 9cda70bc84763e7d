/*
 * The shape of the getMy answer; saveUser copies its fields into App after a login.
 */
package com.example.yinleme.zhuanzhuandashi.bean;

/** The logged-in user (getMy). */
public class MyBean {
    public int code;
    public String msg;
    public Data data;

    public static class Data {
        /**
         * "1" marks a VIP; only then are vip and its package read.
         */
        public String isvip;
        public String vip_type;
        /**
         * The only number here; the other counts come as strings.
         */
        public int gif_vip_times;
        public String free_times;
        public String user_id;
        public String nickname;
        public String avatar;
        public String have_singleday_package;
        public String mobile;
        public Vip vip;
    }

    public static class Vip {
        public String name;
        /** Expiry in Unix seconds. */
        public String exptime;
        public PackageAuth package_auth;
    }

    public static class PackageAuth {
        /**
         * These strings are parsed as ints, so each must hold digits.
         */
        public String file_maxsize;
        public String file_limit_num;
        public String have_watermark;
        public String table_merge;
        public String batch_process;
    }
}
