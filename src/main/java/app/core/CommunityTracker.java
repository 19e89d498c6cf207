package app.core;

import com.elvatra.qiankun.model.base.EventManager;
import com.elvatra.qiankun.model.community.recommend.RandomRecommendPostVo;

import java.util.HashMap;

/**
 * Reports an event of a random recommended post through EventManager, as ItemClickHandler's
 * trackRandomRecommendEvent does for clicks: the post, where it was shown, and what the caller
 * knows of the report source, list position, like state (1 liked, 2 unliked) and page. mask is
 * Kotlin's default-argument mask: bit 5 leaves the position out, bit 7 the page name.
 */
public final class CommunityTracker {
    private CommunityTracker() {
    }

    public static void trackRandomRecommendEvent(String eventType, String eventId, RandomRecommendPostVo vo,
            Integer source, String reportSource, Integer position, Integer likeState, String pageName, int mask) {
        HashMap<String, Object> label = new HashMap<>();
        label.put("postId", vo.getPost().getPostContentId());
        if (vo.getPost().getTitle() != null) {
            label.put("title", vo.getPost().getTitle());
        }
        if (source != null) {
            label.put("source", source);
        }
        if (reportSource != null) {
            label.put("reportSource", reportSource);
        }
        if ((mask & 32) == 0 && position != null) {
            label.put("position", position);
        }
        if (likeState != null) {
            label.put("likeState", likeState);
        }
        if ((mask & 128) == 0 && pageName != null) {
            label.put("pageName", pageName);
        }
        EventManager.INSTANCE.onEvent(eventType, eventId, label, null);
    }
}
