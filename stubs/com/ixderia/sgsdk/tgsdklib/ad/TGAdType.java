// Stand-in for the ad module.
package com.ixderia.sgsdk.tgsdklib.ad;

public enum TGAdType {
    TGAdType3rdAward, TGAdType3rdVideo, TGAdType3rdBanner
}
