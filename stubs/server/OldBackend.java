/*
 * Stand-in for the app's server, the calls of the other (old, Java) version: every EasyHttp
 * endpoint of BaseNetWorkAllApi, served at app/<name>, with that version's envelope {code, msg,
 * data} (code 0 = success, 1001 = not signed in) and token auth: APP_login issues a token, and a
 * call that needs a user takes it from the header or the parameter "token".
 *
 * Where a call means what one of RetrofitService's calls means, it runs through that call of
 * Backend, so both versions share the users, passwords, SMS codes, balances, ledgers, moments,
 * likes, blocks, reports, invites, matches and uploaded files. What only this version has is kept
 * here: sessions, picture captchas, follows, profile extras (sex, job, labels), settings, the
 * pay password, real-name and video verification, rooms, room favourites and
 * recharge orders. Recharge orders are created unpaid and nothing here marks them paid.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import server.Backend.ApiError;
import server.Backend.User;
import server.BackendServer.Req;
import server.BackendServer.Upload;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.MonthDay;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.stream.Collectors;

final class OldBackend {

    static final int NOT_SIGNED_IN = 1001;
    static final int PAGE_SIZE = 10;
    static final int CAPTCHA_VALID_MINUTES = 5;
    static final int SMS_VALID_MINUTES = Backend.SMS_VALID_MINUTES;
    /** Diamonds per yuan of a recharge. */
    static final BigDecimal RECHARGE_RATIO = BigDecimal.TEN;
    static final List<String> RECHARGE_AMOUNTS = List.of("6", "30", "68", "128", "328", "648");
    /** Withdrawal amounts in yuan, as the program's withdraw screen offers them. */
    static final List<String> CASH_AMOUNTS = List.of("30", "80", "200", "300");
    static final int LATEST_VERSION = 1;
    static final String LATEST_VERSION_NAME = "1.0";
    static final String OFFICIAL_GROUP = "@TGS#tymovelive";
    static final Map<String, String> VOICE_ROOM_TYPES = orderedMap("1", "交友", "2", "闲聊", "3", "唱歌", "4", "情感");
    static final Map<String, String> VIDEO_ROOM_TYPES = orderedMap("1", "才艺", "2", "聊天", "3", "户外", "4", "游戏");
    static final Map<String, Map<String, String>> JOBS = new LinkedHashMap<>();

    static {
        JOBS.put("IT/互联网", orderedMap("101", "程序员", "102", "产品经理", "103", "设计师"));
        JOBS.put("金融", orderedMap("201", "银行职员", "202", "会计", "203", "投资顾问"));
        JOBS.put("教育", orderedMap("301", "教师", "302", "培训师"));
        JOBS.put("医疗", orderedMap("401", "医生", "402", "护士"));
        JOBS.put("其他", orderedMap("901", "学生", "902", "自由职业"));
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final SecureRandom RANDOM = new SecureRandom();

    // ------------------------------------------------------------------ state of this version

    record Code(String code, LocalDateTime sent) {
    }

    /** What this version's profile has beyond the shared user. */
    static final class Extra {
        String sex = "", job = "", labels = "", payPasswordHash = "", realName = "", idCard = "",
                idFront = "", idBack = "", video = "";
        boolean giftEffects = true, inNearby = true;
    }

    record Follow(String from, String to, LocalDateTime time) {
    }

    static final class Room {
        String id, ownerId, title, notice, micMode, kind, cover, type, background;
        LocalDateTime time;
    }

    record Background(String id, String ownerId, String url) {
    }

    record Recharge(String orderNo, String userId, BigDecimal money, BigDecimal diamonds, int payType,
                    LocalDateTime time) {
    }

    private final Backend backend;
    private long seq;
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, Code> captchas = new HashMap<>();
    private final Map<String, Code> smsCodes = new HashMap<>();
    private final Map<String, Extra> extras = new HashMap<>();
    private final List<Follow> follows = new ArrayList<>();
    private final Map<String, Room> rooms = new LinkedHashMap<>();
    private final List<Background> backgrounds = new ArrayList<>();
    private final Map<String, Set<String>> favourites = new HashMap<>();
    private final List<Recharge> recharges = new ArrayList<>();
    private final Map<String, List<LocalDate>> matchUses = new HashMap<>();
    private final List<String> voiceWaiting = new ArrayList<>();
    private final Map<String, String> voiceMatched = new HashMap<>();
    private final Map<String, Function<Call, Object>> routes = new HashMap<>();

    /** One request: its fields and files, the caller's address and the signed-in user, if any. */
    final class Call {
        final Req req;
        final String ip;
        final String token;

        Call(Req req, String ip, String token) {
            this.req = req;
            this.ip = ip;
            this.token = token;
        }

        /** The signed-in user; 1001 when there is none. */
        User me() {
            String id = token == null ? null : sessions.get(token);
            User u = id == null ? null : backend.users.get(id);
            if (u == null) throw new ApiError(NOT_SIGNED_IN, "登录已失效，请重新登录");
            return u;
        }

        String str(String key) {
            return req.str(key);
        }

        String need(String key) {
            return req.need(key);
        }

        int page(String key) {
            return Math.max(1, req.num(key, 1));
        }
    }

    OldBackend(Backend backend) {
        this.backend = backend;
        // Login and profile
        routes.put("APP_GetCode", this::getCode);
        routes.put("APP_Register", this::register);
        routes.put("APP_login", this::login);
        routes.put("APP_wanshanZiliao", this::completeProfile);
        routes.put("APP_getTizhong", c -> ok(weights()));
        routes.put("APP_getHeight", c -> ok(heights()));
        routes.put("APP_getZhiYe", c -> ok(jobs()));
        routes.put("APP_getMessage", c -> ok(profile(c.me(), c.me(), c.req.base)));
        routes.put("APP_lookTinfo", this::lookTinfo);
        routes.put("APP_upnick", this::upnick);
        routes.put("APP_getUserSig", this::getUserSig);
        routes.put("APP_appversion", this::appversion);
        // Social and moments
        routes.put("APP_appguanzhuandfensi", this::follow);
        routes.put("APP_dynamic_list", c -> momentPage(c, ""));
        routes.put("APP_getTdongtai", c -> momentPage(c, c.str("userid").isEmpty() ? c.me().id : c.str("userid")));
        routes.put("APP_updateDongtaiLike", this::likeMoment);
        routes.put("APP_addDongtai", this::addMoment);
        routes.put("APP_addFeedback", this::reportUser);
        routes.put("APP_appfujinren_list", this::nearby);
        routes.put("APP_applaheit_userlist", this::blacklist);
        routes.put("APP_tuandui", this::team);
        routes.put("APP_yaoqing", this::inviteInfo);
        routes.put("bangDingShangJiYaoQing", this::bindInviter);
        // Matching, calls and rooms
        routes.put("APP_yiduiyiyinpin", this::voiceMatch);
        routes.put("APP_yiduiyishipin", this::videoMatch);
        routes.put("APP_NumberOfDeductions", this::useMatch);
        routes.put("APP_isAudioVideoChatTerm", this::chatTerm);
        routes.put("APP_PiPeiGuiZe", c -> ok(map("pipeiguize", "<p>非会员每天可免费匹配" + Backend.DAILY_FREE_MATCHES
                + "次，会员不限次数。</p><p>每次视频匹配前" + Backend.FREE_SECONDS + "秒免费，之后每分钟消耗"
                + Backend.MINUTE_PRICE + "钻石，钻石不足时通话结束。</p>")));
        routes.put("APP_startLiveBroadcast", this::startRoom);
        routes.put("getYuYinFangJianType", c -> ok(types(VOICE_ROOM_TYPES)));
        routes.put("getVideoType", c -> ok(types(VIDEO_ROOM_TYPES)));
        routes.put("APP_uproombj", this::uploadBackground);
        routes.put("APP_CollectionRoom", this::favouriteRooms);
        routes.put("APP_CancelRoomCollection", this::unfavourite);
        routes.put("APP_qiandao", this::signIn);
        // Wallet, settings and verification
        routes.put("APP_wallet_list", this::wallet);
        routes.put("APP_zuanshilistt", c -> ledger(c, "jyDiamondsLoglist"));
        routes.put("APP_jinbilist", c -> ledger(c, "jyGoldsLoglist"));
        routes.put("APP_getRechargeAmountList", c -> ok(map("list", RECHARGE_AMOUNTS.stream()
                .map(m -> map("money", Double.parseDouble(m), "name", new BigDecimal(m).multiply(RECHARGE_RATIO) + "钻石"))
                .collect(Collectors.toList()), "rechargeRatio", RECHARGE_RATIO.doubleValue())));
        routes.put("APP_diamondRecharge", c -> recharge(c, 1));
        routes.put("APP_alipay_diamondRecharge", c -> recharge(c, 2));
        routes.put("APP_cashMoney", this::cashMoney);
        routes.put("APP_addCash", this::addCash);
        routes.put("APP_BangDingPlay", this::bindAlipay);
        routes.put("APP_JieBangPlay", this::unbindAlipay);
        routes.put("APP_savezhifu", this::savePayPassword);
        routes.put("APP_appshezhi_liwu", c -> setting(c, true));
        routes.put("APP_appshezhi_fujin", c -> setting(c, false));
        routes.put("APP_renzheng_getShiming", c -> ok(map("shimingrenzheng", "<p>实名认证需要填写真实姓名、身份证号，"
                + "并上传身份证正反面照片。认证信息仅用于核实身份。</p>")));
        routes.put("APP_renzheng_save", this::saveRealName);
        routes.put("APP_renzheng_getShipin", c -> ok(map("shipinrenzheng", "<p>请先完成实名认证，再录制一段本人正脸视频，"
                + "视频中请读出屏幕上的数字。</p>")));
        routes.put("APP_saveshipin", this::saveVideo);
        routes.put("APP_yonghuxieyi", c -> ok(map("yonghuxieyi", Backend.AGREEMENTS.get("2").body())));
        routes.put("APP_yinsixieyi", c -> ok(map("yinsixieyi", Backend.AGREEMENTS.get("1").body())));
    }

    void reset() {
        synchronized (backend) {
            seq = 0;
            for (Map<?, ?> m : List.of(sessions, captchas, smsCodes, extras, rooms, favourites, matchUses, voiceMatched)) {
                m.clear();
            }
            for (List<?> l : List.of(follows, backgrounds, recharges, voiceWaiting)) l.clear();
        }
    }

    // ------------------------------------------------------------------ HTTP

    /** Serves app/<name>: the captcha image by GET, every other call by POST (or GET). */
    void serve(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/app/".length());
        String ip = ex.getRemoteAddress().getAddress().getHostAddress();
        if ("APP_vercode".equals(name)) {
            byte[] png;
            synchronized (backend) {
                png = captcha(ip);
            }
            send(ex, 200, "image/png", png);
            return;
        }
        Object reply;
        int status = 200;
        try {
            Req req = Req.read(ex);
            String token = ex.getRequestHeaders().getFirst("token");
            if (token == null || token.isEmpty()) token = req.str("token");
            Function<Call, Object> route = routes.get(name);
            if (route == null) {
                status = 404;
                reply = Backend.fail(404, "no such call: " + name);
            } else {
                Call call = new Call(req, ip, token.isEmpty() ? null : token);
                synchronized (backend) {
                    reply = route.apply(call);
                }
            }
        } catch (ApiError e) {
            reply = Backend.fail(e.code, e.getMessage());
        } catch (RuntimeException e) {
            reply = Backend.fail(500, "服务器错误：" + e);
        }
        send(ex, status, "application/json;charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    // ------------------------------------------------------------------ helpers

    static Map<String, Object> ok(Object data) {
        return Backend.ok(data);
    }

    static Map<String, Object> okMsg(String msg, Object data) {
        return Backend.okMsg(msg, data);
    }

    static Map<String, Object> map(Object... kv) {
        return Backend.map(kv);
    }

    private static Map<String, String> orderedMap(String... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    private static ApiError error(String msg) {
        return new ApiError(500, msg);
    }

    private String nextId() {
        return String.valueOf(++seq);
    }

    /** Runs a call of the program's API on Backend with these fields (and files) instead. */
    private Map<String, Object> call(String method, Call c, Object... kv) {
        return callAt(method, c.req.base, kv);
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> callAt(String method, String base, Object... kv) {
        Req q = new Req(base);
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] instanceof List<?> files) {
                q.files.put((String) kv[i], (List<Upload>) files);
            } else {
                q.fields.put((String) kv[i], String.valueOf(kv[i + 1]));
            }
        }
        return (Map<String, Object>) backend.call(method, q);
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> rows(Map<String, Object> reply) {
        return (List<Map<String, Object>>) reply.get("rows");
    }

    /** Stores each upload of key through Backend's uploadFile; their URLs comma-joined. */
    private String upload(Call c, String key) {
        List<Upload> files = c.req.files.getOrDefault(key, List.of());
        List<String> urls = new ArrayList<>();
        for (Upload f : files) urls.add((String) call("uploadFile", c, "file", List.of(f)).get("url"));
        return String.join(",", urls);
    }

    private Extra extra(User u) {
        return extras.computeIfAbsent(u.id, k -> new Extra());
    }

    private static String fmt(LocalDateTime t) {
        return t == null ? "" : t.format(TIME);
    }

    private static String plain(BigDecimal d) {
        return d.stripTrailingZeros().toPlainString();
    }

    private static String hash(String text) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String token() {
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static boolean vip(User u) {
        return u.vipUntil != null && u.vipUntil.isAfter(LocalDateTime.now());
    }

    private static String age(String birthday) {
        try {
            return String.valueOf(Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears());
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** The Western star sign of a "yyyy-MM-dd" birthday, "" when there is none. */
    static String starSign(String birthday) {
        String[] names = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座",
                "天蝎座", "射手座"};
        int[] startDay = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22}; // first day of the next sign, by month
        try {
            MonthDay d = MonthDay.from(LocalDate.parse(birthday));
            int m = d.getMonthValue();
            return names[d.getDayOfMonth() < startDay[m - 1] ? m - 1 : m % 12];
        } catch (RuntimeException e) {
            return "";
        }
    }

    private static String phoneRule(String phone) {
        if (!phone.matches("1[3-9]\\d{9}")) throw error("请输入正确的手机号");
        return phone;
    }

    private User byPhone(String phone) {
        return backend.users.values().stream().filter(u -> u.phone.equals(phone)).findFirst().orElse(null);
    }

    private boolean follows(String from, String to) {
        return follows.stream().anyMatch(f -> f.from().equals(from) && f.to().equals(to));
    }

    private static int sex(Extra e) {
        try {
            return Integer.parseInt(e.sex);
        } catch (NumberFormatException x) {
            return 0;
        }
    }

    /** The labels of a "Role,tag,tag" field, without the role. */
    private static List<String> tags(String label) {
        List<String> parts = Arrays.stream((label == null ? "" : label).split(",")).map(String::trim)
                .filter(s -> !s.isEmpty()).collect(Collectors.toList());
        return parts.isEmpty() ? parts : parts.subList(1, parts.size());
    }

    /** A user as this version's profile calls show it (login, APP_getMessage, APP_lookTinfo). */
    private Map<String, Object> profile(User u, User viewer, String base) {
        Extra e = extra(u);
        int moments = ((Number) callAt("jyMomentslist", base, "myId", u.id, "userId", u.id, "pageNum", 1,
                "pageSize", 1).get("total")).intValue();
        long fans = follows.stream().filter(f -> f.to().equals(u.id)).count();
        long following = follows.stream().filter(f -> f.from().equals(u.id)).count();
        int id = Integer.parseInt(u.id);
        List<String> labels = new ArrayList<>(tags(u.userLabel));
        if (!e.labels.isEmpty()) labels.addAll(Arrays.asList(e.labels.split(",")));
        Map<String, Object> m = map("id", id, "tengxuncode", id, "usercode", u.id, "loginname", u.phone,
                "nick", u.nickName, "pic", u.avatar, "sex", e.sex, "birthday", u.birthday, "nianling", age(u.birthday),
                "xingzuo", starSign(u.birthday), "shengao", u.userHeight, "tizhong", u.userWeight,
                "zhiyename", jobName(e.job), "nianshouru", "", "address", "", "mysign", u.signWord,
                "xingxiang", u.photots, "biaoqianname", String.join(",", labels), "biaoqianList", labels,
                "diamonds", plain(u.diamonds), "jinbi", plain(u.goldCoins), "charmvalue", "0",
                "guanzhu", String.valueOf(following), "fansnum", (int) fans, "fansnumall", String.valueOf(fans),
                "dongtai", String.valueOf(moments), "dongtaiall", String.valueOf(moments),
                "roomcollectnum", favourites.getOrDefault(u.id, Set.of()).size(),
                "states", 1, "status", e.idCard.isEmpty() ? 0 : 1, "iswanshan", u.avatar.isEmpty() ? 2 : 1,
                "shipinstate", e.video.isEmpty() ? "0" : "1", "shipinzb", "0", "yinpinzb", "0",
                "onlinestatus", u.loginTime.isAfter(LocalDateTime.now().minusMinutes(5)) ? "1" : "0",
                "endonlinetime", fmt(u.loginTime), "createtime", "",
                "giftfunction", e.giftEffects ? "1" : "2", "nearfunction", e.inNearby ? "1" : "2",
                "messagealert", "1", "friendmessage", "1", "teenagers", "0", "mi", "", "code", u.id,
                "invitationcode", inviterOf(u.id), "isguizu", 0, "nobleid", 0, "headWear", "",
                "videomoney", Backend.MINUTE_PRICE, "shoukuanren", u.zfbName,
                "alipay", u.zfbPhone, "yaoqingurl", base + "app/download?pid=" + u.id,
                "lat", u.lat == null ? "" : String.valueOf(u.lat), "lon", u.lon == null ? "" : String.valueOf(u.lon));
        m.put("guanzhuState", viewer != null && follows(viewer.id, u.id) ? 1 : 2);
        return m;
    }

    private String inviterOf(String userId) {
        return backend.invites.stream().filter(i -> i.inviteeId().equals(userId)).map(Backend.Invite::inviterId)
                .findFirst().orElse("");
    }

    // ------------------------------------------------------------------ login and profile

    /** A new 4-digit picture code for this caller (by address), as a PNG. */
    private byte[] captcha(String ip) {
        String code = String.format("%04d", RANDOM.nextInt(10000));
        captchas.put(ip, new Code(code, LocalDateTime.now()));
        return digitsPng(code);
    }

    /** Checks the caller's picture code, then has Backend send the SMS code to loginname. */
    private Object getCode(Call c) {
        String phone = phoneRule(c.need("loginname"));
        Code shown = captchas.remove(c.ip);
        if (shown == null || shown.sent().isBefore(LocalDateTime.now().minusMinutes(CAPTCHA_VALID_MINUTES))) {
            throw error("图形验证码已失效，请点击图片刷新");
        }
        if (!shown.code().equals(c.need("vercode"))) throw error("图形验证码错误，请点击图片刷新");
        String sms = (String) call("sendMessage", c, "phone", phone).get("msg");
        smsCodes.put(phone, new Code(sms, LocalDateTime.now()));
        // There is no SMS gateway here, so the message carries the code.
        return okMsg("验证码已发送：" + sms, map());
    }

    /** The SMS code last sent to phone must equal code; it is used up. */
    private void takeSms(String phone, String code) {
        Code sent = smsCodes.get(phone);
        if (sent == null || sent.sent().isBefore(LocalDateTime.now().minusMinutes(SMS_VALID_MINUTES))) {
            throw error("请先获取短信验证码");
        }
        if (!sent.code().equals(code)) throw error("短信验证码错误");
        smsCodes.remove(phone);
    }

    private Object register(Call c) {
        String phone = phoneRule(c.need("phone"));
        if (byPhone(phone) != null) throw error("该手机号已注册，请直接登录");
        String password = c.need("password");
        if (password.length() < 6 || password.length() > 20) throw error("请设置6-20位登录密码");
        String inviter = c.str("invitationcode");
        if (!inviter.isEmpty() && !backend.users.containsKey(inviter)) throw error("邀请码不存在");
        takeSms(phone, c.need("code"));
        String id = (String) ((Map<?, ?>) call("yzlogin", c, "phone", phone, "pId", inviter).get("data")).get("id");
        call("upderPassword", c, "myId", id, "newPassword", password);
        return okMsg("注册成功", map("id", Integer.parseInt(id)));
    }

    /** Password sign-in through Backend; a new session replaces the user's earlier one. */
    private Object login(Call c) {
        Map<String, Object> reply = call("passwordLogin", c, "phone", c.need("loginname"), "passWord", c.need("password"));
        User u = backend.users.get((String) ((Map<?, ?>) reply.get("data")).get("id"));
        sessions.values().removeIf(id -> id.equals(u.id));
        String token = token();
        sessions.put(token, u.id);
        return okMsg("登录成功", map("token", token, "user", profile(u, u, c.req.base)));
    }

    private static List<Object> heights() {
        List<Object> list = new ArrayList<>();
        for (int cm = 140; cm <= 210; cm++) list.add(map("id", cm - 139, "value", cm + "cm"));
        return list;
    }

    private static List<Object> weights() {
        List<Object> list = new ArrayList<>();
        for (int kg = 35; kg <= 120; kg++) list.add(map("value", kg + "kg"));
        return list;
    }

    private static List<Object> jobs() {
        return JOBS.entrySet().stream().map(e -> map("name", e.getKey(), "zhiyeList", e.getValue().entrySet().stream()
                .map(j -> map("name", j.getValue(), "code", j.getKey())).collect(Collectors.toList())))
                .collect(Collectors.toList());
    }

    private static String jobName(String code) {
        return JOBS.values().stream().map(m -> m.get(code)).filter(n -> n != null).findFirst().orElse("");
    }

    /** The first profile: avatar, nickname, labels, weight, birthday, height (option id), job, sex. */
    private Object completeProfile(Call c) {
        User me = c.me();
        if (c.req.file("image") == null) throw error("头像不能为空");
        String nick = c.need("nicheng");
        String height = "";
        if (!c.str("shengao").isEmpty()) {
            height = heights().stream().map(h -> (Map<?, ?>) h).filter(h -> String.valueOf(h.get("id")).equals(c.str("shengao")))
                    .map(h -> (String) h.get("value")).findFirst().orElseThrow(() -> error("身高选项不存在"));
        }
        String job = c.str("zhiyecode");
        if (!job.isEmpty() && jobName(job).isEmpty()) throw error("职业不存在");
        String birthday = c.str("shengri");
        if (!birthday.isEmpty() && age(birthday).isEmpty()) throw error("生日格式不正确");
        String avatar = upload(c, "image");
        call("upderUser", c, "id", me.id, "avatar", avatar, "nickName", nick, "birthday", birthday,
                "userHeight", height, "userWeight", c.str("weight"));
        Extra e = extra(me);
        e.labels = c.str("biaoqian");
        e.job = job;
        e.sex = c.str("sex");
        return okMsg("资料已完善", null);
    }

    private Object lookTinfo(Call c) {
        User me = c.me();
        User u = backend.users.get(c.need("userid"));
        if (u == null) throw error("用户不存在");
        return ok(profile(u, me, c.req.base));
    }

    private Object upnick(Call c) {
        call("upderUser", c, "id", c.me().id, "nickName", c.need("nick"));
        return okMsg("昵称已修改", null);
    }

    /** IM sign-in: the IM id is the user id; the signature is derived from it. */
    private Object getUserSig(Call c) {
        User me = c.me();
        return ok(map("logincode", me.id, "userSig", hash("usersig:" + me.id + ":" + c.token), "gfqun", OFFICIAL_GROUP));
    }

    private Object appversion(Call c) {
        if (!"1".equals(c.need("qudaoid"))) throw error("渠道不存在");
        int mine = c.req.num("verint", 0);
        return ok(map("content", mine < LATEST_VERSION ? "新版本已发布，建议更新。" : "已是最新版本",
                "updatestate", mine < LATEST_VERSION ? 2 : 3, "url", c.req.base + "app/download",
                "verint", LATEST_VERSION, "vername", LATEST_VERSION_NAME));
    }

    // ------------------------------------------------------------------ social and moments

    private Object follow(Call c) {
        User me = c.me();
        String target = c.need("userid");
        if (!backend.users.containsKey(target)) throw error("用户不存在");
        if (target.equals(me.id)) throw error("不能关注自己");
        switch (c.need("leixing")) {
            case "1" -> {
                if (follows(me.id, target)) throw error("已经关注过了");
                follows.add(new Follow(me.id, target, LocalDateTime.now()));
                return okMsg("关注成功", null);
            }
            case "2" -> {
                if (!follows.removeIf(f -> f.from().equals(me.id) && f.to().equals(target))) throw error("尚未关注");
                return okMsg("已取消关注", null);
            }
            default -> throw error("操作类型不存在");
        }
    }

    /** A page (pageno) of moments, all users' or owner's, in this version's shape. */
    private Object momentPage(Call c, String owner) {
        User me = c.me();
        List<Map<String, Object>> rows = rows(call("jyMomentslist", c, "myId", me.id, "userId", owner,
                "pageNum", c.page("pageno"), "pageSize", PAGE_SIZE));
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> r : rows) {
            Map<?, ?> author = (Map<?, ?>) r.get("jyUser");
            String authorId = (String) author.get("id");
            User a = backend.users.get(authorId);
            String photos = (String) r.get("photos");
            Map<String, Object> m = map("id", r.get("id"), "userid", Integer.parseInt(authorId), "nick", author.get("nickName"),
                    "pic", author.get("avatar"), "sex", sex(extra(a)), "toushi", "", "juli", author.get("distance"),
                    "city", "", "message", r.get("content"),
                    "imageList", photos.isEmpty() ? List.of() : Arrays.asList(photos.split(",")),
                    "dzstate", ((Number) r.get("isLike")).intValue() == 1 ? 1 : 2, "givenum", r.get("likeNums"),
                    "commentnum", r.get("commentsNums"), "zhuanfa", 0, "fabuTime", r.get("createTime"),
                    "createtime", r.get("createTime"));
            m.put("guanzhuState", follows(me.id, authorId) ? 1 : 2);
            list.add(m);
        }
        return ok(list);
    }

    private Object likeMoment(Call c) {
        User me = c.me();
        String id = c.need("dongtaiId");
        boolean liked = ((Number) ((Map<?, ?>) call("jyMomentsInfo", c, "myId", me.id, "id", id).get("data"))
                .get("isLike")).intValue() == 1;
        switch (c.need("type")) {
            case "1" -> {
                if (liked) throw error("已经点过赞了");
            }
            case "2" -> {
                if (!liked) throw error("尚未点赞");
            }
            default -> throw error("操作类型不存在");
        }
        return okMsg((String) call("addLike", c, "myId", me.id, "mId", id).get("msg"), null);
    }

    private Object addMoment(Call c) {
        User me = c.me();
        List<Object> kv = new ArrayList<>(List.of("userId", me.id, "content", c.str("message")));
        if (!c.str("lat").isEmpty() && !c.str("lon").isEmpty()) {
            kv.addAll(List.of("latitude", c.str("lat"), "longitude", c.str("lon")));
        }
        String message = c.str("message");
        if (message.isEmpty() && c.req.file("image") == null) throw error("请输入内容或选择图片");
        kv.addAll(List.of("photos", upload(c, "image")));
        return okMsg((String) call("addjyMoments", c, kv.toArray()).get("msg"), null);
    }

    /** A report of a user (leixing 3), with its reason and pictures, kept with the program's reports. */
    private Object reportUser(Call c) {
        User me = c.me();
        if (!"3".equals(c.need("leixing"))) throw error("举报类型不存在");
        String reason = c.need("feedbacktype");
        String target = c.need("bjbid");
        String content = c.str("message").isEmpty() ? reason : reason + "：" + c.str("message");
        String photos = upload(c, "img");
        return okMsg((String) call("jubao", c, "type", "用户举报", "content", content, "photos", photos,
                "tId", target, "userId", me.id).get("msg"), null);
    }

    /**
     * Nearby people (those who show in nearby), nearest first, optionally within an age, height
     * (cm) and weight (kg) range, each "min-max" or one number as the minimum.
     */
    private Object nearby(Call c) {
        User me = c.me();
        List<Map<String, Object>> all = rows(call("fujinUser", c, "myId", me.id, "userLabel", "", "pageNum", 1,
                "pageSize", Integer.MAX_VALUE));
        List<Object> list = all.stream()
                .filter(r -> extra(backend.users.get((String) r.get("id"))).inNearby)
                .filter(r -> within(c.str("age"), (String) r.get("age")) && within(c.str("shengao"), (String) r.get("userHeight"))
                        && within(c.str("tizhong"), (String) r.get("userWeight")))
                .skip((long) (c.page("pageno") - 1) * PAGE_SIZE).limit(PAGE_SIZE)
                .map(r -> {
                    User u = backend.users.get((String) r.get("id"));
                    return (Object) map("userid", Integer.parseInt(u.id), "usericon", u.avatar, "usernick", u.nickName,
                            "usersex", sex(extra(u)), "qianming", u.signWord, "juli", r.get("distance"));
                })
                .collect(Collectors.toList());
        return ok(list);
    }

    /** Whether the number at the start of value lies in range ("18-25", or "18" as a minimum); "" fits all. */
    static boolean within(String range, String value) {
        if (range.isEmpty()) return true;
        String[] bounds = range.split("-");
        String digits = value == null ? "" : value.replaceAll("^\\D*(\\d+(\\.\\d+)?).*$", "$1");
        if (!digits.matches("\\d+(\\.\\d+)?")) return false;
        try {
            double v = Double.parseDouble(digits);
            double min = Double.parseDouble(bounds[0].replaceAll("\\D", ""));
            double max = bounds.length > 1 ? Double.parseDouble(bounds[1].replaceAll("\\D", "")) : Double.MAX_VALUE;
            return v >= min && v <= max;
        } catch (NumberFormatException e) {
            throw error("筛选条件格式不正确");
        }
    }

    private Object blacklist(Call c) {
        User me = c.me();
        List<Map<String, Object>> rows = rows(call("laheiUserList", c, "userId", me.id, "pageNum", c.page("pageon"),
                "pageSize", PAGE_SIZE));
        return ok(rows.stream().map(r -> {
            User t = backend.users.get((String) r.get("targetUserId"));
            return (Object) map("userid", Integer.parseInt(t.id), "pic", t.avatar, "nick", t.nickName,
                    "qianming", t.signWord, "sex", sex(extra(t)));
        }).collect(Collectors.toList()));
    }

    /** The users I invited, newest first, with the coins each earned me. */
    private Object team(Call c) {
        User me = c.me();
        List<Backend.Invite> mine = backend.invites.stream().filter(i -> i.inviterId().equals(me.id))
                .collect(Collectors.toList());
        Collections.reverse(mine);
        return ok(mine.stream().skip((long) (c.page("pageNo") - 1) * PAGE_SIZE).limit(PAGE_SIZE).map(i -> {
            User u = backend.users.get(i.inviteeId());
            return (Object) map("userid", Integer.parseInt(u.id), "pic", u.avatar, "nick", u.nickName,
                    "sex", sex(extra(u)), "isvip", vip(u) ? "1" : "0", "createtime", fmt(i.time()),
                    "supermoney", plain(i.coins()));
        }).collect(Collectors.toList()));
    }

    private Object inviteInfo(Call c) {
        User me = c.me();
        List<Backend.Invite> mine = backend.invites.stream().filter(i -> i.inviterId().equals(me.id))
                .collect(Collectors.toList());
        BigDecimal coins = mine.stream().map(Backend.Invite::coins).reduce(BigDecimal.ZERO, BigDecimal::add);
        return ok(map("count", String.valueOf(mine.size()), "jiangjin", plain(coins), "yaoqingma", me.id,
                "huodongguize", "<p>好友注册时填写你的邀请码，你可获得" + Backend.INVITE_COINS + "金币，"
                        + Backend.COINS_PER_YUAN + "金币折合1元，可在钱包中提现。</p>"));
    }

    /** Names my inviter afterwards, once; the inviter earns the invite reward. */
    private Object bindInviter(Call c) {
        User me = c.me();
        String code = c.need("yaoqingma");
        User inviter = backend.users.get(code);
        if (inviter == null) throw error("邀请码不存在");
        if (inviter == me) throw error("不能填写自己的邀请码");
        if (!inviterOf(me.id).isEmpty()) throw error("已经绑定过邀请人");
        if (inviterOf(inviter.id).equals(me.id)) throw error("不能绑定你邀请的好友");
        backend.credit(inviter, true, "邀请奖励", Backend.INVITE_COINS);
        backend.invites.add(new Backend.Invite(inviter.id, me.id, Backend.INVITE_COINS, LocalDateTime.now()));
        return okMsg("绑定成功", null);
    }

    // ------------------------------------------------------------------ matching, calls, rooms

    /** Whether either user has blocked the other (the program's blacklist). */
    private boolean blockedEither(Call c, String a, String b) {
        for (String[] pair : new String[][]{{a, b}, {b, a}}) {
            Map<?, ?> seen = (Map<?, ?>) call("otherUserInfo", c, "myId", pair[0], "targetUserId", pair[1]).get("data");
            if (((Number) seen.get("isLahei")).intValue() == 1) return true;
        }
        return false;
    }

    /**
     * One-to-one voice matching, its own queue: leixing 1 polls (data "" while no one else waits,
     * then the partner {userid, nick}; users who blocked either way are not paired), 2 leaves the
     * queue.
     */
    private Object voiceMatch(Call c) {
        User me = c.me();
        switch (c.need("leixing")) {
            case "1" -> {
                String partner = voiceMatched.remove(me.id);
                if (partner == null) {
                    partner = voiceWaiting.stream().filter(id -> !id.equals(me.id) && backend.users.containsKey(id)
                            && !blockedEither(c, me.id, id)).findFirst().orElse(null);
                    if (partner == null) {
                        if (!voiceWaiting.contains(me.id)) voiceWaiting.add(me.id);
                        return okMsg("正在匹配，请稍候", "");
                    }
                    voiceWaiting.remove(partner);
                    voiceWaiting.remove(me.id);
                    voiceMatched.put(partner, me.id);
                }
                User p = backend.users.get(partner);
                return okMsg("匹配成功", map("userid", Integer.parseInt(p.id), "nick", p.nickName));
            }
            case "2" -> {
                voiceWaiting.remove(me.id);
                voiceMatched.remove(me.id);
                return okMsg("已取消匹配", null);
            }
            default -> throw error("操作类型不存在");
        }
    }

    /**
     * One-to-one video matching through the program's match queue: leixing 1 polls (data "" while
     * waiting, then the partner's IM id; code 1 when today's free matches are used up), 2 leaves.
     */
    private Object videoMatch(Call c) {
        User me = c.me();
        switch (c.need("leixing")) {
            case "1" -> {
                Map<String, Object> reply = call("pipei", c, "myId", me.id, "label", "");
                int code = (Integer) reply.get("code");
                if (code == 1) return Backend.fail(1, (String) reply.get("msg"));
                if (code == 2) return okMsg((String) reply.get("msg"), "");
                Map<?, ?> data = (Map<?, ?>) reply.get("data");
                return okMsg("匹配成功", data.get("targetUserId"));
            }
            case "2" -> {
                return okMsg((String) call("quxiaopipei", c, "myId", me.id).get("msg"), null);
            }
            default -> throw error("操作类型不存在");
        }
    }

    /** Uses up one of today's free online matches (VIPs have no limit). */
    private Object useMatch(Call c) {
        User me = c.me();
        List<LocalDate> uses = matchUses.computeIfAbsent(me.id, k -> new ArrayList<>());
        LocalDate today = LocalDate.now();
        uses.removeIf(d -> !d.equals(today));
        if (!vip(me) && uses.size() >= Backend.DAILY_FREE_MATCHES) throw error("今日免费匹配次数已用完");
        uses.add(today);
        return okMsg("已扣除一次匹配次数", null);
    }

    /** Whether I can afford a video call (leixing 1) at the minute price. */
    private Object chatTerm(Call c) {
        User me = c.me();
        if (!"1".equals(c.need("leixing"))) throw error("通话类型不存在");
        boolean enough = me.diamonds.compareTo(BigDecimal.valueOf(Backend.MINUTE_PRICE)) >= 0;
        return okMsg(enough ? "可以发起视频通话" : "钻石不足，请充值",
                map("videomoney", Backend.MINUTE_PRICE, "isjixu", enough ? "1" : "0"));
    }

    private static List<Object> types(Map<String, String> types) {
        return types.entrySet().stream().map(e -> (Object) map("id", Integer.parseInt(e.getKey()), "name", e.getValue()))
                .collect(Collectors.toList());
    }

    /** Opens my room (leixing 1 voice, 2 video), or reopens it with the new settings; I am its host. */
    private Object startRoom(Call c) {
        User me = c.me();
        String kind = c.need("leixing");
        Map<String, String> types = switch (kind) {
            case "1" -> VOICE_ROOM_TYPES;
            case "2" -> VIDEO_ROOM_TYPES;
            default -> throw error("房间类型不存在");
        };
        String title = c.need("roomtitle");
        String type = c.need("roomtype");
        if (!types.containsKey(type)) throw error("房间标签不存在");
        String background = c.str("beijing");
        if ("1".equals(kind) && !background.isEmpty()
                && backgrounds.stream().noneMatch(b -> b.id().equals(background) && b.ownerId().equals(me.id))) {
            throw error("房间背景不存在");
        }
        Room room = rooms.values().stream().filter(r -> r.ownerId.equals(me.id)).findFirst().orElseGet(() -> {
            Room r = new Room();
            r.id = nextId();
            r.ownerId = me.id;
            rooms.put(r.id, r);
            return r;
        });
        String cover = upload(c, "image");
        room.title = title;
        room.notice = c.str("gonggao");
        room.micMode = c.str("pmleixing");
        room.kind = kind;
        room.type = type;
        room.background = background;
        if (!cover.isEmpty()) room.cover = cover;
        if (room.cover == null) room.cover = me.avatar;
        room.time = LocalDateTime.now();
        return okMsg("开播成功", map("roomcode", Integer.parseInt(me.id), "roomid", Integer.parseInt(room.id)));
    }

    private Object uploadBackground(Call c) {
        User me = c.me();
        if (c.req.file("image") == null) throw error("请选择背景图片");
        Background b = new Background(nextId(), me.id, upload(c, "image"));
        backgrounds.add(b);
        return okMsg("上传成功", map("id", b.id(), "url", b.url()));
    }

    private Object favouriteRooms(Call c) {
        User me = c.me();
        return ok(favourites.getOrDefault(me.id, Set.of()).stream().map(rooms::get).filter(r -> r != null)
                .skip((long) (c.page("pageno") - 1) * PAGE_SIZE).limit(PAGE_SIZE)
                .map(r -> (Object) map("roomid", r.id, "roomname", r.title, "roomimg", r.cover,
                        "tengxuncode", Integer.parseInt(r.ownerId), "xingzhi", r.kind))
                .collect(Collectors.toList()));
    }

    private Object unfavourite(Call c) {
        User me = c.me();
        if (!"2".equals(c.need("type"))) throw error("操作类型不存在");
        if (!favourites.getOrDefault(me.id, new HashSet<>()).remove(c.need("roomid"))) throw error("未收藏该房间");
        return okMsg("已取消收藏", null);
    }

    /** The daily sign-in of the program (its diamonds for today). */
    private Object signIn(Call c) {
        User me = c.me();
        int day = LocalDate.now().getDayOfWeek().getValue() - 1;
        String due = String.valueOf(Backend.SIGN_IN_DIAMONDS[day]);
        Map<String, Object> reply = call("qiandao", c, "myId", me.id, "diamonds", due);
        return okMsg((String) reply.get("msg"), map("zuanshi", due));
    }

    // ------------------------------------------------------------------ wallet and settings

    private Object wallet(Call c) {
        User me = c.me();
        Map<?, ?> free = (Map<?, ?>) call("pipeinum", c, "myId", me.id).get("data");
        Object left = free == null ? 0 : free.get("num");
        BigDecimal cash = me.goldCoins.divide(Backend.COINS_PER_YUAN, 2, RoundingMode.DOWN);
        return ok(map("zuanshi", me.diamonds.intValue(), "jinbi", plain(me.goldCoins), "meili", "0",
                "xianjin", plain(cash), "money", plain(cash), "duihuan", plain(Backend.COINS_PER_YUAN),
                "freetime", left));
    }

    /** A page (pageno) of the diamond or coin ledger: leixing 1 = in, 2 = out. */
    private Object ledger(Call c, String method) {
        User me = c.me();
        return ok(rows(call(method, c, "userId", me.id, "pageNum", c.page("pageno"), "pageSize", PAGE_SIZE)).stream()
                .map(r -> {
                    String nums = (String) r.get("nums");
                    return (Object) map("neirong", r.get("type"), "time", r.get("createTime"),
                            "leixing", nums.startsWith("-") ? 2 : 1, "qianshu", nums.replace("-", ""));
                }).collect(Collectors.toList()));
    }

    /** An unpaid recharge order of money yuan (RECHARGE_RATIO diamonds a yuan) for WeChat (1) or Alipay (2). */
    private Object recharge(Call c, int payType) {
        User me = c.me();
        BigDecimal money;
        try {
            money = new BigDecimal(c.need("money"));
        } catch (NumberFormatException e) {
            throw error("请输入正确的充值金额");
        }
        if (money.signum() <= 0 || money.scale() > 2) throw error("请输入正确的充值金额");
        String orderNo = "RC" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + nextId();
        recharges.add(new Recharge(orderNo, me.id, money, money.multiply(RECHARGE_RATIO), payType, LocalDateTime.now()));
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        if (payType == 1) {
            Map<String, Object> wx = new TreeMap<>(map("partnerid", "stand-in", "prepayid", orderNo,
                    "package", "Sign=WXPay", "noncestr", Long.toHexString(RANDOM.nextLong()), "timestamp", timestamp));
            wx.put("sign", hash(wx.toString()).toUpperCase(Locale.ROOT));
            return okMsg("订单已创建，等待支付", wx);
        }
        String order = "app_id=stand-in&method=alipay.trade.app.pay&charset=utf-8&timestamp=" + timestamp
                + "&out_trade_no=" + orderNo + "&total_amount=" + plain(money) + "&subject=钻石充值";
        // this version reads the Alipay order string from msg
        return okMsg(order + "&sign=" + hash(order), null);
    }

    private Object cashMoney(Call c) {
        User me = c.me();
        return ok(map("list", CASH_AMOUNTS.stream().map(m -> map("money", m)).collect(Collectors.toList()),
                "ktxmoney", plain(me.goldCoins.divide(Backend.COINS_PER_YUAN, 2, RoundingMode.DOWN))));
    }

    /** Withdraws coins (leixing 1) to Alipay: the account given must be the bound one, or binds it. */
    private Object addCash(Call c) {
        User me = c.me();
        if (!"1".equals(c.need("leixing"))) throw error("暂无可提现的魅力值");
        String alipay = c.need("alipay");
        String name = c.need("realname");
        if (!me.zfbPhone.isEmpty() && !me.zfbPhone.equals(alipay)) throw error("提现账号与绑定的支付宝不一致");
        boolean binds = me.zfbPhone.isEmpty();
        if (binds) call("upderUser", c, "id", me.id, "zfbPhone", alipay, "zfbName", name);
        try {
            String msg = (String) call("applyWithdrawal", c, "userId", me.id, "type", 2, "money", c.need("money")).get("msg");
            return okMsg(msg, null);
        } catch (ApiError e) {
            if (binds) call("upderUser", c, "id", me.id, "zfbPhone", "", "zfbName", "");
            throw e;
        }
    }

    /** Binds an Alipay account after the SMS code sent to my phone. */
    private Object bindAlipay(Call c) {
        User me = c.me();
        String name = c.need("name");
        String alipay = c.need("alipay");
        if (me.phone.isEmpty()) throw error("请先绑定手机号");
        takeSms(me.phone, c.need("code"));
        call("upderUser", c, "id", me.id, "zfbPhone", alipay, "zfbName", name);
        return okMsg("绑定成功", null);
    }

    private Object unbindAlipay(Call c) {
        User me = c.me();
        if (me.zfbPhone.isEmpty()) throw error("尚未绑定支付宝");
        call("upderUser", c, "id", me.id, "zfbPhone", "", "zfbName", "");
        return okMsg("已解除绑定", map());
    }

    private Object savePayPassword(Call c) {
        User me = c.me();
        String password = c.need("password");
        if (!password.matches("\\d{6}")) throw error("支付密码须为6位数字");
        extra(me).payPasswordHash = hash(me.id + ":" + password);
        return okMsg("支付密码已设置", map());
    }

    /** leixing 1 turns on, 2 off: gift effects, or showing me among nearby people. */
    private Object setting(Call c, boolean gifts) {
        User me = c.me();
        String leixing = c.need("leixing");
        if (!"1".equals(leixing) && !"2".equals(leixing)) throw error("操作类型不存在");
        if (gifts) extra(me).giftEffects = "1".equals(leixing);
        else extra(me).inNearby = "1".equals(leixing);
        return okMsg("设置成功", map("leixing", leixing));
    }

    /** Whether an 18-digit ID number carries a valid check digit (GB 11643). */
    static boolean idCardValid(String id) {
        if (!id.matches("\\d{17}[\\dXx]")) return false;
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * weights[i];
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    private Object saveRealName(Call c) {
        User me = c.me();
        String name = c.need("xingming");
        String idCard = c.need("idcard").toUpperCase(Locale.ROOT);
        if (!idCardValid(idCard)) throw error("身份证号不正确");
        if (c.req.file("zhengimg") == null || c.req.file("fanimg") == null) throw error("请上传身份证正反面照片");
        if (extras.entrySet().stream().anyMatch(e -> !e.getKey().equals(me.id) && e.getValue().idCard.equals(idCard))) {
            throw error("该身份证已认证其他账号");
        }
        Extra e = extra(me);
        e.idFront = upload(c, "zhengimg");
        e.idBack = upload(c, "fanimg");
        e.realName = name;
        e.idCard = idCard;
        return okMsg("实名认证成功", null);
    }

    /** The verification video; sent without a token, it goes to the user real-name verified as name and idnum. */
    private Object saveVideo(Call c) {
        String name = c.need("name");
        String idCard = c.need("idnum").toUpperCase(Locale.ROOT);
        if (c.req.file("image") == null) throw error("请录制认证视频");
        Extra e = extras.values().stream().filter(x -> x.idCard.equals(idCard) && x.realName.equals(name)).findFirst()
                .orElseThrow(() -> error("请先完成实名认证"));
        e.video = upload(c, "image");
        return okMsg("认证视频已提交", null);
    }

    // ------------------------------------------------------------------ captcha image

    private static final String[] DIGITS = {
            "01110100011001110101110011000101110", "00100011000010000100001000010001110",
            "01110100010000100010001000100011111", "11111000100010000010000011000101110",
            "00010001100101010010111110001000010", "11111100001111000001000011000101110",
            "00110010001000011110100011000101110", "11111000010001000100010000100001000",
            "01110100011000101110100011000101110", "01110100011000101111000010001001100"};

    /** A 5x7 dot font, scaled, with some noise; ink on a light background. */
    static byte[] digitsPng(String code) {
        int scale = 6, w = (code.length() * 6 + 2) * scale, h = 11 * scale;
        int[][] px = new int[h][w];
        for (int[] row : px) Arrays.fill(row, 0xEEF3FA);
        for (int n = 0; n < 80; n++) px[RANDOM.nextInt(h)][RANDOM.nextInt(w)] = 0x9AA7B8;
        for (int i = 0; i < code.length(); i++) {
            String glyph = DIGITS[code.charAt(i) - '0'];
            int x0 = (1 + i * 6) * scale, y0 = (2 + RANDOM.nextInt(2)) * scale;
            for (int gy = 0; gy < 7; gy++) {
                for (int gx = 0; gx < 5; gx++) {
                    if (glyph.charAt(gy * 5 + gx) != '1') continue;
                    for (int dy = 0; dy < scale; dy++) {
                        for (int dx = 0; dx < scale; dx++) px[y0 + gy * scale + dy][x0 + gx * scale + dx] = 0x2B4C7E;
                    }
                }
            }
        }
        return Backend.png(px);
    }
}
