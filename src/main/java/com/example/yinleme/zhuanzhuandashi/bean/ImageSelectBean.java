package com.example.yinleme.zhuanzhuandashi.bean;

/** An image or video in the picker. */
public class ImageSelectBean {
    public String path;
    public boolean isSelect;
    public int pos;
    /** Video length in ms. */
    public long duration;
    public long size;

    public String getPath() {
        return path;
    }
}
