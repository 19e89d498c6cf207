/*
 * Builds a privacy notice inside a TextView by appending, in order, a prefix string resource, the
 * first link text, a middle resource, the second link text and a suffix resource. Each link text
 * gets a SuperLinkSpan in the theme color whose click runs the matching action, plus a
 * normal-style StyleSpan. The view is then given LinkMovementMethod so those spans receive taps.
 */
package com.huawei.ias.business.extension;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.huawei.ias.widget.SuperLinkSpan;
import com.velleria.sdk.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.core.ValueSupplier3;

public final class TextViewExtensionKt {
    public static final void generatePrivacyContent(TextView textView, ValueSupplier3 clickAction1, ValueSupplier3 clickAction2, String privacy1, String privacy2) {
        // Text is appended to whatever the view already shows, so calling this twice repeats the
        // whole notice.
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Intrinsics.checkNotNullParameter(clickAction1, "clickAction1");
        Intrinsics.checkNotNullParameter(clickAction2, "clickAction2");
        Intrinsics.checkNotNullParameter(privacy1, "privacy1");
        Intrinsics.checkNotNullParameter(privacy2, "privacy2");
        String prefix = textView.getResources().getString(R.string.ias_str_update_privacy_desc_2);
        Intrinsics.checkNotNullExpressionValue(prefix, "resources.getString(R.st\u2026tr_update_privacy_desc_2)");
        textView.append(prefix);
        SpannableString span = new SpannableString(privacy1);
        // The Function1 bridge method casts its argument to View and returns Unit, passing the
        // click on to clickAction1.
        SuperLinkSpan spand = new SuperLinkSpan(textView.getResources().getColor(R.color.ias_color_0A59F7), new Function1() {
            public final void invoke(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                clickAction1.invoke();
            }

            @Override
            public Object invoke(Object obj) {
                invoke((View) obj);
                return Unit.INSTANCE;
            }
        });
        // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE and StyleSpan(0) is Typeface.NORMAL; both
        // spans cover the whole of privacy1.
        span.setSpan(spand, 0, privacy1.length(), 17);
        span.setSpan(new StyleSpan(0), 0, privacy1.length(), 17);
        textView.append(span);
        String middle = textView.getResources().getString(R.string.ias_str_update_privacy_desc_4);
        Intrinsics.checkNotNullExpressionValue(middle, "resources.getString(R.st\u2026tr_update_privacy_desc_4)");
        textView.append(middle);
        SpannableString span2 = new SpannableString(privacy2);
        // Same construction as the first link, but the click runs clickAction2.
        SuperLinkSpan spand2 = new SuperLinkSpan(textView.getResources().getColor(R.color.ias_color_0A59F7), new Function1() {
            public final void invoke(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                clickAction2.invoke();
            }

            @Override
            public Object invoke(Object obj) {
                invoke((View) obj);
                return Unit.INSTANCE;
            }
        });
        span2.setSpan(spand2, 0, privacy2.length(), 17);
        span2.setSpan(new StyleSpan(0), 0, privacy2.length(), 17);
        textView.append(span2);
        String suffix = textView.getResources().getString(R.string.ias_str_update_privacy_desc_6);
        Intrinsics.checkNotNullExpressionValue(suffix, "resources.getString(R.st\u2026tr_update_privacy_desc_6)");
        textView.append(suffix);
        // A zero highlight color is transparent, so a tapped link shows no highlight.
        textView.setHighlightColor(0);
        // Without LinkMovementMethod the clickable spans would not react to touches.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

}
