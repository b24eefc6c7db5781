// Stand-in for the payment service's wallet screen "安装支付证书": it opens and changes nothing.
package com.garvetro.lxg.user.wallet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class CertificateActivity extends Activity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, CertificateActivity.class));
    }
}
