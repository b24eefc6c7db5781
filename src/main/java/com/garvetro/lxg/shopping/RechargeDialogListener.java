/*
 * Handles the low-balance prompt: OK opens the recharge screen, and cancel leaves the user where
 * they are. It uses the detail screen's activity when the pay listener has no holder, and the list
 * adapter's context otherwise.
 */
package com.garvetro.lxg.shopping;

import android.app.Activity;

import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.garvetro.lxg.user.wallet.RechargeActivity;

public class RechargeDialogListener implements EasyAlertDialogHelper.OnDialogActionListener {

    public final PayButtonClickListener listener;

    public RechargeDialogListener(PayButtonClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void doOkAction() {
        if (listener.holder == null) {
            RechargeActivity.start(listener.activity);
            return;
        }
        // This cast requires the adapter's context to be an Activity.
        RechargeActivity.start((Activity) listener.holder.adapter.context);
    }

    @Override
    public void doCancelAction() {

    }
}
