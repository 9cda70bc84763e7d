package com.example.yinleme.zhuanzhuandashi.event;

/** For the my tab: "login", "updata", "pay"; any other type is a logout. */
public class MyEvent {
    private final String type;
    private final String name;

    public MyEvent(String type, String name) {
        this.type = type;
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
