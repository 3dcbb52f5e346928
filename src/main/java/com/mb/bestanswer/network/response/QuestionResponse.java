/*
 * Serializable reply for one question round: the question itself in QuestionsDTO, the user's
 * running totals in UserTotalDTO, the next task in NextRightTaskDTO, plus rewardBean and two ad
 * flags. Gson fills the nested objects by field name, and the getters hand them back as stored.
 * Every nested type also implements Serializable, which Java serialization of the outer object
 * needs, since a non-serializable field value would make it throw NotSerializableException.
 */
package com.mb.bestanswer.network.response;

import java.io.Serializable;

public class QuestionResponse implements Serializable {

    /**
     * Primitive int, unlike the boxed isAd below: a missing key reads as 0 here but as null there,
     * so the two flags need different null handling.
     */
    private int isInterstitialAd;


    public int getIsInterstitialAd() {
        return isInterstitialAd;
    }

    public void setIsInterstitialAd(int isInterstitialAd) {
        this.isInterstitialAd = isInterstitialAd;
    }

    /**
     * Unboxing a null value into an int throws NullPointerException, so test for null before
     * comparing.
     */
    private Integer isAd;
    /**
     * Each of these nested objects is null when its key is absent from the reply.
     */
    private NextRightTaskDTO nextRightTask;
    private QuestionsDTO questions;
    private UserTotalDTO userTotal;
    /**
     * Boxed like isAd, so it is null when the reply omits it.
     */
    private Integer rewardBean;

    public Integer getIsAd() {
        return isAd;
    }

    public NextRightTaskDTO getNextRightTask() {
        return nextRightTask;
    }

    public QuestionsDTO getQuestions() {
        return questions;
    }

    public Integer getRewardBean() {
        return rewardBean;
    }

    public UserTotalDTO getUserTotal() {
        return userTotal;
    }

    public void setIsAd(Integer isAd) {
        this.isAd = isAd;
    }

    public void setNextRightTask(NextRightTaskDTO nextRightTask) {
        this.nextRightTask = nextRightTask;
    }

    public void setQuestions(QuestionsDTO questions) {
        this.questions = questions;
    }

    public void setRewardBean(Integer rewardBean) {
        this.rewardBean = rewardBean;
    }

    public void setUserTotal(UserTotalDTO userTotal) {
        this.userTotal = userTotal;
    }

    /**
     * Details of the next task: ids, a bean amount, num and minNum counts, a sortBy value and a
     * type. All are boxed and so nullable.
     */
    public static class NextRightTaskDTO implements Serializable {

        private Integer bean;
        private Integer detailId;
        private Integer id;
        private Integer minNum;
        private Integer num;
        private Integer sortBy;
        private Integer type;

        public Integer getBean() {
            return bean;
        }

        public Integer getDetailId() {
            return detailId;
        }

        public Integer getId() {
            return id;
        }

        public Integer getMinNum() {
            return minNum;
        }

        public Integer getNum() {
            return num;
        }

        public Integer getSortBy() {
            return sortBy;
        }

        public Integer getType() {
            return type;
        }

        public void setBean(Integer bean) {
            this.bean = bean;
        }

        public void setDetailId(Integer detailId) {
            this.detailId = detailId;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setMinNum(Integer minNum) {
            this.minNum = minNum;
        }

        public void setNum(Integer num) {
            this.num = num;
        }

        public void setSortBy(Integer sortBy) {
            this.sortBy = sortBy;
        }

        public void setType(Integer type) {
            this.type = type;
        }
    }

    /**
     * Question content: title, two strings item1 and item2, audioUrl, type and updateTime.
     */
    public static class QuestionsDTO implements Serializable {

        private String audioUrl;
        /**
         * Unlike the Integer ids in the other nested types, this id is a String. When parsed with
         * ApiClient's Gson, a numeric JSON id is read as its text, so 42 becomes "42".
         */
        private String id;
        private String item1;
        private String item2;
        private String title;
        private Integer type;

        public String getAudioUrl() {
            return audioUrl;
        }

        public String getId() {
            return id;
        }

        public String getItem1() {
            return item1;
        }

        public String getItem2() {
            return item2;
        }

        public String getTitle() {
            return title;
        }

        public Integer getType() {
            return type;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        /**
         * Declared after its getter; Gson and Java serialization both match by name, so the order
         * does not matter.
         */
        private String updateTime;

        public void setAudioUrl(String audioUrl) {
            this.audioUrl = audioUrl;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setItem1(String item1) {
            this.item1 = item1;
        }

        public void setItem2(String item2) {
            this.item2 = item2;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }

    /**
     * The user's running totals: answerNum, bean, combo counts, today's and total right counts,
     * and isAddicted. Each is boxed, so a missing key leaves null.
     */
    public static class UserTotalDTO implements Serializable {

        private Integer answerNum;
        private Integer bean;
        private Integer comboNum;
        private Integer isAddicted;
        private Integer todayComboNum;
        private Integer todayRightNum;
        private Integer totalRightNum;

        public Integer getAnswerNum() {
            return answerNum;
        }

        public Integer getBean() {
            return bean;
        }

        public Integer getComboNum() {
            return comboNum;
        }

        public Integer getIsAddicted() {
            return isAddicted;
        }

        public Integer getTodayComboNum() {
            return todayComboNum;
        }

        public Integer getTodayRightNum() {
            return todayRightNum;
        }

        public Integer getTotalRightNum() {
            return totalRightNum;
        }

        public void setAnswerNum(Integer answerNum) {
            this.answerNum = answerNum;
        }

        public void setBean(Integer bean) {
            this.bean = bean;
        }

        public void setComboNum(Integer comboNum) {
            this.comboNum = comboNum;
        }

        public void setIsAddicted(Integer isAddicted) {
            this.isAddicted = isAddicted;
        }

        public void setTodayComboNum(Integer todayComboNum) {
            this.todayComboNum = todayComboNum;
        }

        public void setTodayRightNum(Integer todayRightNum) {
            this.todayRightNum = todayRightNum;
        }

        public void setTotalRightNum(Integer totalRightNum) {
            this.totalRightNum = totalRightNum;
        }
    }
}
