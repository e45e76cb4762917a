// Stand-in for QMUI's pull layout: a drag past the top (edge 2) or the bottom (edge 8) of the list
// it holds starts an action for that edge; no other pull starts until t() ends it.
package com.qmuiteam.qmui.widget.pullLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class QMUIPullLayout extends FrameLayout {
    public interface ActionListener {
        void onActionTriggered(g_2 action);
    }

    public static class g_2 {
        private final int edge;

        g_2(int edge) {
            this.edge = edge;
        }

        public int n() {
            return edge;
        }
    }

    private ActionListener listener;
    private g_2 running;
    private float downY;

    public QMUIPullLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setActionListener(ActionListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && listener != null && running == null) {
            float dy = event.getY() - downY;
            int edge = dy > 100 && !getChildAt(0).canScrollVertically(-1) ? 2
                    : dy < -100 && !getChildAt(0).canScrollVertically(1) ? 8 : 0;
            if (edge != 0) {
                listener.onActionTriggered(running = new g_2(edge));
            }
        }
        return super.dispatchTouchEvent(event);
    }

    public void t(g_2 action) {
        if (action == running) {
            running = null;
        }
    }
}
