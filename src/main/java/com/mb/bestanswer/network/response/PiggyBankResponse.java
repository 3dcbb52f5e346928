/*
 * Top-level piggy-bank reply with four parts: an ingot balance, code and desc, one PiggyBankExtDTO
 * with the bank's extra figures, and a list of PiggyBankListDTO rows. Getters return the stored
 * objects themselves, so changes made to the returned list show up in this response. Unlike the
 * other response types shown, neither this class nor its nested types implement Serializable.
 */
package com.mb.bestanswer.network.response;

import java.util.List;

public class PiggyBankResponse {

    /**
     * Primitive int: when it is absent from the JSON, it stays 0.
     */
    private int ingot;
    private String code;
    private String desc;
    /**
     * Null when the reply has no such key; check for null before reading its fields.
     */
    private PiggyBankExtDTO piggyBankExt;
    /**
     * Follows the same null rule as piggyBankExt, while an empty JSON array gives an empty list
     * instead.
     */
    private List<PiggyBankListDTO> piggyBankList;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public int getIngot() {
        return ingot;
    }

    public PiggyBankExtDTO getPiggyBankExt() {
        return piggyBankExt;
    }

    public List<PiggyBankListDTO> getPiggyBankList() {
        return piggyBankList;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIngot(int ingot) {
        this.ingot = ingot;
    }

    public void setPiggyBankExt(PiggyBankExtDTO piggyBankExt) {
        this.piggyBankExt = piggyBankExt;
    }

    public void setPiggyBankList(List<PiggyBankListDTO> piggyBankList) {
        this.piggyBankList = piggyBankList;
    }

    /**
     * Extra figures for the bank. All fields but isToday are boxed and so can be null; isToday is
     * a primitive int that defaults to 0 when missing.
     */
    public static class PiggyBankExtDTO {

        private Integer adNum;
        private String code;
        private Integer cooldown;
        private Integer currentIngot;
        private int isToday;
        private Integer num;
        /**
         * Double rather than Integer, so Gson can map a JSON fraction such as 0.5 here; an Integer
         * field would fail on that value.
         */
        private Double rate;
        private Integer targetIngot;

        public Integer getAdNum() {
            return adNum;
        }

        public String getCode() {
            return code;
        }

        public Integer getCooldown() {
            return cooldown;
        }

        public Integer getCurrentIngot() {
            return currentIngot;
        }

        public int getIsToday() {
            return isToday;
        }

        public Integer getNum() {
            return num;
        }

        public Double getRate() {
            return rate;
        }

        public Integer getTargetIngot() {
            return targetIngot;
        }

        public void setAdNum(Integer adNum) {
            this.adNum = adNum;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCooldown(Integer cooldown) {
            this.cooldown = cooldown;
        }

        public void setCurrentIngot(Integer currentIngot) {
            this.currentIngot = currentIngot;
        }

        public void setIsToday(int isToday) {
            this.isToday = isToday;
        }

        public void setNum(Integer num) {
            this.num = num;
        }

        public void setRate(Double rate) {
            this.rate = rate;
        }

        public void setTargetIngot(Integer targetIngot) {
            this.targetIngot = targetIngot;
        }
    }

    /**
     * One row of the bank's list. Every field is boxed, so any of them may be null, and amount is
     * a Double so fractional values survive.
     */
    public static class PiggyBankListDTO {

        private Double amount;
        private Integer optionId;
        private Integer status;
        private Integer targetIngot;

        private Integer txNumber;

        public Double getAmount() {
            return amount;
        }

        public Integer getOptionId() {
            return optionId;
        }

        public Integer getStatus() {
            return status;
        }

        public Integer getTargetIngot() {
            return targetIngot;
        }

        public Integer getTxNumber() {
            return txNumber;
        }

        public void setAmount(Double amount) {
            this.amount = amount;
        }

        public void setOptionId(Integer optionId) {
            this.optionId = optionId;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setTargetIngot(Integer targetIngot) {
            this.targetIngot = targetIngot;
        }

        public void setTxNumber(Integer txNumber) {
            this.txNumber = txNumber;
        }
    }
}
