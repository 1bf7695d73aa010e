package com.bumptech.glide;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

/** Stand-in for Glide's TransitionOptions: the transition a finished load is shown with. */
public abstract class TransitionOptions {
    public DrawableCrossFadeFactory transitionFactory;
}
