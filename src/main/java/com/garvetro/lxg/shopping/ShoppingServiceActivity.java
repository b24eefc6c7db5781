/*
 * Shows the after-sales screen, which reads and shows no order data. start uses SINGLE_TOP, so
 * launching the screen while it is already on top reuses that instance. onCreate inflates the
 * layout and then sets the toolbar title.
 */
package com.garvetro.lxg.shopping;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.netease.nim.uikit.common.activity.UI;
import com.payeasenet.service.sdk.R;

//售后界面
public class ShoppingServiceActivity extends UI {


    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ShoppingServiceActivity.class);
        // No extras are added, because this screen takes no input from its caller.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set first because setToolBar is given R.id.toolbar, an id inside
        // this layout.
        setContentView(R.layout.shopping_service_activity);
        ToolBarOptions options = new NimToolBarOptions();
        options.titleString = "售后";
        setToolBar(R.id.toolbar, options);
    }
}
