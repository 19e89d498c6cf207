/*
 * Builds analytics events from Android widget interactions. Each tracking entry point returns
 * early when TrackerCore.isUemEnable() is false or a required argument is null. It then takes an
 * event record for the view from PageTracker, fills in a click type, text and optional name, and
 * passes it to PageTracker.attachToPageData. getViewText picks a widget's text source by type,
 * with a hint fallback, and recurTitle walks a view tree collecting leaf texts. Dialog overloads
 * find the clicked button or list through AlertDialog or by reflection, while the search overloads
 * copy caller-supplied search data onto records obtained from PageTracker.
 */
package com.huawei.his.uem.sdk;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.huawei.his.uem.sdk.entity.SearchExtra;
import com.huawei.his.uem.sdk.entity.SearchItem;
import com.huawei.his.uem.sdk.model.EventItem;
import com.huawei.his.uem.sdk.model.UemEventExtra;
import com.huawei.his.uem.sdk.model.UemSearchExtra;
import com.huawei.his.uem.sdk.model.UemSearchItemExtra;
import com.huawei.his.uem.sdk.utils.ViewSwitch;

import app.core.CommonUtils2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.UUID;

/**
 * 事件采集
 *
 */
public class EventTracker {

    /**
     * Falls back to a TextView's hint only when the text chosen so far is null or empty; for any
     * other view, or for non-empty text, the input is returned unchanged. Example: a TextView with
     * text "" and hint "Search" yields "Search".
     */
    private static CharSequence getCharSequence(View view, CharSequence charSequence) {
        if (TextUtils.isEmpty(charSequence)) {
            if (view instanceof TextView) {
                charSequence = ((TextView) view).getHint();
            }
        }
        return charSequence;
    }

    /**
     * When there is no contentDescription the passed-in value is kept; from getViewText that value
     * is null, and the later hint fallback does not apply to an ImageView, so the result becomes
     * "".
     */
    private static CharSequence getCharSequence(ImageView imgView, CharSequence charSequence) {
        // ImageView 有 contentDescription 时用它作为名字
        if (!TextUtils.isEmpty(imgView.getContentDescription())) {
            charSequence = imgView.getContentDescription().toString();
        }
        return charSequence;
    }

    /**
     * Picks the label matching the current state, so a checked toggle reports its on-text and an
     * unchecked one its off-text.
     */
    private static CharSequence getCharSequence(ToggleButton view) {
        CharSequence txt;

        if (view.isChecked()) {
            txt = view.getTextOn();
        } else {
            txt = view.getTextOff();
        }
        return txt;
    }

    private static CharSequence getCharSequence(RadioButton rb) {
        return rb.getText();
    }

    /**
     * Used for views that ViewSwitch.isSwitchCompat accepts: casts to CompoundButton for the
     * state, then looks up public getTextOn/getTextOff by reflection on the runtime class.
     * Reflection errors and a ClassCastException from the String cast propagate to getViewText,
     * which logs them and returns "".
     */
    @SuppressWarnings("TryWithIdenticalCatches")
    private static CharSequence getCharSequence(View buttonView) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        Method method;
        if (((CompoundButton) buttonView).isChecked()) {
            method = buttonView.getClass().getMethod("getTextOn");

        } else {
            method = buttonView.getClass().getMethod("getTextOff");
        }
        return (String) method.invoke(buttonView);
    }

    /**
     * 控件点击的埋点上报
     *
     * @param view 被点击的控件
     */
    public static void trackEvent(View view) {
        // Like the other tracking methods here, this returns before touching the view when UEM is
        // disabled, so callers can invoke it unconditionally from their listeners.
        if (!TrackerCore.isUemEnable()) {
            return;
        }

        if (view == null) {
            return;
        }

        Context context = view.getContext();
        EventItem eventItem = PageTracker.getAttachEvent(view);
        // Branch order decides the recorded type: any TextView subclass is caught here and
        // recorded as "button" with its text, plus its tag as name. SeekBar is not a TextView, so
        // it reaches the next branch.
        if (view instanceof TextView) {
            eventItem.setText(((TextView) view).getText().toString());
            if (view.getTag() != null) {
                eventItem.setName(view.getTag().toString());
            }
            eventItem.setClickType("button");
        } else if (view instanceof SeekBar) {
            eventItem.setClickType("SeekBar");
            if (view.getTag() != null) {
                eventItem.setText(view.getTag().toString());
            }
        } else if (view instanceof Button) {
            eventItem.setText(((Button) view).getText().toString());
            if (view.getTag() != null) {
                eventItem.setName(view.getTag().toString());
            }
            eventItem.setClickType("button");
        } else if (view instanceof ViewGroup) {
            recurTitle(eventItem, view);
            if (TextUtils.isEmpty(eventItem.getClickType())) {
                eventItem.setClickType(view.getClass().getSimpleName());
                eventItem.setText(view.getClass().getName());
            }
        }
        D.d("trackEvent : " + eventItem.toString());
        PageTracker.attachToPageData(eventItem, context);
    }

    /**
     * 从Search控件获取索引
     *
     * @param view  search 控件
     * @param extra Search信息
     */
    public static void trackSearch(View view, UemSearchExtra extra) {
        if (!TrackerCore.isUemEnable()) {
            return;
        }

        if (view == null || extra == null) {
            return;
        }

        Context context = view.getContext();
        SearchExtra eventItem = PageTracker.getSearchEvent(view, context);
        // Tags the record as "search" and copies every field of the caller's UemSearchExtra, using
        // the search view's simple class name as searchName.
        eventItem.setClickType("search");
        eventItem.setSearchName(view.getClass().getSimpleName());
        eventItem.setKeyword(extra.getKeyword());
        eventItem.setCategory(extra.getCategory());
        eventItem.setData(extra.getData());
        eventItem.setPageSize(extra.getPageSize());
        eventItem.setResultTotal(extra.getResultTotal());

        D.d("trackEvent : " + eventItem.toString());
    }

    /**
     * 从Search控件获取索引Item(搜索结果)
     *
     * @param view      search 控件
     * @param uemExtra Search Item信息
     */
    public static void trackSearch(View view, UemSearchItemExtra uemExtra) {
        if (!TrackerCore.isUemEnable()) {
            return;
        }

        if (view == null || uemExtra == null) {
            return;
        }

        Context context = view.getContext();
        SearchItem eventItem = PageTracker.getSearchItemEvent(view, context);
        // This overload differs from the other trackSearch only by its second parameter's type, so
        // a call passing a literal null there is ambiguous and will not compile without a cast.
        eventItem.setClickType("search");
        eventItem.setContent(uemExtra.getContent());
        eventItem.setAction_name(uemExtra.getAction_name());
        eventItem.setAction_position_absolute(uemExtra.getAction_position_absolute());
        eventItem.setActionPosition(uemExtra.getActionPosition());
        eventItem.setAction_type(uemExtra.getAction_type());
        eventItem.setPageNum(uemExtra.getPageNum());
        eventItem.setContent_url(uemExtra.getContent_url());
        D.d("trackEvent : " + eventItem.toString());
    }

    /**
     * 用于 Dialog 的事件记录
     *
     * @param dialogInterface Dialog
     * @param which           特定的事件 如: DialogInterface.BUTTON_POSITIVE
     */
    public static void trackEvent(DialogInterface dialogInterface, int which) {
        if (!TrackerCore.isUemEnable()) {
            return;
        }

        if (dialogInterface == null) {
            return;
        }

        // Exceptions raised while resolving the dialog or its button are logged and swallowed
        // rather than thrown into the caller's click handler.
        try {
            Dialog dialog = null;

            // Only Dialog instances can be tracked; any other DialogInterface implementation
            // returns without recording.
            if (dialogInterface instanceof Dialog) {
                dialog = (Dialog) dialogInterface;
            }
            if (dialog == null) {
                return;
            }
            Context context = dialog.getContext();
            if (context == null) {
                return;
            }

            Button btn;
            // AlertDialog exposes getButton directly, and other dialogs go through the reflective
            // getV7andXButton. A null button from either path means nothing is recorded.
            if (dialog instanceof AlertDialog) {
                AlertDialog alertDialog = (AlertDialog) dialog;
                btn = alertDialog.getButton(which);
            } else {
                btn = getV7andXButton(dialog, which);
            }

            if (btn == null) {
                return;
            }

            // The event is keyed on the button view rather than the dialog, so the button's tag
            // and label identify it.
            EventItem eventItem = PageTracker.getAttachEvent(btn);
            eventItem.setClickType("button");
            // 有Tag时用Tag作为名字
            if (btn.getTag() != null) {
                eventItem.setName(btn.getTag().toString());
            }
            eventItem.setText(btn.getText().toString());
            D.d("trackEvent : " + eventItem.toString());
            PageTracker.attachToPageData(eventItem, context);
        } catch (Exception e) {
            D.d(e);
        }
    }

    /**
     * 手动触发rating 的埋点上报
     *
     * @param view    view 必须为RatingBar
     * @param rating  选中数量
     * @param byTouch 是否为用户触发
     */
    public static void trackEvent(View view, float rating, boolean byTouch) {
        if (!TrackerCore.isUemEnable()) {
            return;
        }

        if (view == null) {
            return;
        }
        Context context = view.getContext();
        if (context == null) {
            return;
        }

        // For views other than RatingBar the type stays empty, but the event is still recorded.
        String type = "";
        if (view instanceof RatingBar) {
            type = "RatingBar";
        }

        EventItem eventItem = PageTracker.getAttachEvent(view);
        eventItem.setClickType(type);
        // Records origin and value: a user tap to 3.5 stars gives "用户 选中数 3.5", and a programmatic
        // change to 3.5 gives "自动 选中数 3.5".
        eventItem.setText((byTouch ? "用户 " : "自动 ") + "选中数 " + rating);

        if (view.getTag() != null) {
            eventItem.setName(view.getTag().toString());
        }
        D.d("trackEvent : " + eventItem.toString());

        PageTracker.attachToPageData(eventItem, context);
    }

    /**
     * 手动触发ListView/GridView/Spinner Item的埋点上报
     *
     * @param adapterView parent 必须为ListView/GridView/Spinner
     * @param view        item 点击计算的子view
     * @param position    在parent中的角标
     */
    public static void trackEvent(AdapterView adapterView, View view, int position) {
        if (!TrackerCore.isUemEnable()) {
            return;
        }

        if (adapterView == null) {
            return;
        }

        if (view == null) {
            return;
        }

        Context context = adapterView.getContext();
        if (context == null) {
            return;
        }

        String type = "";

        // Spinner maps to "select", and ListView or GridView to "listview". Any other AdapterView
        // starts with an empty type, which recurTitle then fills with "listview" when the item
        // view contains a leaf.
        if (adapterView instanceof Spinner) {
            type = "select";
        } else if (adapterView instanceof ListView || adapterView instanceof GridView) {
            type = "listview";
        }

        // The event is attached to the clicked item view, not to the AdapterView, so its text
        // comes from the row's own leaves.
        EventItem eventItem = PageTracker.getAttachEvent(view);
        eventItem.setClickType(type);
        // recurTitle sets the click type to "listview" whenever the item view is a leaf or
        // contains one; a non-empty type set above is applied again afterwards.
        recurTitle(eventItem, view);
        if (!TextUtils.isEmpty(type)) {
            eventItem.setClickType(type);
        }
        D.d("trackEvent : " + eventItem.toString());
        PageTracker.attachToPageData(eventItem, context);
    }

    /**
     * 手动触发ExpandableListView 的分组埋点上报
     *
     * @param expandableListView ExpandableListView
     * @param v                  item 点击计算的子view
     * @param groupPosition      分组角标
     */
    public static void trackEvent(ExpandableListView expandableListView, View v, int groupPosition) {
        // Group clicks reuse the child overload with -1 as the child position.
        trackEvent(expandableListView, v, groupPosition, -1);
    }

    /**
     * 手动触发ExpandableListView Child的埋点上报
     *
     * @param expandableListView ExpandableListView
     * @param v                  item 点击计算的子view
     * @param groupPosition      分组角标
     * @param childPosition      子项角标
     */
    public static void trackEvent(ExpandableListView expandableListView, View v, int groupPosition, int childPosition) {
        if (!TrackerCore.isUemEnable()) {
            return;
        }

        if (expandableListView == null) {
            return;
        }

        if (v == null) {
            return;
        }

        Context context = expandableListView.getContext();
        if (context == null) {
            return;
        }

        EventItem eventItem = PageTracker.getAttachEvent(v);
        // The type is always "listview" here, and recurTitle appends the item's leaf texts and
        // sets the same type again.
        eventItem.setClickType("listview");
        recurTitle(eventItem, v);
        D.d("trackEvent : " + eventItem.toString());
        PageTracker.attachToPageData(eventItem, context);
    }

    /**
     * Visits children depth-first in index order. A leaf tagged "title" replaces the accumulated
     * text with its own text, and it is expected to be a TextView because it is cast to one. Every
     * other leaf appends its getViewText result with no separator. Example: leaves "A", title "T",
     * "B" give "A", then "T", then "TB".
     */
    private static void recurTitle(EventItem eventItem, View view) {
        if (view instanceof ViewGroup) {
            int nums = ((ViewGroup) view).getChildCount();
            for (int i = 0; i < nums; ++i) {
                recurTitle(eventItem, ((ViewGroup) view).getChildAt(i));
            }
        } else {
            if (view.getTag() != null && "title".equals(view.getTag().toString())) {
                eventItem.setText(((TextView) view).getText().toString());
                eventItem.setClickType("listview");
            } else {
                String text = eventItem.getText();
                // A null or empty text becomes "" before appending, so the first leaf starts a
                // fresh string. Text already present on the event is kept as a prefix.
                if (TextUtils.isEmpty(eventItem.getText())) {
                    text = "";
                }
                eventItem.setText(CommonUtils2.newBuilderWith(text)
                        .append(getViewText(view)).toString());
                eventItem.setClickType("listview");
            }
        }
    }

    /**
     * 手动触发ListView/GridView Item的埋点上报, 用于 Dialog 的事件记录
     *
     * @param dialogInterface DialogInterface
     * @param which           在parent中的角标
     * @param isCheckChange   是否是选择事件
     */
    public static void trackEvent(DialogInterface dialogInterface, int which, boolean isCheckChange) {

        if (!TrackerCore.isUemEnable()) {
            return;
        }

        if (dialogInterface == null) {
            return;
        }

        try {

            Dialog dialog = null;
            if (dialogInterface instanceof Dialog) {
                dialog = (Dialog) dialogInterface;
            }

            if (dialog == null) {
                return;
            }

            Context context = dialog.getContext();
            if (context == null) {
                return;
            }

            ListView listView;
            // AlertDialog returns its list directly, and other dialogs use the reflective
            // getListView, which falls back to the null passed in. A null list means nothing is
            // recorded.
            if (dialog instanceof AlertDialog) {
                AlertDialog alertDialog = (AlertDialog) dialog;
                listView = alertDialog.getListView();
            } else {
                listView = getListView(dialog, null);
            }

            String txt = "";
            if (listView != null) {
                ListAdapter adapter = listView.getAdapter();
                // which is used as an adapter index, and the item's toString becomes the text, or
                // "" for a null item. An out-of-range index or a missing adapter throws, and the
                // catch below handles it.
                Object item = adapter.getItem(which);
                if (item != null) {
                    txt = item.toString();
                }

                // The event is attached to the ListView itself, since the clicked row view is not
                // available from the dialog callback.
                EventItem eventItem = PageTracker.getAttachEvent(listView);
                eventItem.setClickType("listview");
                eventItem.setText(txt);
                D.d("trackEvent : " + eventItem);
                PageTracker.attachToPageData(eventItem, context);
            }
        } catch (Exception e) {
            D.d(e);
        }
    }

    /**
     * 工具类: 用于 Dialog 的事件记录
     *
     * @param mDialog  Dialog
     * @param listView listView
     * @return listView
     */
    private static ListView getListView(Dialog mDialog, ListView listView) {
        // Returns the listView argument unchanged unless ViewSwitch.isDialog accepts the dialog
        // and a public no-arg getListView can be invoked. Reflection failures, including a missing
        // method, are logged and fall back to the argument.
        try {
            if (ViewSwitch.isDialog(mDialog)) {
                Dialog dialog = mDialog;
                Method method = dialog.getClass().getMethod("getListView");
                if (method != null) {
                    listView = (ListView) method.invoke(dialog);
                }
            }
        } catch (Exception e) {
            D.d(e);
        }
        return listView;
    }

    /**
     * CompoundButton 选中状态变化的埋点上报
     *
     * @param buttonView CompoundButton 子类
     * @param isChecked  是否选中
     */
    public static void trackEvent(CompoundButton buttonView, boolean isChecked) {
        if (!TrackerCore.isUemEnable()) {
            return;
        }

        if (buttonView == null) {
            return;
        }

        Context context = buttonView.getContext();
        if (context == null) {
            return;
        }

        // "other" and "" are the defaults kept for CompoundButtons that none of GetViewInfo's type
        // checks match.
        GetViewInfo viewInfo = new GetViewInfo(buttonView, isChecked, "other", "").invoke();
        String viewType = viewInfo.getViewType();
        String txt = viewInfo.getTxt();

        // An unchecked RadioButton is skipped, so switching selection within a radio group records
        // only the newly selected button, not the one that was cleared.
        if ("radio".equals(viewType) && !isChecked) {
            return;
        }

        EventItem eventItem = PageTracker.getAttachEvent(buttonView);
        eventItem.setClickType(viewType);
        eventItem.setText(txt);

        if (buttonView.getTag() != null) {
            eventItem.setName(buttonView.getTag().toString());
        }
        D.d("trackEvent : " + eventItem.toString());
        PageTracker.attachToPageData(eventItem, context);
    }

    /**
     * 获取控件text文本内容
     *
     * @param view View
     * @return 文本
     */
    public static String getViewText(View view) {
        // Selects a text source by widget type. Switch views and ToggleButton are tested ahead of
        // the generic Button and TextView branches, so they report their on/off label instead of
        // getText.
        String result;
        try {
            CharSequence charSequence = null;
            // EditText 取提示语
            if (view instanceof EditText) {
                // An EditText reports only its hint, never the typed content, and returns before
                // the hint fallback. A null hint throws here, and the catch turns that into "".
                result = ((EditText) view).getHint().toString();
                return result;
            }
            if (view instanceof CheckBox) {
                charSequence = ((CheckBox) view).getText();
            } else if (ViewSwitch.isSwitchCompat(view)) {
                charSequence = getCharSequence(view);
            } else if (view instanceof RadioButton) {
                charSequence = getCharSequence((RadioButton) view);
            } else if (view instanceof ToggleButton) {
                charSequence = getCharSequence((ToggleButton) view);
            } else if (view instanceof Button) {
                charSequence = ((Button) view).getText();
            } else if (view instanceof CheckedTextView) {
                charSequence = ((CheckedTextView) view).getText();
            } else if (view instanceof TextView) {
                charSequence = ((TextView) view).getText();
            } else if (view instanceof ImageView) {
                charSequence = getCharSequence((ImageView) view, charSequence);
            } else {
                // Views that are neither text nor image widgets use their contentDescription when
                // it is set.
                if (!TextUtils.isEmpty(view.getContentDescription())) {
                    charSequence = view.getContentDescription();
                }
            }

            // 文本为空时用提示语
            charSequence = getCharSequence(view, charSequence);

            // Null or empty results are normalized to "", and the catch also yields "", so this
            // method does not return null.
            if (!TextUtils.isEmpty(charSequence)) {
                result = charSequence.toString();
            } else {
                result = "";
            }
        } catch (Exception e) {
            D.d(e);
            result = "";
        }

        return result;
    }

    /**
     * 对自定义事件的上报
     *
     * @param view     要统计的View
     * @param uemEvent 要上报的自定义事件的业务数据
     */
    public static void trackEvent(View view, UemEventExtra uemEvent) {
        // Unlike the other overloads, a null view is not rejected here and is passed on to
        // getAttachEvent.
        D.d("trackEvent : 自定义view事件 " + (view != null) + ", " + (uemEvent != null) + ", " + TrackerCore.isUemEnable());
        if (!TrackerCore.isUemEnable()) {
            return;
        }

        if (uemEvent == null) {
            return;
        }
        EventItem eventItem = PageTracker.getAttachEvent(view);
        eventItem.setText(uemEvent.getName());
        String assetId;
        // Id precedence: the caller's assetId, then the id PageTracker already gave the event,
        // then ViewSwitch.md5Hash of pageUrl + "|" + clickType. For example, page "Main" with type
        // "button" hashes "Main|button".
        if (TextUtils.isEmpty(uemEvent.getAssetId())) {
            assetId = eventItem.getId();
        } else
            assetId = uemEvent.getAssetId();

        if (TextUtils.isEmpty(assetId)) {
            eventItem.setId(ViewSwitch.md5Hash(eventItem.getPageUrl() + "|" + eventItem.getClickType()));
        } else {
            eventItem.setId(assetId);
        }
        // assetId keeps the caller's raw value, which may be empty even when the id came from a
        // fallback.
        eventItem.setAssetId(uemEvent.getAssetId());
        D.d("trackEvent : " + eventItem.toString());
        PageTracker.attachToPageData(eventItem, uemEvent.getData(), "se");
    }

    /**
     * 工具类: 生成UUID
     *
     * @return uuid
     */
    public static String getUuid() {
        // Yields 32 hex characters: the 36-character canonical form of a random UUID minus its
        // four hyphens.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * 获取点击的按钮 positive/negative/neutral
     *
     * @param dialog Dialog
     * @param which  id which is the button which was clicked
     * @return 需要获取的Button
     */
    private static Button getV7andXButton(Dialog dialog, int which) {
        // Returns null unless ViewSwitch.isDialog accepts the dialog and a public getButton(int)
        // can be invoked. Reflection failures are logged and also yield null, which the caller
        // treats as nothing to record.
        Button btn = null;
        if (ViewSwitch.isDialog(dialog)) {
            try {
                Class dialogClass = dialog.getClass();
                Method method = dialogClass.getMethod("getButton", int.class);
                if (method != null) {
                    btn = (Button) method.invoke(dialog, which);
                }
            } catch (Exception e) {
                D.d(e);
            }
        }
        return btn;
    }

    /**
     * 获取文本信息
     */
    public static class GetViewInfo {
        /**
         * The constructor's viewType and txt act as defaults, and invoke overwrites them according
         * to the button's type.
         */
        private boolean isChecked;
        private String viewType;
        private CompoundButton buttonView;
        private String txt;

        public GetViewInfo(CompoundButton buttonView, boolean isChecked, String viewType, String txt) {
            this.buttonView = buttonView;
            this.isChecked = isChecked;
            this.viewType = viewType;
            this.txt = txt;
        }

        public String getTxt() {
            return txt;
        }

        public String getViewType() {
            return viewType;
        }

        /**
         * Mutates this instance and returns it for chaining. RadioButton becomes "radio" and
         * CheckBox "checkbox", each keeping the default text when its label is empty. Switch views
         * and ToggleButton become "button" with their state label. The switch check comes before
         * ToggleButton, so a view accepted by both takes the getViewText path.
         */
        public GetViewInfo invoke() {
            if (buttonView instanceof RadioButton) {
                RadioButton rb = (RadioButton) buttonView;
                viewType = "radio";
                if (!TextUtils.isEmpty(rb.getText().toString())) {
                    txt = rb.getText().toString();
                }
            } else if (buttonView instanceof CheckBox) {
                CheckBox rc = (CheckBox) buttonView;
                viewType = "checkbox";
                if (!TextUtils.isEmpty(rc.getText().toString())) {
                    txt = rc.getText().toString();
                }
            } else if (ViewSwitch.isSwitchCompat(buttonView)) {
                viewType = "button";
                txt = getViewText(buttonView);
            } else if (buttonView instanceof ToggleButton) {
                ToggleButton n = (ToggleButton) buttonView;
                viewType = "button";
                if (isChecked) {
                    txt = n.getTextOn().toString();
                } else {
                    txt = n.getTextOff().toString();
                }
            }
            return this;
        }
    }
}
