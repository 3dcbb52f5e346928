/*
 * Serializable holder for a single rewardNum, a primitive int that is 0 when the JSON omits it.
 */
package com.mb.bestanswer.network.response;

import java.io.Serializable;

public class RewardResponse implements Serializable {
    private int rewardNum;

    public int getRewardNum() {
        return rewardNum;
    }

    public void setRewardNum(int rewardNum) {
        this.rewardNum = rewardNum;
    }
}
