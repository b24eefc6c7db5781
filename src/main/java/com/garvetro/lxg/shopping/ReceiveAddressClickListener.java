/*
 * Click handler for the address text on the confirm screen; it opens ReceiveAddressActivity with
 * false exactly as AddressPickClickListener does, ignoring the clicked view.
 */
package com.garvetro.lxg.shopping;

import android.view.View;

public class ReceiveAddressClickListener implements View.OnClickListener {

    public final OrderConfirmActivity activity;

    public ReceiveAddressClickListener(OrderConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        onReceiveAddress(ReceiveAddressClickListener.this, v);
    }

    public static final void onReceiveAddress(ReceiveAddressClickListener listener, View view) {
        ReceiveAddressActivity.start(listener.activity, false);
    }
}
