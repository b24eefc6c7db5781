/*
 * Handles the two buttons of the missing-certificate prompt raised by a pay button. OK opens the
 * certificate screen and cancel opens the order's detail screen. Only one constructor is used per
 * instance: either clickListener is set (detail screen), or listener and order are set (list row).
 * Each action checks clickListener first and otherwise goes through the list row's adapter
 * context.
 */
package com.garvetro.lxg.shopping;

import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.garvetro.lxg.user.wallet.CertificateActivity;

import p.a.y.e.a.s.e.net.OrderInfo;

public class CertificateDialogListener implements EasyAlertDialogHelper.OnDialogActionListener {

    // Set by the order list's pay button
    public final PayButtonClickListener listener;
    public final OrderInfo order;
    // Set by the order detail screen's pay button
    public final PayButtonClickListener clickListener;

    public CertificateDialogListener(PayButtonClickListener listener, OrderInfo order) {
        this.listener = listener;
        this.order = order;
        clickListener = null;
    }

    public CertificateDialogListener(PayButtonClickListener clickListener) {
        listener = null;
        order = null;
        this.clickListener = clickListener;
    }

    @Override
    public void doCancelAction() {
        // A non-null clickListener means the detail screen built this, so its own activity and
        // order are reused.
        if (clickListener != null) {
            OrderDetailActivity.start(clickListener.activity, clickListener.order);
            return;
        }
        OrderDetailActivity.start(listener.holder.adapter.context, order);
    }

    @Override
    public void doOkAction() {
        if (clickListener != null) {
            CertificateActivity.start(clickListener.activity);
            return;
        }
        CertificateActivity.start(listener.holder.adapter.context);
    }
}
