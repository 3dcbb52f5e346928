/*
 * A read-only withdrawal record whose fields all come from the parsed response. status is an
 * Integer, so it may be null, and code that compares it to 1–4 must allow for that.
 */
package com.mb.bestanswer.network.response;

import java.io.Serializable;

/**
 * One withdrawal record. status: 1 or 2 under review, 3 paid, 4 failed (remark says why).
 * amount is the yuan amount as text.
 */
public class RecordResponse implements Serializable {
    private Integer status;
    private String title;
    private String createTime;
    /**
     * Kept as text so it is shown exactly as the server wrote it.
     */
    private String amount;
    private String remark;

    public Integer getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getAmount() {
        return amount;
    }

    public String getRemark() {
        return remark;
    }
}
