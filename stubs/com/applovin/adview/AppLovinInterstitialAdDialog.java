// Stand-in for the AppLovin SDK, an ad service: a rewarded ad's play, with no reward.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinInterstitialAdDialog extends AppLovinIncentivizedInterstitial {
    private AppLovinAdDisplayListener displayListener = null;
    private AppLovinAdLoadListener loadListener = null;
    private AppLovinAdVideoPlaybackListener playbackListener = null;

    AppLovinInterstitialAdDialog(AppLovinSdk sdk) {
        super(sdk);
        if (sdk.autoPreloads("INTER"))
            ad = sdk.load();
    }

    /**
     * Drops the listener, so clicks are never reported; the AppLovin SDK calls it when the ad is
     * clicked.
     */
    public void setAdClickListener(AppLovinAdClickListener listener) {
    }

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        displayListener = listener;
    }

    public void setAdLoadListener(AppLovinAdLoadListener listener) {
        loadListener = listener;
    }

    public void setAdVideoPlaybackListener(AppLovinAdVideoPlaybackListener listener) {
        playbackListener = listener;
    }

    public void show() {
        show(null, null, playbackListener, displayListener, null);
        if (sdk.autoPreloads("INTER"))
            preload(loadListener);
    }
}
