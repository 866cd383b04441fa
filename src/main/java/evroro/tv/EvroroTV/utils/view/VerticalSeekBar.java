/*
 * Shows the base seek bar on its side: sizes are swapped at measure and layout, the canvas is
 * rotated to draw, and touch heights are turned into progress here.
 */
package evroro.tv.EvroroTV.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/** A seek bar drawn and touched vertically: the minimum at the bottom, the maximum at the top. */
public class VerticalSeekBar extends AppCompatSeekBar {
    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        // Measured with the specs swapped, then swapped back, so a bar the base class sizes 300 by
        // 40 ends up 40 wide and 300 tall.
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onDraw(Canvas c) {
        c.rotate(-90);
        // With the rotation and this shift, the base class's left edge, where the minimum lies,
        // lands at the bottom of the view.
        c.translate(-getHeight(), 0);
        super.onDraw(c);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        // Runs the swapped size step again so the thumb is placed for the new progress.
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                int h = getHeight() - getPaddingTop() - getPaddingBottom();
                float y = Math.min(Math.max(event.getY() - getPaddingTop(), 0), h);
                // A usable height of 200, a max of 100 and a touch 50 below the top padding give
                // round(100 * 150 / 200) = 75; touches past the padding are clamped to 0 or max,
                // and a height of 0 gives 0 rather than dividing by zero.
                setProgress(h == 0 ? 0 : Math.round(getMax() * (h - y) / h));
                break;
            default:
                break;
        }
        return true;
    }
}
