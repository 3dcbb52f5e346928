/*
 * Prints one line to standard output: the prefix, a type tag for String, Integer, Boolean, Float
 * or Long, and the value.
 */
package com.mb.bestanswer.utils;

public class SystemOutClass {

    public static void printLog(String prefix, Object o) {
        if (o instanceof String) {
            System.out.println(prefix + "---String----->" + o);
        } else if (o instanceof Integer) {
            System.out.println(prefix + "---Integer----->" + o);
        } else if (o instanceof Boolean) {
            System.out.println(prefix + "---Boolean------>" + o);
        } else if (o instanceof Float) {
            System.out.println(prefix + "---Float------>" + o);
        } else if (o instanceof Long) {
            System.out.println(prefix + "---Long------>" + o);
        } else {
            // Every other type, and null (instanceof is false for null), prints with no type tag.
            System.out.println(prefix + "--------->" + o);
        }
    }
}
