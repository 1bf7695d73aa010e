package v2;

import com.bumptech.glide.TransitionOptions;

/** Stand-in for Glide's DrawableTransitionOptions. */
public class c_2 extends TransitionOptions {
}
