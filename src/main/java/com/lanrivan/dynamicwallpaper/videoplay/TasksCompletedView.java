/*
 * A custom view that reads its radius, stroke width and two colours from XML attributes. It draws
 * a filled circle, a stroked arc starting at the top, and a centred percent label. setProgress
 * stores the value and requests a redraw, and onDraw works out everything else each frame from the
 * view's current size, centred on the whole view without regard to padding.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.lanrivan.dynamicwallpaper.R;

/**
 * A download's progress as a ring filling round a circle, with the percent in the middle.
 */
public class TasksCompletedView extends View {
	private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final float radius;
	private final float strokeWidth;
	private int progress;

	public TasksCompletedView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The defaults are given in dp. On a density-2 screen, the radius falls back to 60 px and
		// the stroke to 12 px.
		float density = getResources().getDisplayMetrics().density;
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TasksCompletedViewAttrs);
		radius = a.getDimension(R.styleable.TasksCompletedView_radius, 30 * density);
		strokeWidth = a.getDimension(R.styleable.TasksCompletedView_strokeWidth, 6 * density);
		circlePaint.setColor(a.getColor(R.styleable.TasksCompletedView_circleColor,
				getResources().getColor(R.color.circle_color)));
		ringPaint.setColor(a.getColor(R.styleable.TasksCompletedView_ringColor,
				getResources().getColor(R.color.ring_color)));
		// All values are read before recycle(), and the TypedArray must not be used after it.
		a.recycle();
		ringPaint.setStyle(Paint.Style.STROKE);
		ringPaint.setStrokeWidth(strokeWidth);
		textPaint.setColor(0xFFFFFFFF);
		textPaint.setTextAlign(Paint.Align.CENTER);
		// The text size is half the radius, so a 60 px radius gives 30 px text.
		textPaint.setTextSize(radius / 2);
	}

	/** Progress in percent, 0 to 100. */
	public void setProgress(int progress) {
		this.progress = progress;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float cx = getWidth() / 2f;
		float cy = getHeight() / 2f;
		canvas.drawCircle(cx, cy, radius, circlePaint);
		// The ring's centre line sits half a stroke outside the circle, so the ring's inner edge
		// touches it. With radius 60 and stroke 12, r is 66 and the ring covers 60 to 72 px from
		// the centre.
		float r = radius + strokeWidth / 2;
		// The arc starts at -90 degrees, which is the top, and sweeps clockwise. Progress 25 gives
		// 360 × 25 / 100 = 90 degrees. 360f makes the arithmetic float, so nothing is truncated,
		// and progress is not clamped to 0–100.
		canvas.drawArc(new RectF(cx - r, cy - r, cx + r, cy + r), -90, 360f * progress / 100, false, ringPaint);
		// ascent is negative, so subtracting half of descent plus ascent lowers the baseline until
		// the middle of the text sits on cy.
		canvas.drawText(progress + "%", cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
	}
}
