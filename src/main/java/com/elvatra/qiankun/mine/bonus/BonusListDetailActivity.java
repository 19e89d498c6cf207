/*
 * Shows one bonus record in full. The toolbar title comes from the "title" extra. The record is
 * parsed with Gson from the "bonusItemDetail" JSON extra and supplies the description, the time,
 * the signed amount, and a per-account breakdown. Parsing and display share one try block, so any
 * exception is logged, and fields not yet set keep their layout values.
 */
package com.elvatra.qiankun.mine.bonus;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.google.gson.Gson;
import com.elvatra.qiankun.base.mvvm.BindingActivity;
import com.elvatra.qiankun.mine.databinding.MineBonusItemDetailBinding;
import com.elvatra.qiankun.model.mine.bonus.SimpleAccountBonus;
import com.elvatra.qiankun.model.mine.bonus.UserBonusDetail;

import kotlin.collections.CollectionsKt;
import app.core.Logger2;
import app.core.StringFormatter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class BonusListDetailActivity extends BindingActivity<MineBonusItemDetailBinding> {
    public BonusListDetailActivity() {}

    @Override
    public final void initView(Bundle extras, Intent intent) {
        super.initView(extras, intent);
        MineBonusItemDetailBinding viewBinding = getViewBinding();
        if (viewBinding != null) {
            String title = intent.getStringExtra("title");
            // A missing title becomes an empty string, so setTitle never receives null.
            if (title == null) title = "";
            viewBinding.toolbar.setTitle(title);

            try {
                // A missing extra makes Gson return null, and the display block is skipped.
                UserBonusDetail bonusItemDetail = (new Gson()).fromJson(intent.getStringExtra("bonusItemDetail"), UserBonusDetail.class);
                if (bonusItemDetail != null) {
                    viewBinding.tvContent.setText(bonusItemDetail.getActionDesc());
                    Long createTime = bonusItemDetail.getCreateTime();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.ROOT);
                    // The time is formatted exactly as in the list rows: epoch 0 as the fallback,
                    // Locale.ROOT, and the device time zone.
                    String date = sdf.format(new Date(createTime != null ? createTime : 0L));
                    viewBinding.tvRecordTime.setText(date);
                    viewBinding.tvNumber.setText(bonusItemDetail.getSign() + bonusItemDetail.getBonus());
                    TextView tvDetails = viewBinding.tvDetails;
                    String details = "";
                    List<SimpleAccountBonus> accounts = bonusItemDetail.getAccounts();
                    if (accounts != null) {
                        Iterable<SimpleAccountBonus> accountIterable = accounts;
                        // The list is sized to one line per account, with 10 used when the size is
                        // unknown.
                        ArrayList<String> lines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(accountIterable, 10));
                        for (SimpleAccountBonus account : accountIterable) {
                            // Each line joins the account name, the record's sign and that
                            // account's bonus, for example "A" with "+" and 5 giving "A+5".
                            lines.add(account.getAccountName() + bonusItemDetail.getSign() + account.getBonus());
                        }
                        // Lines are joined with a full-width comma and no prefix or suffix. A
                        // limit of -1 means no truncation, so "..." never appears; for example
                        // "A+5，B+3".
                        details = CollectionsKt.joinToString(lines, "，", "", "", -1, "...", null);
                    }

                    // When accounts is null, details stays empty and the text is cleared.
                    tvDetails.setText(details);
                }
            } catch (Exception e) {
                String[] messages = new String[1];
                Logger2 logger = Logger2.INSTANCE;
                // The message appends the exception's own message to a fixed prefix and is logged
                // under this activity's tag.
                messages[0] = StringFormatter.concat("json parse userBonus failed.e=", e.getMessage());
                logger.e("BonusListDetailActivity", messages);
            }

        }
    }
}
