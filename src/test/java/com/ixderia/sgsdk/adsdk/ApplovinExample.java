/*
 * Drives the AppLovin adapter from start to end under Robolectric, playing the ad module's part.
 * The helpers build an activity and a module, take the adapter from the factory, register one
 * recording proxy as every listener, then init and preload. The start test shows every ad type,
 * whether or not it could show, and prints each callback. The helpers and the event list are
 * shared with the subclass test, which checks them against expected output.
 */
package com.ixderia.sgsdk.adsdk;

import android.app.Activity;

import com.ixderia.sgsdk.tgsdklib.ad.ITGADListener;
import com.ixderia.sgsdk.tgsdklib.ad.ITGADMonitorListener;
import com.ixderia.sgsdk.tgsdklib.ad.ITGPreloadListener;
import com.ixderia.sgsdk.tgsdklib.ad.ITGRewardVideoADListener;
import com.ixderia.sgsdk.tgsdklib.ad.TGAdType;
import com.ixderia.sgsdk.tgsdklib.ad.TGSDKAD;
import com.ixderia.sgsdk.tgsdklib.ad.TGSDKADConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The start: plays the ad module's part. */
@RunWith(RobolectricTestRunner.class)
public class ApplovinExample {

    /**
     * Holds every callback in the order it came, as the method name followed by its argument list,
     * for example "onADClick[applovin]".
     */
    final List<String> events = new ArrayList<>();
    /** The module's listeners: each callback is printed and kept. */
    final Object listener = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {ITGADListener.class,
            ITGPreloadListener.class, ITGRewardVideoADListener.class, ITGADMonitorListener.class}, (proxy, method, args) -> {
                events.add(method.getName() + Arrays.asList(args));
                System.out.println(events.get(events.size() - 1));
                // Returning null works because every listener method here is void.
                return null;
            });
    Activity activity;
    TGSDKAD modManager;

    /**
     * Each call makes a new activity and module and replaces both fields, so later steps use the
     * latest ones. The module holds only ApplovinSDKKey, and "applovin" is the name the factory
     * accepts.
     */
    TGSDKADApplovin adapter(String key) {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        modManager = new TGSDKAD(activity, Collections.singletonMap("ApplovinSDKKey", key));
        return (TGSDKADApplovin) TGSDKADSDKFactory.getADSDK("applovin", modManager);
    }

    TGSDKADApplovin init(TGSDKADApplovin adapter) {
        adapter.setADListener((ITGADListener) listener);
        adapter.setRewardVideoADListener((ITGRewardVideoADListener) listener);
        adapter.setADMonitorListener((ITGADMonitorListener) listener);
        // Init gets the module that the last adapter call made.
        adapter.init(modManager);
        return adapter;
    }

    void preload(TGSDKADApplovin adapter) {
        // Preloads the rewarded type, and reports loading to the same recording proxy.
        adapter.preload(modManager, new TGSDKADConfig(TGAdType.TGAdType3rdAward), (ITGPreloadListener) listener);
    }

    static String identity(TGSDKADApplovin adapter) {
        return adapter.name() + " " + adapter.platformId() + " " + adapter.version();
    }

    @Test
    public void start() {
        ShadowLog.stream = System.out;
        // With no ApplovinSDKKey system property the key is "", so checkParams fails and the run
        // ends after printing the identity.
        TGSDKADApplovin adapter = adapter(System.getProperty("ApplovinSDKKey", ""));
        System.out.println(identity(adapter));
        if (!adapter.checkParams(modManager))
            return;
        init(adapter);
        preload(adapter);
        for (TGAdType type : TGAdType.values()) {
            TGSDKADConfig config = new TGSDKADConfig(type);
            System.out.println(type + " couldShow " + adapter.couldShow(config));
            // Shows every type, even one that couldShow refused, so a failure appears as a
            // callback rather than being skipped.
            adapter.show(activity, modManager, config);
        }
    }
}
