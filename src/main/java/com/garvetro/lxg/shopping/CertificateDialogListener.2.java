package com.garvetro.lxg.shopping;

import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.garvetro.lxg.user.wallet.CertificateActivity;

public class CertificateDialogListener implements EasyAlertDialogHelper.OnDialogActionListener {
    public final PayButtonClickListener clickListener;

    public CertificateDialogListener(PayButtonClickListener activity) {
        clickListener = activity;
    }

    @Override
    public void doCancelAction() {
        OrderDetailActivity.start2(clickListener.activity, clickListener.order);
    }

    @Override
    public void doOkAction() {
        CertificateActivity.start(clickListener.activity);
    }
}
