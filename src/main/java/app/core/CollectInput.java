package app.core;

import java.util.List;

/**
 * What CollectHelper.buildCollectPayload is given for one location fix: the fix, the plan list
 * and the records seen with it.
 */
public final class CollectInput {
    public NumericValues location;
    public boolean skipPlan;
    public byte planType;
    public String planId;
    public List<PlanItem> planList;
    public List<CollectRecord> recordList;
    public boolean useRecords;
    public long recordsTime;
    public long longValue;
    public long baseTime;
}
