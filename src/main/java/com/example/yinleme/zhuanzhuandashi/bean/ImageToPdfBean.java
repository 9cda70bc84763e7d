package com.example.yinleme.zhuanzhuandashi.bean;

/** A picture in the image-to-GIF/PDF grid; "" is the add tile. */
public class ImageToPdfBean {
    public String url;
}
