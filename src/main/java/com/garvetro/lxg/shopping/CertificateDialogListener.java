package com.garvetro.lxg.shopping;

import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.garvetro.lxg.user.wallet.CertificateActivity;

import p.a.y.e.a.s.e.net.OrderInfo;

public class CertificateDialogListener implements EasyAlertDialogHelper.OnDialogActionListener {

    public final PayButtonClickListener listener;
    public final OrderInfo order;

    public CertificateDialogListener(PayButtonClickListener listener, OrderInfo order) {
        this.listener = listener;
        this.order = order;
    }

    @Override
    public void doCancelAction() {
        OrderDetailActivity.start2(listener.holder.adapter.context, order);
    }

    @Override
    public void doOkAction() {
        CertificateActivity.start(listener.holder.adapter.context);
    }
}
