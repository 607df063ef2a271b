/*
 * Checks the adapter's callbacks against the text the recording proxy keeps, with the adapter
 * built from key "KEY" and initialised before each test. Tests that need a keyless adapter build
 * one beside it; it shares the proxy, so its events land in the same list. The inherited start
 * test also runs here, and it ends early unless the key property is set.
 */
package com.ixderia.sgsdk.adsdk;

import static org.junit.Assert.*;

import com.applovin.sdk.AppLovinAd;
import com.ixderia.sgsdk.tgsdklib.ad.TGAdType;
import com.ixderia.sgsdk.tgsdklib.ad.TGSDKADConfig;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class TGSDKADApplovinTest extends ApplovinExample {

    private final TGSDKADConfig award = new TGSDKADConfig(TGAdType.TGAdType3rdAward);
    private final TGSDKADConfig video = new TGSDKADConfig(TGAdType.TGAdType3rdVideo);
    private final TGSDKADConfig other = new TGSDKADConfig(TGAdType.TGAdType3rdBanner);

    private TGSDKADApplovin adapter = null;

    @Before
    public void setUp() {
        adapter = init(adapter("KEY"));
    }

    /**
     * Joins with single spaces, so no events compares as "", and clearing means the next check
     * sees only newer events.
     */
    private void assertEvents(String expected) {
        assertEquals(expected, String.join(" ", events));
        events.clear();
    }

    @Test
    public void factoryGivesTheAdapterByNameAndKeepsTheModule() {
        // Passes with a null module, because the key is read from the module the factory kept.
        assertTrue(adapter.checkParams(null));
        assertNull(TGSDKADSDKFactory.getADSDK("other", modManager));
    }

    @Test
    public void identifies() {
        // The name, platform id and version, joined by spaces.
        assertEquals("applovin 6 1.4.0.0.0", identity(adapter));
    }

    @Test
    public void checkParamsWantsAKey() {
        assertFalse(adapter("").checkParams(modManager));
        // The factory's message is logged through android.util.Log under the tag TGSDK, which
        // ShadowLog captures.
        assertEquals("applovin missing param : ApplovinSDKKey", ShadowLog.getLogsForTag("TGSDK").get(0).msg);
    }

    @Test
    public void callbacksReachRegisteredListenersOnly() {
        // This new adapter has no listeners, so its click records nothing. It also replaces the
        // module and activity fields, but the set-up adapter still reports its failure.
        adapter("KEY").adClicked(null);
        adapter.failedToReceiveAd(-1);
        assertEvents("onADFetchFailed[applovin, applovin failedToReceiveAd : -1]");
    }

    @Test
    public void initWithAKeyLoadsTheInterstitial() {
        assertTrue(adapter.couldShow(video));
        assertFalse(init(adapter("")).couldShow(video));
    }

    @Test
    public void preloadCountsVideoAdsOnlyAndFailuresGoToTheMonitor() {
        preload(adapter);
        // A non-video ad adds no event, which leaves only the first preload's onVideoADLoaded.
        adapter.adReceived(new AppLovinAd(9, false));
        // A keyless load fails with code -1, which goes to the monitor listener.
        preload(init(adapter("")));
        assertEvents("onVideoADLoaded[applovin] onADFetchFailed[applovin, applovin failedToReceiveAd : -1]");
    }

    @Test
    public void couldShowAsksTheAdOfTheType() {
        assertFalse(adapter.couldShow(award));
        preload(adapter);
        assertTrue(adapter.couldShow(award));
        assertFalse(adapter.couldShow(other));
    }

    @Test
    public void showsARewardedAd() {
        // Before preload the rewarded ad is not ready, so the show fails with an empty name.
        adapter.show(activity, modManager, award);
        preload(adapter);
        adapter.show(activity, modManager, award);
        // Expected order for the second show: shown, completed, rewarded, then a fresh rewarded
        // load before the close.
        assertEvents("onShowFailed[, applovin not ready] onVideoADLoaded[applovin] onShowSuccess[applovin] "
                + "onADComplete[applovin] onADAwardSuccess[applovin] onVideoADLoaded[applovin] onADClose[applovin]");
    }

    @Test
    public void showsAnInterstitial() {
        adapter.show(activity, modManager, video);
        // A banner gives no callback at all.
        adapter.show(activity, modManager, other);
        assertTrue(adapter.couldShow(award));
        // A keyless adapter loads no interstitial, so this show fails.
        init(adapter("")).show(activity, modManager, video);
        assertEvents("onShowSuccess[applovin] onADComplete[applovin] onADClose[applovin] "
                + "onShowFailed[, applovin not ready]");
    }

    @Test
    public void rewardFailuresReachTheRewardListener() {
        adapter.userDeclinedToViewAd(null);
        adapter.userOverQuota(null, null);
        adapter.userRewardRejected(null, null);
        // The response code is added to the reason, for example ": 500".
        adapter.validationRequestFailed(null, 500);
        assertEvents("onADAwardFailed[applovin, userDeclinedToViewAd] onADAwardFailed[applovin, userOverQuota] "
                + "onADAwardFailed[applovin, userRewardRejected] onADAwardFailed[applovin, validationRequestFailed : 500]");
    }

    @Test
    public void click() {
        adapter.adClicked(null);
        assertEvents("onADClick[applovin]");
    }

    @Test
    public void lifecycleCallsDoNothing() {
        adapter.onStart(activity);
        adapter.onStop(activity);
        adapter.onPause(activity);
        adapter.onResume(activity);
        adapter.onDestroy(activity);
        adapter.back(activity);
        adapter.onActivityResult(activity, 1, 0, null);
        // None of these calls may produce a callback.
        assertEvents("");
    }
}
