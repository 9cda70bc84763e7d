package com.example.yinleme.zhuanzhuandashi.bean;

/** A user review shown on the membership page. */
public class PingJiaBean {
    public String name;
    public String tag;
    public String content;
    /** Drawable id of the reviewer's picture. */
    public int url;
}
