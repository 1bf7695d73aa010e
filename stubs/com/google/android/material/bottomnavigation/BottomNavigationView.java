package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

/**
 * Stand-in for Material's BottomNavigationView: a row of tabs, one per item of the menu named by
 * app:menu (icon over title, the view id being the item id); a tapped item goes to the listener.
 */
public class BottomNavigationView extends LinearLayout {
    /** Item selected listener under its obfuscated name. */
    public interface b_2 {
        boolean a(MenuItem item);
    }

    public interface OnNavigationItemSelectedListener extends b_2 {
        boolean onNavigationItemSelected(MenuItem item);

        @Override
        default boolean a(MenuItem item) {
            return onNavigationItemSelected(item);
        }
    }

    private b_2 listener;

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int menuRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "menu", 0);
        if (menuRes == 0) {
            return;
        }
        Menu menu = new PopupMenu(context, this).getMenu();
        new MenuInflater(context).inflate(menuRes, menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView tab = new TextView(context);
            tab.setId(item.getItemId());
            tab.setText(item.getTitle());
            tab.setGravity(Gravity.CENTER);
            tab.setCompoundDrawablesWithIntrinsicBounds(null, item.getIcon(), null, null);
            tab.setOnClickListener(v -> {
                if (listener != null) {
                    listener.a(item);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /** Takes either listener type. */
    public void setOnNavigationItemSelectedListener(b_2 listener) {
        this.listener = listener;
    }
}
