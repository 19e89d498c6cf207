/*
 * Maps the views of the deep-uninstall layout to typed fields so callers avoid repeated lookups.
 * inflate builds the view tree from the layout resource and hands the root to bind. bind looks up
 * each of ten required children by ID in a fixed order. It either constructs the binding or throws
 * NullPointerException naming the first ID it could not find. The root is cast to NestedScrollView
 * and exposed through getRoot, and every field is final and set once in the private constructor.
 */
package com.elvatra.qiankun.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.widget.actionbar.CommonTitleLayout;
import com.elvatra.qiankun.other.R;

public final class OtherDeepUninstallActivityBinding implements ViewBinding {

    @NonNull
    public final AppCompatImageView ivLaunch;

    @NonNull
    public final AppCompatImageView ivTop;

    /**
     * Kept private and returned by getRoot, which narrows the ViewBinding return type to
     * NestedScrollView.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final CommonTitleLayout titleBar;

    @NonNull
    public final AppCompatTextView tvContinueUninstall;

    @NonNull
    public final AppCompatTextView tvFirst;

    @NonNull
    public final AppCompatTextView tvGo;

    @NonNull
    public final AppCompatTextView tvSecond;

    @NonNull
    public final AppCompatTextView tvThird;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Private, so bind is the only way to build an instance, and every argument has already been
     * checked non-null.
     */
    private OtherDeepUninstallActivityBinding(@NonNull NestedScrollView rootView, @NonNull AppCompatImageView ivLaunch, @NonNull AppCompatImageView ivTop,
                                              @NonNull RecyclerView rvList, @NonNull CommonTitleLayout titleBar, @NonNull AppCompatTextView tvContinueUninstall,
                                              @NonNull AppCompatTextView tvFirst, @NonNull AppCompatTextView tvGo, @NonNull AppCompatTextView tvSecond,
                                              @NonNull AppCompatTextView tvThird, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivLaunch = ivLaunch;
        this.ivTop = ivTop;
        this.rvList = rvList;
        this.titleBar = titleBar;
        this.tvContinueUninstall = tvContinueUninstall;
        this.tvFirst = tvFirst;
        this.tvGo = tvGo;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static OtherDeepUninstallActivityBinding bind(@NonNull View rootView) {
        // Leaving the labeled block reports the id of the first missing view.
        int id;
        missingId:
        {
            // id is overwritten before each lookup, so on leaving the block it still holds the ID
            // being searched. If both tv_go and tv_title are absent, the error names tv_go because
            // it is checked first.
            id = R.id.iv_launch;
            AppCompatImageView ivLaunch = ViewBindings.findChildViewById(rootView, id);
            if (ivLaunch == null) {
                break missingId;
            }

            id = R.id.iv_top;
            AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.title_bar;
            CommonTitleLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_continue_uninstall;
            AppCompatTextView tvContinueUninstall = ViewBindings.findChildViewById(rootView, id);
            if (tvContinueUninstall == null) {
                break missingId;
            }

            id = R.id.tv_first;
            AppCompatTextView tvFirst = ViewBindings.findChildViewById(rootView, id);
            if (tvFirst == null) {
                break missingId;
            }

            id = R.id.tv_go;
            AppCompatTextView tvGo = ViewBindings.findChildViewById(rootView, id);
            if (tvGo == null) {
                break missingId;
            }

            id = R.id.tv_second;
            AppCompatTextView tvSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvSecond == null) {
                break missingId;
            }

            id = R.id.tv_third;
            AppCompatTextView tvThird = ViewBindings.findChildViewById(rootView, id);
            if (tvThird == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeed. The cast throws ClassCastException if the
            // root is not a NestedScrollView; bind does not check this beforehand.
            return new OtherDeepUninstallActivityBinding((NestedScrollView) rootView, ivLaunch, ivTop, rvList, titleBar, tvContinueUninstall, tvFirst, tvGo,
                    tvSecond, tvThird, tvTitle);
        }
        // Turns the numeric ID into its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static OtherDeepUninstallActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the returned root is not part of any hierarchy
        // yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OtherDeepUninstallActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent only supplies layout parameters. The root
        // is then added explicitly, which means bind receives the root itself rather than the
        // parent that inflate returns when attaching. parent must be non-null when attachToParent
        // is true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.other_deep_uninstall_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }
}
