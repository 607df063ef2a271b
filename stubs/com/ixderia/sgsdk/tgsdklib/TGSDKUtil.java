// Stand-in for the ad module: logs through android.util.Log.
package com.ixderia.sgsdk.tgsdklib;

import android.util.Log;

public class TGSDKUtil {
    public static void debug(String msg) {
        Log.d("TGSDK", msg);
    }
}
