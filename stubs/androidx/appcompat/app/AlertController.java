// Stand-in for androidx.appcompat's AlertController (Google Maven only; package-private there): the parameters AlertDialog.Builder collects.
package androidx.appcompat.app;

public class AlertController {
    /** The parameters the dialog is made from; mMessage is the message. */
    public static class AlertParams {
        public CharSequence mMessage;
    }
}
