package dialog;

import app.storage.SharedPrefsUtil;
import app.ui.ToastUtil;

import com.fsttaf.viq.R;

/** The sign-in result of a login dialog: success saves the user and closes the dialog, failure shows the reason. */
public class LoginCallback {
    public final LoginDialog dialog;

    public LoginCallback(LoginDialog dialog) {
        this.dialog = dialog;
    }

    public void onSuccess(String user) {
        SharedPrefsUtil.putValue("user", user);
        ToastUtil.show(dialog.activity.getString(R.string.login_success));
        dialog.dialog.dismiss();
    }

    public void onFailure(String message) {
        ToastUtil.show(message);
    }
}
