/*
 * Lists every stored order and keeps the toolbar title at the order count, both each time the
 * screen comes back and whenever the adapter reports a change.
 */
package com.garvetro.lxg.shopping;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.activity.UI;
import com.payeasenet.service.sdk.R;

import java.util.List;

import p.a.y.e.a.s.e.net.OrderInfo;
import p.a.y.e.a.s.e.net.OrderManager;

//订单列表
public class OrderListActivity extends UI implements OrderAdapter.OrderCountListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_list_activity);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is rebuilt in onResume rather than onCreate, so changes made on the detail or
        // confirm screens show when this screen returns.
        List<OrderInfo> orders = OrderManager.getOrders();
        OrderAdapter adapter = new OrderAdapter(this, orders);
        adapter.setOrderCountListener(this);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setAdapter(adapter);
        onCountChanged(orders.size());
    }

    @Override
    public void onCountChanged(int count) {
        NimToolBarOptions options = new NimToolBarOptions();
        // Builds a fresh toolbar each time, e.g. 我的订单(2) for two rows, dropping to 我的订单(1) after a
        // delete.
        options.titleString = "我的订单(" + count + ")";
        setToolBar(R.id.toolbar, options);
    }
}
