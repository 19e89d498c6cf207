/*
 * Holds fixed lookup tables that turn eight-digit code strings into user-facing text, plus a few
 * helpers that shape that text. downloadErrors and downloadErrorDetails share the same five keys
 * and give a short label and a longer follow-up line for download failures. errorMessages covers a
 * much larger set of codes and shares three of them with the download tables, with different
 * wording. getDownloadMessage reads downloadErrorDetails and fills its placeholder through
 * getSocPercent, which picks a threshold from the vehicle's brand code. getServicePhone reads the
 * current brand from CmpVehicleManager rather than from a passed vehicle, and formatScheduledTime
 * renders an epoch-millisecond time relative to the local calendar day. Every table is built once
 * in the static initializer, which runs before any of these methods can be called.
 */
package app.core;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import com.elvatra.qiankun.model.base.Brand;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * No member depends on an instance, so everything here is reached through the class itself, and
 * the tables are shared by every caller in the process.
 */
public abstract class ErrorMessages {
    /**
     * Short labels for download failures, keyed by eight-digit code strings. The map is declared
     * as a raw LinkedHashMap, so get returns Object and callers must cast to String, as
     * getDownloadMessage does for its sibling table.
     */
    public static final LinkedHashMap downloadErrors;
    // Values may contain "{soc_percent}", filled in with the brand's charge threshold
    public static final LinkedHashMap downloadErrorDetails;
    /**
     * General message table for a wider range of codes. Codes 00000005, 00200005 and 00065589 also
     * appear in the download tables with different text, so the table a caller reads decides the
     * wording. Entry 00065536 holds the {soc_percent} placeholder, but no method in this class
     * substitutes it for this table.
     */
    public static final LinkedHashMap errorMessages;
    /**
     * Holds boxed Integer values, unlike the String keys of the maps. A contains check therefore
     * matches only an Integer argument, and a String such as "100" never equals any element.
     */
    public static final ArrayList highPriorityCodes;

    /**
     * The class is abstract, so this public no-argument constructor can only run as part of a
     * subclass's construction.
     */
    public ErrorMessages() {
    }

    /**
     * Chooses a service phone number from the brand that CmpVehicleManager currently reports, not
     * from any vehicle argument. Its result therefore follows whatever brand is current at call
     * time.
     */
    public static String getServicePhone() {
        // getCurBrand is read once for each brand checked, up to three times. A brand other than
        // MHERO, SGMW or GACHW, or a null brand, falls through to the final literal.
        return CmpVehicleManager.INSTANCE.getCurBrand() == Brand.MHERO ? "400-0000-001" : (CmpVehicleManager.INSTANCE.getCurBrand() == Brand.SGMW ? "400-0000-002" : (CmpVehicleManager.INSTANCE.getCurBrand() == Brand.GACHW ? "400-0000-003" : "XXX-XXXX-XXX"));
    }

    /**
     * Returns the detail line for a download failure code with its placeholder filled, or null
     * when the code has no entry in downloadErrorDetails.
     */
    public static String getDownloadMessage(String code, TspVehicle tspVehicle) {
        // A null code is swapped for an empty string before the lookup. None of the five keys is
        // empty, so a null code returns null from the method.
        String message = (String)downloadErrorDetails.get(code != null ? code : "");
        // replace with ignoreCase false swaps every exact occurrence of the placeholder, and
        // entries without it come back unchanged. Example: code "00065589" with a vehicle whose
        // brand equals the SGMW brand code gives the detail text with "20%" in place of
        // {soc_percent`}`; a vehicle of another brand gets "15%".
        return message != null ? StringsKt.replace(message, "{soc_percent}", getSocPercent(tspVehicle), false) : null;
    }

    /**
     * Renders an epoch-millisecond timestamp as a short clock time, with a prefix that depends on
     * how its calendar day relates to today.
     */
    public static String formatScheduledTime(long timestamp) {
        // Today comes from the system default zone, the same zone used for the target below, so
        // both dates are compared on one calendar. Changing only one of the two zones would shift
        // which branch a time near midnight takes.
        LocalDate today = LocalDateTime.now().toLocalDate();
        // plusDays handles month and year ends, so on the last day of a month, tomorrow is the
        // first day of the next month.
        LocalDate tomorrow = today.plusDays(1L);
        // The long is read as milliseconds since the Unix epoch. A value in seconds would land in
        // January 1970 and take the last branch.
        LocalDateTime target = LocalDateTime.ofInstant(Instant.ofEpochMilli(timestamp), ZoneId.systemDefault());
        LocalDate targetDate = target.toLocalDate();
        // HH is the 24-hour hour field, so half past nine in the evening prints as 21:30, not
        // 09:30.
        DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("HH:mm");
        String result;
        // Objects.equals on LocalDate compares the calendar date only, because the time of day was
        // dropped when the dates were taken.
        if (Objects.equals(targetDate, today)) {
            // A time on the same day as now prints as just the clock time, for example 14:05. This
            // includes times earlier today that have already passed.
            result = timeFormatter.format(target);
        } else if (Objects.equals(targetDate, tomorrow)) {
            // A time on the next calendar day gets a fixed prefix, a space, then the clock time. A
            // timestamp at 00:30 tomorrow lands here even when it is less than an hour away.
            result = "\u6b21\u65e5 " + timeFormatter.format(target);
        } else {
            // Every other date uses a pattern with month and day fields, literal characters
            // between them, and the 24-hour time; this covers past days and days two or more ahead
            // alike. The pattern has no year, so the same date in different years prints
            // identically.
            result = target.format(DateTimeFormatter.ofPattern("MM\u6708dd\u65e5 HH:mm"));
        }

        return result;
    }

    /**
     * Returns the threshold text used to fill {soc_percent`}`. It is decided by the passed
     * vehicle's brand code, not by the globally current brand that getServicePhone reads.
     */
    public static String getSocPercent(TspVehicle tspVehicle) {
        // Objects.equals accepts a null vehicle or a null brand without throwing. A null vehicle
        // is compared as null, so it gets "20%" only if the SGMW brand code is null as well.
        // Example: a vehicle whose getBrand equals Brand.SGMW.getBrandCode() gets "20%", and any
        // other value gets "15%".
        return Objects.equals(Brand.SGMW.getBrandCode(), tspVehicle != null ? tspVehicle.getBrand() : null) ? "20%" : "15%";
    }

    static {
        // linkedMapOf keeps the pairs in the written order for iteration. If a key were repeated,
        // the later pair's value would replace the earlier one while keeping the first position.
        downloadErrors = MapsKt.linkedMapOf(new Pair[]{
                new Pair("00000005", "\u8f66\u8f86\u5b58\u50a8\u7a7a\u95f4\u4e0d\u8db3"),
                new Pair("00200005", "\u8f66\u8f86\u5b58\u50a8\u7a7a\u95f4\u4e0d\u8db3"),
                new Pair("00065589", "\u52a8\u529b\u7535\u6c60\u7535\u91cf\u4e0d\u8db3"),
                new Pair("00066613", "\u5df2\u8fbe\u6700\u5927\u4e0b\u8f7d\u65f6\u957f"),
                new Pair("00066614", "\u4e0b\u8f7d\u901f\u7387\u8fc7\u4f4e")});
        // Keys and order match downloadErrors exactly. If a code were added to one table and not
        // the other, a label could exist without a detail line, and getDownloadMessage would
        // return null for a code missing here.
        downloadErrorDetails = MapsKt.linkedMapOf(new Pair[]{
                new Pair("00000005", "\u8f66\u673a\u5b58\u50a8\u7a7a\u95f4\u4e0d\u8db3\uff0c\u6e05\u7406\u540e\u7cfb\u7edf\u5c06\u81ea\u52a8\u6062\u590d\u4e0b\u8f7d\u3002"),
                new Pair("00200005", "\u8f66\u673a\u5b58\u50a8\u7a7a\u95f4\u4e0d\u8db3\uff0c\u6e05\u7406\u540e\u7cfb\u7edf\u5c06\u81ea\u52a8\u6062\u590d\u4e0b\u8f7d\u3002"),
                new Pair("00065589", "\u5145\u7535\u81f3{soc_percent}\u540e\uff0c\u7cfb\u7edf\u5c06\u6062\u590d\u4e0b\u8f7d"),
                new Pair("00066613", "\u5f85\u8f66\u8f86\u7f51\u7edc\u6062\u590d\u540e\uff0c\u7cfb\u7edf\u5c06\u6062\u590d\u4e0b\u8f7d"),
                new Pair("00066614", "\u5f85\u8f66\u8f86\u7f51\u7edc\u6062\u590d\u540e\uff0c\u7cfb\u7edf\u5c06\u6062\u590d\u4e0b\u8f7d")});
        // The largest table, where many codes share identical text, so the text alone cannot
        // recover the code. Its keys are not in numeric order: 00000132 and 00001001 through
        // 00001004 sit among the 0006658x codes. Iteration keeps this written order.
        errorMessages = MapsKt.linkedMapOf(new Pair[]{
                new Pair("00000001", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00000002", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00000003", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00000004", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00000005", "\u8f66\u673a\u5b58\u50a8\u7a7a\u95f4\u4e0d\u8db3\uff0c\u8bf7\u6e05\u7406\u7a7a\u95f4\u540e\u91cd\u8bd5\u3002"),
                new Pair("00200005", "\u8f66\u673a\u5b58\u50a8\u7a7a\u95f4\u4e0d\u8db3\uff0c\u8bf7\u6e05\u7406\u7a7a\u95f4\u540e\u91cd\u8bd5\u3002"),
                new Pair("00000006", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00000008", "\u672c\u6b21\u66f4\u65b0\u672a\u5b8c\u6210\uff0c\u8bf7\u4e0b\u8f66\u9501\u8f6610\u5206\u949f\u540e\u91cd\u8bd5\u3002"),
                new Pair("00000009", "\u672c\u6b21\u66f4\u65b0\u672a\u5b8c\u6210\uff0c\u8bf7\u4e0b\u8f66\u9501\u8f6610\u5206\u949f\u540e\u91cd\u8bd5\u3002"),
                new Pair("00000010", "\u672c\u6b21\u66f4\u65b0\u672a\u5b8c\u6210\uff0c\u8bf7\u4e0b\u8f66\u9501\u8f6610\u5206\u949f\u540e\u91cd\u8bd5\u3002"),
                new Pair("00000011", "\u672c\u6b21\u66f4\u65b0\u672a\u5b8c\u6210\uff0c\u8bf7\u4e0b\u8f66\u9501\u8f6610\u5206\u949f\u540e\u91cd\u8bd5\u3002"),
                new Pair("00000012", "\u672c\u6b21\u66f4\u65b0\u672a\u5b8c\u6210\uff0c\u8bf7\u4e0b\u8f66\u9501\u8f6610\u5206\u949f\u540e\u91cd\u8bd5\u3002"),
                new Pair("00000013", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00000014", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00000015", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00000016", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00065536", "\u7535\u91cf\u4f4e\u4e8e{soc_percent}\uff0c\u8bf7\u5145\u7535\u3002"),
                new Pair("00065537", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00065538", "\u6321\u4f4d\u4e3a\u975eP\u6321\uff0c\u8bf7\u5207\u6362\u81f3P\u6321\u3002"),
                new Pair("00065539", "\u8f66\u8f86\u5904\u4e8e\u5145\u653e\u7535\u72b6\u6001\uff0c\u8bf7\u65ad\u5f00\u5145\u7535\u67aa\u3002"),
                new Pair("00065540", "\u6b63\u5728\u8fd1\u7aef\u8bca\u65ad\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00065541", "\u6321\u4f4d\u4e3a\u975eP\u6321\uff0c\u8bf7\u5207\u6362\u81f3P\u6321\u3002"),
                new Pair("00065542", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00065543", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00065544", "\u6321\u4f4d\u4e3a\u975eP\u6321\uff0c\u8bf7\u5207\u6362\u81f3P\u6321\u3002"),
                new Pair("00065545", "\u8f66\u8f86\u672a\u9501\u8f66\uff0c\u8bf7\u9501\u8f66\u3002"),
                new Pair("00065546", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00065548", "\u84c4\u7535\u6c60\u7535\u91cf\u4e0d\u8db3\uff0c\u8bf7\u8865\u7535\u3002"),
                new Pair("00065550", "\u672c\u6b21\u66f4\u65b0\u672a\u5b8c\u6210\uff0c\u8bf7\u4e0b\u8f66\u9501\u8f6610\u5206\u949f\u540e\u91cd\u8bd5\u3002"),
                new Pair("00065551", "\u8f66\u8f86\u5904\u4e8e\u54e8\u5175\u6a21\u5f0f\uff0c\u8bf7\u9000\u51fa\u8be5\u6a21\u5f0f\u3002"),
                new Pair("00065553", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00065554", "\u6b63\u5728\u7d27\u6025\u547c\u53eb\uff0c\u8bf7\u7ed3\u675f\u901a\u8bdd\u3002"),
                new Pair("00065555", "\u6b63\u5728\u901a\u8fc7App\u8fdc\u7a0b\u63a7\u8f66\uff0c\u8bf7\u7ed3\u675f\u8fdc\u63a7\u3002"),
                new Pair("00065556", "\u6b63\u5728\u6267\u884c\u8bca\u65ad\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00065557", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00065558", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00065559", "\u8f66\u8f86\u5904\u4e8e\u60c5\u666f\u6a21\u5f0f\uff0c\u8bf7\u9000\u51fa\u8be5\u6a21\u5f0f\u3002"),
                new Pair("00065560", "\u8f66\u8f86\u5904\u4e8e\u5c55\u8f66\u6a21\u5f0f\uff0c\u8bf7\u9000\u51fa\u8be5\u6a21\u5f0f\u3002"),
                new Pair("00065561", "\u6cb9\u7bb1\u76d6\u672a\u5173\u95ed\uff0c\u8bf7\u5173\u95ed\u3002"),
                new Pair("00065562", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00065563", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00065564", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00065565", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00065566", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00065567", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00065569", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00065570", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00065571", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00065572", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00065573", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00065574", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00065576", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00065577", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00065578", "\u6b63\u5728\u9065\u63a7\u6cca\u8f66\uff0c\u8bf7\u7ed3\u675f\u8fdc\u63a7\u3002"),
                new Pair("00065579", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00065580", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00065581", "\u8f66\u8f86\u5904\u4e8e\u54e8\u5175\u6a21\u5f0f\uff0c\u8bf7\u9000\u51fa\u8be5\u6a21\u5f0f\u3002"),
                new Pair("00065582", "\u8f66\u8f86\u5904\u4e8e\u667a\u80fd\u536b\u58eb\u6a21\u5f0f\uff0c\u8bf7\u9000\u51fa\u8be5\u6a21\u5f0f\u3002"),
                new Pair("00065589", "\u8fdc\u7a0b\u4e0b\u8f7d\u65f6\uff0c\u8f66\u8f86\u52a8\u529b\u7535\u6c60\u7535\u91cf\u4e0d\u8db3\uff0c\u8bf7\u8865\u7535\u540e\u53ef\u7ee7\u7eed\u4e0b\u8f7d\u3002"),
                new Pair("00066563", "\u672c\u6b21\u66f4\u65b0\u672a\u5b8c\u6210\uff0c\u8bf7\u4e0b\u8f66\u9501\u8f6610\u5206\u949f\u540e\u91cd\u8bd5\u3002"),
                new Pair("00066567", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00066568", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00066569", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00066570", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00066571", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00066572", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00066573", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00066574", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00066575", "\u672c\u6b21\u66f4\u65b0\u672a\u5b8c\u6210\uff0c\u8bf7\u4e0b\u8f66\u9501\u8f6610\u5206\u949f\u540e\u91cd\u8bd5\u3002"),
                new Pair("00066576", "\u672c\u6b21\u66f4\u65b0\u672a\u5b8c\u6210\uff0c\u8bf7\u4e0b\u8f66\u9501\u8f6610\u5206\u949f\u540e\u91cd\u8bd5\u3002"),
                new Pair("00066577", "\u672c\u6b21\u66f4\u65b0\u672a\u5b8c\u6210\uff0c\u8bf7\u4e0b\u8f66\u9501\u8f6610\u5206\u949f\u540e\u91cd\u8bd5\u3002"),
                new Pair("00066578", "\u672c\u6b21\u66f4\u65b0\u672a\u5b8c\u6210\uff0c\u8bf7\u4e0b\u8f66\u9501\u8f6610\u5206\u949f\u540e\u91cd\u8bd5\u3002"),
                new Pair("00066579", "\u672c\u6b21\u66f4\u65b0\u672a\u5b8c\u6210\uff0c\u8bf7\u4e0b\u8f66\u9501\u8f6610\u5206\u949f\u540e\u91cd\u8bd5\u3002"),
                new Pair("00000132", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00001001", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00001002", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00001003", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00001004", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00066580", "\u672c\u6b21\u66f4\u65b0\u672a\u5b8c\u6210\uff0c\u8bf7\u4e0b\u8f66\u9501\u8f6610\u5206\u949f\u540e\u91cd\u8bd5\u3002"),
                new Pair("00066581", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00066583", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00066584", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00066585", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00066587", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00066589", "\u672c\u6b21\u66f4\u65b0\u672a\u5b8c\u6210\uff0c\u8bf7\u4e0b\u8f66\u9501\u8f6610\u5206\u949f\u540e\u91cd\u8bd5\u3002"),
                new Pair("00066590", "\u672c\u6b21\u66f4\u65b0\u672a\u5b8c\u6210\uff0c\u8bf7\u4e0b\u8f66\u9501\u8f6610\u5206\u949f\u540e\u91cd\u8bd5\u3002"),
                new Pair("00066591", "\u672c\u6b21\u66f4\u65b0\u672a\u5b8c\u6210\uff0c\u8bf7\u4e0b\u8f66\u9501\u8f6610\u5206\u949f\u540e\u91cd\u8bd5\u3002"),
                new Pair("00066593", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00066594", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00066595", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00066596", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00066597", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00066598", "\u5df2\u7ecf\u5ef6\u8fdf\u523024\u5c0f\u65f6\u4e4b\u540e\u4e0d\u53ef\u5ef6\u8fdf\u3002"),
                new Pair("00066599", "\u81ea\u52a8\u66f4\u65b0\u5931\u8d25\uff0c\u60a8\u53ef\u4ee5\u5c06\u8f66\u8f86\u505c\u9760\u5728\u5b89\u5168\u533a\u57df\u540e\uff0c\u9009\u62e9\u7acb\u5373\u66f4\u65b0\u3002"),
                new Pair("00066600", "\u8f66\u8f86\u5904\u4e8e\u5ba0\u7269\u6a21\u5f0f\uff0c\u8bf7\u9000\u51fa\u8be5\u6a21\u5f0f\u3002"),
                new Pair("00066603", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00066604", "\u672c\u6b21\u66f4\u65b0\u672a\u5b8c\u6210\uff0c\u8bf7\u4e0b\u8f66\u9501\u8f6610\u5206\u949f\u540e\u91cd\u8bd5\u3002"),
                new Pair("00066605", "\u672c\u6b21\u66f4\u65b0\u672a\u5b8c\u6210\uff0c\u8bf7\u4e0b\u8f66\u9501\u8f6610\u5206\u949f\u540e\u91cd\u8bd5\u3002"),
                new Pair("00066606", "\u672c\u6b21\u66f4\u65b0\u672a\u5b8c\u6210\uff0c\u8bf7\u4e0b\u8f66\u9501\u8f6610\u5206\u949f\u540e\u91cd\u8bd5\u3002"),
                new Pair("00066607", "\u672c\u6b21\u66f4\u65b0\u672a\u5b8c\u6210\uff0c\u8bf7\u4e0b\u8f66\u9501\u8f6610\u5206\u949f\u540e\u91cd\u8bd5\u3002"),
                new Pair("00066608", "\u672c\u6b21\u66f4\u65b0\u672a\u5b8c\u6210\uff0c\u8bf7\u4e0b\u8f66\u9501\u8f6610\u5206\u949f\u540e\u91cd\u8bd5\u3002"),
                new Pair("00066609", "\u672c\u6b21\u66f4\u65b0\u672a\u5b8c\u6210\uff0c\u8bf7\u4e0b\u8f66\u9501\u8f6610\u5206\u949f\u540e\u91cd\u8bd5\u3002"),
                new Pair("00066610", "\u672c\u6b21\u66f4\u65b0\u672a\u5b8c\u6210\uff0c\u8bf7\u4e0b\u8f66\u9501\u8f6610\u5206\u949f\u540e\u91cd\u8bd5\u3002"),
                new Pair("00066615", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00066630", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00066631", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00070001", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00070002", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00070003", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00070008", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00070009", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00070010", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00070011", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00070012", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00070016", "\u8f66\u8f86\u5904\u4e8e\u5145\u653e\u7535\u72b6\u6001\uff0c\u8bf7\u65ad\u5f00\u5145\u7535\u67aa\u3002"),
                new Pair("00070017", "\u8f66\u8f86\u5904\u4e8e\u5145\u653e\u7535\u72b6\u6001\uff0c\u8bf7\u65ad\u5f00\u5145\u7535\u67aa\u3002"),
                new Pair("00070018", "\u8f66\u8f86\u5904\u4e8e\u5145\u653e\u7535\u72b6\u6001\uff0c\u8bf7\u65ad\u5f00\u5145\u7535\u67aa\u3002"),
                new Pair("00070019", "\u8f66\u8f86\u5904\u4e8e\u5145\u653e\u7535\u72b6\u6001\uff0c\u8bf7\u65ad\u5f00\u5145\u7535\u67aa\u3002"),
                new Pair("00070020", "\u8f66\u8f86\u5904\u4e8e\u5145\u653e\u7535\u72b6\u6001\uff0c\u8bf7\u65ad\u5f00\u5145\u7535\u67aa\u3002"),
                new Pair("00070021", "\u8f66\u8f86\u5904\u4e8e\u5145\u653e\u7535\u72b6\u6001\uff0c\u8bf7\u65ad\u5f00\u5145\u7535\u67aa\u3002"),
                new Pair("00070022", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00070023", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00070033", "\u8f66\u8f86\u5904\u4e8e\u5c0f\u61a9\u6a21\u5f0f\uff0c\u8bf7\u9000\u51fa\u8be5\u6a21\u5f0f\u3002"),
                new Pair("00070036", "\u8f66\u8f86\u5904\u4e8e\u8f66\u5185\u5173\u6000\u6a21\u5f0f\uff0c\u8bf7\u9000\u51fa\u8be5\u6a21\u5f0f\u3002"),
                new Pair("00070037", "\u8f66\u8f86\u5904\u4e8e\u5bfb\u8f66\u6a21\u5f0f\uff0c\u8bf7\u9000\u51fa\u8be5\u6a21\u5f0f\u3002"),
                new Pair("00070038", "\u8f66\u8f86\u5904\u4e8e\u6d17\u8f66\u6a21\u5f0f\uff0c\u8bf7\u9000\u51fa\u8be5\u6a21\u5f0f\u3002"),
                new Pair("00070039", "\u8f66\u8f86\u5904\u4e8e\u8fce\u5bbe\u6a21\u5f0f\uff0c\u8bf7\u9000\u51fa\u8be5\u6a21\u5f0f\u3002"),
                new Pair("00070040", "\u8f66\u8f86\u5904\u4e8e\u9732\u8425\u6a21\u5f0f\uff0c\u8bf7\u9000\u51fa\u8be5\u6a21\u5f0f\u3002"),
                new Pair("00070041", "\u8f66\u8f86\u5904\u4e8e\u5f71\u9662\u6a21\u5f0f\uff0c\u8bf7\u9000\u51fa\u8be5\u6a21\u5f0f\u3002"),
                new Pair("00070042", "\u8f66\u8f86\u5904\u4e8e\u4f1a\u8bae\u529e\u516c\u6a21\u5f0f\uff0c\u8bf7\u9000\u51fa\u8be5\u6a21\u5f0f\u3002"),
                new Pair("00070043", "\u8f66\u8f86\u5904\u4e8e\u5546\u52a1\u6a21\u5f0f\uff0c\u8bf7\u9000\u51fa\u8be5\u6a21\u5f0f\u3002"),
                new Pair("00070044", "\u8f66\u8f86\u5904\u4e8e\u5c0f\u5b69\u6a21\u5f0f\uff0c\u8bf7\u9000\u51fa\u8be5\u6a21\u5f0f\u3002"),
                new Pair("00070045", "\u8f66\u8f86\u5904\u4e8e\u7f51\u7edc\u529f\u80fd\u6a21\u5f0f\uff0c\u8bf7\u9000\u51fa\u8be5\u6a21\u5f0f\u3002"),
                new Pair("00070049", "\u8f66\u8f86\u5904\u4e8e\u88ab\u62d6\u6a21\u5f0f\uff0c\u8bf7\u9000\u51fa\u8be5\u6a21\u5f0f\u3002"),
                new Pair("00070050", "\u8f66\u8f86\u5904\u4e8e\u8fd0\u8f93\u6a21\u5f0f\uff0c\u8bf7\u9000\u51fa\u8be5\u6a21\u5f0f\u3002"),
                new Pair("00070052", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00070064", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00070065", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00070066", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00070080", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00070081", "\u6321\u4f4d\u4e3a\u975eP\u6321\uff0c\u8bf7\u5207\u6362\u81f3P\u6321\u3002"),
                new Pair("00070089", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00070090", "\u8f66\u8f86\u5904\u4e8e\u7ef4\u4fee\u6a21\u5f0f\uff0c\u8bf7\u9000\u51fa\u8be5\u6a21\u5f0f\u3002"),
                new Pair("00070091", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00070092", "\u524d\u8231\u76d6\u5df2\u6253\u5f00\uff0c\u4e0d\u5141\u8bb8\u5347\u7ea7\u3002"),
                new Pair("00070093", "\u8f66\u8f86\u5904\u4e8e\u4e34\u505c\u6a21\u5f0f\uff0c\u8bf7\u9000\u51fa\u8be5\u6a21\u5f0f\u3002"),
                new Pair("00070094", "\u8f66\u8f86\u5176\u4ed6\u6761\u4ef6\u4e0d\u6ee1\u8db3\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"),
                new Pair("00070095", "\u8f66\u8f86\u5904\u4e8e\u5145\u653e\u7535\u72b6\u6001\uff0c\u8bf7\u65ad\u5f00\u5145\u7535\u67aa\u3002")});
        // Built last in the static block. arrayListOf produces a resizable ArrayList that holds
        // 100, 111, 112, 113 and 114 in that order.
        highPriorityCodes = CollectionsKt.arrayListOf(new Integer[]{100, 111, 112, 113, 114});
    }
}
