package app.core;

import android.view.View;

import com.elvatra.qiankun.community.databinding.CommunityUserInfoUpdateStatusBinding;
import com.elvatra.qiankun.model.account.AccountApi;
import com.elvatra.qiankun.model.account.AccountInfoType;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Close button of the rejection banner on the user info screen: reports the rejected types as
 * read, hides the rejection and shows the review text that the rejection had hidden, if any.
 */
public final class ReviewStatusClickHandler extends LambdaBase implements Function1 {
    final CommunityUserInfoUpdateStatusBinding binding;
    final List<AccountInfoType> rejectedTypes;
    final String reviewText;

    public ReviewStatusClickHandler(CommunityUserInfoUpdateStatusBinding binding, List<AccountInfoType> rejectedTypes, String reviewText) {
        super(1);
        this.binding = binding;
        this.rejectedTypes = rejectedTypes;
        this.reviewText = reviewText;
    }

    public final void invoke(View view) {
        AccountApi.INSTANCE.auditResultRead(rejectedTypes.toArray(new AccountInfoType[0]), null);
        binding.tvStatusReject.setVisibility(View.GONE);
        binding.btnClose.setOnClickListener(null);
        binding.btnClose.setVisibility(View.GONE);
        if (reviewText.length() > 0) {
            // drop the trailing separator
            binding.tvStatusReview.setText(reviewText.substring(0, reviewText.length() - 1).concat("\u5ba1\u6838\u4e2d"));
            binding.tvStatusReview.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }
}
