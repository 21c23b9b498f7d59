/*
 * Stand-in for the SlidingMenu library's activity base, which no registry serves. The activity's
 * content goes into a SlidingLayout whose behind view is the side menu.
 */
package com.jeremyfeinstein.slidingmenu.lib.app;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.jeremyfeinstein.slidingmenu.lib.SlidingLayout;

public class SlidingActivity extends FragmentActivity {

    private SlidingLayout slidingLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        slidingLayout = new SlidingLayout(this);
        super.setContentView(slidingLayout);
    }

    /** Whether the title area slides with the content: here it always does. */
    protected void a(boolean slidingActionBar) {
    }

    /** Sets whether the title area slides with the content, before the content is set. */
    protected void c(boolean slidingActionBar) {
        a(slidingActionBar);
    }

    public SlidingLayout getSlidingLayout() {
        return slidingLayout;
    }

    @Override
    public void setContentView(int layoutResID) {
        setContentView(getLayoutInflater().inflate(layoutResID, slidingLayout, false));
    }

    @Override
    public void setContentView(View view) {
        slidingLayout.setContent(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        view.setLayoutParams(params);
        slidingLayout.setContent(view);
    }

    public void setBehindView(View view) {
        slidingLayout.setBehindView(view);
    }

    public void setBehindContentView(View view) {
        slidingLayout.setBehindView(view);
    }

    public void showMenu() {
        slidingLayout.showMenu();
    }

    /** Closes the menu and shows the content. */
    public void i() {
        slidingLayout.showContent();
    }
}
