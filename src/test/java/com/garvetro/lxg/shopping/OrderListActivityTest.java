/*
 * Fills the store, opens the launcher list and checks its rows, the toolbar count, deleting and
 * refunding from a row, paying or reminding from the action button, and opening a row's detail.
 * Rows are expected in the order the orders were stored.
 */
package com.garvetro.lxg.shopping;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toolbar;

import com.garvetro.lxg.R;

import org.junit.Test;

import p.a.y.e.a.s.e.net.OrderInfo;
import p.a.y.e.a.s.e.net.OrderManager;

public class OrderListActivityTest extends ShopSupport {

    /**
     * Takes the RecyclerView's laid-out child at that index, so it assumes every row is on screen.
     */
    private static View row(OrderListActivity list, int position) {
        return ((ViewGroup) list.findViewById(R.id.recyclerView)).getChildAt(position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Title, row count and store size must all agree after every change.
     */
    private static void assertCount(OrderListActivity list, int count) {
        assertEquals("我的订单(" + count + ")", ((Toolbar) list.findViewById(R.id.toolbar)).getTitle());
        assertEquals(count, ((ViewGroup) list.findViewById(R.id.recyclerView)).getChildCount());
        assertEquals(count, OrderManager.getOrders().size());
    }

    @Test
    public void showsTheStoredOrders() {
        storedOrder("待付款");
        storedOrder("待发货");
        OrderListActivity list = launcher();
        assertCount(list, 2);
        View row = row(list, 1);
        assertEquals("待发货", text(row, R.id.tv_status));
        assertEquals("苹果", text(row, R.id.tv_product_name));
        assertEquals("¥12.5", text(row, R.id.tv_price));
        assertEquals("2箱", text(row, R.id.tv_quantity));
        assertEquals("¥25.0", text(row, R.id.tv_total));
        assertEquals("提醒发货", text(row, R.id.tv_action_button));
        // The unpaid row at 0 shows pay, while the paid row at 1 shows remind shipping.
        assertEquals("付款", text(row(list, 0), R.id.tv_action_button));

        OrderAdapter adapter = new OrderAdapter(list, OrderManager.getOrders());
        OrderAdapter.OrderHolder recycled = adapter.onCreateViewHolder((ViewGroup) list.findViewById(R.id.recyclerView), 0);
        // Binding one holder to the paid row and then to the unpaid row checks that binding resets
        // the button text instead of keeping the last one.
        adapter.onBindViewHolder(recycled, 1);
        adapter.onBindViewHolder(recycled, 0);
        assertEquals("付款", text(recycled.itemView, R.id.tv_action_button));
    }

    @Test
    public void deleteAndRefundRemoveTheRowAndUpdateTheCount() {
        storedOrder("待付款");
        storedOrder("待发货");
        OrderListActivity list = launcher();
        row(list, 0).findViewById(R.id.tv_delete).performClick();
        // The first row is the unpaid order, so deleting asks the unrecoverable-delete question;
        // cancelling keeps both orders.
        press(alert("订单删除后不可恢复，确定删除订单?"), DialogInterface.BUTTON_NEGATIVE);
        assertCount(list, 2);
        row(list, 0).findViewById(R.id.tv_delete).performClick();
        press(alert("订单删除后不可恢复，确定删除订单?"), DialogInterface.BUTTON_POSITIVE);
        assertCount(list, 1);
        // With the unpaid order gone, the paid order is now row 0 and gets the refund notice
        // instead.
        row(list, 0).findViewById(R.id.tv_delete).performClick();
        press(alert("已支付的订单取消后，订单金额将返回余额，请耐心等待，若有疑问，请联系客服"), DialogInterface.BUTTON_POSITIVE);
        assertCount(list, 0);
    }

    @Test
    public void payButtonRemindsOrRunsTheWalletGatesThenPays() {
        storedOrder("待发货");
        storedOrder("待付款");
        OrderListActivity list = launcher();
        // Row 0 here is the paid order, so its button only shows the reminder toast.
        row(list, 0).findViewById(R.id.tv_action_button).performClick();
        assertEquals("已提醒发货，请耐心等待", toast());

        View row = row(list, 1);
        // On this path the top-up dialog text ends with a question mark, unlike on the confirm and
        // detail screens.
        passGates(list, () -> row.findViewById(R.id.tv_action_button).performClick(), "余额不足, 去充值?");
        EditText input = passwordInput();
        input.setText("111111");
        assertEquals("密码错误", toast());
        assertEquals("", input.getText().toString());
        input.setText("123456");
        idle(2000);
        assertEquals("待发货", OrderManager.getOrders().get(1).getStatus());
        // The same row view is updated in place after paying, without reopening the list.
        assertEquals("待发货", text(row, R.id.tv_status));
        assertEquals("提醒发货", text(row, R.id.tv_action_button));
    }

    @Test
    public void rowOpensItsDetail() {
        storedOrder("待付款");
        OrderInfo second = storedOrder("待发货");
        OrderListActivity list = launcher();
        row(list, 1).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The row passes its own order, matched by id, as the "order" extra.
        assertEquals(second.getId(), ((OrderInfo) intent.getSerializableExtra("order")).getId());
    }
}
