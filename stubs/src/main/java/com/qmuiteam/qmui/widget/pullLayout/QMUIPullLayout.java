// Stand-in for QMUI's pull layout: a pull past the top (edge 2) or bottom (edge 8) starts an action.
package com.qmuiteam.qmui.widget.pullLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.function.Consumer;

public class QMUIPullLayout extends FrameLayout {
    public static class g_2 {
        private final int edge;

        g_2(int edge) {
            this.edge = edge;
        }

        public int n() {
            return edge;
        }
    }

    private Consumer<g_2> listener;
    private g_2 running;
    private float downY;

    public QMUIPullLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setActionListener(Consumer<g_2> listener) {
        this.listener = listener;
    }

    /**
     * Only the press-to-release distance counts here and nothing moves during the pull, whereas
     * QMUI's layout drags the content along as it is pulled.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && listener != null && running == null) {
            float dy = event.getY() - downY;
            int edge = dy > 100 && !getChildAt(0).canScrollVertically(-1) ? 2
                    : dy < -100 && !getChildAt(0).canScrollVertically(1) ? 8 : 0;
            if (edge != 0) {
                listener.accept(running = new g_2(edge));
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
