package com.huawei.businessui.baseui.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.TextView;

import com.huawei.businessui.baseui.adapter.ContactAdapter;
import com.huawei.businessui.baseui.customizedialog.CommonDialog;
import com.huawei.businessui.baseui.mode.Contact;
import com.huawei.businessui.baseui.permission.BasePermissionListener;
import com.huawei.businessui.baseui.permission.PermissionHelper;
import com.huawei.businessui.baseui.utils.PinYinUtil;
import com.huawei.businessui.baseui.utils.ResUtils;
import com.huawei.businessui.baseui.utils.ViewUtils;
import com.huawei.businessui.baseui.widget.SearchBoxLayout;
import com.huawei.businessui.baseui.widget.SideBar;
import com.huawei.businessui.baseui.widget.TitleBar;
import com.huawei.core.base.utils.ArrayUtils;
import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.PatternUtils;
import com.huawei.core.base.utils.ThreadPool;
import com.huawei.router.RouterFactory;
import com.velleria.sdk.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * 这是一个联系人基类
 *
 */
public abstract class AbsContactActivity extends BaseActivity {
    // 搜索结果数量
    TextView mResultFoundView;

    // 从通讯录获取的联系人
    private List<Contact> contacts;

    // 显示在界面的联系人
    // 用来获取搜索联系人
    private List<Contact> mContactsShow = new ArrayList<>();

    /**
     * Phones the subclass marks as already chosen, filled by getPhoneSelectedList; getAllContacts
     * flags a contact as selected when its number, bare or with "+86" in front, is in this list.
     */
    protected List<String> phoneSelectedList = new ArrayList<>();

    // AbsContactActivity的UI

    private static final String TAG = "AbsContactActivity";

    private TitleBar titleBar;

    private SideBar sideBar;

    private TextView mEmptyTextView;

    private SearchBoxLayout searchBoxLayout;

    private ContactAdapter contactAdapter;

    private ListView contactListView;

    private View mContactLinLayout;

    private View mEmptyLayout;

    // 当子类需要设置标题栏右键文字的时候，只要设置该变量，默认为0
    protected int rightTextResId;

    // 被选择联系人的信息
    private String mSelectedPhone;

    private String mSelectedName;

    private Bitmap mAvatarBitmap;

    /**
     * 获得被选择的联系人电话集合（phoneSelectedList），由子类实现
     */
    public abstract void getPhoneSelectedList();

    /**
     * initData must run before initView, because initView reads rightTextResId, which a subclass
     * can set in initData.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.baseui_activity_contact);
        initData();
        initView();

        // The dialog stays up until refreshAdapterDataOnUi finishes or a permission refusal
        // dismisses it.
        showLoadingDialog(R.string.baseui_was_synchronizing);
        checkPermissions();
    }

    private void checkPermissions() {
        // Only the refusal callbacks act, each dismissing the loading dialog; a grant does nothing
        // here, so contacts are loaded by onResume once the permission is held.
        PermissionHelper.checkPermissions(this, new String[] {Manifest.permission.READ_CONTACTS},
                new BasePermissionListener(this) {
                    @Override
                    public void onPermissionGranted() {
                    }

                    @Override
                    public void onPermissionReject(List<String> deniedPermissions) {
                        AbsContactActivity.this.dismissLoadingDialog();
                        super.onPermissionReject(deniedPermissions);
                    }

                    @Override
                    public void shouldShowRational(List<String> deniedPermissions) {
                        AbsContactActivity.this.dismissLoadingDialog();
                        super.shouldShowRational(deniedPermissions);
                    }
                });
    }

    /**
     * Runs on a pool thread; without the permission contacts keeps its previous value (null before
     * any load), which refreshAdapterDataOnUi then shows as the empty view.
     */
    private void loadContacts() {
        if (PermissionHelper.hasPermissions(this, new String[] {Manifest.permission.READ_CONTACTS})) {
            contacts = getAllContacts();
        }
        // View changes must happen on the main thread, so rendering is posted there.
        runOnUiThread(this::refreshAdapterDataOnUi);
    }

    /**
     * 初始化数据，在initView之前调用，由子类实现
     */
    public abstract void initData();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // With sideBar null, a load that finishes after destruction takes the empty-view branch in
        // refreshAdapterDataOnUi instead of filling the list.
        if(sideBar != null) {
            sideBar = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen drops any pending choice: the search text, the stored contact, the
        // adapter's check marks and the enabled link all reset.
        searchBoxLayout.clearSearchContent();

        // 重置点击请求的状态
        mSelectedPhone = null;
        mSelectedName = null;
        mAvatarBitmap = null;
        if (contactAdapter != null) {
            contactAdapter.clearCheck();
        }
        // 重置“完成”按钮的点击状态
        titleBar.setHyperlinkEnable(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 有通讯录权限时刷新
        if (PermissionHelper.hasPermissions(this, new String[] {Manifest.permission.READ_CONTACTS})) {
            // The subclass list is refreshed first, so getAllContacts, which runs later on the
            // pool thread, can mark already chosen phones.
            getPhoneSelectedList();
            refreshAdapterData();
        }
    }

    /**
     * 在子类中加入设置标题栏右边按键的监听事件。
     *
     * @param phone 被选中电话
     * @param name 被选中名字
     * @param bitmap 被选中的头像
     */
    public abstract void todoAfterSelectContact(String phone, String name, Bitmap bitmap);

    public void onBackClick(View view) {
        finish();
    }

    public void onSelectClick(View view) {
        // Choosing the number returned by the account router shows a warning dialog instead of
        // handing the contact to the subclass.
        if (!RouterFactory.ACCOUNT_ROUTER.getPhoneNo().equals(mSelectedPhone)) {
            todoAfterSelectContact(mSelectedPhone, mSelectedName, mAvatarBitmap);
        } else {
            showSamePhoneDialog();
        }
    }

    /**
     * Called by the adapter when a row is chosen; enabling the link is what lets onSelectClick
     * pass these stored values on.
     */
    private void onSelectContact(String phone, String name, Bitmap bitmap) {
        titleBar.setHyperlinkEnable(true);
        mSelectedPhone = phone;
        mSelectedName = name;
        mAvatarBitmap = bitmap;
    }

    /**
     * Reloads the contact list and disables the link after the same-phone warning is acknowledged.
     */
    private void onSamePhoneDismiss(String name) {
        refreshAdapterData();

        // 屏蔽掉选中状态
        titleBar.setHyperlinkEnable(false);
    }

    /**
     * Static entry that runs the private onSelectContact on the given activity.
     */
    public static void forwardSelectContact(AbsContactActivity activity, String phone, String name, Bitmap bitmap) {
        activity.onSelectContact(phone, name, bitmap);
    }

    /**
     * Static entry that runs the private onSamePhoneDismiss on the given activity.
     */
    public static void forwardSamePhoneDismiss(AbsContactActivity activity, String name) {
        activity.onSamePhoneDismiss(name);
    }

    private void addSearchListener() {
        searchBoxLayout.setOnSearchEditListener(new ContactSearchListener(this));
    }

    /**
     * 搜索相关联的联系人
     *
     * @param arg 搜索的关键词
     * @param isVisible 是否在当前显示的联系人中搜索
     */
    final void setSearchContacts(String arg, boolean isVisible) {
        // isVisible narrows the search to the rows the adapter shows now; otherwise it searches
        // all loaded contacts.
        List<Contact> contactsShow;
        if (isVisible) {
            contactsShow = contactAdapter.getContacts();
        } else {
            // 获得应该能显示出联系人的时候
            contactsShow = contacts;
        }
        // An empty source returns before any view refresh, so the screen keeps what it showed.
        if (ArrayUtils.isEmpty(contactsShow)) {
            Logger.e(TAG, "contactsShow is empty");
            return;
        }
        List<Contact> temp = new ArrayList<>();
        for (int i = 0; i < contactsShow.size(); i++) {
            boolean isSearchName = contactsShow.get(i).getName().replace("\ufffd", "").contains(arg);
            // 搜索首字母只能是连续的，不能是首字母虚指的
            boolean isSearchNameBySpell =
                    checkStartWithPinYin(contactsShow.get(i).getNamePinYin(), arg.toUpperCase(Locale.ENGLISH))
                            || contactsShow.get(i).getFirstPinYin().toUpperCase(Locale.ENGLISH)
                                    .contains(arg.toUpperCase(Locale.ENGLISH));
            // 判断arg是否全是数字
            boolean isSearchByNumber = TextUtils.isDigitsOnly(arg) && contactsShow.get(i).getPhone().contains(arg);

            if (isSearchName || isSearchNameBySpell || isSearchByNumber) {
                temp.add(contactsShow.get(i));
            }
        }
        // The search runs on a pool thread; results are applied on the UI thread, where
        // mContactsShow is later read to choose between the result view and the empty view.
        runOnUiThread(() -> {
            // Check marks follow the stored choice, so the chosen contact stays marked when it
            // appears in a new result.
            for (Contact contact : temp) {
                // 设置已经选择对象的被选中状态
                if (Objects.equals(contact.getPhone(), mSelectedPhone)
                        && Objects.equals(contact.getName(), mSelectedName)) {
                    contact.setCheck(true);
                } else {
                    contact.setCheck(false);
                }
            }
            // mContactsShow is replaced with the matches; refreshSearchPageOnUi reads it to decide
            // what to show.
            mContactsShow.clear();
            mContactsShow.addAll(temp);
            // The adapter receives the matches along with the upper-cased query.
            contactAdapter.setContacts(temp, arg.toUpperCase(Locale.ENGLISH));
        });
        // Posted after the result task from the same thread, so the page refresh sees the updated
        // mContactsShow.
        searchContactsOnUi();
    }

    /**
     * Returns true when any unit produced by getGradientUnit starts with startText, and false for
     * an empty unit list.
     */
    private boolean checkStartWithPinYin(String sourceContactName, String startText) {
        // 首字母能有虚指，过滤一遍以后，发现能连续的返回true
        List<String> returnSpelledList = PinYinUtil.getGradientUnit(sourceContactName);
        int spell = returnSpelledList.size();
        for (int i = 0; i < spell; i++) {
            if (returnSpelledList.get(i).startsWith(startText)) {
                return true;
            }
        }
        return false;
    }

    private void searchContactsOnUi() {
        runOnUiThread(this::refreshSearchPageOnUi);
    }

    /**
     * Each row is one phone number, so a contact with several valid numbers yields one entry per
     * number; returns null when the query gives no cursor.
     */
    private List<Contact> getAllContacts() {
        // 得到ContentResolver对象
        ContentResolver contentResolver = getContentResolver();
        List<Contact> contactCollection = new ArrayList<>();
        Map<Integer, Integer> contactMap = new HashMap<>();
        String[] projections = {ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,};
        Cursor cursor = contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projections, null, null, null);
        // 取得电话本中开始一项的光标
        if (cursor == null) {
            return null;
        }
        while (cursor.moveToNext()) {
            // 取得联系人id
            int contractId = cursor.getInt(0);
            // 取得电话号码
            String phoneNumber = cursor.getString(1);
            // 取得联系人名字
            String contactName = cursor.getString(2);
            // A contact without a name gets an empty one, which the spelling and search below read.
            if (contactName == null) {
                contactName = "";
            }
            // A name that is itself a phone number, after replacePhone, is shown in formatPhone's
            // form.
            if (PatternUtils.isChinaPhoneNumber(PatternUtils.replacePhone(contactName))) {
                contactName = PatternUtils.formatPhone(PatternUtils.replacePhone(contactName));
            }
            // Only rows whose normalized number passes isChinaPhoneNumber become contacts; other
            // rows are skipped.
            phoneNumber = PatternUtils.replacePhone(phoneNumber);
            if (PatternUtils.isChinaPhoneNumber(phoneNumber)) {
                Contact contact = new Contact(contractId, contactName);
                contact.setPhone(phoneNumber);
                if (ArrayUtils.isEmpty(phoneSelectedList)
                        || !(phoneSelectedList.contains(phoneNumber) || phoneSelectedList.contains("+86" + phoneNumber))) {
                    contact.setPhoneSelected(false);
                } else {
                    contact.setPhoneSelected(true);
                }
                // The full spelling drops U+FFFD followed by a space and is upper-cased; the
                // initials are upper-cased only.
                contact.setNamePinYin(
                        PinYinUtil.getPingYin(contactName).toUpperCase(Locale.ENGLISH).replace("\ufffd ", ""));
                contact.setFirstNamePinYin(PinYinUtil.getFirstSpell(contactName).toUpperCase(Locale.ENGLISH));
                // Positions of unreadable characters are stored only for names that contain any.
                if (contact.getName().contains("\ufffd")) {
                    contact.setUnknownPosList(getNameUnknownPos(contact.getName()));
                }
                // Names with an A-Z initial sort by their spelling; others get a lowercase "a"
                // prefix, which sorts after every uppercase key, so "aZHANG" follows "ZHANG".
                if (PatternUtils.isFirstHeadAtoZ(contact.getFirstPinYin())) {
                    contact.setSortAtoZ(contact.getNamePinYin());
                } else {
                    contact.setSortAtoZ("a" + contact.getNamePinYin());
                }
                contactCollection.add(contact);
                contactMap.put(contractId, contactCollection.size() - 1);
            }
        }
        cursor.close();
        return refreshContacts(contactCollection);
    }

    /**
     * Sorts the list in place and returns the same list; an empty list is returned as is.
     */
    private List<Contact> refreshContacts(List<Contact> contactList) {
        // 按首字母排序，并将数据放进去
        if (contactList.size() > 0) {
            // 按sortAtoZ的字典顺序排序，首字母不在A-Z的联系人排在后面
            Collections.sort(contactList, AbsContactActivity::compareBySortKey);
            return contactList;
        } else {
            return contactList;
        }
    }

    private List<Integer> getNameUnknownPos(String name) {
        List<Integer> unknownPosList = new ArrayList<>();
        int pos = 0;
        int index = 0;
        while (true) {
            if (index > 0) {
                pos = unknownPosList.get(index - 1) + 1;
            }
            pos = name != null ? name.indexOf("\ufffd".toString(), pos) : -1;
            if (pos == -1) {
                break;
            } else {
                unknownPosList.add(index, pos);
            }
            index++;
        }
        return unknownPosList;
    }

    /**
     * Hides the soft keyboard for the search box's window, and only while the input method is
     * active; the search listener calls this when the text is cleared.
     */
    final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(searchBoxLayout.iBinder(), 0);
        }
    }

    /**
     * Binds the views and wires the back and link clicks, row selection and search listener; a
     * nonzero rightTextResId replaces the link text.
     */
    private void initView() {
        titleBar = findViewById(R.id.titlebar);
        titleBar.setOnBackBtnClickListener(this::onBackClick);
        if (rightTextResId != 0) {
            ((TextView) titleBar.findViewById(R.id.tv_hyperlink)).setText(rightTextResId);
        }
        titleBar.setOnHyperlinkClickListener(this::onSelectClick);
        mEmptyTextView = findViewById(R.id.vehmgmtui_textview);
        searchBoxLayout = findViewById(R.id.search_rel);
        contactListView = findViewById(R.id.contacts_list);
        mContactLinLayout = findViewById(R.id.contact_lin);
        mEmptyLayout = findViewById(R.id.empty_layout);
        sideBar = findViewById(R.id.indexbar);
        mResultFoundView = findViewById(R.id.results_found);

        contactAdapter = new ContactAdapter(this);
        contactAdapter.setOnSelectListener(this::onSelectContact);
        contactListView.setAdapter(contactAdapter);
        addSearchListener();
    }

    /**
     * 对通讯录进行刷新
     */
    public void refreshAdapterData() {
        // The contact query runs on the shared pool so it stays off the main thread.
        ThreadPool.getInstance().execute(this::loadContacts);
    }

    /**
     * A null or empty contact list, or a sideBar cleared by onDestroy, shows the empty view.
     * Otherwise the full list replaces mContactsShow and the adapter data with no query. The
     * loading dialog is dismissed on every path.
     */
    private void refreshAdapterDataOnUi() {
        // 判断通讯录内容再次刷新，如果放在子线程里，必须在主线程更新UI
        if (ArrayUtils.isEmpty(contacts)) {
            showEmptyView();
            dismissLoadingDialog();
            return;
        }
        // 设置联系人信息，渲染联系人列表
        if (sideBar != null) { // 防止切换后台后，判空处理
            showContactView();
            mContactsShow.clear();
            mContactsShow.addAll(contacts);
            contactAdapter.setContacts(contacts, null);
            contactAdapter.notifyDataSetChanged();
            sideBar.setListView(contactListView);
        } else {
            showEmptyView();
            dismissLoadingDialog();
            return;
        }
        dismissLoadingDialog();
    }

    /**
     * 展示选择了本人号码的提示框
     */
    private void showSamePhoneDialog() {
        // The dialog shows only its right button, whose action reloads contacts and disables the
        // link.
        CommonDialog.Builder.create().from(this).title(ResUtils.getString(R.string.baseui_prompt))
                .subtitle(ResUtils.getString(R.string.baseui_same_user)).hideLeftBtn(true)
                .rightBtn(R.string.homeui_car_main_i_see).rightAction(this::onSamePhoneDismiss).build().show();
    }

    private void showContactView() {
        ViewUtils.setVisibility(mEmptyLayout, View.GONE);
        ViewUtils.setVisibility(mContactLinLayout, View.VISIBLE);
        titleBar.setHyperlinkVisibility(true);
        ViewUtils.setVisibility(searchBoxLayout, View.VISIBLE);
    }

    /**
     * Unlike the no-match view, this hides the search box along with the list.
     */
    private void showEmptyView() {
        mEmptyTextView.setText(ResUtils.getString(R.string.baseui_has_no_contact));
        ViewUtils.setVisibility(mEmptyLayout, View.VISIBLE);
        ViewUtils.setVisibility(mContactLinLayout, View.GONE);
        titleBar.setHyperlinkVisibility(true);
        ViewUtils.setVisibility(searchBoxLayout, View.GONE);
    }

    /**
     * Keeps the search box visible, unlike showEmptyView, and disables the link.
     */
    private void showNoSearchResultEmptyView() {
        mEmptyTextView.setText(ResUtils.getString(R.string.baseui_has_no_matching_results));
        ViewUtils.setVisibility(mEmptyLayout, View.VISIBLE);
        ViewUtils.setVisibility(mContactLinLayout, View.GONE);
        titleBar.setHyperlinkVisibility(true);
        ViewUtils.setVisibility(searchBoxLayout, View.VISIBLE);
        titleBar.setHyperlinkEnable(false);
    }

    /**
     * With no matches, the side bar and result count are hidden and the no-match view shows.
     * Otherwise the count appears only while the box holds text, e.g. "3 results" for "li", and
     * the side bar returns.
     */
    private void refreshSearchPageOnUi() {
        // 刷新显示的列表息
        if (ArrayUtils.isEmpty(mContactsShow)) {
            ViewUtils.setVisibility(sideBar, View.INVISIBLE);
            ViewUtils.setVisibility(mResultFoundView, View.GONE);
            showNoSearchResultEmptyView();
        } else {
            showContactView();
            if (searchBoxLayout.getSearchContent().length() > 0) {
                ViewUtils.setVisibility(mResultFoundView, View.VISIBLE);
                mResultFoundView.setText(ResUtils.getString(R.string.baseui_results_found, mContactsShow.size()));
            } else {
                ViewUtils.setVisibility(mResultFoundView, View.GONE);
            }
            ViewUtils.setVisibility(sideBar, View.VISIBLE);
        }
        contactAdapter.notifyDataSetChanged();
    }

    /**
     * 设置完成按钮是否可点
     *
     * @param enable 是否可点
     */
    public void setHyperlinkEnable(boolean enable) {
        titleBar.setHyperlinkEnable(enable);
    }

    /**
     * Plain String compareTo on the sort keys, so it is case-sensitive and uppercase keys come
     * first.
     */
    private static int compareBySortKey(Contact lhs, Contact rhs) {
        return lhs.getSortAtoZ().compareTo(rhs.getSortAtoZ());
    }
}
