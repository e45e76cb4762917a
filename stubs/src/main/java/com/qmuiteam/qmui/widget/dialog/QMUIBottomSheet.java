// Stand-in for QMUI's bottom sheet: a dialog with a title and a list of items.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class QMUIBottomSheet extends Dialog {
    public interface OnSheetItemClickListener {
        void onClick(QMUIBottomSheet sheet, View itemView, int position, String tag);
    }

    public QMUIBottomSheet(Context context) {
        super(context);
    }

    public static class BottomListSheetBuilder {
        private final Context context;
        private final List<String> items = new ArrayList<>();
        private String title;
        private OnSheetItemClickListener listener;

        public BottomListSheetBuilder(Context context) {
            this.context = context;
        }

        public BottomListSheetBuilder k(String title) {
            this.title = title;
            return this;
        }

        public BottomListSheetBuilder m(String text) {
            items.add(text);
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
            QMUIBottomSheet sheet = new QMUIBottomSheet(context);
            sheet.setTitle(title);
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            for (int i = 0; i < items.size(); i++) {
                TextView item = new TextView(context);
                item.setText(items.get(i));
                item.setPadding(48, 32, 48, 32);
                int position = i;
                item.setOnClickListener(v -> listener.onClick(sheet, v, position, items.get(position)));
                box.addView(item);
            }
            sheet.setContentView(box);
            return sheet;
        }
    }
}
