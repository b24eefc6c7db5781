/*
 * Drives the confirm screen from a product bean, through the address picker and submit, to the
 * wallet checks and the pay-password dialog, checking the screen's texts and what lands in the
 * order store. The product costs 12.5 per box and two boxes are ordered, so the subtotal is 25.0
 * and postage decides the total.
 */
package com.garvetro.lxg.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toolbar;

import com.garvetro.lxg.R;
import com.garvetro.lxg.bean.ShopDetailBean;
import com.garvetro.lxg.user.wallet.RechargeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import p.a.y.e.a.s.e.net.OrderInfo;
import p.a.y.e.a.s.e.net.OrderManager;

public class OrderConfirmActivityTest extends ShopSupport {

    /**
     * Starts the confirm screen from the launcher list and returns the next activity that list
     * started.
     */
    private OrderConfirmActivity confirm(double postage) {
        ShopDetailBean bean = new ShopDetailBean();
        bean.setImage("/no/such/image.png");
        bean.setStoreInfo("苹果");
        bean.setPrice(12.5);
        bean.setSpecs("红色");
        bean.setUnitName("箱");
        bean.setPostage(postage);
        OrderListActivity list = launcher();
        OrderConfirmActivity.start(list, bean, 2);
        return next(list, OrderConfirmActivity.class);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void pickAddress(OrderConfirmActivity confirm, int control) {
        confirm.findViewById(control).performClick();
        // Clicking either control must start the form for a result with code 1000, the code
        // ReceiveAddressActivity.start uses.
        ShadowActivity.IntentForResult request = shadowOf(confirm).getNextStartedActivityForResult();
        assertEquals(1000, request.requestCode);
        ReceiveAddressActivity form = Robolectric.buildActivity(ReceiveAddressActivity.class, request.intent).setup().get();
        // Values line up with ids by index, one per Address field.
        String[] values = {"张三", "13800000000", "广东", "深圳", "南山", "科技路1号"};
        int[] ids = {R.id.realName, R.id.phone, R.id.province, R.id.city, R.id.district, R.id.detail};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) form.findViewById(ids[i])).setText(values[i]);
        }
        form.findViewById(R.id.save).performClick();
        assertTrue(form.isFinishing());
        // Robolectric does not route the form's result back on its own, so it is delivered to the
        // confirm screen by hand.
        shadowOf(confirm).receiveResult(request.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    }

    private static void submit(OrderConfirmActivity confirm) {
        confirm.findViewById(R.id.submitOrder).performClick();
        // The 2000 ms idle is well past AspectDoubleClick.INTERVAL of 500, so consecutive submits
        // in one test never fall inside one guard window.
        idle(2000);
    }

    @Test
    public void showsTheProductItWasStartedWith() {
        OrderConfirmActivity confirm = confirm(0);
        assertEquals("确认订单", ((Toolbar) confirm.findViewById(R.id.toolbar)).getTitle());
        assertEquals("苹果", text(confirm, R.id.storeNameText));
        // Expects ¥ followed by the double, the count joined to the unit, and zero postage shown
        // as 包邮.
        assertEquals("¥12.5", text(confirm, R.id.priceText));
        assertEquals("红色", text(confirm, R.id.specsText));
        assertEquals("2箱", text(confirm, R.id.quantityText));
        assertEquals("包邮", text(confirm, R.id.postageText));
        assertEquals("¥25.0", text(confirm, R.id.subtotalText));
        assertEquals("¥25.0", text(confirm, R.id.totalText));
    }

    @Test
    public void postageIsShownAndAddedToTheTotal() {
        OrderConfirmActivity confirm = confirm(6);
        assertEquals("¥6.0", text(confirm, R.id.postageText));
        assertEquals("¥25.0", text(confirm, R.id.subtotalText));
        // The 25.0 subtotal plus 6.0 postage gives the 31.0 total.
        assertEquals("¥31.0", text(confirm, R.id.totalText));
    }

    @Test
    public void bothAddressControlsPickTheAddressShownOnTheScreen() {
        OrderConfirmActivity confirm = confirm(0);
        // The address line stays hidden until an address is picked; picking again through the
        // shown line must also open the form.
        assertEquals(View.GONE, confirm.findViewById(R.id.addressText).getVisibility());
        pickAddress(confirm, R.id.addressPick);
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.addressText).getVisibility());
        assertEquals("广东深圳南山 科技路1号", text(confirm, R.id.addressText));
        assertEquals("张三  13800000000", text(confirm, R.id.addressContactText));
        pickAddress(confirm, R.id.addressText);
    }

    @Test
    public void submitWithoutAddressAsksForOneAndStoresNothing() {
        OrderConfirmActivity confirm = confirm(0);
        submit(confirm);
        assertEquals("请选择收货地址", toast());
        // A missing address must stop submit with the toast and store no order.
        assertTrue(OrderManager.getOrders().isEmpty());
    }

    @Test
    public void submitStoresTheOrderUnpaidThenRunsTheWalletGates() {
        OrderConfirmActivity confirm = confirm(0);
        pickAddress(confirm, R.id.addressPick);
        passGates(confirm, () -> submit(confirm), "余额不足, 去充值");

        List<OrderInfo> orders = OrderManager.getOrders();
        // Expects six orders from the submits that passGates drives, the first stored unpaid with
        // the product, count, spec, joined address and receiver.
        assertEquals(6, orders.size());
        OrderInfo order = orders.get(0);
        assertEquals("待付款", order.getStatus());
        assertEquals("苹果", order.getGoodName());
        assertEquals(12.5, order.getGoodPrice(), 0);
        assertEquals(2, order.getSelectCount());
        assertEquals("红色", order.getSelectSpec());
        assertEquals("广东深圳南山 科技路1号", order.getAddress());
        assertEquals("张三", order.getReceiver());
    }

    @Test
    public void payWithWrongThenRightPasswordThenClose() {
        OrderConfirmActivity confirm = confirm(6);
        pickAddress(confirm, R.id.addressPick);
        // A balance of 30.9 is just under the 31.0 total, so submit offers the top-up dialog, and
        // its positive button opens RechargeActivity.
        openWallet(true, "123456", 30.9);
        submit(confirm);
        press(alert("余额不足, 去充值"), DialogInterface.BUTTON_POSITIVE);
        assertEquals(RechargeActivity.class.getName(), nextStarted(confirm));

        // A balance equal to the total is enough to reach the password dialog.
        openWallet(true, "123456", 31);
        submit(confirm);
        EditText input = passwordInput();
        input.setText("654321");
        // A wrong six-digit entry gives the toast, and the input is emptied for a retry.
        assertEquals("密码错误", toast());
        assertEquals("", input.getText().toString());

        input.setText("123456");
        idle(2000);
        // The paid order is expected at index 1, after the order stored by the earlier submit.
        assertEquals("待发货", OrderManager.getOrders().get(1).getStatus());
        assertEquals(OrderDetailActivity.class.getName(), nextStarted(confirm));

        submit(confirm);
        // A third submit opens the dialog again, and its close control must dismiss it.
        ShadowDialog.getLatestDialog().findViewById(R.id.pay_close).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
