/*
 * Handles taps on an order's cancel control by showing one of two confirmation dialogs. onClick
 * does not call handleClick directly: it builds a join point from the shared static part and hands
 * it, wrapped in an OrderClickClosure, to the AspectDoubleClick aspect. handleClick picks the
 * dialog from the order's status, and the dialog listener it creates keeps this listener so it can
 * reach the order and the activity. The static part must be built at class load, before any
 * onClick reads it.
 */
package com.garvetro.lxg.shopping;

import android.view.View;

import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.garvetro.apilibrary.util.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import p.a.y.e.a.s.e.net.OrderClickClosure;
import p.a.y.e.a.s.e.net.OrderInfo;

public class CancelOrderClickListener implements View.OnClickListener {
    /**
     * Shared by every instance and set once in the static initializer; onClick passes it to
     * Factory.makeJP on each tap.
     */
    public static JoinPoint.StaticPart joinPointStaticPart;
    public final OrderDetailActivity activity;
    public final OrderInfo order;

    static {
        // Runs at class load, so the static part is set before any instance can receive a click.
        initJoinPoints();
    }

    public CancelOrderClickListener(OrderDetailActivity activity, OrderInfo order) {
        this.activity = activity;
        this.order = order;
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("OrderDetailActivity.java", CancelOrderClickListener.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.garvetro.lxg.shopping.OrderDetailActivity$1", "android.view.View", "v", "", "void"), 101);
    }

    public static final void handleClick(CancelOrderClickListener listener, View view, JoinPoint joinPoint) {
        // Putting the constant first means a null status goes to the delete branch instead of
        // throwing; only "待发货" gets the refund notice and CancelOrderDialogListener.
        if ("待发货".equals(listener.order.getStatus())) {
            EasyAlertDialogHelper.createOkCancelDiolag(listener.activity, "提示", "已支付的订单取消后，订单金额将返回余额，请耐心等待，若有疑问，请联系客服", false, new CancelOrderDialogListener(listener)).show();
        } else {
            EasyAlertDialogHelper.createOkCancelDiolag(listener.activity, "提示", "订单删除后不可恢复，确定删除订单?", false, new DeleteOrderDialogListener(listener)).show();
        }

    }

    // Routes the click through the double-click aspect, which then runs handleClick
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
            AspectDoubleClick aspectDoubleClick = AspectDoubleClick.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspectDoubleClick.onClickListener(new OrderClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so checked throwables leave onClick without being
            // wrapped; the throw keyword only satisfies the compiler.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable from the aspect without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
