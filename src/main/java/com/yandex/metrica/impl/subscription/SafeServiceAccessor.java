/*
 * Applies a function to an Android system service looked up by name, returning null with a logged
 * warning when the service is missing or anything throws; also compares the device SDK level.
 */
package com.yandex.metrica.impl.subscription;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import kotlin.jvm.functions.Function1;

public final class SafeServiceAccessor {
    public static <T, R> R getService(Function1<T, R> function, Context context, String serviceName,
            String whatItWasDoing, String serviceClassName) {
        try {
            T service = (T) context.getSystemService(serviceName);
            if (service != null) {
                return function.invoke(service);
            }
            Log.w("SafeServiceAccessor", serviceClassName + " is null");
        } catch (Throwable e) {
            Log.w("SafeServiceAccessor", "Failed " + whatItWasDoing, e);
        }
        return null;
    }

    public static boolean isAtLeast(int sdk) {
        return Build.VERSION.SDK_INT >= sdk;
    }
}
