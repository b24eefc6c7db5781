package com.garvetro.lxg.shopping;

import android.text.TextUtils;
import android.view.View;

import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.garvetro.apilibrary.util.AspectDoubleClick;
import com.garvetro.lxg.user.wallet.CreateWalletActivity;

import p.a.y.e.a.s.e.net.CertificateChecker;
import p.a.y.e.a.s.e.net.JoinPoint;
import p.a.y.e.a.s.e.net.JoinPointFactory;
import p.a.y.e.a.s.e.net.OrderInfo;
import p.a.y.e.a.s.e.net.PayClickClosure;
import p.a.y.e.a.s.e.net.UserSession;

public class PayButtonClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart joinPointStaticPart;
    public final OrderDetailActivity activity;
    public final OrderInfo order;

    static {
        initJoinPoints();
    }

    public PayButtonClickListener(OrderDetailActivity activity, OrderInfo order) {
        this.activity = activity;
        this.order = order;
    }

    public static void initJoinPoints() {
        JoinPointFactory factory = new JoinPointFactory("OrderDetailActivity.java", PayButtonClickListener.class);
        joinPointStaticPart = factory.makeStaticPart("method-execution", factory.makeMethodSig("1", "onClick", "com.garvetro.lxg.shopping.OrderDetailActivity$2", "android.view.View", "v", "", "void"), 135);
    }

    public static final void handleClick(PayButtonClickListener listener, View view, JoinPoint joinPoint) {
        if ("提醒发货".equals(listener.activity.actionButton.getText().toString())) {
            ToastHelper.showToast(listener.activity, "已提醒发货，请耐心等待");
        } else if (UserSession.getWalletStatus().equals("未开户")) {
            CreateWalletActivity.start(listener.activity);
        } else if (!CertificateChecker.hasCertificate(listener.activity)) {
            EasyAlertDialogHelper.createOkCancelDiolag(listener.activity, "提示", "没有安装支付证书, 去安装?", true, new CertificateDialogListener(listener)).show();
        } else if (TextUtils.isEmpty(UserSession.getPayPassword())) {
            EasyAlertDialogHelper.createOkCancelDiolag(listener.activity, "提示", "没有设置支付密码, 去设置?", true, new PayPasswordDialogListener(listener)).show();
        } else if (UserSession.getAccount().getMoney() < listener.order.getQuantity() * listener.order.getPrice()) {
            EasyAlertDialogHelper.createOkCancelDiolag(listener.activity, "提示", "余额不足, 去充值", true, new RechargeDialogListener(listener)).show();
        } else {

            listener.activity.showPayDialog(listener.order);
        }

    }

    // Routes the click through the double-click aspect, which then runs handleClick
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = JoinPointFactory.makeJoinPoint(joinPointStaticPart, this, this, v);
            AspectDoubleClick aspectDoubleClick = AspectDoubleClick.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspectDoubleClick.onClickListener(new PayClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable from the aspect without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
