/*
 * Opens the detail screen for the tapped list row's order, looked up by the holder's adapter
 * position at tap time rather than captured at bind time.
 */
package com.garvetro.lxg.shopping;

import android.view.View;

import p.a.y.e.a.s.e.net.OrderInfo;

public class DetailClickListener implements View.OnClickListener {

    public final OrderAdapter.OrderHolder holder;

    public DetailClickListener(OrderAdapter.OrderHolder holder, OrderAdapter adapter) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        final OrderInfo order = holder.adapter.orders.get(holder.getAdapterPosition());
        OrderDetailActivity.start(holder.adapter.context, order);
    }

}
