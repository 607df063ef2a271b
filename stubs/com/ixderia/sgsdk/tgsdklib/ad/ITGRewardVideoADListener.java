// Stand-in for the ad module.
package com.ixderia.sgsdk.tgsdklib.ad;

public interface ITGRewardVideoADListener {
    void onADAwardSuccess(String name);
    void onADAwardFailed(String name, String error);
}
