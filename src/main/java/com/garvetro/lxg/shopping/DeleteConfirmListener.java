/*
 * Carries out a confirmed delete: it removes the order from storage through OrderManager, then
 * from the adapter's list, refreshes the list and reports the new count.
 */
package com.garvetro.lxg.shopping;

import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;

import p.a.y.e.a.s.e.net.OrderManager;

public class DeleteConfirmListener implements EasyAlertDialogHelper.OnDialogActionListener {

    public final DeleteClickListener listener;

    public DeleteConfirmListener(DeleteClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void doOkAction() {
        // The id must be read before the remove below, because both use the same adapter position;
        // after removal that position points at the next order.
        OrderManager.deleteOrder(listener.holder.adapter.orders.get(listener.holder.getAdapterPosition()).getId());
        listener.holder.adapter.orders.remove(listener.holder.getAdapterPosition());
        listener.holder.adapter.notifyDataSetChanged();
        // The count listener is optional; when set it receives the size after removal, e.g. 3
        // orders leave 2.
        if (listener.holder.adapter.listener != null) {
            listener.holder.adapter.listener.onCountChanged(listener.holder.adapter.orders.size());
        }
    }

    @Override
    public void doCancelAction() {

    }
}
