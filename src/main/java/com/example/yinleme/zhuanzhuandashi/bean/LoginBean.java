package com.example.yinleme.zhuanzhuandashi.bean;

/** The answer to a login: the token of the session. */
public class LoginBean {
    public int code;
    public String msg;
    public Data data;

    public static class Data {
        public String token;
    }
}
