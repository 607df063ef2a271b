// Stand-in for the ad module.
package com.ixderia.sgsdk.tgsdklib.ad;

import android.content.Context;

import java.util.Map;

public class TGSDKAD {
    private final Context context;
    private final Map<String, String> sgpromo;

    public TGSDKAD(Context context, Map<String, String> sgpromo) {
        this.context = context;
        this.sgpromo = sgpromo;
    }

    public Context getContext() {
        return context;
    }

    public String getFromSGPROMO(String key) {
        return sgpromo.get(key);
    }
}
