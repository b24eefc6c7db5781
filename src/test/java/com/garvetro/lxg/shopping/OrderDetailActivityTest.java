/*
 * Opens the detail screen for one stored order and checks its texts, the delete and refund
 * confirmations, the reminder toast, the double-click guard and paying through the wallet gates.
 * Unpaid orders offer 付款 (pay) and a delete confirmation; paid ones offer 提醒发货 (remind shipping)
 * and a refund notice instead.
 */
package com.garvetro.lxg.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import com.garvetro.lxg.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import p.a.y.e.a.s.e.net.OrderInfo;
import p.a.y.e.a.s.e.net.OrderManager;

public class OrderDetailActivityTest extends ShopSupport {

    /**
     * Confirmation shown when cancelling an unpaid order; the refund text below is for a paid one.
     */
    private static final String DELETE = "订单删除后不可恢复，确定删除订单?";
    private static final String REFUND = "已支付的订单取消后，订单金额将返回余额，请耐心等待，若有疑问，请联系客服";

    /**
     * Starts the detail screen from the launcher list for the given order and returns the started
     * activity.
     */
    private static OrderDetailActivity detail(OrderInfo order) {
        OrderListActivity list = launcher();
        OrderDetailActivity.start(list, order);
        return next(list, OrderDetailActivity.class);
    }

    private static String text(OrderDetailActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    /** Clicks, then waits out the double-click guard. */
    private static void click(OrderDetailActivity detail, int id) {
        detail.findViewById(id).performClick();
        // 600 exceeds the 500 ms INTERVAL, so the next click on the same control is not dropped.
        idle(600);
    }

    @Test
    public void showsTheStoredOrder() {
        OrderDetailActivity detail = detail(storedOrder("待付款"));
        assertEquals("待付款", text(detail, R.id.status));
        assertEquals("NO-1", text(detail, R.id.order_no));
        assertEquals("苹果", text(detail, R.id.goods_title));
        assertEquals("¥12.5", text(detail, R.id.price));
        assertEquals("红色", text(detail, R.id.spec));
        assertEquals("2箱", text(detail, R.id.quantity));
        assertEquals("¥25.0", text(detail, R.id.total));
        assertEquals("2026-12-16 10:00", text(detail, R.id.order_time));
        // Receiver, two spaces, then the joined address; the phone is not part of this line.
        assertEquals("张三  广东深圳南山 科技路1号", text(detail, R.id.address));
        assertEquals("付款", text(detail, R.id.action_button));
    }

    @Test
    public void deleteUnpaidOrderKeepsItOnCancelAndRemovesItOnOk() {
        OrderDetailActivity detail = detail(storedOrder("待付款"));
        click(detail, R.id.cancel_order);
        // Negative keeps the row; the second click only reaches the dialog because the helper
        // waited out the guard.
        press(alert(DELETE), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(1, OrderManager.getOrders().size());
        click(detail, R.id.cancel_order);
        press(alert(DELETE), DialogInterface.BUTTON_POSITIVE);
        assertTrue(OrderManager.getOrders().isEmpty());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void cancelPaidOrderRefundsAndRemovesIt() {
        OrderDetailActivity detail = detail(storedOrder("待发货"));
        assertEquals("提醒发货", text(detail, R.id.action_button));
        click(detail, R.id.cancel_order);
        // Confirming the refund notice deletes the order just as the unpaid delete does, and
        // closes the screen.
        press(alert(REFUND), DialogInterface.BUTTON_POSITIVE);
        assertTrue(OrderManager.getOrders().isEmpty());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void secondClickRightAfterTheFirstIsIgnored() {
        OrderDetailActivity detail = detail(storedOrder("待付款"));
        detail.findViewById(R.id.cancel_order).performClick();
        detail.findViewById(R.id.cancel_order).performClick();
        // The second click lands within 500 ms of the first on the same view, so the guard drops
        // it and only one dialog appears.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        // After 600 ms the window has passed, and a third click opens a second dialog.
        idle(600);
        detail.findViewById(R.id.cancel_order).performClick();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void paidOrderRemindsShipping() {
        OrderDetailActivity detail = detail(storedOrder("待发货"));
        click(detail, R.id.action_button);
        assertEquals("已提醒发货，请耐心等待", toast());
    }

    @Test
    public void payButtonRunsTheWalletGatesThenPays() {
        OrderDetailActivity detail = detail(storedOrder("待付款"));
        passGates(detail, () -> click(detail, R.id.action_button), "余额不足, 去充值");

        EditText input = passwordInput();
        // Six wrong digits trigger the check at once; the emptied input lets the right password be
        // typed fresh.
        input.setText("000000");
        assertEquals("密码错误", toast());
        assertEquals("", input.getText().toString());
        input.setText("123456");
        // After paying, both the stored status and the screen switch to awaiting shipment, and the
        // button turns to remind shipping.
        idle(2000);
        assertEquals("待发货", OrderManager.getOrders().get(0).getStatus());
        assertEquals("待发货", text(detail, R.id.status));
        assertEquals("提醒发货", text(detail, R.id.action_button));
    }
}
