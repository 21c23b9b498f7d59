/*
 * Drives pull gestures through a small state machine. onInterceptTouchEvent moves from NONE to
 * PULLING_DOWN or PULLING_UP once a drag passes the touch slop at the content's edge. onTouchEvent
 * then scrolls the whole layout to reveal the header or footer, and the release either starts
 * REFRESHING or LOADING or falls back to NONE. While refreshing or loading, touches pass straight
 * to the content, and the header or footer stays scrolled in until the matching complete method is
 * called. Subclasses supply the content view and say when it is at its top or end.
 */
package com.lanrivan.dynamicwallpaper.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanrivan.dynamicwallpaper.R;

/**
 * A vertical layout of a header, the refreshable view and a footer. Pulling down past the header
 * while the view is at its top refreshes; pulling up past the footer while it is at its end loads
 * more, when loading is enabled. The header and footer sit outside the bounds until pulled in.
 */
public abstract class PullToRefresh<T extends View> extends LinearLayout {

	public interface RefreshListener<V extends View> {
		void onPullDownToRefresh(PullToRefresh<V> refreshView);

		void onPullUpToRefresh(PullToRefresh<V> refreshView);
	}

	/**
	 * state holds one of these. REFRESHING and LOADING block new gestures and new refreshes until
	 * completed.
	 */
	private static final int NONE = 0, PULLING_DOWN = 1, PULLING_UP = 2, REFRESHING = 3, LOADING = 4;

	private final T refreshableView;
	private final View header;
	private final View footer;
	private final TextView headerHint;
	private final TextView headerTime;
	private final ProgressBar headerProgress;
	private final TextView footerHint;
	private final ProgressBar footerProgress;
	private RefreshListener<T> listener;
	private boolean pullRefreshEnabled = true;
	private boolean pullLoadEnabled = true;
	private int state = NONE;
	/**
	 * Y of the last ACTION_DOWN seen while idle. The pull distance is measured from it, not from
	 * the previous move.
	 */
	private float lastY = -1;
	/**
	 * Minimum movement in pixels before a drag counts as a pull, so small jitters stay with the
	 * content.
	 */
	private final int touchSlop;

	public PullToRefresh(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		LayoutInflater inflater = LayoutInflater.from(context);
		header = inflater.inflate(R.layout.pull_to_refresh_header, this, false);
		footer = inflater.inflate(R.layout.pull_to_refresh_footer, this, false);
		headerHint = (TextView) header.findViewById(R.id.pull_to_refresh_header_hint_textview);
		headerTime = (TextView) header.findViewById(R.id.pull_to_refresh_header_time);
		headerProgress = (ProgressBar) header.findViewById(R.id.pull_to_refresh_header_progressbar);
		footerHint = (TextView) footer.findViewById(R.id.pull_to_refresh_header_hint_textview);
		footerProgress = (ProgressBar) footer.findViewById(R.id.pull_to_refresh_header_progressbar);
		// Called from the superclass constructor, so subclass fields are not yet initialized when
		// createRefreshableView runs.
		refreshableView = createRefreshableView(context, attrs);
		addView(header);
		addView(refreshableView);
		addView(footer);
		// Both hints start with their idle text and hidden progress.
		resetHeader();
		resetFooter();
	}

	protected abstract T createRefreshableView(Context context, AttributeSet attrs);

	protected abstract boolean isReadyForPullDown();

	protected abstract boolean isReadyForPullUp();

	public T getRefreshableView() {
		return refreshableView;
	}

	public void setPullRefreshEnabled(boolean enabled) {
		pullRefreshEnabled = enabled;
	}

	public void setPullLoadEnabled(boolean enabled) {
		pullLoadEnabled = enabled;
	}

	public void setOnRefreshListener(RefreshListener<T> listener) {
		this.listener = listener;
	}

	public void setLastUpdatedLabel(CharSequence label) {
		headerTime.setText(label);
	}

	/** The refreshable view fills the bounds; the header sits above them and the footer below. */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		// Header and footer get their natural height, unbounded by this layout, so their measured
		// heights can serve as pull thresholds.
		int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		header.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), unspecified);
		footer.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), unspecified);
		refreshableView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
		// The layout always takes the full size it was offered, even under an AT_MOST spec.
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// The header sits at negative y and the footer below the bottom: a 60px header covers -60
		// to 0 and is visible only when scrollY reaches -60.
		header.layout(0, -header.getMeasuredHeight(), r - l, 0);
		refreshableView.layout(0, 0, r - l, b - t);
		footer.layout(0, b - t, r - l, b - t + footer.getMeasuredHeight());
		// Re-applied after every layout so a running refresh or load keeps its header or footer in
		// view when sizes change.
		applyScroll();
	}

	private void applyScroll() {
		// The pulling states are left alone so a layout during a drag does not undo the finger's
		// scroll.
		if (state == REFRESHING) {
			scrollTo(0, -header.getMeasuredHeight());
		} else if (state == LOADING) {
			scrollTo(0, footer.getMeasuredHeight());
		} else if (state == NONE) {
			scrollTo(0, 0);
		}
	}

	/** Refreshes as if pulled down; the listener is called at once, even while the view is hidden. */
	public void doPullRefreshing(boolean smoothScroll) {
		// Ignored while a refresh or load is running, so this call cannot start a second one.
		if (state == REFRESHING || state == LOADING) {
			return;
		}
		startRefreshing();
	}

	private void startRefreshing() {
		// The state is set before the listener runs, so a listener that calls
		// onPullDownRefreshComplete at once finds REFRESHING and resets it.
		state = REFRESHING;
		headerHint.setText(R.string.pull_to_refresh_header_hint_loading);
		headerProgress.setVisibility(VISIBLE);
		applyScroll();
		if (listener != null) {
			listener.onPullDownToRefresh(this);
		}
	}

	private void startLoading() {
		// Same order as startRefreshing: the state first, then the footer, then the listener.
		state = LOADING;
		footerHint.setText(R.string.pull_to_refresh_header_hint_loading);
		footerProgress.setVisibility(VISIBLE);
		applyScroll();
		if (listener != null) {
			listener.onPullUpToRefresh(this);
		}
	}

	public void onPullDownRefreshComplete() {
		// Acts only while REFRESHING, so a stray completion during a load or a drag changes
		// nothing.
		if (state == REFRESHING) {
			state = NONE;
			resetHeader();
			applyScroll();
		}
	}

	public void onPullUpRefreshComplete() {
		if (state == LOADING) {
			state = NONE;
			resetFooter();
			applyScroll();
		}
	}

	private void resetHeader() {
		headerHint.setText(R.string.pull_to_refresh_header_hint_normal);
		headerProgress.setVisibility(INVISIBLE);
	}

	private void resetFooter() {
		footerHint.setText(R.string.pull_to_refresh_footer_hint_normal2);
		footerProgress.setVisibility(INVISIBLE);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// During a refresh or load no gesture is intercepted, so the content keeps scrolling
		// normally.
		if (state == REFRESHING || state == LOADING) {
			return false;
		}
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				lastY = event.getY();
				// Each new gesture starts from NONE, clearing any pull state left by an unfinished
				// one.
				state = NONE;
				return false;
			case MotionEvent.ACTION_MOVE:
				// Positive means a drag downward. With a touch slop of 16, a move of 20 at the top
				// starts PULLING_DOWN and a move of -20 at the end starts PULLING_UP.
				float dy = event.getY() - lastY;
				if (dy > touchSlop && pullRefreshEnabled && isReadyForPullDown()) {
					state = PULLING_DOWN;
				} else if (dy < -touchSlop && pullLoadEnabled && isReadyForPullUp()) {
					state = PULLING_UP;
				}
				// Returning true takes the rest of the gesture from the content and sends it to
				// onTouchEvent.
				return state == PULLING_DOWN || state == PULLING_UP;
			default:
				return false;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (state != PULLING_DOWN && state != PULLING_UP) {
			return false;
		}
		// Halved so the header moves at half the finger's speed: a 240px drag scrolls by 120.
		float distance = (event.getY() - lastY) / 2;
		if (event.getAction() == MotionEvent.ACTION_MOVE) {
			if (state == PULLING_DOWN) {
				// A negative scroll reveals the header above. The max keeps a drag back past the
				// start at 0 instead of uncovering the footer.
				scrollTo(0, (int) -Math.max(0, distance));
				// The hint switches to ready once the halved distance exceeds the header height,
				// the same test used on release.
				headerHint.setText(distance > header.getMeasuredHeight() ? R.string.pull_to_refresh_header_hint_ready
						: R.string.pull_to_refresh_header_hint_normal);
			} else {
				scrollTo(0, (int) Math.max(0, -distance));
				footerHint.setText(-distance > footer.getMeasuredHeight() ? R.string.pull_to_refresh_footer_hint_ready
						: R.string.pull_to_refresh_footer_hint_normal2);
			}
		} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
			// Only a real lift can start work; a cancel always falls back to idle, even past the
			// threshold.
			boolean past = event.getAction() == MotionEvent.ACTION_UP;
			// With a 60px header, a 130px drag halves to 65, which is over 60, so refreshing
			// starts; a 110px drag gives 55 and snaps back.
			if (state == PULLING_DOWN && past && distance > header.getMeasuredHeight()) {
				startRefreshing();
			} else if (state == PULLING_UP && past && -distance > footer.getMeasuredHeight()) {
				startLoading();
			} else {
				state = NONE;
				resetHeader();
				resetFooter();
				applyScroll();
			}
		}
		// Consumes every event of a pull, including ones other than move, up and cancel.
		return true;
	}
}
