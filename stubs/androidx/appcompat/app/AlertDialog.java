// Stand-in for androidx.appcompat AlertDialog and its Builder (Google Maven only): the framework dialog under the androidx name.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertDialog extends android.app.AlertDialog {

    protected AlertDialog(Context context) {
        super(context);
    }

    /** The builder: P.mMessage is the message, show() creates and shows. */
    public static class Builder extends android.app.AlertDialog.Builder {
        /** The parameters the dialog is made from (private in the library; R8 inlined setMessage as a write to P.mMessage). */
        public final AlertController.AlertParams P = new AlertController.AlertParams();

        public Builder(Context context) {
            super(context);
        }

        public Builder(Context context, int theme) {
            super(context, theme);
        }

        @Override
        public Builder setTitle(int title) {
            super.setTitle(title);
            return this;
        }

        @Override
        public Builder setPositiveButton(int text, DialogInterface.OnClickListener listener) {
            super.setPositiveButton(text, listener);
            return this;
        }

        @Override
        public Builder setNeutralButton(int text, DialogInterface.OnClickListener listener) {
            super.setNeutralButton(text, listener);
            return this;
        }

        /** Creates the dialog, with P.mMessage as its message when one was put there, and shows it. Returns the framework dialog. */
        @Override
        public android.app.AlertDialog show() {
            if (P.mMessage != null) {
                setMessage(P.mMessage);
            }
            android.app.AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
