/*
 * Generic envelope for server replies: a numeric code, a message, a typed data payload and a
 * respCode that only the four-argument constructor sets.
 */
package com.mb.bestanswer.network;

import java.io.Serializable;

public class ResponseParent<T>  implements Serializable {
    public int code;
    public String msg;
    public String respCode;
    public T data;

    public ResponseParent(int code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public ResponseParent(int code, String msg, T data,String respCode) {
        this.code = code;
        this.msg = msg;
        this.data = data;
        this.respCode = respCode;
    }
}
