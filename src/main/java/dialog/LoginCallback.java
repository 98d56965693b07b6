/*
 * Keeps the dialog that started a sign-in and shows any failure message as a toast through
 * ToastUtil.
 */
package dialog;

import app.ui.ToastUtil;

/** The sign-in result of a login dialog: a failure shows the reason (the sign-in stand-in never succeeds). */
public class LoginCallback {
    public final LoginDialog dialog;

    public LoginCallback(LoginDialog dialog) {
        this.dialog = dialog;
    }

    public void onFailure(String message) {
        ToastUtil.show(message);
    }
}
