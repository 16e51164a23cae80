/*
 * Fills the view from the bottom up to the progress level and animates the surface. Each onDraw
 * paints the back wave, then the front wave over it, then advances the shared phase and, while the
 * view is attached, asks for the next animation frame, so the drawing keeps itself going.
 * setProgress clamps the level and requests one redraw. The single Path and Paint are reset and
 * reused for both waves on every frame instead of being allocated per draw.
 */
package com.melrarel.phonelauncher.iphone.icamera.catch_waveview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Water filling the view up to progress percent of its height, its surface drawn as two
 * phase-shifted sine waves (a pale one behind a stronger one) that move while the view is shown.
 */
public class WaveView extends View {
    public int progress = 50;
    public int frontColor = 0xCC2F80ED;
    public int backColor = 0x662F80ED;
    private float phase;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public WaveView(Context context) {
        super(context);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Water level, 0..100 percent of the height. */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        // Level is the y of the calm surface, measured from the top: height 200 at progress 50
        // gives 100, progress 100 gives 0 (full) and 0 gives the bottom edge.
        float level = height * (100 - progress) / 100.0f;
        // The crests swing a twentieth of the height above and below the level, 10 px for a 200 px
        // view.
        float amplitude = height / 20.0f;
        // The back wave is drawn first so the front one covers it, offset by a quarter period so
        // their crests do not line up.
        drawWave(canvas, width, height, level, amplitude, phase + (float) Math.PI / 2, backColor);
        drawWave(canvas, width, height, level, amplitude, phase, frontColor);
        phase += 0.08f;
        // Stops the frame loop once the view leaves the window; a later invalidate starts it
        // again.
        if (isAttachedToWindow()) {
            postInvalidateOnAnimation();
        }
    }

    private void drawWave(Canvas canvas, int width, int height, float level, float amplitude, float shift, int color) {
        path.reset();
        // The shape runs from the bottom-left corner along the sampled curve to the bottom-right
        // corner, and closing it fills everything below the wave; x spans exactly one sine period,
        // sampled every 4 px.
        path.moveTo(0, height);
        for (int x = 0; x <= width; x += 4) {
            path.lineTo(x, level + amplitude * (float) Math.sin(2 * Math.PI * x / width + shift));
        }
        path.lineTo(width, height);
        path.close();
        paint.setColor(color);
        canvas.drawPath(path, paint);
    }
}
