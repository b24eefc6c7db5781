/*
 * Handles a list row's delete button by choosing a confirmation dialog from the order's status. An
 * order marked 待发货 gets the refund notice with RefundConfirmListener. Any other order gets the
 * irreversible-delete prompt with DeleteConfirmListener.
 */
package com.garvetro.lxg.shopping;

import android.view.View;

import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;

public class DeleteClickListener implements View.OnClickListener {

    public final OrderAdapter.OrderHolder holder;

    public DeleteClickListener(OrderAdapter.OrderHolder holder, OrderAdapter adapter) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The order is looked up by the holder's adapter position at click time, so rows shifted
        // by earlier deletions still resolve correctly.
        if ("待发货".equals(holder.adapter.orders.get(holder.getAdapterPosition()).getStatus())) {
            EasyAlertDialogHelper.createOkCancelDiolag(holder.adapter.context, "提示",
                    "已支付的订单取消后，订单金额将返回余额，请耐心等待，若有疑问，请联系客服", false, new RefundConfirmListener(this)).show();
            return;
        }
        EasyAlertDialogHelper.createOkCancelDiolag(holder.adapter.context, "提示",
                "订单删除后不可恢复，确定删除订单?", false, new DeleteConfirmListener(this)).show();
    }

}
