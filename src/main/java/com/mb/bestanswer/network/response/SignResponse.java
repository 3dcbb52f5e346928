/*
 * Serializable sign-in reply with bean, todayBean, receiveBean, signNum, id, a failText message,
 * and two lists: siginItems of SiginItemsDTO entries and txItems of TxItemDTO entries. Gson fills
 * every field by name, and all numbers are boxed, so any of them may be null. The nested types
 * also implement Serializable, which Java serialization of this object requires.
 */
package com.mb.bestanswer.network.response;

import java.io.Serializable;
import java.util.List;

public class SignResponse implements Serializable {

    private Integer bean;
    /**
     * Text string: with ApiClient's Gson a JSON null arrives here as an empty string, so test for
     * emptiness rather than for null.
     */
    private String failText;
    private Integer id;
    private Integer receiveBean;
    private Integer signNum;
    private Integer todayBean;
    /**
     * Both lists are null when their keys are missing, and they are returned as stored, not
     * copied.
     */
    private List<SiginItemsDTO> siginItems;
    private List<TxItemDTO> txItems;

    public Integer getBean() {
        return bean;
    }

    public String getFailText() {
        return failText;
    }

    public Integer getId() {
        return id;
    }

    public Integer getReceiveBean() {
        return receiveBean;
    }

    public List<SiginItemsDTO> getSiginItems() {
        return siginItems;
    }

    public Integer getSignNum() {
        return signNum;
    }

    public Integer getTodayBean() {
        return todayBean;
    }

    public List<TxItemDTO> getTxItems() {
        return txItems;
    }

    public void setBean(Integer bean) {
        this.bean = bean;
    }

    public void setFailText(String failText) {
        this.failText = failText;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setReceiveBean(Integer receiveBean) {
        this.receiveBean = receiveBean;
    }

    public void setSiginItems(List<SiginItemsDTO> siginItems) {
        this.siginItems = siginItems;
    }

    public void setSignNum(Integer signNum) {
        this.signNum = signNum;
    }

    public void setTodayBean(Integer todayBean) {
        this.todayBean = todayBean;
    }

    public void setTxItems(List<TxItemDTO> txItems) {
        this.txItems = txItems;
    }

    /**
     * One entry of siginItems: currentDay as a string, bean figures and an isSign flag as boxed
     * Integers, and signNum left untyped.
     */
    public static class SiginItemsDTO implements Serializable {

        private Integer currentBean;
        private String currentDay;
        private Integer isSign;
        private Integer receiveBean;
        /**
         * Typed Object, so Gson picks the Java type from the JSON token: a number becomes a Double
         * (3 is read as 3.0), a string stays a String and null stays null. Cast it to match.
         */
        private Object signNum;

        public Integer getCurrentBean() {
            return currentBean;
        }

        public String getCurrentDay() {
            return currentDay;
        }

        public Integer getIsSign() {
            return isSign;
        }

        public Integer getReceiveBean() {
            return receiveBean;
        }

        public Object getSignNum() {
            return signNum;
        }

        public void setCurrentBean(Integer currentBean) {
            this.currentBean = currentBean;
        }

        public void setCurrentDay(String currentDay) {
            this.currentDay = currentDay;
        }

        public void setIsSign(Integer isSign) {
            this.isSign = isSign;
        }

        public void setReceiveBean(Integer receiveBean) {
            this.receiveBean = receiveBean;
        }

        public void setSignNum(Object signNum) {
            this.signNum = signNum;
        }
    }

    /**
     * One entry of txItems: amount as a Double, desc text, ids, an isOpen flag, signDay and an
     * untyped currentSignDay.
     */
    public static class TxItemDTO implements Serializable {

        private Double amount;
        /**
         * Same Object typing as signNum in SiginItemsDTO: a JSON 5 arrives as the Double 5.0,
         * which is not equal under equals to the Integer 5 that signDay would hold.
         */
        private Object currentSignDay;
        private String desc;
        private Integer id;
        private Integer isOpen;
        private Integer optionId;
        private Integer signDay;

        public Double getAmount() {
            return amount;
        }

        public Object getCurrentSignDay() {
            return currentSignDay;
        }

        public String getDesc() {
            return desc;
        }

        public Integer getId() {
            return id;
        }

        public Integer getIsOpen() {
            return isOpen;
        }

        public Integer getOptionId() {
            return optionId;
        }

        public Integer getSignDay() {
            return signDay;
        }

        public void setAmount(Double amount) {
            this.amount = amount;
        }

        public void setCurrentSignDay(Object currentSignDay) {
            this.currentSignDay = currentSignDay;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIsOpen(Integer isOpen) {
            this.isOpen = isOpen;
        }

        public void setOptionId(Integer optionId) {
            this.optionId = optionId;
        }

        public void setSignDay(Integer signDay) {
            this.signDay = signDay;
        }
    }
}
