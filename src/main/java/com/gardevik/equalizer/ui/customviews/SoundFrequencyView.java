/*
 * Draws one equalizer band as a vertical slider and turns touches into a band level. setRange
 * gives the level span, setFrequency the label below, and setLevel the thumb. Every touch event
 * maps its height on the track to a level within the range, and the listener is told only when the
 * level actually changes.
 */
package com.gardevik.equalizer.ui.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * One equalizer band: a vertical slider of the band's level (millibels) between the equalizer's
 * minimum and maximum, the level written above it and the band's centre frequency below. A drag
 * sets the level and reports each change.
 */
public class SoundFrequencyView extends View {

    public interface OnLevelChangeListener {
        void onLevelChanged(int level);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mMinLevel;
    /**
     * Starts at 1 so that, before setRange, max minus min is 1 rather than 0 in the drawing and
     * touch formulas.
     */
    private int mMaxLevel = 1;
    private int mLevel;
    private int mFrequency;
    private OnLevelChangeListener mLevelChangeListener;

    public SoundFrequencyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // Text is 12 sp and the track is 4 dp wide at the device's density.
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        mPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void setRange(int minLevel, int maxLevel) {
        mMinLevel = minLevel;
        mMaxLevel = maxLevel;
        invalidate();
    }

    /**
     * @param frequency the band's centre frequency in milliHertz, as the equalizer gives it
     */
    public void setFrequency(int frequency) {
        mFrequency = frequency;
        invalidate();
    }

    public int getLevel() {
        return mLevel;
    }

    public void setLevel(int level) {
        mLevel = level;
        invalidate();
    }

    public void setOnLevelChangeListener(OnLevelChangeListener levelChangeListener) {
        mLevelChangeListener = levelChangeListener;
    }

    private float trackTop() {
        // The track leaves two text heights free at the top for the dB label and at the bottom for
        // the frequency label.
        return mPaint.getTextSize() * 2;
    }

    private float trackBottom() {
        return getHeight() - mPaint.getTextSize() * 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = getWidth() / 2f;
        // Maps the level linearly onto the track: with range -1500..1500 and level 0, y is halfway
        // between top and bottom.
        float y = trackBottom() - (trackBottom() - trackTop()) * (mLevel - mMinLevel) / (mMaxLevel - mMinLevel);
        // Hertz from milliHertz: 60000 becomes 60 Hz; 14000000 becomes 14000 Hz and is shown as 14
        // kHz, the division dropping any fraction.
        int hertz = mFrequency / 1000;
        mPaint.setColor(Color.DKGRAY);
        // Millibels to whole decibels by integer division: 250 shows 2 dB and -250 shows -2 dB.
        canvas.drawText(mLevel / 100 + " dB", x, mPaint.getTextSize(), mPaint);
        canvas.drawText(hertz < 1000 ? hertz + " Hz" : hertz / 1000 + " kHz", x, getHeight() - mPaint.getTextSize() / 2, mPaint);
        mPaint.setColor(Color.LTGRAY);
        canvas.drawLine(x, trackTop(), x, trackBottom(), mPaint);
        mPaint.setColor(Color.rgb(0xE6, 0x51, 0x00));
        // The coloured part runs from the bottom of the track up to the level, and the thumb
        // circle is drawn at the level.
        canvas.drawLine(x, trackBottom(), x, y, mPaint);
        canvas.drawCircle(x, y, mPaint.getTextSize() / 2, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Gives 1 at the top of the track and 0 at the bottom, and is clamped to that span. With
        // range -1500..1500, a touch three quarters up gives -1500 + 0.75 * 3000 = 750.
        float along = (trackBottom() - event.getY()) / (trackBottom() - trackTop());
        int level = mMinLevel + Math.round(Math.max(0f, Math.min(1f, along)) * (mMaxLevel - mMinLevel));
        if (level != mLevel) {
            setLevel(level);
            if (mLevelChangeListener != null) {
                mLevelChangeListener.onLevelChanged(level);
            }
        }
        // Down, move and up are handled alike, and true keeps the rest of the gesture coming to
        // this view.
        return true;
    }
}
