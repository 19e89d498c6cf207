/*
 * Declares asynchronous operations for feedback, privacy settings, app upgrades, exams and
 * bonuses. Every method except initAllParams ends with a Callback that receives the typed result.
 * initAllParams takes no callback and returns nothing, so it reports no outcome to its caller.
 */
package com.elvatra.qiankun.model.mine.interfaze;

import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.model.mine.bonus.BonusCategory;
import com.elvatra.qiankun.model.mine.bonus.UserBonusDetailResp;
import com.elvatra.qiankun.model.mine.bonus.UserBonusInfo;
import com.elvatra.qiankun.model.mine.req.FeedbackReq;
import com.elvatra.qiankun.model.mine.req.QueryProblemListReq;
import com.elvatra.qiankun.model.mine.req.UpdatePrivacySettingsReq;
import com.elvatra.qiankun.model.mine.resp.AdsExamConfig;
import com.elvatra.qiankun.model.mine.resp.AdsExamResultDTO;
import com.elvatra.qiankun.model.mine.resp.AppPublishForAppResp;
import com.elvatra.qiankun.model.mine.resp.QueryFeedbackRecordResp;
import com.elvatra.qiankun.model.mine.resp.QueryOnlineUrlResp;
import com.elvatra.qiankun.model.mine.resp.QueryPostUserStatResp;
import com.elvatra.qiankun.model.mine.resp.QueryPrivacySettingsResp;

import kotlin.Unit;

import java.util.List;

public interface MineApi {

    /**
     * Keyed by a productCode string, the same parameter that queryPostUserStat takes.
     */
    void queryAppUpgradeInfo(String productCode, Callback<AppPublishForAppResp> callback);

    void feedback(FeedbackReq feedbackReq, Callback<Unit> callback);

    void queryFeedbackRecord(QueryProblemListReq req, Callback<List<QueryFeedbackRecordResp>> callback);

    void queryPostUserStat(String productCode, Callback<QueryPostUserStatResp> apiCallback);

    void queryOnlineServicesUrl(Callback<QueryOnlineUrlResp> callback);

    void queryMinePrivacySettings(Callback<QueryPrivacySettingsResp> callback);

    void updateMinePrivacySettings(UpdatePrivacySettingsReq req, Callback<Unit> callback);

    /**
     * Delivers a bare String rather than a response object, as getAdsExamConfigUrl does.
     */
    void getShippingAddress(Callback<String> callback);

    void getAdsExamConfigUrl(Callback<String> callback);

    /**
     * Both exam queries take an examId string; this one yields a list of results, while
     * queryAdsExamConfig yields one AdsExamConfig.
     */
    void queryAdsExamResult(String examId, Callback<List<AdsExamResultDTO>> callback);

    void queryAdsExamConfig(String examId, Callback<AdsExamConfig> callback);

    void queryMyBonus(Callback<UserBonusInfo> callback);

    /**
     * Takes the bonus category plus an int flag and delivers a single UserBonusDetailResp.
     */
    void queryMyBonusDetails(BonusCategory bonusCategory, int flag, Callback<UserBonusDetailResp> callback);

    void initAllParams();
}
