/*
 * Stand-in for the app's own content server, community part: its in-memory store (users, follows, blocks, posts,
 * topics, activities, messages, uploaded files), seeded from community.json. Used by ContentCommunity only.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

final class ContentCommunityStore {
    static final class User {
        String id;

        String nickname;

        String signature;

        String avatarUrl;

        final List<String> markUrls = new ArrayList<>();
    }

    static final class Post {
        String id;

        String title;

        String text;

        final List<String> images = new ArrayList<>();

        String imgResolution;

        String videoUrl;

        String videoCoverUrl;

        String videoResolution;

        String locationTitle;

        String longitude;

        String latitude;

        String creatorId;

        String brand;

        String project;

        final List<Integer> topicIds = new ArrayList<>();

        final Set<String> likes = new LinkedHashSet<>();

        final Set<String> collects = new LinkedHashSet<>();

        long createdAt;

        boolean qiankun;

        boolean deleted;
    }

    static final class Topic {
        int id;

        String name;

        String subName;

        boolean hotFlag;

        boolean activityFlag;

        int previewCount;
    }

    static final class Activity {
        String id;

        String code;

        String brandCode;

        String cityCode;

        JsonObject json;

        final Set<String> enrollments = new LinkedHashSet<>();

        final Map<String, List<String>> aiPhotos = new HashMap<>();
    }

    static final class Msg {
        long id;

        String to;

        String category;

        String subCategory;

        String from;

        String target;

        String title;

        String content;

        long createdAt;

        boolean readFlag;

        Long readAt;

        /** Likes and follows of one target share an aggregation; any other message stands alone. */
        String aggregationId() {
            return "100".equals(subCategory) || "104".equals(subCategory) ? "agg-" + subCategory + "-" + target
                    : "msg-" + id;
        }
    }

    final Map<String, User> users = new LinkedHashMap<>();

    final Set<String> follows = new LinkedHashSet<>();

    final Set<String> blocks = new LinkedHashSet<>();

    final JsonArray brands;

    final Map<Integer, Topic> topics = new LinkedHashMap<>();

    final Map<String, Post> posts = new LinkedHashMap<>();

    final JsonArray banners;

    final JsonArray quickEntries;

    final JsonArray qiankunEntries;

    final JsonArray areas;

    final List<Activity> activities = new ArrayList<>();

    final Map<String, String> aiPhotoRecords = new HashMap<>();

    final List<Msg> messages = new ArrayList<>();

    final Map<String, Set<String>> replies = new HashMap<>();

    /** The replies' bodies as sent (content, replied ids, type, post), with their author and time. */
    final Map<String, JsonObject> replyBodies = new LinkedHashMap<>();

    final Set<String> traceIds = new LinkedHashSet<>();

    final Set<String> pendingUploads = new LinkedHashSet<>();

    final Map<String, byte[]> files = new HashMap<>();

    private long ids = 2000;

    ContentCommunityStore(JsonElement seed) {
        JsonObject data = seed.getAsJsonObject();
        for (JsonElement element : data.getAsJsonArray("users")) {
            JsonObject json = element.getAsJsonObject();
            User user = new User();
            user.id = json.get("userId").getAsString();
            user.nickname = json.get("nickname").getAsString();
            user.signature = json.get("signature").getAsString();
            user.avatarUrl = "files/seed-avatar-" + user.id + ".png";
            json.getAsJsonArray("markUrls").forEach(mark -> user.markUrls.add(mark.getAsString()));
            users.put(user.id, user);
        }
        for (JsonElement pair : data.getAsJsonArray("follows")) {
            follows.add(pair.getAsJsonArray().get(0).getAsString() + ">" + pair.getAsJsonArray().get(1).getAsString());
        }
        for (JsonElement pair : data.getAsJsonArray("blocks")) {
            blocks.add(pair.getAsJsonArray().get(0).getAsString() + ">" + pair.getAsJsonArray().get(1).getAsString());
        }
        brands = data.getAsJsonArray("brands");
        for (JsonElement element : data.getAsJsonArray("topics")) {
            JsonObject json = element.getAsJsonObject();
            Topic topic = new Topic();
            topic.id = json.get("topicId").getAsInt();
            topic.name = json.get("topicName").getAsString();
            topic.subName = json.get("topicSubName").getAsString();
            topic.hotFlag = json.get("hotFlag").getAsBoolean();
            topic.activityFlag = json.get("activityFlag").getAsBoolean();
            topic.previewCount = json.get("previewCount").getAsInt();
            topics.put(topic.id, topic);
        }
        for (JsonElement element : data.getAsJsonArray("posts")) {
            JsonObject json = element.getAsJsonObject();
            Post post = new Post();
            post.id = json.get("postContentId").getAsString();
            post.title = json.get("title").getAsString();
            post.text = json.get("textContent").getAsString();
            json.getAsJsonArray("images").forEach(image -> post.images.add(image.getAsString()));
            post.imgResolution = json.get("imgResolution").getAsString();
            post.creatorId = json.get("creatorId").getAsString();
            post.brand = json.get("brand").getAsString();
            post.project = json.get("project").getAsString();
            json.getAsJsonArray("topicIds").forEach(topic -> post.topicIds.add(topic.getAsInt()));
            json.getAsJsonArray("likes").forEach(user -> post.likes.add(user.getAsString()));
            json.getAsJsonArray("collects").forEach(user -> post.collects.add(user.getAsString()));
            post.createdAt = json.get("createdAt").getAsLong();
            post.qiankun = json.get("qiankun").getAsBoolean();
            posts.put(post.id, post);
        }
        banners = data.getAsJsonArray("banners");
        quickEntries = data.getAsJsonArray("quickEntries");
        qiankunEntries = data.getAsJsonArray("qiankunEntries");
        areas = data.getAsJsonArray("areas");
        for (JsonElement element : data.getAsJsonArray("activities")) {
            JsonObject json = element.getAsJsonObject();
            Activity activity = new Activity();
            activity.id = json.get("id").getAsString();
            activity.code = json.get("code").getAsString();
            activity.brandCode = json.get("brandCode").getAsString();
            activity.cityCode = json.get("cityCode").getAsString();
            activity.json = json;
            json.getAsJsonArray("enrollments").forEach(user -> activity.enrollments.add(user.getAsString()));
            for (Map.Entry<String, JsonElement> photos : json.getAsJsonObject("aiPhotos").entrySet()) {
                List<String> list = new ArrayList<>();
                photos.getValue().getAsJsonArray().forEach(photo -> list.add(photo.getAsString()));
                activity.aiPhotos.put(photos.getKey(), list);
            }
            activities.add(activity);
        }
        for (JsonElement element : data.getAsJsonArray("aiPhotoRecords")) {
            aiPhotoRecords.put(element.getAsJsonObject().get("id").getAsString(),
                    element.getAsJsonObject().get("activityCode").getAsString());
        }
        for (JsonElement element : data.getAsJsonArray("messages")) {
            JsonObject json = element.getAsJsonObject();
            Msg msg = new Msg();
            msg.id = json.get("id").getAsLong();
            msg.to = json.get("to").getAsString();
            msg.category = json.get("category").getAsString();
            msg.subCategory = json.get("subCategory").getAsString();
            msg.from = json.get("from").getAsString();
            msg.target = json.has("target") ? json.get("target").getAsString() : null;
            msg.title = json.get("title").getAsString();
            msg.content = json.get("content").getAsString();
            msg.createdAt = json.get("createdAt").getAsLong();
            msg.readFlag = json.get("readFlag").getAsBoolean();
            msg.readAt = msg.readFlag ? msg.createdAt : null;
            messages.add(msg);
            if ("101".equals(msg.subCategory)) { // a comment on a post: one of the post's replies
                JsonObject reply = new JsonObject();
                reply.addProperty("replyContent", msg.content);
                reply.addProperty("repliedId", "m" + msg.target);
                reply.addProperty("userId", msg.from);
                reply.addProperty("createdAt", msg.createdAt);
                replyBodies.put("c" + msg.id, reply);
                replies.put("c" + msg.id, new LinkedHashSet<>());
            }
        }
    }

    long nextId() {
        return ++ids;
    }

    /** The address of a file of this server (data holds paths relative to it). */
    String url(String path) {
        if (path == null || path.startsWith("http")) {
            return path;
        }
        return StandInServer.BASE_URL + path;
    }

    List<String> urls(Collection<String> paths) {
        List<String> urls = new ArrayList<>();
        paths.forEach(path -> urls.add(url(path)));
        return urls;
    }

    Activity activity(String idOrCode) {
        for (Activity activity : activities) {
            if (activity.id.equals(idOrCode) || activity.code.equals(idOrCode)) {
                return activity;
            }
        }
        return null;
    }

    /** Posts not deleted, of no user blocked either way by the viewer, that the filter takes, less the excluded. */
    List<Post> visiblePosts(String viewer, Predicate<Post> filter, List<String> excluded) {
        List<Post> found = new ArrayList<>();
        for (Post post : posts.values()) {
            if (!post.deleted && !blockedEither(viewer, post.creatorId) && (filter == null || filter.test(post))
                    && (excluded == null || !excluded.contains(post.id))) {
                found.add(post);
            }
        }
        return found;
    }

    boolean blockedEither(String a, String b) {
        return a != null && (blocks.contains(a + ">" + b) || blocks.contains(b + ">" + a));
    }

    /** Bit 0: the viewer follows the user; bit 1: the user follows the viewer. */
    int followRelation(String viewer, String userId) {
        if (viewer == null) {
            return 0;
        }
        return (follows.contains(viewer + ">" + userId) ? 1 : 0) | (follows.contains(userId + ">" + viewer) ? 2 : 0);
    }

    /** Bit 0: the viewer blocks the user; bit 1: the user blocks the viewer. */
    int blockRelation(String viewer, String userId) {
        if (viewer == null) {
            return 0;
        }
        return (blocks.contains(viewer + ">" + userId) ? 1 : 0) | (blocks.contains(userId + ">" + viewer) ? 2 : 0);
    }

    List<String> fans(String userId) {
        List<String> fans = new ArrayList<>();
        for (String pair : follows) {
            if (pair.endsWith(">" + userId)) {
                fans.add(pair.substring(0, pair.indexOf('>')));
            }
        }
        return fans;
    }

    List<String> followsOf(String userId) {
        List<String> followed = new ArrayList<>();
        for (String pair : follows) {
            if (pair.startsWith(userId + ">")) {
                followed.add(pair.substring(userId.length() + 1));
            }
        }
        return followed;
    }

    /** An interaction message (category "1") to a user about another's action; none to oneself. */
    void notify(String to, String from, String subCategory, String target, String title, String content) {
        if (to == null || to.equals(from)) {
            return;
        }
        Msg msg = new Msg();
        msg.id = nextId();
        msg.to = to;
        msg.category = "1";
        msg.subCategory = subCategory;
        msg.from = from;
        msg.target = target;
        msg.title = title;
        msg.content = content;
        msg.createdAt = System.currentTimeMillis() / 1000;
        messages.add(msg);
    }

    void read(String userId, Predicate<Msg> which) {
        long now = System.currentTimeMillis() / 1000;
        for (Msg msg : messages) {
            if (msg.to.equals(userId) && !msg.readFlag && which.test(msg)) {
                msg.readFlag = true;
                msg.readAt = now;
            }
        }
    }

    /** A plain picture for the seed files (one solid colour a name). */
    static byte[] picture(String name) {
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        Color color = new Color(0x40 + (name.hashCode() & 0x7f), 0x60, 0xa0);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
