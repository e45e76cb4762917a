/*
 * Reuses the editor layout as a feedback form. The title field is hidden and the save button
 * becomes a send button. The typed text goes out as a plain-text ACTION_SEND to whatever app the
 * user picks from a chooser.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.kwinud.cfj.ouas.R;

import tai.mengzhu.circle.ad.BaseActivity;

public class FeedbackActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_rich_editor;
    }

    @Override
    protected void init() {
        setTopBar("意见反馈");
        findViewById(R.id.title).setVisibility(View.GONE);
        EditText content = findViewById(R.id.content);
        Button send = findViewById(R.id.save);
        send.setText("发送");
        send.setOnClickListener(v -> {
            // Trimming means text of only spaces or newlines counts as empty and is refused with a
            // toast, and no intent is sent.
            String text = content.getText().toString().trim();
            if (text.isEmpty()) {
                Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
            startActivity(Intent.createChooser(intent, "意见反馈"));
        });
    }
}
