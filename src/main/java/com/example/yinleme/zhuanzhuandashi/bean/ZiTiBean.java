package com.example.yinleme.zhuanzhuandashi.bean;

/** A font offered in the GIF text editor. */
public class ZiTiBean {
    public int imageId;
    public String name;
    /** File ending, e.g. ".ttf". */
    public String endName;
    public boolean isSelect;
    public boolean isDown;
}
