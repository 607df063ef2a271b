// Stand-in for the AppLovin SDK, an ad service.
package com.applovin.sdk;

public class AppLovinAd {
    private final long id;
    private final boolean video;

    public AppLovinAd(long id, boolean video) {
        this.id = id;
        this.video = video;
    }

    public long getAdIdNumber() {
        return id;
    }

    public boolean isVideoAd() {
        return video;
    }
}
