/*
 * Supplies the version string for the AppLovin ad adapter.
 */
package com.ixderia.sgsdk.adsdk;

import com.ixderia.sgsdk.tgsdklib.ad.ITGSDKAD;

public abstract class TGSDKADApplovinVersion implements ITGSDKAD {
    public String version() {
        return "1.4.0.0.0";
    }
}
