package com.example.yinleme.zhuanzhuandashi.bean;

import java.io.File;

/** A file in a saved folder. */
public class FolderFileBean {
    /** Not serialised: the list travels as JSON and path carries the file. */
    private transient File file;
    public String path;
    public boolean isSelect;

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
