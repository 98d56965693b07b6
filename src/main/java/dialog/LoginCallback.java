package dialog;

import android.widget.Toast;

import app.storage.SharedPrefsUtil;

import com.fsttaf.viq.R;

/** The sign-in result of a login dialog: success saves the user and closes the dialog, failure shows the reason. */
public class LoginCallback {
    public final LoginDialog dialog;

    public LoginCallback(LoginDialog dialog) {
        this.dialog = dialog;
    }

    public void onSuccess(String user) {
        SharedPrefsUtil.putValue("user", user);
        Toast.makeText(dialog.activity, R.string.login_success, Toast.LENGTH_SHORT).show();
        dialog.dialog.dismiss();
    }

    public void onFailure(String message) {
        Toast.makeText(dialog.activity, message, Toast.LENGTH_SHORT).show();
    }
}
