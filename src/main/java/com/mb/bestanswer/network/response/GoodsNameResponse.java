/*
 * Describes a purchasable item by code, goodsName, bean, price and payType. The numeric fields are
 * primitives, so a key absent from the JSON leaves 0 or 0.0, which cannot be told apart from a
 * real zero.
 */
package com.mb.bestanswer.network.response;

import java.io.Serializable;

public class GoodsNameResponse implements Serializable {
    private String code;
    private String goodsName;

    private int bean;

    private double price;

    public int getBean() {
        return bean;
    }

    public String getCode() {
        return code;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getPayType() {
        return payType;
    }

    /**
     * Declared below its getter; placement has no effect on mapping.
     */
    private int payType;

    public double getPrice() {
        return price;
    }

    public void setBean(int bean) {
        this.bean = bean;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
