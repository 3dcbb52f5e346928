/*
 * Phone number request, optionally with a code; it has no accessors, so outside code reaches its
 * fields only by reflection.
 */
package com.mb.bestanswer.network.request;

public class PhoneRequest {
    private String phone;
    private String code;

    public PhoneRequest(String phone) {
        this.phone = phone;
    }

    public PhoneRequest(String phone,String code) {
        this.phone = phone;
        this.code = code;
    }
}
