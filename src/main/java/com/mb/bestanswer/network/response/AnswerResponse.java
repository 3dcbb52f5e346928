/*
 * Serializable result of answering a question: ids, a bean count, a status and several ad-related
 * flags. All of them are boxed Integers, so a key missing from the JSON stays null rather than
 * zero.
 */
package com.mb.bestanswer.network.response;

import java.io.Serializable;

public class AnswerResponse implements Serializable {
    private Integer id;
    private Integer questionId;
    private Integer bean;
    private Integer status;

    /**
     * Boxed like the others: unboxing a null value from these getters into an int throws
     * NullPointerException, so check for null before comparing.
     */
    private Integer isAd;

    private Integer adMutileNum;

    private Integer isDouble;

    public Integer getIsViewAd() {
        return isViewAd;
    }


    /**
     * Declared after its getter; Gson and Java serialization match fields by name, so placement
     * has no effect.
     */
    private Integer isViewAd;


    public Integer getAdMutileNum() {
        return adMutileNum;
    }

    public Integer getBean() {
        return bean;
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

    public Integer getQuestionId() {
        return questionId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setAdMutileNum(Integer adMutileNum) {
        this.adMutileNum = adMutileNum;
    }

    public void setBean(Integer bean) {
        this.bean = bean;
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

    public void setIsViewAd(Integer isViewAd) {
        this.isViewAd = isViewAd;
    }

    public void setQuestionId(Integer questionId) {
        this.questionId = questionId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
