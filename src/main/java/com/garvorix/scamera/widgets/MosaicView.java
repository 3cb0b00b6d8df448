/*
 * Manual mosaic brush: the image at bitmapPath is loaded scaled to the view, a pixelated copy
 * becomes the background, and an unfiltered copy sits on top as an editable foreground. Finger
 * strokes are painted onto the foreground with a transparent DST_IN paint, which clears it along
 * the stroke so the pixelated background shows through. onSizeChanged builds both bitmaps, so
 * bitmapPath must be set before it runs, and onDraw relies on it having run.
 */
package com.garvorix.scamera.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.garvorix.scamera.utils.BitmapUtils;
import com.garvorix.scamera.utils.StringDecoder;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter;

/**
 * 手动马赛克
 */

public class MosaicView extends View {
    /**
     * Brush width in pixels, copied into mPaint at each draw, so a change from setStrokeWidth
     * reaches the brush on the next onDraw.
     */
    private int strokeWidth = 100;
    private GPUImage mGPUImage;
    private GPUImagePixelationFilter mGPUImagePixelationFilter;
    private Bitmap bgBitmap;

    public MosaicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public MosaicView(Context context, String path) {
        this(context);
        this.bitmapPath = path;
    }

    public MosaicView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MosaicView(Context context) {
        super(context);
        init(context);
    }


    private Paint mPaint;
    private Path mPath;
    private Canvas mCanvas;
    /**
     * Foreground bitmap, the same size as the loaded image; cleared wherever the user has drawn.
     */
    Bitmap fgBitmap;

    private String bitmapPath;
    private final static String TAG = "MosaicView";

    private boolean isModified;
    /**
     * Offsets that centre the image in the view; used both for drawing and for mapping touches.
     */
    private float left;
    private float top;

    private void init(Context context) {
        mGPUImage = new GPUImage(context);
        mGPUImagePixelationFilter = new GPUImagePixelationFilter();
        mGPUImagePixelationFilter.setPixel(10f);
        mPaint = new Paint();
        mPaint.setAlpha(0);//透明
        // DST_IN keeps the destination scaled by the source alpha, so with alpha 0 the stroked
        // pixels become fully transparent.
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(strokeWidth);
        mPath = new Path();
    }

    public boolean isModified() {
        return isModified;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPaint.setStrokeWidth(strokeWidth);
        Log.e(StringDecoder.decode(""), StringDecoder.decode("") + strokeWidth);
        canvas.drawBitmap(bgBitmap, left, top, null);
        canvas.drawBitmap(fgBitmap, left, top, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Takes the parent's sizes as given, whatever the measure mode.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Bitmap br = BitmapUtils.loadScaledBitmap(bitmapPath, w, h);
        mGPUImage.setImage(br);
        mGPUImage.setFilter(mGPUImagePixelationFilter);
        bgBitmap = mGPUImage.getBitmapWithFilterApplied();
        int bitmapWidth = br.getWidth();
        int bitmapHeight = br.getHeight();
        left = (w - bitmapWidth) / 2.0f;
        // Example: a 1080 x 1500 view holding a 1080 x 810 image gives left 0 and top 345.
        top = (h - bitmapHeight) / 2.0f;
        fgBitmap = Bitmap.createBitmap(br.getWidth(), br.getHeight(), Bitmap.Config.ARGB_8888);
        mCanvas = new Canvas(fgBitmap);
        // The foreground starts as an exact copy of the unfiltered image, so nothing looks
        // pixelated until a stroke clears part of it.
        mCanvas.drawBitmap(br, 0, 0, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPath.reset();
                // Touch points are shifted by left and top into foreground-bitmap coordinates.
                mPath.moveTo((event.getX() - left), event.getY() - top);
                Log.e(StringDecoder.decode(""), StringDecoder.decode("") + event.getX() + StringDecoder.decode("") + event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                mPath.lineTo((event.getX() - left), event.getY() - top);
                // Only movement marks the image as modified; a press alone does not.
                isModified = true;
                break;
        }
        // The whole path so far is drawn again on every event, including ACTION_UP; with the
        // clearing paint, repeating a stroke only clears what is already clear.
        mCanvas.drawPath(mPath, mPaint);
        invalidate();
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    public void setModified(boolean modified) {
        isModified = modified;
    }

    public void setStrokeWidth(int strokeWidth) {
        // No redraw is requested here; the new width is applied at the next onDraw.
        this.strokeWidth = strokeWidth;
        Log.e(StringDecoder.decode(""), StringDecoder.decode("") + strokeWidth);
    }
}
