// Small working replacement of the GifView library (not served by any registry here): a View
// that plays the GIF given by android:src in its layout while play() is in force, through
// android.graphics.Movie, and stops on pause().
package com.cunoraz.gifview.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class GifView extends View {
    private Movie movie;
    private long start;
    private boolean playing;

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int gif = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "src", 0);
        if (gif != 0) {
            movie = Movie.decodeStream(getResources().openRawResource(gif));
        }
    }

    public void play() {
        if (!playing) {
            playing = true;
            start = SystemClock.uptimeMillis();
            invalidate();
        }
    }

    public void pause() {
        playing = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (movie == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            setMeasuredDimension(resolveSize(movie.width(), widthMeasureSpec), resolveSize(movie.height(), heightMeasureSpec));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (movie == null) {
            return;
        }
        int duration = movie.duration() > 0 ? movie.duration() : 1000;
        movie.setTime((int) ((SystemClock.uptimeMillis() - start) % duration));
        movie.draw(canvas, 0, 0);
        if (playing) {
            invalidate();
        }
    }
}
