package com.google.android.gms.ads.internal;

import com.google.android.gms.ads.internal.util.zzf;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;

/** Stand-in for the ad SDK's service holder: one util and one event dispatcher. */
public final class zzr {
    private static final zzr INSTANCE = new zzr();
    private static final Dispatcher DISPATCHER = new Dispatcher();
    private final zzf util = new zzf();

    public static zzr zzkz() {
        return INSTANCE;
    }

    public static Dispatcher zzlt() {
        return DISPATCHER;
    }

    public zzf getUtil() {
        return util;
    }

    /** Hands each event, by name, to every listener added. */
    public static final class Dispatcher {
        private final List<BiConsumer<String, Object>> listeners = new CopyOnWriteArrayList<>();

        public void addListener(BiConsumer<String, Object> listener) {
            listeners.add(listener);
        }

        public void removeListener(BiConsumer<String, Object> listener) {
            listeners.remove(listener);
        }

        public void dispatchEvent(String name, Object event) {
            for (BiConsumer<String, Object> listener : listeners) {
                listener.accept(name, event);
            }
        }
    }
}
