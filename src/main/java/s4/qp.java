/*
 * Builds a request-level object graph on top of a parent graph. The constructor turns the parent's
 * providers, the request environment b and the host a into dozens of mt0 providers kept in fields,
 * wrapping most of them in gt0. kt0 builders gather listener providers into sets, and each set
 * feeds one aggregate provider: q, A, H, T, X, b0, i0, k0, n0, u0, A0, U0 and P0. Those aggregates
 * in turn feed top-level providers such as V0. The overridden methods return values from these
 * providers, while l, m, p and s assemble some results directly from parent values and the current
 * outputs of providers.
 */
package s4;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.overlay.zzp;
import com.google.android.gms.ads.internal.zza;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * Providers are public fields so that each provider built later, and each method, can read the
 * ones built before it. W0 is the parent graph; its fields and its nested graph v2 supply the
 * shared dependencies.
 */
public final class qp extends er {
    public final com.google.android.gms.internal.ads.i_2 W0;
    public final w1.g_2 a;
    public final ke b;
    /**
     * These fields are assigned only in the constructor, in dependency order. A field read before
     * its assignment is still null, and that null would be captured by the provider reading it.
     */
    public mt0<we0> c;
    public mt0 d;
    public mt0<px<ru>> e;
    public mt0<o9_2> f;
    public mt0<JSONObject> g;
    public mt0<e11> h;
    public mt0<yq> i;
    public mt0<xq> j;
    public mt0<zq> k;
    public mt0<Set<px<ru>>> l;
    public mt0<hn> m;
    public mt0<i20> n;
    public mt0<px<ru>> o;
    public mt0<Set<px<ru>>> p;
    public mt0<tu> q;
    public mt0<aw> r;
    public mt0<px<fu>> s;
    public mt0<ef0> t;
    public mt0<ze0> u;
    public mt0<kf0> v;
    public mt0<View> w;
    public mt0<sq> x;
    public mt0<px<fu>> y;
    public mt0<Set<px<fu>>> z;
    public mt0<wu> A;
    public mt0<x20> B;
    public mt0<c50> C;
    public mt0<px<o31>> D;
    public mt0<px<o31>> E;
    public mt0<px<o31>> F;
    public mt0<Set<px<o31>>> G;
    public mt0<cu> H;
    public mt0<qs> I;
    public mt0<px<su>> J;
    public mt0<px<su>> K;
    public mt0<px<su>> L;
    public mt0<px<uv>> M;
    public mt0<Set<px<uv>>> N;
    public mt0<tv> O;
    public mt0<px<su>> P;
    public mt0<px<su>> Q;
    public mt0<Set<px<su>>> R;
    public mt0<Set<px<su>>> S;
    public mt0<ou> T;
    public mt0<tx> U;
    public mt0<px<sx>> V;
    public mt0<Set<px<sx>>> W;
    public mt0<rx> X;
    public mt0<px<mv>> Y;
    public mt0<px<mv>> Z;
    public mt0<Set<px<mv>>> a0;
    public mt0<jv> b0;
    public mt0<rs> c0;
    public mt0<px<gv>> d0;
    public mt0<ft> e0;
    public mt0<px<zzp>> f0;
    public mt0<px<zzp>> g0;
    public mt0<Set<px<zzp>>> h0;
    public mt0<lv> i0;
    public mt0<Set<px<VideoController.VideoLifecycleCallbacks>>> j0;
    public mt0<zx> k0;
    public mt0<px<ow>> l0;
    public mt0<Set<px<ow>>> m0;
    public mt0<kw> n0;
    public mt0<px<pu>> o0;
    public mt0<px<pu>> p0;
    public mt0<Set<px<pu>>> q0;
    public mt0<lu> r0;
    public mt0<px<ku>> s0;
    public mt0<Set<px<ku>>> t0;
    public mt0<ju> u0;
    public mt0<Set<px<gv>>> v0;
    public mt0<px<gv>> w0;
    public mt0<px<gv>> x0;
    public mt0<px<gv>> y0;
    public mt0<Set<px<gv>>> z0;
    public mt0<fv> A0;
    public mt0<String> B0;
    public mt0<bu> C0;
    public mt0<ws> D0;
    public mt0<xe0> E0;
    public mt0<vs> F0;
    /**
     * G0 is created empty and filled only near the end of the constructor; see the steps around
     * the et0 below.
     */
    public mt0<y80> G0;
    public mt0 H0;
    public mt0<zr> I0;
    public mt0<Set<px<f11>>> J0;
    public mt0<hi> K0;
    public mt0<ts> L0;
    public mt0<px<f11>> M0;
    public mt0<Set<px<f11>>> N0;
    public mt0<Set<px<f11>>> O0;
    public mt0<ox> P0;
    public mt0<yh> Q0;
    public mt0<zza> R0;
    public mt0<px<lw>> S0;
    public mt0<Set<px<lw>>> T0;
    public mt0<hw> U0;
    public mt0<a20> V0;

    /**
     * Builds every provider in one fixed sequence, where each step reads only fields and locals
     * assigned above it, so moving a block above its inputs would pass null. The four module
     * objects made here are shared by all providers built from them: providerModule alone backs e,
     * d0 and f0.
     */
    public qp(com.google.android.gms.internal.ads.i_2 parent, ke requestEnvironment, w1.g_2 requestHost, q6.x0_2 module) {
        super(1);
        W0 = parent;
        w.d_2 providerModule = new w.d_2(6);
        l1.d0_2 listenerModule = new l1.d0_2(5);
        this.a = requestHost;
        this.b = requestEnvironment;
        l1.d0_2 clickModule = new l1.d0_2(4);
        z2.b_2 configModule = new z2.b_2(3);
        et weProvider = (et) (this.c = (mt0<we0>) (mt0) et.c(requestEnvironment));
        // The ad provider combines the parent's Q, the environment-derived c and a provider of the
        // nested graph v2. The result is stored in d and later reused by d0.
        mt0 adProvider = bi.j(parent.Q, (mt0) weProvider, parent.v2.f0);
        Object sentinel = gt0.c;
        // Each provider is wrapped in gt0 unless it already is one.
        if (!(adProvider instanceof gt0)) {
            adProvider = new gt0<>(adProvider);
        }
        this.d = adProvider;
        mt0 ruListener = qt.b(providerModule, adProvider);
        e = !(ruListener instanceof gt0) ? new gt0<>(ruListener) : ruListener;
        mt0 o9Provider = ap.b(parent.v2.g0);
        this.f = !(o9Provider instanceof gt0) ? new gt0<>(o9Provider) : o9Provider;
        mt0 jsonProvider = ap.c(this.c);
        if (!(jsonProvider instanceof gt0)) {
            jsonProvider = new gt0<>(jsonProvider);
        }
        g = jsonProvider;
        mt0 e11Provider = cr.a(this.c, parent.v2.h, jsonProvider, (mt0) ms.a);
        if (!(e11Provider instanceof gt0)) {
            e11Provider = new gt0<>(e11Provider);
        }
        this.h = e11Provider;
        mt0 yqProvider = di.a(parent.h, e11Provider);
        i = !(yqProvider instanceof gt0) ? new gt0<>(yqProvider) : yqProvider;
        mt0 xqProvider = bi.a(this.h, this.f, (mt0) sg0.a);
        if (!(xqProvider instanceof gt0)) {
            xqProvider = new gt0<>(xqProvider);
        }
        j = xqProvider;
        // The locals take f and i after wrapping, so br.a receives the gt0-wrapped providers and
        // not the raw ones.
        mt0<o9_2> currentO9 = this.f;
        mt0<yq> currentYq = i;
        dp graph = parent.v2;
        mt0 zqProvider = br.a(currentO9, currentYq, graph.o, xqProvider, graph.q);
        if (!(zqProvider instanceof gt0)) {
            zqProvider = new gt0<>(zqProvider);
        }
        k = zqProvider;
        xo xoProvider = tg0.a;
        mt0 ruListenerSet = bi.c(zqProvider, (mt0) xoProvider, g);
        l = !(ruListenerSet instanceof gt0) ? new gt0<>(ruListenerSet) : ruListenerSet;
        // m, n and o form a chain: m comes from the host, n is derived from m by xx.b, and o wraps
        // n with listenerModule to produce a single ru listener.
        xx i20Factory = (xx) (n = (mt0<i20>) (mt0) xx.b(this.m = (mt0<hn>) (mt0) new fs(requestHost, 3)));
        this.o = (mt0<px<ru>>) (mt0) new hr(listenerModule, i20Factory);
        // kt0.a takes two counts that match the calls that follow: the first equals the number of
        // g calls, which add single listener providers, and the second equals the number of h
        // calls, which add set providers. Here there are two g calls (e, o) and three h calls (J1,
        // K1, l), giving kt0.a(2, 3).
        t0_2 ruSetBuilder = kt0.a(2, 3);
        ruSetBuilder.h(parent.J1);
        ruSetBuilder.h(parent.K1);
        ruSetBuilder.g(e);
        ruSetBuilder.h(l);
        ruSetBuilder.g(this.o);
        mt0 tuProvider = ap.j(p = ruSetBuilder.l());
        q = !(tuProvider instanceof gt0) ? new gt0<>(tuProvider) : tuProvider;
        mt0 awProvider = iw.a;
        if (!(awProvider instanceof gt0)) {
            awProvider = new gt0<>(awProvider);
        }
        this.r = awProvider;
        mt0 fuListener = pi.l(awProvider, parent.v2.o);
        s = !(fuListener instanceof gt0) ? new gt0<>(fuListener) : fuListener;
        t = (mt0<ef0>) (mt0) et.e(requestEnvironment);
        et zeProvider = (et) (u = (mt0<ze0>) (mt0) et.g(requestEnvironment));
        dp graph1 = parent.v2;
        mt0<t50> t50Provider = graph1.K;
        mt0<wh0> wh0Provider = graph1.L;
        mt0<we0> currentWe = this.c;
        zw kfFactory = new zw(t50Provider, wh0Provider, currentWe, zeProvider);
        mt0 kfProvider;
        if ((Object) kfFactory instanceof gt0) {
            kfProvider = kfFactory;
        } else {
            kfProvider = new gt0<>(kfFactory);
        }
        v = kfProvider;
        fs viewProvider = (fs) (w = (mt0<View>) (mt0) new fs(requestHost, 1));
        mt0<Context> contextProvider = parent.h;
        dp graph2 = parent.v2;
        // x is read later by F, Q, p0, y0 and s(), so it is built and wrapped once here and shared
        // by all of them.
        mt0 sqProvider = vq.a(contextProvider, (mt0) xoProvider, graph2.m, t, this.c, parent.X0, kfProvider, (mt0) viewProvider, graph2.I, parent.c1, graph2.h0);
        if (!(sqProvider instanceof gt0)) {
            sqProvider = new gt0<>(sqProvider);
        }
        x = sqProvider;
        y = (mt0<px<fu>>) (mt0) di.l(sqProvider, (mt0) xoProvider);
        // Three g calls (L1, s, y) and two h calls (M1, N1), hence kt0.a(3, 2).
        t0_2 fuSetBuilder = kt0.a(3, 2);
        fuSetBuilder.g(parent.L1);
        fuSetBuilder.h(parent.M1);
        fuSetBuilder.h(parent.N1);
        fuSetBuilder.g(s);
        fuSetBuilder.g(y);
        mt0 wuProvider = ap.k(z = fuSetBuilder.l());
        A = !(wuProvider instanceof gt0) ? new gt0<>(wuProvider) : wuProvider;
        mt0<Context> contextProvider1 = parent.h;
        dp graph3 = parent.v2;
        // B and C are each built from the same context and request providers, and are then reused
        // together by four listener providers: D, K, l0 and s0.
        mt0 x20Provider = w20.a(contextProvider1, graph3.a0, graph3.M, t, this.c, graph3.K);
        B = !(x20Provider instanceof gt0) ? new gt0<>(x20Provider) : x20Provider;
        mt0<Context> contextProvider2 = parent.h;
        dp graph4 = parent.v2;
        mt0 c50Provider = nt.b(contextProvider2, graph4.a0, t, this.c, graph4.K, graph4.n, parent.m);
        if (!(c50Provider instanceof gt0)) {
            c50Provider = new gt0<>(c50Provider);
        }
        C = c50Provider;
        mt0 o31Listener = bi.i(B, (mt0) xoProvider, c50Provider);
        D = !(o31Listener instanceof gt0) ? new gt0<>(o31Listener) : o31Listener;
        mt0 o31Listener1 = di.n(this.r, parent.v2.o);
        E = !(o31Listener1 instanceof gt0) ? new gt0<>(o31Listener1) : o31Listener1;
        F = (mt0<px<o31>>) (mt0) pi.i(x, (mt0) xoProvider);
        // Five single providers (O1, P1, D, E, F) and two sets (Q1, R1), hence kt0.a(5, 2).
        t0_2 o31SetBuilder = kt0.a(5, 2);
        o31SetBuilder.g(parent.O1);
        o31SetBuilder.g(parent.P1);
        o31SetBuilder.h(parent.Q1);
        o31SetBuilder.h(parent.R1);
        o31SetBuilder.g(D);
        o31SetBuilder.g(E);
        o31SetBuilder.g(F);
        mt0 cuProvider = ap.g(G = o31SetBuilder.l());
        H = !(cuProvider instanceof gt0) ? new gt0<>(cuProvider) : cuProvider;
        mt0<Context> contextProvider3 = parent.h;
        mt0<hn> hnProvider = this.m;
        mt0<we0> currentWe1 = this.c;
        mt0<ak> akProvider = parent.v2.h;
        mt0 qsProvider = new cr(contextProvider3, hnProvider, currentWe1, akProvider, 3);
        if (!(qsProvider instanceof gt0)) {
            qsProvider = new gt0<>(qsProvider);
        }
        I = qsProvider;
        J = (mt0<px<su>>) (mt0) new ds(requestHost, qsProvider, 2);
        mt0 suListener = bi.h(B, (mt0) xoProvider, C);
        K = !(suListener instanceof gt0) ? new gt0<>(suListener) : suListener;
        mt0 suListener1 = pi.n(this.r, parent.v2.o);
        L = !(suListener1 instanceof gt0) ? new gt0<>(suListener1) : suListener1;
        mt0 uvListener = di.o(this.r, parent.v2.o);
        M = !(uvListener instanceof gt0) ? new gt0<>(uvListener) : uvListener;
        t0_2 uvSetBuilder = kt0.a(1, 1);
        uvSetBuilder.h(parent.W1);
        uvSetBuilder.g(M);
        // O is built from the uv set N together with c, and then feeds both the su listener P and
        // the mv listener Z.
        mt0 tvProvider = pi.p(N = uvSetBuilder.l(), this.c);
        if (!(tvProvider instanceof gt0)) {
            tvProvider = new gt0<>(tvProvider);
        }
        O = tvProvider;
        P = (mt0<px<su>>) (mt0) di.i(tvProvider, (mt0) xoProvider);
        Q = (mt0<px<su>>) (mt0) di.m(x, (mt0) xoProvider);
        mt0 suListenerSet = bi.b(k, (mt0) xoProvider, g);
        R = !(suListenerSet instanceof gt0) ? new gt0<>(suListenerSet) : suListenerSet;
        // The largest set in this graph has seven single providers (S1, T1, J, K, L, P, Q) and
        // three sets (U1, V1, R). The result S becomes T, which r(), l(), m() and c0 all read.
        t0_2 suSetBuilder = kt0.a(7, 3);
        suSetBuilder.g(parent.S1);
        suSetBuilder.g(parent.T1);
        suSetBuilder.h(parent.U1);
        suSetBuilder.h(parent.V1);
        suSetBuilder.g(J);
        suSetBuilder.g(K);
        suSetBuilder.g(L);
        suSetBuilder.g(P);
        suSetBuilder.g(Q);
        suSetBuilder.h(R);
        mt0 ouProvider = ap.i(S = suSetBuilder.l());
        T = !(ouProvider instanceof gt0) ? new gt0<>(ouProvider) : ouProvider;
        mt0 txProvider = pi.q(this.c, parent.v2.L);
        if (!(txProvider instanceof gt0)) {
            txProvider = new gt0<>(txProvider);
        }
        U = txProvider;
        V = (mt0<px<sx>>) (mt0) di.k(txProvider, (mt0) xoProvider);
        t0_2 sxSetBuilder = kt0.a(1, 1);
        sxSetBuilder.h(parent.X1);
        sxSetBuilder.g(V);
        mt0 rxProvider = ap.t(W = sxSetBuilder.l());
        X = !(rxProvider instanceof gt0) ? new gt0<>(rxProvider) : rxProvider;
        mt0<aw> currentAw = this.r;
        mt0<Executor> executorProvider = parent.v2.o;
        mt0 mvListener = new di(currentAw, executorProvider, 9);
        Y = !(mvListener instanceof gt0) ? new gt0<>(mvListener) : mvListener;
        mt0<tv> currentTv = O;
        Z = (mt0<px<mv>>) (mt0) new pi(currentTv, xoProvider, 3);
        t0_2 mvSetBuilder = kt0.a(2, 1);
        mvSetBuilder.h(parent.c2);
        mvSetBuilder.g(Y);
        mvSetBuilder.g(Z);
        // The set is cast to kt0 because the ap constructor is called with it directly rather than
        // through a static factory.
        kt0 mvSet = (kt0) (a0 = mvSetBuilder.l());
        mt0 jvProvider = new ap(mvSet, 21);
        if (!(jvProvider instanceof gt0)) {
            jvProvider = new gt0<>(jvProvider);
        }
        b0 = jvProvider;
        mt0<we0> currentWe2 = this.c;
        mt0<ou> currentOu = T;
        // c0 combines c, T and b0, and is reused by v0, by J0 and by s(). b0 therefore has to
        // exist before this line.
        mt0 rsProvider = new bi(currentWe2, currentOu, jvProvider, 8);
        this.c0 = !(rsProvider instanceof gt0) ? new gt0<>(rsProvider) : rsProvider;
        mt0 currentAd = this.d;
        mt0 gvListener = new hr(providerModule, currentAd);
        d0 = !(gvListener instanceof gt0) ? new gt0<>(gvListener) : gvListener;
        mt0 ftProvider = ap.e(A);
        if (!(ftProvider instanceof gt0)) {
            ftProvider = new gt0<>(ftProvider);
        }
        e0 = ftProvider;
        f0 = qt.a(providerModule, ftProvider);
        mt0 zzpListener = pi.o(this.r, parent.v2.o);
        g0 = !(zzpListener instanceof gt0) ? new gt0<>(zzpListener) : zzpListener;
        t0_2 zzpSetBuilder = kt0.a(2, 1);
        zzpSetBuilder.h(parent.h2);
        zzpSetBuilder.g(f0);
        zzpSetBuilder.g(g0);
        mt0 lvProvider = ap.n(h0 = zzpSetBuilder.l());
        this.i0 = !(lvProvider instanceof gt0) ? new gt0<>(lvProvider) : lvProvider;
        // No single providers and one set, hence kt0.a(0, 1); the video callback set holds only
        // what the parent's i2 contributes.
        t0_2 videoSetBuilder = kt0.a(0, 1);
        videoSetBuilder.h(parent.i2);
        kt0 videoCallbackSet = (kt0) (j0 = videoSetBuilder.l());
        mt0 zxProvider = new ey(videoCallbackSet);
        k0 = !(zxProvider instanceof gt0) ? new gt0<>(zxProvider) : zxProvider;
        mt0 owListener = bi.g(B, (mt0) xoProvider, C);
        l0 = !(owListener instanceof gt0) ? new gt0<>(owListener) : owListener;
        t0_2 owSetBuilder = kt0.a(1, 0);
        owSetBuilder.g(l0);
        mt0 kwProvider = ap.p(m0 = owSetBuilder.l());
        n0 = !(kwProvider instanceof gt0) ? new gt0<>(kwProvider) : kwProvider;
        mt0 puListener = pi.m(this.r, parent.v2.o);
        o0 = !(puListener instanceof gt0) ? new gt0<>(puListener) : puListener;
        p0 = (mt0<px<pu>>) (mt0) pi.j(x, (mt0) xoProvider);
        t0_2 puSetBuilder = kt0.a(2, 1);
        puSetBuilder.h(parent.j2);
        puSetBuilder.g(o0);
        puSetBuilder.g(p0);
        // r0 is stored exactly as ap.h returns it, with no gt0 check, and is then read by u0
        // together with the set t0.
        r0 = (mt0<lu>) (mt0) ap.h(q0 = puSetBuilder.l());
        mt0 kuListener = bi.f(B, (mt0) xoProvider, C);
        s0 = !(kuListener instanceof gt0) ? new gt0<>(kuListener) : kuListener;
        t0_2 kuSetBuilder = kt0.a(1, 0);
        kuSetBuilder.g(s0);
        kt0 kuSet = (kt0) (t0 = kuSetBuilder.l());
        mt0 juProvider = bi.l(r0, kuSet, (mt0) xoProvider);
        u0 = !(juProvider instanceof gt0) ? new gt0<>(juProvider) : juProvider;
        mt0<rs> currentRs = this.c0;
        v0 = (mt0<Set<px<gv>>>) (mt0) new ds(requestHost, currentRs, 1);
        mt0<qs> currentQs = I;
        w0 = (mt0<px<gv>>) (mt0) new gs(requestHost, currentQs, 1);
        mt0<Context> appContextProvider = parent.Q;
        mt0<ak> akProvider1 = parent.v2.h;
        mt0<we0> currentWe3 = this.c;
        mt0<gf0> gfProvider = parent.V;
        x0 = new hs(requestHost, appContextProvider, akProvider1, currentWe3, gfProvider);
        y0 = (mt0<px<gv>>) (mt0) pi.k(x, (mt0) xoProvider);
        // Eight single providers (Y1, Z1, a2, b2, w0, x0, d0, y0) and four sets (l2, m2, n2, v0),
        // making twelve contributions in total to z0.
        t0_2 gvSetBuilder = kt0.a(8, 4);
        gvSetBuilder.g(parent.Y1);
        gvSetBuilder.g(parent.Z1);
        gvSetBuilder.g(parent.a2);
        gvSetBuilder.h(parent.l2);
        gvSetBuilder.h(parent.m2);
        gvSetBuilder.h(parent.n2);
        gvSetBuilder.g(parent.b2);
        gvSetBuilder.h(v0);
        gvSetBuilder.g(w0);
        gvSetBuilder.g(x0);
        gvSetBuilder.g(d0);
        gvSetBuilder.g(y0);
        kt0 gvSet = (kt0) (z0 = gvSetBuilder.l());
        A0 = new ds(requestHost, gvSet, 0);
        et stringProvider = (et) (B0 = et.a(requestEnvironment));
        bi buProvider = (bi) (C0 = (mt0<bu>) (mt0) bi.k(this.c, stringProvider, parent.U0));
        nt wsProvider = (nt) (D0 = nt.a(t, this.c, q, A0, parent.o2, (mt0) buProvider, this.r));
        fs xeProvider = (fs) (E0 = new fs(requestHost, 0));
        fs vsProvider = (fs) (F0 = (mt0<vs>) (mt0) new fs(requestHost, 2));
        et0 y80Provider = new et0<>();
        G0 = y80Provider;
        mt0<Context> appContextProvider1 = parent.Q;
        mt0<View> currentView = w;
        mt0<hn> hnProvider1 = this.m;
        mt0<sz> szProvider = parent.p2;
        mt0<rx> currentRx = X;
        mt0<Executor> executorProvider1 = parent.v2.o;
        bs zrFactory = (bs) (H0 = new bs(wsProvider, appContextProvider1, xeProvider, currentView, hnProvider1, vsProvider, szProvider, currentRx, y80Provider, executorProvider1, 0));
        gs zrProvider = (gs) (I0 = new gs(requestHost, zrFactory, 0));
        mt0<b51> b51Provider = parent.k2;
        mt0<gf0> gfProvider1 = parent.V;
        // Gives the et0 its delegate only once I0 exists, closing the cycle between H0, I0 and G0.
        et0.a(y80Provider, new cr(appContextProvider1, b51Provider, gfProvider1, zrProvider, 21));
        mt0<rs> currentRs1 = this.c0;
        J0 = (mt0<Set<px<f11>>>) (mt0) new gs(requestHost, currentRs1, 2);
        mt0<Context> contextProvider4 = parent.h;
        mt0<gf0> gfProvider2 = parent.V;
        is hiProvider = (is) (K0 = new is(requestHost, contextProvider4, gfProvider2, 0));
        mt0 tsProvider = new ap(hiProvider, 10);
        if (!(tsProvider instanceof gt0)) {
            tsProvider = new gt0<>(tsProvider);
        }
        L0 = tsProvider;
        M0 = (mt0<px<f11>>) (mt0) new is(requestHost, tsProvider, xoProvider, 1);
        mt0 f11ListenerSet = bi.d(k, (mt0) xoProvider, g);
        N0 = !(f11ListenerSet instanceof gt0) ? new gt0<>(f11ListenerSet) : f11ListenerSet;
        // One single provider (M0) and three sets (t2, J0, N0), hence kt0.a(1, 3).
        t0_2 f11SetBuilder = kt0.a(1, 3);
        f11SetBuilder.h(parent.t2);
        f11SetBuilder.h(J0);
        f11SetBuilder.g(M0);
        f11SetBuilder.h(N0);
        kt0 f11Set = (kt0) (O0 = f11SetBuilder.l());
        mt0 oxProvider = bi.m(parent.Q, f11Set, this.c);
        P0 = !(oxProvider instanceof gt0) ? new gt0<>(oxProvider) : oxProvider;
        mt0<Context> appContextProvider2 = parent.Q;
        dp graph5 = parent.v2;
        // Q0 is built with configModule, and R0 then combines clickModule with Q0, so Q0 has to be
        // assigned first.
        mt0 yhProvider = hs.b(configModule, appContextProvider2, graph5.h, this.c, graph5.i0);
        if (!(yhProvider instanceof gt0)) {
            yhProvider = new gt0<>(yhProvider);
        }
        Q0 = yhProvider;
        mt0<Context> appContextProvider3 = parent.Q;
        mt0 zzaProvider = new pt(clickModule, appContextProvider3, yhProvider);
        R0 = !(zzaProvider instanceof gt0) ? new gt0<>(zzaProvider) : zzaProvider;
        mt0<wv> wvProvider = parent.d1;
        S0 = (mt0<px<lw>>) (mt0) new ds(requestHost, wvProvider, 3);
        t0_2 lwSetBuilder = kt0.a(1, 1);
        lwSetBuilder.h(parent.u2);
        lwSetBuilder.g(S0);
        mt0 hwProvider = ap.o(T0 = lwSetBuilder.l());
        if (!(hwProvider instanceof gt0)) {
            hwProvider = new gt0<>(hwProvider);
        }
        U0 = hwProvider;
        mt0<cu> currentCu = H;
        mt0<wu> currentWu = A;
        mt0<iv> ivProvider = parent.s2;
        mt0<lv> currentLv = this.i0;
        mt0<pw> pwProvider = parent.g2;
        dp graph6 = parent.v2;
        // V0 takes seventeen providers, among them H, A, i0, P0, k, R0, q, Q0 and U0 from this
        // graph. That is why it is built last.
        mt0 a20Provider = f20.a(currentCu, currentWu, ivProvider, currentLv, pwProvider, graph6.o, P0, k, R0, q, Q0, graph6.I, hwProvider, graph6.K, graph6.L, graph6.M, graph6.n);
        V0 = !(a20Provider instanceof gt0) ? new gt0<>(a20Provider) : a20Provider;
    }

    /**
     * Builds a fresh k80 on each call from nine sources. The fv argument comes from s() rather
     * than from A0, so it is reassembled every time.
     */
    @Override
    public final k80 l() {
        return new k80(H.get(), T.get(), A.get(), s(), W0.g2.get(), i0.get(), k0.get(), n0.get(), u0.get());
    }

    /**
     * Takes exactly the same nine arguments as l, in the same order, and builds an h80 instead.
     */
    @Override
    public final h80 m() {
        return new h80(H.get(), T.get(), A.get(), s(), W0.g2.get(), i0.get(), k0.get(), n0.get(), u0.get());
    }

    /**
     * Assembles a zr directly rather than through I0. A new ws and bu are derived from the
     * environment b on each call, while host fields and parent providers supply the other
     * arguments.
     */
    @Override
    public final zr p() {
        ws config = new ws(et.f(b), et.d(b), q.get(), s(), W0.f.m, new bu(et.d(b), et.b(b), W0.U0.get()), r.get());
        Context context = W0.Q.get();
        // The host's o, n and m values pass through fi0.s before they are used, while p is passed
        // on without that call.
        xe0 xe = (xe0) this.a.o;
        fi0.s(xe);
        View view = (View) this.a.n;
        fi0.s(view);
        w1.g_2 host = this.a;
        hn hnValue = (hn) host.p;
        vs vsValue = (vs) host.m;
        fi0.s(vsValue);
        // gt0.a(G0) gives bs the et0 whose delegate the constructor set, so the zr built here uses
        // the same filled cycle as I0.
        return bs.a(config, context, xe, view, hnValue, vsValue, vy.a(W0.g), X.get(), gt0.a(G0), W0.v2.o.get());
    }

    /**
     * Builds a qg from the current values of H, T, X, P0 and k, each of them read once per call.
     */
    @Override
    public final qg r() {
        cu cuValue = H.get();
        ou ouValue = T.get();
        rx rxValue = X.get();
        ox oxValue = P0.get();
        zq zqValue = k.get();
        return new qg(cuValue, ouValue, rxValue, oxValue, zqValue);
    }

    /**
     * Collects gv listener contributions into a builder and hands the collection to the host,
     * which produces the fv. There are exactly twelve additions, matching the 12 passed to vj0.G,
     * and Y1, Z1, a2, b2 and d0 sit in the same positions they have among z0's contributors.
     */
    public final fv s() {
        w1.g_2 host = this.a;
        yj0 builder = vj0.G(12);
        builder.e((px<gv>) W0.Y1.get());
        builder.e((px<gv>) W0.Z1.get());
        builder.e((px<gv>) W0.a2.get());
        Set set = l1.d0_2.m((k30) W0.w.get(), xo.a());
        fi0.s(set);
        builder.f(set);
        Set<px<gv>> networkInstanceNames = W0.f.e;
        fi0.s(networkInstanceNames);
        builder.f(networkInstanceNames);
        com.google.android.gms.internal.ads.t_2 signalConfig = W0.f;
        Set emptySignals = Collections.emptySet();
        fi0.s(emptySignals);
        builder.f(emptySignals);
        builder.e((px<gv>) W0.b2.get());
        rs rsValue = c0.get();
        // c0's value is paired with ck.f, I's value with ck.e, and x's value with xo.a(). Each
        // pair becomes one px entry.
        Set rsSignals = Collections.singleton(new px<>(rsValue, ck.f));
        fi0.s(rsSignals);
        builder.f(rsSignals);
        qs qsValue = I.get();
        builder.e(new px<>(qsValue, ck.e));
        builder.e(hs.c(W0.Q.get(), to.b(W0.v2.b), et.d(b), au.c(W0.a)));
        builder.e((px<gv>) d0.get());
        sq sqValue = x.get();
        il0 locationIntake = xo.a();
        builder.e(new px<>(sqValue, locationIntake));
        // host.h receives the collection built by builder.i() and returns the fv that l and m pass
        // on.
        fv result = host.h(builder.i());
        fi0.s(result);
        return result;
    }

    /**
     * Each accessor here returns the current value of one stored provider: g reads q, h reads A, i
     * reads H, j reads T, k reads X, n reads V0 and q reads P0.
     */
    @Override
    public final tu g() {
        return q.get();
    }

    @Override
    public final wu h() {
        return A.get();
    }

    @Override
    public final cu i() {
        return H.get();
    }

    @Override
    public final ou j() {
        return T.get();
    }

    @Override
    public final rx k() {
        return X.get();
    }

    @Override
    public final a20 n() {
        return V0.get();
    }

    @Override
    public final ox q() {
        return P0.get();
    }
}
