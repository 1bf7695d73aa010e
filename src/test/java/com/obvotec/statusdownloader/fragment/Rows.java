package com.obvotec.statusdownloader.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** A user's touches on the status grids, and the "refresh" broadcasts they lead to. */
public final class Rows {
    private Rows() {
    }

    public static void tap(RecyclerView list, int row) {
        touch(list, row, 0);
    }

    public static void longPress(RecyclerView list, int row) {
        touch(list, row, ViewConfiguration.getTapTimeout() + ViewConfiguration.getLongPressTimeout() + 100);
    }

    /** Runs what the main looper has, including the next frame's layout. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** The "refresh" extras of the local broadcasts sent from now on. */
    public static List<String> refreshes(Context context) {
        List<String> extras = new ArrayList<>();
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                extras.add(intent.getStringExtra("refresh"));
            }
        }, new IntentFilter("refresh"));
        return extras;
    }

    private static void touch(RecyclerView list, int row, long hold) {
        // apart from the last touch, so that two taps are no double tap
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 20));
        View child = list.getChildAt(row);
        float x = (child.getLeft() + child.getRight()) / 2f;
        float y = (child.getTop() + child.getBottom()) / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(hold));
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }
}
