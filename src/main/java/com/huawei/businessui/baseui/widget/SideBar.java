package com.huawei.businessui.baseui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.huawei.businessui.baseui.adapter.ContactAdapter;
import com.huawei.businessui.baseui.mode.Contact;
import com.huawei.businessui.baseui.utils.ResUtils;
import com.huawei.businessui.baseui.utils.ScreenUtil;
import com.huawei.core.base.utils.ArrayUtils;
import com.huawei.core.base.utils.Logger;
import com.velleria.sdk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A sidebar of index letters; sliding over it selects a letter and scrolls the bound list to the matching contacts.
 *
 */
public class SideBar extends View implements View.OnTouchListener {
    // the selected row letters
    private int currentItem = 0;

    // Draws the letters
    private Paint paint;

    // Draw a small circle below the selected letter
    private Paint paintBg;

    // Draws the selected letter enlarged
    private Paint paintSelect;

    // Draw a circle around the selected letter
    private Paint paintSelectBg;

    // A collection of display letters
    private List<Character> letters;

    /**
     * Total height of the index column, fixed at 64% of the display height. Touch rows are taken
     * from it, not from the view height.
     */
    private int lettersHeight;

    // Height of each row of letters
    private int itemHeight;

    private ListView listView;

    /**
     * Constructor, which is used to create SideBar instances in code.
     *
     * @param context context
     */
    public SideBar(Context context) {
        this(context, null);
    }

    /**
     * A construction method, which is used to create SideBar instances by inflate() in XML designs.
     *
     * @param context context
     * @param attrs attrs
     */
    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        char[] values = {' ', 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I',
            'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U',
            'V', 'W', 'X', 'Y', 'Z', '#'};

        letters = toList(values);
        // Example: a 2000 px display gives 1280 px, and with 28 entries itemHeight is 45 px
        // because of integer division.
        lettersHeight = (int) (ScreenUtil.getDisplayHeight() * 0.64f);
        if (!ArrayUtils.isEmpty(letters)) {
            // The list built from the literal is never empty, so itemHeight is always set. The
            // guard only keeps a zero divisor out.
            itemHeight = lettersHeight / letters.size();
        }
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(getResources().getDimensionPixelSize(R.dimen.baseui_fontsize_11));
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);

        paintBg = new Paint();
        paintBg.setAntiAlias(true);
        paintBg.setColor(ResUtils.getColor(R.color.baseui_theme_color));

        paintSelect = new Paint();
        paintSelect.setAntiAlias(true);
        paintSelect.setTextSize(getResources().getDimensionPixelSize(R.dimen.baseui_fontsize_27));
        paintSelect.setStyle(Paint.Style.FILL);
        paintSelect.setTextAlign(Paint.Align.CENTER);
        paintSelect.setColor(ResUtils.getColor(R.color.baseui_transparent_color));

        paintSelectBg = new Paint();
        paintSelectBg.setAntiAlias(true);
        paintSelectBg.setColor(ResUtils.getColor(R.color.baseui_transparent_color));

        setOnTouchListener(this);
    }

    private List<Character> toList(char[] letters) {
        if ((letters == null) || (letters.length == 0)) {
            return null;
        }
        List<Character> list = new ArrayList<>();
        for (char character : letters) {
            list.add(character);
        }
        return list;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Starts at 1 so entry 0, the blank, is never drawn. Row i has its text baseline at (i +
        // 1) * itemHeight, one row lower than its index.
        for (int i = 1; i < letters.size(); i++) {
            // Highlight the selected letter
            if (currentItem == i) {
                paint.setColor(ResUtils.getColor(R.color.baseui_main_text_color));
                // These shapes and the enlarged text use paints that stay transparent until a move
                // gesture recolours them, so they only show while sliding.
                canvas.drawCircle(ScreenUtil.dp2Px(52.0F),
                    (i + 1) * itemHeight - ScreenUtil.dp2Px(4.0F), ScreenUtil.dp2Px(7.0F), paintBg);
                canvas.drawCircle(ScreenUtil.dp2Px(22.0F),
                    (i + 1) * itemHeight - ScreenUtil.dp2Px(4.0F), ScreenUtil.dp2Px(22.0F), paintSelectBg);
                canvas.drawText(String.valueOf(letters.get(i)), ScreenUtil.dp2Px(22.0F),
                    (i + 1) * itemHeight + itemHeight / 3, paintSelect);
            } else {
                paint.setColor(ResUtils.getColor(R.color.baseui_sub_text_color));
            }

            // The regular letter is always drawn, including the selected one, at x = 52 dp with
            // the colour chosen above.
            canvas.drawText(String.valueOf(letters.get(i)), ScreenUtil.dp2Px(52.0F), (i + 1) * itemHeight, paint);
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int x;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Allow only click events on the right side of the SideBar.
                x = (int) event.getX();
                // A press that starts left of 40 dp is declined, so the move events that follow
                // never reach this listener. The enlarged preview on the left stays free for
                // touches.
                if (x < ScreenUtil.dp2Px(40.0F)) {
                    return false;
                }
                return true;

            case MotionEvent.ACTION_MOVE:
                // The current y coordinate determines the touched letter.
                int y = (int) event.getY();
                // Touches above the first row would map to the blank entry and are ignored. The
                // log text names only the null-list case.
                if (listView == null || y < itemHeight) {
                    Logger.e("SideBar", "listView is null ");
                    return true;
                }
                paintSelect.setColor(ResUtils.getColor(R.color.baseui_main_text_color));
                paintSelectBg.setColor(ResUtils.getColor(R.color.baseui_line_color));

                // The rows in the list view are highlighted and move to that row position
                currentItem = y / (lettersHeight / letters.size());
                if (currentItem >= letters.size()) {
                    currentItem = letters.size() - 1;
                } else if (currentItem < 0) {
                    currentItem = 0;
                }

                // The adapter must be a ContactAdapter, or the cast throws. A result of -1 means
                // no section for that letter, and then the list stays where it is.
                int position =
                    ((ContactAdapter)listView.getAdapter()).getSectionForPosition(letters.get(currentItem));
                if (position != -1) {
                    listView.setSelection(position);
                }
                invalidate();
                break;

            case MotionEvent.ACTION_UP:
                paintSelect.setColor(ResUtils.getColor(R.color.baseui_transparent_color));
                paintSelectBg.setColor(ResUtils.getColor(R.color.baseui_transparent_color));
                // Hides the preview once the finger lifts, with a 200 ms delay so the last
                // selection stays visible briefly.
                postInvalidateDelayed(200);
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Bind sidebar to ListView
     *
     * @param listView listView
     */
    public void setListView(ListView listView) {
        this.listView = listView;
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                String str;
                if (((ContactAdapter)view.getAdapter()).getContacts() == null) {
                    Logger.e("SideBar", "adapter.getContacts() == null");
                    return;
                }
                List<Contact> contacts = ((ContactAdapter) view.getAdapter()).getContacts();

                // Select the letter of the first visible contact
                if (firstVisibleItem + 1 <= contacts.size()) {
                    // Follows the list by matching the first character of the top contact's
                    // pinyin. If that character is not in the letters, indexOf gives -1 and no row
                    // is highlighted.
                    str = contacts.get(firstVisibleItem).getNamePinYin();
                    if (TextUtils.isEmpty(str)) {
                        // An empty pinyin selects the blank entry 0, which onDraw never draws.
                        currentItem = 0;
                    } else {
                        currentItem = letters.indexOf(str.charAt(0));
                    }
                    invalidate();
                }
            }
        });
    }
}
