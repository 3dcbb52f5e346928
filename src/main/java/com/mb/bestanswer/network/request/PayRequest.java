/*
 * Carries the fifteen string fields of a payment request, every one of them plain text. The class
 * has only setters. A caller therefore fills each field and hands the object on to be serialized,
 * never reading a value back from it. Amount and timestamp are text too, so no number formatting
 * happens here. sign is set like any other field, but its value is computed from the other fields.
 * It has to be set last, after every setter whose value it covers.
 */
package com.mb.bestanswer.network.request;

/**
 * The body of api/pay/sdk. Gson writes the fields under these names; sign is the digest of the
 * others, sorted by name, as MallActivity computes it.
 */
public class PayRequest {
    private String tenantId;
    private String appId;
    private String timestamp;
    private String version;
    private String channelId;
    private String orderNo;
    private String clientUid;
    private String type;
    private String payType;
    /**
     * Kept as a String, so the caller decides its format and the text that is signed is exactly
     * the text that is sent.
     */
    private String amount;
    private String subject;
    private String body;
    private String attach;
    private String notify;
    private String sign;

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setClientUid(String clientUid) {
        this.clientUid = clientUid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    public void setNotify(String notify) {
        this.notify = notify;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
