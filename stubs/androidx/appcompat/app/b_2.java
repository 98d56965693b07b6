// Stand-in for androidx.appcompat AlertDialog under its minified name b_2, with its Builder a_2 (Google Maven only).
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.fsttaf.viq.R;

/** A shown alert dialog. */
public class b_2 {
    public final android.app.AlertDialog dialog;

    b_2(android.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    public View findViewById(int id) {
        return dialog.findViewById(id);
    }

    /** The builder: d(title), a.g (message), c(neutral listener), e() creates and shows. */
    public static class a_2 extends android.app.AlertDialog.Builder {
        /** The parameters the dialog is made from; g is the message. */
        public static final class Params {
            public CharSequence g;
        }

        public final Params a = new Params();
        public a_2(Context context) {
            super(context);
        }

        public a_2 d(int title) {
            setTitle(title);
            return this;
        }

        @Override
        public a_2 setPositiveButton(int text, DialogInterface.OnClickListener listener) {
            super.setPositiveButton(text, listener);
            return this;
        }

        /** The neutral "copy" button. */
        public a_2 c(DialogInterface.OnClickListener listener) {
            setNeutralButton(R.string.customactivityoncrash_error_activity_error_details_copy, listener);
            return this;
        }

        public b_2 e() {
            setMessage(a.g);
            android.app.AlertDialog dialog = create();
            dialog.show();
            return new b_2(dialog);
        }
    }
}
