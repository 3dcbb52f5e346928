// Stand-in for the ad SDK com.mb.adsdk (never fetched): the login kinds MbVolcano is told about.
package com.mb.adsdk.antienums;

public enum AntiLoginEnum {
    Wechat("wechat"), Mobile("mobile");

    private final String code;

    AntiLoginEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
