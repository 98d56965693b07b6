// Stand-in for the Baidu mobile stats service (no init(Context,String,String) in the served jar): records what it is given, sends nothing.
package com.baidu.mobstat;

import android.content.Context;

public class StatService {
    public static String appKey;
    public static String channel;
    public static boolean authorized;
    public static boolean forTv;
    public static boolean started;

    public static void init(Context context, String key, String appChannel) {
        appKey = key;
        channel = appChannel;
    }

    public static void setAuthorizedState(Context context, boolean state) {
        authorized = state;
    }

    public static void setForTv(Context context, boolean tv) {
        forTv = tv;
    }

    public static void start(Context context) {
        started = true;
    }
}
