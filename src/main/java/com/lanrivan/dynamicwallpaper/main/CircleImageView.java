/*
 * Supplies MaskedImageView with a mask bitmap the size of the view, holding one anti-aliased
 * filled oval.
 */
package com.lanrivan.dynamicwallpaper.main;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * @Description: 用来显示圆形头像
 */
public class CircleImageView extends MaskedImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public Bitmap createMaskBitmap() {
        // getWidth and getHeight are 0 before layout, and Bitmap.createBitmap throws
        // IllegalArgumentException for a zero size, so this needs a measured view.
        return createCircleBitmap(getWidth(), getHeight());
    }
    
    /**
     * 创建指定大小的圆形遮罩图
     *
     * @param width 宽度
     * @param height 高度
     * @return 圆形遮罩图
     */
    public static Bitmap createCircleBitmap(int width, int height) {
    	// A new ARGB_8888 bitmap starts fully transparent, so only the oval is painted. For 100 by
    	// 60 the result is an ellipse; a true circle needs equal width and height.
    	Bitmap output = Bitmap.createBitmap(width, height, Config.ARGB_8888);
    	Canvas canvas = new Canvas(output);
    	Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    	paint.setColor(Color.RED);
    	canvas.drawOval(new RectF(0, 0, width, height), paint);
        return output;
    }
}
