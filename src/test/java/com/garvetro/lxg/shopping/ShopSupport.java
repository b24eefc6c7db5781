/*
 * Every test that extends this class starts from an empty wallet. Static helpers then set up the
 * wallet and an order, launch OrderListActivity under Robolectric and follow the intents it
 * starts. They also run the main looper and read the latest alert, dialog or toast. The wallet and
 * certificate values live in static fields, so tests share them. The dialog helpers read only the
 * most recent dialog, so call them right after the click that opens it. passGates drives one click
 * handler through every wallet branch, changing the session between clicks.
 */
package com.garvetro.lxg.shopping;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.garvetro.lxg.R;
import com.garvetro.lxg.user.wallet.CertificateActivity;
import com.garvetro.lxg.user.wallet.CreateWalletActivity;
import com.garvetro.lxg.user.wallet.PayAPasswordActivity;
import com.garvetro.lxg.user.wallet.RechargeActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import p.a.y.e.a.s.e.net.CertificateChecker;
import p.a.y.e.a.s.e.net.OrderInfo;
import p.a.y.e.a.s.e.net.OrderManager;
import p.a.y.e.a.s.e.net.UserSession;

/** Shared steps of the screen tests: the app as it starts, with the wallet stand-in unopened. */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopSupport {

    /**
     * Runs before each test in every subclass. Without it, the static wallet fields would keep
     * whatever the previous test set.
     */
    @Before
    public void unopenedWallet() {
        UserSession.setWallet("未开户", null, 0);
        CertificateChecker.setCertificate(false);
    }

    /**
     * Replaces status, password and balance together, so each call describes the whole wallet. A
     * null password also clears any password set earlier.
     */
    static void openWallet(boolean certificate, String payPassword, double money) {
        UserSession.setWallet("已开户", payPassword, money);
        CertificateChecker.setCertificate(certificate);
    }

    /**
     * Saves the order before returning it, so a screen launched afterwards can load it. Only the
     * status differs between callers.
     */
    static OrderInfo storedOrder(String status) {
        OrderInfo order = new OrderInfo(null, "NO-1", null, status, "苹果", 12.5, 2, "箱", "红色",
                "广东深圳南山 科技路1号", "13800000000", "2026-12-16 10:00", "张三");
        OrderManager.save(order);
        return order;
    }

    static OrderListActivity launcher() {
        // setup() takes the activity through create, start and resume, so its views exist when the
        // test uses them.
        return Robolectric.buildActivity(OrderListActivity.class).setup().get();
    }

    /** Starts the activity that from asked for last, checking its class. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Each call removes one intent from the shadow's queue, so repeated calls see later
        // starts. If nothing was started, the result is null and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Builds the target from that same intent, so its extras reach the new activity.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static String nextStarted(Activity from) {
        // Also consumes the started intent, but only returns the class name without building the
        // activity.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    static void idle(long millis) {
        // Runs the main-looper tasks that fall due within the given time. With 0, only tasks that
        // are already due run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static AlertDialog alert(String message) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Fails unless the latest alert's message matches exactly, so callers must pass the full
        // text.
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        return dialog;
    }

    static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // AlertDialog delivers button clicks through the main looper. idle(0) is what runs the
        // listener before callers check what it started.
        idle(0);
    }

    /**
     * Walks the wallet gates in the code's order, each click on a wallet one step further on, and
     * leaves the pay dialog open.
     */
    static void passGates(Activity from, Runnable click, String shortMessage) {
        // The wallet is still unopened from the @Before reset, so the first click must start
        // CreateWalletActivity.
        click.run();
        assertEquals(CreateWalletActivity.class.getName(), nextStarted(from));
        // Opened without a certificate. Confirming the alert starts CertificateActivity;
        // cancelling it on the next click starts OrderDetailActivity instead.
        openWallet(false, null, 0);
        click.run();
        press(alert("没有安装支付证书, 去安装?"), DialogInterface.BUTTON_POSITIVE);
        assertEquals(CertificateActivity.class.getName(), nextStarted(from));
        click.run();
        press(alert("没有安装支付证书, 去安装?"), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(OrderDetailActivity.class.getName(), nextStarted(from));
        // A certificate is present but there is no pay password, so confirming leads to
        // PayAPasswordActivity.
        openWallet(true, null, 0);
        click.run();
        press(alert("没有设置支付密码, 去设置?"), DialogInterface.BUTTON_POSITIVE);
        assertEquals(PayAPasswordActivity.class.getName(), nextStarted(from));
        // A balance of 24.9 must be below what the caller's screen charges. Then the caller's
        // short-balance message appears, and confirming it starts RechargeActivity.
        openWallet(true, "123456", 24.9);
        click.run();
        press(alert(shortMessage), DialogInterface.BUTTON_POSITIVE);
        assertEquals(RechargeActivity.class.getName(), nextStarted(from));
        // With 100 the pay dialog opens. The balance shows as "¥100.0" because the double is
        // printed with its ".0".
        openWallet(true, "123456", 100);
        click.run();
        TextView money = ShadowDialog.getLatestDialog().findViewById(R.id.pay_money);
        assertEquals("余额 ¥100.0", money.getText().toString());
    }

    static EditText passwordInput() {
        // Reads from the latest dialog, so it only finds the field while the pay dialog that
        // passGates left open is still the newest.
        return ShadowDialog.getLatestDialog().findViewById(R.id.pay_password);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
