package com.example.yinleme.zhuanzhuandashi.bean;

/** The newest version of the app. */
public class UpDataBean {
    public int code;
    public String msg;
    public Data data;

    public static class Data {
        public int version_code;
        public String version_name;
    }
}
