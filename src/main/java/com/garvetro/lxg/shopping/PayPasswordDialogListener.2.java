package com.garvetro.lxg.shopping;

import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.garvetro.lxg.user.wallet.PayAPasswordActivity;

public class PayPasswordDialogListener implements EasyAlertDialogHelper.OnDialogActionListener {
    public final PayButtonClickListener clickListener;

    public PayPasswordDialogListener(PayButtonClickListener activity) {
        clickListener = activity;
    }

    @Override
    public void doCancelAction() {
    }

    @Override
    public void doOkAction() {
        PayAPasswordActivity.start(clickListener.activity);
    }
}
