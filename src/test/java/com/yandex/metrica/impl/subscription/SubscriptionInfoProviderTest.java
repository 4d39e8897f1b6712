/*
 * Robolectric test that feeds two fake subscriptions into the shadowed SubscriptionManager, checks
 * the values SubscriptionInfoProvider maps them to, then revokes phone-state permission and
 * expects an empty list.
 */
package com.yandex.metrica.impl.subscription;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.telephony.SubscriptionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionInfoProviderTest {
    @Test
    public void getActiveSubscriptions() {
        var context = RuntimeEnvironment.getApplication();
        var manager = shadowOf(context.getSystemService(SubscriptionManager.class));
        // The second entry sets no roaming flag or carrier name and has a non-numeric MNC.
        manager.setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setMcc("250").setMnc("01").setDataRoaming(1)
                        .setCarrierName("Roam").buildSubscriptionInfo(),
                SubscriptionInfoBuilder.newBuilder().setMcc("310").setMnc("-").buildSubscriptionInfo());
        var list = SubscriptionInfoProvider.getActiveSubscriptions(context);
        var roaming = list.get(0);
        var home = list.get(1);
        assertEquals(2, list.size());
        // Roaming flag 1 maps to true and MNC "01" parses to 1.
        assertEquals("250 1 true Roam", roaming.mcc + " " + roaming.mnc + " " + roaming.dataRoaming + " " + roaming.carrierName);
        // MNC "-" fails to parse, giving null; the unset roaming flag and carrier name come back
        // false and null.
        assertEquals("310 null false null", home.mcc + " " + home.mnc + " " + home.dataRoaming + " " + home.carrierName);
        manager.setReadPhoneStatePermission(false);
        assertTrue(SubscriptionInfoProvider.getActiveSubscriptions(context).isEmpty());
    }
}
