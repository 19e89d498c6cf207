/*
 * Converts between integer floor ids and names such as B2 or L1, and builds the available-floor
 * text for a car park. buildAvailableFloorText sorts the ids from high to low and getLists cuts
 * them into runs of consecutive ids. Each run becomes a single name or a highest-to-lowest range,
 * and the joined text is placed in a string resource.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import com.huawei.releaseadssdk.R;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class FloorNameUtils {
    private FloorNameUtils() {
    }

    /**
     * 停车场 可用楼层显示，连续楼层合并为区间
     * 格式： a-b、c
     * 示例： L2-L1、B2-B3
     *
     * @param floorInfoList 可用楼层信息，负数表示B层，非负数表示L层，数值变化为1表示连续楼层
     * @return 楼层按降序排列后转化的字符串
     */
    public static String buildAvailableFloorText(List<Integer> floorInfoList) {
        // Copies before sorting so the caller's list is not reordered; a null list throws at this
        // copy.
        List<Integer> floor = new ArrayList<>(floorInfoList);
        floor.sort(Comparator.reverseOrder());
        // Example: [-1, 1, 0, -3] sorts to [1, 0, -1, -3], groups into [[1, 0, -1], [-3]], and
        // yields L2-B1、B3.
        List<List<Integer>> floorListSort = getLists(floor);
        StringBuilder tmp = new StringBuilder();
        for (int i = 0; i < floorListSort.size(); i++) {
            // An empty group only occurs when the input list is empty, which leaves the floor text
            // blank.
            if (floorListSort.get(i).isEmpty()) {
                break;
            } else {
                // 第i个list只有一个值
                if (floorListSort.get(i).size() == 1) {
                    String floorMin = floorIdToName(floorListSort.get(i).get(0));
                    tmp.append(floorMin);
                } else {
                    // 第i个list至少有两个值
                    String floorMin = floorIdToName(floorListSort.get(i).get(0));
                    String floorMax = floorIdToName(floorListSort.get(i).get(floorListSort.get(i).size() - 1));
                    tmp.append(floorMin).append("-").append(floorMax);
                }
                // 不是最后一组时追加分隔符
                if (i != floorListSort.size() - 1) {
                    tmp.append("、");
                }
            }
        }
        return ContextResources.getString(R.string.vpd_park_available_floor_info, tmp.toString());
    }

    @NonNull
    public static String floorIdToName(int floorId) {
        // Negative ids become B plus their magnitude, so -2 gives B2; zero and above shift up by
        // one, so 0 gives L1, and neither L0 nor B0 is ever produced.
        if (String.valueOf(floorId).contains("-")) {
            return String.valueOf(floorId).replace("-", "B");
        } else {
            return "L" + (floorId + 1);
        }
    }

    @NonNull
    private static List<List<Integer>> getLists(List<Integer> floorIdList) {
        List<Integer> floorOneList = new ArrayList<>();
        List<List<Integer>> floorListSort = new ArrayList<>();
        for (int i = 0; i < floorIdList.size(); i++) {
            // 如果是第一个或者连续，就加到当前
            if (floorOneList.isEmpty() || floorIdList.get(i) == floorOneList.get(floorOneList.size() - 1) - 1) {
                floorOneList.add(floorIdList.get(i));
            } else {
                //不连续，则当前list加入list，并且当前到新的list
                floorListSort.add(floorOneList);
                floorOneList = new ArrayList<>();
                floorOneList.add(floorIdList.get(i));
            }
        }
        // 最后一个加入
        floorListSort.add(floorOneList);
        return floorListSort;
    }

    public static boolean isExistFloorId(int floorId) {
        // Integer.MAX_VALUE marks "no floor"; every other int counts as an existing floor.
        return floorId != Integer.MAX_VALUE;
    }

    /**
     * Inverse of floorIdToName: B2 gives -2 and L1 gives 0; empty, malformed or other names also
     * return 0, the same id as L1.
     */
    public static int nameToFloorId(String name) {
        if (ValidationUtils.isEmpty(name)) {
            return 0;
        }
        if (name.length() > 1 && name.startsWith("B")) {
            // 截取 B 后面的字符串， 即 1 代表 -1 层
            String floorStr = name.substring(1);
            if (ValidationUtils.isAllDigits(floorStr)) {
                return Integer.parseInt(floorStr) * (-1);
            }
        } else if (name.length() > 1 && name.startsWith("L")) {
            // 截取 L 后面的字符串， 即 2 代表 1 层
            String floorStr = name.substring(1);
            if (ValidationUtils.isAllDigits(floorStr)) {
                return Integer.parseInt(floorStr) - 1;
            }
        }
        return 0;
    }

}
