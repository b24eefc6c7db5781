/*
 * Runs when a submitted order's two-second countdown ends: it builds an OrderInfo from the confirm
 * screen's product, quantity and address, saves it as pending payment, and closes the progress
 * dialog. Then it checks, in order, wallet account, payment certificate, pay password and balance,
 * and routes to the first missing step or, if all pass, to the pay dialog. Cancelling any prompt
 * opens OrderDetailActivity with the saved unpaid order.
 */
package com.garvetro.lxg.shopping;

import android.os.CountDownTimer;
import android.text.TextUtils;

import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.garvetro.lxg.user.wallet.CertificateActivity;
import com.garvetro.lxg.user.wallet.CreateWalletActivity;
import com.garvetro.lxg.user.wallet.PayAPasswordActivity;
import com.garvetro.lxg.user.wallet.RechargeActivity;

import java.util.Date;
import java.util.UUID;

import p.a.y.e.a.s.e.net.CertificateChecker;
import p.a.y.e.a.s.e.net.OrderInfo;
import p.a.y.e.a.s.e.net.OrderManager;
import p.a.y.e.a.s.e.net.UserSession;

public class OrderCreateTimer extends CountDownTimer {

    /**
     * Gives access to the confirm activity whose state fills the order.
     */
    public final SubmitOrderClickListener listener;

    public OrderCreateTimer(SubmitOrderClickListener listener, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.listener = listener;
    }

    /**
     * Ticks do nothing; the countdown only delays order creation.
     */
    @Override
    public void onTick(long millisUntilFinished) {}

    @Override
    public void onFinish() {
        OrderInfo order = new OrderInfo();
        order.setImage(OrderConfirmActivity.getShopDetail(listener.activity).getImage());
        // A random UUID gives each submission a new order id.
        order.setOrderId(UUID.randomUUID().toString());
        order.setGoodPrice(OrderConfirmActivity.getShopDetail(listener.activity).getPrice());
        order.setGoodName(OrderConfirmActivity.getShopDetail(listener.activity).getStoreInfo());
        order.setSelectCount(OrderConfirmActivity.getSelectCount(listener.activity));
        order.setUnitName(OrderConfirmActivity.getShopDetail(listener.activity).getUnitName());
        order.setSelectSpec(OrderConfirmActivity.getShopDetail(listener.activity).getSpecs());
        // Same format as the confirm screen's address line; the address is non-null here because
        // the submit listener checks it before starting this timer.
        order.setAddress(OrderConfirmActivity.getAddress(listener.activity).getProvince() +
                OrderConfirmActivity.getAddress(listener.activity).getCity() +
                OrderConfirmActivity.getAddress(listener.activity).getDistrict() + " " +
                OrderConfirmActivity.getAddress(listener.activity).getDetail());
        order.setReceiver(OrderConfirmActivity.getAddress(listener.activity).getRealName());
        order.setPhone(OrderConfirmActivity.getAddress(listener.activity).getPhone());
        order.setStatus("待付款");
        order.setCreateTime(new Date().toLocaleString());

        // Saved before any check, so the order exists as pending even when the user stops at a
        // prompt; PayProgressTimer later updates this same object.
        OrderManager.save(order);

        // Dismisses the dialog that onSubmitOrder opened before the timer started.
        DialogMaker.dismissProgressDialog();

        // "未开户" means no wallet account yet; the user is sent to create one and no order page is
        // opened.
        if (UserSession.getAccountStatus().equals("未开户")) {
            CreateWalletActivity.start(listener.activity);
        } else if (!CertificateChecker.hasCertificate(listener.activity)) {
            EasyAlertDialogHelper.createOkCancelDiolag(listener.activity, "提示", "没有安装支付证书, 去安装?", true, new EasyAlertDialogHelper.OnDialogActionListener() {
                @Override
                public void doCancelAction() {
                    OrderDetailActivity.start(listener.activity, order);
                }

                @Override
                public void doOkAction() {
                    CertificateActivity.start(listener.activity);
                }
            }).show();
        } else if (TextUtils.isEmpty(UserSession.getPayPassword())) {
            EasyAlertDialogHelper.createOkCancelDiolag(listener.activity, "提示", "没有设置支付密码, 去设置?", true, new EasyAlertDialogHelper.OnDialogActionListener() {
                @Override
                public void doCancelAction() {
                    OrderDetailActivity.start(listener.activity, order);
                }

                @Override
                public void doOkAction() {
                    PayAPasswordActivity.start(listener.activity);
                }
            }).show();
        } else if (UserSession.getInstance().getMoney() < OrderConfirmActivity.getSelectCount(listener.activity) * OrderConfirmActivity.getShopDetail(listener.activity).getPrice() + OrderConfirmActivity.getShopDetail(listener.activity).getPostage()) {
            EasyAlertDialogHelper.createOkCancelDiolag(listener.activity, "提示", "余额不足, 去充值", true, new EasyAlertDialogHelper.OnDialogActionListener() {
                @Override
                public void doCancelAction() {
                    OrderDetailActivity.start(listener.activity, order);
                }

                @Override
                public void doOkAction() {
                    RechargeActivity.start(listener.activity);
                }
            }).show();
        } else {
            // All checks passed; the pay dialog gets the saved order.
            OrderConfirmActivity.startPay(listener.activity, order);
        }
    }
}
