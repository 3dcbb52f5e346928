/*
 * Holds one record of ten fields with plain getters and setters and no computation or validation.
 * Eight of the fields share names and types with TaskResponse; giftIcon and type belong to this
 * class alone.
 */
package com.mb.bestanswer.network.response;

import java.io.Serializable;

public class TurntablePointResponse implements Serializable {
    
    private Integer adMutileNum;
    private Integer bean;
    /**
     * A String like title and subTitle; the setter stores it as given, so null or empty values
     * pass through unchanged to callers.
     */
    private String giftIcon;
    private Integer id;
    private Integer isAd;
    private Integer isDouble;
    private Integer optionId;
    private String subTitle;
    private String title;
    /**
     * Boxed, so an unset type reads as null; comparing it with == against another Integer compares
     * references, so use equals or unbox after a null check.
     */
    private Integer type;
    
    public Integer getAdMutileNum() {
        return adMutileNum;
    }
    
    public Integer getBean() {
        return bean;
    }
    
    public String getGiftIcon() {
        return giftIcon;
    }
    
    public Integer getId() {
        return id;
    }
    
    public Integer getIsAd() {
        return isAd;
    }
    
    public Integer getIsDouble() {
        return isDouble;
    }
    
    public Integer getOptionId() {
        return optionId;
    }
    
    public String getSubTitle() {
        return subTitle;
    }
    
    public String getTitle() {
        return title;
    }
    
    public Integer getType() {
        return type;
    }
    
    public void setAdMutileNum(Integer adMutileNum) {
        this.adMutileNum = adMutileNum;
    }
    
    public void setBean(Integer bean) {
        this.bean = bean;
    }
    
    public void setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
    }
    
    public void setId(Integer id) {
        this.id = id;
    }
    
    public void setIsAd(Integer isAd) {
        this.isAd = isAd;
    }
    
    public void setIsDouble(Integer isDouble) {
        this.isDouble = isDouble;
    }
    
    public void setOptionId(Integer optionId) {
        this.optionId = optionId;
    }
    
    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }
    
    public void setTitle(String title) {
        this.title = title;
    }
    
    public void setType(Integer type) {
        this.type = type;
    }
}
