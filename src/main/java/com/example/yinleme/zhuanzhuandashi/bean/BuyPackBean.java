package com.example.yinleme.zhuanzhuandashi.bean;

/** An order: data is the WeChat pay request (an object) or the Alipay order string. */
public class BuyPackBean {
    public int code;
    public String msg;
    public Object data;
}
