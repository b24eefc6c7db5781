/*
 * Click handler for the address row of the order confirm screen: onClick forwards to the static
 * onAddressPick, which opens ReceiveAddressActivity with false and ignores the clicked view.
 */
package com.garvetro.lxg.shopping;

import android.view.View;

public class AddressPickClickListener implements View.OnClickListener {

    public final OrderConfirmActivity activity;

    public AddressPickClickListener(OrderConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        onAddressPick(AddressPickClickListener.this, v);
    }

    public static final void onAddressPick(AddressPickClickListener listener, View view) {
        ReceiveAddressActivity.start(listener.activity, false);
    }
}
