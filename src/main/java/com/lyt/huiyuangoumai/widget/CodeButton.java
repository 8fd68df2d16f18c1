/*
 * A TextView used as the send-code button, with three states. loading() disables it while the
 * request is out. startCountDown() keeps it disabled through 60 seconds of ticking text, then
 * re-enables it as "Resend". loadFail() puts back the text it was inflated with and re-enables it.
 */
package com.lyt.huiyuangoumai.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The "get code" button: disabled while the code is sent and during the countdown that follows.
 */
public class CodeButton extends TextView {
    private static final int COUNT_DOWN_SECONDS = 60;
    private final CharSequence idleText;

    public CodeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Captured once after inflation, so loadFail can restore the layout's label after loading
        // or the countdown has overwritten it.
        idleText = getText();
    }

    public void loading() {
        setEnabled(false);
        setText("Sending...");
    }

    /** Counts the seconds down; at the end the button can be tapped again. */
    public void startCountDown() {
        setEnabled(false);
        // The timer runs 60 * 1000 = 60000 ms with one tick per second, and posts its callbacks to
        // the thread that started it.
        new CountDownTimer(COUNT_DOWN_SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining time up to whole seconds: 59001 ms shows 60s and 58999 ms
                // shows 59s.
                setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                setText("Resend");
                setEnabled(true);
            }
        }.start();
    }

    public void loadFail() {
        setText(idleText);
        setEnabled(true);
    }
}
