/*
 * Connects SettingActivity's four @BindView fields to views in the given root. It attaches click
 * listeners to seven views (notice, videoCollect, mobanDown, about, feedback, privacy and
 * userrule), each of which calls target.onClick, which switches on the view id. Views that are
 * bound only for clicks are not stored; view3 is reused for each one. Utils throws during binding
 * if any id is missing from the layout or a view has the wrong type.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kwinud.cfj.ouas.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingActivity_ViewBinding implements Unbinder {

    public SettingActivity_ViewBinding(final SettingActivity target, View view) {
        target.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        // notice is both a field and a click source, so one lookup serves both the cast and the
        // listener.
        View view2 = Utils.findRequiredView(view, R.id.notice, "field 'notice' and method 'onClick'");
        target.notice = Utils.castView(view2, R.id.notice, "field 'notice'", ImageButton.class);
        // DebouncingOnClickListener drops a click that arrives too soon after the previous one, so
        // a double tap does not run onClick twice.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.fl = Utils.findRequiredViewAsType(view, R.id.fl, "field 'fl'",
                FrameLayout.class);
        target.tvRecordNumber = Utils.findRequiredViewAsType(view, R.id.tvRecordNumber,
                "field 'tvRecordNumber'", TextView.class);
        // Each id registered from here on has a matching case in SettingActivity.onClick. A new
        // clickable row needs both a listener here and a case there.
        View view3 = Utils.findRequiredView(view, R.id.videoCollect, "method 'onClick'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view3 = Utils.findRequiredView(view, R.id.mobanDown, "method 'onClick'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view3 = Utils.findRequiredView(view, R.id.about, "method 'onClick'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view3 = Utils.findRequiredView(view, R.id.feedback, "method 'onClick'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view3 = Utils.findRequiredView(view, R.id.privacy, "method 'onClick'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view3 = Utils.findRequiredView(view, R.id.userrule, "method 'onClick'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }
}
