package com.example.yinleme.zhuanzhuandashi.bean;

/** The coupon discount in yuan. */
public class DiscountsBean {
    public int code;
    public String msg;
    public int data;
}
