/*
 * Holds the fields of a WeChat pay request as the order answer sends them.
 */
package com.example.yinleme.zhuanzhuandashi.bean;

import com.google.gson.annotations.SerializedName;

/** The WeChat pay request an order answers with. */
public class WechatBackInForBean {
    public String appid;
    public String partnerid;
    public String prepayid;
    public String noncestr;
    public String timestamp;
    public String sign;
    /**
     * "package" is a Java keyword, so the field gets another name and Gson maps the JSON key to
     * it.
     */
    @SerializedName("package")
    private String mPackage;

    public String getmPackage() {
        return mPackage;
    }
}
