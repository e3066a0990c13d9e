/*
 * Gesture callbacks for RecyclerTouchListener's GestureDetector. Because onSingleTapUp returns
 * true, the detector reports the finger-up of a tap as handled, and RecyclerTouchListener takes
 * that as its cue to act on the row under the finger.
 */
package app.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import compat.IndexedAction;

public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public final RecyclerView recyclerView;
    public final IndexedAction listener;

    public GestureListener(RecyclerView recyclerView, IndexedAction listener) {
        this.recyclerView = recyclerView;
        this.listener = listener;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent event) {
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        View child = this.recyclerView.findChildViewUnder(x, y);
        if (child != null && this.listener != null) {
            this.recyclerView.getChildViewHolder(child);
        }
    }
}
