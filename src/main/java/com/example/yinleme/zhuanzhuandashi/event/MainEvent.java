/*
 * Carries one finished purchase in public fields that the constructor sets once: the event type,
 * the amount and payment kind as strings, the goods' id and name, and the quantity.
 */
package com.example.yinleme.zhuanzhuandashi.event;

/** A purchase finished ("updata"), with what was bought. */
public class MainEvent {
    public String type;
    public String money;
    public String payType;
    public String goodsId;
    public String goodsName;
    public int goodsNumber;

    public MainEvent(String type, String money, String payType, String goodsId, String goodsName, int goodsNumber) {
        this.type = type;
        this.money = money;
        this.payType = payType;
        this.goodsId = goodsId;
        this.goodsName = goodsName;
        this.goodsNumber = goodsNumber;
    }
}
