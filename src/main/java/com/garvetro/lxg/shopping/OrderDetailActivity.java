/*
 * Shows one order's details and lets the user pay for it or cancel it. start passes the order as
 * the "order" extra, and initView reads it back, fills the views and gives the same OrderInfo
 * object to both click listeners. showPayDialog checks the entered pay password, then after a
 * two-second delay marks the order "待发货", saves it and updates the status text and button.
 * onCreate must set the layout before initView, because initView looks up every view by id.
 */
package com.garvetro.lxg.shopping;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.payeasenet.service.sdk.R;
import com.garvetro.lxg.widget.PayPassView;

import p.a.y.e.a.s.e.net.ImageLoader;
import p.a.y.e.a.s.e.net.OrderInfo;
import p.a.y.e.a.s.e.net.OrderManager;
import p.a.y.e.a.s.e.net.PayDialogBuilder;
import p.a.y.e.a.s.e.net.UserSession;

public class OrderDetailActivity extends UI {
    public TextView statusText;
    public TextView orderNoText;
    public TextView orderTimeText;
    public TextView addressText;
    public TextView amountText;
    public TextView totalText;
    public ImageView goodsImage;
    public TextView goodsTitle;
    public TextView priceText;
    public TextView specText;
    public TextView quantityText;
    public TextView shippingText;
    public TextView actionButton;

    /**
     * With CLEAR_TOP plus SINGLE_TOP, an instance already in the task is brought to the front and
     * the activities above it are closed, rather than a second copy being created.
     */
    public static void start(Context context, OrderInfo order) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("order", order);
        context.startActivity(intent);
    }

    public final void showPayDialog(final OrderInfo order) {
        final PayDialogBuilder dialog = new PayDialogBuilder(this, R.style.PayDialog);
        dialog.create();
        dialog.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0.4f);
        dialog.setAnimation(R.style.BottomToTopAnimation, Gravity.BOTTOM);
        PayPassView payPassView = dialog.getPayPassView();
        // The dialog shows the session user's current balance.
        payPassView.setMoney(UserSession.getInstance().getMoney());
        payPassView.setPayClickListener(new PayPassView.OnPayClickListener() {
            @Override
            public void onPasswordComplete(String pass) {
                // Payment goes ahead only on an exact match with the stored pay password.
                if (pass.equals(UserSession.getPayPassword())) {
                    DialogMaker.showProgressDialog(OrderDetailActivity.this, "支付中", false);
                    // onTick is empty, so the timer only adds a two-second wait before the order
                    // is marked paid.
                    new CountDownTimer(2000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            // The order is changed in place and then saved, so any other holder of
                            // this same object sees the new status.
                            order.setStatus("待发货");
                            OrderManager.update(order);
                            DialogMaker.dismissProgressDialog();
                            // Matches what initView shows when it loads an order that already has
                            // this status.
                            statusText.setText("待发货");
                            actionButton.setText("提醒发货");
                            dialog.dismiss();
                        }
                    }.start();
                } else {
                    // On a wrong password the input is cleared and the dialog stays open for
                    // another try.
                    dialog.getPayPassView().clearPassword();
                    ToastHelper.showToast(OrderDetailActivity.this, "密码错误");
                }
            }

            @Override
            public void onClose() {
                dialog.dismiss();
            }
        });
    }


    public final void initView() {
        statusText = findViewById(R.id.status);
        orderNoText = findViewById(R.id.order_no);
        orderTimeText = findViewById(R.id.order_time);
        addressText = findViewById(R.id.address);
        amountText = findViewById(R.id.amount);
        totalText = findViewById(R.id.total);
        goodsImage = findViewById(R.id.goods_image);
        goodsTitle = findViewById(R.id.goods_title);
        priceText = findViewById(R.id.price);
        specText = findViewById(R.id.spec);
        quantityText = findViewById(R.id.quantity);
        shippingText = findViewById(R.id.shipping);
        actionButton = findViewById(R.id.action_button);
        // Valid only when the activity was launched through start. Without the extra, order is
        // null and the next line throws.
        final OrderInfo order = (OrderInfo) getIntent().getSerializableExtra("order");

        ImageLoader.with(this).load(order.getImage()).into(goodsImage);
        statusText.setText(order.getStatus());
        orderNoText.setText(order.getOrderId());
        goodsTitle.setText(order.getGoodName());
        priceText.setText("¥"+order.getGoodPrice());
        specText.setText(order.getSelectSpec());
        // Count and unit name are joined with no space between them.
        quantityText.setText(order.getSelectCount() + order.getUnitName());
        // For any other status the button keeps the text set in the layout.
        if ("待发货".equals(order.getStatus())) {
            actionButton.setText("提醒发货");
        }
        shippingText.setText("包邮");
        // Shipping adds nothing, so the total and the amount both show count times unit price; for
        // example, a count of 2 at a price of 15 gives 30, shown after the ¥ sign.
        totalText.setText("¥" + (order.getSelectCount() * order.getGoodPrice()));
        amountText.setText("¥" + (order.getSelectCount() * order.getGoodPrice()));
        orderTimeText.setText(order.getCreateTime());
        addressText.setText(order.getReceiver() + "  " + order.getAddress());
        // Both listeners get the same order object, so a status change made in one place is seen
        // by the other.
        findViewById(R.id.cancel_order).setOnClickListener(new CancelOrderClickListener(this, order));
        actionButton.setOnClickListener(new PayButtonClickListener(this, order));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated before setToolBar and initView, because both look up views by id
        // within it.
        setContentView(R.layout.shopping_order_detail_activity);
        ToolBarOptions options = new NimToolBarOptions();
        options.titleString = "订单详情";
        setToolBar(R.id.toolbar, options);
        initView();
    }


}
