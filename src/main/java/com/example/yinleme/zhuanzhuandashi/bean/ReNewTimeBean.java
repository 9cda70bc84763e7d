package com.example.yinleme.zhuanzhuandashi.bean;

import java.util.List;

/** The next renewal dates of an auto-renewing package. */
public class ReNewTimeBean {
    public int code;
    public String msg;
    public List<String> data;
}
