/*
 * Stand-in for the app's own content server, community part (community content and activities, instant messages, /msg, search): a small working replacement on an in-memory store. Routes added to the StandInServer of this folder.
 * The store (ContentCommunityStore) starts from community.json; every answer is read from it and every write changes it.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import standin.ContentCommunityStore.Activity;
import standin.ContentCommunityStore.Msg;
import standin.ContentCommunityStore.Post;
import standin.ContentCommunityStore.Topic;
import standin.ContentCommunityStore.User;

final class ContentCommunity {
    private static final String CONTENT = "/cmp/community-content/v[12]/";

    private static final String ACTIVITY = "/cmp/community-activity/v1/";

    private static final String IM = "/cmp/instant-message/v1/interactions/";

    private static final String MSG = "/msg/v1/cmp/insite/";

    /** Codes the app handles (ResultCode). */
    private static final String DATA_DELETED = "CC.000210";

    private static final String DUPLICATE_TRACE_ID = "CC.000004";

    private static final String LIKE_REPEAT = "CC.020401";

    private static final String UNLIKE_REPEAT = "CC.020402";

    private static final String FOLLOW_BLOCKED = "IM.010001";

    private static final String FOLLOW_MYSELF = "IM.010006";

    private static final String ACTIVITY_ILLEGAL = "CA.050004";

    private static final int TITLE_MAX = 20;

    private static final int CONTENT_MAX = 1000;

    private static ContentCommunityStore store;

    private ContentCommunity() {
    }

    static void register(StandInServer server) {
        store = new ContentCommunityStore(StandInServer.data("community"));
        feed(server);
        posts(server);
        files(server);
        search(server);
        activities(server);
        interactions(server);
        messages(server);
        pages(server);
    }

    /** The answer of a route, the store locked while it is made. */
    private static void route(StandInServer server, String method, String path, StandInServer.Handler handler) {
        server.route(method, path, request -> {
            synchronized (store) {
                return handler.handle(request);
            }
        });
    }

    // region feed

    private static void feed(StandInServer server) {
        route(server, "POST", CONTENT + "recommends/query", request -> {
            JsonObject req = request.json();
            String me = request.userId();
            return StandInServer.ok(recommendVo(req, me, store.visiblePosts(me, null, null), store.quickEntries, true));
        });
        route(server, "POST", CONTENT + "qiankun-tech/query", request -> {
            JsonObject req = request.json();
            String me = request.userId();
            return StandInServer.ok(recommendVo(req, me, store.visiblePosts(me, post -> post.qiankun, null), store.qiankunEntries, false));
        });
        route(server, "POST", CONTENT + "banners/query", request -> {
            int[] page = pageOf(request.json());
            List<Object> banners = new ArrayList<>();
            for (JsonElement banner : page(list(store.banners), (page[0] - 1) * page[1], page[1])) {
                JsonObject copy = banner.getAsJsonObject().deepCopy();
                copy.addProperty("bannerPath", store.url(copy.get("bannerPath").getAsString()));
                copy.addProperty("bannerFoldImageUrl", copy.get("bannerPath").getAsString());
                banners.add(copy);
            }
            return StandInServer.ok(banners);
        });
        route(server, "POST", CONTENT + "posts/query", request -> {
            // the 乾崑 page's posts of one content type (0 pictures, 1 video), newest first
            JsonObject req = request.json();
            String me = request.userId();
            int type = intOf(req, "contentType", 0);
            List<Post> posts = sortNewest(store.visiblePosts(me, post -> post.qiankun
                    && (post.videoUrl == null || post.videoUrl.isEmpty()) == (type == 0), null));
            int[] page = pageOf(req);
            return StandInServer.ok(postVos(page(posts, (page[0] - 1) * page[1], page[1]), me));
        });
        route(server, "POST", CONTENT + "dynamic/query", request -> {
            String me = request.userId();
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("postList", postVos(page(sortNewest(store.visiblePosts(me, null, null)), 0, 20), me));
            vo.put("communityHomePostTabs", brandTabs());
            return StandInServer.ok(vo);
        });
        route(server, "POST", CONTENT + "post-tabs/query-recommend-posts", request -> tabPosts(request, true));
        route(server, "POST", CONTENT + "post-tabs/query-dynamic-posts", request -> tabPosts(request, false));
        route(server, "POST", CONTENT + "posts/query-recommended", request -> {
            JsonObject req = request.json();
            String me = request.userId();
            List<Post> posts = sortHot(store.visiblePosts(me, null, strings(req, "excludedPostIds")));
            return StandInServer.ok(postVos(page(posts, 0, limit(req)), me));
        });
        route(server, "POST", CONTENT + "posts/query-dynamic", request -> {
            JsonObject req = request.json();
            String me = request.userId();
            List<Post> posts = sortNewest(store.visiblePosts(me, null, strings(req, "excludedPostIds")));
            return StandInServer.ok(postVos(page(posts, 0, limit(req)), me));
        });
        route(server, "POST", CONTENT + "topics/query", request -> {
            JsonObject req = request.json();
            int topicType = intOf(req, "topicType", 0);
            String key = stringOf(req, "searchkey");
            List<Topic> topics = new ArrayList<>();
            for (Topic topic : store.topics.values()) {
                if ((topicType != 2 || topic.hotFlag) && (key == null || topic.name.contains(key))) {
                    topics.add(topic);
                }
            }
            topics.sort(Comparator.comparingInt((Topic topic) -> -topic.previewCount));
            int[] page = pageOf(req);
            List<Object> answer = new ArrayList<>();
            for (Topic topic : page(topics, (page[0] - 1) * page[1], page[1])) {
                answer.add(topicInfo(topic));
            }
            return StandInServer.ok(answer);
        });
        route(server, "POST", CONTENT + "topics/(\\d+)/add-preview", request -> {
            Topic topic = store.topics.get(Integer.parseInt(request.group(1)));
            if (topic == null) {
                return refuse(404, DATA_DELETED, "话题不存在");
            }
            topic.previewCount++;
            return StandInServer.ok(null);
        });
    }

    private static Map<String, Object> recommendVo(JsonObject req, String me, List<Post> posts, JsonArray quickEntries,
            boolean withTabs) {
        Map<String, Object> vo = new LinkedHashMap<>();
        List<Object> banners = new ArrayList<>();
        for (JsonElement banner : page(list(store.banners), 0, intOf(req, "bannerNum", 5))) {
            JsonObject copy = banner.getAsJsonObject().deepCopy();
            copy.addProperty("bannerPath", store.url(copy.get("bannerPath").getAsString()));
            copy.addProperty("bannerFoldImageUrl", copy.get("bannerPath").getAsString());
            banners.add(copy);
        }
        List<Object> entries = new ArrayList<>();
        for (JsonElement entry : page(list(quickEntries), 0, intOf(req, "entryNum", 10))) {
            JsonObject copy = entry.getAsJsonObject().deepCopy();
            copy.addProperty("imagePath", store.url(copy.get("imagePath").getAsString()));
            copy.addProperty("imageFoldPath", copy.get("imagePath").getAsString());
            entries.add(copy);
        }
        vo.put("bannerList", banners);
        vo.put("quickEntryList", entries);
        vo.put("postList", postVos(page(sortHot(posts), 0, intOf(req, "postNum", 20)), me));
        vo.put("communityHomePostTabs", withTabs ? brandTabs() : new ArrayList<>());
        return vo;
    }

    private static Object tabPosts(StandInServer.Request request, boolean hot) {
        JsonObject req = request.json();
        String me = request.userId();
        String code = stringOf(req, "code");
        Predicate<Post> inTab = post -> code == null || "all".equalsIgnoreCase(code) || code.equals(post.brand)
                || code.equals(post.project);
        List<Post> posts = store.visiblePosts(me, inTab, strings(req, "excludedPostIds"));
        posts = hot ? sortHot(posts) : sortNewest(posts);
        return StandInServer.ok(postVos(page(posts, 0, limit(req)), me));
    }

    private static List<Object> brandTabs() {
        List<Object> tabs = new ArrayList<>();
        int position = 0;
        for (JsonElement element : store.brands) {
            JsonObject brand = element.getAsJsonObject();
            Map<String, Object> tab = new LinkedHashMap<>();
            tab.put("id", brand.get("tabCode").getAsString());
            tab.put("tabCode", brand.get("tabCode").getAsString());
            tab.put("tabName", brand.get("tabName").getAsString());
            tab.put("positionId", position++);
            List<Object> projects = new ArrayList<>();
            int projectPosition = 0;
            for (JsonElement project : brand.getAsJsonArray("projects")) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", project.getAsJsonObject().get("tabCode").getAsString());
                item.put("tabCode", project.getAsJsonObject().get("tabCode").getAsString());
                item.put("tabName", project.getAsJsonObject().get("tabName").getAsString());
                item.put("positionId", projectPosition++);
                projects.add(item);
            }
            tab.put("communityHomePostTabs", projects);
            tabs.add(tab);
        }
        return tabs;
    }

    // endregion

    // region posts

    private static void posts(StandInServer server) {
        route(server, "GET", CONTENT + "posts/([^/]+)", request -> {
            Post post = store.posts.get(request.group(1));
            if (post == null || post.deleted) {
                return refuse(404, DATA_DELETED, "数据已删除");
            }
            return StandInServer.ok(postVo(post, request.userId()));
        });
        route(server, "DELETE", CONTENT + "posts/([^/]+)", request -> {
            String me = request.userId();
            if (me == null) {
                return unauthorized();
            }
            Post post = store.posts.get(request.group(1));
            if (post == null || post.deleted || !me.equals(post.creatorId)) {
                return refuse(404, DATA_DELETED, "数据已删除");
            }
            post.deleted = true;
            return StandInServer.ok(null);
        });
        route(server, "PUT", CONTENT + "posts/([^/]+)/like", request -> {
            String me = request.userId();
            if (me == null) {
                return unauthorized();
            }
            Post post = store.posts.get(request.group(1));
            if (post == null || post.deleted) {
                return refuse(404, DATA_DELETED, "数据已删除");
            }
            // LikeReq.status: 0 like, 1 unlike
            boolean like = intOf(request.json(), "status", 0) == 0;
            if (like == post.likes.contains(me)) {
                return StandInServer.fail(like ? LIKE_REPEAT : UNLIKE_REPEAT, like ? "已点赞，请勿重复操作" : "已取消点赞，请勿重复操作");
            }
            if (like) {
                post.likes.add(me);
                store.notify(post.creatorId, me, "100", post.id, "赞了你的动态", post.title);
            } else {
                post.likes.remove(me);
            }
            return StandInServer.ok(null);
        });
        route(server, "POST", CONTENT + "posts", ContentCommunity::publish);
        route(server, "POST", CONTENT + "posts/query-by-topic", request -> {
            JsonObject req = request.json();
            String me = request.userId();
            Topic topic = store.topics.get(intOf(req, "topicId", -1));
            if (topic == null) {
                return refuse(404, DATA_DELETED, "话题不存在");
            }
            List<Post> posts = store.visiblePosts(me, post -> post.topicIds.contains(topic.id), null);
            // sortType 2: hottest, else newest
            posts = intOf(req, "sortType", 1) == 2 ? sortHot(posts) : sortNewest(posts);
            int[] page = pageOf(req);
            Map<String, Object> vo = topicInfo(topic);
            vo.put("postMetaDataList", postMetas(page(posts, (page[0] - 1) * page[1], page[1]), me));
            List<Object> answer = new ArrayList<>();
            answer.add(vo);
            return StandInServer.ok(answer);
        });
        route(server, "POST", CONTENT + "posts/query-by-user-id", request -> {
            JsonObject req = request.json();
            String userId = stringOf(req, "userId");
            return pagedPosts(request, post -> post.creatorId.equals(userId));
        });
        route(server, "POST", CONTENT + "posts/query-mine", request -> {
            String me = request.userId();
            if (me == null) {
                return unauthorized();
            }
            return pagedPosts(request, post -> post.creatorId.equals(me));
        });
        route(server, "POST", CONTENT + "posts/query-favourite", request -> {
            String me = request.userId();
            if (me == null) {
                return unauthorized();
            }
            return pagedPosts(request, post -> post.collects.contains(me));
        });
        route(server, "POST", CONTENT + "posts/query-liked-count", request -> {
            String userId = stringOf(request.json(), "userId");
            int count = 0;
            for (Post post : store.posts.values()) {
                if (!post.deleted && post.creatorId.equals(userId)) {
                    count += post.likes.size();
                }
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("likedCount", count);
            return StandInServer.ok(answer);
        });
        // the Mine page's counts (QueryPostUserStatResp): the user's posts and the posts he keeps
        route(server, "POST", CONTENT + "posts/user-stat/query", request -> {
            String userId = stringOf(request.json(), "userId");
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("postCnt", store.posts.values().stream().filter(post -> !post.deleted && post.creatorId.equals(userId)).count());
            answer.put("collectCnt", store.posts.values().stream().filter(post -> !post.deleted && post.collects.contains(userId)).count());
            return StandInServer.ok(answer);
        });
        route(server, "POST", CONTENT + "replies", request -> {
            String me = request.userId();
            if (me == null) {
                return unauthorized();
            }
            JsonObject req = request.json();
            String text = stringOf(req, "replyContent");
            if (text == null || text.trim().isEmpty()) {
                return StandInServer.fail("CC.020101", "评论内容为空"); // in the envelope, whose msg the app shows
            }
            String replyId = "r" + store.nextId();
            store.replies.put(replyId, new LinkedHashSet<>());
            JsonObject reply = req.deepCopy();
            reply.addProperty("replyId", replyId);
            reply.addProperty("userId", me);
            reply.addProperty("createdAt", System.currentTimeMillis() / 1000);
            store.replyBodies.put(replyId, reply);
            return StandInServer.ok(null); // the app reads no data (BaseResp<Void>)
        });
        route(server, "POST", CONTENT + "replies/query-like-status", request -> {
            String me = request.userId();
            List<Object> answer = new ArrayList<>();
            for (String replyId : strings(request.json(), "replyIds")) {
                Set<String> likes = store.replies.get(replyId);
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("replyId", replyId);
                item.put("likeStatus", likes != null && likes.contains(me) ? 0 : 1);
                answer.add(item);
            }
            return StandInServer.ok(answer);
        });
        route(server, "PUT", CONTENT + "replies/([^/]+)/like", request -> {
            String me = request.userId();
            if (me == null) {
                return unauthorized();
            }
            Set<String> likes = store.replies.computeIfAbsent(request.group(1), id -> new LinkedHashSet<>());
            boolean like = intOf(request.json(), "status", 0) == 0;
            if (like == likes.contains(me)) {
                return StandInServer.fail(like ? LIKE_REPEAT : UNLIKE_REPEAT, "重复操作");
            }
            if (like) {
                likes.add(me);
            } else {
                likes.remove(me);
            }
            return StandInServer.ok(null);
        });
    }

    /** POST v1/posts: a post of the signed-in user, with pictures uploaded to this server (or a video). */
    private static Object publish(StandInServer.Request request) {
        String me = request.userId();
        if (me == null) {
            return unauthorized();
        }
        String traceId = request.header("X-Trace-Id");
        if (traceId != null && !traceId.isEmpty() && !store.traceIds.add(traceId)) {
            return StandInServer.fail(DUPLICATE_TRACE_ID, "重复提交");
        }
        JsonObject req = request.json();
        String title = stringOf(req, "postTitle");
        String content = stringOf(req, "content");
        List<String> images = strings(req, "postImageList");
        String video = stringOf(req, "videoUrl");
        if ((title != null && title.length() > TITLE_MAX) || (content != null && content.length() > CONTENT_MAX)
                || (images.isEmpty() && (video == null || video.isEmpty()))) {
            return refuse(400, "CC.000001", "参数错误");
        }
        Post post = new Post();
        post.id = "p" + store.nextId();
        post.title = title == null ? "" : title;
        post.text = content == null ? "" : content;
        post.images.addAll(images);
        post.imgResolution = stringOf(req, "postImageResolution");
        post.videoUrl = video;
        post.videoCoverUrl = stringOf(req, "videoCoverUrl");
        post.videoResolution = stringOf(req, "videoResolution");
        post.locationTitle = stringOf(req, "locationTitle");
        post.longitude = stringOf(req, "longitude");
        post.latitude = stringOf(req, "latitude");
        post.creatorId = me;
        post.brand = "qiankun";
        post.createdAt = System.currentTimeMillis() / 1000;
        if (req.has("topicList") && req.get("topicList").isJsonArray()) {
            for (JsonElement topic : req.getAsJsonArray("topicList")) {
                int topicId = intOf(topic.getAsJsonObject(), "topicId", -1);
                if (store.topics.containsKey(topicId)) {
                    post.topicIds.add(topicId);
                }
            }
        }
        store.posts.put(post.id, post);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("postMetaDataId", "m" + post.id);
        answer.put("postContentId", post.id);
        return StandInServer.ok(answer);
    }

    private static Object pagedPosts(StandInServer.Request request, Predicate<Post> which) {
        JsonObject req = request.json();
        String me = request.userId();
        List<Post> posts = sortNewest(store.visiblePosts(me, which, null));
        int[] page = pageOf(req);
        Map<String, Object> answer = StandInServer.ok(postMetas(page(posts, (page[0] - 1) * page[1], page[1]), me));
        Map<String, Object> pageInfo = new LinkedHashMap<>();
        pageInfo.put("pageNo", page[0]);
        pageInfo.put("pageSize", page[1]);
        pageInfo.put("total", posts.size());
        answer.put("page", pageInfo);
        return answer;
    }

    /** RandomRecommendPostVo {post, postMetaData, postUserData}. */
    private static Map<String, Object> postVo(Post post, String me) {
        Map<String, Object> content = postContent(post);
        content.put("postType", post.videoUrl == null || post.videoUrl.isEmpty() ? 0 : 1);
        content.put("postNum", post.id);
        Map<String, Object> meta = new LinkedHashMap<>();
        meta.put("postLikeCnt", post.likes.size());
        meta.put("collectCnt", post.collects.size());
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("post", content);
        vo.put("postMetaData", meta);
        vo.put("postUserData", userData(post, me));
        return vo;
    }

    private static List<Object> postVos(List<Post> posts, String me) {
        return posts.stream().map(post -> postVo(post, me)).collect(Collectors.toList());
    }

    /** community.post.PostMetaData: the post's content, counts and the user's data in one object. */
    private static List<Object> postMetas(List<Post> posts, String me) {
        List<Object> answer = new ArrayList<>();
        for (Post post : posts) {
            Map<String, Object> meta = postContent(post);
            meta.put("postLikeCnt", post.likes.size());
            meta.put("favouriteCount", post.collects.size());
            meta.put("postUserData", userData(post, me));
            meta.put("postStatus", 1);
            answer.add(meta);
        }
        return answer;
    }

    /** The fields PostContent, RandomRecommendPost and PostMetaData share. */
    private static Map<String, Object> postContent(Post post) {
        User creator = store.users.get(post.creatorId);
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("postContentId", post.id);
        content.put("title", post.title);
        content.put("textContent", post.text);
        content.put("coverUrl", null);
        content.put("imgContent", post.images.stream().map(store::url).collect(Collectors.joining(",")));
        content.put("imgResolution", post.imgResolution);
        content.put("videoUrl", post.videoUrl);
        content.put("videoCoverUrl", post.videoCoverUrl == null ? null : store.url(post.videoCoverUrl));
        content.put("videoResolution", post.videoResolution);
        content.put("postMetaDataId", "m" + post.id);
        content.put("postDetailH5Url", StandInServer.BASE_URL + "h5/posts/" + post.id + ".html");
        content.put("creatorId", post.creatorId);
        content.put("nickname", creator == null ? "" : creator.nickname);
        content.put("avatarUrl", creator == null ? null : store.url(creator.avatarUrl));
        content.put("markUrls", creator == null ? new ArrayList<>() : store.urls(creator.markUrls));
        return content;
    }

    private static Map<String, Object> userData(Post post, String me) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("isLike", me != null && post.likes.contains(me));
        data.put("isCollect", me != null && post.collects.contains(me));
        return data;
    }

    private static Map<String, Object> topicInfo(Topic topic) {
        int participants = 0;
        for (Post post : store.posts.values()) {
            if (!post.deleted && post.topicIds.contains(topic.id)) {
                participants++;
            }
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("topicId", topic.id);
        info.put("topicName", topic.name);
        info.put("topicSubName", topic.subName);
        info.put("topicParticipateCnt", participants);
        info.put("previewCount", topic.previewCount);
        info.put("hotFlag", topic.hotFlag);
        info.put("activityFlag", topic.activityFlag);
        return info;
    }

    private static List<Post> sortHot(List<Post> posts) {
        posts.sort(Comparator.comparingInt((Post post) -> -post.likes.size())
                .thenComparingLong(post -> -post.createdAt));
        return posts;
    }

    private static List<Post> sortNewest(List<Post> posts) {
        posts.sort(Comparator.comparingLong((Post post) -> -post.createdAt));
        return posts;
    }

    // endregion

    // region files

    private static void files(StandInServer server) {
        route(server, "POST", CONTENT + "files/obtain-temp-upload-url", request -> {
            String type = request.query.getOrDefault("type", "jpeg");
            if (!type.matches("jpeg|jpg|png|gif|webp|mp4|zip|txt|log")) {
                return StandInServer.fail("CC.000509", "不支持的文件类型");
            }
            String scene = request.query.get("scene");
            String name = (scene == null || scene.isEmpty() ? "post" : scene) + "-" + store.nextId() + "." + type;
            Map<String, Object> upload = new LinkedHashMap<>();
            upload.put("tempUrl", StandInServer.BASE_URL + "cmp/community-content/v1/files/uploads/" + name);
            upload.put("expired", 3600);
            Map<String, String> headers = new LinkedHashMap<>();
            headers.put("Content-Type", contentType(name));
            upload.put("headers", headers);
            upload.put("finallySaveUrl", StandInServer.BASE_URL + "files/" + name);
            upload.put("httpMethod", "PUT");
            store.pendingUploads.add(name);
            return StandInServer.ok(upload);
        });
        StandInServer.Handler upload = request -> {
            String name = request.group(1);
            if (!store.pendingUploads.remove(name)) {
                return new StandInServer.Raw(403, "text/plain", "no such upload".getBytes(StandardCharsets.UTF_8));
            }
            store.files.put(name, request.body);
            return new StandInServer.Raw(200, "text/plain", new byte[0]);
        };
        route(server, "PUT", "/cmp/community-content/v1/files/uploads/([^/]+)", upload);
        route(server, "POST", "/cmp/community-content/v1/files/uploads/([^/]+)", upload);
        route(server, "GET", "/files/([^/]+)", request -> {
            String name = request.group(1);
            byte[] body = store.files.get(name);
            if (body == null && name.startsWith("seed-")) {
                body = ContentCommunityStore.picture(name);
            }
            if (body == null) {
                return new StandInServer.Raw(404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
            }
            return new StandInServer.Raw(200, contentType(name), body);
        });
    }

    private static String contentType(String name) {
        if (name.endsWith(".png")) {
            return "image/png";
        }
        if (name.endsWith(".mp4")) {
            return "video/mp4";
        }
        if (name.endsWith(".zip")) {
            return "application/zip";
        }
        return name.endsWith(".txt") || name.endsWith(".log") ? "text/plain" : "image/jpeg";
    }

    // endregion

    // region search

    private static void search(StandInServer server) {
        route(server, "POST", CONTENT + "associational-words/query", request -> {
            JsonObject req = request.json();
            String word = stringOf(req, "word");
            if (word == null || word.trim().isEmpty()) {
                return refuse(400, "CC.000001", "word is required");
            }
            String key = word.trim().toLowerCase();
            Set<String> words = new LinkedHashSet<>();
            if (!"product".equals(stringOf(req, "type"))) {
                for (Topic topic : store.topics.values()) {
                    if (topic.name.toLowerCase().contains(key)) {
                        words.add(topic.name);
                    }
                }
                for (Post post : store.visiblePosts(request.userId(), null, null)) {
                    if (post.title.toLowerCase().contains(key)) {
                        words.add(post.title);
                    }
                }
            }
            for (JsonObject product : mallGoods(key)) {
                words.add(product.get("productName").getAsString());
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("associationalWords", page(new ArrayList<>(words), 0, 10));
            return StandInServer.ok(answer);
        });
        route(server, "POST", CONTENT + "contents/search", request -> {
            JsonObject req = request.json();
            String word = stringOf(req, "word");
            if (word == null || word.trim().isEmpty()) {
                return refuse(400, "CC.000001", "word is required");
            }
            String me = request.userId();
            String key = word.trim().toLowerCase();
            String type = stringOf(req, "type");
            int from = markerOf(req);
            int limit = limit(req);
            Map<String, Object> answer = new LinkedHashMap<>();
            if (type == null || type.isEmpty() || "post".equals(type)) {
                List<Post> posts = sortNewest(store.visiblePosts(me, post -> post.title.toLowerCase().contains(key)
                        || post.text.toLowerCase().contains(key), null));
                List<Object> results = new ArrayList<>();
                for (Post post : page(posts, from, limit)) {
                    Map<String, Object> result = new LinkedHashMap<>();
                    result.put("post", postContent(post));
                    result.put("keyword", word);
                    results.add(result);
                }
                answer.put("post", section(results, from, limit, posts.size()));
            }
            if (type == null || type.isEmpty() || "user".equals(type)) {
                List<User> users = new ArrayList<>();
                for (User user : store.users.values()) {
                    if (user.nickname.toLowerCase().contains(key) && !store.blockedEither(me, user.id)) {
                        users.add(user);
                    }
                }
                List<Object> results = new ArrayList<>();
                for (User user : page(users, from, limit)) {
                    Map<String, Object> result = new LinkedHashMap<>();
                    result.put("userInfo", userInfo(user));
                    result.put("keyword", word);
                    Map<String, Object> relation = new LinkedHashMap<>();
                    relation.put("followRelation", store.followRelation(me, user.id));
                    result.put("userRelation", relation);
                    results.add(result);
                }
                answer.put("user", section(results, from, limit, users.size()));
            }
            if (type == null || type.isEmpty() || "product".equals(type)) {
                List<Object> goods = new ArrayList<>();
                for (JsonObject product : mallGoods(key)) { // the mall part's goods, as its store holds them
                    JsonObject info = new JsonObject();
                    info.add("productId", product.get("productId"));
                    info.add("name", product.get("productName"));
                    info.addProperty("previewPictureUrl", StandInServer.BASE_URL + "pages/mallmine-image.png");
                    info.addProperty("detailUrl", StandInServer.BASE_URL + "pages/mallmine-goods.html?id="
                            + product.get("productId").getAsString());
                    for (String field : new String[] {"finalPrice", "reversePrice", "productSubtitle", "showSubtitle", "pageType"}) {
                        info.add(field, product.get(field));
                    }
                    JsonObject result = new JsonObject();
                    result.add("productInfo", info);
                    result.addProperty("keyword", word);
                    goods.add(result);
                }
                answer.put("product", section(page(goods, from, limit), from, limit, goods.size()));
            }
            return StandInServer.ok(answer);
        });
    }

    /** The mall store's goods whose name holds the key. */
    private static List<JsonObject> mallGoods(String key) {
        List<JsonObject> goods = new ArrayList<>();
        synchronized (ContentMallMine.STORE) {
            for (JsonElement element : ContentMallMine.STORE.getAsJsonArray("goods")) {
                if (element.getAsJsonObject().get("productName").getAsString().toLowerCase().contains(key)) {
                    goods.add(element.getAsJsonObject().deepCopy());
                }
            }
        }
        return goods;
    }

    private static Map<String, Object> section(List<Object> results, int from, int limit, int total) {
        Map<String, Object> section = new LinkedHashMap<>();
        section.put("marker", from + limit < total ? String.valueOf(from + limit) : null);
        section.put("results", results);
        return section;
    }

    // endregion

    // region activities

    private static void activities(StandInServer server) {
        route(server, "POST", ACTIVITY + "area-codes/query", request -> StandInServer.ok(store.areas));
        route(server, "POST", ACTIVITY + "activity/query", request -> {
            JsonObject req = request.json();
            List<String> excluded = strings(req, "excludedActivityIds");
            List<Activity> found = new ArrayList<>();
            for (Activity activity : store.activities) {
                if (matches(req, "brandCode", activity.brandCode) && matches(req, "cityCode", activity.cityCode)
                        && matches(req, "activityCode", activity.code)
                        && matches(req, "displayType", activity.json.get("displayType").getAsString())
                        && !excluded.contains(activity.id)) {
                    found.add(activity);
                }
            }
            List<Object> activities = new ArrayList<>();
            for (Activity activity : page(found, 0, limit(req))) {
                JsonObject vo = activity.json.deepCopy();
                vo.remove("enrollments");
                vo.remove("aiPhotos");
                vo.remove("brandCode");
                vo.remove("cityCode");
                vo.addProperty("thumbnailUrl", store.url(vo.get("thumbnailUrl").getAsString()));
                vo.addProperty("detailPageUrl", store.url(vo.get("detailPageUrl").getAsString()));
                vo.add("enrollmentAvatarUrls", new JsonArray());
                vo.addProperty("activityEnrollmentCount", activity.enrollments.size());
                activities.add(vo);
            }
            List<Object> banners = new ArrayList<>();
            if (req.has("requireBanner") && req.get("requireBanner").getAsBoolean()) {
                int bannerId = 1;
                for (Activity activity : found) {
                    Map<String, Object> banner = new LinkedHashMap<>();
                    banner.put("bannerId", bannerId++);
                    banner.put("bannerName", activity.json.get("name").getAsString());
                    banner.put("bannerPath", store.url(activity.json.get("thumbnailUrl").getAsString()));
                    banner.put("bannerFoldImageUrl", store.url(activity.json.get("thumbnailUrl").getAsString()));
                    banner.put("bannerTarget", store.url(activity.json.get("detailPageUrl").getAsString()));
                    banner.put("bannerActionType", 2);
                    banners.add(banner);
                }
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("bannerList", banners);
            answer.put("activityList", activities);
            return StandInServer.ok(answer);
        });
        route(server, "POST", ACTIVITY + "activity-records/query-my-activities", request -> {
            String me = request.userId();
            if (me == null) {
                return unauthorized();
            }
            JsonObject req = request.json();
            List<Activity> mine = new ArrayList<>();
            for (Activity activity : store.activities) {
                if (activity.enrollments.contains(me)) {
                    mine.add(activity);
                }
            }
            int from = markerOf(req);
            int limit = limit(req);
            List<Object> answer = new ArrayList<>();
            for (Activity activity : page(mine, from, limit)) {
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("recordId", activity.id);
                info.put("activityTitle", activity.json.get("name").getAsString());
                info.put("activityStartTime", activity.json.get("activityStartTime").getAsLong());
                info.put("activityEndTime", activity.json.get("activityEndTime").getAsLong());
                info.put("thumbnailUrl", store.url(activity.json.get("thumbnailUrl").getAsString()));
                info.put("jumpPageType", activity.json.get("detailPageType").getAsInt());
                info.put("jumpPageUrl", store.url(activity.json.get("detailPageUrl").getAsString()));
                info.put("displayType", activity.json.get("displayType").getAsString());
                info.put("status", activity.json.get("status").getAsInt());
                info.put("displayStatus", activity.json.get("displayStatus").getAsString());
                info.put("tagUrl", null);
                answer.add(info);
            }
            return marker(answer, from, limit, mine.size());
        });
        route(server, "POST", ACTIVITY + "activity-records/([^/]+)/query-ai-photos", request -> {
            String me = request.userId();
            if (me == null) {
                return unauthorized();
            }
            Activity activity = store.activity(request.group(1));
            if (activity == null) {
                return StandInServer.fail(ACTIVITY_ILLEGAL, "活动不存在");
            }
            List<String> photos = activity.aiPhotos.getOrDefault(me, new ArrayList<>());
            JsonObject req = request.json();
            int from = markerOf(req);
            int limit = limit(req);
            List<Object> answer = new ArrayList<>();
            for (String photo : page(photos, from, limit)) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("imageUrl", store.url(photo));
                item.put("thumbnailImageUrl", store.url(photo));
                answer.add(item);
            }
            return marker(answer, from, limit, photos.size());
        });
        route(server, "POST", ACTIVITY + "activity-records/bind", request -> {
            String me = request.userId();
            if (me == null) {
                return unauthorized();
            }
            JsonObject req = request.json();
            String code = stringOf(req, "activityCode");
            String recordId = req.has("bindParam") ? stringOf(req.getAsJsonObject("bindParam"), "aiPhotoRecordId") : null;
            String recordCode = store.aiPhotoRecords.get(recordId);
            Activity activity = store.activity(code);
            if (recordCode == null || activity == null || !recordCode.equals(code)) {
                return StandInServer.fail(ACTIVITY_ILLEGAL, "不存在或失效");
            }
            activity.enrollments.add(me);
            List<String> photos = activity.aiPhotos.computeIfAbsent(me, user -> new ArrayList<>());
            String photo = "files/seed-ai-" + recordId + ".png";
            if (!photos.contains(photo)) {
                photos.add(photo);
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("id", activity.id);
            return StandInServer.ok(answer);
        });
    }

    private static boolean matches(JsonObject req, String name, String value) {
        String wanted = stringOf(req, name);
        return wanted == null || wanted.isEmpty() || wanted.equals(value);
    }

    private static Map<String, Object> marker(List<Object> data, int from, int limit, int total) {
        Map<String, Object> answer = StandInServer.ok(data);
        answer.put("marker", from + limit < total ? String.valueOf(from + limit) : null);
        return answer;
    }

    // endregion

    // region interactions (profiles, follows, fans, blocks)

    private static void interactions(StandInServer server) {
        route(server, "POST", "/cmp/my-profile/v1/users/batch-query", request -> {
            // the message screens' senders (UserInfo), unknown ids left out
            List<Object> answer = new ArrayList<>();
            for (String userId : strings(request.json(), "accountIds")) {
                User user = store.users.get(userId);
                if (user != null) {
                    Map<String, Object> info = userInfo(user);
                    info.put("signature", user.signature);
                    answer.add(info);
                }
            }
            return StandInServer.ok(answer);
        });
        route(server, "POST", IM + "query-relations", request -> {
            String me = request.userId();
            Map<String, Integer> relations = new LinkedHashMap<>();
            for (String userId : strings(request.json(), "userIdList")) {
                relations.put(userId, store.followRelation(me, userId));
            }
            return StandInServer.ok(relations);
        });
        route(server, "POST", IM + "query-user-page", request -> {
            String me = request.userId();
            String userId = stringOf(request.json(), "userId");
            if (userId == null || !store.users.containsKey(userId)) {
                return refuse(404, DATA_DELETED, "用户不存在");
            }
            int follow = store.followRelation(me, userId);
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("userId", userId);
            page.put("fansCnt", store.fans(userId).size());
            page.put("followCnt", store.followsOf(userId).size());
            page.put("followRelation", follow);
            page.put("blockRelation", store.blockRelation(me, userId));
            page.put("isFriend", follow == 3);
            page.put("hideFollowsFansList", 0);
            return StandInServer.ok(page);
        });
        route(server, "GET", IM + "my-page", request -> {
            String me = request.userId();
            if (me == null) {
                return unauthorized();
            }
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("userId", me);
            page.put("fansCnt", store.fans(me).size());
            page.put("followCnt", store.followsOf(me).size());
            return StandInServer.ok(page);
        });
        route(server, "POST", IM + "(follow|unfollow|block|unblock)", request -> {
            String me = request.userId();
            if (me == null) {
                return unauthorized();
            }
            String userId = stringOf(request.json(), "userId");
            if (userId == null || !store.users.containsKey(userId)) {
                return refuse(404, DATA_DELETED, "用户不存在");
            }
            String pair = me + ">" + userId;
            switch (request.group(1)) {
                case "follow":
                    if (me.equals(userId)) {
                        return StandInServer.fail(FOLLOW_MYSELF, "不能关注自己");
                    }
                    if (store.blockedEither(me, userId)) {
                        return StandInServer.fail(FOLLOW_BLOCKED, "已在黑名单");
                    }
                    if (store.follows.add(pair)) {
                        store.notify(userId, me, "104", userId, "关注了你", "");
                    }
                    break;
                case "unfollow":
                    store.follows.remove(pair);
                    break;
                case "block":
                    if (me.equals(userId)) {
                        return StandInServer.fail(FOLLOW_MYSELF, "不能拉黑自己");
                    }
                    store.blocks.add(pair);
                    store.follows.remove(pair);
                    store.follows.remove(userId + ">" + me);
                    break;
                default:
                    store.blocks.remove(pair);
                    break;
            }
            return StandInServer.ok(null);
        });
        route(server, "POST", IM + "query-fans", request -> userList(request, store::fans));
        route(server, "POST", IM + "query-follows", request -> userList(request, store::followsOf));
        route(server, "POST", IM + "query-my-blocks", request -> {
            String me = request.userId();
            if (me == null) {
                return unauthorized();
            }
            List<String> blocked = new ArrayList<>();
            for (String pair : store.blocks) {
                if (pair.startsWith(me + ">")) {
                    blocked.add(pair.substring(me.length() + 1));
                }
            }
            return users(blocked, pageOf(request.json()));
        });
    }

    private static Object userList(StandInServer.Request request, java.util.function.Function<String, List<String>> which) {
        JsonObject req = request.json();
        String userId = stringOf(req, "userId");
        if (userId == null || userId.isEmpty()) {
            userId = request.userId();
        }
        if (userId == null || !store.users.containsKey(userId)) {
            return refuse(404, DATA_DELETED, "用户不存在");
        }
        return users(which.apply(userId), pageOf(req));
    }

    private static Object users(List<String> userIds, int[] page) {
        List<Object> answer = new ArrayList<>();
        for (String userId : page(userIds, (page[0] - 1) * page[1], page[1])) {
            User user = store.users.get(userId);
            if (user != null) {
                answer.add(userInfo(user));
            }
        }
        return StandInServer.ok(answer);
    }

    /** A profile saved on the account server (nickname, signature, avatar): the community's record of the user takes it. */
    static void profileSaved(String userId, String nickname, String signature, String avatarUrl) {
        synchronized (store) {
            User user = store.users.computeIfAbsent(userId, id -> new User());
            user.id = userId;
            user.nickname = nickname;
            user.signature = signature;
            if (avatarUrl != null) {
                user.avatarUrl = avatarUrl;
            }
        }
    }

    private static Map<String, Object> userInfo(User user) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("userId", user.id);
        info.put("nickname", user.nickname);
        info.put("avatarUrl", store.url(user.avatarUrl));
        info.put("markUrls", store.urls(user.markUrls));
        return info;
    }

    // endregion

    // region messages (/msg: queries answer bare arrays; times in seconds)

    private static void messages(StandInServer server) {
        route(server, "GET", MSG + "unread-messages/count", request -> {
            String me = request.userId();
            if (me == null) {
                return unauthorized();
            }
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (Msg msg : store.messages) {
                if (msg.to.equals(me) && !msg.readFlag) {
                    counts.merge(msg.category, 1, Integer::sum);
                }
            }
            List<Object> answer = new ArrayList<>();
            counts.forEach((category, count) -> {
                Map<String, Object> convo = new LinkedHashMap<>();
                convo.put("categoryName", category);
                convo.put("subCategoryName", null);
                convo.put("count", count);
                answer.add(convo);
            });
            return answer;
        });
        route(server, "POST", MSG + "messages/read/batch", request -> {
            String me = request.userId();
            if (me == null) {
                return unauthorized();
            }
            String category = stringOf(request.json(), "category");
            if (category == null) {
                return refuse(400, "-1", "category is required");
            }
            store.read(me, msg -> msg.category.equals(category));
            return StandInServer.ok(null);
        });
        route(server, "POST", MSG + "messages/read-all", request -> {
            String me = request.userId();
            if (me == null) {
                return unauthorized();
            }
            store.read(me, msg -> true);
            return StandInServer.ok(null);
        });
        route(server, "POST", MSG + "messages/querymine", request -> {
            String me = request.userId();
            if (me == null) {
                return unauthorized();
            }
            String category = stringOf(request.json(), "category");
            Map<String, List<Msg>> groups = new LinkedHashMap<>();
            List<Msg> mine = new ArrayList<>();
            for (Msg msg : store.messages) {
                if (msg.to.equals(me) && (category == null || msg.category.equals(category))) {
                    mine.add(msg);
                }
            }
            mine.sort(Comparator.comparingLong((Msg msg) -> -msg.createdAt));
            for (Msg msg : mine) {
                groups.computeIfAbsent(msg.aggregationId(), id -> new ArrayList<>()).add(msg);
            }
            List<Object> aggregations = new ArrayList<>();
            for (Map.Entry<String, List<Msg>> group : groups.entrySet()) {
                aggregations.add(aggregation(group.getKey(), group.getValue()));
            }
            int offset = Integer.parseInt(request.query.getOrDefault("offset", "0"));
            int limit = Integer.parseInt(request.query.getOrDefault("limit", "20"));
            return page(aggregations, offset, limit);
        });
        route(server, "GET", MSG + "messages/aggregate-messages", request -> {
            String me = request.userId();
            if (me == null) {
                return unauthorized();
            }
            String aggregationId = request.query.get("aggregationId");
            List<Object> answer = new ArrayList<>();
            List<Msg> found = new ArrayList<>();
            for (Msg msg : store.messages) {
                if (msg.to.equals(me) && msg.aggregationId().equals(aggregationId)) {
                    found.add(msg);
                }
            }
            found.sort(Comparator.comparingLong((Msg msg) -> -msg.createdAt));
            int offset = Integer.parseInt(request.query.getOrDefault("offset", "0"));
            int limit = Integer.parseInt(request.query.getOrDefault("limit", "20"));
            for (Msg msg : page(found, offset, limit)) {
                answer.add(messageInfo(msg));
            }
            return answer;
        });
    }

    /** AggregationInfo: likes (100) and follows (104) of one target aggregated, any other message alone. */
    private static Map<String, Object> aggregation(String id, List<Msg> msgs) {
        Msg latest = msgs.get(0);
        String payload;
        boolean aggregated = "100".equals(latest.subCategory) || "104".equals(latest.subCategory);
        if (aggregated) {
            Map<String, Object> sub = new LinkedHashMap<>();
            sub.put("targetId", latest.target);
            sub.put("count", msgs.size());
            List<Object> latestMessages = new ArrayList<>();
            for (Msg msg : page(msgs, 0, 3)) {
                latestMessages.add(messageInfo(msg));
            }
            sub.put("latest_messages", latestMessages);
            payload = StandInServer.GSON.toJson(sub);
        } else {
            payload = StandInServer.GSON.toJson(messageInfo(latest));
        }
        boolean read = msgs.stream().allMatch(msg -> msg.readFlag);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", id);
        info.put("category", latest.category);
        info.put("subCategory", latest.subCategory);
        info.put("type", aggregated ? "aggregation" : "message");
        info.put("payload", Base64.getEncoder().encodeToString(payload.getBytes(StandardCharsets.UTF_8)));
        info.put("readFlag", read);
        info.put("readAt", read ? latest.readAt : null);
        info.put("createdAt", latest.createdAt);
        info.put("version", aggregated && msgs.size() > 1 ? String.valueOf(msgs.size()) : "");
        return info;
    }

    private static Map<String, Object> messageInfo(Msg msg) {
        User from = store.users.get(msg.from);
        Map<String, Object> ext = new LinkedHashMap<>();
        ext.put("fromUserNickname", from == null ? "" : from.nickname);
        ext.put("fromUserAvatarUrl", from == null ? null : store.url(from.avatarUrl));
        if ("101".equals(msg.subCategory)) { // a comment: its reply id for the row's like and reply, its post
            ext.put("replyId", "c" + msg.id);
            ext.put("replyReplyId", "c" + msg.id);
            ext.put("postMetaDataId", "m" + msg.target);
        }
        if ("100".equals(msg.subCategory) || "101".equals(msg.subCategory)) {
            ext.put("jumpPageType", 2);
            ext.put("jumpPageUrl", StandInServer.BASE_URL + "h5/posts/" + msg.target + ".html");
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", msg.id);
        info.put("category", msg.category);
        info.put("subCategory", msg.subCategory);
        info.put("title", msg.title);
        info.put("content", msg.content);
        info.put("extData", StandInServer.GSON.toJson(ext));
        info.put("from", msg.from);
        info.put("readFlag", msg.readFlag);
        info.put("readAt", msg.readFlag ? msg.readAt : null);
        info.put("createdAt", msg.createdAt);
        return info;
    }

    // endregion

    // region pages (the H5 pages the app opens in its WebView)

    private static void pages(StandInServer server) {
        route(server, "GET", "/h5/posts/([^/]+)\\.html", request -> {
            Post post = store.posts.get(request.group(1));
            if (post == null || post.deleted) {
                return html(404, "<p>数据已删除</p>");
            }
            User creator = store.users.get(post.creatorId);
            StringBuilder body = new StringBuilder();
            body.append("<h1>").append(escape(post.title)).append("</h1><p>")
                    .append(escape(creator == null ? "" : creator.nickname)).append("</p><p>")
                    .append(escape(post.text)).append("</p>");
            if (post.locationTitle != null) {
                body.append("<p>").append(escape(post.locationTitle)).append("</p>");
            }
            for (String image : post.images) {
                body.append("<img src=\"").append(store.url(image)).append("\">");
            }
            body.append("<p>").append(post.likes.size()).append(" 赞</p>");
            for (JsonObject reply : store.replyBodies.values()) {
                if (("m" + post.id).equals(stringOf(reply, "repliedId"))) {
                    User author = store.users.get(stringOf(reply, "userId"));
                    body.append("<p>").append(escape(author == null ? "" : author.nickname)).append("：")
                            .append(escape(stringOf(reply, "replyContent"))).append("</p>");
                }
            }
            return html(200, body.toString());
        });
        route(server, "GET", "/h5/activities/([^/]+)\\.html", request -> {
            Activity activity = store.activity(request.group(1));
            if (activity == null) {
                return html(404, "<p>活动不存在</p>");
            }
            return html(200, "<h1>" + escape(activity.json.get("name").getAsString()) + "</h1><p>"
                    + escape(activity.json.get("areaName").getAsString()) + "</p>");
        });
        route(server, "GET", "/h5/complain\\.html", request -> html(200,
                "<h1>举报</h1><form><label><input type=\"radio\" name=\"reason\" value=\"1\">垃圾广告</label>"
                        + "<label><input type=\"radio\" name=\"reason\" value=\"2\">不实信息</label>"
                        + "<textarea name=\"detail\"></textarea><button type=\"button\">提交</button></form>"));
    }

    private static StandInServer.Raw html(int status, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>乾崑</title></head><body>" + body
                + "</body></html>";
        return new StandInServer.Raw(status, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // endregion

    // region requests and answers

    /** A refusal with an HTTP status, which the app's BaseCallback takes as a failure. */
    private static StandInServer.Raw refuse(int status, String code, String msg) {
        return new StandInServer.Raw(status, "application/json; charset=utf-8",
                StandInServer.GSON.toJson(StandInServer.fail(code, msg)).getBytes(StandardCharsets.UTF_8));
    }

    /** No signed-in user: 401 with a code the app's authenticator doesn't retry. */
    private static StandInServer.Raw unauthorized() {
        return refuse(401, "401", "sign in first");
    }

    private static String stringOf(JsonObject json, String name) {
        JsonElement value = json.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static int intOf(JsonObject json, String name, int otherwise) {
        JsonElement value = json.get(name);
        return value == null || value.isJsonNull() ? otherwise : value.getAsInt();
    }

    private static List<String> strings(JsonObject json, String name) {
        List<String> values = new ArrayList<>();
        JsonElement value = json.get(name);
        if (value != null && value.isJsonArray()) {
            for (JsonElement item : value.getAsJsonArray()) {
                values.add(item.getAsString());
            }
        }
        return values;
    }

    private static int limit(JsonObject req) {
        int limit = intOf(req, "limit", 20);
        return limit <= 0 ? 20 : limit;
    }

    private static int markerOf(JsonObject req) {
        String marker = stringOf(req, "marker");
        return marker == null || marker.isEmpty() ? 0 : Integer.parseInt(marker);
    }

    /** {pageNo (from 1), pageSize} of the request's page. */
    private static int[] pageOf(JsonObject req) {
        JsonObject page = req.has("page") && req.get("page").isJsonObject() ? req.getAsJsonObject("page") : new JsonObject();
        int pageNo = Math.max(1, intOf(page, "pageNo", 1));
        int pageSize = intOf(page, "pageSize", 20);
        return new int[] {pageNo, pageSize <= 0 ? 20 : pageSize};
    }

    private static <T> List<T> page(List<T> items, int from, int size) {
        List<T> page = new ArrayList<>();
        for (int i = Math.max(0, from); i < items.size() && page.size() < size; i++) {
            page.add(items.get(i));
        }
        return page;
    }

    private static List<JsonElement> list(JsonArray array) {
        List<JsonElement> items = new ArrayList<>();
        array.forEach(items::add);
        return items;
    }

    // endregion
}
