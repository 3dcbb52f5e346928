/*
 * Holds one withdrawal record of seventeen fields plus a nested UserInfoDTO, and through the
 * IMarqueeItem interface of the marqueeview library turns itself into one line of text for a
 * scrolling marquee. Only marqueeMessage has logic: it reads userInfo and amount and ignores every
 * other field. The remaining methods are plain getters and setters. The nested UserInfoDTO is a
 * static Serializable holder of nine user fields.
 */
package com.mb.bestanswer.network.response;

import com.sunfusheng.marqueeview.IMarqueeItem;

import java.io.Serializable;

public class WithdrawRandomResponse implements Serializable, IMarqueeItem {
    
    /**
     * amount is the value printed by marqueeMessage; amt and fee beside it are stored and returned
     * by getters but not used in that message.
     */
    private Double amount;
    private Double amt;
    private Integer appId;
    private Integer channelId;
    private String createTime;
    private Double fee;
    private Integer id;
    private Integer optionId;
    private String orderNo;
    private String reason;
    private Integer status;
    private String transOrderNo;
    private String transTime;
    private Integer type;
    private Integer userId;
    /**
     * May be null; marqueeMessage checks for that and then leaves out both the name and its
     * trailing space.
     */
    private UserInfoDTO userInfo;
    private String versionNo;
    
    /**
     * The ticker line: who withdrew how much, e.g. "小明 提现0.3元".
     */
    @Override
    public CharSequence marqueeMessage() {
        // The text is built by string concatenation, so any null part prints as the word null.
        // With a nickname of Ana and amount 1.0 the result is Ana 提现1.0元; with userInfo null it is
        // 提现1.0元; with userInfo set but nickname null it starts with null and a space. The Double
        // prints through Double.toString, so 2 shows as 2.0 and a null amount shows as null.
        return (userInfo == null ? "" : userInfo.getNickname() + " ") + "提现" + amount + "元";
    }

    public Double getAmount() {
        return amount;
    }
    
    public Double getAmt() {
        return amt;
    }
    
    public Integer getAppId() {
        return appId;
    }
    
    public Integer getChannelId() {
        return channelId;
    }
    
    public String getCreateTime() {
        return createTime;
    }
    
    public Double getFee() {
        return fee;
    }
    
    public Integer getId() {
        return id;
    }
    
    public Integer getOptionId() {
        return optionId;
    }
    
    public String getOrderNo() {
        return orderNo;
    }
    
    public String getReason() {
        return reason;
    }
    
    public Integer getStatus() {
        return status;
    }
    
    public String getTransOrderNo() {
        return transOrderNo;
    }
    
    public String getTransTime() {
        return transTime;
    }
    
    public Integer getType() {
        return type;
    }
    
    public Integer getUserId() {
        return userId;
    }
    
    public UserInfoDTO getUserInfo() {
        return userInfo;
    }
    
    public String getVersionNo() {
        return versionNo;
    }
    
    public void setAmount(Double amount) {
        this.amount = amount;
    }
    
    public void setAmt(Double amt) {
        this.amt = amt;
    }
    
    public void setAppId(Integer appId) {
        this.appId = appId;
    }
    
    public void setChannelId(Integer channelId) {
        this.channelId = channelId;
    }
    
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
    
    public void setFee(Double fee) {
        this.fee = fee;
    }
    
    public void setId(Integer id) {
        this.id = id;
    }
    
    public void setOptionId(Integer optionId) {
        this.optionId = optionId;
    }
    
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
    
    public void setReason(String reason) {
        this.reason = reason;
    }
    
    public void setStatus(Integer status) {
        this.status = status;
    }
    
    public void setTransOrderNo(String transOrderNo) {
        this.transOrderNo = transOrderNo;
    }
    
    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }
    
    public void setType(Integer type) {
        this.type = type;
    }
    
    public void setUserId(Integer userId) {
        this.userId = userId;
    }
    
    public void setUserInfo(UserInfoDTO userInfo) {
        this.userInfo = userInfo;
    }
    
    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }
    
    /**
     * Static nested class, so it carries no reference to the enclosing withdrawal record and can
     * be built or serialized alone.
     */
    public static class UserInfoDTO implements Serializable {
        
        private String avatar;
        private Integer gender;
        private Integer id;
        /**
         * integral is a Double here, whereas UserResponse stores integral as an Integer, so values
         * moved between them must be converted explicitly.
         */
        private Double integral;
        private String mobile;
        /**
         * This is the only UserInfoDTO field that marqueeMessage reads; a null nickname prints
         * there as the text null.
         */
        private String nickname;
        private String realName;
        private Integer status;
        private String weixinOpenid;
        
        public String getAvatar() {
            return avatar;
        }
        
        public Integer getGender() {
            return gender;
        }
        
        public Integer getId() {
            return id;
        }
        
        public Double getIntegral() {
            return integral;
        }
        
        public String getMobile() {
            return mobile;
        }
        
        public String getNickname() {
            return nickname;
        }
        
        public String getRealName() {
            return realName;
        }
        
        public Integer getStatus() {
            return status;
        }
        
        public String getWeixinOpenid() {
            return weixinOpenid;
        }
        
        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
        
        public void setGender(Integer gender) {
            this.gender = gender;
        }
        
        public void setId(Integer id) {
            this.id = id;
        }
        
        public void setIntegral(Double integral) {
            this.integral = integral;
        }
        
        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
        
        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
        
        public void setRealName(String realName) {
            this.realName = realName;
        }
        
        public void setStatus(Integer status) {
            this.status = status;
        }
        
        public void setWeixinOpenid(String weixinOpenid) {
            this.weixinOpenid = weixinOpenid;
        }
    }
}
