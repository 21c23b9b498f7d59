/*
 * Stand-in for the SlidingMenu library's layout, which no registry serves: a behind view (the side
 * menu) under the content, which slides right to show the menu. The content holds a fragment frame
 * with the activity's own content view over it.
 */
package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingLayout extends FrameLayout {

    private final FrameLayout behind;
    private final FrameLayout above;
    private final FrameLayout fragmentFrame;
    private final FrameLayout contentFrame;
    private boolean slidingEnabled = true;
    private int edgeWidth;
    private boolean menuShowing;
    private float downX = -1;

    public SlidingLayout(Context context) {
        super(context);
        behind = new FrameLayout(context);
        behind.setVisibility(INVISIBLE);
        above = new FrameLayout(context);
        fragmentFrame = new FrameLayout(context);
        fragmentFrame.setId(View.generateViewId());
        contentFrame = new FrameLayout(context);
        above.addView(fragmentFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        above.addView(contentFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(behind, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(above, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        edgeWidth = (int) (30 * getResources().getDisplayMetrics().density);
    }

    public void setSlidingEnabled(boolean enabled) {
        slidingEnabled = enabled;
    }

    public void setEdgeWidth(int width) {
        edgeWidth = width;
    }

    public void setContent(View view) {
        contentFrame.removeAllViews();
        contentFrame.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setContentFragment(Fragment fragment) {
        ((FragmentActivity) getContext()).getSupportFragmentManager().beginTransaction()
                .replace(fragmentFrame.getId(), fragment).commit();
    }

    public void setBehindView(View view) {
        behind.removeAllViews();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        behind.addView(view, params != null ? params
                : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The menu opens at once, with the content shifted by 80% of the width, and the call does
     * nothing while no behind view is set; the library's SlidingMenu.showMenu instead scrolls the
     * content across smoothly.
     */
    public void showMenu() {
        if (behind.getChildCount() == 0) {
            return;
        }
        menuShowing = true;
        behind.setVisibility(VISIBLE);
        above.setTranslationX(getWidth() * 0.8f);
    }

    public void showContent() {
        menuShowing = false;
        above.setTranslationX(0);
        behind.setVisibility(INVISIBLE);
    }

    /**
     * With sliding enabled, a drag right that starts within the edge width opens the menu; while it
     * shows, a tap on the content closes it.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return menuShowing ? event.getX() >= above.getTranslationX() : trackEdgeDrag(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (menuShowing) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                showContent();
            }
            return true;
        }
        trackEdgeDrag(event);
        return true;
    }

    private boolean trackEdgeDrag(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = slidingEnabled && event.getX() <= edgeWidth ? event.getX() : -1;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (downX >= 0 && event.getX() - downX > edgeWidth) {
                    downX = -1;
                    showMenu();
                    return true;
                }
                return false;
            default:
                downX = -1;
                return false;
        }
    }
}
