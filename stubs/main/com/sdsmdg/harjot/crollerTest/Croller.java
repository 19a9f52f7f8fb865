/*
 * Draws a gray 300 degree track from 120 degrees clockwise and a colored arc over progress/max of
 * it; each touch while enabled turns the finger's angle into progress, snapping gap points to the
 * nearer end, then notifies the listener.
 */
package com.sdsmdg.harjot.crollerTest;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the Croller knob library, which no registry serves: a round control whose level,
 * from 0 to its maximum, the user sets by dragging along its 300 degree arc. Only the members
 * that this app calls.
 */
public class Croller extends View {

    private static final float START_ANGLE = 120f;
    private static final float SWEEP_ANGLE = 300f;

    public interface OnProgressChangedListener {
        void onProgressChanged(int progress);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mMax = 100;
    private int mProgress;
    private OnProgressChangedListener mListener;

    public Croller(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(8 * getResources().getDisplayMetrics().density);
    }

    public void setMax(int max) {
        mMax = max;
        invalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int progress) {
        mProgress = Math.max(0, Math.min(mMax, progress));
        invalidate();
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        mListener = listener;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = mPaint.getStrokeWidth();
        mPaint.setColor(Color.LTGRAY);
        canvas.drawArc(inset, inset, getWidth() - inset, getHeight() - inset, START_ANGLE, SWEEP_ANGLE, false, mPaint);
        mPaint.setColor(isEnabled() ? Color.rgb(0xE6, 0x51, 0x00) : Color.GRAY);
        canvas.drawArc(inset, inset, getWidth() - inset, getHeight() - inset, START_ANGLE,
                SWEEP_ANGLE * mProgress / mMax, false, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        double angle = Math.toDegrees(Math.atan2(event.getY() - getHeight() / 2f, event.getX() - getWidth() / 2f));
        double along = (angle - START_ANGLE + 720) % 360;
        if (along > SWEEP_ANGLE) {
            along = along > (360 + SWEEP_ANGLE) / 2 ? 0 : SWEEP_ANGLE;
        }
        setProgress((int) Math.round(along / SWEEP_ANGLE * mMax));
        if (mListener != null) {
            mListener.onProgressChanged(mProgress);
        }
        return true;
    }
}
