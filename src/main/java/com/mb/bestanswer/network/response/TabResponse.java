/*
 * Serializable description of one tab as three plain strings: icon, icond and pageClass. With
 * ApiClient's Gson, a null in the JSON is stored as an empty string.
 */
package com.mb.bestanswer.network.response;

import java.io.Serializable;

public class TabResponse implements Serializable {
    private String icon;
    private String icond;
    private String pageClass;

    public String getIcon() {
        return icon;
    }

    public String getIcond() {
        return icond;
    }

    public String getPageClass() {
        return pageClass;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIcond(String icond) {
        this.icond = icond;
    }

    public void setPageClass(String pageClass) {
        this.pageClass = pageClass;
    }
}
