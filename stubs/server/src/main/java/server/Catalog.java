// Stand-in for the app's server: the catalogue (app config, games, categories, ranks, search, gifts, servers,
// reservations, groups, home feeds, news, videos and comments, web pages).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import static server.StandInServer.*;

final class Catalog {
    private Catalog() {
    }

    static void register(StandInServer srv) {
        JsonObject config = srv.db.getAsJsonObject("config");

        // ---- app config and update ----
        srv.on("contact", "", r -> ok(config.get("about"), ""));
        srv.on("config", "", r -> {
            JsonObject c = config.getAsJsonObject("app").deepCopy();
            c.addProperty("member_id", r.p("member_id"));
            // the home tabs, one per category the config names
            List<JsonObject> top = new ArrayList<>();
            for (JsonElement id : config.getAsJsonArray("index_top")) {
                JsonObject cat = srv.find("categories", id.getAsString());
                top.add(o("type", i(cat, "id"), "name", s(cat, "name")));
            }
            c.add("index_top", json(top));
            return ok(c, "");
        });
        srv.on("get_member_id", "", r -> ok(s(config, "member_id"), ""));
        srv.on("welcome", "", r -> ok(config.get("launch"), ""));
        srv.on("update_check", "", r -> {
            JsonObject u = config.getAsJsonObject("update");
            if (r.n("versionCode", 0) >= i(u, "version_code")) throw fail("已是最新版本");
            return ok(u, "发现新版本 " + s(u, "new_version"));
        });
        srv.on("sign_rule", "", r -> ok("每日签到得" + i(config, "sign_point") + "积分，连续签到每天多得" + i(config, "sign_step")
                + "积分（最多7天）；超级积分卡用户每月可补签" + i(config, "bu_num") + "次。", ""));
        srv.on("activity", "", r -> all(srv.list("activities"), ""));
        srv.on("welfare", "S", r -> all(srv.list("nav"), ""));

        // ---- games, categories, ranks, search ----
        srv.on("fenlei", "", r -> all(srv.list("categories"), ""));
        srv.on("fenlei_game", "", r -> page(games(srv, r.p("type"), null), r, ""));
        srv.on("category_game_web", "", r -> page(games(srv, r.p("type"), null), r, ""));
        srv.on("category_game", "", r -> ok(o("fenlei", srv.list("categories"), "list", games(srv, r.p("fenlei_id"), null)), ""));
        srv.on("paihang", "", r -> {
            int type = r.n("type", 0);
            String key = type == 1 ? "time" : type == 2 ? "point" : "down";
            List<JsonObject> l = games(srv, r.p("t"), null);
            l.sort(Comparator.comparing((JsonObject g) -> key.equals("down") ? String.format("%09d", i(g, "down")) : s(g, key)).reversed());
            return page(l, r, "");
        });
        srv.on("search_info", "", r -> {
            String k = r.need("keyword", "请输入关键字");
            JsonObject hot = byName(srv.list("hot"), k);
            if (hot == null) arr(srv.db, "hot").add(o("name", k, "num", 1));
            else add(hot, "num", 1);
            return all(games(srv, "", k), "");
        });
        srv.on("hot_so", "", r -> {
            List<JsonObject> l = srv.list("hot");
            l.sort(Comparator.comparing((JsonObject h) -> i(h, "num")).reversed());
            return all(l.subList(0, Math.min(8, l.size())), "");
        });
        srv.on("game_info", "", r -> {
            JsonObject g = game(srv, srv.find("games", r.p("id")), r.userOrNull());
            if (g == null) throw fail("游戏不存在");
            return ok(g, "");
        });
        srv.on("game_info1", "", r -> {
            JsonObject g = game(srv, srv.find("games", r.p("id")), null);
            if (g == null) throw fail("游戏不存在");
            g.add("images", json(java.util.Arrays.asList(s(g, "image"), s(g, "icon"))));
            g.add("gifts", json(gifts(srv, s(g, "id"))));
            g.addProperty("server_num", servers(srv, s(g, "id"), -1).size());
            g.addProperty("pinglun", (int) srv.list("game_comments").stream().filter(c -> s(c, "gid").equals(s(g, "id"))).count());
            return ok(g, "");
        });
        srv.on("game_info2", "", r -> page(servers(srv, r.p("id"), -1), r, ""));
        srv.on("game_info3", "", r -> page(Users.deals(srv, d -> s(d, "gid").equals(r.p("id")) && i(d, "status") == 0), r, ""));

        // ---- game comments ----
        srv.on("game_comment", "S", r -> {
            List<JsonObject> l = srv.list("game_comments").stream().filter(c -> s(c, "gid").equals(r.p("id")))
                    .sorted(Comparator.comparing((JsonObject c) -> s(c, "time")).reversed())
                    .map(c -> comment(srv, c, r.p("uid"), false)).collect(Collectors.toList());
            return page(l, r, "");
        });
        srv.on("add_pinglun", "U", r -> {
            JsonObject u = r.user();
            String content = r.need("content", "请输入评论内容");
            if (srv.find("games", r.p("id")) == null) throw fail("游戏不存在");
            JsonArray all = arr(srv.db, "game_comments");
            all.add(o("id", srv.nextId(all), "gid", r.p("id"), "uid", s(u, "id"), "content", content, "zan", 0, "jiajing", 0, "time", now()));
            Users.act(u, "pinglun");
            return ok("", "评论成功");
        });
        srv.on("pinglun_zan", "U", r -> {
            JsonObject u = r.user();
            JsonObject c = srv.find("game_comments", r.p("id"));
            if (c == null) throw fail("评论不存在");
            return ok("", toggle(arr(c, "zans"), s(u, "id")) ? "点赞成功" : "已取消点赞");
        });
        srv.on("my_comment", "U", r -> {
            JsonObject u = r.user();
            List<JsonObject> l = srv.list("game_comments").stream().filter(c -> s(c, "uid").equals(s(u, "id")))
                    .sorted(Comparator.comparing((JsonObject c) -> s(c, "time")).reversed()).map(c -> {
                        JsonObject g = srv.find("games", s(c, "gid"));
                        return o("id", s(c, "id"), "gid", s(c, "gid"), "game", s(g, "name"), "icon", s(g, "icon"), "summary", s(g, "intro"),
                                "content", s(c, "content"), "time", s(c, "time"));
                    }).collect(Collectors.toList());
            return page(l, r, "");
        });
        srv.on("my_comment_delete", "U", r -> {
            JsonObject u = r.user();
            JsonObject c = srv.find("game_comments", r.p("id"));
            if (c == null || !s(c, "uid").equals(s(u, "id"))) throw fail("评论不存在");
            remove(arr(srv.db, "game_comments"), c);
            return ok("", "删除成功");
        });

        // ---- gifts (lists; claiming is in Users) ----
        srv.on("lb", "", r -> {
            List<JsonObject> l = games(srv, "", r.p("keyword")).stream().filter(g -> i(g, "lb_num") > 0).map(g -> o(
                    "id", s(g, "id"), "icon", s(g, "icon"), "name", s(g, "name"), "lb_num", s(g, "lb_num"), "biaoqian", g.get("biaoqian"),
                    "list", gifts(srv, s(g, "id")).stream().map(x -> o("id", s(x, "id"), "cardname", s(x, "cardname"), "content", s(x, "content")))
                            .collect(Collectors.toList()))).collect(Collectors.toList());
            return page(l, r, "");
        });
        srv.on("lb_games", "", r -> {
            int type = r.n("type", 0);
            List<JsonObject> l = games(srv, type > 1 ? String.valueOf(type) : "", r.p("keyword")).stream()
                    .filter(g -> i(g, "lb_num") > 0).collect(Collectors.toList());
            l.sort(Comparator.comparing((JsonObject g) -> type == 1 ? s(g, "time") : String.format("%04d", i(g, "lb_num"))).reversed());
            return page(l, r, "");
        });
        srv.on("game_lb", "", r -> {
            JsonObject g = srv.find("games", r.p("gid"));
            if (g == null) throw fail("游戏不存在");
            return ok(o("gid", s(g, "id"), "name", s(g, "name"), "icon", s(g, "icon"), "list", gifts(srv, s(g, "id"))), "");
        });

        // ---- servers ----
        srv.on("kf", "", r -> page(servers(srv, "", r.n("type", 0)), r, ""));
        srv.on("servers", "", r -> page(servers(srv, "", r.n("type", 0)), r, ""));

        // ---- reservations ----
        srv.on("appointment", "U", r -> {
            JsonObject u = r.userOrNull();
            return all(srv.list("reservations").stream().map(y -> yuyue(srv, y, u)).collect(Collectors.toList()), "");
        });
        srv.on("appointment_add", "U", r -> {
            JsonObject u = r.user();
            JsonObject y = srv.find("reservations", r.p("gid"));
            if (y == null) throw fail("预约的游戏不存在");
            if (contains(arr(u, "yuyue"), s(y, "id"))) throw fail("您已经预约过了");
            arr(u, "yuyue").add(s(y, "id"));
            Users.act(u, "yuyue");
            return ok(yuyue(srv, y, u), "预约成功，上线时将通知您");
        });

        // ---- groups ----
        srv.on("qun_tuijian", "", r -> {
            JsonObject u = r.userOrNull();
            String type = r.p("type");
            List<JsonObject> l = srv.list("groups").stream().filter(q -> type.isEmpty() || type.equals("0") || (type.equals("1") ? q.get("tuijian").getAsBoolean() : s(q, "type").equals(type)))
                    .map(q -> group(q, u)).collect(Collectors.toList());
            JsonObject pg = page(l, r, "");
            return ok(o("p", pg.get("p"), "max_p", pg.get("max_p"), "list", pg.get("data"),
                    "tuijian", srv.list("groups").stream().filter(q -> q.get("tuijian").getAsBoolean()).map(q -> group(q, u)).collect(Collectors.toList())), "");
        });
        srv.on("join_qun", "S", r -> {
            JsonObject u = r.user();
            JsonObject q = srv.find("groups", r.p("id"));
            if (q == null) throw fail("群聊不存在");
            if (contains(arr(u, "groups"), s(q, "id"))) throw fail("您已在该群中");
            arr(u, "groups").add(s(q, "id"));
            add(q, "sum", 1);
            Users.act(u, "qun");
            return ok(o("p", 2, "max_p", 1, "list", myGroups(srv, u), "tuijian", new JsonArray()), "加入成功");
        });

        // ---- home feeds and news ----
        srv.on("index", "U?", r -> {
            if (r.q.containsKey("classid")) {
                String c = r.p("classid");
                return page(srv.list("news").stream().filter(n -> c.isEmpty() || c.equals("0") || s(n, "classid").equals(c))
                        .sorted(Comparator.comparing((JsonObject n) -> s(n, "time")).reversed()).collect(Collectors.toList()), r, "");
            }
            List<JsonObject> cats = srv.list("categories");
            if (r.n("type", 0) == 1) {
                List<List<JsonObject>> rows = new ArrayList<>();
                // a row for each category in fenlei's order (the app titles the rows so), the last left to the others' row
                for (JsonObject c : cats.subList(0, cats.size() - 1)) {
                    List<JsonObject> g = games(srv, s(c, "id"), null);
                    rows.add(g.subList(0, Math.min(4, g.size())));
                }
                return ok(o("fenlei", cats, "slide", srv.list("slides"), "tuijian", games(srv, "1", null).get(0), "game", rows), "");
            }
            String type = r.p("type");
            List<JsonObject> l = games(srv, type, null);
            if (l.isEmpty()) l = games(srv, "", null);
            List<JsonObject> top = new ArrayList<>(l);
            top.sort(Comparator.comparing((JsonObject g) -> i(g, "down")).reversed());
            JsonObject pg = page(l, r, "");
            return ok(o("top", top.subList(0, Math.min(4, top.size())), "list", pg.get("data"), "p", pg.get("p"), "max_p", pg.get("max_p")), "");
        });
        srv.on("aznews_info", "", r -> {
            JsonObject n = srv.find("news", r.p("id"));
            if (n == null) return new Raw(404, "text/html; charset=utf-8", "<html><body>资讯不存在</body></html>".getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return Raw.html(s(n, "title"), "<p>" + esc(s(n, "time")) + "</p><img src=\"" + r.base + s(n, "image") + "\" width=\"100%\"><p>"
                    + esc(s(n, "content")) + "</p>");
        });

        // ---- videos and their comments ----
        srv.on("video", "U", r -> {
            JsonObject u = r.userOrNull();
            List<JsonObject> l = srv.list("videos").stream().map(v -> video(srv, v, u)).collect(Collectors.toList());
            l.sort(Comparator.comparing((JsonObject v) -> r.n("type", 0) == 1 ? String.format("%09d", i(v, "zan")) : s(v, "time")).reversed());
            return page(l, r, "");
        });
        srv.on("video_like", "U", r -> {
            JsonObject u = r.user();
            JsonObject v = srv.find("videos", r.p("id"));
            if (v == null) throw fail("视频不存在");
            return ok("", toggle(arr(v, "zans"), s(u, "id")) ? "点赞成功" : "已取消点赞");
        });
        srv.on("video_comment", "U", r -> all(srv.list("video_comments").stream().filter(c -> s(c, "vid").equals(r.p("id")))
                .sorted(Comparator.comparing((JsonObject c) -> s(c, "time")).reversed())
                .map(c -> comment(srv, c, r.p("uid"), true)).collect(Collectors.toList()), ""));
        srv.on("video_comment_add", "U", r -> {
            JsonObject u = r.user();
            String content = r.need("content", "请输入评论内容");
            if (srv.find("videos", r.p("id")) == null) throw fail("视频不存在");
            double point;
            try {
                point = Double.parseDouble(r.p("point"));
            } catch (NumberFormatException e) {
                throw fail("请打分");
            }
            if (point < 0 || point > 5) throw fail("评分应在0到5之间");
            JsonArray all = arr(srv.db, "video_comments");
            all.add(o("id", srv.nextId(all), "vid", r.p("id"), "uid", s(u, "id"), "content", content, "point", String.valueOf(point), "zan", 0, "time", now()));
            Users.act(u, "pinglun");
            return ok("", "评论成功");
        });
        srv.on("video_comment_like", "U", r -> {
            JsonObject u = r.user();
            JsonObject c = srv.find("video_comments", r.p("id"));
            if (c == null) throw fail("评论不存在");
            return ok("", toggle(arr(c, "zans"), s(u, "id")) ? "点赞成功" : "已取消点赞");
        });
        srv.on("video_follow", "U", r -> {
            JsonObject u = r.user();
            JsonObject v = srv.find("videos", r.p("id"));
            String author = v != null ? s(v, "author") : r.p("id");
            JsonArray f = arr(u, "follows");
            if (r.n("type", 0) == 0) {
                if (contains(f, author)) throw fail("已经关注了");
                f.add(author);
                return ok("", "关注成功");
            }
            if (!contains(f, author)) throw fail("还没有关注");
            toggle(f, author);
            return ok("", "已取消关注");
        });
    }

    // ---- views ----

    static JsonObject byName(List<JsonObject> l, String name) {
        for (JsonObject o : l) if (s(o, "name").equals(name)) return o;
        return null;
    }

    /** The games of a category ("" or "0": all, "1": the recommended ones), whose name or intro hold the keyword. */
    static List<JsonObject> games(StandInServer srv, String cat, String keyword) {
        return srv.list("games").stream()
                .filter(g -> cat == null || cat.isEmpty() || cat.equals("0") || (cat.equals("1") ? g.get("tuijian").getAsBoolean() : s(g, "fenlei").equals(cat)))
                .filter(g -> keyword == null || keyword.isEmpty() || s(g, "name").contains(keyword) || s(g, "intro").contains(keyword))
                .map(g -> game(srv, g, null)).collect(Collectors.toList());
    }

    /** A game as the app reads it; with a user, whether it is reserved and favourited. */
    static JsonObject game(StandInServer srv, JsonObject g, JsonObject user) {
        if (g == null) return null;
        JsonObject v = g.deepCopy();
        String id = s(g, "id");
        v.addProperty("gid", id);
        v.addProperty("gameId", id);
        v.addProperty("type", s(srv.find("categories", s(g, "fenlei")), "name"));
        v.addProperty("icon", "/static/g" + id + ".png");
        v.addProperty("image", "/static/g" + id + "b.png");
        v.addProperty("aurl", "/static/g" + id + ".apk");
        v.addProperty("lb_num", String.valueOf(gifts(srv, id).size()));
        if (user != null) {
            v.addProperty("is_yuyue", srv.list("reservations").stream().anyMatch(y -> s(y, "gid").equals(id) && contains(arr(user, "yuyue"), s(y, "id"))));
            v.addProperty("shoucang", Users.favourite(user, "1", id) != null ? 1 : 0);
        }
        return v;
    }

    static List<JsonObject> gifts(StandInServer srv, String gid) {
        return srv.list("gifts").stream().filter(x -> s(x, "gid").equals(gid)).map(x -> {
            JsonObject v = x.deepCopy();
            v.remove("prefix");
            v.addProperty("remain", Math.max(0, i(x, "total") - arr(x, "claimed").size()));
            v.remove("claimed");
            return v;
        }).collect(Collectors.toList());
    }

    /** Servers of a game (or all); state 0: not yet open (soonest first), 1: open (latest first), -1: both. */
    static List<JsonObject> servers(StandInServer srv, String gid, int state) {
        long start = started(srv);
        long now = System.currentTimeMillis();
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject x : srv.list("servers")) {
            if (!gid.isEmpty() && !s(x, "gid").equals(gid)) continue;
            long at = start + i(x, "hours") * 3600_000L;
            if (state == 0 && at < now || state == 1 && at >= now) continue;
            JsonObject g = game(srv, srv.find("games", s(x, "gid")), null);
            l.add(o("id", s(x, "id"), "game_id", s(g, "id"), "gid", s(g, "id"), "name", s(g, "name"), "icon", s(g, "icon"), "type", s(g, "type"),
                    "point", s(g, "point"), "servername", s(x, "servername"), "time", new SimpleDateFormat("MM-dd HH:mm").format(new Date(at)),
                    "at", at, "state", at < now ? 1 : 0));
        }
        l.sort(Comparator.comparing((JsonObject x) -> x.get("at").getAsLong() * (state == 1 ? -1 : 1)));
        return l;
    }

    /** When the server's data was loaded: the servers' hours count from it. */
    private static long started(StandInServer srv) {
        JsonObject c = srv.db.getAsJsonObject("config");
        if (!c.has("started")) c.addProperty("started", System.currentTimeMillis());
        return c.get("started").getAsLong();
    }

    static JsonObject yuyue(StandInServer srv, JsonObject y, JsonObject user) {
        JsonObject g = game(srv, srv.find("games", s(y, "gid")), null);
        return o("id", s(y, "id"), "gid", s(g, "id"), "name", s(g, "name"), "icon", s(g, "icon"), "type", s(g, "type"), "point", s(g, "point"),
                "biaoqian", g.get("biaoqian"), "shangjia", new SimpleDateFormat("yyyy-MM-dd").format(new Date(started(srv) + i(y, "days") * 86_400_000L)),
                "num", srv.list("accounts").stream().filter(a -> contains(arr(a, "yuyue"), s(y, "id"))).count(),
                "is_yuyue", user != null && contains(arr(user, "yuyue"), s(y, "id")));
    }

    static JsonObject group(JsonObject q, JsonObject user) {
        JsonObject v = q.deepCopy();
        v.addProperty("is_join", user != null && contains(arr(user, "groups"), s(q, "id")) ? 1 : 0);
        return v;
    }

    static List<JsonObject> myGroups(StandInServer srv, JsonObject u) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement id : arr(u, "groups")) {
            JsonObject q = srv.find("groups", id.getAsString());
            if (q != null) l.add(group(q, u));
        }
        return l;
    }

    /** A game or video comment with its author and likes; is_zan is an int for games, a boolean for videos. */
    static JsonObject comment(StandInServer srv, JsonObject c, String uid, boolean video) {
        JsonObject a = srv.account(s(c, "uid"));
        JsonObject v = c.deepCopy();
        JsonArray zans = arr(c, "zans");
        v.remove("zans");
        v.addProperty("zan", i(c, "zan") + zans.size());
        boolean mine = !uid.isEmpty() && contains(zans, uid);
        if (video) v.addProperty("is_zan", mine);
        else v.addProperty("is_zan", mine ? 1 : 0);
        v.addProperty("user_name", a == null ? "玩家" : Users.nick(a));
        v.addProperty("face", s(a, "face"));
        v.addProperty("icon", s(a, "face"));
        return v;
    }

    static JsonObject video(StandInServer srv, JsonObject x, JsonObject user) {
        JsonObject v = x.deepCopy();
        JsonArray zans = arr(x, "zans");
        v.remove("zans");
        JsonObject g = srv.find("games", s(x, "gid"));
        v.addProperty("type", s(srv.find("categories", s(g, "fenlei")), "name"));
        v.addProperty("zan", i(x, "zan") + zans.size());
        v.addProperty("is_zan", user != null && contains(zans, s(user, "id")));
        v.addProperty("is_guanzhu", user != null && contains(arr(user, "follows"), s(x, "author")));
        v.addProperty("pinglun", String.valueOf(srv.list("video_comments").stream().filter(c -> s(c, "vid").equals(s(x, "id"))).count()));
        return v;
    }
}
