/*
 * Horizontal scrolling ruler that picks a value from -100 to 100: 201 dots spaced gap apart, every
 * fifth one larger, with the dot nearest the centre drawn in red and the current value printed
 * above it. startX, the x of the leftmost dot, is the scroll state; index is derived from it as
 * (centerX - startX - itemCount * gap) / gap, while setProgress and onSizeChanged go the other
 * way. Dragging shifts startX, clamps it at both ends and reports the rounded value to the
 * listener.
 */
package com.garvorix.scamera.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.garvorix.scamera.utils.DensityUtils;
import com.garvorix.scamera.utils.StringDecoder;

/**
 * 可调节进度
 */
public class RegulateView extends View {

    /**
     * Current value as a float; 0 puts the middle dot (i = 0) at the centre.
     */
    float index;

    private int radius_normal = DensityUtils.dpToPx(2);
    private int radius_big = DensityUtils.dpToPx(3);
    private Paint mPaint;

    private int w;
    private int h;
    float centerX;
    float lastX;
    float centerY;
    private Paint pink_paint;
    private Paint mTextPaint;
    private float startX;
    private float startY;
    /**
     * Dot spacing of five small radii; e.g. at 3 px per dp radius_normal is 6 and gap is 30.
     */
    private int gap = radius_normal * 5;
    /**
     * Dots run from -itemCount to itemCount, which also bounds index.
     */
    private int itemCount = 100;

    public onProgressScrollListener getListener() {
        return mListener;
    }

    private onProgressScrollListener mListener;

    public RegulateView(Context context) {
        this(context, null);
    }

    public RegulateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RegulateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setColor(Color.BLACK);
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);

        pink_paint = new Paint();
        pink_paint.setColor(Color.RED);
        pink_paint.setAntiAlias(true);
        pink_paint.setDither(true);

        mTextPaint = new Paint();
        mTextPaint.setTextSize(DensityUtils.dpToPx(10));
        mTextPaint.setColor(Color.RED);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Local copy so that drawing does not move the scroll position.
        float startX = this.startX;
        for (int i = -itemCount; i <= itemCount; i++) {
            float sy;
            float radius;
            Paint paint;
            if (i % 5 == 0) {
                // A dot counts as centred when it lies within half a gap of centerX; it then takes
                // the red paint but keeps its size.
                if (startX < centerX + gap / 2.0f && startX > centerX - gap / 2.0f) {
                    sy = startY;
                    radius = radius_big;
                    paint = pink_paint;
                } else {
                    sy = startY;
                    radius = radius_big;
                    paint = mPaint;
                }
            } else {
                if (startX < centerX + gap / 2.0f && startX > centerX - gap / 2.0f) {
                    sy = startY;
                    radius = radius_normal;
                    paint = pink_paint;
                } else {
                    sy = startY;
                    radius = radius_normal;
                    paint = mPaint;
                }
            }
            canvas.drawCircle(startX, sy, radius, paint);
            startX += gap;
        }

        // The label is index cast to int, placed just above the dots at the centre.
        canvas.drawText((int) index + StringDecoder.decode(""), centerX, startY - radius_big - radius_normal, mTextPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        if (modeWidth != MeasureSpec.EXACTLY) {
            width = getMeasuredWidth() * 3 / 4 - getPaddingLeft() - getPaddingRight();
        }
        if (modeHeight != MeasureSpec.EXACTLY) {
            // Without an exact height the view is 40 dp tall.
            height = DensityUtils.dpToPx(5) * 8;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.w = w;
        this.h = h;
        centerX = w / 2.0f;
        // The dot row sits 2 * radius_big below the middle, leaving room for the label above it.
        centerY = h / 2.0f + 2 * radius_big;
        // Rebuilt from index, so a progress set before layout, while centerX was still 0, is
        // placed correctly once the size is known.
        startX = centerX - (index + itemCount) * gap;
        startY = centerY;
    }

    public void setListener(onProgressScrollListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                float offset = event.getX() - lastX;
                // Dragging right moves the dots right and lowers index.
                startX += offset;
                // Clamps: startX at centerX - 2 * itemCount * gap means index 100, and startX at
                // centerX means index -100; the tests compare against the integer w / 2.
                if (startX <= w / 2 - 2 * itemCount * gap) {
                    startX = centerX - 2 * itemCount * gap;
                }
                if (startX >= w / 2) {
                    startX = centerX;
                }
                // Example with gap 30: from index 0, a 45 px drag to the right raises startX by
                // 45, giving index -1.5 and a reported value of -2.
                index = (centerX - startX - itemCount * gap) / gap;
                int value = floatToInt(index);
                if (mListener != null) {
                    mListener.onScroll(value);
                }
                // lastX moves on each event, so every offset is measured from the previous event,
                // not from the press.
                lastX = event.getX();
                invalidate();
                break;
            default:
                break;
        }

        return true;
    }

    /**
     * Rounds half away from zero: 1.5 gives (15 + 5) / 10 = 2, 1.4 gives 1.9 and then 1, -1.5
     * gives -2, and 0 stays 0.
     */
    private int floatToInt(float num) {
        int i = 0;
        if (num > 0)
            i = (int) ((num * 10 + 5) / 10);
        else if (num < 0)
            i = (int) ((num * 10 - 5) / 10);
        return i;
    }

    /**
     * Sets the value without calling the listener; the dots move on the next draw.
     */
    public void setProgress(float progress) {
        this.index = progress;
        startX = centerX - (progress + itemCount) * gap;
        invalidate();
    }

    public interface onProgressScrollListener {
        void onScroll(int progress);
    }
}
