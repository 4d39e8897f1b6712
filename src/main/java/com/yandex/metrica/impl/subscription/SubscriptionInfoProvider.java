/*
 * Reads the device's active SIM subscriptions through the subscription service and turns each into
 * a SubscriptionInfoData holding the mobile country and network codes, a data-roaming flag and the
 * carrier name as a string. The service call goes through SafeServiceAccessor, and a null result
 * yields an empty list. Otherwise there is one entry per subscription, in the service's order.
 */
package com.yandex.metrica.impl.subscription;

import android.annotation.TargetApi;
import android.content.Context;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

@TargetApi(22)
public final class SubscriptionInfoProvider {
    public static final SubscriptionInfoProvider INSTANCE = new SubscriptionInfoProvider();

    private SubscriptionInfoProvider() {
    }

    @NotNull
    public static final List<SubscriptionInfoData> getActiveSubscriptions(@NotNull Context context) {
        List<SubscriptionInfoData> collection;
        List<SubscriptionInfo> list = SafeServiceAccessor.getService(
                (SubscriptionManager manager) -> manager.getActiveSubscriptionInfoList(), context,
                "telephony_subscription_service", "getting active subcription info list", "SubscriptionManager");
        if (list != null) {
            // collectionSizeOrDefault returns the list's own size for a collection, so the
            // capacity matches the input exactly.
            collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (SubscriptionInfo subscriptionInfo : list) {
                Integer mcc;
                Integer mnc;
                boolean dataRoaming;
                CharSequence carrierName;
                // When isAtLeast(29) holds, the codes come from SubscriptionCompat as Integer
                // objects; otherwise the int getters are boxed.
                if (SafeServiceAccessor.isAtLeast(29)) {
                    mcc = SubscriptionCompat.getMcc(subscriptionInfo);
                } else {
                    mcc = Integer.valueOf(subscriptionInfo.getMcc());
                }
                if (SafeServiceAccessor.isAtLeast(29)) {
                    mnc = SubscriptionCompat.getMnc(subscriptionInfo);
                } else {
                    mnc = Integer.valueOf(subscriptionInfo.getMnc());
                }
                // Only DATA_ROAMING_ENABLE maps to true, and any other value gives false.
                dataRoaming = subscriptionInfo.getDataRoaming() == SubscriptionManager.DATA_ROAMING_ENABLE;
                carrierName = subscriptionInfo.getCarrierName();
                // A null carrier name stays null rather than becoming the text "null".
                collection.add(new SubscriptionInfoData(mcc, mnc, dataRoaming, carrierName != null ? carrierName.toString() : null));
            }
        } else {
            // Kotlin's emptyList is read-only, so callers must not add to the returned list.
            collection = CollectionsKt.emptyList();
        }
        return collection;
    }
}
