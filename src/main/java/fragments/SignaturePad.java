/*
 * Turns finger strokes into one Path: a touch-down starts a new sub-path at the finger, and each
 * move and the lift add a straight line to it. Every handled event redraws the whole path with the
 * paint set up in the constructor. isEmpty, clear and getBitmap all read or reset that same path.
 */
package fragments;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A pad drawn on with a finger; the strokes are kept in one Path.
 */
public class SignaturePad extends View {

    private final Path path = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SignaturePad(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Returning true for the down event is what makes the view receive the move and lift
            // events that follow.
            case MotionEvent.ACTION_DOWN:
                path.moveTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                path.lineTo(event.getX(), event.getY());
                break;
            // Other actions, such as a cancel, are left unhandled and cause no redraw.
            default:
                return false;
        }
        invalidate();
        return true;
    }

    public boolean isEmpty() {
        return path.isEmpty();
    }

    public void clear() {
        path.reset();
        invalidate();
    }

    /** The strokes on a transparent bitmap the size of the pad. */
    public Bitmap getBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawPath(path, paint);
        return bitmap;
    }
}
