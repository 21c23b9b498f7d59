/*
 * Base for image views drawn through a mask that subclasses supply via createMaskBitmap. Each draw
 * renders the drawable into a view-sized offscreen bitmap, keeps only the pixels under the mask's
 * opaque area using DST_IN, then draws the result and a stroked circle outline. The mask is built
 * lazily and reused until invalidate recycles it.
 */
package com.lanrivan.dynamicwallpaper.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import com.lanrivan.dynamicwallpaper.R;

import java.lang.ref.WeakReference;

public abstract class MaskedImageView extends ImageView {
    private Bitmap maskBitmap;
    /**
     * Reused only when there is no drawable: a non-null drawable is redrawn into a new bitmap on
     * every draw.
     */
    private WeakReference<Bitmap> cachedBitmap;
    private Paint paint;
    private static final Xfermode xfermodeDstIn = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
    protected Context context;

    public MaskedImageView(Context context) {
        super(context);
        init(context);
    }

    public MaskedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public MaskedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }


    @Override
    public void invalidate() {
        // Dropping the cache and recycling the mask makes the next onDraw rebuild both.
        cachedBitmap = null;
        if (maskBitmap != null) maskBitmap.recycle();
        super.invalidate();
    }

    public abstract Bitmap createMaskBitmap();

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        // Layout editor previews draw the plain image without masking.
        if (isInEditMode()) {
            super.onDraw(canvas);
            return;
        }

        // The layer is restored in the finally block, even when drawing fails.
        int saveCount = canvas.saveLayer(0f, 0f, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);

        try {
            Bitmap bitmap = null;
            if (cachedBitmap != null) bitmap = cachedBitmap.get();

            Drawable drawable = getDrawable();
            if (drawable != null) {
                bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);

                Canvas canvasToDraw = new Canvas(bitmap);

                drawable.setBounds(0, 0, getWidth(), getHeight());
                drawable.draw(canvasToDraw);
                // A mask recycled by invalidate is rebuilt here.
                if (maskBitmap == null || maskBitmap.isRecycled()) {
                    maskBitmap = createMaskBitmap();
                }

                paint.reset();
                paint.setFilterBitmap(false);
                // DST_IN keeps the drawn image only where the mask is opaque.
                paint.setXfermode(xfermodeDstIn);
                canvasToDraw.drawBitmap(maskBitmap, 0f, 0f, paint);

                cachedBitmap = new WeakReference<Bitmap>(bitmap);
            }

            if (bitmap != null) {
                paint.setXfermode(null);
                canvas.drawBitmap(bitmap, 0f, 0f, paint);

                paint.reset();
                paint.setStrokeWidth(5);
                paint.setColor(getResources().getColor(R.color.avatar_stroke));
                paint.setStyle(Paint.Style.STROKE);
                paint.setAntiAlias(true);
                // The outline is centred in the view with a 5-pixel stroke; a view 100 pixels wide
                // gets a circle at (50, 50) with radius 48.
                canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2 - 2, paint);
            }
        } catch (Exception e) {
            // Drawing failures are logged, and nothing more is drawn for this frame.
            System.gc();
            Log.e("tag", String.format("Failed to draw, Id :: %s. Error occurred :: %s", getId(), e.toString()));
        } finally {
            canvas.restoreToCount(saveCount);
        }
    }
}
