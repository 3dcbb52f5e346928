/*
 * Serializable pair of name and context strings with getters and setters. The fields keep
 * capitalized names, which reflection-based serializers such as Gson would use as JSON keys.
 */
package com.mb.bestanswer.network.request;

import java.io.Serializable;

public class EventBusRequest implements Serializable {
    private String Name;
    private String Context;

    public EventBusRequest(String name,String context) {
        Name = name;
        Context = context;
    }

    public String getContext() {
        return Context;
    }

    public String getName() {
        return Name;
    }

    public void setContext(String context) {
        Context = context;
    }

    public void setName(String name) {
        Name = name;
    }
}
