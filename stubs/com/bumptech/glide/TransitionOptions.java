package com.bumptech.glide;

/** Stand-in for Glide's TransitionOptions: the transition a finished load is shown with. */
public abstract class TransitionOptions {
    public e3.a_2 m;
}
