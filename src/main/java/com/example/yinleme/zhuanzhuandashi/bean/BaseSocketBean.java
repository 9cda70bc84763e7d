package com.example.yinleme.zhuanzhuandashi.bean;

/** A server answer that carries only a code and a message. */
public class BaseSocketBean {
    public int code;
    public String msg;
}
