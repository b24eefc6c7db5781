// Stand-in for the payment service's wallet screen "开通钱包": it opens and changes nothing.
package com.garvetro.lxg.user.wallet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class CreateWalletActivity extends Activity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, CreateWalletActivity.class));
    }
}
