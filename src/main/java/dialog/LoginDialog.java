/*
 * Inflates dialog_login, binds its account, password and login views, and sends the login click to
 * ActionClickListener with a fixed kind. submit passes a single credentials string to a new
 * AccountClient, together with a LoginCallback that is bound to this dialog. Sign-in outcomes come
 * back through that callback.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import app.listeners.ActionClickListener;

import com.fsttaf.viq.R;

import pay.AccountClient;

/** Asks for account and password and signs in. */
public class LoginDialog {

    public static final class Binding {
        public final EditText account;
        public final EditText password;
        public final View login;

        Binding(View root) {
            account = root.findViewById(R.id.account);
            password = root.findViewById(R.id.password);
            login = root.findViewById(R.id.login);
        }
    }

    public final Activity activity;
    public final Binding binding;
    public final Dialog dialog;

    public LoginDialog(Activity activity) {
        this.activity = activity;
        View root = LayoutInflater.from(activity).inflate(R.layout.dialog_login, null);
        binding = new Binding(root);
        dialog = new Dialog(activity);
        dialog.setContentView(root);
        binding.login.setOnClickListener(new ActionClickListener(this, 13));
    }

    public void show() {
        dialog.show();
    }

    /** Signs in with "account|password". */
    public void submit(String credentials) {
        // A new AccountClient is created on every call, so no client state carries over between
        // attempts.
        new AccountClient().login(credentials, new LoginCallback(this));
    }
}
