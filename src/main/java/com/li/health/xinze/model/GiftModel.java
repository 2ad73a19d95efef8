package com.li.health.xinze.model;

import java.io.Serializable;

/**
 * 积分商城的单个礼品. Serializable, because ApplyExchangeActivity receives it as an Intent extra.
 */
public class GiftModel implements Serializable {

    private int Id;
    private String Title;
    private String ImgUrl;
    private int Point;
    private double Price;
    private String Description;
    /**
     * true when the customer may exchange this gift, false when not.
     */
    private boolean ExChange;

    public int getId() {
        return Id;
    }

    public String getTitle() {
        return Title;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public int getPoint() {
        return Point;
    }

    public double getPrice() {
        return Price;
    }

    public String getDescription() {
        return Description;
    }

    public boolean getExChange() {
        return ExChange;
    }
}
