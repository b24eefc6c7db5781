// Stand-in for the payment service's wallet screen "设置支付密码": it opens and changes nothing.
package com.garvetro.lxg.user.wallet;

import android.app.Activity;
import android.content.Intent;

public class PayAPasswordActivity extends Activity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, PayAPasswordActivity.class));
    }
}
