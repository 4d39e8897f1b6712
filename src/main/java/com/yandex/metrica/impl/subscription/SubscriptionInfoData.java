/*
 * Immutable holder for one subscription's country and network codes, roaming flag and carrier
 * name; the codes and name may be null.
 */
package com.yandex.metrica.impl.subscription;

public final class SubscriptionInfoData {
    public final Integer mcc;
    public final Integer mnc;
    public final boolean dataRoaming;
    public final String carrierName;

    public SubscriptionInfoData(Integer mcc, Integer mnc, boolean dataRoaming, String carrierName) {
        this.mcc = mcc;
        this.mnc = mnc;
        this.dataRoaming = dataRoaming;
        this.carrierName = carrierName;
    }
}
