// Stand-in for the billing service (WeChat / Alipay pay channels): records the user's choice; nothing is ever paid.
package payment;

/** The pay channel a pay dialog reports to: onResult for cancel / WeChat, select for Alipay. */
public class PaymentChannel {
    /** The last choice: "cancel", "wechat" or "alipay"; null before any. */
    public String choice;

    public void onResult(String result) {
        choice = result;
    }

    public void select(String channel) {
        choice = channel;
    }
}
