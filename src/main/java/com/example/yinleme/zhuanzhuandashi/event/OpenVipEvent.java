package com.example.yinleme.zhuanzhuandashi.event;

/** For the membership page: "login" (the user just logged in) or "exit". */
public class OpenVipEvent {
    public String type;

    public OpenVipEvent(String type) {
        this.type = type;
    }
}
