// Stand-in for androidx.appcompat AlertDialog and its Builder (Google Maven only): the framework dialog under the androidx name.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertDialog extends android.app.AlertDialog {

    protected AlertDialog(Context context) {
        super(context);
    }

    /** The builder, with setters that keep the androidx type for chaining. */
    public static class Builder extends android.app.AlertDialog.Builder {
        /**
         * Other setters and create() return framework types here, unlike androidx, whose Builder
         * setters all return it.
         */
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
    }
}
