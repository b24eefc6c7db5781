/*
 * Submit-button handler: it blocks submission until an address is chosen, then shows a progress
 * dialog and starts the two-second OrderCreateTimer that builds and saves the order.
 */
package com.garvetro.lxg.shopping;

import android.view.View;

import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;

public class SubmitOrderClickListener implements View.OnClickListener {

    public final OrderConfirmActivity activity;

    public SubmitOrderClickListener(OrderConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        onSubmitOrder(SubmitOrderClickListener.this, v);
    }

    public static final void onSubmitOrder(SubmitOrderClickListener listener, View view) {
        // Without this check OrderCreateTimer would read a null address.
        if (OrderConfirmActivity.getAddress(listener.activity) == null) {
            ToastHelper.showToast(listener.activity, "请选择收货地址");
            return;
        }
        // 模拟生成订单过程
        DialogMaker.showProgressDialog(listener.activity, "订单生成中", false);
        new OrderCreateTimer(listener, 2000L, 1000L).start();
    }
}
