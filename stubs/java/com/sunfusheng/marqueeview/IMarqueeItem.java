// Stand-in for com.sunfusheng MarqueeView (not served): what a list item implements to give its
// line of text.
package com.sunfusheng.marqueeview;

public interface IMarqueeItem {
    CharSequence marqueeMessage();
}
