// Stand-in for QMUI's bottom sheet.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class QMUIBottomSheet extends Dialog {
    public interface OnSheetItemClickListener {
        void onClick(QMUIBottomSheet sheet, View itemView, int position, String tag);
    }

    /**
     * A plain Dialog, so the sheet shows centred in the default dialog window, unlike QMUI's
     * sheet, which sits at the bottom of the screen.
     */
    public QMUIBottomSheet(Context context) {
        super(context);
    }

    public static class BottomListSheetBuilder {
        private final LinearLayout box;
        private final QMUIBottomSheet sheet;
        private OnSheetItemClickListener listener;

        public BottomListSheetBuilder(Context context) {
            sheet = new QMUIBottomSheet(context);
            box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
        }

        public BottomListSheetBuilder k(String title) {
            sheet.setTitle(title);
            return this;
        }

        public BottomListSheetBuilder m(String text) {
            TextView item = new TextView(box.getContext());
            item.setText(text);
            item.setPadding(48, 32, 48, 32);
            int position = box.getChildCount();
            item.setOnClickListener(v -> listener.onClick(sheet, v, position, text));
            box.addView(item);
            return this;
        }

        public BottomListSheetBuilder p(OnSheetItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        // centre the items, add a cancel button, allow drag, mark the checked item: not kept here
        public BottomListSheetBuilder n(boolean flag) {
            return this;
        }

        public BottomListSheetBuilder i(boolean flag) {
            return this;
        }

        public BottomListSheetBuilder j(boolean flag) {
            return this;
        }

        public BottomListSheetBuilder o(boolean flag) {
            return this;
        }

        public QMUIBottomSheet a() {
            sheet.setContentView(box);
            return sheet;
        }
    }
}
