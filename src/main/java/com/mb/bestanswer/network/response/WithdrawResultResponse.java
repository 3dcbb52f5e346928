package com.mb.bestanswer.network.response;

import java.io.Serializable;

/**
 * Named by BestAnswerApi; no screen reads its fields.
 */
public class WithdrawResultResponse implements Serializable {
}
