/*
 * Draws a five-step size picker: five circles spaced evenly along a horizontal line, each larger
 * than the last, with the selected step drawn bigger in its own colour. onSizeChanged fixes the
 * line ends and spacing, onDraw places the circles and records their centre x values in xs, and
 * onTouchEvent hit-tests a press against those centres, so a press before the first draw compares
 * against zeros. A hit updates position, redraws and reports the index 0 to 4 to the listener.
 */
package com.garvorix.scamera.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.garvorix.scamera.utils.DensityUtils;
import com.garvorix.scamera.utils.StringDecoder;

/**
 * 马赛克大小
 * 5级
 * valueidx:   0   1   2   3  4
 */
public class MosaicEditView extends View {
    private Paint mPaint;
    private Paint mLinePaint;
    private onPositionSelectedListener listener;
    private int radius;

    private float endY;

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public int getRadius() {
        return radius;
    }

    private float startX;

    private float startY;

    private float endX;
    private float gap;

    private String colorSelected = StringDecoder.decode("");
    private int lineWidth = DensityUtils.dpToPx(2);

    /**
     * Half the view height when the height is not fixed, the inset of the first and last centres
     * from the edges, and the hit-test half-width around each centre.
     */
    private int radiusSelected = DensityUtils.dpToPx(13);


    private final static String TAG = "MosaicEditView";

    /**
     * Centre x of each circle, filled during onDraw and read by onTouchEvent.
     */
    private float[] xs = new float[5];

    public MosaicEditView(Context context) {
        this(context, null);
    }

    public MosaicEditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MosaicEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);

        mLinePaint = new Paint();
        mLinePaint.setStrokeWidth(lineWidth);
        mLinePaint.setDither(true);
        mLinePaint.setAntiAlias(true);
        mLinePaint.setColor(Color.parseColor(StringDecoder.decode("")));
    }

    /**
     * Selected step, 0 to 4; starts on the middle circle.
     */
    private int position = 2;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // startX is advanced by gap in the loop below, so it must be reset to the first centre on
        // every draw.
        startX = radiusSelected;
        canvas.drawLine(startX, startY, endX, endY, mLinePaint);
        for (int i = 0; i < 5; i++) {
            // Radii grow by one dp per step, from 6 dp to 10 dp; the selected one adds 3 raw
            // pixels, not dp.
            int rad = DensityUtils.dpToPx(6 + i);
            if (i == position) {
                mPaint.setColor(Color.parseColor(colorSelected));
                canvas.drawCircle(startX, startY, rad + 3, mPaint);
            } else {
                mPaint.setColor(Color.parseColor(StringDecoder.decode("")));
                canvas.drawCircle(startX, startY, rad, mPaint);
            }
            xs[i] = startX;
            startX += gap;
        }
        Log.e(StringDecoder.decode(""), StringDecoder.decode("") + startX);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        if (modeWidth != MeasureSpec.EXACTLY) {
            // Without an exact width the view takes two thirds of the width chosen by
            // super.onMeasure, minus horizontal padding.
            width = getMeasuredWidth() * 2 / 3 - getPaddingLeft() - getPaddingRight();
            Log.e(StringDecoder.decode(""), StringDecoder.decode("") + width + StringDecoder.decode("") + getMeasuredWidth());
        }
        if (modeHeight != MeasureSpec.EXACTLY) {
            height = 2 * radiusSelected;
        }

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        startX = radiusSelected;
        startY = h / 2.0f;
        endX = w - radiusSelected;
        endY = startY;
        // Four gaps span five centres from startX to endX; e.g. w = 226 px with radiusSelected =
        // 26 px gives endX = 200 and gap = 43.5, so centres at 26, 69.5, 113, 156.5 and 200.
        gap = (endX - startX) / 4;
    }

    float x;
    float y;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            x = event.getX();
            y = event.getY();
            // Only a press within radiusSelected above or below the line counts.
            if (y < startY + radiusSelected && y > startY - radiusSelected) {
                for (int i = 0; i < xs.length; i++) {
                    // Neighbouring hit zones overlap when gap is under 2 * radiusSelected; the
                    // loop then keeps going, the highest matching index wins and the listener is
                    // called once per match.
                    if (x < xs[i] + radiusSelected && x > xs[i] - radiusSelected) {
                        position = i;
                        invalidate();
                        if (listener != null) {
                            Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
                            listener.onPositionChange(position);
                        }
                    }
                }
            }
        }
        return super.onTouchEvent(event);
    }

    public void setOnPositionSelectedListener(onPositionSelectedListener listener) {
        this.listener = listener;
    }

    public interface onPositionSelectedListener {
        /**
         * 选择监听
         *
         * @param index
         */
        void onPositionChange(int index);
    }
}
