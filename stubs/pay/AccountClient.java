// Stand-in for the account sign-in service: no server here, so every login fails.
package pay;

import dialog.LoginCallback;

public class AccountClient {
    public static final String UNAVAILABLE = "Sign-in is not available";

    /** Sends "account|password"; the callback always gets a failure. */
    public void login(String credentials, LoginCallback callback) {
        callback.onFailure(UNAVAILABLE);
    }
}
