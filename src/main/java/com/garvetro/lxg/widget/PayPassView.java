/*
 * Builds the panel from view_pay_pass and reports two events to one listener: a completed password
 * and a press on the close control. The password is reported whenever the input's text becomes
 * exactly PASSWORD_LENGTH characters, and clearPassword empties the input so that the next six
 * digits report again.
 */
package com.garvetro.lxg.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvetro.lxg.R;

/**
 * The pay-password panel: the wallet balance, a 6-digit password input and a close control.
 */
public class PayPassView extends LinearLayout {

    public static final int PASSWORD_LENGTH = 6;

    private final TextView moneyText;
    private final EditText passwordInput;
    /**
     * Null until setPayClickListener is called; both events are silently dropped while it is null.
     */
    private OnPayClickListener listener;

    public PayPassView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_pay_pass, this, true);
        moneyText = findViewById(R.id.pay_money);
        passwordInput = findViewById(R.id.pay_password);
        passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on any change that leaves exactly six characters, whether typed or set in
                // code, so clearing the input to empty never reports.
                if (s.length() == PASSWORD_LENGTH && listener != null) {
                    listener.onPasswordComplete(s.toString());
                }
            }
        });
        findViewById(R.id.pay_close).setOnClickListener(v -> {
            if (listener != null) {
                listener.onClose();
            }
        });
    }

    public void setMoney(double money) {
        // Plain double concatenation, so a balance of 31 shows as ¥31.0 and 30.9 as ¥30.9.
        moneyText.setText("余额 ¥" + money);
    }

    public void clearPassword() {
        passwordInput.setText("");
    }

    public void setPayClickListener(OnPayClickListener listener) {
        this.listener = listener;
    }

    public interface OnPayClickListener {
        void onPasswordComplete(String password);

        void onClose();
    }
}
