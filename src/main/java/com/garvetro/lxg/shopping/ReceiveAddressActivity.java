/*
 * Form that collects a delivery address and hands it back to the caller as an Address in the
 * "address" extra with RESULT_OK, then closes.
 */
package com.garvetro.lxg.shopping;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.activity.UI;
import com.payeasenet.service.sdk.R;
import com.garvetro.lxg.bean.Address;

//收货地址
public class ReceiveAddressActivity extends UI {

    public static void start(Activity activity, boolean manage) {
        Intent intent = new Intent(activity, ReceiveAddressActivity.class);
        // The caller must match request code 1000 when the result arrives; the confirm tests
        // assert this code.
        activity.startActivityForResult(intent, 1000);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.receive_address_activity);
        NimToolBarOptions options = new NimToolBarOptions();
        options.titleString = "收货地址";
        setToolBar(R.id.toolbar, options);

        // No field is checked, so blank inputs come back as empty strings rather than null.
        findViewById(R.id.save).setOnClickListener(v -> {
            Address address = new Address();
            address.setRealName(text(R.id.realName));
            address.setPhone(text(R.id.phone));
            address.setProvince(text(R.id.province));
            address.setCity(text(R.id.city));
            address.setDistrict(text(R.id.district));
            address.setDetail(text(R.id.detail));
            setResult(RESULT_OK, new Intent().putExtra("address", address));
            finish();
        });
    }

    /**
     * Each id must belong to an EditText, or the cast fails.
     */
    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString();
    }
}
