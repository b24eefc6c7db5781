/*
 * Confirmation listener for the dialog shown when the order's status is "待发货". OK deletes the
 * order by id through OrderManager and then closes the detail screen; cancel does nothing.
 */
package com.garvetro.lxg.shopping;

import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;

import p.a.y.e.a.s.e.net.OrderManager;

public class CancelOrderDialogListener implements EasyAlertDialogHelper.OnDialogActionListener {
    public final CancelOrderClickListener clickListener;

    public CancelOrderDialogListener(CancelOrderClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Left empty, so declining keeps the order and the screen as they are.
     */
    @Override
    public void doCancelAction() {

    }

    @Override
    public void doOkAction() {
        OrderManager.deleteOrder(clickListener.order.getId());
        clickListener.activity.finish();
    }
}
