/*
 * Replacement of the app's server for local runs and tests (not part of the app). A small HTTP
 * server (JDK HttpServer + Gson) on 127.0.0.1 that answers every CampusApi call from its own
 * in-memory state (Store, seeded from server/seed.json), plus the video show.json and the update
 * v2.aspx calls, the article pages, the pictures (solid-colour PNGs made here, or uploaded ones)
 * and a small update package. Verification codes are printed on the console as the SMS they
 * stand for. Start: java -cp <classes>:<gson> server.CampusServer <port> (0 = any free port).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import server.Store.*;

public class CampusServer {
    private static final int OK = 10000;
    private static final long MINUTE = 60000L;
    private static final Gson GSON = new Gson();

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store db = Store.load();
    private final Random random = new Random();
    private final Map<String, byte[]> colourPngs = new HashMap<>();
    /** http://host:port/ of the request being answered; relative URLs are made absolute with it. */
    private String base;
    /** Paths whose next call fails as a broken connection would (HTTP 503, no envelope); see failNext. */
    private final Set<String> failing = new LinkedHashSet<>();

    private CampusServer(int port) throws IOException {
        for (Enrol e : db.enrolments) schedule(e, true);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "campus-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    public static CampusServer start(int port) throws IOException {
        return new CampusServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The next POST to this path (e.g. "C/Customer/Login") is answered with HTTP 503, as a network failure. */
    public synchronized void failNext(String path) {
        failing.add(path);
    }

    /** The last verification code sent to this phone (the SMS printed on the console), or null. */
    public synchronized String verifyCode(String phone) {
        for (int i = db.codes.size() - 1; i >= 0; i--) {
            if (db.codes.get(i).phone.equals(phone)) return db.codes.get(i).code;
        }
        return null;
    }

    public static void main(String[] args) throws IOException {
        CampusServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("CampusServer listening on " + s.url() + " port " + s.port());
    }

    // ------------------------------------------------------------------ HTTP plumbing

    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static Fail fail(String message) {
        return new Fail(0, message);
    }

    /** A request body with keys matched case-insensitively; missing keys read as null or 0. */
    static class Req {
        final Map<String, JsonElement> m = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

        Req(JsonObject o) {
            if (o != null) for (Map.Entry<String, JsonElement> e : o.entrySet()) m.put(e.getKey(), e.getValue());
        }

        JsonElement get(String... keys) {
            for (String k : keys) {
                JsonElement e = m.get(k);
                if (e != null && !e.isJsonNull()) return e;
            }
            return null;
        }

        boolean has(String... keys) {
            return get(keys) != null;
        }

        String s(String... keys) {
            JsonElement e = get(keys);
            return e == null ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        int i(String... keys) {
            String v = s(keys);
            try {
                return v == null || v.isEmpty() ? 0 : (int) Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        List<Req> list(String key) {
            List<Req> out = new ArrayList<>();
            JsonElement e = get(key);
            if (e != null && e.isJsonArray()) {
                for (JsonElement x : (JsonArray) e) out.add(new Req(x.isJsonObject() ? x.getAsJsonObject() : null));
            }
            return out;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String host = ex.getRequestHeaders().getFirst("Host");
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            if ("GET".equals(ex.getRequestMethod())) {
                synchronized (this) {
                    base = "http://" + (host == null ? "127.0.0.1:" + port() : host) + "/";
                    serveGet(ex, path);
                }
                return;
            }
            byte[] body = readAll(ex.getRequestBody());
            String text = new String(body, StandardCharsets.UTF_8).trim();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            Req r = new Req(text.isEmpty() ? null : type != null && type.startsWith("application/x-www-form-urlencoded")
                    ? form(text) : GSON.fromJson(text, JsonObject.class));
            Map<String, Object> envelope = new LinkedHashMap<>();
            int status = 200;
            synchronized (this) {
                if (failing.remove(path)) {
                    send(ex, 503, "text/plain", new byte[0]);
                    return;
                }
                base = "http://" + (host == null ? "127.0.0.1:" + port() : host) + "/";
                try {
                    Object data = call(path, r);
                    envelope.put("Code", OK);
                    envelope.put("Message", "成功");
                    envelope.put("Data", data);
                } catch (Fail f) {
                    envelope.put("Code", f.code);
                    envelope.put("Message", f.getMessage());
                    if (f.code == 404) status = 404;
                }
            }
            send(ex, status, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            Map<String, Object> err = map("Code", 500, "Message", "服务器错误: " + e);
            send(ex, 500, "application/json; charset=utf-8", GSON.toJson(err).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A form body (name=value&...) as the JSON object a body of the same fields would be. */
    private static JsonObject form(String text) throws IOException {
        JsonObject o = new JsonObject();
        for (String p : text.split("&")) {
            int eq = p.indexOf('=');
            if (eq > 0) o.addProperty(URLDecoder.decode(p.substring(0, eq), "UTF-8"), URLDecoder.decode(p.substring(eq + 1), "UTF-8"));
        }
        return o;
    }

    private static Map<String, String> query(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String p : raw.split("&")) {
                int eq = p.indexOf('=');
                if (eq > 0) q.put(p.substring(0, eq), URLDecoder.decode(p.substring(eq + 1), "UTF-8"));
            }
        }
        return q;
    }

    // ------------------------------------------------------------------ GET: pages, pictures, other hosts

    private void serveGet(HttpExchange ex, String path) throws IOException {
        Map<String, String> q = query(ex);
        String html = "text/html; charset=utf-8";
        if (path.matches("Img/c/[0-9a-fA-F]{6}\\.png")) {
            send(ex, 200, "image/png", colourPng(path.substring(6, 12)));
        } else if (path.matches("Img/[0-9a-f]{32}\\.png") && db.pictures.containsKey(path.substring(4, 36))) {
            byte[] b = db.pictures.get(path.substring(4, 36));
            send(ex, 200, b[0] == (byte) 0xFF ? "image/jpeg" : b[0] == 'G' ? "image/gif" : "image/png", b);
        } else if (path.matches("Info/\\d+") && db.info(Integer.parseInt(path.substring(5))) != null) {
            Integer cid = db.tokens.get(q.get("token"));
            send(ex, 200, html, articlePage(db.info(Integer.parseInt(path.substring(5))), cid == null ? null : db.customer(cid)));
        } else if (path.matches("Invite/\\d+")) {
            send(ex, 200, html, ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>邀请</title></head><body>"
                    + "<h2>健康知识，一起来学</h2><p>好友邀请码：" + path.substring(7) + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("v2/videos/show.json")) {
            String id = String.valueOf(q.get("video_id"));
            Integer n = db.videoViews.get(id);
            db.videoViews.put(id, n = (n == null ? 0 : n) + 1);
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(map("id", id, "view_count", n)).getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("v2.aspx")) {
            Map<String, Object> v = map("VersionCode", db.app.versionCode, "VersionName", db.app.versionName,
                    "Url", base + "download/app.apk", "Description", db.app.description);
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(v).getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("download/app.apk")) {
            // The body served as the update package is a zip holding only README.txt, under the
            // Android package content type. Android's package installer needs at least an
            // AndroidManifest.xml and a signature in an APK, so the app can download this file but
            // Android cannot install it as an update.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry("README.txt"));
                zip.write(("Update package " + db.app.versionName + " from the local server.\n").getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            send(ex, 200, "application/vnd.android.package-archive", out.toByteArray());
        } else {
            send(ex, 404, html, "<html><body>404</body></html>".getBytes(StandardCharsets.UTF_8));
        }
    }

    private byte[] colourPng(String hex) throws IOException {
        byte[] b = colourPngs.get(hex.toLowerCase());
        if (b == null) {
            BufferedImage img = new BufferedImage(320, 200, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(new Color(Integer.parseInt(hex, 16)));
            g.fillRect(0, 0, 320, 200);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            colourPngs.put(hex.toLowerCase(), b = out.toByteArray());
        }
        return b;
    }

    /** The article page WebActivity loads; its rawData div carries the JSON the page's script hands to the app. */
    private byte[] articlePage(Info i, Customer viewer) {
        Map<String, Object> raw = map("title", i.title, "subtitle", i.subTitle, "imgurl", abs(i.imgUrl), "id", String.valueOf(i.id),
                "reviewcount", String.valueOf(reviewCount(i)), "approvecount", String.valueOf(i.approveCount),
                "iscollect", viewer != null && db.follow(viewer.id, 1, i.id) != null ? "True" : "False");
        StringBuilder sb = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>")
                .append(esc(i.title)).append("</title></head><body style=\"font-family:sans-serif;padding:8px\">")
                .append("<h2>").append(esc(i.title)).append("</h2><p style=\"color:#888\">")
                .append(esc(i.author)).append(" ").append(esc(i.publishTime)).append("</p>");
        for (Map<String, Object> img : imgList(i)) {
            sb.append("<img style=\"width:100%\" src=\"").append(img.get("ImgUrl")).append("\">");
        }
        sb.append(i.content).append("<div id=\"rawData\" style=\"display:none\">").append(GSON.toJson(raw))
                .append("</div></body></html>");
        return sb.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ------------------------------------------------------------------ POST: the CampusApi calls

    private Object call(String path, Req r) {
        switch (path) {
            case "C/Customer/Login": return login(r);
            case "C/Customer/Register": return register(r);
            case "C/Customer/BindAccount": return bindAccount(r);
            case "C/Customer/RegisterNote": return map("RegisterNote", db.registerNote);
            case "C/Customer/UploadMyAvatar": return uploadMyAvatar(r);
            case "C/Customer/ChangeMyCustomer": return changeMyCustomer(r);
            case "C/Customer/QueryGift": return queryGift(r);
            case "C/Customer/QueryGiftDetail": return queryGiftDetail(r);
            case "C/Customer/SubmitGoldShop": return submitGoldShop(r);
            case "C/Customer/MyExchange": return myExchange(r);
            case "C/Customer/QueryPointDetail": return queryPointDetail(r);
            case "C/Customer/AddInfoApprove": return addInfoApprove(r);
            case "C/Customer/ChangePwd": return changePwd(r);
            case "C/Customer/MyCustomer": return myCustomer(must(r));
            case "C/Customer/CheckVerify": return checkVerify(r);
            case "C/Customer/SendVerifyCode": return sendVerifyCode(r);
            case "C/Customer/UpdatePwd": return updatePwd(r);
            case "M/Data/HomeTag": return homeTag(r);
            case "M/Data/QueryHotTag": return hotTags(who(r), Math.max(1, r.i("Type")));
            case "M/Data/UpdateHotTag": return updateHotTag(r);
            case "M/Data/QueryInfo": return queryInfo(r);
            case "M/Data/QueryMyInfo": return queryMyInfo(r);
            case "M/Data/QueryCollect": return queryFollows(r, 1);
            case "M/Data/QueryAttention": return queryFollows(r, 2);
            case "M/Data/AddCollectOrAttention": return addCollectOrAttention(r);
            case "M/Data/CheckCollectOrAttention": return map("Obj", db.follow(must(r).id, r.i("FollowType"), r.i("ReferenceId")) != null);
            case "M/Data/CancelCollectOrAttention": return cancelCollectOrAttention(r);
            case "M/Data/QueryImageCollection": return infoListModel(needInfo(r.i("InfoId")));
            case "M/Data/AddFeedback": return addNote(r, db.feedbacks, false);
            case "M/Data/AddFixRequest": return addNote(r, db.fixRequests, true);
            case "M/Data/QuerySelfTestCategory": return querySelfTestCategory();
            case "M/Data/QuerySelfTest": return querySelfTest(r);
            case "M/Data/QuerySelfTestItemList": return querySelfTestItemList(r);
            case "M/Data/SubmitSelfTest": return submitSelfTest(r);
            case "M/Data/SendLog": return sendLog(r);
            case "M/Data/QueryMyTrack": return queryMyTrack(r);
            case "M/Data/GetInfoReviewList": return reviewList(r);
            case "M/Data/AddInfoReview": return addReview(r);
            case "M/Data/AddInfoReviewReply": return addReply(r);
            case "M/Data/RateInfoReview": return rateReview(r);
            case "M/Data/QuerySingleInfo": return singleInfo(needInfo(r.i("InfoId")), who(r));
            case "M/Data/QueryPlanList": return queryPlanList(r);
            case "M/Data/QueryPlanDetail": return queryPlanDetail(r);
            case "M/Data/CreateCustomerPlan": return createCustomerPlan(r);
            case "M/Data/ExitCustomerPlan": return exitCustomerPlan(r);
            case "M/Data/QueryCustomerPlanItem": return queryCustomerPlanItem(r);
            case "M/Data/DelayOrFinish": return delayOrFinish(r);
            case "M/Data/QueryHealthData": return queryHealthData(r);
            case "M/Data/QueryHealthTagByGroupId": return healthTags(needGroup(r.i("TagGroupId")));
            case "M/Data/AddHealthTag": return addHealthTag(r);
            case "M/Data/QueryCustomerMsg": return queryCustomerMsg(r);
            case "M/Data/QuerySubjectList": return querySubjectList(r);
            case "M/Data/QuerySubjectDetail": return querySubjectDetail(r);
            case "M/Data/QuerySignInList": return querySignInList(r);
            case "M/Data/SignIn": return signIn(r);
            case "S/Search/LoadSearchWord": return loadSearchWord(r);
            case "S/Search/SearchInfo": return searchInfo(r);
            case "Img/Picture/UploadPicture": return uploadPicture(r);
            default: throw new Fail(404, "未知接口: " + path);
        }
    }

    // ------------------------------------------------------------------ customers

    private Customer who(Req r) {
        Integer id = db.tokens.get(r.s("CustomerToken"));
        return id == null ? null : db.customer(id);
    }

    private Customer must(Req r) {
        Customer c = who(r);
        if (c == null) throw fail("登录已失效，请重新登录");
        return c;
    }

    private String issue(Customer c) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(System.nanoTime());
        db.tokens.put(token, c.id);
        return token;
    }

    private Object login(Req r) {
        String channel = r.s("Channel"), account = r.s("ChannelAccount");
        Customer c;
        if (!empty(channel) && !empty(account)) {
            Integer id = db.bindings.get(channel + "|" + account);
            if (id == null) throw new Fail(20004, "该第三方账号尚未绑定手机号");
            c = db.customer(id);
        } else {
            c = checkPassword(r.s("Phone"), r.s("Password"));
        }
        if (!empty(r.s("RegistrationId"))) c.registrationId = r.s("RegistrationId");
        return customerModel(c, issue(c));
    }

    private Customer checkPassword(String phone, String password) {
        Customer c = db.byPhone(String.valueOf(phone));
        if (c == null) throw fail("该手机号尚未注册");
        if (!c.password.equals(password)) throw fail("密码错误");
        return c;
    }

    private Object register(Req r) {
        String phone = r.s("Phone");
        if (db.byPhone(phone) != null) throw fail("该手机号已注册");
        Long until = db.verified.get(phone);
        if (until == null || until < System.currentTimeMillis()) throw fail("请先验证手机号");
        if (empty(r.s("Password"))) throw fail("请设置密码");
        Customer c = new Customer();
        for (Customer o : db.customers) c.id = Math.max(c.id, o.id);
        c.id++;
        c.phone = phone;
        c.password = r.s("Password");
        c.nickName = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        c.gender = gender(r.s("Gender"));
        c.birthday = r.s("Birthday");
        c.registrationId = r.s("RegistrationId");
        db.customers.add(c);
        db.verified.remove(phone);
        String channel = r.s("Channel"), account = r.s("ChannelAccount");
        if (!empty(channel) && !empty(account) && !db.bindings.containsKey(channel + "|" + account)) {
            db.bindings.put(channel + "|" + account, c.id);
        }
        addPoint(c, 1, 50, 0, "注册奖励");
        addMsg(c.id, 1, 0, "欢迎加入！注册奖励50积分已到账");
        return customerModel(c, issue(c));
    }

    private static String gender(String g) {
        return "1".equals(g) ? "男" : "0".equals(g) ? "女" : g;
    }

    private Object bindAccount(Req r) {
        Customer c = checkPassword(r.s("Phone"), r.s("Password"));
        String key = r.s("Channel") + "|" + r.s("ChannelAccount");
        if (empty(r.s("Channel")) || empty(r.s("ChannelAccount"))) throw fail("缺少第三方账号");
        Integer other = db.bindings.get(key);
        if (other != null && other != c.id) throw fail("该第三方账号已绑定其他手机号");
        db.bindings.put(key, c.id);
        if (!empty(r.s("RegistrationId"))) c.registrationId = r.s("RegistrationId");
        return customerModel(c, issue(c));
    }

    /** The uploaded picture the body names (AvatarUrl carries the MD5 from UploadPicture), or null. */
    private String pictureKey(Req r) {
        String v = r.s("AvatarUrl", "MD5", "ImgUrl");
        v = v == null ? null : v.replaceAll("^.*/", "").replaceAll("\\.png$", "");
        return v != null && db.pictures.containsKey(v) ? v : null;
    }

    private Object uploadMyAvatar(Req r) {
        Customer c = must(r);
        String md5 = pictureKey(r);
        if (md5 == null) throw fail("图片不存在，请重新上传");
        c.avatarUrl = "Img/" + md5 + ".png";
        return customerModel(c, r.s("CustomerToken"));
    }

    private Object changeMyCustomer(Req r) {
        Customer c = must(r);
        if (r.has("NickName")) c.nickName = r.s("NickName");
        if (r.has("Gender")) c.gender = gender(r.s("Gender"));
        if (r.has("Birthday")) c.birthday = r.s("Birthday");
        if (r.has("Hight", "Height")) c.hight = r.s("Hight", "Height");
        if (r.has("Weight")) c.weight = r.s("Weight");
        String md5 = pictureKey(r);
        if (md5 != null) c.avatarUrl = "Img/" + md5 + ".png";
        return customerModel(c, r.s("CustomerToken"));
    }

    private Object sendVerifyCode(Req r) {
        String phone = r.s("Phone");
        int type = r.i("Type");
        if (empty(phone)) throw fail("请输入手机号");
        if (type == 1 && db.byPhone(phone) != null) throw fail("该手机号已注册");
        if (type == 2 && db.byPhone(phone) == null) throw fail("该手机号尚未注册");
        long now = System.currentTimeMillis();
        for (Code k : db.codes) {
            if (k.phone.equals(phone) && k.type == type && now - k.sent < MINUTE) throw fail("发送过于频繁，请一分钟后再试");
        }
        Code k = new Code();
        k.phone = phone;
        k.type = type;
        k.code = String.format("%06d", random.nextInt(1000000));
        k.sent = now;
        k.expires = now + 10 * MINUTE;
        db.codes.add(k);
        System.out.println("[SMS to " + phone + "] 您的验证码是 " + k.code + "，10分钟内有效。");
        return null;
    }

    /** The newest unused code for the phone (of the type, or any type when type is 0), checked against the given one. */
    private Code useCode(String phone, int type, String given) {
        Code k = null;
        for (Code x : db.codes) if (x.phone.equals(phone) && !x.used && (type == 0 || x.type == type)) k = x;
        if (k == null || !k.code.equals(given)) throw fail("验证码错误");
        if (k.expires < System.currentTimeMillis()) throw fail("验证码已过期，请重新获取");
        k.used = true;
        return k;
    }

    private Object checkVerify(Req r) {
        useCode(r.s("Phone"), 0, r.s("VerifyCode"));
        db.verified.put(r.s("Phone"), System.currentTimeMillis() + 30 * MINUTE);
        return null;
    }

    private Object changePwd(Req r) {
        Customer c = db.byPhone(String.valueOf(r.s("Phone")));
        if (c == null) throw fail("该手机号尚未注册");
        useCode(c.phone, 2, r.s("VerifyCode"));
        if (empty(r.s("Password"))) throw fail("请输入新密码");
        c.password = r.s("Password");
        return customerModel(c, null);
    }

    private Object updatePwd(Req r) {
        Customer c = must(r);
        if (!c.password.equals(r.s("OldPwd"))) throw fail("原密码错误");
        if (empty(r.s("Password"))) throw fail("请输入新密码");
        c.password = r.s("Password");
        db.tokens.values().removeAll(Collections.singleton(c.id));
        return true;
    }

    private Map<String, Object> customerModel(Customer c, String token) {
        return map("Id", String.valueOf(c.id), "Phone", c.phone, "NickName", c.nickName, "AvatarUrl", abs(c.avatarUrl),
                "Gender", c.gender, "Birthday", c.birthday, "Age", age(c.birthday), "Hight", c.hight, "Weight", c.weight,
                "InfoPercent", (int) Math.round(infoPercent(c) * 100), "Passward", "", "Platform", 0,
                "TotalPoint", String.valueOf(c.points), "CustomerToken", token);
    }

    private Map<String, Object> myCustomer(Customer c) {
        int unread = 0;
        for (Msg m : db.messages) if (m.customerId == c.id && m.status == 0) unread++;
        int level = 1 + c.points / 200, vip = c.points >= 1000 ? 1 + (c.points - 1000) / 1000 : 0;
        return map("Id", c.id, "NickName", c.nickName == null ? "" : c.nickName, "Phone", c.phone, "AvatarUrl", abs(c.avatarUrl),
                "Passward", "", "Birthday", c.birthday, "Gender", c.gender, "Age", age(c.birthday), "Weight", c.weight,
                "Hight", c.hight, "TotalPoint", c.points, "ExpertLevelStr", "", "ExpertTypeStr", "", "LogoUrl", abs("Img/c/2bb673.png"),
                "UnReadCount", unread, "RecommentUrl", abs("Invite/" + c.id), "InfoPercent", infoPercent(c), "Level", level,
                "LevelStr", "LV" + level, "VipLevel", vip, "VipLevelStr", vip > 0 ? "VIP" + vip : "", "LockPoint", c.lockPoint,
                "Platform", 0, "DataCompleted", infoPercent(c) >= 1);
    }

    private static String age(String birthday) {
        if (birthday == null || !birthday.matches("\\d{4}.*")) return "";
        return String.valueOf(LocalDate.now().getYear() - Integer.parseInt(birthday.substring(0, 4)));
    }

    /** Share of the profile that is filled in: nickname, avatar, gender, birthday, height, weight and health tags. */
    private static double infoPercent(Customer c) {
        String[] f = {c.nickName, c.avatarUrl, c.gender, c.birthday, c.hight, c.weight};
        int n = c.healthTags.isEmpty() ? 0 : 1;
        for (String s : f) if (!empty(s)) n++;
        return Math.round(n * 100.0 / (f.length + 1)) / 100.0;
    }

    private void addPoint(Customer c, int type, int point, int ref, String memo) {
        Point p = new Point();
        p.id = db.id();
        p.customerId = c.id;
        p.actionType = type;
        p.point = point;
        p.referenceId = ref;
        p.memo = memo;
        p.at = System.currentTimeMillis();
        db.points.add(p);
        c.points += point;
    }

    private void addMsg(int customerId, int type, int ref, String text) {
        Msg m = new Msg();
        m.id = db.id();
        m.customerId = customerId;
        m.msgType = type;
        m.referenceId = ref;
        m.description = text;
        m.at = System.currentTimeMillis();
        db.messages.add(m);
    }

    // ------------------------------------------------------------------ coins and gifts

    private Map<String, Object> giftModel(Gift g, Customer c) {
        return map("Id", g.id, "Title", g.title, "ImgUrl", abs(g.imgUrl), "Point", g.point, "Price", g.price,
                "Description", g.description, "Stock", g.stock, "ExChange", c.points >= g.point && g.stock > 0);
    }

    private Object queryGift(Req r) {
        Customer c = must(r);
        List<Object> out = new ArrayList<>();
        for (Gift g : db.gifts) out.add(giftModel(g, c));
        return paged(out, r);
    }

    private Object queryGiftDetail(Req r) {
        Customer c = must(r);
        Gift g = db.gift(r.i("Id", "GiftId"));
        if (g == null) throw fail("礼品不存在");
        return giftModel(g, c);
    }

    private Object submitGoldShop(Req r) {
        Customer c = must(r);
        Gift g = db.gift(r.i("GiftId"));
        if (g == null) throw fail("礼品不存在");
        if (g.stock <= 0) throw fail("该礼品已兑完");
        if (c.points < g.point) throw fail("积分不足");
        addPoint(c, 3, -g.point, g.id, "兑换" + g.title);
        g.stock--;
        Exchange e = new Exchange();
        e.id = db.id();
        e.customerId = c.id;
        e.giftId = g.id;
        e.point = g.point;
        e.statusStr = "待审核";
        e.receiveContact = r.s("ReceiveContact");
        e.receivePhone = r.s("ReceivePhone");
        e.receiveAddress = r.s("ReceiveAddress");
        e.memo = r.s("Memo");
        e.at = System.currentTimeMillis();
        db.exchanges.add(e);
        addMsg(c.id, 3, g.id, "您兑换「" + g.title + "」的申请已提交，等待审核");
        return map("Obj", true);
    }

    private Object myExchange(Req r) {
        Customer c = must(r);
        List<Object> out = new ArrayList<>();
        for (Exchange e : newest(db.exchanges, x -> x.at)) {
            if (e.customerId != c.id) continue;
            Gift g = db.gift(e.giftId);
            out.add(map("GiftId", e.giftId, "GiftName", g.title, "ImgUrl", abs(g.imgUrl), "Point", e.point, "Memo", e.memo,
                    "ReceiveAddress", e.receiveAddress, "ReceiveContact", e.receiveContact, "ReceivePhone", e.receivePhone,
                    "RequestDate", fmt(e.at, "yyyy-MM-dd HH:mm:ss"), "RequestDateStr", fmt(e.at, "yyyy-MM-dd HH:mm"),
                    "Status", e.status, "StatusStr", e.statusStr, "AuditMemo", e.auditMemo, "ShipmentMemo", e.shipmentMemo));
        }
        return paged(out, r);
    }

    private Object queryPointDetail(Req r) {
        Customer c = must(r);
        String[] names = {"", "注册奖励", "每日签到", "积分兑换", "活动奖励"};
        List<Object> out = new ArrayList<>();
        for (Point p : newest(db.points, x -> x.at)) {
            if (p.customerId != c.id) continue;
            out.add(map("Id", p.id, "ActionType", p.actionType, "ActionTypeStr", p.actionType < names.length ? names[p.actionType] : "其他",
                    "Point", p.point, "ReferenceId", p.referenceId, "Memo", p.memo,
                    "InDate", fmt(p.at, "yyyy-MM-dd HH:mm:ss"), "InDateStr", fmt(p.at, "yyyy-MM-dd HH:mm")));
        }
        return paged(out, r);
    }

    // ------------------------------------------------------------------ knowledge

    private Info needInfo(int id) {
        Info i = db.info(id);
        if (i == null) throw fail("该内容不存在或已下架");
        return i;
    }

    private int reviewCount(Info i) {
        int n = 0;
        for (Review v : db.reviews) if (v.infoId == i.id && v.parentId == 0) n++;
        return n;
    }

    private List<String> tagNames(List<Integer> ids) {
        List<String> out = new ArrayList<>();
        for (Integer id : ids) if (db.hotTag(id) != null) out.add(db.hotTag(id).name);
        return out;
    }

    private List<Map<String, Object>> imgList(Info i) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (i.images.isEmpty()) out.add(map("ImgUrl", abs(i.imgUrl), "Title", i.title, "Content", i.subTitle));
        for (Img m : i.images) out.add(map("ImgUrl", abs(m.imgUrl), "Title", m.title, "Content", m.content));
        return out;
    }

    /** InfoListModel (and the InfoModel / search result rows of the same keys). */
    private Map<String, Object> infoListModel(Info i) {
        List<String> tags = tagNames(i.tags);
        return map("Id", i.id, "Title", i.title, "SubTitle", i.subTitle, "Description", i.subTitle, "ImgUrl", abs(i.imgUrl),
                "InfoUrl", abs("Info/" + i.id), "VideoUrl", i.video, "ReviewCount", reviewCount(i), "DisplayType", i.displayType,
                "ResultType", 1, "IsTop", i.isTop, "C1Name", i.category, "TagName", tags.isEmpty() ? "" : tags.get(0),
                "LableList", tags, "TagNameList", tags, "ImgList", imgList(i), "Author", i.author, "PublishTime", i.publishTime,
                "ClickCount", i.clickCount, "SubjectId", 0);
    }

    private List<Map<String, Object>> imagesInfo(Info except) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Info i : db.infos) {
            if (i.displayType == 3 && i != except && out.size() < 6) {
                out.add(map("Id", i.id, "ImgUrl", abs(i.imgUrl), "Title", i.title, "DisplayType", 3));
            }
        }
        return out;
    }

    private Object singleInfo(Info i, Customer c) {
        return map("Id", i.id, "ApproveCount", i.approveCount, "IsCollect", c != null && db.follow(c.id, 1, i.id) != null,
                "ReviewCount", reviewCount(i), "IsTop", i.isTop, "IsFirst", i.isFirst, "DisplayType", i.displayType,
                "Title", i.title, "SubTitle", i.subTitle, "Content", i.content, "Author", i.author, "PublishTime", i.publishTime,
                "ImgUrl", abs(i.imgUrl), "InfoUrl", abs("Info/" + i.id), "VideoUrl", i.video, "ClickCount", i.clickCount,
                "ImagesInfo", imagesInfo(i), "ImgList", imgList(i));
    }

    private Object homeTag(Req r) {
        Customer c = who(r);
        List<String> tabs = new ArrayList<>(db.categories);
        if (c != null) tabs.addAll(tagNames(c.hotTags));
        return map("TagList", tabs);
    }

    private Map<String, Object> hotTags(Customer c, int domain) {
        List<Object> all = new ArrayList<>(), selected = new ArrayList<>(), unselected = new ArrayList<>();
        List<Tag> byHeat = new ArrayList<>();
        for (Tag t : db.hotTags) if (t.domain == domain) byHeat.add(t);
        byHeat.sort(Comparator.comparingInt((Tag t) -> -heat(t.name)));
        for (Tag t : byHeat) all.add(map("TagId", t.id, "TagName", t.name));
        if (c != null) {
            for (Integer id : c.hotTags) {
                Tag t = db.hotTag(id);
                if (t != null && t.domain == domain) selected.add(map("TagId", t.id, "TagName", t.name));
            }
        }
        for (Tag t : db.hotTags) {
            if (t.domain == domain && (c == null || !c.hotTags.contains(t.id))) unselected.add(map("TagId", t.id, "TagName", t.name));
        }
        return map("SelectedTags", selected, "UnselectedTags", unselected, "Tags", all);
    }

    private int heat(String word) {
        Integer n = db.searchWords.get(word);
        return n == null ? 0 : n;
    }

    private Object updateHotTag(Req r) {
        Customer c = must(r);
        List<Integer> ids = new ArrayList<>();
        for (Req t : r.list("TagIdList")) {
            if (db.hotTag(t.i("TagId")) != null && !ids.contains(t.i("TagId"))) ids.add(t.i("TagId"));
        }
        c.hotTags = ids;
        return hotTags(c, 1);
    }

    private List<Info> newestInfos() {
        List<Info> list = new ArrayList<>(db.infos);
        list.sort((a, b) -> a.isTop != b.isTop ? (a.isTop ? -1 : 1) : b.publishTime.compareTo(a.publishTime));
        return list;
    }

    private Object queryInfo(Req r) {
        String cate = r.s("CateName");
        List<Object> out = new ArrayList<>();
        for (Info i : newestInfos()) {
            if (empty(cate) || cate.equals(i.category) || tagNames(i.tags).contains(cate)) out.add(infoListModel(i));
        }
        Map<String, Object> page = paged(out, r);
        page.put("InfoList", page.get("PagingData"));
        page.put("PageCount", ((Map<?, ?>) page.get("PagingInfo")).get("PageCount"));
        page.put("PageIndex", r.i("PageIndex"));
        List<Object> ads = new ArrayList<>();
        if (empty(cate) && r.i("PageIndex") == 0) {
            for (Banner b : db.banners) ads.add(map("Title", b.title, "ImgUrl", abs(b.imgUrl), "InfoId", b.infoId, "LinkUrl", abs(b.linkUrl)));
        }
        page.put("ADList", ads);
        return page;
    }

    /** 我的文章: the articles carrying any of the customer's chosen tags. */
    private Object queryMyInfo(Req r) {
        Customer c = must(r);
        List<Object> out = new ArrayList<>();
        for (Info i : newestInfos()) {
            if (!Collections.disjoint(i.tags, c.hotTags)) out.add(infoListModel(i));
        }
        Map<String, Object> page = paged(out, r);
        page.put("InfoList", page.get("PagingData"));
        page.put("PageCount", ((Map<?, ?>) page.get("PagingInfo")).get("PageCount"));
        return page;
    }

    private Map<String, Object> subjectAsInfo(Subject s) {
        return map("Id", s.id, "SubjectId", s.id, "Title", s.title, "SubTitle", s.description, "Description", s.description,
                "ImgUrl", abs(s.imgUrl), "ResultType", 2, "DisplayType", 1, "ImgList", new ArrayList<>());
    }

    private Object queryFollows(Req r, int followType) {
        Customer c = must(r);
        List<Object> out = new ArrayList<>();
        for (Follow f : newest(db.follows, x -> x.at)) {
            if (f.customerId != c.id || f.followType != followType) continue;
            if (followType == 1 && db.info(f.referenceId) != null) out.add(infoListModel(db.info(f.referenceId)));
            if (followType == 2 && db.subject(f.referenceId) != null) out.add(subjectAsInfo(db.subject(f.referenceId)));
        }
        return paged(out, r);
    }

    private Object addCollectOrAttention(Req r) {
        Customer c = must(r);
        int type = r.i("FollowType"), ref = r.i("ReferenceId");
        if (type == 3) {
            Note n = new Note();
            n.customerId = c.id;
            n.infoId = ref;
            n.at = System.currentTimeMillis();
            db.shares.add(n);
            return map("Obj", true);
        }
        if (type == 1) needInfo(ref);
        else if (type == 2 && db.subject(ref) == null) throw fail("专题不存在");
        else if (type != 2) throw fail("未知的关注类型");
        if (db.follow(c.id, type, ref) != null) return map("Obj", false);
        Follow f = new Follow();
        f.customerId = c.id;
        f.followType = type;
        f.contentType = r.i("ContentType");
        f.referenceId = ref;
        f.at = System.currentTimeMillis();
        db.follows.add(f);
        return map("Obj", true);
    }

    private Object cancelCollectOrAttention(Req r) {
        Follow f = db.follow(must(r).id, r.i("FollowType"), r.i("ReferenceId"));
        return map("Obj", f != null && db.follows.remove(f));
    }

    private Object addNote(Req r, List<Note> into, boolean fix) {
        Customer c = must(r);
        Note n = new Note();
        n.customerId = c.id;
        if (fix) n.infoId = needInfo(r.i("InfoId")).id;
        n.title = r.s("Title");
        n.contact = r.s("ContactWay");
        n.description = r.s("Description");
        n.at = System.currentTimeMillis();
        into.add(n);
        System.out.println("[" + (fix ? "fix request on info " + n.infoId : "feedback") + " from " + c.phone + "] "
                + (fix ? n.title : n.contact) + ": " + n.description);
        return map("Obj", true);
    }

    private Object sendLog(Req r) {
        Customer c = must(r);
        int target = r.i("TargetId");
        String what = null;
        if (r.i("TargetType") == 1 && db.info(target) != null) {
            Info i = db.info(target);
            if (r.i("ActionType") == 1) i.clickCount++;
            what = "浏览了《" + i.title + "》";
        } else if (r.i("TargetType") == 2 && db.subject(target) != null) {
            what = "查看了专题《" + db.subject(target).title + "》";
        } else if (r.i("TargetType") == 3 && db.selfTest(target) != null) {
            what = "参加了自测《" + db.selfTest(target).title + "》";
        }
        if (what != null && r.i("ActionType") == 1) {
            Track t = new Track();
            t.id = db.id();
            t.customerId = c.id;
            t.content = what;
            t.at = System.currentTimeMillis();
            db.tracks.add(t);
        }
        return null;
    }

    private Object queryMyTrack(Req r) {
        Customer c = must(r);
        List<Object> out = new ArrayList<>();
        for (Track t : newest(db.tracks, x -> x.at)) {
            if (t.customerId == c.id) {
                out.add(map("Id", t.id, "Content", t.content, "CustomerId", c.id, "HappenDate", fmt(t.at, "yyyy-MM-dd HH:mm:ss")));
            }
        }
        return paged(out, r);
    }

    // ------------------------------------------------------------------ comments

    private Map<String, Object> replyModel(Review v) {
        Customer a = db.customer(v.customerId);
        return map("Id", v.id, "InfoId", v.infoId, "ParentId", v.parentId, "CustomerId", v.customerId,
                "NickName", a == null ? "匿名用户" : a.nickName, "AvatarUrl", a == null ? null : abs(a.avatarUrl), "Content", v.content,
                "CreateDateStr", fmt(v.at, "yyyy-MM-dd HH:mm"), "ApproveCount", v.approveCount, "DisapproveCount", 0, "Status", 1);
    }

    private Map<String, Object> reviewModel(Review v, int type, Customer viewer) {
        Map<String, Object> m = replyModel(v);
        List<Object> replies = new ArrayList<>();
        for (Review x : db.reviews) if (x.parentId == v.id) replies.add(replyModel(x));
        m.put("Type", type);
        m.put("isTop", type == 1);
        m.put("IsPraise", viewer != null && v.raters.contains(viewer.id));
        m.put("Platform", 0);
        m.put("InfoReviewReply", replies);
        return m;
    }

    /** Page 0 starts with up to three hot reviews (most approved, Type 1); then all reviews, newest first (Type 2). */
    private Object reviewList(Req r) {
        Customer c = who(r);
        Info i = needInfo(r.i("InfoId"));
        List<Review> top = new ArrayList<>();
        for (Review v : db.reviews) if (v.infoId == i.id && v.parentId == 0) top.add(v);
        List<Review> hot = new ArrayList<>(top);
        hot.removeIf(v -> v.approveCount == 0);
        hot.sort((a, b) -> b.approveCount - a.approveCount);
        List<Object> out = new ArrayList<>();
        for (Review v : hot.subList(0, Math.min(3, hot.size()))) out.add(reviewModel(v, 1, c));
        for (Review v : newest(top, x -> x.at)) out.add(reviewModel(v, 2, c));
        return paged(out, r);
    }

    private Review newReview(Customer c, int infoId, int parentId, String content) {
        if (empty(content)) throw fail("请输入评论内容");
        Review v = new Review();
        v.id = db.id();
        v.infoId = infoId;
        v.parentId = parentId;
        v.customerId = c.id;
        v.content = content;
        v.at = System.currentTimeMillis();
        db.reviews.add(v);
        return v;
    }

    private Object addReview(Req r) {
        Customer c = must(r);
        return reviewModel(newReview(c, needInfo(r.i("InfoId")).id, 0, r.s("Content")), 2, c);
    }

    private Object addReply(Req r) {
        Customer c = must(r);
        Review parent = db.review(r.i("ParentId"));
        if (parent == null) throw fail("该评论不存在");
        Review v = newReview(c, parent.infoId, parent.id, r.s("Content"));
        if (parent.customerId != c.id) addMsg(parent.customerId, 2, parent.infoId, c.nickName + " 回复了您的评论：" + v.content);
        return replyModel(v);
    }

    private Object rateReview(Req r) {
        Customer c = must(r);
        Review v = db.review(r.i("InfoReviewId"));
        if (v == null) throw fail("该评论不存在");
        if (!v.raters.add(c.id)) throw fail("您已赞过该评论");
        v.approveCount++;
        return reviewModel(v, 2, c);
    }

    private Object addInfoApprove(Req r) {
        Customer c = must(r);
        Info i = needInfo(r.i("InfoId"));
        boolean added = db.approves.add(c.id + "|" + i.id);
        if (added) i.approveCount++;
        return map("ApproveCount", i.approveCount, "ApproveSuccess", added);
    }

    // ------------------------------------------------------------------ self tests

    private Object querySelfTestCategory() {
        List<Object> out = new ArrayList<>();
        for (Cat k : db.selfTestCategories) out.add(map("CategoryId", k.id, "CategoryName", k.name));
        return map("CategoryList", out);
    }

    private Object querySelfTest(Req r) {
        List<Object> out = new ArrayList<>();
        for (SelfTest t : db.selfTests) {
            if (r.i("CategoryId") == 0 || t.categoryId == r.i("CategoryId")) {
                out.add(map("Id", t.id, "Title", t.title, "Description", t.description, "ImgUrl", abs(t.imgUrl),
                        "AnswerCount", t.answerCount, "Background", abs(t.background)));
            }
        }
        return paged(out, r);
    }

    private SelfTest needTest(int id) {
        SelfTest t = db.selfTest(id);
        if (t == null) throw fail("该自测不存在");
        return t;
    }

    private Object querySelfTestItemList(Req r) {
        SelfTest t = needTest(r.i("SelfTestId"));
        List<Object> items = new ArrayList<>();
        for (Item it : t.items) {
            List<Object> answers = new ArrayList<>();
            for (Answer a : it.answers) {
                answers.add(map("AnswerId", a.id, "Answer", a.text, "ImgUrl", abs(a.imgUrl), "IsSuccessed", a.right,
                        "Description", a.description));
            }
            items.add(map("TestItemId", it.id, "Type", it.type, "Subject", it.subject, "Score", it.score,
                    "ImgUrl", abs(it.imgUrl), "AnswerList", answers));
        }
        return map("SelfTestId", t.id, "Title", t.title, "Background", abs(t.background), "ItemList", items);
    }

    /** Scores from the server's own answers: type 1 adds the chosen answer's weight, type 2 the item's score when right. */
    private Object submitSelfTest(Req r) {
        SelfTest t = needTest(r.i("SelfTestId"));
        int score = 0;
        for (Req a : r.list("Answer")) {
            for (Item it : t.items) {
                if (it.id != a.i("SelfTestItemId")) continue;
                for (Answer x : it.answers) {
                    if (x.id == a.i("SelfTestAnswerID")) score += it.type == 2 ? (x.right == 1 ? it.score : 0) : x.weight;
                }
            }
        }
        String result = "";
        for (Band b : t.bands) if (score >= b.min && score <= b.max) result = b.text;
        List<Object> recommend = new ArrayList<>();
        for (Info i : newestInfos()) {
            if (!Collections.disjoint(i.tags, t.tags) && recommend.size() < 6) recommend.add(infoListModel(i));
        }
        t.answerCount++;
        Customer c = who(r);
        if (c != null) {
            TestResult x = new TestResult();
            x.customerId = c.id;
            x.selfTestId = t.id;
            x.score = score;
            x.result = result;
            x.at = System.currentTimeMillis();
            db.testResults.add(x);
        }
        return map("SelfTestId", t.id, "Score", score, "Result", result, "RecommendInfoList", recommend);
    }

    // ------------------------------------------------------------------ health plans

    private Plan needPlan(int id) {
        Plan p = db.plan(id);
        if (p == null) throw fail("该计划不存在");
        return p;
    }

    private Map<String, Object> planBean(Plan p, Customer c) {
        return map("PlanId", p.id, "PlanName", p.name, "Description", p.description, "ImgUrl", abs(p.imgUrl),
                "AvatarUrl", abs(p.avatarUrl), "IsAdded", db.enrol(c.id, p.id) != null, "PlanDays", p.days, "HasBeginDay", p.hasBeginDay);
    }

    private Object queryPlanList(Req r) {
        Customer c = must(r);
        List<Object> out = new ArrayList<>();
        for (Plan p : db.plans) out.add(planBean(p, c));
        return paged(out, r);
    }

    private Object queryPlanDetail(Req r) {
        Customer c = must(r);
        Plan p = needPlan(r.i("PlanId"));
        Enrol e = db.enrol(c.id, p.id);
        int all = 0, done = 0;
        for (PlanTask t : db.tasks) {
            if (e != null && t.enrolId == e.id) {
                all++;
                if (t.done) done++;
            }
        }
        List<Object> items = new ArrayList<>();
        for (PlanItem it : p.items) {
            items.add(map("PlanItemId", it.id, "PlanId", p.id, "Description", it.description, "BeginDay", it.beginDay,
                    "BeginDayStr", "第" + it.beginDay + "天", "TigerTimes", it.time, "InfoId", it.infoId,
                    "Info", db.info(it.infoId) == null ? null : infoListModel(db.info(it.infoId))));
        }
        Map<String, Object> m = planBean(p, c);
        m.put("CustomerPlanId", e == null ? 0 : e.id);
        m.put("PlanPercent", all == 0 ? 0.0 : Math.round(done * 100.0 / all) / 100.0);
        m.put("PlanItemList", items);
        return m;
    }

    /** Dates the plan's items from the enrolment day: item BeginDay falls BeginDay - StartDay days after it. */
    private void schedule(Enrol e, boolean seed) {
        Plan p = db.plan(e.planId);
        LocalDate start = day(e.at);
        for (PlanItem it : p.items) {
            if (it.beginDay < e.startDay) continue;
            PlanTask t = new PlanTask();
            t.id = db.id();
            t.enrolId = e.id;
            t.planItemId = it.id;
            t.date = millis(start.plusDays(it.beginDay - e.startDay));
            t.done = seed && day(t.date).isBefore(LocalDate.now());
            t.status = t.done ? 1 : 0;
            db.tasks.add(t);
        }
    }

    private Object createCustomerPlan(Req r) {
        Customer c = must(r);
        Plan p = needPlan(r.i("PlanId"));
        if (db.enrol(c.id, p.id) != null) throw fail("您已加入该计划");
        Enrol e = new Enrol();
        e.id = db.id();
        e.customerId = c.id;
        e.planId = p.id;
        e.startDay = p.hasBeginDay ? Math.min(p.days, Math.max(1, r.i("StartDay"))) : 1;
        e.at = System.currentTimeMillis();
        db.enrolments.add(e);
        schedule(e, false);
        return null;
    }

    private Object exitCustomerPlan(Req r) {
        Customer c = must(r);
        Enrol e = null;
        for (Enrol x : db.enrolments) if (x.id == r.i("CustomerPlanId") && x.customerId == c.id) e = x;
        if (e == null) throw fail("您未加入该计划");
        final int id = e.id;
        db.enrolments.remove(e);
        db.tasks.removeIf(t -> t.enrolId == id);
        return null;
    }

    private Enrol enrolOf(PlanTask t) {
        for (Enrol e : db.enrolments) if (e.id == t.enrolId) return e;
        return null;
    }

    private PlanItem planItem(Plan p, int id) {
        for (PlanItem it : p.items) if (it.id == id) return it;
        return null;
    }

    private Object queryCustomerPlanItem(Req r) {
        Customer c = must(r);
        List<PlanTask> mine = new ArrayList<>();
        for (PlanTask t : db.tasks) if (enrolOf(t).customerId == c.id) mine.add(t);
        mine.sort(Comparator.comparingLong((PlanTask t) -> t.date).thenComparing(t -> planItem(db.plan(enrolOf(t).planId), t.planItemId).time));
        List<Object> out = new ArrayList<>();
        for (PlanTask t : mine) {
            Enrol e = enrolOf(t);
            Plan p = db.plan(e.planId);
            PlanItem it = planItem(p, t.planItemId);
            out.add(map("CustomerPlanItemId", t.id, "CustomerPlanId", e.id, "PlanId", p.id, "PlanItemId", it.id, "PlanName", p.name,
                    "Description", it.description, "TigerTimes", t.delayTime != null ? t.delayTime : it.time, "DelayTime", t.delayTime,
                    "IsRepeat", t.repeatCount > 0, "RepeatCount", t.repeatCount, "PlanDate", fmt(t.date, "MM-dd"),
                    "Year", fmt(t.date, "yyyy"), "Status", t.status, "HasDone", t.done));
        }
        return paged(out, r);
    }

    private Object delayOrFinish(Req r) {
        Customer c = must(r);
        PlanTask t = null;
        for (PlanTask x : db.tasks) if (x.id == r.i("CustomerPlanItemId") && enrolOf(x).customerId == c.id) t = x;
        if (t == null) throw fail("该任务不存在");
        if (r.i("DelayOrFinish") == 1) {
            String from = t.delayTime != null ? t.delayTime : planItem(db.plan(enrolOf(t).planId), t.planItemId).time;
            int min = Integer.parseInt(from.substring(0, 2)) * 60 + Integer.parseInt(from.substring(3, 5)) + 30;
            t.delayTime = String.format("%02d:%02d", min / 60 % 24, min % 60);
            t.repeatCount++;
        } else if (r.i("DelayOrFinish") == 2) {
            t.done = true;
            t.status = 1;
        } else {
            throw fail("未知操作");
        }
        return map("Obj", true);
    }

    // ------------------------------------------------------------------ health data, messages

    private HealthGroup needGroup(int id) {
        HealthGroup g = db.healthGroup(id);
        if (g == null) throw fail("该标签组不存在");
        return g;
    }

    private Object healthTags(HealthGroup g) {
        List<Object> out = new ArrayList<>();
        for (Tag t : g.tags) out.add(map("TagId", t.id, "TagName", t.name));
        return map("Obj", out);
    }

    private Object queryHealthData(Req r) {
        Customer c = must(r);
        List<Object> levels = new ArrayList<>();
        for (HealthLevel l : db.healthLevels) {
            List<Object> groups = new ArrayList<>();
            for (HealthGroup g : l.groups) {
                List<Object> chosen = new ArrayList<>();
                for (Tag t : g.tags) if (c.healthTags.contains(t.id)) chosen.add(map("Id", t.id, "Title", t.name));
                groups.add(map("Id", g.id, "Title", g.title, "IsRadio", g.radio, "ThirdLeverList", chosen));
            }
            levels.add(map("Title", l.title, "SecondLeverList", groups));
        }
        return map("Customer", myCustomer(c), "FirstLeverList", levels);
    }

    private Object addHealthTag(Req r) {
        Customer c = must(r);
        HealthGroup g = needGroup(r.i("TagGroupId"));
        List<Integer> inGroup = new ArrayList<>();
        for (Tag t : g.tags) inGroup.add(t.id);
        c.healthTags.removeAll(inGroup);
        for (Req t : r.list("TagIdList")) {
            if (inGroup.contains(t.i("TagId")) && !c.healthTags.contains(t.i("TagId"))) {
                c.healthTags.add(t.i("TagId"));
                if (g.radio) break;
            }
        }
        return healthTags(g);
    }

    private Object queryCustomerMsg(Req r) {
        Customer c = must(r);
        List<Msg> mine = new ArrayList<>();
        for (Msg m : newest(db.messages, x -> x.at)) if (m.customerId == c.id) mine.add(m);
        List<Object> out = new ArrayList<>();
        for (Msg m : mine) {
            out.add(map("Description", m.description, "MsgType", m.msgType, "ReferenceId", m.referenceId,
                    "InDate", fmt(m.at, "yyyy-MM-dd HH:mm:ss"), "Status", m.status, "StatusName", m.status == 0 ? "未读" : "已读"));
        }
        Map<String, Object> page = paged(out, r);
        int from = Math.max(0, r.i("PageIndex")) * pageSize(r);
        for (Msg m : mine.subList(Math.min(from, mine.size()), Math.min(from + pageSize(r), mine.size()))) m.status = 1;
        return page;
    }

    // ------------------------------------------------------------------ special topics

    private Object querySubjectList(Req r) {
        List<Object> out = new ArrayList<>();
        for (Subject s : db.subjects) {
            int infoCount = 0, reviews = 0;
            List<Object> types = new ArrayList<>();
            for (InfoType t : s.infoTypes) {
                List<Object> infos = new ArrayList<>();
                for (Integer id : t.infos) {
                    if (db.info(id) == null) continue;
                    infos.add(infoListModel(db.info(id)));
                    infoCount++;
                    reviews += reviewCount(db.info(id));
                }
                types.add(map("InfoType", t.type, "InfoTypeName", t.name, "InfoList", infos));
            }
            List<Object> tags = new ArrayList<>();
            for (Integer id : s.tags) {
                Tag t = db.hotTag(id);
                if (t == null) continue;
                int n = 0;
                for (Info i : db.infos) if (i.tags.contains(id)) n++;
                tags.add(map("TagId", String.valueOf(id), "TagName", t.name, "InfoCount", String.valueOf(n)));
            }
            out.add(map("SubjectId", s.id, "Title", s.title, "Description", s.description, "ImgUrl", abs(s.imgUrl),
                    "InfoCount", String.valueOf(infoCount), "ReviewCount", String.valueOf(reviews), "InfoTypeList", types, "TagList", tags));
        }
        return paged(out, r);
    }

    private Object querySubjectDetail(Req r) {
        Customer c = who(r);
        Subject s = db.subject(r.i("SubjectId"));
        if (s == null) throw fail("专题不存在");
        List<Object> types = new ArrayList<>();
        for (InfoType t : s.infoTypes) {
            List<Object> infos = new ArrayList<>();
            for (Integer id : t.infos) if (db.info(id) != null) infos.add(infoListModel(db.info(id)));
            types.add(map("InfoType", t.type, "InfoTypeName", t.name, "InfoList", infos));
        }
        return map("SubjectId", s.id, "IsAttention", c != null && db.follow(c.id, 2, s.id) != null, "Title", s.title,
                "ImgUrl", abs(s.imgUrl), "Description", s.description, "InfoTypeList", types);
    }

    // ------------------------------------------------------------------ sign-in

    private boolean signedOn(Customer c, LocalDate d) {
        for (SignIn s : db.signIns) if (s.customerId == c.id && day(s.at).equals(d)) return true;
        return false;
    }

    private Object querySignInList(Req r) {
        Customer c = must(r);
        String month = r.s("QueryDate");
        LocalDate d = signedOn(c, LocalDate.now()) ? LocalDate.now() : LocalDate.now().minusDays(1);
        int streak = 0;
        for (; signedOn(c, d); d = d.minusDays(1)) streak++;
        List<Object> out = new ArrayList<>();
        for (SignIn s : newest(db.signIns, x -> x.at)) {
            LocalDate sd = day(s.at);
            if (s.customerId != c.id) continue;
            if (!empty(month) && !month.matches(sd.getYear() + "-0?" + sd.getMonthValue() + "(-.*)?")) continue;
            out.add(map("SignInId", s.id, "CustomerId", c.id, "SignInDate", fmt(s.at, "yyyy-MM-dd HH:mm:ss")));
        }
        return map("ContinueCount", streak, "SignInList", out);
    }

    private Object signIn(Req r) {
        Customer c = must(r);
        if (signedOn(c, LocalDate.now())) throw fail("今日已签到");
        SignIn s = new SignIn();
        s.id = db.id();
        s.customerId = c.id;
        s.at = System.currentTimeMillis();
        db.signIns.add(s);
        addPoint(c, 2, 5, s.id, "每日签到");
        return null;
    }

    // ------------------------------------------------------------------ search, pictures

    private static boolean has(String text, String kw) {
        return text != null && text.toLowerCase().contains(kw.toLowerCase());
    }

    private boolean matches(Info i, String kw) {
        return has(i.title, kw) || has(i.subTitle, kw) || has(i.category, kw) || has(String.join(",", tagNames(i.tags)), kw);
    }

    private boolean matches(Subject s, String kw) {
        return has(s.title, kw) || has(s.description, kw) || has(String.join(",", tagNames(s.tags)), kw);
    }

    private boolean matches(SelfTest t, String kw) {
        return has(t.title, kw) || has(t.description, kw);
    }

    private List<Map<String, Object>> search(int type, String kw) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (type == 1) for (Info i : newestInfos()) if (matches(i, kw)) out.add(infoListModel(i));
        if (type == 2) for (Subject s : db.subjects) if (matches(s, kw)) out.add(subjectAsInfo(s));
        if (type == 3) {
            for (SelfTest t : db.selfTests) {
                if (matches(t, kw)) {
                    out.add(map("Id", t.id, "ResultType", 3, "DisplayType", 1, "Title", t.title, "SubTitle", t.description,
                            "ImgUrl", abs(t.imgUrl), "ImgList", new ArrayList<>()));
                }
            }
        }
        return out;
    }

    private Object searchInfo(Req r) {
        String kw = r.s("Keyword", "KeyWord");
        if (empty(kw)) return map("ResultList", new ArrayList<>(), "PageInfo", pagingInfo(0, r));
        if (r.i("PageIndex") == 0) db.searchWords.put(kw, heat(kw) + 1);
        Map<String, Object> page = paged(search(Math.max(1, r.i("ResultType")), kw), r);
        return map("ResultList", page.get("PagingData"), "PageInfo", page.get("PagingInfo"));
    }

    private Object loadSearchWord(Req r) {
        String kw = r.s("KeyWord", "Keyword");
        List<Object> out = new ArrayList<>();
        if (empty(kw)) return out;
        Set<String> words = new LinkedHashSet<>(db.searchWords.keySet());
        for (Tag t : db.hotTags) words.add(t.name);
        for (Info i : db.infos) words.add(i.title);
        for (Subject s : db.subjects) words.add(s.title);
        for (SelfTest t : db.selfTests) words.add(t.title);
        List<String> hits = new ArrayList<>();
        for (String w : words) if (has(w, kw)) hits.add(w);
        hits.sort(Comparator.comparingInt((String w) -> -heat(w)));
        for (String w : hits.subList(0, Math.min(10, hits.size()))) {
            out.add(map("KeyWord", w, "InfoCount", search(1, w).size() + search(2, w).size() + search(3, w).size()));
        }
        return out;
    }

    private Object uploadPicture(Req r) {
        // ImgBase64Str (uploadImage's JSON body) comes URL-encoded, imgStr (uploadAvatar's form field) as it is.
        String s = r.s("ImgBase64Str", "imgStr");
        if (empty(s)) throw fail("请选择图片");
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(r.has("ImgBase64Str") ? URLDecoder.decode(s, "UTF-8") : s);
            if (ImageIO.read(new ByteArrayInputStream(bytes)) == null) throw fail("不是有效的图片");
            StringBuilder md5 = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) md5.append(String.format("%02x", b));
            db.pictures.put(md5.toString(), bytes);
            return map("MD5", md5.toString(), "ImgUrl", abs("Img/" + md5 + ".png"));
        } catch (IOException | IllegalArgumentException | java.security.NoSuchAlgorithmException e) {
            throw fail("不是有效的图片");
        }
    }

    // ------------------------------------------------------------------ helpers

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private String abs(String url) {
        return empty(url) || url.startsWith("http://") || url.startsWith("https://") ? url : base + url;
    }

    private static int pageSize(Req r) {
        return r.i("PageSize") > 0 ? r.i("PageSize") : 10;
    }

    private static Map<String, Object> pagingInfo(int total, Req r) {
        int size = pageSize(r);
        return map("PageIndex", r.i("PageIndex"), "PageSize", size, "PageNumber", r.i("PageIndex") + 1, "Total", total,
                "PageCount", Math.max(1, (total + size - 1) / size));
    }

    /** {PagingData: the requested 0-based page, PagingInfo: {PageIndex (echoed), PageSize, Total, PageCount >= 1}}. */
    private static Map<String, Object> paged(List<?> all, Req r) {
        int size = pageSize(r), from = Math.max(0, r.i("PageIndex")) * size;
        List<Object> slice = new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())));
        return map("PagingData", slice, "PagingInfo", pagingInfo(all.size(), r));
    }

    interface Time<T> {
        long at(T t);
    }

    private static <T> List<T> newest(List<T> list, Time<T> time) {
        List<T> out = new ArrayList<>(list);
        out.sort((a, b) -> Long.compare(time.at(b), time.at(a)));
        return out;
    }

    private static String fmt(long t, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(t));
    }

    private static LocalDate day(long t) {
        return Instant.ofEpochMilli(t).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private static long millis(LocalDate d) {
        return d.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() + 8 * 3600 * 1000L;
    }
}
