/*
 * After the two-second simulated payment, marks the order as awaiting shipment, stores the change,
 * closes the progress and pay dialogs, and opens the order's detail page.
 */
package com.garvetro.lxg.shopping;

import android.os.CountDownTimer;

import com.netease.nim.uikit.common.ui.dialog.DialogMaker;

import p.a.y.e.a.s.e.net.OrderManager;

public class PayProgressTimer extends CountDownTimer {
    public final PayPasswordCallback callback;

    public PayProgressTimer(PayPasswordCallback callback, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.callback = callback;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        callback.order.setStatus("待发货");
        // Updates the object that OrderCreateTimer saved, now with the new status.
        OrderManager.update(callback.order);
        DialogMaker.dismissProgressDialog();
        callback.builder.dismiss();
        OrderDetailActivity.start(callback.activity, callback.order);
    }
}
