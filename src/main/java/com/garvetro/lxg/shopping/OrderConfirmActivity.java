/*
 * Order confirmation screen: it reads the product and quantity from its launch intent, shows
 * price, postage and totals, and lets the user pick an address and submit. The chosen address
 * arrives in onActivityResult and is kept in a field that the submit listener and OrderCreateTimer
 * read through the static getters. After submission, OrderCreateTimer calls startPay, which builds
 * the bottom pay dialog whose password callback finishes the simulated payment.
 */
package com.garvetro.lxg.shopping;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.activity.UI;
import com.payeasenet.service.sdk.R;
import com.garvetro.lxg.bean.Address;
import com.garvetro.lxg.bean.ShopDetailBean;
import com.garvetro.lxg.widget.PayPassView;

import p.a.y.e.a.s.e.net.ImageLoader;
import p.a.y.e.a.s.e.net.OrderInfo;
import p.a.y.e.a.s.e.net.PayDialogBuilder;
import p.a.y.e.a.s.e.net.UserSession;

public class OrderConfirmActivity extends UI {

    /**
     * Empty until an address result arrives; onActivityResult then fills them and makes
     * addressText visible.
     */
    public TextView addressText, addressContactText;

    public TextView totalText;
    public TextView subtotalText;

    public ImageView productImage;
    public TextView storeNameText;
    public TextView priceText;
    public TextView specsText;
    public TextView quantityText;
    public TextView postageText;

    /**
     * Both filled from the launch intent in initView; selectCount defaults to 0 when the extra is
     * absent.
     */
    public ShopDetailBean shopDetail;
    public int selectCount;
    /**
     * Stays null until onActivityResult accepts an address, and SubmitOrderClickListener refuses
     * to submit while it is null.
     */
    public Address address;

    public static Address getAddress(OrderConfirmActivity activity) {
        return activity.address;
    }

    public static ShopDetailBean getShopDetail(OrderConfirmActivity activity) {
        return activity.shopDetail;
    }

    public static int getSelectCount(OrderConfirmActivity activity) {
        return activity.selectCount;
    }

    public static void startPay(OrderConfirmActivity activity, OrderInfo order) {
        activity.showPayDialog(order);
    }

    /**
     * CLEAR_TOP with SINGLE_TOP reuses an existing instance instead of stacking a new one; a
     * reused top instance gets the intent through onNewIntent, not onCreate.
     */
    public static void start(Context context, ShopDetailBean shopDetail, int selectCount) {
        Intent intent = new Intent(context, OrderConfirmActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("ShopDetailBean", shopDetail);
        intent.putExtra("selectCount", selectCount);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_order_confirm);

        NimToolBarOptions options = new NimToolBarOptions();
        options.titleString = "确认订单";
        setToolBar(R.id.toolbar, options);

        initView();
    }

    public final void initView() {
        addressText = findViewById(R.id.addressText);
        addressContactText = findViewById(R.id.addressContactText);

        totalText = findViewById(R.id.totalText);
        subtotalText = findViewById(R.id.subtotalText);

        productImage = findViewById(R.id.productImage);
        storeNameText = findViewById(R.id.storeNameText);
        priceText = findViewById(R.id.priceText);
        specsText = findViewById(R.id.specsText);
        quantityText = findViewById(R.id.quantityText);
        postageText = findViewById(R.id.postageText);

        Intent intent = getIntent();
        shopDetail = (ShopDetailBean) intent.getSerializableExtra("ShopDetailBean");
        selectCount = intent.getIntExtra("selectCount", 0);

        // 加载商品信息
        ImageLoader.with(OrderConfirmActivity.this).load(shopDetail.getImage()).into(productImage);
        storeNameText.setText(shopDetail.getStoreInfo());
        priceText.setText("¥" + shopDetail.getPrice());
        specsText.setText(shopDetail.getSpecs());
        quantityText.setText(selectCount + shopDetail.getUnitName());
        // A postage of 0 shows the free-shipping label instead of an amount.
        if (shopDetail.getPostage() == 0) {
            postageText.setText("包邮");
        } else {
            postageText.setText("¥" + shopDetail.getPostage());
        }

        // Multiplication binds before string concatenation, so count 3 at price 20 shows 60; the
        // parentheses on the next line are needed too, since without them postage 5 would be
        // appended as text, giving "¥605" instead of "¥65".
        subtotalText.setText("¥" + selectCount * shopDetail.getPrice());
        totalText.setText("¥" + (selectCount * shopDetail.getPrice() + shopDetail.getPostage()));

        // Both the addressPick row and addressText itself open the same address picker.
        findViewById(R.id.addressPick).setOnClickListener(new AddressPickClickListener(OrderConfirmActivity.this));

        // 选择收货地址
        findViewById(R.id.addressText).setOnClickListener(new ReceiveAddressClickListener(OrderConfirmActivity.this));

        // 提交订单
        findViewById(R.id.submitOrder).setOnClickListener(new SubmitOrderClickListener(OrderConfirmActivity.this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("OrderConfirmActivity", "onActivityResult: " + data);
        // Only requestCode 1000 with RESULT_OK and non-null data is accepted; a cancelled pick
        // leaves any earlier address in place.
        if (requestCode == 1000 && resultCode == RESULT_OK && data != null) {
            address = (Address) data.getSerializableExtra("address");
            addressText.setVisibility(View.VISIBLE);
            // Province, city and district run together, then a space and the detail line;
            // OrderCreateTimer builds the order address the same way.
            addressText.setText(address.getProvince() + address.getCity() + address.getDistrict() + " " + address.getDetail());
            addressContactText.setText(address.getRealName() + "  " + address.getPhone());
        }

    }

    /**
     * The dialog shows the user's balance, and the password callback receives the order and
     * builder so it can clear the input or dismiss the dialog.
     */
    public final void showPayDialog(final OrderInfo order) {
        PayDialogBuilder builder = new PayDialogBuilder(this, R.style.DialogStyle);
        builder.create();
        builder.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, 0.4f);
        builder.setAnimation(R.style.BottomToTopAnimation, Gravity.BOTTOM);

        PayPassView payPassView = builder.getPayPassView();
        payPassView.setMoney(UserSession.getInstance().getMoney());
        payPassView.setPayClickListener(new PayPasswordCallback(OrderConfirmActivity.this, order, builder));
    }
}
