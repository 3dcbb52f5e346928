// Stand-in for Umeng's analytics SDK (com.umeng.analytics), a plain stand-in: pages are not
// collected.
package com.umeng.analytics;

public class MobclickAgent {

    /**
     * The SDK's PageMode also has MANUAL, LEGACY_AUTO and LEGACY_MANUAL.
     */
    public enum PageMode {AUTO}

    public static void setPageCollectionMode(PageMode mode) {
    }
}
