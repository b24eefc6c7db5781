/*
 * Password handler of the pay dialog: a matching pay password starts the simulated two-second
 * payment, a wrong one clears the input and shows an error toast so the user can retry, and
 * closing just dismisses the dialog.
 */
package com.garvetro.lxg.shopping;

import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.garvetro.lxg.widget.PayPassView;

import p.a.y.e.a.s.e.net.OrderInfo;
import p.a.y.e.a.s.e.net.PayDialogBuilder;
import p.a.y.e.a.s.e.net.UserSession;

public class PayPasswordCallback implements PayPassView.OnPayClickListener {

    public final OrderConfirmActivity activity;
    public final OrderInfo order;
    /**
     * Kept so PayProgressTimer can update the order and dismiss this dialog when payment finishes.
     */
    public final PayDialogBuilder builder;

    public PayPasswordCallback(OrderConfirmActivity activity, OrderInfo order, PayDialogBuilder builder) {
        this.activity = activity;
        this.order = order;
        this.builder = builder;
    }

    @Override
    public void onPasswordComplete(String password) {
        if (password.equals(UserSession.getPayPassword())) {
            // 模拟支付过程
            DialogMaker.showProgressDialog(activity, "支付中", false);
            new PayProgressTimer(PayPasswordCallback.this, 2000L, 1000L).start();

        } else {
            builder.getPayPassView().clearPassword();
            ToastHelper.showToast(activity, "密码错误");
        }
    }

    @Override
    public void onClose() {
        // Closing leaves the order saved in its pending state.
        builder.dismiss();
    }

}
