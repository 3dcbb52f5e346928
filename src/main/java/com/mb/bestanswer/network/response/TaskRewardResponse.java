/*
 * Read-only holder of the bean count. As an Integer it is null when the response omits it.
 */
package com.mb.bestanswer.network.response;

import java.io.Serializable;

/**
 * The beans a claim has just added.
 */
public class TaskRewardResponse implements Serializable {
    private Integer bean;

    public Integer getBean() {
        return bean;
    }
}
