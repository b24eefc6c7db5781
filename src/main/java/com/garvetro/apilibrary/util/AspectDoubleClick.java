/*
 * Keeps one shared guard state for every wrapped click: the last view let through and its time,
 * which each call checks before it proceeds.
 */
package com.garvetro.apilibrary.util;

import android.os.SystemClock;
import android.view.View;

import org.aspectj.lang.ProceedingJoinPoint;

import java.lang.ref.WeakReference;

/**
 * Double-click guard around a view's onClick: a second click on the same view within
 * INTERVAL milliseconds of the last one that passed is dropped.
 */
public class AspectDoubleClick {

    public static final long INTERVAL = 500;

    private static final AspectDoubleClick INSTANCE = new AspectDoubleClick();

    private WeakReference<View> lastView = new WeakReference<>(null);
    private long lastClickTime;

    public static AspectDoubleClick aspectOf() {
        return INSTANCE;
    }

    public void onClickListener(ProceedingJoinPoint joinPoint) throws Throwable {
        View view = (View) joinPoint.getArgs()[0];
        long now = SystemClock.elapsedRealtime();
        // Dropped clicks return before the update below, so they never extend the window: after a
        // pass at 1000, the same view is dropped at 1300 but let through at 1500.
        if (view == lastView.get() && now - lastClickTime < INTERVAL) {
            return;
        }
        lastView = new WeakReference<>(view);
        lastClickTime = now;
        joinPoint.proceed();
    }
}
