package com.example.yinleme.zhuanzhuandashi.event;

/** From the image grid: "add" (the add tile) or "del" (remove the picture at pos). */
public class ImageToPadEvent {
    public String type;
    public int pos;

    public ImageToPadEvent(String type) {
        this.type = type;
    }

    public ImageToPadEvent(String type, int pos) {
        this.type = type;
        this.pos = pos;
    }
}
