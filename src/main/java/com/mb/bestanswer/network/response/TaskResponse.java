/*
 * Holds one task record as fourteen fields, each read and written only through its own getter and
 * setter pair, with no validation, derivation or logic linking one field to another. All numeric
 * fields are boxed Integers, so a field that was never set reads back as null rather than 0. The
 * class is Serializable but declares no serialVersionUID, so the runtime computes one from the
 * class structure. Adding, removing or retyping a field therefore makes copies serialized earlier
 * unreadable.
 */
package com.mb.bestanswer.network.response;

import java.io.Serializable;

public class TaskResponse implements Serializable {
    
    /**
     * Like every Integer field here, unboxing this into an int while it is null throws
     * NullPointerException.
     */
    private Integer adMutileNum;
    private Integer bean;
    private String code;
    private Integer currentNum;
    private Integer id;
    private Integer isAd;
    private Integer isDouble;
    /**
     * The array is stored and returned by reference with no copy, so writing into the result of
     * getOptions changes this object's options; it is null until set.
     */
    private String[] options;
    private Integer status;
    private Integer targetNum;
    private String title;
    private String subTitle;
    private Integer optionId;
    private String ext;
    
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
    
    public String[] getOptions() {
        return options;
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
    
    public void setOptions(String[] options) {
        this.options = options;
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
    
    public String getSubTitle() {
        return subTitle;
    }
    
    public Integer getOptionId() {
        return optionId;
    }
    
    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }
    
    public void setOptionId(Integer optionId) {
        this.optionId = optionId;
    }
    
    public String getExt() {
        return ext;
    }
    
    public void setExt(String ext) {
        this.ext = ext;
    }
}
