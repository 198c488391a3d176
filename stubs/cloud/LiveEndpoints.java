// Stand-in for the app cloud's life-tab endpoints (the app's LiveApi): the banner, the community,
// product-case, clean-manual, usage-skill, trial and recommendation lists, the product tags, and the
// views, likes and collections of each user. The articles and tags come from seed/lives.json.
package cloud;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

public final class LiveEndpoints {

    /** The app's LiveCategory codes. */
    public static final int BANNER = 0;
    public static final int TRY_NEW = 1;
    public static final int SKILLS = 2;
    public static final int COMMUNITY = 3;
    public static final int PRODUCT_CASE = 4;
    public static final int USER_GUIDE = 5;
    public static final int RECOMMEND = 6;

    /** The app's UserActionType and UserActionStatus codes. */
    private static final int ACTION_VIEW = 0;
    private static final int ACTION_LIKE = 1;
    private static final int ACTION_COLLECT = 2;
    private static final int STATUS_CONFIRM = 1;

    /** Fields of an article that are the server's own and not sent. */
    private static final String[] OWN_FIELDS = {"category", "path", "thumb", "likes", "collects", "collectedAt"};

    private LiveEndpoints() {
    }

    static void register(CloudServer server) {
        JSONObject seed = seedObject("lives.json");
        synchronized (server.store()) {
            JSONArray tags = seed.getJSONArray("tags");
            if (tags != null) {
                for (Object o : tags) {
                    server.store().liveTags.add((JSONObject) o);
                }
            }
            JSONArray articles = seed.getJSONArray("articles");
            if (articles != null) {
                for (Object o : articles) {
                    server.store().articles.add(prepare(server.store(), (JSONObject) o));
                }
            }
        }

        server.route("POST", "/api/app/v1/life/listBanner", true,
                call -> dtos(server, call, articles(call.store, BANNER, null)));

        server.route("POST", "/api/app/v1/life/vCommunityList", true,
                call -> page(server, call, articles(call.store, COMMUNITY, null)));

        server.route("POST", "/api/app/v1/life/productTrialList", true,
                call -> page(server, call, articles(call.store, TRY_NEW, null)));

        server.route("POST", "/api/app/v1/life/productRecommend", true,
                call -> page(server, call, articles(call.store, RECOMMEND, call.body.getJSONArray("categoryCode"))));

        server.route("POST", "/api/app/v1/life/productUsageList", true,
                call -> page(server, call, articles(call.store, SKILLS, call.body.getJSONArray("categoryCode"))));

        server.route("POST", "/api/app/v1/life/productCleanManualList", true,
                call -> page(server, call, articles(call.store, USER_GUIDE, call.body.getJSONArray("categoryCode"))));

        server.route("POST", "/api/app/v1/life/productCaseList", true,
                call -> page(server, call, articles(call.store, PRODUCT_CASE, call.body.getJSONArray("categoryCode"))));

        // The product tags that the category's articles carry, and among them those of the
        // products in the user's family.
        server.route("POST", "/api/app/v1/life/tagList", true, call -> {
            int category = call.body.getIntValue("type");
            List<JSONObject> all = new ArrayList<>();
            List<JSONObject> selected = new ArrayList<>();
            JSONObject family = call.store.families.get(call.string("familyId"));
            List<JSONObject> devices = family != null && call.store.roleIn(family, call.userId()) != null
                    ? call.store.devicesOf(family.getString("familyId")) : Collections.emptyList();
            for (JSONObject tag : call.store.liveTags) {
                String prefix = tag.getString("productIdPrefix");
                if (articles(call.store, category, JSONArray.parseArray("[\"" + prefix + "\"]")).isEmpty()) {
                    continue;
                }
                all.add(tag);
                for (JSONObject device : devices) {
                    String productId = device.getString("productId");
                    if (productId != null && productId.startsWith(prefix)) {
                        selected.add(tag);
                        break;
                    }
                }
            }
            JSONObject dto = new JSONObject(true);
            dto.put("allTagList", all);
            dto.put("selectTagList", selected);
            return dto;
        });

        // The article pages and pictures that jumpUrl and thumbUrl point at.
        server.route("GET", "/life/article/*", false, call -> {
            JSONObject article = byField(call.store, "path", call.path);
            if (article == null) {
                throw new CloudServer.Failure(404, "Not Found");
            }
            return page(article);
        });

        server.route("GET", "/life/thumb/*", false, call -> {
            JSONObject article = byField(call.store, "thumb", call.path);
            if (article == null) {
                throw new CloudServer.Failure(404, "Not Found");
            }
            return thumb(article);
        });

        // A view counts once per call; a like or collection is set (status 1) or taken back (0).
        server.route("POST", "/api/app/v1/life/userAction", true, call -> {
            JSONObject article = article(call.store, call.body.getIntValue("type"), call.require("targetId"));
            if (article == null) {
                throw new CloudServer.Failure(CloudServer.BAD_REQUEST, "内容不存在");
            }
            boolean confirm = call.body.getIntValue("status") == STATUS_CONFIRM;
            switch (call.body.getIntValue("actionType")) {
                case ACTION_VIEW:
                    article.put("visitorCount", article.getIntValue("visitorCount") + 1);
                    break;
                case ACTION_LIKE:
                    mark(article.getJSONArray("likes"), call.userId(), confirm);
                    break;
                case ACTION_COLLECT:
                    mark(article.getJSONArray("collects"), call.userId(), confirm);
                    JSONObject collectedAt = article.getJSONObject("collectedAt");
                    if (confirm) {
                        collectedAt.put(call.userId(), System.nanoTime());
                    } else {
                        collectedAt.remove(call.userId());
                    }
                    break;
                default:
                    throw new CloudServer.Failure(CloudServer.BAD_REQUEST, "未知的操作");
            }
            return null;
        });

        // The user's collection of one category, last collected first.
        server.route("POST", "/api/app/v1/life/collectionList", true, call -> {
            List<JSONObject> collected = new ArrayList<>();
            for (JSONObject article : articles(call.store, call.body.getIntValue("type"), null)) {
                if (article.getJSONArray("collects").contains(call.userId())) {
                    collected.add(article);
                }
            }
            collected.sort((a, b) -> Long.compare(b.getJSONObject("collectedAt").getLongValue(call.userId()),
                    a.getJSONObject("collectedAt").getLongValue(call.userId())));
            return page(server, call, collected);
        });
    }

    /** The page of an article (its path), as a plain HTML page. */
    private static CloudServer.Raw page(JSONObject article) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>");
        html.append(escape(article.getString("title"))).append("</title></head><body><h1>")
                .append(escape(article.getString("title"))).append("</h1>");
        for (String field : new String[]{"subTitle", "content"}) {
            if (article.getString(field) != null) {
                html.append("<p>").append(escape(article.getString(field))).append("</p>");
            }
        }
        html.append("</body></html>");
        return new CloudServer.Raw("text/html;charset=UTF-8", html.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The picture of an article (its thumb): a PNG in a colour of its own. */
    private static CloudServer.Raw thumb(JSONObject article) {
        BufferedImage image = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0x808080 | (article.getString("id").hashCode() & 0x7F7F7F)));
        g.fillRect(0, 0, 160, 120);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new CloudServer.Raw("image/png", out.toByteArray());
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /**
     * Adds an article, newest first: its category (the app's LiveCategory code), the fields of its
     * DTO, and optionally path (of its page on this server) and thumb (of its picture).
     */
    public static void addArticle(CloudServer server, JSONObject seed) {
        synchronized (server.store()) {
            server.store().articles.add(0, prepare(server.store(), seed));
        }
    }

    private static JSONObject prepare(CloudStore store, JSONObject seed) {
        JSONObject article = (JSONObject) seed.clone();
        if (!article.containsKey("id")) {
            article.put("id", store.newId());
        }
        article.put("likes", new JSONArray());
        article.put("collects", new JSONArray());
        article.put("collectedAt", new JSONObject());
        article.put("visitorCount", article.getIntValue("visitorCount"));
        return article;
    }

    /** The articles of a category, those with one of the product codes when codes are given. */
    private static List<JSONObject> articles(CloudStore store, int category, JSONArray codes) {
        List<JSONObject> result = new ArrayList<>();
        for (JSONObject article : store.articles) {
            if (article.getIntValue("category") != category) {
                continue;
            }
            if (codes != null && !codes.isEmpty()) {
                JSONArray own = article.getJSONArray("categoryCode");
                if (own == null || Collections.disjoint(own, codes)) {
                    continue;
                }
            }
            result.add(article);
        }
        return result;
    }

    private static JSONObject article(CloudStore store, int category, String id) {
        for (JSONObject article : store.articles) {
            if (article.getIntValue("category") == category && id.equals(article.getString("id"))) {
                return article;
            }
        }
        return null;
    }

    private static JSONObject byField(CloudStore store, String field, String value) {
        for (JSONObject article : store.articles) {
            if (value.equals(article.getString(field))) {
                return article;
            }
        }
        return null;
    }

    private static void mark(JSONArray users, String userId, boolean on) {
        users.remove(userId);
        if (on) {
            users.add(userId);
        }
    }

    private static JSONObject page(CloudServer server, CloudServer.Call call, List<JSONObject> articles) {
        return CloudServer.page(dtos(server, call, articles), call.body.getIntValue("currentPage"),
                call.body.getIntValue("pageSize"));
    }

    /** Articles as the app's DTOs, with the user's like and collection and the counts. */
    private static List<JSONObject> dtos(CloudServer server, CloudServer.Call call, List<JSONObject> articles) {
        List<JSONObject> result = new ArrayList<>();
        for (JSONObject article : articles) {
            JSONObject dto = new JSONObject(true);
            for (String key : article.keySet()) {
                dto.put(key, article.get(key));
            }
            for (String own : OWN_FIELDS) {
                dto.remove(own);
            }
            JSONArray likes = article.getJSONArray("likes");
            JSONArray collects = article.getJSONArray("collects");
            dto.put("isLiked", likes.contains(call.userId()) ? 1 : 0);
            dto.put("isCollected", collects.contains(call.userId()) ? 1 : 0);
            dto.put("likeCount", likes.size());
            dto.put("collectCount", collects.size());
            if (article.containsKey("path")) {
                dto.put("jumpUrl", server.getUrl() + article.getString("path"));
            }
            if (article.containsKey("thumb")) {
                dto.put("thumbUrl", server.getUrl() + article.getString("thumb"));
            }
            result.add(dto);
        }
        return result;
    }

    /** A JSON array from the server's seed folder; empty when the file is absent. */
    static JSONArray seed(String name) {
        String text = seedText(name);
        return text == null ? new JSONArray() : JSON.parseArray(text);
    }

    private static JSONObject seedObject(String name) {
        String text = seedText(name);
        return text == null ? new JSONObject() : JSON.parseObject(text);
    }

    /**
     * The seed folder: the system property vatti.cloud.seed, else stubs/cloud/seed of the checkout
     * that the server runs from (found from the working directory or from the compiled classes).
     */
    private static String seedText(String name) {
        List<File> dirs = new ArrayList<>();
        String configured = System.getProperty("vatti.cloud.seed");
        if (configured != null) {
            dirs.add(new File(configured));
        }
        dirs.add(new File("stubs/cloud/seed"));
        try {
            File classes = new File(LiveEndpoints.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            dirs.add(new File(classes, "../../stubs/cloud/seed"));
        } catch (Exception ignored) {
            // no code source: only the other folders are tried
        }
        for (File dir : dirs) {
            File file = new File(dir, name);
            if (file.isFile()) {
                try {
                    return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                } catch (IOException e) {
                    throw new IllegalStateException("Cannot read " + file, e);
                }
            }
        }
        return null;
    }
}
