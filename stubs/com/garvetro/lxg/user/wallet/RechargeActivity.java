// Stand-in for the payment service's wallet screen "充值": it opens and changes nothing.
package com.garvetro.lxg.user.wallet;

import android.app.Activity;
import android.content.Intent;

public class RechargeActivity extends Activity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, RechargeActivity.class));
    }
}
