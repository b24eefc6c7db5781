/*
 * Shows a list of orders in a RecyclerView and handles each row's delete, pay and open-detail
 * taps. Each OrderHolder wires its buttons once, at creation, to listener objects that keep the
 * holder and re-read the order from the shared orders list by position. The list, the adapter and
 * those listeners therefore share one mutable list. bindOrder fills a row from an order, and
 * payOrder runs the password dialog. A successful payment marks the order 待发货, which both the row
 * label and PayButtonClickListener treat as paid.
 */
package com.garvetro.lxg.shopping;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.garvetro.lxg.R;
import com.garvetro.lxg.widget.PayPassView;

import java.util.List;

import p.a.y.e.a.s.e.net.ImageLoader;
import p.a.y.e.a.s.e.net.OrderInfo;
import p.a.y.e.a.s.e.net.OrderManager;
import p.a.y.e.a.s.e.net.PayDialogBuilder;
import p.a.y.e.a.s.e.net.UserSession;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.OrderHolder> {

    public final Context context;
    /**
     * Kept as passed in: the confirm listeners remove items from this same list and getItemCount
     * reads its size, so caller and adapter see the same contents.
     */
    public final List<OrderInfo> orders;
    /**
     * May be null; DeleteConfirmListener and RefundConfirmListener check it before reporting the
     * count.
     */
    public OrderCountListener listener;

    public OrderAdapter(Context context, List<OrderInfo> orders) {
        this.context = context;
        this.orders = orders;
    }

    @NonNull
    @Override
    public OrderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent for layout parameters but not attached, since RecyclerView
        // attaches the row itself.
        final View v = LayoutInflater.from(context).inflate(R.layout.item_order, parent, false);
        return new OrderHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderHolder holder, int position) {
        holder.bindOrder(orders.get(position));
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    public void setOrderCountListener(OrderCountListener listener) {
        this.listener = listener;
    }

    public interface OrderCountListener {
        void onCountChanged(int count);
    }

    public class OrderHolder extends RecyclerView.ViewHolder {

        /**
         * Always the enclosing adapter; the click listeners reach context, orders and the count
         * listener through it.
         */
        final OrderAdapter adapter;
        public TextView statusView, productNameView, totalView;
        public ImageView coverImage;
        public TextView shopNameView, priceView, specView, quantityView, actionButton;

        public OrderHolder(@NonNull View itemView) {
            super(itemView);
            this.adapter = OrderAdapter.this;
            statusView = itemView.findViewById(R.id.tv_status);
            productNameView = itemView.findViewById(R.id.tv_product_name);
            totalView = itemView.findViewById(R.id.tv_total);

            coverImage = itemView.findViewById(R.id.iv_cover);
            shopNameView = itemView.findViewById(R.id.tv_shop_name);
            priceView = itemView.findViewById(R.id.tv_price);
            specView = itemView.findViewById(R.id.tv_spec);
            quantityView = itemView.findViewById(R.id.tv_quantity);
            actionButton = itemView.findViewById(R.id.tv_action_button);

            // The listeners are set once per holder, not per bind, so they cannot hold a bound
            // order and must look it up by position when clicked.
            final View deleteButton = itemView.findViewById(R.id.tv_delete);
            deleteButton.setOnClickListener(new DeleteClickListener(this, adapter));
            actionButton.setOnClickListener(new PayButtonClickListener(this, adapter));
            itemView.setOnClickListener(new DetailClickListener(this, adapter));
        }

        public void bindOrder(OrderInfo order) {
            statusView.setText(order.getStatus());
            productNameView.setText(order.getGoodName());
            ImageLoader.with(context).load(order.getImage()).into(coverImage);
            shopNameView.setText(order.getGoodName());
            priceView.setText("¥" + order.getGoodPrice());
            // The total is price times count, e.g. price 12 and count 3 give a total of 36.
            totalView.setText("¥" + (order.getGoodPrice() * order.getSelectCount()));
            specView.setText(order.getSelectSpec());
            quantityView.setText(order.getSelectCount() + order.getUnitName());

            // The button label doubles as state: PayButtonClickListener reads it back, and when it
            // says 提醒发货 a tap only shows a reminder toast instead of paying.
            if ("待发货".equals(order.getStatus())) {
                actionButton.setText("提醒发货");
            } else {
                actionButton.setText("付款");
            }
        }

        /**
         * Shows a bottom payment sheet and compares the entered password with the stored pay
         * password; callers run the account, certificate, password and balance checks first.
         */
        public final void payOrder(final OrderInfo order) {
            final PayDialogBuilder builder = new PayDialogBuilder(context, R.style.ActionSheetDialogStyle);
            builder.create();
            builder.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0.4f);
            builder.setAnimation(R.style.ActionSheetDialogAnimation, Gravity.BOTTOM);
            PayPassView payPassView = builder.getPayPassView();
            // Shows the current balance only; the check that it covers the order was already made
            // by PayButtonClickListener.
            payPassView.setMoney(UserSession.getInstance().getMoney());
            payPassView.setPayClickListener(new PayPassView.OnPayClickListener() {
                @Override
                public void onPasswordComplete(String psw) {
                    if (psw.equals(UserSession.getPayPassword())) {
                        DialogMaker.showProgressDialog(context, "支付中", false);
                        // Keeps the progress dialog up for two seconds before marking the order
                        // paid; onTick fires each second but does nothing.
                        new CountDownTimer(2_000L, 1_000L) {
                            @Override
                            public void onTick(long millisUntilFinished) { }

                            @Override
                            public void onFinish() {
                                // The status is changed on the order object itself, the same
                                // instance held in the orders list, so later binds and pay clicks
                                // see 待发货.
                                order.setStatus("待发货");
                                OrderManager.update(order);
                                DialogMaker.dismissProgressDialog();
                                // The row's views are updated directly rather than rebound through
                                // the adapter, so the label matches the new status at once.
                                statusView.setText("待发货");
                                actionButton.setText("提醒发货");
                                builder.dismiss();
                            }
                        }.start();
                    } else {
                        // A wrong password clears the entry and keeps the sheet open for another
                        // try.
                        builder.getPayPassView().clearPassword();
                        ToastHelper.showToast(context, "密码错误");
                    }
                }

                @Override
                public void onClose() {
                    // Closing the sheet leaves the order's status unchanged.
                    builder.dismiss();
                }
            });
        }
    }
}
