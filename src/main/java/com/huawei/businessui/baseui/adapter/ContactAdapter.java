/*
 * Backs a single-choice contact picker list. Each row shows an alphabet section header, a name, a
 * phone number, a round avatar and a radio button, and any search text is highlighted in the name
 * or phone. getView reuses row views through a Holder tag, then calls updateLetter, which writes
 * the shared fields mCurrentLetter, mBeforeLetter and isOnlyPhoneVisible that the later steps
 * read. Avatars are read on a pool thread and posted back to the main looper, and mAvatarOwners
 * makes sure a recycled view only shows the photo of the contact it was last bound to. Clicking a
 * row checks only that contact and rebinds the list, and the bind of the checked row reports it
 * through OnSelectListener.
 */
package com.huawei.businessui.baseui.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.Glide;
import com.huawei.businessui.baseui.mode.Contact;
import com.huawei.businessui.baseui.utils.CurrentActivityUtils;
import com.huawei.businessui.baseui.utils.PinYinUtil;
import com.huawei.businessui.baseui.utils.ResUtils;
import com.huawei.businessui.baseui.utils.ScreenUtil;
import com.huawei.businessui.baseui.utils.ViewUtils;
import com.huawei.core.base.utils.ArrayUtils;
import com.huawei.core.base.utils.BitmapUtil;
import com.huawei.core.base.utils.PatternUtils;
import com.huawei.core.base.utils.ThreadPool;
import com.velleria.sdk.R;

import app.core.CacheStrategy;
import app.core.ConstantHolder;
import app.core.ImageRequestOptions;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 选择联系人
 *
 */
public class ContactAdapter extends BaseAdapter {
    private static final int MINUS_ONE = -1;
    private Activity context;
    private List<Contact> contacts;
    /**
     * Section letter of the row being bound. updateLetter writes it and getView compares it with
     * mBeforeLetter to decide whether this row opens a new section.
     */
    private String mCurrentLetter;
    private String mBeforeLetter;
    /**
     * Search text, where null means no search. Non-empty text hides section headers and drives the
     * highlighting in name and phone.
     */
    private String mUserSelect;
    private OnSelectListener onSelectListener;
    private ImageRequestOptions mRequestOptions;
    /**
     * True when the row repeats the previous row's name. Such a row is drawn as a shorter
     * phone-only row with no top padding, name or avatar.
     */
    private boolean isOnlyPhoneVisible = false;
    /**
     * While this is true, every bind reloads the avatar. checkContact clears it, so the rebind
     * after a selection only reloads avatars of views whose owner changed.
     */
    private boolean isRefreshAvatar = true;
    /**
     * Maps each avatar view to the contact whose photo it last requested. Weak keys let discarded
     * row views be collected. The entry lets a late photo result be dropped once the view has been
     * rebound to another contact.
     */
    private final Map<ImageView, Contact> mAvatarOwners = new WeakHashMap<>();

    /**
     * 选中item监听
     *
     */
    public interface OnSelectListener {
        /**
         * 选中某个联系人
         *
         * @param string  phoneNumber
         * @param name    name
         * @param bitmap  bitmap
         */
        void onSelect(String string, String name, Bitmap bitmap);
    }

    /**
     * 构造函数
     *
     */
    public ContactAdapter(final Activity context) {
        this.context = context;
        // Avatars are circle-cropped, kept out of the memory cache and use the data cache
        // strategy.
        mRequestOptions = new ImageRequestOptions().skipMemoryCache(true).transform(new CircleCrop())
            .cacheStrategy(CacheStrategy.dataCache);
    }

    /**
     * 获取联系人列表
     *
     */
    public List<Contact> getContacts() {
        return contacts;
    }

    /**
     * 初始化列表
     *
     */
    public void setContacts(List<Contact> contactss, String userSelect) {
        // A null search text leaves the previous one in place, so passing null does not end a
        // search. An empty string does end it: headers come back and nothing is highlighted. The
        // list is not refreshed here, so the caller must notify the adapter.
        if (userSelect != null) {
            mUserSelect = userSelect;
        }
        this.contacts = contactss;
    }

    /**
     * Gets count.
     *
     */
    @Override
    public int getCount() {
        return this.contacts == null ? 0 : this.contacts.size();
    }

    @Override
    public Object getItem(int position) {
        return this.contacts == null ? null : this.contacts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder;
        // A new row is inflated only when there is no recycled view, and its child views are
        // cached in a Holder tag. Later binds reuse that Holder.
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(context).inflate(R.layout.baseui_contact_list_item, null);
            holder.letter = convertView.findViewById(R.id.tv_letter);
            holder.contact = convertView.findViewById(R.id.contact);
            holder.userIcon = convertView.findViewById(R.id.phone);
            holder.phoneNumber = convertView.findViewById(R.id.phone_number);
            holder.radioButton = convertView.findViewById(R.id.rb_btn);
            holder.relContent = convertView.findViewById(R.id.rel_content);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // Must run before the checks below, because it sets mCurrentLetter, mBeforeLetter and
        // isOnlyPhoneVisible for this position.
        updateLetter(position);

        // Every row gets a 24dp gap above it except the first row and phone-only rows, which sit
        // directly under the row they continue.
        int padding = (position != 0 && !isOnlyPhoneVisible) ? ScreenUtil.dp2Px(24.0f) : 0;
        convertView.setPadding(0, padding, 0, 0);

        // The header shows when the letter differs from the row above and no search is active. For
        // row 0, mBeforeLetter is null, so a header always shows there unless a search is active.
        if (!mCurrentLetter.equals(mBeforeLetter) && TextUtils.isEmpty(mUserSelect)) {
            holder.letter.setVisibility(View.VISIBLE);
            holder.letter.setText(mCurrentLetter);
        } else {
            holder.letter.setVisibility(View.GONE);
        }
        // Steps run in this order: name highlight, phone highlight, selection state, then the
        // phone-only layout. The last step may hide the name again and starts the avatar load.
        setContactSearchSelectColor(position, holder);
        setPhoneSearchSelectColor(position, holder);
        setRadioButton(position, holder, holder.relContent);
        setOnlyPhoneView(position, holder);
        return convertView;
    }

    /**
     * 加载头像
     *
     * @param bitmap    bitmap
     * @param imageView imageView
     */
    public void showAvatar(Bitmap bitmap, ImageView imageView) {
        Activity activity = this.context;
        // Loading is skipped once the activity is gone. Glide is given the application context, so
        // the request is not tied to the activity's lifecycle.
        if (CurrentActivityUtils.isExist(activity)) {
            Glide.with(activity.getApplicationContext()).load(bitmap).placeholder(R.mipmap.avatar_auth_icon).priority(
                Priority.LOW).apply(mRequestOptions).into(imageView);
        }
    }

    /**
     * 加载头像 异步
     *
     * @param position  位置
     * @param imageView imageView
     */
    private void loadUserImg(final int position, final ImageView imageView) {
        fetchContactPhoto(position, imageView);
    }

    private void fetchContactPhoto(int position, final ImageView imageView) {
        // The contact is taken on the main thread when queued and the photo is read on a pool
        // thread; the image is then posted to the main looper only if the view still shows it.
        final Contact contact = contacts.get(position);
        // The owner is recorded before the load is queued. If this view is bound to another
        // contact before the photo arrives, the entry is overwritten and the main-thread check
        // drops this photo.
        mAvatarOwners.put(imageView, contact);
        ThreadPool.getInstance().execute(() -> {
            Bitmap bitmap = BitmapUtil.getContactPhoto(contact.getContactId());
            new Handler(context.getMainLooper()).post(() -> {
                if (mAvatarOwners.get(imageView) == contact) {
                    showAvatar(bitmap, imageView);
                }
            });
        });
    }

    /**
     * 单选
     *
     * @param position 角标
     * @param view     vi
     */
    private void checkContact(int position, final View view) {
        // Single choice: every contact is unchecked before this one is set. The full rebind then
        // reaches setRadioButton, which reports the checked row to the listener.
        clearCheck();
        contacts.get(position).setCheck(true);
        isRefreshAvatar = false;
        notifyDataSetChanged();
    }

    /**
     * 清除check
     */
    public void clearCheck() {
        // Does nothing for a null or empty list.
        if (!ArrayUtils.isEmpty(contacts)) {
            for (Contact contact : contacts) {
                contact.setCheck(false);
            }
        }
    }

    /**
     * 获取获取汉语拼音中每个读音的长度
     *
     */
    private int[] checkStartWithPinYin(String name, String spell) {
        // Finds which syllables of the pinyin name the search text covers. It takes the first unit
        // that starts with the text, then walks the split syllables from that point. While the
        // remaining text is longer than a syllable, that syllable's length is cut off the text.
        // The result is the start unit and the exclusive end syllable. Example: with syllables
        // zhang and san and text zhangs, once unit 0 matches, zhang leaves s, san is long enough,
        // and the result is {0, 2}. An empty array means no match.
        String[] secondSpells = ConstantHolder.split(name);
        List<String> spellList = PinYinUtil.getGradientUnit(name);
        int spellLen = spellList.size();
        for (int i = 0; i < spellLen; i++) {
            String str = spellList.get(i);
            if (str.startsWith(spell)) {
                String spellTemp = spell;
                for (int j = i; j < spellLen; j++) {
                    String s = secondSpells[j];
                    if (s.length() < spellTemp.length()) {
                        spellTemp = spellTemp.substring(s.length());
                        continue;
                    }
                    return new int[]{i, j + 1};
                }
            }
        }
        return new int[]{};
    }

    /**
     * 获取汉语拼音中第一个读音的首字母
     *
     * @param name 联系人姓名
     * @return 读音第一个字母
     */
    private String getFirstLetter(String name) {
        // Returns the upper-cased first character of the first spelling, so a spelling starting
        // with w gives W. Returns null for a null name or an empty spelling.
        if (name == null) {
            return null;
        }
        String spell = PinYinUtil.getFirstSpell(name);
        if (TextUtils.isEmpty(spell)) {
            return null;
        }
        spell = spell.toUpperCase(Locale.ENGLISH);
        return spell.substring(0, 1);
    }

    /**
     * 获取主题色高亮的字符串
     *
     */
    private SpannableStringBuilder getSpannableStringBuilder(String string, int start, int end) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string);
        // The highlight is skipped when indexOf found nothing (start -1) or the range runs past
        // the text. A failed match therefore leaves plain text instead of throwing.
        if (start >= 0 && end <= string.length()) {
            spannableStringBuilder.setSpan(new ForegroundColorSpan(ResUtils.getColor(R.color.baseui_theme_color)),
                start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return spannableStringBuilder;
    }

    private SpannableStringBuilder addUnknownCharSpannableString(List<Integer> positionList,
            SpannableStringBuilder spannableStringBuilder) {
        // Placeholders are inserted one after another into the growing text. Each position is
        // therefore taken against the text as already changed by earlier insertions. A null or
        // empty list leaves the text unchanged.
        if (!ArrayUtils.isEmpty(positionList)) {
            int size = positionList.size();
            for (int i = 0; i < size; i++) {
                spannableStringBuilder.insert(positionList.get(i), getUnknownStringBuilder());
            }
        }
        return spannableStringBuilder;
    }

    private SpannableStringBuilder getUnknownStringBuilder() {
        // A single U+FFFD character carrying its own main-text color span.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("\uFFFD");
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ResUtils.getColor(R.color.baseui_main_text_color)),
            0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableStringBuilder;
    }

    /**
     * 更新字母
     *
     * @param position 位置
     */
    private void updateLetter(int position) {
        // Row 0 has no row above it, so mBeforeLetter is cleared and it is never a phone-only row.
        if (position == 0 && this.contacts.get(0) != null) {
            String firstLetter = getFirstLetter(this.contacts.get(position).getName());
            // A name whose first spelling is not a letter goes into the # section. Otherwise the
            // section letter is the first character of the contact's first pinyin.
            if (ConstantHolder.isAlpha(firstLetter)) {
                mCurrentLetter = this.contacts.get(position).getFirstPinYin().substring(0, 1);
            } else {
                mCurrentLetter = "#";
            }
            mBeforeLetter = null;
            isOnlyPhoneVisible = false;
        } else if (this.contacts.get(position) != null) {
            String firstLetter = getFirstLetter(this.contacts.get(position).getName());
            if (ConstantHolder.isAlpha(firstLetter)) {
                mCurrentLetter = this.contacts.get(position).getFirstPinYin().substring(0, 1);
            } else {
                mCurrentLetter = "#";
            }
            firstLetter = getFirstLetter(this.contacts.get(position - 1).getName());
            if (ConstantHolder.isAlpha(firstLetter)) {
                mBeforeLetter = this.contacts.get(position - 1).getFirstPinYin().substring(0, 1);
            } else {
                mBeforeLetter = "#";
            }
            // Consecutive rows with the same name are drawn as continuations that show only the
            // phone.
            isOnlyPhoneVisible = TextUtils.equals(this.contacts.get(position).getName(),
                this.contacts.get(position - 1).getName());
        }
    }

    /**
     * 获取首个拼音首字母与指定字母相同的联系人位置
     *
     */
    public int getSectionForPosition(char ch) {
        // Returns the index of the first contact whose upper-cased first pinyin starts with ch, so
        // ch must be an upper-case letter to match. Returns -1 when nothing matches or the list is
        // null.
        int result = -1;
        if (contacts != null) {
            for (int i = 0; i < contacts.size(); i++) {
                String firstPinYin = contacts.get(i).getFirstPinYin();
                if (!TextUtils.isEmpty(firstPinYin)) {
                    firstPinYin = firstPinYin.toUpperCase(Locale.ENGLISH);
                    if (firstPinYin.charAt(0) == ch) {
                        return i;
                    }
                }
            }
        }
        return result;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    private void setContactSearchSelectColor(int position, Holder holder) {
        String name = contacts.get(position).getName();
        if (!TextUtils.isEmpty(name)) {
            ViewUtils.setVisibility(holder.contact, View.VISIBLE);
            // Match order is the plain name, then the name without U+FFFD placeholders, then the
            // first pinyin, then the full pinyin without spaces. The first hit decides the
            // highlight.
            if (null == mUserSelect) {
                holder.contact.setText(contacts.get(position).getName());
            } else {
                if (name.contains(mUserSelect)) {
                    holder.contact.setText(getSpannableStringBuilder(contacts.get(position).getName(),
                        contacts.get(position).getName().indexOf(mUserSelect),
                        contacts.get(position).getName().indexOf(mUserSelect) + mUserSelect.length()));
                } else {
                    // Placeholders are stripped so a search can match across them. The highlight
                    // is applied to the stripped name, then the placeholders are put back at their
                    // stored positions.
                    String nameTemp = name.replace("\uFFFD", "");
                    if (nameTemp.contains(mUserSelect)) {
                        SpannableStringBuilder spannableStringBuilder = getSpannableStringBuilder(nameTemp,
                                nameTemp.indexOf(mUserSelect),
                                nameTemp.indexOf(mUserSelect) + mUserSelect.length());
                        spannableStringBuilder = addUnknownCharSpannableString(
                                contacts.get(position).getUnknownPosList(), spannableStringBuilder);
                        holder.contact.setText(spannableStringBuilder);
                    } else if (contacts.get(position).getFirstPinYin().contains(mUserSelect)) {
                        SpannableStringBuilder spannableStringBuilder = getSpannableStringBuilder(
                                contacts.get(position).getName().replace("\uFFFD", ""),
                                contacts.get(position).getFirstPinYin().indexOf(mUserSelect),
                                contacts.get(position).getFirstPinYin().indexOf(mUserSelect) + mUserSelect.length());

                        spannableStringBuilder = addUnknownCharSpannableString(
                                contacts.get(position).getUnknownPosList(), spannableStringBuilder);
                        holder.contact.setText(spannableStringBuilder);
                    } else {
                        String letter = contacts.get(position).getNamePinYin();
                        if (!ConstantHolder.isEmpty(letter)) {
                            // Copies only non-whitespace characters, and index ends as the number
                            // kept. If nothing is removed the original string is reused; if
                            // everything is removed the result is an empty string. For example,
                            // "zhang san" becomes "zhangsan", so a search for "gs" matches across
                            // syllables.
                            char[] newLetterTemp = new char[letter.length()];
                            int index = 0;
                            for (int j = 0; j < letter.length(); j++) {
                                if (!Character.isWhitespace(letter.charAt(j))) {
                                    newLetterTemp[index++] = letter.charAt(j);
                                }
                            }
                            String newLetter = "";
                            if (index == letter.length()) {
                                newLetter = letter;
                            } else if (index != 0) {
                                newLetter = new String(newLetterTemp, 0, index);
                            }
                            if (newLetter.contains(mUserSelect)) {
                                setContactPinYinSearchSelectColor(position, holder);
                            } else {
                                holder.contact.setText(contacts.get(position).getName());
                            }
                        } else {
                            holder.contact.setText(contacts.get(position).getName());
                        }
                    }
                }
            }
        } else {
            ViewUtils.setVisibility(holder.contact, View.GONE);
        }
    }

    private void setContactPinYinSearchSelectColor(int position, Holder holder) {
        String name = contacts.get(position).getName();
        // Syllable indexes from the pinyin are used as character offsets in the stripped name.
        // When there is no match, the plain name is shown.
        int[] index = checkStartWithPinYin(contacts.get(position).getNamePinYin(), mUserSelect);
        if (ArrayUtils.isEmpty(index)) {
            holder.contact.setText(contacts.get(position).getName());
        } else {
            int start = index[0];
            int end = index[1];
            SpannableStringBuilder spannableStringBuilder = getSpannableStringBuilder(name.replace("\uFFFD", ""), start,
                end);

            spannableStringBuilder = addUnknownCharSpannableString(contacts.get(position).getUnknownPosList(),
                spannableStringBuilder);
            holder.contact.setText(spannableStringBuilder);
        }
    }

    private void setOnlyPhoneView(int position, Holder holder) {
        // Phone-only rows hide the name and make the avatar INVISIBLE so it keeps its space. These
        // rows shrink to 34dp, while normal rows are 48dp.
        if (isOnlyPhoneVisible) {
            ViewUtils.setVisibility(holder.contact, View.GONE);
            ViewUtils.setVisibility(holder.userIcon, View.INVISIBLE);

            ViewGroup.LayoutParams rlContentLayoutParams = holder.relContent.getLayoutParams();
            rlContentLayoutParams.height = ScreenUtil.dp2Px(34.0f);
            holder.relContent.setLayoutParams(rlContentLayoutParams);
        } else {
            ViewUtils.setVisibility(holder.contact, View.VISIBLE);
            ViewUtils.setVisibility(holder.userIcon, View.VISIBLE);

            ViewGroup.LayoutParams rlContentLayoutParams = holder.relContent.getLayoutParams();
            rlContentLayoutParams.height = ScreenUtil.dp2Px(48.0f);
            holder.relContent.setLayoutParams(rlContentLayoutParams);
            // The avatar load is skipped only when refresh is off and this view already belongs to
            // this contact. This avoids reloading every photo on the rebind after a selection.
            if (isRefreshAvatar || mAvatarOwners.get(holder.userIcon) != contacts.get(position)) {
                loadUserImg(position, holder.userIcon);
            }
        }
    }

    private void setPhoneSearchSelectColor(int position, Holder holder) {
        // The search highlight applies only when the phone contains the text. Spaces are then
        // inserted at 3 and 8, and the second index counts the first space, so 12345678901 becomes
        // 123 4567 8901. The highlight span moves with the inserted spaces.
        if (!TextUtils.isEmpty(mUserSelect) && contacts.get(position).getPhone().contains(mUserSelect)) {
            SpannableStringBuilder spannableStringBuilder = getSpannableStringBuilder(
                contacts.get(position).getPhone(), contacts.get(position).getPhone().indexOf(mUserSelect),
                contacts.get(position).getPhone().indexOf(mUserSelect) + mUserSelect.length());

            spannableStringBuilder.insert(3, " ");
            spannableStringBuilder.insert(8, " ");
            holder.phoneNumber.setText(spannableStringBuilder);
        } else {
            holder.phoneNumber.setText(PatternUtils.formatPhone(contacts.get(position).getPhone()));
        }
    }

    private void setRadioButton(int position, Holder holder, View view) {
        // Every bind of a checked row reads its photo on the calling thread and reports phone,
        // name and photo to the listener. The listener is therefore called again each time that
        // row is rebound.
        if (contacts.get(position).isCheck()) {
            holder.radioButton.setChecked(true);
            Contact contact = contacts.get(position);
            Bitmap bitmap = BitmapUtil.getContactPhoto(contacts.get(position).getContactId());
            onSelectListener.onSelect(contact.getPhone(), contact.getName(), bitmap);
        } else {
            holder.radioButton.setChecked(false);
        }

        // A contact marked as phone-selected gets a disabled row and the disabled radio
        // background.
        if (contacts.get(position).isPhoneSelected()) {
            view.setEnabled(false);
            holder.radioButton.setBackground(
                ResUtils.getDrawable(R.drawable.baseui_icon_radiobutton_enable_false));
        } else {
            view.setEnabled(true);
            holder.radioButton.setBackground(ResUtils.getDrawable(R.drawable.baseui_radionbutton_selector));
        }
        // The listener is set again on each bind so it captures this row's current position.
        view.setOnClickListener(v -> checkContact(position, v));
    }

    /**
     * Child views of one row, stored as the row's tag so recycled rows skip findViewById.
     */
    public class Holder {
        TextView letter;
        TextView contact;
        ImageView userIcon;
        TextView phoneNumber;
        RadioButton radioButton;
        RelativeLayout relContent;

        private Holder() {}
    }
}
