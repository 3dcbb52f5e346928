/*
 * Holds a background string and a list of option entries, each an OptionsDTO of eleven
 * independently settable fields. The outer object and the nested class are both Serializable, so
 * serializing a TurntableResponse also writes every OptionsDTO in the list, provided the List
 * implementation itself is serializable. No method orders, filters or checks the options, and
 * sortBy and weight are stored exactly as given.
 */
package com.mb.bestanswer.network.response;

import java.io.Serializable;
import java.util.List;

public class TurntableResponse implements Serializable {
    
    private String turntableBg;
    /**
     * Null until setOptions is called; the getter returns the same list instance, so adding or
     * removing through it changes this object.
     */
    private List<OptionsDTO> options;
    
    public String getTurntableBg() {
        return turntableBg;
    }
    
    public List<OptionsDTO> getOptions() {
        return options;
    }
    
    public void setTurntableBg(String turntableBg) {
        this.turntableBg = turntableBg;
    }
    
    public void setOptions(List<OptionsDTO> options) {
        this.options = options;
    }
    
    /**
     * Declared static, so an OptionsDTO holds no hidden reference to a TurntableResponse and can
     * be created or serialized on its own.
     */
    public static class OptionsDTO implements Serializable {
        
        private Integer detailId;
        private String icon;
        private Integer id;
        private Integer isDouble;
        /**
         * minAward and maxAward have separate setters and nothing here relates them, so a reader
         * must handle either being null or the minimum being larger than the maximum.
         */
        private Integer maxAward;
        private Integer minAward;
        private String name;
        private Integer optionId;
        private Integer sortBy;
        private Integer type;
        private Integer weight;
        
        public Integer getDetailId() {
            return detailId;
        }
        
        public String getIcon() {
            return icon;
        }
        
        public Integer getId() {
            return id;
        }
        
        public Integer getIsDouble() {
            return isDouble;
        }
        
        public Integer getMaxAward() {
            return maxAward;
        }
        
        public Integer getMinAward() {
            return minAward;
        }
        
        public String getName() {
            return name;
        }
        
        public Integer getOptionId() {
            return optionId;
        }
        
        public Integer getSortBy() {
            return sortBy;
        }
        
        public Integer getType() {
            return type;
        }
        
        public Integer getWeight() {
            return weight;
        }
        
        public void setDetailId(Integer detailId) {
            this.detailId = detailId;
        }
        
        public void setIcon(String icon) {
            this.icon = icon;
        }
        
        public void setId(Integer id) {
            this.id = id;
        }
        
        public void setIsDouble(Integer isDouble) {
            this.isDouble = isDouble;
        }
        
        public void setMaxAward(Integer maxAward) {
            this.maxAward = maxAward;
        }
        
        public void setMinAward(Integer minAward) {
            this.minAward = minAward;
        }
        
        public void setName(String name) {
            this.name = name;
        }
        
        public void setOptionId(Integer optionId) {
            this.optionId = optionId;
        }
        
        public void setSortBy(Integer sortBy) {
            this.sortBy = sortBy;
        }
        
        public void setType(Integer type) {
            this.type = type;
        }
        
        public void setWeight(Integer weight) {
            this.weight = weight;
        }
    }
}
