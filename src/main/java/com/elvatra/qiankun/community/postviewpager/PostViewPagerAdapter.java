/*
 * Pager adapter that gives one post-list page per brand project of the given post type. Each
 * method re-reads the project list from CommunityBrandFactory, so the page count, fragment
 * arguments and item IDs follow the list's current contents. Pages are identified by the hash of
 * each project's tag, so getItemId and containsItem must keep using the same key for saved
 * fragments to match their pages.
 */
package com.elvatra.qiankun.community.postviewpager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.elvatra.qiankun.base.BaseSupportFragment;
import com.elvatra.qiankun.model.community.brand.BrandProjectInfo;
import com.elvatra.qiankun.model.community.brand.BrandProjectInfoKt;
import com.elvatra.qiankun.model.community.brand.CommunityBrandFactory;
import com.elvatra.qiankun.model.community.post.PostType;

import kotlin.collections.CollectionsKt;
import app.core.Logger2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PostViewPagerAdapter extends FragmentStateAdapter {
    public final PostType postType;

    public PostViewPagerAdapter(PostType postType, BaseSupportFragment parentFragment) {
        super(parentFragment);
        this.postType = postType;
    }

    @Override
    public Fragment createFragment(int position) {
        List<BrandProjectInfo> brandProjectList = CommunityBrandFactory.INSTANCE.instance(postType).getBrandProjectList();
        // A position outside the list gives a null project, and the fragment is still created with
        // only content_type.
        BrandProjectInfo brandProject = (position >= 0 && position < brandProjectList.size()) ? brandProjectList.get(position) : null;

        String tag = brandProject != null ? BrandProjectInfoKt.tag(brandProject) : null;
        String brandCode = brandProject != null ? brandProject.getBrandCode() : null;
        String projectCode = brandProject != null ? brandProject.getProjectCode() : null;

        Fragment fragment = new PostViewPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content_type", postType.name());
        // Null or empty values are left out of the arguments rather than stored as empty strings.
        if (brandCode != null && brandCode.length() != 0) {
            bundle.putString("brandCode", brandCode);
        }
        if (tag != null && tag.length() != 0) {
            bundle.putString("data", tag);
        }
        if (projectCode != null && projectCode.length() != 0) {
            bundle.putString("projectCode", projectCode);
        }
        Logger2.INSTANCE.log("PostViewPagerFragment",
                "init view, type.name=" + postType.name() + ", brandCode=" + brandCode + ", tag=" + tag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getItemCount() {
        CommunityBrandFactory instance = CommunityBrandFactory.INSTANCE;
        return instance.instance(postType).getBrandProjectList().size();
    }

    /**
     * Returns Item unique ID
     */
    @Override
    public long getItemId(int position) {
        // The int hash is widened to long; two tags with equal hashes would share one ID.
        int hashCode = BrandProjectInfoKt.tag(CommunityBrandFactory.INSTANCE.instance(postType).getBrandProjectList().get(position)).hashCode();
        return hashCode;
    }

    /**
     * Returns true if Item with provided itemId still exists
     */
    @Override
    public boolean containsItem(long itemId) {
        Iterable<BrandProjectInfo> projectList = CommunityBrandFactory.INSTANCE.instance(postType).getBrandProjectList();
        // One Boolean per project; the capacity is the collection's size, or 10 if the size is not
        // known.
        ArrayList<Boolean> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(projectList, 10));

        Iterator<BrandProjectInfo> iterator = projectList.iterator();
        while (iterator.hasNext()) {
            arrayList.add(BrandProjectInfoKt.tag(iterator.next()).hashCode() == itemId);
        }

        // True when any project's tag hash equals itemId; an empty project list gives false.
        return arrayList.contains(Boolean.TRUE);
    }
}
