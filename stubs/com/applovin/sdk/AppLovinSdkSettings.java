// Stand-in for the AppLovin SDK, an ad service.
package com.applovin.sdk;

public class AppLovinSdkSettings {
    String autoPreloadSizes = "";

    public void setAutoPreloadSizes(String sizes) {
        autoPreloadSizes = sizes;
    }

    /**
     * Empty here; AppLovin uses these types to choose which ads it preloads.
     */
    public void setAutoPreloadTypes(String types) {
    }
}
