/*
 * Returns an object selected by kind: a new instance for kinds 0, 1 and 3, a constant string for
 * kind 2, and the result of ProvidedServices.create for any other kind.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import java.util.ArrayDeque;
import java.util.Objects;

/**
 * Provides an instance chosen by {@code kind}.
 */
public final class ProviderFactory implements InstanceProvider {

    public final int kind;

    public ProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object provide() {
        switch (kind) {
            case 0:
                return new ArrayDeque<>();
            case 1:
                return new com.google.android.gms.internal.ads.af(0);
            case 2:
                // Kind 2 returns the same constant string each call rather than a new object.
                return "native";
            case 3:
                return new ProvidedState();
            default:
                {
                    ProvidedService service = ProvidedServices.create();
                    // A null from create fails here with NullPointerException instead of being
                    // returned.
                    Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
                    return service;
                }
        }
    }
}
