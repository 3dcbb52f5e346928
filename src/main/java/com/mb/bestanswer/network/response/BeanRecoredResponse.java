/*
 * One bean record row holding bean, createTime and title, all as strings. When parsed with
 * ApiClient's Gson, a JSON null in any of them arrives as an empty string.
 */
package com.mb.bestanswer.network.response;

import java.io.Serializable;

public class BeanRecoredResponse implements Serializable {
    private String bean;
    private String createTime;

    private  String title;

    public String getBean() {
        return bean;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getTitle() {
        return title;
    }

    public void setBean(String bean) {
        this.bean = bean;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
