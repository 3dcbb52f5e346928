/*
 * Holds a user record of eleven fields plus a nested UserTotalDTO of twenty-two counters and
 * amounts, all exposed through plain getters and setters. The outer object reaches the nested one
 * through userTotal, which is null until set, so code that reads through getUserTotal() must check
 * for null first. Two fields start non-null by initializer, weixinOpenid as an empty string and
 * ingot as 0, and every other field begins null. Both classes are Serializable, so a UserResponse
 * serializes together with its UserTotalDTO.
 */
package com.mb.bestanswer.network.response;

import java.io.Serializable;

public class UserResponse implements Serializable {
    
    private String avatar;
    /**
     * birthday is kept as a String, not a date type; this class does no parsing, so whatever text
     * is set is returned unchanged.
     */
    private String birthday;
    private String city;
    private Integer gender;
    private Integer id;
    /**
     * integral here is an Integer, while UserTotalDTO has a separate Double integralAmount; the
     * two are independent fields and nothing keeps them consistent.
     */
    private Integer integral;
    private String nickname;
    private String province;
    private Integer status;
    /**
     * Null until set; getUserTotal() returns this same instance, so changing the returned object
     * changes the one held here.
     */
    private UserTotalDTO userTotal;
    /**
     * Starts as an empty string instead of null, so on a freshly constructed object
     * getWeixinOpenid() returns a non-null value; setWeixinOpenid(null) still stores null, so once
     * a value may have been set, callers cannot rely on it being non-null.
     */
    private String weixinOpenid = "";
    
    public String getAvatar() {
        return avatar;
    }
    
    public String getBirthday() {
        return birthday;
    }
    
    public String getCity() {
        return city;
    }
    
    public Integer getGender() {
        return gender;
    }
    
    public Integer getId() {
        return id;
    }
    
    public Integer getIntegral() {
        return integral;
    }
    
    public String getNickname() {
        return nickname;
    }
    
    public String getProvince() {
        return province;
    }
    
    public Integer getStatus() {
        return status;
    }
    
    public UserTotalDTO getUserTotal() {
        return userTotal;
    }
    
    public String getWeixinOpenid() {
        return weixinOpenid;
    }
    
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
    
    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }
    
    public void setCity(String city) {
        this.city = city;
    }
    
    public void setGender(Integer gender) {
        this.gender = gender;
    }
    
    public void setId(Integer id) {
        this.id = id;
    }
    
    public void setIntegral(Integer integral) {
        this.integral = integral;
    }
    
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
    
    public void setProvince(String province) {
        this.province = province;
    }
    
    public void setStatus(Integer status) {
        this.status = status;
    }
    
    public void setUserTotal(UserTotalDTO userTotal) {
        this.userTotal = userTotal;
    }
    
    public void setWeixinOpenid(String weixinOpenid) {
        this.weixinOpenid = weixinOpenid;
    }
    
    /**
     * Static nested class, so it holds no reference to an enclosing UserResponse, and one instance
     * could be shared by several UserResponse objects through setUserTotal.
     */
    public static class UserTotalDTO implements Serializable {
        
        private Integer answerNum;
        /**
         * balance, integralAmount and rightFate are boxed Doubles. A null unboxed into double
         * throws NullPointerException, and because they are binary floating point, a value like
         * 0.1 is not held exactly, so sums can drift in the last digits.
         */
        private Double balance;
        private Integer bean;
        private Integer comboNum;
        /**
         * day is a String that this class never parses or checks.
         */
        private String day;
        private Integer id;
        /**
         * ingotAmount is a String while ingot below is an Integer; they are set independently and
         * nothing converts one to the other.
         */
        private String ingotAmount;
        private Double integralAmount;
        private Integer isAddicted;
        private Integer maxComboNum;
        private Integer prevComboNum;
        private Double rightFate;
        private Integer signTimes;
        private Integer status;
        /**
         * The today and total counters are stored separately and no setter updates another; for
         * example, setting todayRightNum to 3 leaves totalRightNum as it was.
         */
        private Integer todayComboNum;
        private Integer todayResurgeNum;
        private Integer todayRightNum;
        private Integer totalRightNum;
        private Integer totalWrongNum;
        private Integer userId;
        private Integer viewAdNum;
        /**
         * Initialized to 0, unlike the other Integer fields, so getIngot() on a new object returns
         * 0 rather than null and can be unboxed directly; an explicit setIngot(null) undoes that.
         */
        private Integer ingot = 0;
        
        public Integer getAnswerNum() {
            return answerNum;
        }
        
        public Double getBalance() {
            return balance;
        }
        
        public Integer getBean() {
            return bean;
        }
        
        public Integer getComboNum() {
            return comboNum;
        }
        
        public String getDay() {
            return day;
        }
        
        public Integer getId() {
            return id;
        }
        
        public String getIngotAmount() {
            return ingotAmount;
        }
        
        public Double getIntegralAmount() {
            return integralAmount;
        }
        
        public Integer getIsAddicted() {
            return isAddicted;
        }
        
        public Integer getMaxComboNum() {
            return maxComboNum;
        }
        
        public Integer getPrevComboNum() {
            return prevComboNum;
        }
        
        public Double getRightFate() {
            return rightFate;
        }
        
        public Integer getSignTimes() {
            return signTimes;
        }
        
        public Integer getStatus() {
            return status;
        }
        
        public Integer getTodayComboNum() {
            return todayComboNum;
        }
        
        public Integer getTodayResurgeNum() {
            return todayResurgeNum;
        }
        
        public Integer getTodayRightNum() {
            return todayRightNum;
        }
        
        public Integer getTotalRightNum() {
            return totalRightNum;
        }
        
        public Integer getTotalWrongNum() {
            return totalWrongNum;
        }
        
        public Integer getUserId() {
            return userId;
        }
        
        public Integer getViewAdNum() {
            return viewAdNum;
        }
        
        public void setAnswerNum(Integer answerNum) {
            this.answerNum = answerNum;
        }
        
        public void setBalance(Double balance) {
            this.balance = balance;
        }
        
        public void setBean(Integer bean) {
            this.bean = bean;
        }
        
        public void setComboNum(Integer comboNum) {
            this.comboNum = comboNum;
        }
        
        public void setDay(String day) {
            this.day = day;
        }
        
        public void setId(Integer id) {
            this.id = id;
        }
        
        public void setIngotAmount(String ingotAmount) {
            this.ingotAmount = ingotAmount;
        }
        
        public void setIntegralAmount(Double integralAmount) {
            this.integralAmount = integralAmount;
        }
        
        public void setIsAddicted(Integer isAddicted) {
            this.isAddicted = isAddicted;
        }
        
        public void setMaxComboNum(Integer maxComboNum) {
            this.maxComboNum = maxComboNum;
        }
        
        public void setPrevComboNum(Integer prevComboNum) {
            this.prevComboNum = prevComboNum;
        }
        
        public void setRightFate(Double rightFate) {
            this.rightFate = rightFate;
        }
        
        public void setSignTimes(Integer signTimes) {
            this.signTimes = signTimes;
        }
        
        public void setStatus(Integer status) {
            this.status = status;
        }
        
        public void setTodayComboNum(Integer todayComboNum) {
            this.todayComboNum = todayComboNum;
        }
        
        public void setTodayResurgeNum(Integer todayResurgeNum) {
            this.todayResurgeNum = todayResurgeNum;
        }
        
        public void setTodayRightNum(Integer todayRightNum) {
            this.todayRightNum = todayRightNum;
        }
        
        public void setTotalRightNum(Integer totalRightNum) {
            this.totalRightNum = totalRightNum;
        }
        
        public void setTotalWrongNum(Integer totalWrongNum) {
            this.totalWrongNum = totalWrongNum;
        }
        
        public void setUserId(Integer userId) {
            this.userId = userId;
        }
        
        public void setViewAdNum(Integer viewAdNum) {
            this.viewAdNum = viewAdNum;
        }
        
        public Integer getIngot() {
            return ingot;
        }
        
        public void setIngot(Integer ingot) {
            this.ingot = ingot;
        }
    }
}
