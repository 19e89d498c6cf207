/*
 * Keeps two lists ordered by each card's order: registered cards with no view, and shown cards
 * paired with their view. Each add, update or removal of a shown card, and each map mode change,
 * first recomputes every card's CardShowStatus. It then rebuilds the child sub-containers from
 * scratch in reAddAll and fills them in card order. Map mode changes come from the host view
 * model's LiveData once setImportFuncs is called. getLifeCycle requires setImportFuncs to have
 * been called first.
 */
package com.huawei.ads.uavp.sdksource.component;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;

import com.huawei.ads.embed.HomePageCardContainer;
import com.huawei.ads.embed.TwoCardContainer;
import com.huawei.ads.embed.HomePageCardContainer2;
import com.huawei.ads.embed.ViewContainer;
import com.huawei.ads.embed.BaseDynamicCardView;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.ParkingElementHelper;
import com.huawei.ads.uavp.sdksource.tag.CardShowStatus;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.uavpbase.enums.MainPageMapMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * 已嵌入容器中的动态卡片，通过动态卡片容器的类进行集体管理
 */
public class DynamicCardContainer extends LinearLayout implements BaseDynamicCardView.DynamicCardHost {

    private static final String TAG = "DynamicCardContainer";

    /**
     * Entries stay sorted by order ordinal; Collections.sort is stable, so cards with equal order
     * keep their insertion order. put never removes duplicates, so callers that must avoid them
     * remove first.
     */
    public static class CardViewList {
        private final List<Pair<BaseDynamicCardView, View>> cardList = new ArrayList<>();

        private int getSize() {
            return cardList.size();
        }

        /**
         * Matches by reference and returns the first hit, or null when absent; for registered
         * cards the stored view is always null.
         */
        public View find(BaseDynamicCardView cardView) {
            for (final Pair<BaseDynamicCardView, View> item : cardList) {
                if (item.first == cardView) {
                    return item.second;
                }
            }
            return null;
        }

        /**
         * Builds a new list on every call, in the current sorted order.
         */
        public List<BaseDynamicCardView> getKeyList() {
            final List<BaseDynamicCardView> keyList = new ArrayList<>();
            for (final Pair<BaseDynamicCardView, View> item : cardList) {
                keyList.add(item.first);
            }
            return keyList;
        }

        public void put(Pair<BaseDynamicCardView, View> card) {
            cardList.add(card);
            Collections.sort(cardList, new Comparator<Pair<BaseDynamicCardView, View>>() {
                @Override
                public int compare(Pair<BaseDynamicCardView, View> o1, Pair<BaseDynamicCardView, View> o2) {
                    // A lower ordinal sorts earlier, so it is placed into an earlier
                    // sub-container.
                    final int order1 = o1.first.getOrder().ordinal();
                    final int order2 = o2.first.getOrder().ordinal();
                    return Integer.compare(order1, order2);
                }
            });
        }

        public void remove(BaseDynamicCardView cardView) {
            final Iterator<Pair<BaseDynamicCardView, View>> iterator = cardList.iterator();
            while (iterator.hasNext()) {
                // Matches by equals, unlike find, and removes every matching entry rather than the
                // first.
                if (iterator.next().first.equals(cardView)) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * MANY means a header container leads the layout; FEW means only two-card and single-card
     * containers are used.
     */
    public enum ContainerShowStatus {
        MANY,
        FEW,
    }

    private final CardViewList mShownCards = new CardViewList(); // 已经add的card set，当remove时，将从此set中移除
    private final CardViewList mRegisteredCards = new CardViewList(); // 已经注册的card list，当add后，仍将保留在list中，deregister后才将其移除

    /**
     * Starts as INVALID so that the first real mode from the LiveData passes the equality check in
     * onUpdateLayoutStatus and triggers a layout.
     */
    private MainPageMapMode mMainPageMapMode = MainPageMapMode.INVALID;

    private final Context mContext;

    private ContainerHost mImportFuncs;

    /**
     * ContainerHost
     */
    public interface ContainerHost {
        BaseUAvpViewModel getBaseUAvpViewModel();

        LifecycleOwner getLifecycleOwner();
    }

    public DynamicCardContainer(Context context) {
        this(context, null);
    }

    public DynamicCardContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DynamicCardContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DynamicCardContainer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
    }

    /**
     * 获取下一个尚未填充满的容器
     *
     * @param subContainerList 一系列子容器
     * @return {@link ViewContainer}
     */
    private ViewContainer findNextNotFullContainer(List<ViewContainer> subContainerList) {
        // Scans in list order, so earlier containers fill first; null means all are full, and
        // reAddAll then logs and skips the card.
        for (final ViewContainer baseDynamicCardContainer : subContainerList) {
            if (!baseDynamicCardContainer.isFull()) {
                return baseDynamicCardContainer;
            }
        }
        return null;
    }

    /**
     * 获取整个卡片容器中的显示状态，在这个状态下，子容器之间呈现一定的排列情况
     * 根据动态卡片数量和显示状态，获取所使用的子容器类别
     *
     * @param shownCardCount 已有的动态卡片数量
     * @param mapModel       地图模式
     * @return {@link ContainerShowStatus}
     */
    private static ContainerShowStatus getShowStatus(int shownCardCount, MainPageMapMode mapModel) {
        // Example: 3 cards in COMPLETE_VPD give MANY, 2 give FEW, and any count in another mode
        // gives FEW.
        switch (mapModel) {
            case COMPLETE_VPD:
            case AT_VPD_UNSUPPORTED_FLOOR:
                if (shownCardCount > 2) {
                    return ContainerShowStatus.MANY;
                }
                break;
            default:
                break;
        }
        return ContainerShowStatus.FEW;
    }

    /**
     * 通过动态卡片的数量、地图显示状态，为动态卡片赋予 {@link CardShowStatus}
     *
     * @param cardViewList 全部动态卡片列表
     * @param mapModel     地图显示状态
     */
    private static void notifyAllCardLayoutChanged(CardViewList cardViewList, MainPageMapMode mapModel) {
        // Worked cases for the VPD branch: 1 or 2 cards are all HIGH_HALF. 3 cards give HIGH_FULL
        // then two HIGH_HALF. 4 cards (lastIndex 3, odd) give HIGH_FULL, HIGH_HALF, HIGH_HALF,
        // HIGH_FULL. An empty list sets nothing.
        if (ParkingElementHelper.isCarInVpdMap(mapModel)) {
            final int lastIndex = cardViewList.getKeyList().size() - 1;
            for (int i = 0; i < cardViewList.getKeyList().size(); i++) {
                final BaseDynamicCardView item = cardViewList.getKeyList().get(i);
                if (i == 0) { // 始终将index为0的，设置为 HIGH_FULL 或 HIGH_HALF
                    if (lastIndex <= 1) {
                        notifyCardLayoutChanged(item, CardShowStatus.HIGH_HALF);
                    } else {
                        notifyCardLayoutChanged(item, CardShowStatus.HIGH_FULL);
                    }
                } else {
                    if (i <= 2) {
                        notifyCardLayoutChanged(item, CardShowStatus.HIGH_HALF);
                    } else {
                        if (lastIndex % 2 == 0 || i != lastIndex) {
                            notifyCardLayoutChanged(item, CardShowStatus.HIGH_HALF);
                        } else { // lastIndex为奇数时，最后一个卡片设置为 HIGH_FULL
                            notifyCardLayoutChanged(item, CardShowStatus.HIGH_FULL);
                        }
                    }
                }
            }

        } else {
            // Example: 3 cards give MID_HALF, MID_HALF, MID_FULL; 4 cards are all MID_HALF.
            final int size = cardViewList.getKeyList().size();
            for (int i = 0; i < cardViewList.getKeyList().size(); i++) {
                final BaseDynamicCardView item = cardViewList.getKeyList().get(i);
                if (size % 2 == 0 || i != size - 1) {
                    notifyCardLayoutChanged(item, CardShowStatus.MID_HALF);
                } else { // 数量为奇数时，最后一个卡片设置为 MID_FULL
                    notifyCardLayoutChanged(item, CardShowStatus.MID_FULL);
                }
            }
        }
    }

    /**
     * 状态变化时通知动态卡片新的显示状态
     */
    private static void notifyCardLayoutChanged(BaseDynamicCardView card, CardShowStatus currStatus) {
        // Only a real change reaches the card, so repeated relayouts with an unchanged status do
        // not re-notify it.
        final CardShowStatus preStatus = card.getCardShowStatus();
        if (!Objects.equals(preStatus, currStatus)) {
            card.onStatusUpdate(currStatus);
        }
    }

    /**
     * 全部动态卡片重新加载
     */
    private void reAddAll() {
        // The count is taken from the shown list, not from child views; removeAllViews then drops
        // every old sub-container before new ones are built.
        final int shownCardCount = mShownCards.getSize();
        removeAllViews();
        final ContainerShowStatus containerShowStatus = getShowStatus(shownCardCount, mMainPageMapMode);
        LogUtil2.i(TAG, "reAddAll, containerShowStatus=" + containerShowStatus);
        final List<ViewContainer> subContainerList = new ArrayList<>();
        // VPD地图模式下卡片数>2时，使用1个首部容器、N个双栏、M个单栏的插入方式，反之仅使用双栏或单栏
        if (containerShowStatus == ContainerShowStatus.MANY) {
            final ViewContainer homePageCardContainer2 = new HomePageCardContainer2(mContext, this);
            subContainerList.add(homePageCardContainer2);
            // 追加N个双栏
            for (int i = 0; i < Math.max(0, (shownCardCount - 3) / 2); i++) {
                final ViewContainer twoCardContainer = new TwoCardContainer(mContext, this);
                subContainerList.add(twoCardContainer);
            }
            // 追加N个单栏，即剩余1个视图
            for (int i = 0; i < Math.max(0, (shownCardCount - 3) % 2); i++) {
                final ViewContainer homePageCardContainer = new HomePageCardContainer(mContext, this);
                subContainerList.add(homePageCardContainer);
            }
        } else {
            // 追加N个双栏
            for (int i = 0; i < Math.max(0, shownCardCount / 2); i++) {
                final ViewContainer twoCardContainer = new TwoCardContainer(mContext, this);
                subContainerList.add(twoCardContainer);
            }
            // 追加N个单栏
            for (int i = 0; i < Math.max(0, shownCardCount % 2); i++) {
                final ViewContainer homePageCardContainer = new HomePageCardContainer(mContext, this);
                subContainerList.add(homePageCardContainer);
            }
        }

        for (final ViewContainer subContainer : subContainerList) {
            LogUtil2.d(TAG, "add baseDynamicCardContainer: " + subContainer.getClass().getSimpleName());
            addView(subContainer.getContainerRoot());
        }

        // Cards go out in sorted order, and each container's isFull decides how many it accepts
        // before the next one is used.
        for (final BaseDynamicCardView cardViewItem : mShownCards.getKeyList()) {
            final ViewContainer nonFullContainer = findNextNotFullContainer(subContainerList);
            if (nonFullContainer == null) {
                LogUtil2.e(TAG, "wrong subContainers");
                continue;
            }
            LogUtil2.d(TAG, String.format("add [%s] to [%s]",
                    cardViewItem, nonFullContainer.getClass().getSimpleName()));
            nonFullContainer.addView(cardViewItem);
        }
    }

    @Override
    public void addOrUpdateDynamicCard(BaseDynamicCardView baseDynamicCardView) {
        LogUtil2.i(TAG, "addOrUpdateDynamicCard===>begin, cardView=" + baseDynamicCardView);
        // Removing first turns a repeat call into a replacement rather than a duplicate, and the
        // later put re-sorts. If getView returns null, the card ends up no longer shown.
        mShownCards.remove(baseDynamicCardView);
        final View view = baseDynamicCardView.getView(this);
        if (view != null) {
            mShownCards.put(new Pair<>(baseDynamicCardView, view));
        } else {
            LogUtil2.w(TAG, "addOrUpdateDynamicCard view is null, cardView=" + baseDynamicCardView);
        }
        // Statuses are set before reAddAll, so each card already holds its new status when it is
        // placed into a container.
        notifyAllCardLayoutChanged(mShownCards, mMainPageMapMode);
        reAddAll();
        LogUtil2.i(TAG, "addOrUpdateDynamicCard<=====end");
    }

    @Override
    public void deregisterDynamicCard(BaseDynamicCardView baseDynamicCardView) {
        LogUtil2.i(TAG, "deregisterDynamicCard=" + baseDynamicCardView);
        // Only the registered list changes; a card that is also shown stays laid out until
        // removeDynamicCard is called.
        mRegisteredCards.remove(baseDynamicCardView);
    }

    @Override
    public BaseUAvpViewModel getBaseUAvpViewModel() {
        // Returns null until setImportFuncs has supplied a host.
        if (mImportFuncs == null) {
            LogUtil2.e(TAG, "getBaseUAvpViewModel failed");
            return null;
        }
        return mImportFuncs.getBaseUAvpViewModel();
    }

    @Override
    public LifecycleOwner getLifeCycle() {
        // Dereferences mImportFuncs directly, so this needs setImportFuncs to have been called
        // before.
        return mImportFuncs.getLifecycleOwner();
    }

    /**
     * 外部使用时，将调用此通知 {@link DynamicCardContainer} 以便更新所插入动态卡片的显示状态
     *
     * @param mainPageMapMode mainPageMapMode
     */
    public void onUpdateLayoutStatus(MainPageMapMode mainPageMapMode) {
        // A repeated emission of the same mode does no work, so the LiveData re-delivering its
        // value on lifecycle restart causes no relayout.
        if (mMainPageMapMode != null && mMainPageMapMode == mainPageMapMode) {
            return;
        }
        LogUtil2.i(TAG, "onUpdateLayoutStatus begin, " +
                "mainPageMapMode=" + mainPageMapMode.toString());
        mMainPageMapMode = mainPageMapMode;
        // Registered cards get the new status, and shown cards are relaid out for the new mode.
        notifyAllCardLayoutChanged(mRegisteredCards, mainPageMapMode);
        notifyAllCardLayoutChanged(mShownCards, mainPageMapMode);
        reAddAll();
        LogUtil2.i(TAG, "onUpdateLayoutStatus end");
    }

    @Override
    public void registerDynamicCard(BaseDynamicCardView baseDynamicCardView) {
        LogUtil2.i(TAG, "registerDynamicCard=" + baseDynamicCardView);
        // Stored with a null view and without removing earlier entries, so registering the same
        // card twice leaves two entries until deregistration removes both.
        mRegisteredCards.put(new Pair<>(baseDynamicCardView, null));
    }

    @Override
    public void removeDynamicCard(BaseDynamicCardView baseDynamicCardView) {
        LogUtil2.i(TAG, "removeDynamicCard=" + baseDynamicCardView);
        // The view is looked up before removal because remove discards the pair that holds it.
        final View findView = mShownCards.find(baseDynamicCardView);
        mShownCards.remove(baseDynamicCardView);
        // When the card was not shown, nothing is detached and no relayout happens.
        if (findView != null) {
            // The card view sits inside a sub container, so it is detached from its actual parent.
            // The other cards are then relaid out.
            if (findView.getParent() instanceof ViewGroup) {
                ((ViewGroup) findView.getParent()).removeView(findView);
            } else {
                LogUtil2.e(TAG, "removeDynamicCard cannot remove parent view");
            }
            notifyAllCardLayoutChanged(mShownCards, mMainPageMapMode);
            reAddAll();
        }
    }

    /**
     * The host must be non-null. Observing the map mode LiveData delivers its current value once
     * the owner is active, which runs the first onUpdateLayoutStatus.
     */
    public void setImportFuncs(ContainerHost importFuncs) {
        mImportFuncs = importFuncs;
        final BaseUAvpViewModel baseUAvpViewModel = mImportFuncs.getBaseUAvpViewModel();
        final LifecycleOwner lifecycleOwner = mImportFuncs.getLifecycleOwner();
        if (baseUAvpViewModel != null && lifecycleOwner != null) {
            baseUAvpViewModel.getMainPageMapMode()
                    .observe(lifecycleOwner, this::onUpdateLayoutStatus);
        }
    }

}
