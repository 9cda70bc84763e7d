package com.example.yinleme.zhuanzhuandashi.bean;

/** The conversion server to upload to: data is its base address. */
public class ServiceAddressBean {
    public int code;
    public String msg;
    public String data;
}
