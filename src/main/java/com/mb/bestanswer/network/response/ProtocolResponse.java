/*
 * Exposes the page's content read-only. It is null when the response carries none.
 */
package com.mb.bestanswer.network.response;

import java.io.Serializable;

/**
 * One protocol page; content is HTML.
 */
public class ProtocolResponse implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }
}
