// Stand-in for QMUI's dialog. EditTextDialogBuilder builds one with a text field and actions; an
// action does not close the dialog by itself.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class QMUIDialog extends Dialog {
    public interface OnActionListener {
        void onClick(QMUIDialog dialog, int index);
    }

    public QMUIDialog(Context context, int styleRes) {
        super(context, styleRes);
    }

    public static class EditTextDialogBuilder {
        private final Context context;
        private final EditText editText;
        private final List<String> actions = new ArrayList<>();
        private final List<OnActionListener> listeners = new ArrayList<>();
        private String title;

        public EditTextDialogBuilder(Context context) {
            this.context = context;
            editText = new EditText(context);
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

        public EditTextDialogBuilder c(String text, OnActionListener listener) {
            actions.add(text);
            listeners.add(listener);
            return this;
        }

        public EditText D() {
            return editText;
        }

        public QMUIDialog g(int styleRes) {
            QMUIDialog dialog = new QMUIDialog(context, styleRes);
            dialog.setTitle(title);
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            box.addView(editText);
            for (int i = 0; i < actions.size(); i++) {
                Button button = new Button(context);
                button.setText(actions.get(i));
                int index = i;
                button.setOnClickListener(v -> listeners.get(index).onClick(dialog, index));
                box.addView(button);
            }
            dialog.setContentView(box);
            return dialog;
        }
    }
}
