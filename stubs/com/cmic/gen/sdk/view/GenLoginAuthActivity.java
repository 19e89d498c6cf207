// Stand-in for the CMIC one-click login SDK's login page (a plain carrier stand-in, see GenAuthnHelper): shows the
// host's content view of the theme config, the masked number, the login button and the agreement box; login asks
// the host's agreement first when the box is unticked, then hands the carrier's token to the host.
package com.cmic.gen.sdk.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cmic.gen.sdk.auth.GenAuthnHelper;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class GenLoginAuthActivity extends Activity {
    private static final List<GenLoginAuthActivity> OPEN = new ArrayList<>();

    private GenAuthnHelper helper;

    private GenAuthThemeConfig config;

    private CheckBox privacyBox;

    /** Closes the open login pages (GenAuthnHelper.quitAuthActivity). */
    public static void closeAll() {
        for (GenLoginAuthActivity page : new ArrayList<>(OPEN)) {
            page.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OPEN.add(this);
        helper = GenAuthnHelper.getInstance(this);
        config = helper.getAuthThemeConfig();
        // Of the theme settings, this page reads only the content view, the number's size and
        // colour, the login button's text, the starting privacy state, the clause text and its
        // colour, and the four listeners; all other settings are kept in the config but change
        // nothing here, such as AuthPageWindowMode, StatusBar, NavHidden and the offsets and
        // margins. The SDK's own login page is laid out by them.
        FrameLayout root = new FrameLayout(this);
        View content = (View) setting("AuthContentView", 0, null);
        if (content != null) {
            if (content.getParent() instanceof ViewGroup) {
                ((ViewGroup) content.getParent()).removeView(content);
            }
            root.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        LinearLayout panel = new LinearLayout(this);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setPadding(48, 0, 48, 48);
        TextView number = new TextView(this);
        number.setText(helper.getSecurityPhone());
        number.setTextSize((Integer) setting("NumberSize", 0, 24));
        number.setTextColor((Integer) setting("NumberColor", 0, Color.BLACK));
        number.setGravity(Gravity.CENTER);
        panel.addView(number);
        Button login = new Button(this);
        login.setText((String) setting("LogBtnText", 0, "本机号码一键登录"));
        login.setOnClickListener(v -> onLoginClick());
        panel.addView(login);
        LinearLayout privacy = new LinearLayout(this);
        privacyBox = new CheckBox(this);
        privacyBox.setChecked((Boolean) setting("PrivacyState", 0, false));
        privacyBox.setOnCheckedChangeListener((box, checked) -> {
            GenCheckedChangeListener listener = (GenCheckedChangeListener) setting("GenCheckedChangeListener", 0, null);
            if (listener != null) {
                listener.onCheckedChanged(checked);
            }
        });
        privacy.addView(privacyBox);
        TextView clauses = new TextView(this);
        clauses.setText(((String) setting("PrivacyAlignment", 0, "我已阅读并同意$$运营商条款$$"))
                .replace("$$运营商条款$$", "《中国移动认证服务条款》"));
        clauses.setTextColor((Integer) setting("PrivacyText", 1, Color.DKGRAY));
        privacy.addView(clauses);
        panel.addView(privacy);
        FrameLayout.LayoutParams bottom = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        root.addView(panel, bottom);
        setContentView(root);
        helper.onPageIn();
    }

    /** Login: the host's agreement first when the box is unticked, then the token. */
    private void onLoginClick() {
        if (privacyBox.isChecked()) {
            login();
            return;
        }
        GenAuthLoginListener listener = (GenAuthLoginListener) setting("GenAuthLoginListener", 0, null);
        if (listener == null) {
            Toast.makeText(this, "请先阅读并同意服务条款", Toast.LENGTH_SHORT).show();
            return;
        }
        listener.onAuthLoginListener(this, agreed -> {
            if (agreed) {
                privacyBox.setChecked(true);
                login();
            }
        });
    }

    private void login() {
        GenLoginClickListener listener = (GenLoginClickListener) setting("LogBtnClickListener", 0, null);
        JSONObject params = new JSONObject();
        if (listener != null) {
            listener.onLoginClickStart(this, params);
        }
        helper.onLogin();
        if (listener != null) {
            listener.onLoginClickComplete(this, params);
        }
    }

    @Override
    public void onBackPressed() {
        GenBackPressedListener listener = (GenBackPressedListener) setting("GenBackPressedListener", 0, null);
        if (listener != null) {
            listener.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        OPEN.remove(this);
        super.onDestroy();
    }

    /** An argument of a theme setting, or the fallback when it was not set. */
    private Object setting(String name, int index, Object fallback) {
        List<Object> values = config == null ? null : config.get(name);
        return values == null || values.size() <= index || values.get(index) == null ? fallback : values.get(index);
    }
}
