// Stand-in for QMUI's dialog; an action does not close it by itself.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.function.ObjIntConsumer;

public class QMUIDialog extends Dialog {
    public QMUIDialog(Context context, int styleRes) {
        super(context, styleRes);
    }

    public static class EditTextDialogBuilder {
        private final LinearLayout box;
        private final EditText editText;
        private String title;
        private QMUIDialog dialog;

        public EditTextDialogBuilder(Context context) {
            box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            editText = new EditText(context);
            box.addView(editText);
        }

        public EditTextDialogBuilder u(String title) {
            this.title = title;
            return this;
        }

        public EditTextDialogBuilder E(String text) {
            editText.setText(text);
            return this;
        }

        public EditTextDialogBuilder G(String hint) {
            editText.setHint(hint);
            return this;
        }

        public EditTextDialogBuilder F(int inputType) {
            editText.setInputType(inputType);
            return this;
        }

        public EditTextDialogBuilder c(String text, ObjIntConsumer<QMUIDialog> listener) {
            Button button = new Button(box.getContext());
            button.setText(text);
            int index = box.getChildCount() - 1;
            button.setOnClickListener(v -> listener.accept(dialog, index));
            box.addView(button);
            return this;
        }

        public EditText D() {
            return editText;
        }

        public QMUIDialog g(int styleRes) {
            dialog = new QMUIDialog(box.getContext(), styleRes);
            dialog.setTitle(title);
            dialog.setContentView(box);
            return dialog;
        }
    }
}
