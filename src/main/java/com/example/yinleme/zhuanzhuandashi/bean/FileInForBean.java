package com.example.yinleme.zhuanzhuandashi.bean;

/** A file in the batch conversion list. */
public class FileInForBean {
    public String path;
    public int mindex;
    /** 1 working, 2 done. */
    public int status;
    public int progress;
    public String newFilePath;
    public String filekey;
    public String downUrl;
    public long newSize;
}
