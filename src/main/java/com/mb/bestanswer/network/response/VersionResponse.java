/*
 * Holds seven settable values with plain getters and setters and no logic between them.
 */
package com.mb.bestanswer.network.response;

import java.io.Serializable;

public class VersionResponse implements Serializable {
    
    private String downloadUrl;
    /**
     * Boxed, so null when unset; a condition that unboxes it directly throws NullPointerException
     * in that case.
     */
    private Integer forceUpdate;
    private String remark;
    private String version;
    /**
     * isHideSign and isHideWithdraw are primitive ints starting at 0, so they can never be null
     * and need no null check; isAd below is a boxed Integer and reads null when unset.
     */
    private int isHideSign = 0;
    private int isHideWithdraw = 0;
    private Integer   isAd;
    
    public String getDownloadUrl() {
        return downloadUrl;
    }
    
    public Integer getForceUpdate() {
        return forceUpdate;
    }
    
    public String getRemark() {
        return remark;
    }
    
    public String getVersion() {
        return version;
    }
    
    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
    
    public void setForceUpdate(Integer forceUpdate) {
        this.forceUpdate = forceUpdate;
    }
    
    public void setRemark(String remark) {
        this.remark = remark;
    }
    
    public void setVersion(String version) {
        this.version = version;
    }
    
    public int getIsHideSign() {
        return isHideSign;
    }
    
    public void setIsHideSign(int isHideSign) {
        this.isHideSign = isHideSign;
    }
    
    public int getIsHideWithdraw() {
        return isHideWithdraw;
    }
    
    public void setIsHideWithdraw(int isHideWithdraw) {
        this.isHideWithdraw = isHideWithdraw;
    }
    
    public Integer getIsAd() {
        return isAd;
    }
    
    public void setIsAd(Integer isAd) {
        this.isAd = isAd;
    }
}
