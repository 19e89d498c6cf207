/*
 * Shows a whole number as up to four digit images, one ImageView for each decimal place, inflated
 * from a layout in the constructor. setNumber splits the value into thousands, hundreds, tens and
 * units. It shows only the places the value needs and gives each digit a drawable that
 * selectImageSize finds by name. The image_num_size attribute, read once at construction, decides
 * which name prefix is used. Negative values show a single 0, and values of 10000 or more show
 * 9999.
 */
package com.huawei.businessui.baseui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velleria.sdk.R;

import app.core.StringFormatter;

/**
 *  显示数字为每一位显示一个图片类型的layout。
 *  如果显示的是4位数，则千、百、十、各位分别用4个ImageView显示。
 *  图片资源需要按照指定的规范放置。数字1为图片baseui_width_34dp_height_70dp_1.png，
 *  数字1后面的序号应为数字本身大小
 *  负数显示为0，超过4位的数字显示为9999
 *
 */
public class ImageNumberShowLayout extends LinearLayout {

  private static final int NUM_0 = 0;

  private static final int NUM_10 = 10;

  private static final int NUM_100 = 100;

  private static final int NUM_1000 = 1000;

  private static final int NUM_10000 = 10000;

  private static final int NUM_9 = 9;

  /**
   * Units image; setNumber makes it visible on every call, so at least one digit always shows.
   */
  private ImageView bitIv;

  private ImageView tenIv;

  private ImageView hundredIv;

  private ImageView thousandIv;

  /**
   * Hidden at the start of every setNumber call; nothing in this class makes it visible.
   */
  private LinearLayout invalidValueLl;

  private Context context;

  /**
   * Holds the raw value last passed to setNumber, not the clamped value that is displayed.
   */
  private int number;

  /**
   * 0 selects the baseui_width_34dp_height_70dp_ prefix, 1 selects baseui_width_31dp_height_64dp_,
   * and any other value selects baseui_width_26dp_height_53dp_.
   */
  private int imageNumSize;

  public ImageNumberShowLayout(Context context) {
    this(context, null);
  }

  public ImageNumberShowLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ImageNumberShowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.context = context;
    LayoutInflater inflater = LayoutInflater.from(context);
    // With attachToRoot true, inflate returns this layout itself, so the lookups below search the
    // children that were just added to it.
    View rootView = inflater.inflate(R.layout.baseui_image_number_show_layout, this, true);
    thousandIv = rootView.findViewById(R.id.iv_thousand);
    hundredIv = rootView.findViewById(R.id.iv_hundred);
    tenIv = rootView.findViewById(R.id.iv_ten);
    bitIv = rootView.findViewById(R.id.iv_bit);
    invalidValueLl = rootView.findViewById(R.id.ll_invalid_value);
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageNumberShowLayout);
    // When the attribute is absent, the default of 0 picks the first prefix.
    imageNumSize = typedArray.getInt(R.styleable.ImageNumberShowLayout_image_num_size, 0);
    typedArray.recycle();
  }

  /**
   * 根据imageNumSize选择对应尺寸的图片资源
   * 
   * @param bit 数字
   * @return 图片资源ID
   */
  private int selectImageSize(int bit) {
    // Builds the resource name from the prefix plus the digit. For example, digit 7 at size 0
    // resolves "baseui_width_34dp_height_70dp_7". The lookup happens by name at runtime, so a
    // drawable for each digit 0–9 must exist under the app's package for each size in use.
    if (imageNumSize == 0) {
      return context.getResources()
          .getIdentifier(StringFormatter.concat("baseui_width_34dp_height_70dp_", bit), "drawable",
              context.getPackageName());
    } else if (imageNumSize == 1) {
      return context.getResources()
          .getIdentifier(StringFormatter.concat("baseui_width_31dp_height_64dp_", bit), "drawable",
              context.getPackageName());
    } else {
      return context.getResources()
          .getIdentifier(StringFormatter.concat("baseui_width_26dp_height_53dp_", bit), "drawable",
              context.getPackageName());
    }
  }

  public int getNumber() {
    // A negative or over-large input comes back unchanged here even though the view shows 0 or
    // 9999.
    return number;
  }

  /**
   * 设置要显示的数字
   * 
   * @param number 传入要显示的数字
   */
  public void setNumber(int number) {
    this.number = number;
    int bit = 0;
    int ten = 0;
    int hundred = 0;
    int thousand = 0;
    // Resets the places first, so a shorter number set after a longer one hides the leading images
    // it no longer needs.
    invalidValueLl.setVisibility(GONE);
    bitIv.setVisibility(VISIBLE);
    thousandIv.setVisibility(GONE);
    hundredIv.setVisibility(GONE);
    tenIv.setVisibility(GONE);
    if (number < NUM_0) {
      // 传入负数，显示0
      number = NUM_0;
    } else if (number < NUM_10) {
      bit = number;
    } else if (number < NUM_100) {
      bit = number % NUM_10;
      ten = number / NUM_10;
      tenIv.setVisibility(VISIBLE);
    } else if (number < NUM_1000) {
      // Example: 472 gives tmp 72, bit 2, ten 7 and hundred 4.
      int tmp = number % NUM_100;
      bit = tmp % NUM_10;
      ten = tmp / NUM_10;
      hundred = number / NUM_100;
      tenIv.setVisibility(VISIBLE);
      hundredIv.setVisibility(VISIBLE);
    } else if (number < NUM_10000) {
      // Example: 3058 gives tmp 58, tmp2 58, bit 8, ten 5, hundred 0 and thousand 3. Inner zeros
      // still show because every lower place is made visible.
      int tmp = number % NUM_1000;
      int tmp2 = tmp % NUM_100;
      bit = tmp2 % NUM_10;
      ten = tmp2 / NUM_10;
      hundred = tmp / NUM_100;
      thousand = number / NUM_1000;
      tenIv.setVisibility(VISIBLE);
      hundredIv.setVisibility(VISIBLE);
      thousandIv.setVisibility(VISIBLE);
    } else {
      // 超过4位显示为9999
      bit = NUM_9;
      ten = NUM_9;
      hundred = NUM_9;
      thousand = NUM_9;
      tenIv.setVisibility(VISIBLE);
      hundredIv.setVisibility(VISIBLE);
      thousandIv.setVisibility(VISIBLE);
    }
    // All four images get a resource, including hidden places, which receive the drawable for
    // digit 0.
    bitIv.setImageResource(selectImageSize(bit));
    tenIv.setImageResource(selectImageSize(ten));
    hundredIv.setImageResource(selectImageSize(hundred));
    thousandIv.setImageResource(selectImageSize(thousand));
  }
}
