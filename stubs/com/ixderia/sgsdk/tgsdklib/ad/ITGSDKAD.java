// Stand-in for the ad module.
package com.ixderia.sgsdk.tgsdklib.ad;

import android.app.Activity;
import android.content.Intent;

public interface ITGSDKAD {
    void onStart(Activity activity);
    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
    void back(Activity activity);
    void onStop(Activity activity);
    void onPause(Activity activity);
    void onResume(Activity activity);
    void onDestroy(Activity activity);
    void init(TGSDKAD modManager);
    boolean checkParams(TGSDKAD modManager);
    String name();
    String platformId();
    String version();
    void preload(TGSDKAD modManager, TGSDKADConfig mConfig, ITGPreloadListener listener);
    boolean couldShow(TGSDKADConfig mConfig);
    void setADListener(ITGADListener listener);
    void setRewardVideoADListener(ITGRewardVideoADListener listener);
    void setADMonitorListener(ITGADMonitorListener listener);
    void show(Activity activity, TGSDKAD modManager, TGSDKADConfig mConfig);
}
