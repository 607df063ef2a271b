/*
 * Builds the AppLovin adapter for its name and checks that the ad module holds given parameters.
 * getADSDK keeps its module in a static field that checkADSDKParams reads, so getADSDK must run
 * first.
 */
package com.ixderia.sgsdk.adsdk;

import android.text.TextUtils;

import com.ixderia.sgsdk.tgsdklib.TGSDKUtil;
import com.ixderia.sgsdk.tgsdklib.ad.ITGSDKAD;
import com.ixderia.sgsdk.tgsdklib.ad.TGSDKAD;

/** Gives the ad module the adapter of a name, and keeps the module for checkADSDKParams. */
public class TGSDKADSDKFactory {

    private static TGSDKAD modManager = null;

    public static ITGSDKAD getADSDK(String name, TGSDKAD modManager) {
        TGSDKADSDKFactory.modManager = modManager;
        ITGSDKAD sdk = new TGSDKADApplovin();
        // A new adapter is built on every call, and any name but its own gives null.
        return sdk.name().equals(name) ? sdk : null;
    }

    public static boolean checkADSDKParams(String name, String... keys) {
        for (String key : keys) {
            // Stops at the first empty or absent value and logs only that key; with no keys it
            // returns true.
            if (TextUtils.isEmpty(modManager.getFromSGPROMO(key))) {
                TGSDKUtil.debug(name + " missing param : " + key);
                return false;
            }
        }
        return true;
    }
}
