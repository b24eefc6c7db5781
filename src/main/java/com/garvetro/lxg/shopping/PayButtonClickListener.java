package com.garvetro.lxg.shopping;

import android.text.TextUtils;
import android.view.View;

import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.garvetro.lxg.user.wallet.CreateWalletActivity;

import p.a.y.e.a.s.e.net.CertificateChecker;
import p.a.y.e.a.s.e.net.OrderInfo;
import p.a.y.e.a.s.e.net.UserSession;

public class PayButtonClickListener implements View.OnClickListener {

    public final OrderAdapter.OrderHolder holder;

    public PayButtonClickListener(OrderAdapter.OrderHolder holder, OrderAdapter adapter) {
        this.holder = holder;
    }

    // AspectDoubleClick's advice is woven around this method at build time.
    @Override
    public void onClick(View v) {
        if ("提醒发货".equals(holder.actionButton.getText().toString())) {
            ToastHelper.showToast(holder.adapter.context, "已提醒发货，请耐心等待");
            return;
        }
        final OrderInfo order = holder.adapter.orders.get(holder.getAdapterPosition());
        if (UserSession.getAccountStatus().equals("未开户")) {
            CreateWalletActivity.start(holder.adapter.context);
        } else if (!CertificateChecker.hasCertificate(holder.adapter.context)) {
            EasyAlertDialogHelper.createOkCancelDiolag(holder.adapter.context, "提示",
                    "没有安装支付证书, 去安装?", true, new CertificateDialogListener(this, order)).show();
        } else if (TextUtils.isEmpty(UserSession.getPayPassword())) {
            EasyAlertDialogHelper.createOkCancelDiolag(holder.adapter.context, "提示", "没有设置支付密码, 去设置?", true,
                    new PayPasswordDialogListener(this)).show();
        } else if (UserSession.getUserInfo().getMoney() < (order.getQuantity() * order.getPrice())) {
            EasyAlertDialogHelper.createOkCancelDiolag(holder.adapter.context, "提示", "余额不足, 去充值?", true,
                    new RechargeDialogListener(this)).show();
        } else {
            holder.payOrder(order);
        }
    }

}
