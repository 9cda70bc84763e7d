package com.example.yinleme.zhuanzhuandashi.bean;

/** A file the app saved, kept in the "saveFileList" preference. */
public class SaveFilesBean {
    public String name;
    public String path;
    /** Formatted file size. */
    public String daxiao;
    /** "W x Hpx". */
    public String size;
    public long time;
}
