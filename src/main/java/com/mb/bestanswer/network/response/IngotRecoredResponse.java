/*
 * One ingot record row: amount, createTime and title as strings, and ingot as a primitive int that
 * reads as 0 when the key is missing.
 */
package com.mb.bestanswer.network.response;

import java.io.Serializable;

public class IngotRecoredResponse implements Serializable {
    private String amount;

    private int ingot;
    private String createTime;

    public String getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getIngot() {
        return ingot;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Declared after its getter; Gson matches it by name, so placement does not matter.
     */
    private String title;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIngot(int ingot) {
        this.ingot = ingot;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
