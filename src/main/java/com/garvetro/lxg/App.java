/*
 * Opens the order store when the process starts, before any screen uses OrderManager.
 */
package com.garvetro.lxg;

import android.app.Application;

import p.a.y.e.a.s.e.net.OrderManager;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        OrderManager.init(this);
    }
}
