/*
 * Shared constants: mutable PointF and FloatPair instances, boxed Float values from 0 to 18 plus
 * 12.1, a plain ColorFilter, an empty Integer array, the default typeface, a 1x1 alpha-only bitmap
 * and a text value.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.PointF;
import android.graphics.Typeface;

public interface TextStyleConstants {
    /**
     * Each PointF is a single mutable object shared by every user, so a change to x or y is seen
     * everywhere.
     */
    PointF POINT_FIRST = new PointF();
    PointF POINT_SECOND = new PointF();
    Float FIFTEEN = 15.0F;
    Float SIXTEEN = 16.0F;
    Float SEVENTEEN = 17.0F;
    PointF POINT_THIRD = new PointF();
    PointF POINT_FOURTH = new PointF();
    Float ZERO = 0.0F;
    PointF POINT_FIFTH = new PointF();
    FloatPair FLOAT_PAIR = new FloatPair();
    Float ONE = 1.0F;
    /**
     * Each alias reads its source by qualified name, which compiles even as a forward reference.
     * Each alias must therefore stay below its source, or it would capture null.
     */
    Float ZERO_SECOND = TextStyleConstants.ZERO;
    Float ZERO_THIRD = TextStyleConstants.ZERO_SECOND;
    Float TWO = 2.0F;
    Float THREE = 3.0F;
    Float FOUR = 4.0F;
    Float FIVE = 5.0F;
    Float SIX = 6.0F;
    Float SEVEN = 7.0F;
    Float EIGHT = 8.0F;
    Float NINE = 9.0F;
    Float TEN = 10.0F;
    Float ELEVEN = 11.0F;
    Float TWELVE = 12.0F;
    Float TWELVE_POINT_ONE = 12.1F;
    Float THIRTEEN = 13.0F;
    Float FOURTEEN = 14.0F;
    Float FIFTEEN_SECOND = TextStyleConstants.FIFTEEN;
    Float SIXTEEN_SECOND = TextStyleConstants.SIXTEEN;
    Float SEVENTEEN_SECOND = TextStyleConstants.SEVENTEEN;
    Float EIGHTEEN = 18.0F;
    ColorFilter COLOR_FILTER = new ColorFilter();
    Integer[] EMPTY_INTEGERS = new Integer[0];
    Typeface TYPEFACE = Typeface.DEFAULT;
    Bitmap BITMAP = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
    String TEXT = defaultText();

    static String defaultText() {
        return "dynamic_text";
    }
}
