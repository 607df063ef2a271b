// Stand-in for the AppLovin SDK, an ad service: with a key each load gets a new ad, else it fails.
package com.applovin.sdk;

import android.content.Context;
import android.text.TextUtils;

public class AppLovinSdk {
    private String key = null;
    private AppLovinSdkSettings settings = null;
    private long lastAdId = 0;

    /**
     * Ignores its arguments and builds a new instance on each call, where AppLovin reuses one per
     * key.
     */
    public static AppLovinSdk getInstance(String key, AppLovinSdkSettings settings, Context context) {
        return new AppLovinSdk();
    }

    public void initialize(String key, AppLovinSdkSettings settings, Context context) {
        this.key = key;
        this.settings = settings;
    }

    public boolean autoPreloads(String size) {
        return settings.autoPreloadSizes.contains(size);
    }

    public AppLovinAd load() {
        return TextUtils.isEmpty(key) ? null : new AppLovinAd(++lastAdId, true);
    }
}
