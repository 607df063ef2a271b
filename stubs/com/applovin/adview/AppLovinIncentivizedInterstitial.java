// Stand-in for the AppLovin SDK, an ad service.
package com.applovin.adview;

import android.app.Activity;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;

import java.util.Collections;

public class AppLovinIncentivizedInterstitial {
    final AppLovinSdk sdk;
    AppLovinAd ad = null;

    AppLovinIncentivizedInterstitial(AppLovinSdk sdk) {
        this.sdk = sdk;
    }

    public static AppLovinIncentivizedInterstitial create(AppLovinSdk sdk) {
        return new AppLovinIncentivizedInterstitial(sdk);
    }

    /**
     * Loads at once and calls back before returning; the AppLovin SDK loads over the network and
     * calls back later.
     */
    public void preload(AppLovinAdLoadListener listener) {
        ad = sdk.load();
        if (null == ad)
            listener.failedToReceiveAd(-1);
        else
            listener.adReceived(ad);
    }

    public boolean isAdReadyToDisplay() {
        return null != ad;
    }

    /** Plays the ad to its end, and uses it up. */
    public void show(Activity activity, AppLovinAdRewardListener reward, AppLovinAdVideoPlaybackListener playback,
                     AppLovinAdDisplayListener display, AppLovinAdClickListener click) {
        AppLovinAd shown = ad;
        ad = null;
        display.adDisplayed(shown);
        playback.videoPlaybackBegan(shown);
        playback.videoPlaybackEnded(shown, 100, true);
        if (null != reward)
            reward.userRewardVerified(shown, Collections.emptyMap());
        display.adHidden(shown);
    }
}
