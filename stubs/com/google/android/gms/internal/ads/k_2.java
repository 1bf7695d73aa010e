package com.google.android.gms.internal.ads;

import ads.component.AdEventBus;
import ads.component.AdRequestRecorder;
import ads.component.AdRuntimeInfo;
import ads.component.Built;
import ads.component.ExecutorRegistry;
import ads.component.Provider;
import android.content.Context;

import java.util.concurrent.Executor;

import static ads.component.Factory.fixed;
import static ads.component.Factory.listener;
import static ads.component.Factory.listeners;

/**
 * Stand-in for the ad SDK's app-level component, parent of AdComponent (and, as j_2, of AdsComponent).
 * Every provider is filled: listener sets hold one pair each, single listeners give one pair, the
 * rest give one value each.
 */
public class k_2 {
    public final Provider<Context> Q;
    public final Provider<AdEventBus> h2 = fixed(new AdEventBus());
    public final Provider<AdRequestRecorder> R0 = fixed(new AdRequestRecorder());
    public final Provider<?> f = value(), b0 = value(), U0 = value(), e1 = value(), m = value(), k = value(),
            l = value(), b2 = value();
    public final Provider<?> H1 = listener(), I1 = listener(), C1 = listener(), G1 = listener(), M1 = listener(),
            N1 = listener(), R1 = listener(), S1 = listener(), T1 = listener(), X1 = listener();
    public final Provider<?> A1 = listeners(), B1 = listeners(), L1 = listeners(), J1 = listeners(), K1 = listeners(),
            D1 = listeners(), E1 = listeners(), O1 = listeners(), P1 = listeners(), Q1 = listeners(), U1 = listeners(),
            V1 = listeners(), W1 = listeners(), c2 = listeners(), d2 = listeners(), e2 = listeners(), i2 = listeners(),
            j2 = listeners();
    public final Info e = new Info();
    public final Shared k2 = new Shared();

    public k_2(Context context) {
        Q = fixed(context);
    }

    static Provider<?> value() {
        return fixed(new Built());
    }

    /** The app's runtime info. */
    public static final class Info {
        public final AdRuntimeInfo m = new AdRuntimeInfo();
    }

    /** The app-wide settings, sources and executors. */
    public static final class Shared {
        public final Provider<f2_2> sessionOptions = fixed(new f2_2());
        public final Provider<Executor> backgroundExecutor = fixed(ExecutorRegistry.defaultExecutor);
        public final Provider<Executor> scheduler = backgroundExecutor;
        public final Provider<?> sessionSettings = value(), taskRunnerSource = value(), clock = value(),
                trackerSettings = value(), eventLogger = value(), requestMetrics = value(), webViewConfig = value(),
                videoConfig = value(), mediaConfig = value(), sharedConfig = value(), pageConfig = value(),
                viewConfig = value(), bridgeConfig = value(), sharedState = value(), sessionStore = value(),
                settingsSource = value(), signalConfig = value(), cache = value(), storage = value(),
                eventLog = value(), requestQueue = value(), requestOptions = value(), bannerOptions = value(),
                mediaCache = value(), dataOptions = value(), nativeOptions = value(), contentOptions = value(),
                renderOptions = value();
    }
}
