/*
 * Handles the missing-pay-password prompt: OK opens the pay password screen from whichever screen
 * owns the pay button, and cancel does nothing.
 */
package com.garvetro.lxg.shopping;

import android.app.Activity;

import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.garvetro.lxg.user.wallet.PayAPasswordActivity;

public class PayPasswordDialogListener implements EasyAlertDialogHelper.OnDialogActionListener {

    public final PayButtonClickListener listener;

    public PayPasswordDialogListener(PayButtonClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void doOkAction() {
        if (listener.holder == null) {
            PayAPasswordActivity.start(listener.activity);
            return;
        }
        // The list adapter's context is cast to Activity, so the adapter must have been created
        // with an Activity rather than an application context.
        PayAPasswordActivity.start((Activity) listener.holder.adapter.context);
    }

    @Override
    public void doCancelAction() {

    }
}
