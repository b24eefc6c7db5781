package com.garvetro.lxg.shopping;

import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.garvetro.lxg.user.wallet.RechargeActivity;

public class RechargeDialogListener implements EasyAlertDialogHelper.OnDialogActionListener {
    public final PayButtonClickListener clickListener;

    public RechargeDialogListener(PayButtonClickListener activity) {
        clickListener = activity;
    }

    @Override
    public void doCancelAction() {
    }

    @Override
    public void doOkAction() {
        RechargeActivity.start(clickListener.activity);
    }
}
