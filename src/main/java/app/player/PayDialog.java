/*
 * Builds a plain Dialog from dialog_pay and wires its cancel button and two channel buttons to
 * listeners. Each listener receives this dialog together with an action code: 6, 5 or 4. Those
 * listeners reach the PaymentChannel through callback or channel, which always hold the same
 * object. Nothing appears until show is called.
 */
package app.player;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener2;
import app.listeners.MenuClickListener;

import com.fsttaf.viq.R;

import payment.PaymentChannel;

/** Lets the user pick a pay channel (WeChat, Alipay) or cancel; the choice goes to the pay channel. */
public class PayDialog {
    /** The pay channel, under the two names the buttons use. */
    public final Object callback;
    public final Object channel;
    public final Dialog dialog;

    public PayDialog(Activity activity, PaymentChannel channel) {
        this.callback = channel;
        this.channel = channel;
        View root = LayoutInflater.from(activity).inflate(R.layout.dialog_pay, null);
        // The Dialog keeps its default theme and size, and the inflated root has no parent.
        dialog = new Dialog(activity);
        dialog.setContentView(root);
        root.findViewById(R.id.cancel).setOnClickListener(new ActionClickListener(this, 6));
        root.findViewById(R.id.wechat).setOnClickListener(new MenuClickListener(this, 5));
        root.findViewById(R.id.alipay).setOnClickListener(new ActionClickListener2(this, 4));
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * close only forwards to dismiss, so the two are interchangeable.
     */
    public void close() {
        dismiss();
    }
}
