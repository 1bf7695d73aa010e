package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

import s4.au;
import s4.aw;
import s4.b51;
import s4.dp;
import s4.gf0;
import s4.iv;
import s4.k30;
import s4.mt0;
import s4.pw;
import s4.px;
import s4.sz;
import s4.vy;
import s4.wv;
import s4.xo;

/** Stand-in for the ad SDK's parent graph of a request graph: every provider s4.qp reads, filled. */
public final class i_2 {
    private static final mt0<Object> ANY = Object::new;
    /** The parent adds no entries of its own to the request's listener and signal sets. */
    private static final mt0<Set<?>> NONE = Collections::emptySet;
    private static final mt0<px<?>> SIGNAL = () -> new px<>(new k30(), xo.a());
    private static final mt0<px<?>> LISTENER = () -> new px<>(new aw(), xo.a());
    public final dp v2 = new dp();
    public final gf0 a = new gf0();
    public final sz g = new sz();
    public final t_2 f;
    public final mt0<Context> Q, h;
    public final mt0<gf0> V = () -> au.c(a);
    public final mt0<sz> p2 = () -> vy.a(g);
    public final mt0<String> o2;
    public final mt0<b51> k2 = b51::new;
    public final mt0<wv> d1 = wv::new;
    public final mt0<iv> s2 = iv::new;
    public final mt0<pw> g2 = pw::new;
    public final mt0<k30> w = k30::new;
    public final mt0<Object> X0 = ANY, c1 = ANY, m = ANY, U0 = ANY;
    public final mt0<px<?>> Y1 = SIGNAL, Z1 = SIGNAL, a2 = SIGNAL, b2 = SIGNAL;
    public final mt0<px<?>> L1 = LISTENER, O1 = LISTENER, P1 = LISTENER, S1 = LISTENER, T1 = LISTENER;
    public final mt0<Set<?>> J1 = NONE, K1 = NONE, M1 = NONE, N1 = NONE, Q1 = NONE, R1 = NONE, W1 = NONE, U1 = NONE,
            V1 = NONE, X1 = NONE, c2 = NONE, h2 = NONE, i2 = NONE, j2 = NONE, l2 = NONE, m2 = NONE, n2 = NONE, t2 = NONE,
            u2 = NONE;

    public i_2(Context context) {
        Q = () -> context;
        h = () -> context;
        f = new t_2(context.getPackageName());
        o2 = () -> f.m;
    }
}
