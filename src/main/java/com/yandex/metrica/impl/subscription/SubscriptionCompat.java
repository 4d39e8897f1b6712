/*
 * Reads a subscription's MCC and MNC strings (API 29) and parses them to integers, so "01" becomes
 * 1, and null or non-numeric strings give null.
 */
package com.yandex.metrica.impl.subscription;

import android.annotation.TargetApi;
import android.telephony.SubscriptionInfo;

import kotlin.text.StringsKt;

@TargetApi(29)
public final class SubscriptionCompat {
    public static Integer getMcc(SubscriptionInfo info) {
        return toInteger(info.getMccString());
    }

    public static Integer getMnc(SubscriptionInfo info) {
        return toInteger(info.getMncString());
    }

    private static Integer toInteger(String value) {
        return value != null ? StringsKt.toIntOrNull(value) : null;
    }
}
