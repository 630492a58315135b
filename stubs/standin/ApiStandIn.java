/*
 * Stand-in for the app's three outside API servers (the relative /api/ news server and the two
 * jin10 hosts, wb-connect and reference-api), written from the app's calls in HttpService and the
 * project's API contract. One local HTTP server answers them all: requests arrive with path and
 * query unchanged and are dispatched on them. Every answer is computed from an in-memory store
 * seeded in code at start; follow / unfollow / like / unlike change that store. It also serves
 * /img.png (a small solid-colour placeholder PNG made in code) and /detail/<id>.html (a tiny page).
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class ApiStandIn {

    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final DateTimeFormatter SECOND = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final LocalDateTime BASE = LocalDateTime.of(2024, 5, 1, 8, 0, 0);
    private static final String[] TOPICS = {"央行公开市场操作", "A股三大指数走势", "国际油价波动", "黄金避险需求",
            "美元指数回落", "人民币汇率", "新能源板块", "消费复苏数据", "债券收益率", "科技股财报"};
    private static final String[] AUTHORS = {"老王看盘", "财经小李", "趋势猎手", "稳健投资人", "数据控"};
    private static final String[] COMMENTERS = {"路人甲", "投资新手", "长线持有", "短线高手", "观望中", "价值派"};

    /** A news item of the /api/ server (articlelist and videolist share the shape). */
    static class News {
        int id;
        int catid;
        String title;
        String created;
        int hits;
    }

    static class Post {
        int id;
        int uid;
        String content;
        int liked;
        int likeCount;
        final List<Comment> comments = new ArrayList<>();
    }

    static class Comment {
        int id;
        String nick;
        String referNick;
        String content;
        String createdAt;
    }

    /** A jin10 reference item: a news item, a column item or a video. */
    static class Ref {
        int id;
        String categoryId;
        String title;
        String datetime;
        int hits;
    }

    static class Category {
        String id;
        String name;
        final List<Ref> videos = new ArrayList<>();
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final List<News> articles = new ArrayList<>();
    private final List<News> apiVideos = new ArrayList<>();
    private final List<Post> posts = new ArrayList<>();
    private final Map<Integer, Integer> followed = new HashMap<>();
    private final List<Ref> jinNews = new ArrayList<>();
    private final List<Ref> columns = new ArrayList<>();
    private final List<Category> categories = new ArrayList<>();
    private final byte[] png = solidPng(16, 16, 0x3F, 0x7F, 0xBF);
    private HttpServer server;

    public static ApiStandIn start(int port) throws IOException {
        ApiStandIn api = new ApiStandIn();
        api.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        api.seed();
        api.server.createContext("/", api::handle);
        api.server.start();
        return api;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void seed() {
        // /api/ news: categories 38..41 share 45 items, category 113 has 25; the higher the id the newer.
        for (int i = 1; i <= 70; i++) {
            News n = new News();
            n.id = i;
            n.catid = i <= 45 ? 38 + i % 4 : 113;
            n.title = (n.catid == 113 ? "分类" : "热点") + "资讯" + i + "：" + TOPICS[i % TOPICS.length];
            n.created = BASE.plusMinutes(i * 37L).format(MINUTE);
            n.hits = 100 + i * 13 % 900;
            articles.add(n);
        }
        int vid = 1;
        for (int cat : new int[]{38, 39, 40, 41, 113}) {
            for (int k = 0; k < 3; k++, vid++) {
                News v = new News();
                v.id = vid;
                v.catid = cat;
                v.title = "视频" + vid + "：" + TOPICS[vid % TOPICS.length];
                v.created = BASE.plusMinutes(vid * 53L).format(MINUTE);
                v.hits = 50 + vid * 7;
                apiVideos.add(v);
            }
        }
        // Posts 1001..1045 by authors uid 1..5, each with 25 comments (ids postId*100+1..+25).
        for (int uid = 1; uid <= AUTHORS.length; uid++) {
            followed.put(uid, uid == 2 ? 1 : 0);
        }
        for (int i = 1; i <= 45; i++) {
            Post p = new Post();
            p.id = 1000 + i;
            p.uid = (i - 1) % AUTHORS.length + 1;
            p.content = "今日观点" + i + "：关注" + TOPICS[i % TOPICS.length] + "，注意控制仓位。";
            p.liked = i % 7 == 0 ? 1 : 0;
            p.likeCount = i % 11 + p.liked;
            for (int k = 1; k <= 25; k++) {
                Comment c = new Comment();
                c.id = p.id * 100 + k;
                c.nick = COMMENTERS[(i + k) % COMMENTERS.length];
                c.referNick = k % 2 == 0 ? COMMENTERS[(i + k + 1) % COMMENTERS.length] : "";
                c.content = "第" + k + "条评论：" + (k % 2 == 0 ? "同意你的看法" : "学习了，谢谢分享");
                c.createdAt = BASE.plusDays(i).plusMinutes(k * 9L).format(SECOND);
                p.comments.add(c);
            }
            posts.add(p);
        }
        // jin10 news 1..30 (three title styles), columns 1..25.
        for (int i = 1; i <= 30; i++) {
            String prefix = i % 3 == 0 ? "金十热图 | " : i % 3 == 1 ? "金十热图丨" : "";
            jinNews.add(ref(i, null, prefix + "市场速递" + i + "：" + TOPICS[i % TOPICS.length], i * 41L));
        }
        for (int i = 1; i <= 25; i++) {
            columns.add(ref(i, null, "栏目文章" + i + "：" + TOPICS[i % TOPICS.length] + "解读", i * 67L));
        }
        // Video categories 501 (25 videos), 502 (4), 503 (3); video ids 3001.. .
        String[][] cats = {{"501", "金十视频"}, {"502", "金十解盘"}, {"503", "金十访谈"}};
        int[] counts = {25, 4, 3};
        int id = 3001;
        for (int c = 0; c < cats.length; c++) {
            Category cat = new Category();
            cat.id = cats[c][0];
            cat.name = cats[c][1];
            for (int k = 0; k < counts[c]; k++, id++) {
                Ref v = ref(id, cat.id, cat.name + "第" + (k + 1) + "期：" + TOPICS[id % TOPICS.length], (id - 3000) * 29L);
                v.hits = 1000 + id % 97 * 31;
                cat.videos.add(0, v);
            }
            categories.add(cat);
        }
    }

    private static Ref ref(int id, String categoryId, String title, long minutes) {
        Ref r = new Ref();
        r.id = id;
        r.categoryId = categoryId;
        r.title = title;
        r.datetime = BASE.plusMinutes(minutes).format(SECOND);
        return r;
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            if (path.equals("/img.png")) {
                send(ex, 200, "image/png", png);
            } else if (path.startsWith("/detail/") && path.endsWith(".html")) {
                Ref r = findRef(jinNews, num(path.substring(8, path.length() - 5), -1));
                if (r == null) {
                    send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    String html = "<html><head><meta charset=\"utf-8\"><title>" + r.title + "</title></head><body><h1>"
                            + r.title + "</h1><p>" + r.datetime + "</p></body></html>";
                    send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                }
            } else {
                Object answer = answer(path, q);
                if (answer == null) {
                    send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
                }
            }
        } finally {
            ex.close();
        }
    }

    private Object answer(String path, Map<String, String> q) {
        String action = q.getOrDefault("action", "");
        switch (path) {
            case "/api/articlelist":
                return newsPage(articles, q);
            case "/api/videolist":
                return newsPage(apiVideos, q);
            case "/":
                if (action.equals("good_feed")) {
                    return map("status_code", 200, "data", cursor(posts, p -> p.id, q).stream()
                            .map(this::postJson).collect(Collectors.toList()));
                }
                if (action.equals("comments/v1")) {
                    Post p = findPost(posts, num(q.get("item_id"), -1));
                    List<Comment> all = p == null ? new ArrayList<>() : p.comments;
                    return map("status_code", 200, "data", cursor(all, c -> c.id, q).stream()
                            .map(c -> map("id", c.id, "avatar", url() + "/img.png", "nick", c.nick,
                                    "refer_nick", c.referNick, "content", c.content, "created_at", c.createdAt))
                            .collect(Collectors.toList()));
                }
                return null;
            case "/e53d9dec/":
                return map("status_code", act(action, num(q.get("id"), -1)) ? 200 : 404);
            case "/reference":
                return reference(q);
            case "/reference/getByCategoryId":
                Category cat = categories.stream().filter(c -> c.id.equals(q.get("category_id"))).findFirst().orElse(null);
                List<Ref> videos = cat == null ? new ArrayList<>() : cat.videos;
                return map("status", 200, "data", map("list", page(videos, q.get("page_size"), q.get("page")).stream()
                        .map(v -> map("id", v.id, "title", v.title, "detail_img", url() + "/img.png",
                                "mobile_thumbs", thumbs(), "subscription_name", categoryName(v)))
                        .collect(Collectors.toList())));
            case "/reference/getOne":
                Ref v = null;
                for (Category c : categories) {
                    v = v != null ? v : findRef(c.videos, num(q.get("id"), -1));
                }
                if (v == null) {
                    return map("status", 404);
                }
                return map("status", 200, "data", map("id", v.id, "type", "video", "title", v.title,
                        "introduction", "本期节目：" + v.title + "。", "video_url", url() + "/video/" + v.id + ".mp4",
                        "hits", v.hits, "display_datetime", v.datetime, "mobile_thumbs", thumbs(), "web_thumbs", thumbs(),
                        "video_list", Arrays.asList(map("id", v.id, "title", v.title, "detail_img", url() + "/img.png",
                                "mobile_thumbs", thumbs())), "subscription_name", categoryName(v)));
            default:
                return null;
        }
    }

    private Object newsPage(List<News> source, Map<String, String> q) {
        List<String> cats = Arrays.asList(q.getOrDefault("catid", "").split(","));
        List<News> hits = source.stream().filter(n -> cats.contains(String.valueOf(n.catid)))
                .sorted(Comparator.comparing((News n) -> n.created).reversed()).collect(Collectors.toList());
        return map("success", 1, "value", page(hits, q.get("num"), q.get("page")).stream()
                .map(n -> map("title", n.title, "created", n.created, "imgurl", url() + "/img.png", "hits", n.hits))
                .collect(Collectors.toList()));
    }

    private Object reference(Map<String, String> q) {
        switch (q.getOrDefault("nav_bar_id", "")) {
            case "37":
                return map("status", 200, "data", map("list", page(newestFirst(jinNews), q.get("page_size"), q.get("page"))
                        .stream().map(r -> map("title", r.title, "display_datetime", r.datetime, "web_thumbs", thumbs(),
                                "detail_url", url() + "/detail/" + r.id + ".html")).collect(Collectors.toList())));
            case "4":
                return map("status", 200, "data", map("list", page(newestFirst(columns), q.get("page_size"), q.get("page"))
                        .stream().map(r -> map("title", r.title, "display_datetime", r.datetime, "web_thumbs", thumbs()))
                        .collect(Collectors.toList())));
            case "5":
                return map("status", 200, "data", map("categories", categories.stream()
                        .map(c -> map("name", c.name, "category_id", c.id, "list", c.videos.subList(0, 2).stream()
                                .map(v -> map("id", v.id, "title", v.title, "detail_img", url() + "/img.png"))
                                .collect(Collectors.toList())))
                        .collect(Collectors.toList())));
            default:
                return map("status", 404);
        }
    }

    /** Follows / unfollows author uid id, or likes / unlikes post id; false if there is no such one. */
    private boolean act(String action, int id) {
        if (action.equals("follow") || action.equals("unfollow")) {
            if (!followed.containsKey(id)) {
                return false;
            }
            followed.put(id, action.equals("follow") ? 1 : 0);
            return true;
        }
        Post p = findPost(posts, id);
        if (p == null || !(action.equals("like") || action.equals("unlike"))) {
            return false;
        }
        int liked = action.equals("like") ? 1 : 0;
        p.likeCount += liked - p.liked;
        p.liked = liked;
        return true;
    }

    private Map<String, Object> postJson(Post p) {
        return map("id", p.id, "uid", p.uid, "nick", AUTHORS[p.uid - 1], "content", p.content,
                "followed", followed.get(p.uid), "liked", p.liked, "counter", map("like_count", p.likeCount));
    }

    private String categoryName(Ref v) {
        return categories.stream().filter(c -> c.id.equals(v.categoryId)).findFirst().map(c -> c.name).orElse("");
    }

    private List<String> thumbs() {
        return Arrays.asList(url() + "/img.png");
    }

    /** Newest first (ids descending); max_id 0 gives the first limit items, else the limit items with id below it. */
    private static <T> List<T> cursor(List<T> all, ToIntFunction<T> id, Map<String, String> q) {
        int max = num(q.get("max_id"), 0);
        Predicate<T> after = t -> max == 0 || id.applyAsInt(t) < max;
        return all.stream().filter(after).sorted(Comparator.comparingInt(id).reversed())
                .limit(Math.max(0, num(q.get("limit"), 20))).collect(Collectors.toList());
    }

    /** Page (1-based) of the given size. */
    private static <T> List<T> page(List<T> all, String size, String page) {
        int n = Math.max(1, num(size, 20));
        int from = (Math.max(1, num(page, 1)) - 1) * n;
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + n));
    }

    private static List<Ref> newestFirst(List<Ref> refs) {
        return refs.stream().sorted(Comparator.comparing((Ref r) -> r.datetime).reversed()).collect(Collectors.toList());
    }

    private static Post findPost(List<Post> posts, int id) {
        return posts.stream().filter(p -> p.id == id).findFirst().orElse(null);
    }

    private static Ref findRef(List<Ref> refs, int id) {
        return refs.stream().filter(r -> r.id == id).findFirst().orElse(null);
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static int num(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** A width x height PNG of one RGB colour. */
    private static byte[] solidPng(int width, int height, int r, int g, int b) {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < height; y++) {
            raw.write(0);
            for (int x = 0; x < width; x++) {
                raw.write(r);
                raw.write(g);
                raw.write(b);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        while (!deflater.finished()) {
            z.write(buf, 0, deflater.deflate(buf));
        }
        deflater.end();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height)
                .put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(png, "IDAT", z.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(name);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
