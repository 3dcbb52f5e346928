/*
 * Holds a description string and a list of WithdrawListDTO entries, each a set of nine
 * independently settable fields with plain getters and setters. Nothing here sorts, filters or
 * validates the list. Both classes are Serializable, so the entries are written with the outer
 * object when the List implementation is itself serializable.
 */
package com.mb.bestanswer.network.response;

import java.io.Serializable;
import java.util.List;

public class WithdrawResponse implements Serializable {
    
    /**
     * Null until set; the getter hands back the same list instance, so changes made through it
     * affect this object.
     */
    private List<WithdrawListDTO> withdrawConfList;
    private String withdrawDesc;
    
    public List<WithdrawListDTO> getWithdrawConfList() {
        return withdrawConfList;
    }
    
    public String getWithdrawDesc() {
        return withdrawDesc;
    }
    
    public void setWithdrawConfList(List<WithdrawListDTO> withdrawConfList) {
        this.withdrawConfList = withdrawConfList;
    }
    
    public void setWithdrawDesc(String withdrawDesc) {
        this.withdrawDesc = withdrawDesc;
    }
    
    public static class WithdrawListDTO implements Serializable {
        
        private Double amount;
        private Integer currentSignDay;
        /**
         * desc and id are typed Object, so any value can be stored and the getters give no type
         * guarantee. A caller must check with instanceof before casting, since a wrong cast throws
         * ClassCastException. For serialization, the stored value must itself be Serializable.
         */
        private Object desc;
        private Object id;
        private Integer isOpen;
        private Integer optionId;
        private Integer signDay;
        /**
         * txConfNumber and txNumber are separate boxed counters; nothing compares them or keeps
         * one within the bounds of the other.
         */
        private Integer txConfNumber;
        private Integer txNumber;
        
        public Double getAmount() {
            return amount;
        }
        
        public Integer getCurrentSignDay() {
            return currentSignDay;
        }
        
        public Object getDesc() {
            return desc;
        }
        
        public Object getId() {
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
        
        public Integer getTxConfNumber() {
            return txConfNumber;
        }
        
        public Integer getTxNumber() {
            return txNumber;
        }
        
        public void setAmount(Double amount) {
            this.amount = amount;
        }
        
        public void setCurrentSignDay(Integer currentSignDay) {
            this.currentSignDay = currentSignDay;
        }
        
        public void setDesc(Object desc) {
            this.desc = desc;
        }
        
        public void setId(Object id) {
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
        
        public void setTxConfNumber(Integer txConfNumber) {
            this.txConfNumber = txConfNumber;
        }
        
        public void setTxNumber(Integer txNumber) {
            this.txNumber = txNumber;
        }
    }
}
