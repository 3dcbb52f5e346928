/*
 * Tracks activities in a stack of weak references, so code can reach the newest live activity or
 * finish one instance or every instance of a class. Weak references let finished activities be
 * collected, and each traversal drops cleared entries as it passes them. The manager and its stack
 * are both created on first use. Until addActivity has run, the other methods return null or do
 * nothing.
 */
package com.mb.bestanswer.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Stack;

public class FinishActivityManager {
    public static FinishActivityManager instance;

    /**
     * Ordered oldest to newest; cleared references stay in the stack until a later traversal
     * prunes them.
     */
    public Stack<WeakReference<Activity>> activityStack;

    // 单例
    private FinishActivityManager() {
    }

    public static FinishActivityManager getInstance() {
        if (instance == null) {
            instance = new FinishActivityManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        // There is no duplicate check, so adding the same activity twice gives two entries, and
        // finishActivity removes both.
        activityStack.add(new WeakReference<>(activity));
    }

    public void removeReleasedActivities() {
        if (activityStack != null) {
            Iterator<WeakReference<Activity>> iterator = activityStack.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().get() == null) {
                    // Removal goes through the iterator to keep the traversal valid; removing from
                    // the stack directly mid-loop would throw ConcurrentModificationException.
                    iterator.remove();
                }
            }
        }
    }

    /**
     * 获取当前Activity（堆栈中最后一个Activity）
     */
    public Activity getTopActivity() {
        // Pruning first lets lastElement point at the newest live activity rather than a cleared
        // slot.
        removeReleasedActivities();
        Activity activity = null;
        if (activityStack != null && !activityStack.isEmpty()) {
            activity = activityStack.lastElement().get();
        }
        return activity;
    }

    /**
     * 结束当前Activity（堆栈中最后一个Activity）
     */
    public void finishTopActivity() {
        Activity activity = getTopActivity();
        finishActivity(activity);
    }

    /**
     * 结束指定的Activity
     */
    public void finishActivity(Activity activity) {
        // Drops every entry for this exact instance, plus any cleared ones, then finishes the
        // activity even if it was never tracked.
        if (activity != null && activityStack != null) {
            Iterator<WeakReference<Activity>> iterator = activityStack.iterator();
            while (iterator.hasNext()) {
                Activity tracked = iterator.next().get();
                if (tracked == null) {
                    iterator.remove();
                    continue;
                }
                if (tracked == activity) {
                    iterator.remove();
                }
            }
            activity.finish();
        }
    }

    /**
     * 结束指定类名的Activity
     */
    public void finishActivitiesOfClass(Class<?> cls) {
        if (activityStack != null) {
            Iterator<WeakReference<Activity>> iterator = activityStack.iterator();
            while (iterator.hasNext()) {
                Activity activity = iterator.next().get();
                if (activity == null) {
                    iterator.remove();
                    continue;
                }
                // Compares the exact runtime class, so subclasses of cls are left running.
                if (activity.getClass().equals(cls)) {
                    iterator.remove();
                    activity.finish();
                }
            }
        }
    }
}
