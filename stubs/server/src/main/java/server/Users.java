// Stand-in for the app's server: accounts and what they hold (login, register, SMS and e-mail codes, profile and
// security, sign-in, tasks, points and the points mall, coupons, gift codes, favourites, messages, trades,
// sub-accounts, invites, uploads, addresses, the user centre, the coin and VIP pages).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static server.StandInServer.*;

final class Users {
    private static final Random RANDOM = new Random();

    private Users() {
    }

    static void register(StandInServer srv) {
        JsonObject config = srv.db.getAsJsonObject("config");

        // ---- login and register ----
        srv.on("login", "L", r -> {
            JsonObject a = byLogin(srv, r.p("user_name"));
            if (a == null || !s(a, "passwd").equals(r.p("passwd"))) throw fail("用户名或密码错误");
            return ok(s(a, "id"), "登录成功");
        });
        srv.on("username_reg", "L", r -> {
            String name = r.need("user_name", "用户名不能为空"), pw = r.need("passwd", "密码不能为空");
            if (name.length() < 6 || pw.length() < 6) throw fail("用户名和密码不能小于6位");
            if (byLogin(srv, name) != null) throw fail("用户名已存在");
            return ok(s(create(srv, r, o("user_name", name, "passwd", pw)), "id"), "注册成功");
        });
        srv.on("login_openid", "", r -> {
            String key = r.p("type") + ":" + r.need("openid", "授权失败");
            for (JsonObject a : srv.list("accounts")) if (contains(arr(a, "openids"), key)) return ok(s(a, "id"), "登录成功");
            JsonObject a = create(srv, r, o("user_name", "wx" + (10000 + RANDOM.nextInt(90000)), "passwd", ""));
            arr(a, "openids").add(key);
            return ok(s(a, "id"), "登录成功");
        });
        srv.on("phone_login", "", r -> {
            String phone = r.p("phone");
            JsonObject code = checkCode(srv, r.p("sessionid"), phone, r.p("code"));
            JsonObject a = byLogin(srv, phone);
            if (a == null && r.p("passwd").length() < 6) throw fail("密码不能小于六位");
            code.addProperty("used", true);
            if (a != null) return ok(s(a, "id"), "登录成功");
            a = create(srv, r, o("user_name", phone, "passwd", r.p("passwd"), "phone", phone));
            act(a, "bind_phone");
            return ok(s(a, "id"), "注册成功");
        });

        // ---- SMS and e-mail codes (the stand-in sends none: the code is in the message) ----
        srv.on("send_sms", "", r -> ok(o("sessionid", issue(srv, phone(r.p("phone")))), "验证码已发送：" + lastCode(srv)));
        srv.on("send_sms_code", "", r -> ok(issue(srv, phone(r.p("phone"))), "验证码已发送：" + lastCode(srv)));
        srv.on("send_email_code", "", r -> {
            String email = r.p("email");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail("请输入正确的邮箱");
            return ok(issue(srv, email), "验证码已发送：" + lastCode(srv));
        });

        // ---- security: phone, e-mail, password ----
        srv.on("verify_phone", "S", r -> bind(srv, r, "phone"));
        srv.on("bind_phone", "S", r -> bind(srv, r, "phone"));
        srv.on("verify_email", "S", r -> bind(srv, r, "email"));
        srv.on("bind_email", "S", r -> bind(srv, r, "email"));
        srv.on("update_phone", "S", r -> unbind(r, "phone", "手机号"));
        srv.on("update_email", "S", r -> unbind(r, "email", "邮箱"));
        srv.on("change_password", "S", r -> {
            JsonObject u = r.user();
            if (!s(u, "passwd").equals(r.p("oldpasswd"))) throw fail("原密码错误");
            if (r.p("passwd").length() < 6) throw fail("密码不能小于6位");
            if (!r.p("passwd").equals(r.p("repasswd"))) throw fail("两次输入的密码不一致");
            u.addProperty("passwd", r.p("passwd"));
            return ok("", "密码修改成功");
        });
        srv.on("reset_password", "", r -> {
            String to = !r.p("phone").isEmpty() ? r.p("phone") : r.p("email");
            JsonObject code = checkCode(srv, r.p("sessionid"), to, r.p("code"));
            JsonObject a = null;
            for (JsonObject x : srv.list("accounts")) if (!to.isEmpty() && (s(x, "phone").equals(to) || s(x, "email").equals(to))) a = x;
            if (a == null) throw fail("该账号不存在");
            if (r.p("passwd").length() < 6) throw fail("密码不能小于6位");
            code.addProperty("used", true);
            a.addProperty("passwd", r.p("passwd"));
            return ok("", "密码已重置");
        });
        srv.on("safety_info", "S", r -> {
            JsonObject u = r.user();
            return ok(o("phone", mask(s(u, "phone")), "email", s(u, "email"), "shiming", verified(u) ? 1 : 0, "realname", maskName(s(u, "realname"))), "");
        });
        srv.on("anquan", "S", r -> {
            JsonObject u = r.user();
            List<JsonObject> nav = new ArrayList<>();
            nav.add(o("name", "绑定手机", "icon", "/static/aq1.png", "status", s(u, "phone").isEmpty() ? "未绑定" : mask(s(u, "phone"))));
            nav.add(o("name", "绑定邮箱", "icon", "/static/aq2.png", "status", s(u, "email").isEmpty() ? "未绑定" : s(u, "email")));
            nav.add(o("name", "实名认证", "icon", "/static/aq3.png", "status", verified(u) ? "已认证" : "未认证"));
            nav.add(o("name", "登录密码", "icon", "/static/aq4.png", "status", s(u, "passwd").isEmpty() ? "未设置" : "已设置"));
            return ok(o("nav", nav, "level", nav.stream().filter(n -> !s(n, "status").startsWith("未")).count()), "");
        });

        // ---- profile and the user centre ----
        srv.on("user_info", "S", r -> ok(userInfo(r.user()), ""));
        srv.on("update_user_info", "S", r -> {
            JsonObject u = r.user();
            String v = r.need("value", "昵称不能为空");
            if (v.length() > 12) throw fail("昵称不能超过12个字");
            u.addProperty("nickname", v);
            return ok(userInfo(u), "修改成功");
        });
        srv.on("submit_value", "S", r -> {
            JsonObject u = r.user();
            String id = r.p("id"), v = r.p("value").trim();
            switch (id) {
                case "nickname":
                case "petname":
                    if (v.isEmpty() || v.length() > 12) throw fail("昵称应为1到12个字");
                    u.addProperty("nickname", v);
                    break;
                case "sex":
                    if (!v.equals("男") && !v.equals("女")) throw fail("性别只能是男或女");
                    u.addProperty("sex", v);
                    break;
                case "birthday":
                    if (!v.matches("\\d{4}-\\d{2}-\\d{2}")) throw fail("生日格式应为yyyy-MM-dd");
                    u.addProperty("birthday", v);
                    break;
                case "face":
                    if (v.isEmpty()) throw fail("请先上传头像");
                    u.addProperty("face", v.startsWith(r.base) ? v.substring(r.base.length()) : v);
                    break;
                case "qq":
                    if (!v.matches("\\d{5,12}")) throw fail("请输入正确的QQ号");
                    u.addProperty("qq", v);
                    break;
                case "shiming": {
                    // value: name and ID card number, separated by a comma or |
                    if (verified(u)) throw fail("您已完成实名认证");
                    String[] p = v.split("[,|，]");
                    if (p.length != 2 || p[0].trim().length() < 2) throw fail("请输入真实姓名和身份证号");
                    if (!p[1].trim().matches("\\d{17}[\\dXx]")) throw fail("身份证号格式不正确");
                    u.addProperty("realname", p[0].trim());
                    u.addProperty("idcard", p[1].trim().toUpperCase());
                    act(u, "shiming");
                    notice(srv, u, "实名认证成功");
                    return ok("", "实名认证成功");
                }
                default:
                    throw fail("不支持修改该项");
            }
            return ok("", "修改成功");
        });
        srv.on("account", "S", r -> {
            // a guest (no uid) gets an empty user centre with the nav entries
            JsonObject u = r.userOrNull();
            List<JsonObject> reserved = new ArrayList<>(), favs = new ArrayList<>();
            JsonObject user = o("uid", "", "user_name", "", "face", "", "point", "0", "coin", "0", "coupon", "0", "yuyue", "0", "huiyuan_img", "", "vip_img", "");
            JsonObject cfg = o("huiyuan", "", "huiyuan_url", "", "bgimg", "/static/me_bg.png");
            List<JsonObject> quanzi = new ArrayList<>();
            if (u != null) {
                for (JsonElement y : arr(u, "yuyue")) reserved.add(Catalog.game(srv, srv.find("games", s(srv.find("reservations", y.getAsString()), "gid")), null));
                for (JsonObject f : objs(arr(u, "favs"))) if (s(f, "type").equals("1")) favs.add(Catalog.game(srv, srv.find("games", s(f, "item")), null));
                reserved.removeIf(java.util.Objects::isNull);
                favs.removeIf(java.util.Objects::isNull);
                int vip = vipDays(u);
                user = o("uid", s(u, "id"), "user_name", nick(u), "face", s(u, "face"), "point", s(u, "point"), "coin", s(u, "coin"),
                        "coupon", String.valueOf(myCoupons(srv, u, 0).size()), "yuyue", String.valueOf(arr(u, "yuyue").size()),
                        "huiyuan_img", vip > 0 ? "/static/vip_on.png" : "/static/vip_off.png", "vip_img", vip > 0 ? "/static/vip1.png" : "/static/vip0.png");
                cfg = o("huiyuan", config.getAsJsonObject("app").get("huiyuan_open").getAsInt() == 1 ? String.valueOf(vip) : "",
                        "huiyuan_url", r.base + "/?ct=app&ac=vip_card&uid=" + s(u, "id"), "bgimg", "/static/me_bg.png");
                quanzi = Catalog.myGroups(srv, u).stream()
                        .map(q -> o("id", s(q, "gid"), "name", s(q, "name"), "icon", s(q, "icon"))).collect(Collectors.toList());
            }
            List<JsonObject> lists = u == null ? new ArrayList<>() : java.util.Arrays.asList(o("name", "我的预约", "list", reserved), o("name", "我的收藏", "list", favs));
            return ok(o("user", user, "config", cfg, "quanzi", o("icon", "/static/quanzi.png", "lists", quanzi),
                    "mygame", o("icon", "/static/mygame.png", "lists", lists), "nav", srv.list("nav")), "");
        });
        srv.on("my_assets", "U", r -> {
            JsonObject u = r.user();
            return ok(o("point", i(u, "point"), "coin", i(u, "coin"), "gold", i(u, "gold"), "coupon", myCoupons(srv, u, 0).size(), "huiyuan", vipDays(u)), "");
        });
        srv.on("vip_card", "", r -> {
            JsonObject u = r.userOrNull();
            int days = u == null ? 0 : vipDays(u);
            return Raw.html("超级积分卡", (u == null ? "<p>请先登录</p>" : days > 0 ? "<p>" + esc(nick(u)) + "，您的超级积分卡剩余 " + days + " 天。</p>"
                    : "<p>" + esc(nick(u)) + "，您还未开通超级积分卡。</p>") + "<p>开通价格：" + i(config, "vip_price") + " 平台币/月，或在积分商城兑换。</p>"
                    + "<ul><li>每月补签 " + i(config, "bu_num") + " 次</li><li>签到积分加倍</li></ul>");
        });
        srv.on("coin", "S", r -> {
            JsonObject u = r.user();
            StringBuilder b = new StringBuilder("<p>" + esc(nick(u)) + "，平台币余额：<b>" + i(u, "coin") + "</b></p><ul>");
            for (JsonObject l : objs(arr(u, "log"))) if (s(l, "kind").equals("coin"))
                b.append("<li>").append(esc(s(l, "time"))).append(" ").append(esc(s(l, "title"))).append(" ").append(i(l, "num")).append("</li>");
            return Raw.html("平台币充值", b + "</ul><p>充值请联系客服：" + esc(s(config.getAsJsonObject("about"), "qq")) + "</p>");
        });

        // ---- sign-in ----
        srv.on("my_sign", "S", r -> {
            JsonObject u = r.user();
            String month = today().substring(0, 7);
            List<String> days = signs(u).stream().filter(d -> d.startsWith(month)).collect(Collectors.toList());
            return ok(o("today", signs(u).contains(today()) ? 1 : 0, "days", days, "lianxu", streak(u), "total", signs(u).size(), "point", i(u, "point"),
                    "huiyuan", vipDays(u), "bu_num", buLeft(u, config)), "");
        });
        srv.on("sign", "S", r -> {
            JsonObject u = r.user();
            if (signs(u).contains(today())) throw fail("今天已经签到过了");
            arr(u, "signs").add(today());
            int got = i(config, "sign_point") + Math.min(streak(u) - 1, 6) * i(config, "sign_step");
            if (vipDays(u) > 0) got *= 2;
            log(u, "point", got, "签到奖励", "sign");
            act(u, "sign");
            return ok(String.valueOf(got), "签到成功，获得" + got + "积分");
        });
        srv.on("bu_sign", "S", r -> {
            JsonObject u = r.user();
            if (vipDays(u) <= 0) throw fail("开通超级积分卡后才能补签");
            String date = r.p("date");
            if (!date.matches("\\d{4}-\\d{2}-\\d{2}") || date.compareTo(today()) >= 0 || !date.startsWith(today().substring(0, 7)))
                throw fail("只能补签本月之前的日子");
            if (signs(u).contains(date)) throw fail("这一天已经签到过了");
            if (buLeft(u, config) <= 0) throw fail("本月补签次数已用完");
            arr(u, "signs").add(date);
            arr(u, "bu").add(date);
            log(u, "point", i(config, "sign_point"), "补签奖励", "bu_sign");
            JsonObject res = all(new ArrayList<>(), "补签成功");
            res.add("data", json(signs(u).stream().filter(d -> d.startsWith(today().substring(0, 7))).sorted().collect(Collectors.toList())));
            return res;
        });

        // ---- tasks, points, gold ----
        srv.on("renwu", "S", r -> all(tasks(srv, r.user(), null), ""));
        srv.on("dayrenwu", "S", r -> all(tasks(srv, r.user(), "day"), ""));
        srv.on("xsrenwu", "S", r -> all(tasks(srv, r.user(), "new"), ""));
        srv.on("take_jiangli", "S", r -> {
            JsonObject u = r.user();
            JsonObject t = null;
            for (JsonObject x : tasks(srv, u, null)) if (s(x, "type").equals(r.p("type"))) t = x;
            if (t == null) throw fail("任务不存在");
            if (i(t, "status") == 0) throw fail("任务还没有完成");
            if (i(t, "status") == 2) throw fail("奖励已经领取过了");
            arr(u, "rewards").add(s(t, "kind").equals("day") ? s(t, "type") + "@" + today() : s(t, "type"));
            log(u, "point", i(t, "point"), "任务奖励：" + s(t, "name"), "task");
            return ok("", "领取成功，获得" + i(t, "point") + "积分");
        });
        srv.on("newapp:goldtask", "S", r -> {
            JsonObject u = r.user();
            List<JsonObject> t = tasks(srv, u, null);
            return ok(o("gold", i(u, "gold"), "point", i(u, "point"), "sign_days", streak(u), "today", signs(u).contains(today()) ? 1 : 0,
                    "done", t.stream().filter(x -> i(x, "status") > 0).count(), "total", t.size()), "");
        });
        srv.on("napp:goldlist", "", r -> page(logs(r.user(), "gold", null), r, ""));
        srv.on("choujiang_log", "S", r -> all(logs(r.user(), "gold", "choujiang"), ""));
        srv.on("tied_money", "S", r -> all(logs(r.user(), "coin", null), ""));
        srv.on("point", "S", r -> {
            int type = r.n("type", 0);
            return page(logs(r.user(), "point", null).stream().filter(l -> type == 0 || (type == 1) == (i(l, "num") > 0)).collect(Collectors.toList()), r, "");
        });

        // ---- points mall ----
        srv.on("mall", "S", r -> {
            JsonObject u = r.userOrNull();
            String type = r.p("type");
            return page(srv.list("products").stream().filter(p -> type.isEmpty() || type.equals("0") || s(p, "type").equals(type))
                    .collect(Collectors.toList()), r, u == null ? "0" : s(u, "point"));
        });
        srv.on("mall_info", "S", r -> {
            JsonObject u = r.userOrNull(), p = srv.find("products", r.p("id"));
            if (p == null) throw fail("商品不存在");
            JsonObject v = p.deepCopy();
            v.addProperty("my_point", u == null ? 0 : i(u, "point"));
            v.addProperty("can", u != null && i(p, "stock") > 0 && i(u, "point") >= i(p, "market_price") ? 1 : 0);
            return ok(v, "");
        });
        srv.on("mall_query", "", r -> {
            // exchanges the product for points: 1 done, 2 too few points, 3 sold out
            JsonObject u = r.user(), p = srv.find("products", r.p("id"));
            if (p == null) throw fail("商品不存在");
            if (i(p, "stock") <= 0) throw new Fail(3, "商品已兑换完");
            int price = i(p, "market_price");
            if (i(u, "point") < price) throw new Fail(2, "积分不足");
            add(p, "stock", -1);
            log(u, "point", -price, "兑换" + s(p, "goods_name"), "mall");
            // the product is delivered as the data says: VIP days, 平台币 (coin) or a coupon
            if (i(p, "vip_days") > 0) extendVip(u, i(p, "vip_days"));
            if (i(p, "coin") > 0) log(u, "coin", i(p, "coin"), "兑换" + s(p, "goods_name"), "mall");
            if (!s(p, "coupon").isEmpty()) arr(u, "coupons").add(o("id", s(p, "coupon"), "status", 0, "time", now()));
            JsonArray orders = arr(u, "orders");
            orders.add(o("id", srv.nextId(orders), "goods_id", s(p, "id"), "goods_name", s(p, "goods_name"), "goods_num", "1", "order_amount", String.valueOf(price),
                    "market_price", s(p, "market_price"), "goods_thumb", s(p, "goods_thumb"), "keywords", s(p, "keywords"), "status", "已完成", "add_time", now()));
            act(u, "mall");
            return ok("", "兑换成功");
        });
        srv.on("mall_order", "S", r -> page(reversed(objs(arr(r.user(), "orders"))), r, ""));

        // ---- coupons ----
        srv.on("coupons", "S", r -> {
            JsonObject u = r.userOrNull();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject g : Catalog.games(srv, "", null)) {
                List<JsonObject> cs = srv.list("coupons").stream().filter(c -> s(c, "gid").equals(s(g, "id")) && s(c, "end_time").compareTo(today()) >= 0)
                        .map(c -> {
                            JsonObject v = c.deepCopy();
                            v.addProperty("lingqu", u != null && byId(objs(arr(u, "coupons")), s(c, "id")) != null ? 1 : 0);
                            v.addProperty("remain", Math.max(0, i(c, "total") - claimed(srv, s(c, "id"))));
                            return v;
                        }).collect(Collectors.toList());
                if (!cs.isEmpty()) l.add(o("id", s(g, "id"), "name", s(g, "name"), "icon", s(g, "icon"), "size", s(g, "size"), "type", s(g, "type"), "list", cs));
            }
            return page(l, r, "");
        });
        srv.on("get_coupons", "S", r -> {
            JsonObject u = r.user(), c = srv.find("coupons", r.p("id"));
            if (c == null) throw fail("代金券不存在");
            if (s(c, "end_time").compareTo(today()) < 0) throw fail("代金券已过期");
            if (byId(objs(arr(u, "coupons")), s(c, "id")) != null) throw fail("您已经领取过了");
            if (claimed(srv, s(c, "id")) >= i(c, "total")) throw fail("代金券已领完");
            arr(u, "coupons").add(o("id", s(c, "id"), "status", 0, "time", now()));
            return ok("", "领取成功");
        });
        srv.on("my_coupon", "S", r -> page(myCoupons(srv, r.user(), r.n("type", 0)), r, ""));

        // ---- gift codes ----
        srv.on("get_lb", "G", r -> {
            JsonObject u = r.user(), g = srv.find("gifts", r.p("id"));
            if (g == null) throw fail("礼包不存在");
            for (JsonObject mine : objs(arr(u, "gifts"))) if (s(mine, "gift").equals(s(g, "id"))) return ok(s(mine, "code"), "您已领取过该礼包");
            if (s(g, "end_time").compareTo(today()) < 0) throw fail("礼包已过期");
            if (arr(g, "claimed").size() >= i(g, "total")) throw fail("礼包已领完");
            String code = s(g, "prefix") + md5(s(u, "id") + "/" + s(g, "id") + "/" + RANDOM.nextInt()).substring(0, 10).toUpperCase();
            arr(g, "claimed").add(s(u, "id"));
            JsonArray mine = arr(u, "gifts");
            mine.add(o("id", srv.nextId(mine), "gift", s(g, "id"), "code", code, "time", now()));
            act(u, "lb");
            return ok(code, "领取成功");
        });
        srv.on("gifts", "S", r -> all(myGifts(srv, r.user(), 0), ""));
        srv.on("my_lb", "U", r -> page(myGifts(srv, r.user(), r.n("type", 0)), r, ""));
        srv.on("my_lb_delete", "U", r -> {
            JsonObject u = r.user(), mine = byId(objs(arr(u, "gifts")), r.p("id"));
            if (mine == null) throw fail("礼包不存在");
            remove(arr(u, "gifts"), mine);
            return ok("", "删除成功");
        });
        srv.on("user_codes", "S", r -> {
            List<JsonObject> l = myGifts(srv, r.user(), 0);
            if (l.isEmpty()) throw fail("您还没有领取礼包");
            return ok(l.stream().map(g -> s(g, "cardname") + "：" + s(g, "card_no")).collect(Collectors.joining("\n")), "");
        });
        srv.on("user_email_codes", "S", r -> {
            JsonObject u = r.user();
            if (s(u, "email").isEmpty()) throw fail("请先绑定邮箱");
            int n = myGifts(srv, u, 0).size();
            if (n == 0) throw fail("您还没有领取礼包");
            return ok(s(u, "email"), "已将" + n + "个礼包码发送到 " + s(u, "email"));
        });

        // ---- favourites ----
        srv.on("shoucang_add", "S", r -> {
            JsonObject u = r.user();
            String type = r.p("type"), id = r.p("id");
            if (item(srv, type, id) == null) throw fail("收藏的内容不存在");
            if (favourite(u, type, id) != null) throw fail("已经收藏过了");
            JsonArray favs = arr(u, "favs");
            favs.add(o("id", srv.nextId(favs), "type", type, "item", id, "time", now()));
            return ok("", "收藏成功");
        });
        Handler unfavourite = r -> {
            JsonObject u = r.user();
            JsonObject f = byId(objs(arr(u, "favs")), r.p("id"));
            if (f == null) f = favourite(u, r.p("type"), r.p("id"));
            if (f == null) throw fail("还没有收藏");
            remove(arr(u, "favs"), f);
            return ok("", "已取消收藏");
        };
        srv.on("shoucang_cancel", "S", unfavourite);
        srv.on("shoucang_del", "S", unfavourite);
        srv.on("collections", "S", r -> {
            String type = r.p("type");
            return page(reversed(objs(arr(r.user(), "favs"))).stream().filter(f -> type.isEmpty() || type.equals("0") || s(f, "type").equals(type)).map(f -> {
                JsonObject it = item(srv, s(f, "type"), s(f, "item"));
                return o("id", s(f, "id"), "type", s(f, "type"), "item_id", s(f, "item"), "time", s(f, "time"),
                        "name", it == null ? "" : s(it, it.has("goods_name") ? "goods_name" : "name"), "icon", it == null ? "" : s(it, it.has("icon") ? "icon" : "images"));
            }).collect(Collectors.toList()), r, "");
        });

        // ---- messages ----
        srv.on("message", "U", r -> page(messages(srv, r.user()), r, ""));
        srv.on("new_message", "U", r -> {
            long unread = messages(srv, r.user()).stream().filter(m -> i(m, "read") == 0).count();
            if (unread == 0) throw fail("没有新消息");
            return ok(String.valueOf(unread), "有" + unread + "条新消息");
        });
        srv.on("message_read", "S", r -> {
            JsonObject u = r.user();
            message(srv, u, r.p("id"));
            if (!contains(arr(u, "read"), r.p("id"))) arr(u, "read").add(r.p("id"));
            return ok("", "已读");
        });
        srv.on("message_delete", "S", r -> {
            JsonObject u = r.user();
            message(srv, u, r.p("id"));
            arr(u, "deleted").add(r.p("id"));
            return ok("", "删除成功");
        });

        // ---- trades ----
        srv.on("trade", "S?", r -> {
            String k = r.p("keyword");
            int system = r.n("system", 0), sort = r.n("sort", 0);
            double min = number(r.p("smoney"), 0), max = number(r.p("emoney"), Double.MAX_VALUE);
            List<JsonObject> l = deals(srv, d -> i(d, "status") == 0 && (system == 0 || i(d, "system") == system)
                    && (k.isEmpty() || s(d, "name").contains(k) || s(gameOf(srv, d), "name").contains(k))
                    && number(s(d, "money"), 0) >= min && number(s(d, "money"), 0) <= max);
            if (sort != 0) l.sort(Comparator.comparing((JsonObject d) -> number(s(d, "money"), 0) * (sort == 1 ? 1 : -1)));
            if (r.p("sign").isEmpty()) return page(l, r, "");
            JsonObject pg = page(l, r, "");
            return ok(o("list", pg.get("data"), "p", pg.get("p"), "max_p", pg.get("max_p")), "");
        });
        srv.on("trade_trends", "", r -> page(deals(srv, d -> i(d, "status") == 1), r, ""));
        srv.on("trade_info", "", r -> {
            JsonObject d = srv.find("trades", r.p("id"));
            if (d == null) throw fail("商品不存在");
            JsonObject u = r.userOrNull(), seller = srv.account(s(d, "uid")), v = deal(srv, d);
            JsonObject f = u == null ? null : favourite(u, "2", s(d, "id"));
            v.addProperty("content", s(d, "content"));
            v.addProperty("shoucang", f != null ? 1 : 0);
            v.addProperty("shoucang_id", f != null ? s(f, "id") : "");
            v.add("sellerinfo", o("petname", nick(seller), "shiming", verified(seller) ? "已实名" : "未实名", "face", s(seller, "face")));
            return ok(v, "");
        });
        srv.on("trade_add", "S", r -> {
            JsonObject u = r.user();
            if (s(u, "phone").isEmpty()) throw new Fail(2, "请先绑定手机号");
            String name = r.need("name", "请输入标题");
            if (srv.find("games", r.p("gid")) == null) throw fail("请选择游戏");
            if (number(r.p("money"), 0) < 6) throw fail("售价不能低于6元");
            String xuid = r.p("xuid");
            if (!xuid.isEmpty()) {
                if (small(u, xuid) == null) throw fail("小号不存在");
                if (!deals(srv, d -> i(d, "status") == 0 && s(d, "xuid").equals(xuid)).isEmpty()) throw fail("该小号已在出售中");
            }
            JsonArray trades = arr(srv.db, "trades");
            String id = srv.nextId(trades);
            trades.add(o("id", id, "uid", s(u, "id"), "gid", r.p("gid"), "sname", r.p("sname"), "name", name, "introduction", r.p("introduction"),
                    "content", r.p("content"), "money", r.p("money"), "system", r.n("system", 1), "images", r.p("images"), "time", now(), "status", 0,
                    "xuid", xuid, "two_passwd", r.p("two_passwd")));
            return ok(id, "发布成功");
        });
        srv.on("trade_buy", "S", r -> {
            JsonObject u = r.user(), d = srv.find("trades", r.p("goods_id"));
            if (d == null || i(d, "status") != 0) throw fail("商品已下架或已售出");
            if (s(d, "uid").equals(s(u, "id"))) throw fail("不能购买自己的商品");
            if (number(r.p("money"), -1) != number(s(d, "money"), 0)) throw fail("价格已变动，请刷新");
            JsonArray orders = arr(srv.db, "trade_orders");
            String oid = "T" + (orders.size() + 1001);
            orders.add(o("id", oid, "uid", s(u, "id"), "goods_id", s(d, "id"), "money", s(d, "money"), "type", r.p("type"), "paid", 0, "time", now()));
            JsonObject v = deal(srv, d);
            v.addProperty("oid", oid);
            return ok(v, "下单成功");
        });
        srv.on("trade_pay", "", r -> {
            JsonObject u = r.user(), order = srv.find("trade_orders", r.p("oid"));
            if (order == null || !s(order, "uid").equals(s(u, "id"))) throw fail("订单不存在");
            if (i(order, "paid") == 1) throw fail("订单已支付");
            JsonObject d = srv.find("trades", s(order, "goods_id"));
            if (d == null || i(d, "status") != 0) throw fail("商品已下架或已售出");
            int money = (int) number(s(order, "money"), 0);
            if (i(u, "coin") < money) throw fail("平台币余额不足");
            JsonObject seller = srv.account(s(d, "uid"));
            log(u, "coin", -money, "购买" + s(d, "name"), "trade");
            log(seller, "coin", money, "出售" + s(d, "name"), "trade");
            order.addProperty("paid", 1);
            d.addProperty("status", 1);
            d.addProperty("buyer", s(u, "id"));
            JsonObject sm = small(seller, s(d, "xuid"));
            if (sm != null) {
                remove(arr(seller, "smalls"), sm);
                arr(u, "smalls").add(sm);
            }
            notice(srv, seller, "您的商品「" + s(d, "name") + "」已售出");
            notice(srv, u, "您已成功购买「" + s(d, "name") + "」");
            return ok("", "支付成功");
        });
        srv.on("trade_my", "S", r -> {
            String uid = s(r.user(), "id");
            int type = r.n("type", 0);
            return page(deals(srv, d -> type == 2 ? s(d, "buyer").equals(uid) : s(d, "uid").equals(uid) && i(d, "status") == type), r, "");
        });
        srv.on("trade_my_del", "S", r -> {
            JsonObject u = r.user(), d = srv.find("trades", r.p("id"));
            if (d == null || !s(d, "uid").equals(s(u, "id"))) throw fail("商品不存在");
            if (i(d, "status") != 0) throw fail("已售出的商品不能删除");
            remove(arr(srv.db, "trades"), d);
            return ok("", "删除成功");
        });

        // ---- sub-accounts ----
        srv.on("smalls", "S", r -> all(objs(arr(r.user(), "smalls")), ""));
        srv.on("xiaoshuhao_list", "S", r -> all(smallGames(srv, r.user()), ""));
        srv.on("small_search", "U", r -> {
            JsonObject u = r.user();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject g : smallGames(srv, u)) l.add(Catalog.game(srv, srv.find("games", s(g, "gid")), null));
            return all(l, "");
        });
        srv.on("small_login", "S", r -> {
            JsonObject u = r.user();
            if (small(u, r.p("id")) == null) throw fail("小号不存在");
            u.addProperty("small_login", r.p("id"));
            return all(smallGames(srv, u), "已切换到小号 " + s(small(u, r.p("id")), "user_name"));
        });
        srv.on("small_delete", "S", r -> {
            JsonObject u = r.user(), sm = small(u, r.p("small_uid"));
            if (sm == null) throw fail("小号不存在");
            if (!deals(srv, d -> i(d, "status") == 0 && s(d, "xuid").equals(s(sm, "uid"))).isEmpty()) throw fail("该小号正在出售中，不能删除");
            remove(arr(u, "smalls"), sm);
            if (s(u, "small_login").equals(s(sm, "uid"))) u.remove("small_login");
            return ok("", "删除成功");
        });

        // ---- invites ----
        srv.on("invite", "S", r -> {
            JsonObject u = r.user();
            List<JsonObject> inv = objs(arr(u, "invites"));
            return ok(o("num", String.valueOf(inv.size()), "points", String.valueOf(inv.stream().mapToInt(x -> i(x, "point")).sum()), "coin", "0",
                    "qrcode", "/static/qr_" + s(u, "id") + ".png", "code", s(u, "id"),
                    "url", r.base + "/?ct=app&ac=config&invite=" + s(u, "id")), "");
        });
        srv.on("invite_record", "S", r -> {
            String month = today().substring(0, 7);
            return page(reversed(objs(arr(r.user(), "invites"))).stream().filter(x -> r.n("type", 0) == 0 || s(x, "time").startsWith(month))
                    .collect(Collectors.toList()), r, "");
        });

        // ---- addresses ----
        srv.on("addresses", "S", r -> all(objs(arr(r.user(), "addresses")), ""));
        srv.on("address", "S", r -> {
            JsonObject u = r.user(), a = byId(objs(arr(u, "addresses")), r.p("id"));
            if (a == null) throw fail("地址不存在");
            remove(arr(u, "addresses"), a);
            return all(objs(arr(u, "addresses")), "删除成功");
        });

        // ---- upload: answers the URL of the stored image ----
        srv.on("upload", "U", r -> {
            JsonObject u = r.user();
            byte[] b = r.files.get("image");
            if (b == null || b.length == 0) return Raw.text(400, "no image");
            String name = r.fileNames.get("image"), ext = name != null && name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg";
            String path = "/uploads/" + s(u, "id") + "_" + (srv.uploads.size() + 1) + ext.toLowerCase();
            srv.uploads.put(path, b);
            return Raw.text(200, r.base + path);
        });
    }

    // ---- accounts ----

    static JsonObject byLogin(StandInServer srv, String name) {
        if (name.isEmpty()) return null;
        for (JsonObject a : srv.list("accounts")) if (s(a, "user_name").equals(name) || s(a, "phone").equals(name)) return a;
        return null;
    }

    /** A new account; an inviter's uid or user name in "invite" earns the inviter points. */
    private static JsonObject create(StandInServer srv, Req r, JsonObject fields) {
        JsonArray accounts = arr(srv.db, "accounts");
        JsonObject a = o("id", srv.nextId(accounts), "nickname", "", "face", "/static/face0.png", "phone", "", "email", "", "point", 0, "coin", 0,
                "gold", 0, "member_id", r.p("member_id"));
        for (java.util.Map.Entry<String, JsonElement> e : fields.entrySet()) a.add(e.getKey(), e.getValue());
        accounts.add(a);
        JsonObject inviter = r.p("invite").isEmpty() ? null : srv.account(r.p("invite"));
        if (inviter == null) inviter = byLogin(srv, r.p("invite"));
        if (inviter != null) {
            int p = i(srv.db.getAsJsonObject("config"), "invite_point");
            arr(inviter, "invites").add(o("uid", s(a, "id"), "user_name", s(a, "user_name"), "time", now(), "point", p));
            log(inviter, "point", p, "邀请好友", "invite");
        }
        notice(srv, a, "欢迎加入，记得每天签到领积分");
        return a;
    }

    static String nick(JsonObject a) {
        return s(a, "nickname").isEmpty() ? s(a, "user_name") : s(a, "nickname");
    }

    static boolean verified(JsonObject a) {
        return !s(a, "realname").isEmpty();
    }

    private static JsonObject userInfo(JsonObject u) {
        return o("uid", s(u, "id"), "user_name", s(u, "user_name"), "nickname", nick(u), "face", s(u, "face"), "sex", s(u, "sex"),
                "birthday", s(u, "birthday"), "qq", s(u, "qq"), "phone", mask(s(u, "phone")), "email", s(u, "email"),
                "shiming", verified(u) ? 1 : 0, "point", i(u, "point"), "coin", i(u, "coin"), "huiyuan", vipDays(u));
    }

    private static String mask(String phone) {
        return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }

    private static String maskName(String name) {
        return name.isEmpty() ? "" : name.charAt(0) + "**";
    }

    static int vipDays(JsonObject u) {
        String end = s(u, "huiyuan_end");
        if (end.isEmpty() || end.compareTo(today()) < 0) return 0;
        return (int) ((date(end) - date(today())) / 86_400_000L) + 1;
    }

    private static void extendVip(JsonObject u, int days) {
        long from = vipDays(u) > 0 ? date(s(u, "huiyuan_end")) : date(today()) - 86_400_000L;
        u.addProperty("huiyuan_end", new SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(from + days * 86_400_000L)));
    }

    private static long date(String d) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(d).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** Records that the user did something today (tasks read these). */
    static void act(JsonObject u, String type) {
        arr(u, "acts").add(o("type", type, "date", today()));
    }

    private static boolean did(JsonObject u, String type, boolean today) {
        for (JsonObject a : objs(arr(u, "acts"))) if (s(a, "type").equals(type) && (!today || s(a, "date").equals(today()))) return true;
        return false;
    }

    static void log(JsonObject u, String kind, int num, String title, String source) {
        add(u, kind, num);
        arr(u, "log").add(o("kind", kind, "num", num, "title", title, "time", now(), "source", source));
    }

    private static List<JsonObject> logs(JsonObject u, String kind, String source) {
        return reversed(objs(arr(u, "log"))).stream().filter(l -> s(l, "kind").equals(kind) && (source == null || s(l, "source").equals(source)))
                .map(l -> {
                    JsonObject v = l.deepCopy();
                    v.addProperty("num", (i(l, "num") > 0 ? "+" : "") + i(l, "num"));
                    return v;
                }).collect(Collectors.toList());
    }

    static void notice(StandInServer srv, JsonObject u, String text) {
        JsonArray mine = arr(u, "notices");
        mine.add(o("id", 100 + mine.size() + 1, "name", text, "type", "个人", "time", now(), "content", text));
    }

    private static List<JsonObject> messages(StandInServer srv, JsonObject u) {
        List<JsonObject> l = new ArrayList<>(srv.list("notices"));
        l.addAll(objs(arr(u, "notices")));
        return l.stream().filter(m -> !contains(arr(u, "deleted"), s(m, "id"))).map(m -> {
            JsonObject v = m.deepCopy();
            v.addProperty("read", contains(arr(u, "read"), s(m, "id")) ? 1 : 0);
            return v;
        }).sorted(Comparator.comparing((JsonObject m) -> s(m, "time")).reversed()).collect(Collectors.toList());
    }

    private static void message(StandInServer srv, JsonObject u, String id) {
        if (byId(messages(srv, u), id) == null) throw fail("消息不存在");
    }

    // ---- codes ----

    private static String phone(String p) {
        if (!p.matches("1\\d{10}")) throw fail("请输入正确的手机号");
        return p;
    }

    private static String issue(StandInServer srv, String to) {
        String session = md5(to + System.nanoTime() + RANDOM.nextInt()).substring(0, 16);
        arr(srv.db, "sms").add(o("sessionid", session, "to", to, "code", String.format("%06d", RANDOM.nextInt(1_000_000)), "used", false));
        return session;
    }

    private static String lastCode(StandInServer srv) {
        JsonArray a = arr(srv.db, "sms");
        return s(a.get(a.size() - 1).getAsJsonObject(), "code");
    }

    /** The unused code sent to this phone or e-mail under this session, checked; the caller uses it up on success. */
    private static JsonObject checkCode(StandInServer srv, String session, String to, String code) {
        if (session.isEmpty()) throw fail("请获取验证码");
        if (code.isEmpty()) throw fail("请输入验证码");
        for (JsonObject x : srv.list("sms"))
            if (s(x, "sessionid").equals(session) && s(x, "to").equals(to) && !x.get("used").getAsBoolean()) {
                if (!s(x, "code").equals(code.trim()) && !s(x, "code").equals(String.format("%06d", (int) number(code, -1)))) throw fail("验证码错误");
                return x;
            }
        throw fail("验证码已失效，请重新获取");
    }

    private static JsonObject bind(StandInServer srv, Req r, String field) {
        JsonObject u = r.user();
        String to = r.p(field);
        JsonObject code = checkCode(srv, r.p("sessionid"), to, r.p("code"));
        for (JsonObject a : srv.list("accounts")) if (a != u && s(a, field).equals(to)) throw fail("已被其他账号绑定");
        code.addProperty("used", true);
        u.addProperty(field, to);
        if (field.equals("phone")) act(u, "bind_phone");
        return ok("", "绑定成功");
    }

    private static JsonObject unbind(Req r, String field, String what) {
        JsonObject u = r.user();
        if (s(u, field).isEmpty()) throw fail("还没有绑定" + what);
        if (!s(u, field).equals(r.p(field))) throw fail(what + "与绑定的不一致");
        u.addProperty(field, "");
        return ok("", "解绑成功");
    }

    // ---- sign-in and tasks ----

    private static List<String> signs(JsonObject u) {
        List<String> l = new ArrayList<>();
        for (JsonElement e : arr(u, "signs")) l.add(e.getAsString());
        return l;
    }

    /** Consecutive days signed, ending today (or yesterday when today is not signed yet). */
    private static int streak(JsonObject u) {
        List<String> s = signs(u);
        long day = date(today());
        if (!s.contains(today())) day -= 86_400_000L;
        int n = 0;
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        while (s.contains(f.format(new java.util.Date(day)))) {
            n++;
            day -= 86_400_000L;
        }
        return n;
    }

    private static int buLeft(JsonObject u, JsonObject config) {
        if (vipDays(u) <= 0) return 0;
        String month = today().substring(0, 7);
        int used = 0;
        for (JsonElement e : arr(u, "bu")) if (e.getAsString().startsWith(month)) used++;
        return Math.max(0, i(config, "bu_num") - used);
    }

    /** The tasks of a kind (or all), each with status 0 to do, 1 done and its reward waiting, 2 rewarded. */
    private static List<JsonObject> tasks(StandInServer srv, JsonObject u, String kind) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject t : srv.list("tasks")) {
            if (kind != null && !s(t, "kind").equals(kind)) continue;
            String type = s(t, "type");
            boolean day = s(t, "kind").equals("day");
            boolean done = type.equals("bind_phone") ? !s(u, "phone").isEmpty() : type.equals("shiming") ? verified(u) : did(u, type, day);
            boolean rewarded = contains(arr(u, "rewards"), day ? type + "@" + today() : type);
            JsonObject v = t.deepCopy();
            v.addProperty("status", rewarded ? 2 : done ? 1 : 0);
            l.add(v);
        }
        return l;
    }

    // ---- coupons, gifts, favourites, trades, sub-accounts ----

    private static int claimed(StandInServer srv, String couponId) {
        int n = 0;
        for (JsonObject a : srv.list("accounts")) if (byId(objs(arr(a, "coupons")), couponId) != null) n++;
        return n;
    }

    /** type 0: unused and valid, 1: used, 2: expired. */
    static List<JsonObject> myCoupons(StandInServer srv, JsonObject u, int type) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject mine : reversed(objs(arr(u, "coupons")))) {
            JsonObject c = srv.find("coupons", s(mine, "id"));
            if (c == null) continue;
            int state = i(mine, "status") == 1 ? 1 : s(c, "end_time").compareTo(today()) < 0 ? 2 : 0;
            if (state != type) continue;
            JsonObject g = srv.find("games", s(c, "gid"));
            l.add(o("id", s(c, "id"), "name", (g == null ? "" : s(g, "name") + " ") + s(c, "name"), "jian", s(c, "jian"), "limit", "满" + s(c, "limit") + "可用",
                    "end_time", s(c, "end_time"), "status", state == 0 ? "未使用" : state == 1 ? "已使用" : "已过期"));
        }
        return l;
    }

    /** type 0: all, 1: still valid, 2: expired. */
    private static List<JsonObject> myGifts(StandInServer srv, JsonObject u, int type) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject mine : reversed(objs(arr(u, "gifts")))) {
            JsonObject g = srv.find("gifts", s(mine, "gift"));
            if (g == null) continue;
            boolean valid = s(g, "end_time").compareTo(today()) >= 0;
            if (type == 1 && !valid || type == 2 && valid) continue;
            JsonObject game = Catalog.game(srv, srv.find("games", s(g, "gid")), null);
            l.add(o("id", s(mine, "id"), "card_no", s(mine, "code"), "cardname", s(game, "name") + " " + s(g, "cardname"), "content", s(g, "content"),
                    "end_time", s(g, "end_time"), "icon", s(game, "icon"), "time", s(mine, "time")));
        }
        return l;
    }

    static JsonObject favourite(JsonObject u, String type, String item) {
        for (JsonObject f : objs(arr(u, "favs"))) if (s(f, "type").equals(type) && s(f, "item").equals(item)) return f;
        return null;
    }

    /** What a favourite points at: 1 a game, 2 a trade, 3 a video, 4 a product. */
    private static JsonObject item(StandInServer srv, String type, String id) {
        String key = type.equals("1") ? "games" : type.equals("2") ? "trades" : type.equals("3") ? "videos" : type.equals("4") ? "products" : null;
        JsonObject x = key == null ? null : srv.find(key, id);
        return x != null && type.equals("1") ? Catalog.game(srv, x, null) : x;
    }

    static JsonObject gameOf(StandInServer srv, JsonObject d) {
        return Catalog.game(srv, srv.find("games", s(d, "gid")), null);
    }

    static JsonObject deal(StandInServer srv, JsonObject d) {
        JsonObject g = gameOf(srv, d), v = d.deepCopy();
        v.remove("two_passwd");
        v.addProperty("gname", s(g, "name"));
        v.addProperty("icon", s(g, "icon"));
        v.addProperty("type", s(g, "type"));
        v.addProperty("image", s(d, "images").split(",")[0]);
        return v;
    }

    /** Trades matching the test, newest first, as the app reads them. */
    static List<JsonObject> deals(StandInServer srv, Predicate<JsonObject> test) {
        return srv.list("trades").stream().filter(test).sorted(Comparator.comparing((JsonObject d) -> s(d, "time")).reversed())
                .map(d -> deal(srv, d)).collect(Collectors.toList());
    }

    private static JsonObject small(JsonObject u, String uid) {
        if (u == null || uid.isEmpty()) return null;
        for (JsonObject x : objs(arr(u, "smalls"))) if (s(x, "uid").equals(uid)) return x;
        return null;
    }

    /** The user's sub-accounts grouped by the game they play. */
    private static List<JsonObject> smallGames(StandInServer srv, JsonObject u) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject sm : objs(arr(u, "smalls")))
            for (JsonObject role : objs(arr(sm, "data"))) {
                JsonObject g = byGid(l, s(role, "gid"));
                if (g == null) {
                    JsonObject game = Catalog.game(srv, srv.find("games", s(role, "gid")), null);
                    l.add(g = o("gid", s(role, "gid"), "name", s(game, "name"), "icon", s(game, "icon"), "small", new JsonArray()));
                }
                arr(g, "small").add(o("uid", s(sm, "uid"), "user_name", s(sm, "user_name"), "servername", s(role, "servername"),
                        "role_name", s(role, "role_name"), "level", s(role, "level"), "is_login", s(u, "small_login").equals(s(sm, "uid")) ? 1 : 0));
            }
        return l;
    }

    private static JsonObject byGid(List<JsonObject> l, String gid) {
        for (JsonObject o : l) if (s(o, "gid").equals(gid)) return o;
        return null;
    }

    // ---- small helpers ----

    private static double number(String s, double def) {
        try {
            return s.trim().isEmpty() ? def : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static List<JsonObject> reversed(List<JsonObject> l) {
        List<JsonObject> r = new ArrayList<>(l);
        java.util.Collections.reverse(r);
        return r;
    }
}
