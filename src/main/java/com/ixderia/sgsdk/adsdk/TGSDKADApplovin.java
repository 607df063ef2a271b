/*
 * Adapts the AppLovin SDK to the TGSDK ad-module interface. init builds one interstitial dialog
 * and one incentivized (reward) interstitial from a shared SDK instance, and preload, couldShow
 * and show pick between them by ad type. This object is itself the load, display, playback, click
 * and reward listener, and it relays each AppLovin callback to whichever TGSDK listener has been
 * set. init must run before preload, couldShow, show or a hide callback, because those use the ad
 * fields without null checks. Each relay is skipped while its listener is null.
 */
package com.ixderia.sgsdk.adsdk;

import android.app.Activity;
import android.content.Intent;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;
import com.ixderia.sgsdk.tgsdklib.TGSDKUtil;
import com.ixderia.sgsdk.tgsdklib.ad.ITGADListener;
import com.ixderia.sgsdk.tgsdklib.ad.ITGADMonitorListener;
import com.ixderia.sgsdk.tgsdklib.ad.ITGPreloadListener;
import com.ixderia.sgsdk.tgsdklib.ad.ITGRewardVideoADListener;
import com.ixderia.sgsdk.tgsdklib.ad.TGAdType;
import com.ixderia.sgsdk.tgsdklib.ad.TGSDKAD;
import com.ixderia.sgsdk.tgsdklib.ad.TGSDKADConfig;

import java.util.Map;

public class TGSDKADApplovin extends TGSDKADApplovinVersion
        implements AppLovinAdLoadListener, AppLovinAdDisplayListener,
        AppLovinAdVideoPlaybackListener, AppLovinAdClickListener, AppLovinAdRewardListener {

    private ITGADListener listener = null;
    private ITGPreloadListener preloadListener = null;
    private ITGRewardVideoADListener rewardAdListener = null;
    private ITGADMonitorListener monitorListener = null;
    private AppLovinInterstitialAdDialog ad = null;
    private AppLovinIncentivizedInterstitial rewardAd = null;

    /**
     * The activity lifecycle hooks below are empty, so no lifecycle event is passed on to the
     * AppLovin objects.
     */
    @Override
    public void onStart(Activity activity) {
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void back(Activity activity) {
    }

    @Override
    public void onStop(Activity activity) {
    }

    @Override
    public void onPause(Activity activity) {
    }

    @Override
    public void onResume(Activity activity) {
    }

    @Override
    public void onDestroy(Activity activity) {
    }

    /**
     * Reward callbacks come only from rewardAd.show, which registers this object as reward
     * listener. Each failure case sends its own reason string.
     */
    @Override
    public void userDeclinedToViewAd(AppLovinAd appLovinAd) {
        TGSDKUtil.debug("applovin onADAwardFailed : userDeclinedToViewAd");
        if (null != rewardAdListener)
            rewardAdListener.onADAwardFailed(name(), "userDeclinedToViewAd");
    }

    @Override
    public void userOverQuota(AppLovinAd appLovinAd, Map response) {
        TGSDKUtil.debug("applovin onADAwardFailed : userOverQuota");
        if (null != rewardAdListener)
            rewardAdListener.onADAwardFailed(name(), "userOverQuota");
    }

    @Override
    public void userRewardRejected(AppLovinAd appLovinAd, Map response) {
        TGSDKUtil.debug("applovin onADAwardFailed : userReqardRejected");
        if (null != rewardAdListener)
            rewardAdListener.onADAwardFailed(name(), "userRewardRejected");
    }

    @Override
    public void userRewardVerified(AppLovinAd appLovinAd, Map response) {
        TGSDKUtil.debug("applovin onADAwardSuccess : applovin");
        if (null != rewardAdListener)
            rewardAdListener.onADAwardSuccess(name());
    }

    @Override
    public void validationRequestFailed(AppLovinAd appLovinAd, int responseCode) {
        TGSDKUtil.debug("applovin onADAwardFailed : validationRequestFailed");
        // The reason string carries the HTTP-style code, e.g. responseCode 500 gives
        // "validationRequestFailed : 500".
        if (null != rewardAdListener)
            rewardAdListener.onADAwardFailed(name(), "validationRequestFailed : " + responseCode);
    }

    @Override
    public void adClicked(AppLovinAd appLovinAd) {
        TGSDKUtil.debug("applovin onADClick");
        if (null != listener)
            listener.onADClick(name());
    }

    @Override
    public void videoPlaybackBegan(AppLovinAd appLovinAd) {
        TGSDKUtil.debug("applovin videoPlaybackBegan");
    }

    /**
     * Completion is reported whatever percentViewed or fullyWatched say, so a partly watched video
     * still counts as complete.
     */
    @Override
    public void videoPlaybackEnded(AppLovinAd appLovinAd, double percentViewed, boolean fullyWatched) {
        TGSDKUtil.debug("applovin onADComplete");
        if (null != listener)
            listener.onADComplete(name());
    }

    @Override
    public void adDisplayed(AppLovinAd appLovinAd) {
        TGSDKUtil.debug("applovin onShowSuccess");
        if (null != listener)
            listener.onShowSuccess(name());
    }

    /**
     * The reward ad is preloaded again on any hide, including when the hidden ad was the
     * interstitial, so a fresh reward ad is fetched after each close.
     */
    @Override
    public void adHidden(AppLovinAd appLovinAd) {
        rewardAd.preload(this);
        TGSDKUtil.debug("applovin onADClose");
        if (null != listener)
            listener.onADClose(name());
    }

    @Override
    public void adReceived(AppLovinAd appLovinAd) {
        TGSDKUtil.debug("applovin onVideoADLoaded: " + appLovinAd.getAdIdNumber());
        // Only video ads notify the preload listener; other loaded ads are just logged.
        if (preloadListener != null && appLovinAd.isVideoAd()) {
            preloadListener.onVideoADLoaded(name());
        }

    }

    /**
     * Load failures go to the monitor listener, not the preload listener, so a preload caller gets
     * no failure callback.
     */
    @Override
    public void failedToReceiveAd(int errorCode) {
        TGSDKUtil.debug("applovin failedToReceiveAd : " + errorCode);
        if (null != monitorListener) {
            monitorListener.onADFetchFailed(name(), "applovin failedToReceiveAd : " + errorCode);
        }
    }


    @Override
    public void init(TGSDKAD modManager) {
        // The SDK key comes from the promo config under the same name that checkParams validates.
        String ApplovinSDKKey = modManager.getFromSGPROMO("ApplovinSDKKey");
        final AppLovinSdkSettings settings = new AppLovinSdkSettings();
        // Auto-preload is set for interstitial size with regular and reward types, so the SDK can
        // fetch both kinds without an explicit call.
        settings.setAutoPreloadSizes("INTER");
        settings.setAutoPreloadTypes("REGULAR,REWARD");
        AppLovinSdk sdk = AppLovinSdk.getInstance(ApplovinSDKKey, settings, modManager.getContext());
        sdk.initialize(ApplovinSDKKey, settings, modManager.getContext());
        // The context is cast to Activity, so init throws ClassCastException if the module manager
        // holds a non-Activity context.
        ad = AppLovinInterstitialAd.create(sdk, (Activity) modManager.getContext());
        rewardAd = AppLovinIncentivizedInterstitial.create(sdk);

        // Listeners are attached here only to the interstitial; the reward ad gets this object as
        // listener through each preload and show call.
        ad.setAdClickListener(this);
        ad.setAdDisplayListener(this);
        ad.setAdLoadListener(this);
        ad.setAdVideoPlaybackListener(this);
    }

    @Override
    public boolean checkParams(TGSDKAD modManager) {
        // modManager is ignored; the factory checks that the key is configured for this adapter
        // name.
        return TGSDKADSDKFactory.checkADSDKParams(name(), "ApplovinSDKKey");
    }

    @Override
    public String name() {
        return "applovin";
    }

    @Override
    public String platformId() {
        return "6";
    }

    @Override
    public void preload(TGSDKAD modManager, TGSDKADConfig mConfig, ITGPreloadListener listener) {

        // Each call replaces the previous preload listener. Only the reward ad is loaded here; the
        // interstitial is never preloaded explicitly.
        preloadListener = listener;
        rewardAd.preload(this);
    }

    @Override
    public boolean couldShow(TGSDKADConfig mConfig) {
        // Award requests map to the reward ad and 3rd-party video to the interstitial; any other
        // type is never showable.
        if (TGAdType.TGAdType3rdAward == mConfig.type) {
            return rewardAd.isAdReadyToDisplay();
        } else if (TGAdType.TGAdType3rdVideo == mConfig.type) {
            return ad.isAdReadyToDisplay();
        } else
            return false;
    }


    @Override
    public void setADListener(ITGADListener listener) {
        this.listener = listener;
    }

    @Override
    public void setRewardVideoADListener(ITGRewardVideoADListener listener) {
        rewardAdListener = listener;
    }

    public void setADMonitorListener(ITGADMonitorListener listener) {
        monitorListener = listener;

    }

    @Override
    public void show(Activity activity, TGSDKAD modManager, TGSDKADConfig mConfig) {
        // Types other than these two do nothing, and no failure callback is sent for them.
        if (TGAdType.TGAdType3rdAward == mConfig.type) {
            if (rewardAd.isAdReadyToDisplay()) {
                // The same object serves as reward, playback, display and click listener for this
                // show.
                rewardAd.show(activity, this, this, this, this);
            } else {
                if (null != listener)
                    listener.onShowFailed("", "applovin not ready");
            }
        } else if (TGAdType.TGAdType3rdVideo == mConfig.type) {
            if (ad.isAdReadyToDisplay()) {
                ad.show();
            } else {
                if (null != listener)
                    listener.onShowFailed("", "applovin not ready");
            }
        }
    }
}
