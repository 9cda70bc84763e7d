package com.example.yinleme.zhuanzhuandashi.event;

/** The orders changed ("pay"). */
public class OrderRecordEvent {
    public String type;

    public OrderRecordEvent(String type) {
        this.type = type;
    }
}
