/*
 * Runs the pay-button checks in a fixed order for an order list row and for the order detail
 * screen. A button already labelled 提醒发货 only shows a reminder toast. Otherwise a missing wallet,
 * certificate or pay password, or a short balance, each divert to their setup or recharge flow,
 * and payment starts only when all pass. The list path runs directly in onClick through holder,
 * while the detail path goes through an AspectJ double-click aspect before handleClick. The dialog
 * listeners built here test holder to tell the two apart.
 */
package com.garvetro.lxg.shopping;

import android.text.TextUtils;
import android.view.View;

import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.garvetro.apilibrary.util.AspectDoubleClick;
import com.garvetro.lxg.user.wallet.CreateWalletActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import p.a.y.e.a.s.e.net.CertificateChecker;
import p.a.y.e.a.s.e.net.OrderInfo;
import p.a.y.e.a.s.e.net.PayClickClosure;
import p.a.y.e.a.s.e.net.UserSession;

/**
 * The pay button of an order list row (built from its holder) or of the order detail screen
 * (built from the screen and its order).
 */
public class PayButtonClickListener implements View.OnClickListener {
    /**
     * Describes the woven onClick join point; it is built once in the static initializer and
     * reused by every detail-screen click.
     */
    public static JoinPoint.StaticPart joinPointStaticPart;

    public final OrderAdapter.OrderHolder holder;
    public final OrderDetailActivity activity;
    public final OrderInfo order;

    static {
        initJoinPoints();
    }

    public PayButtonClickListener(OrderAdapter.OrderHolder holder, OrderAdapter adapter) {
        this.holder = holder;
        this.activity = null;
        this.order = null;
    }

    public PayButtonClickListener(OrderDetailActivity activity, OrderInfo order) {
        this.holder = null;
        this.activity = activity;
        this.order = order;
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("OrderDetailActivity.java", PayButtonClickListener.class);
        // The signature names OrderDetailActivity's anonymous click handler and its source
        // position, which the aspect receives as the join point.
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.garvetro.lxg.shopping.OrderDetailActivity$2", "android.view.View", "v", "", "void"), 135);
    }

    /**
     * Detail-screen version of the checks in onClick. It reads listener.activity and
     * listener.order, so it needs a listener built with the activity constructor.
     */
    public static final void handleClick(PayButtonClickListener listener, View view, JoinPoint joinPoint) {
        // Reads the detail screen's own action button label, which is 提醒发货 once the order is paid.
        if ("提醒发货".equals(listener.activity.actionButton.getText().toString())) {
            ToastHelper.showToast(listener.activity, "已提醒发货，请耐心等待");
        } else if (UserSession.getAccountStatus().equals("未开户")) {
            CreateWalletActivity.start(listener.activity);
        } else if (!CertificateChecker.hasCertificate(listener.activity)) {
            // The single-argument CertificateDialogListener keeps this listener, so cancelling
            // reopens the detail screen with this listener's activity and order.
            EasyAlertDialogHelper.createOkCancelDiolag(listener.activity, "提示", "没有安装支付证书, 去安装?", true, new CertificateDialogListener(listener)).show();
        } else if (TextUtils.isEmpty(UserSession.getPayPassword())) {
            EasyAlertDialogHelper.createOkCancelDiolag(listener.activity, "提示", "没有设置支付密码, 去设置?", true, new PayPasswordDialogListener(listener)).show();
        } else if (UserSession.getInstance().getMoney() < listener.order.getSelectCount() * listener.order.getGoodPrice()) {
            EasyAlertDialogHelper.createOkCancelDiolag(listener.activity, "提示", "余额不足, 去充值", true, new RechargeDialogListener(listener)).show();
        } else {

            listener.activity.showPayDialog(listener.order);
        }

    }

    @Override
    public void onClick(View v) {
        // holder is null only for instances built with the detail-screen constructor.
        if (holder == null) {
            // Routes the click through the double-click aspect, which then runs handleClick
            try {
                // The join point carries this listener as both this and target, with the clicked
                // view as its argument.
                JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
                AspectDoubleClick aspectDoubleClick = AspectDoubleClick.aspectOf();
                Object[] args = {this, v, joinPoint};
                aspectDoubleClick.onClickListener(new PayClickClosure(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
            return;
        }
        // The label is checked before the order lookup, because a paid row needs no order data.
        if ("提醒发货".equals(holder.actionButton.getText().toString())) {
            ToastHelper.showToast(holder.adapter.context, "已提醒发货，请耐心等待");
            return;
        }
        // The order is read at click time by adapter position, because the holder may have been
        // rebound since creation.
        final OrderInfo order = holder.adapter.orders.get(holder.getAdapterPosition());
        if (UserSession.getAccountStatus().equals("未开户")) {
            CreateWalletActivity.start(holder.adapter.context);
        } else if (!CertificateChecker.hasCertificate(holder.adapter.context)) {
            EasyAlertDialogHelper.createOkCancelDiolag(holder.adapter.context, "提示",
                    "没有安装支付证书, 去安装?", true, new CertificateDialogListener(this, order)).show();
        } else if (TextUtils.isEmpty(UserSession.getPayPassword())) {
            EasyAlertDialogHelper.createOkCancelDiolag(holder.adapter.context, "提示", "没有设置支付密码, 去设置?", true,
                    new PayPasswordDialogListener(this)).show();
        } else if (UserSession.getInstance().getMoney() < (order.getSelectCount() * order.getGoodPrice())) {
            EasyAlertDialogHelper.createOkCancelDiolag(holder.adapter.context, "提示", "余额不足, 去充值?", true,
                    new RechargeDialogListener(this)).show();
        } else {
            holder.payOrder(order);
        }
    }

    // Rethrows any throwable from the aspect without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the compiler accepts throwing a checked
        // throwable without declaring it; the method never returns normally.
        throw (T) thrown;
    }
}
