/*
 * Holds one record of thirteen fields, each with a plain getter and setter and no logic linking
 * them. Ten of its field names and types match TaskResponse, but it has no options, subTitle,
 * optionId or ext, and it adds isHide, lotteryNumber and isIndexHide. Every field is a boxed
 * Integer or a String, so anything never set reads back as null.
 */
package com.mb.bestanswer.network.response;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the serialization runtime derives one from the class
 * structure, and any field change makes instances serialized earlier fail to deserialize.
 */
public class TruntableTaskResponse implements Serializable {
    
    private Integer adMutileNum;
    private Integer bean;
    private String code;
    private Integer currentNum;
    private Integer id;
    private Integer isAd;
    private Integer isDouble;
    private Integer status;
    private Integer targetNum;
    private String title;
    /**
     * The three fields from here on are returned exactly as stored; nothing in this class
     * interprets their values, and a null here must be checked before unboxing.
     */
    private Integer isHide;
    private Integer lotteryNumber;
    private Integer isIndexHide;
    
    public Integer getAdMutileNum() {
        return adMutileNum;
    }
    
    public Integer getBean() {
        return bean;
    }
    
    public String getCode() {
        return code;
    }
    
    public Integer getCurrentNum() {
        return currentNum;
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
    
    public Integer getStatus() {
        return status;
    }
    
    public Integer getTargetNum() {
        return targetNum;
    }
    
    public String getTitle() {
        return title;
    }
    
    public void setAdMutileNum(Integer adMutileNum) {
        this.adMutileNum = adMutileNum;
    }
    
    public void setBean(Integer bean) {
        this.bean = bean;
    }
    
    public void setCode(String code) {
        this.code = code;
    }
    
    public void setCurrentNum(Integer currentNum) {
        this.currentNum = currentNum;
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
    
    public void setStatus(Integer status) {
        this.status = status;
    }
    
    public void setTargetNum(Integer targetNum) {
        this.targetNum = targetNum;
    }
    
    public void setTitle(String title) {
        this.title = title;
    }
    
    public Integer getIsHide() {
        return isHide;
    }
    
    public void setIsHide(Integer isHide) {
        this.isHide = isHide;
    }
    
    public Integer getLotteryNumber() {
        return lotteryNumber;
    }
    
    public void setLotteryNumber(Integer lotteryNumber) {
        this.lotteryNumber = lotteryNumber;
    }
    
    public Integer getIsIndexHide() {
        return isIndexHide;
    }
    
    public void setIsIndexHide(Integer isIndexHide) {
        this.isIndexHide = isIndexHide;
    }
}
