package com.solvalor.ringtonemaker.libRingdroid;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.solvalor.ringtonemaker.R;
import com.solvalor.ringtonemaker.libRingdroid.soundfile.SoundFile;

/**
 * Draws the frame gains of a SoundFile across the whole width, the frames between the start and
 * end of the selection in the selected colour.
 */
public class WaveformView extends View {
    private final Paint mSelectedPaint = new Paint();
    private final Paint mUnselectedPaint = new Paint();
    private final Paint mBorderPaint = new Paint();
    private SoundFile mSoundFile;
    private int mStartFrame;
    private int mEndFrame;

    public WaveformView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSelectedPaint.setColor(ContextCompat.getColor(context, R.color.color_main));
        mUnselectedPaint.setColor(ContextCompat.getColor(context, R.color.gray));
        mBorderPaint.setColor(ContextCompat.getColor(context, R.color.selection_border));
        mBorderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setSoundFile(SoundFile soundFile) {
        mSoundFile = soundFile;
        invalidate();
    }

    public void setSelection(int startFrame, int endFrame) {
        mStartFrame = startFrame;
        mEndFrame = endFrame;
        invalidate();
    }

    public int frameToPixel(int frame) {
        return mSoundFile.getNumFrames() == 0
                ? 0 : (int) ((long) frame * getWidth() / mSoundFile.getNumFrames());
    }

    /** The number of frames that a distance of the given pixels spans. */
    public int pixelsToFrames(int pixels) {
        return getWidth() == 0
                ? 0 : (int) ((long) pixels * mSoundFile.getNumFrames() / getWidth());
    }

    public double frameToSeconds(int frame) {
        return (double) frame * mSoundFile.getSamplesPerFrame() / mSoundFile.getSampleRate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mSoundFile == null || mSoundFile.getNumFrames() == 0) {
            return;
        }
        int[] gains = mSoundFile.getFrameGains();
        int max = 1;
        for (int gain : gains) {
            max = Math.max(max, gain);
        }
        float center = getHeight() / 2f;
        for (int x = 0; x < getWidth(); x++) {
            int frame = Math.min(gains.length - 1, pixelsToFrames(x));
            float half = center * gains[frame] / max;
            Paint paint = frame >= mStartFrame && frame < mEndFrame ? mSelectedPaint : mUnselectedPaint;
            canvas.drawLine(x, center - half, x, center + half, paint);
        }
        float start = frameToPixel(mStartFrame);
        float end = frameToPixel(mEndFrame);
        canvas.drawLine(start, 0, start, getHeight(), mBorderPaint);
        canvas.drawLine(end, 0, end, getHeight(), mBorderPaint);
    }
}
