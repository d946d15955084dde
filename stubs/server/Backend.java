/*
 * Stand-in for the app's server, which is not available: the data (kept in memory) and the logic
 * of every call the app's RetrofitService makes, one handler per path api/<method>.
 *
 * Replies use the app's envelope: code 0 = success, msg, data (null when there is nothing to
 * send); paged lists carry rows and total at the top level. Errors are code 500 with a message,
 * except the codes the match calls define (pipeinum/pipei: 1 = no free matches left today, 2 =
 * still waiting, 3 = matched and you place the call, 4 = matched and you receive it).
 *
 * Orders are created unpaid and nothing here marks them paid: there is no payment provider.
 */
package server;

import server.BackendServer.Req;
import server.BackendServer.Upload;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class Backend {

    /** A failed call; becomes {code, msg, data:null}. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    record StoredFile(String contentType, byte[] bytes) {
    }

    // ------------------------------------------------------------------ fixed data

    static final BigDecimal FRIEND_FEE = new BigDecimal("20");
    static final int MINUTE_PRICE = 10;
    static final int FREE_SECONDS = 60;
    static final int FRIEND_SECONDS = 20;
    static final int DAILY_FREE_MATCHES = 5;
    static final BigDecimal INVITE_COINS = new BigDecimal("50");
    static final BigDecimal WELCOME_DIAMONDS = new BigDecimal("100");
    static final BigDecimal COINS_PER_YUAN = BigDecimal.TEN;
    static final int SMS_VALID_MINUTES = 10;
    static final long WAITER_STALE_MILLIS = 20_000;
    /** Diamonds of the daily sign-in, Monday first. */
    static final int[] SIGN_IN_DIAMONDS = {5, 10, 15, 20, 25, 30, 50};
    /** Diamond packages: count -> price in yuan. */
    static final Map<String, String> DIAMOND_PACKS = new LinkedHashMap<>(Map.of(
            "158", "18", "460", "45", "790", "98", "2178", "258", "4888", "588"));
    static final Map<String, List<String>> LABELS = Map.of(
            "喜好标签", List.of("运动", "旅行", "电影", "音乐", "美食", "游戏", "读书", "摄影", "健身", "宠物"),
            "匹配标签", List.of("阳光", "温柔", "幽默", "稳重", "体贴", "文艺", "开朗", "安静", "上进", "随和"));
    static final List<String> BANNED_WORDS = List.of("赌博", "博彩", "色情", "诈骗", "毒品", "代开发票");
    static final Set<String> PROFILE_KEYS = Set.of("avatar", "photots", "signWord", "nickName", "userHeight",
            "userWeight", "birthday", "userLabel", "likeLabel", "openId", "zfbName", "zfbPhone");

    record Perk(String content, String icon) {
    }

    record Plan(String id, String title, String price, int days, List<Perk> perks) {
    }

    static final List<Perk> PERKS = List.of(new Perk("不限次数视频匹配", "perk-1.png"),
            new Perk("查看匹配记录", "perk-2.png"), new Perk("会员专属标识", "perk-3.png"),
            new Perk("优先推荐给附近的人", "perk-4.png"));
    static final List<Plan> PLANS = List.of(
            new Plan("1", "月度会员", "30", 30, PERKS.subList(0, 3)),
            new Plan("2", "季度会员", "78", 90, PERKS),
            new Plan("3", "年度会员", "258", 365, PERKS));

    record Agreement(String title, String body) {
    }

    static final Map<String, Agreement> AGREEMENTS = Map.of(
            "1", new Agreement("隐私政策", "<h3>隐私政策</h3><p>我们只收集提供服务所必需的信息：手机号用于登录，"
                    + "位置用于计算与其他用户的距离，头像与资料用于向其他用户展示。</p>"
                    + "<p>这些信息不会出售给任何第三方。你可以随时修改资料或注销账号。</p>"),
            "2", new Agreement("用户协议", "<h3>用户协议</h3><p>使用本应用即表示你同意文明交友，"
                    + "不发布违法、骚扰或欺诈内容。</p><p>违反约定的账号可能被限制使用。</p>"),
            "4", new Agreement("会员协议", "<h3>会员协议</h3><p>会员自支付成功时生效，有效期按所购套餐计算。</p>"
                    + "<p>会员期间可不限次数匹配并查看匹配记录；已开通的会员不支持退款。</p>"));

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final SecureRandom RANDOM = new SecureRandom();

    // ------------------------------------------------------------------ state

    static final class User {
        String id, phone = "", passwordHash = "", openId = "", zfbName = "", zfbPhone = "", nickName = "", avatar = "",
                photots = "", signWord = "", userHeight = "", userWeight = "", birthday = "", userLabel = "",
                likeLabel = "";
        BigDecimal goldCoins = BigDecimal.ZERO, diamonds = BigDecimal.ZERO;
        LocalDateTime vipUntil, loginTime = LocalDateTime.now();
        Double lat, lon;
    }

    record Sms(String code, LocalDateTime sent) {
    }

    record Entry(String id, String userId, boolean gold, String type, BigDecimal amount, BigDecimal after,
                 LocalDateTime time) {
    }

    static final class Moment {
        String id, userId, content, photos;
        LocalDateTime time;
        final Set<String> likes = new LinkedHashSet<>();
    }

    record Comment(String id, String momentId, String userId, String parentId, String content,
                   LocalDateTime time) {
    }

    record Friendship(String id, String a, String b, LocalDateTime time) {
        boolean has(String u) {
            return a.equals(u) || b.equals(u);
        }

        String other(String u) {
            return a.equals(u) ? b : a;
        }
    }

    static final class Apply {
        String id, from, to;
        int status; // 0 waiting, 1 accepted
        LocalDateTime time;
    }

    record Block(String id, String userId, String targetId, LocalDateTime time) {
    }

    record Report(String id, String userId, String type, String targetId, String content, String photos,
                  LocalDateTime time) {
    }

    record SignIn(String userId, LocalDate day, int diamonds) {
    }

    record Withdrawal(String id, String userId, int type, BigDecimal money, String status, LocalDateTime time) {
    }

    record Order(String orderNo, String userId, String type, String content, BigDecimal money, int payType,
                 String status, LocalDateTime time) {
    }

    record Invite(String inviterId, String inviteeId, BigDecimal coins, LocalDateTime time) {
    }

    record Notice(String id, String type, String title, String jianjie, String content, LocalDateTime time) {
    }

    static final class Waiter {
        String label = "";
        long lastSeen = System.currentTimeMillis();
    }

    static final class Match {
        String id, caller, callee;
        LocalDateTime time;
        boolean calleeTold, ended;

        String other(String u) {
            return caller.equals(u) ? callee : caller;
        }
    }

    private long seq;
    private long userSeq;
    final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Sms> sms = new HashMap<>();
    private final List<Entry> ledger = new ArrayList<>();
    private final Map<String, Moment> moments = new LinkedHashMap<>();
    private final List<Comment> comments = new ArrayList<>();
    private final List<Friendship> friendships = new ArrayList<>();
    private final List<Apply> applies = new ArrayList<>();
    private final List<Block> blocks = new ArrayList<>();
    private final List<Report> reports = new ArrayList<>();
    private final List<Report> feedbacks = new ArrayList<>();
    private final List<SignIn> signIns = new ArrayList<>();
    private final List<Withdrawal> withdrawals = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();
    final List<Invite> invites = new ArrayList<>();
    private final List<Notice> notices = new ArrayList<>();
    private final Map<String, Waiter> waiting = new LinkedHashMap<>();
    private final Map<String, Match> activeMatch = new HashMap<>();
    private final List<Match> matches = new ArrayList<>();
    private final Map<String, StoredFile> files = new HashMap<>();
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();

    Backend() {
        // Account
        routes.put("sendMessage", this::sendMessage);
        routes.put("yzlogin", this::yzlogin);
        routes.put("passwordLogin", this::passwordLogin);
        routes.put("appleLogin", this::appleLogin);
        routes.put("getPhone", this::getPhone);
        routes.put("wangjiPassword", this::wangjiPassword);
        routes.put("upderPassword", this::upderPassword);
        routes.put("bangding", this::bangding);
        routes.put("userInfo", this::userInfo);
        routes.put("upderUser", this::upderUser);
        routes.put("jyAvatar", this::jyAvatar);
        routes.put("labelList", this::labelList);
        routes.put("uploadFile", this::uploadFile);
        routes.put("selectPmProtocolById", this::selectPmProtocolById);
        // Wallet, VIP and sign-in
        routes.put("appPay", this::appPay);
        routes.put("jyGoldsLoglist", r -> ledgerPage(r, true));
        routes.put("jyDiamondsLoglist", r -> ledgerPage(r, false));
        routes.put("applyWithdrawal", this::applyWithdrawal);
        routes.put("myYaoQing", this::myYaoQing);
        routes.put("jyMembersList", this::jyMembersList);
        routes.put("qiandaolist", this::qiandaolist);
        routes.put("qiandao", this::qiandao);
        // Matching and calls
        routes.put("shoufei", this::shoufei);
        routes.put("pipeinum", this::pipeinum);
        routes.put("pipeiParam", this::pipeiParam);
        routes.put("startpipei", this::startpipei);
        routes.put("pipei", this::pipei);
        routes.put("quxiaopipei", this::quxiaopipei);
        routes.put("minutesPay", r -> minuteCharge(me(r, "myId")));
        routes.put("shipinminutesPay", r -> {
            user(r.need("targetUserId"));
            return minuteCharge(me(r, "myId"));
        });
        routes.put("pipeilist", this::pipeilist);
        // Social
        routes.put("otherUserInfo", this::otherUserInfo);
        routes.put("fujinUser", this::fujinUser);
        routes.put("addFriend", this::addFriend);
        routes.put("friendShenqing", this::friendShenqing);
        routes.put("friendList", this::friendList);
        routes.put("deleteFriend", this::deleteFriend);
        routes.put("laheiUser", this::laheiUser);
        routes.put("laheiUserList", this::laheiUserList);
        routes.put("laheiUserDelete", this::laheiUserDelete);
        routes.put("jubao", this::jubao);
        routes.put("insertJpcsFeedback", this::insertJpcsFeedback);
        // Moments and notices
        routes.put("jyMomentslist", this::jyMomentslist);
        routes.put("jyMomentsInfo", this::jyMomentsInfo);
        routes.put("addjyMoments", this::addjyMoments);
        routes.put("addLike", this::addLike);
        routes.put("commentlist", this::commentlist);
        routes.put("addComment", this::addComment);
        routes.put("jyXitonglist", this::jyXitonglist);
        reset();
    }

    /** Runs one call; null when there is no such method. */
    synchronized Object call(String method, Req r) {
        Function<Req, Object> handler = routes.get(method);
        return handler == null ? null : handler.apply(r);
    }

    synchronized StoredFile file(String name) {
        return files.get(name);
    }

    synchronized void reset() {
        seq = 0;
        userSeq = 10000;
        for (Object store : List.of(users, sms, moments, waiting, activeMatch, files)) ((Map<?, ?>) store).clear();
        for (List<?> list : List.of(ledger, comments, friendships, applies, blocks, reports, feedbacks, signIns,
                withdrawals, orders, invites, notices, matches)) list.clear();
        int[] colors = {0xF06292, 0x64B5F6, 0x81C784, 0xFFB74D, 0x9575CD, 0x4DB6AC};
        for (int i = 0; i < colors.length; i++) files.put("avatar-" + (i + 1) + ".png", new StoredFile("image/png", png(colors[i], 0xFFFFFF)));
        for (int i = 0; i < PERKS.size(); i++) files.put(PERKS.get(i).icon(), new StoredFile("image/png", png(0xFFF3E0, 0xCA995D)));
        LocalDateTime now = LocalDateTime.now();
        notice("系统通知", "欢迎加入", "完善资料后即可开始视频匹配。", "<p>欢迎加入！上传头像、填写标签后即可开始视频匹配，"
                + "认识志同道合的朋友。</p>", now.minusDays(1));
        notice("系统通知", "文明交友提醒", "请勿在聊天中透露财产信息。", "<p>请勿向陌生人转账或透露验证码，"
                + "遇到骚扰可在对方主页举报。</p>", now);
        notice("帮助中心", "如何开始匹配", "首页点击开始匹配即可。", "<p>在首页点击开始匹配，系统会为你寻找同时在线的用户；"
                + "非会员每天有" + DAILY_FREE_MATCHES + "次免费匹配。</p>", now.minusDays(3));
        notice("帮助中心", "钻石有什么用", "钻石用于加好友和视频通话。", "<p>添加好友每次消耗" + FRIEND_FEE
                + "钻石，免费时间结束后视频通话每分钟消耗" + MINUTE_PRICE + "钻石。每日签到可获得钻石。</p>", now.minusDays(2));
        notice("帮助中心", "如何提现", "金币可在钱包中提现。", "<p>邀请好友注册可获得金币，" + COINS_PER_YUAN
                + "金币折合1元，绑定微信或支付宝后可在钱包申请提现。</p>", now.minusDays(2));
    }

    private void notice(String type, String title, String jianjie, String content, LocalDateTime time) {
        notices.add(new Notice(nextId(), type, title, jianjie, content, time));
    }

    // ------------------------------------------------------------------ envelope

    static Map<String, Object> envelope(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    static Map<String, Object> ok(Object data) {
        return envelope(0, "操作成功", data);
    }

    static Map<String, Object> okMsg(String msg, Object data) {
        return envelope(0, msg, data);
    }

    static Map<String, Object> fail(int code, String msg) {
        return envelope(code, msg, null);
    }

    /** One page (pageNum from 1, pageSize default 10) of all, newest first as given. */
    static <T> Map<String, Object> page(Req r, List<T> all, Function<T, Object> view) {
        int size = Math.max(1, r.num("pageSize", 10));
        int from = (Math.max(1, r.num("pageNum", 1)) - 1) * size;
        return rows(all.stream().skip(from).limit(size).map(view).collect(Collectors.toList()), all.size());
    }

    static Map<String, Object> rows(List<Object> rows, int total) {
        Map<String, Object> m = okMsg("查询成功", null);
        m.put("rows", rows);
        m.put("total", total);
        return m;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static ApiError error(String msg) {
        return new ApiError(500, msg);
    }

    // ------------------------------------------------------------------ shared helpers

    private String nextId() {
        return String.valueOf(++seq);
    }

    private User user(String id) {
        User u = users.get(id);
        if (u == null) throw error("用户不存在");
        return u;
    }

    private User me(Req r, String key) {
        User u = user(r.need(key));
        if (r.has("latitude") && r.has("longitude")) {
            try {
                u.lat = Double.parseDouble(r.str("latitude"));
                u.lon = Double.parseDouble(r.str("longitude"));
            } catch (NumberFormatException ignored) {
                // a position that is not a number is left out
            }
        }
        return u;
    }

    private User byPhone(String phone) {
        return users.values().stream().filter(u -> u.phone.equals(phone)).findFirst().orElse(null);
    }

    private static String fmt(LocalDateTime t) {
        return t == null ? "" : t.format(TIME);
    }

    private static String plain(BigDecimal d) {
        return d.stripTrailingZeros().toPlainString();
    }

    private static BigDecimal decimal(String text, String what) {
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException e) {
            throw error(what + "格式不正确");
        }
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

    /** Great-circle distance in km with two decimals, "" when a position is unknown. */
    private static String distance(User a, User b) {
        if (a == null || b == null || a.lat == null || b.lat == null) return "";
        double p1 = Math.toRadians(a.lat), p2 = Math.toRadians(b.lat);
        double dp = p2 - p1, dl = Math.toRadians(b.lon - a.lon);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return String.format(Locale.ROOT, "%.2f", 6371.0 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h)));
    }

    private boolean friends(String a, String b) {
        return friendships.stream().anyMatch(f -> f.has(a) && f.has(b) && !a.equals(b));
    }

    private boolean blocked(String by, String target) {
        return blocks.stream().anyMatch(b -> b.userId().equals(by) && b.targetId().equals(target));
    }

    private boolean blockedEither(String a, String b) {
        return blocked(a, b) || blocked(b, a);
    }

    /** The user as the viewer sees it; private fields only for the user itself. */
    private Map<String, Object> userView(User u, User viewer) {
        boolean self = viewer != null && viewer.id.equals(u.id);
        Map<String, Object> m = map("id", u.id, "avatar", u.avatar, "nickName", u.nickName,
                "phone", self ? u.phone : "", "openId", self ? u.openId : "", "zfbName", self ? u.zfbName : "",
                "zfbPhone", self ? u.zfbPhone : "",
                "photots", u.photots, "signWord", u.signWord, "userHeight", u.userHeight,
                "userWeight", u.userWeight, "birthday", u.birthday, "userLabel", u.userLabel,
                "likeLabel", u.likeLabel, "goldCoins", self ? plain(u.goldCoins) : "0",
                "diamonds", self ? plain(u.diamonds) : "0", "isMembers", vip(u) ? 1 : 0,
                "membersTime", vip(u) ? fmt(u.vipUntil) : "");
        m.put("isFriend", viewer != null && friends(viewer.id, u.id) ? 1 : 0);
        m.put("isLahei", viewer != null && blocked(viewer.id, u.id) ? 1 : 0);
        m.put("age", age(u.birthday));
        m.put("distance", self ? "0.00" : distance(viewer, u));
        m.put("loginTime", fmt(u.loginTime));
        return m;
    }

    private static List<String> parts(String label) {
        return Arrays.stream((label == null ? "" : label).split(",")).map(String::trim).collect(Collectors.toList());
    }

    /**
     * Whether a user fits a filter "Role,tag,tag" (role "Tp" or "Btm", may be empty): the role must
     * equal the user's own (first element of userLabel) when both are known, and with tags given
     * the user must carry at least one of them in userLabel or likeLabel.
     */
    private static boolean fits(String filter, User u) {
        List<String> want = parts(filter);
        String role = want.get(0), own = parts(u.userLabel).get(0);
        if (!role.isEmpty() && !own.isEmpty() && !role.equals(own)) return false;
        Set<String> tags = want.stream().skip(1).filter(s -> !s.isEmpty()).collect(Collectors.toSet());
        if (tags.isEmpty()) return true;
        Set<String> has = new HashSet<>(parts(u.userLabel).subList(1, parts(u.userLabel).size()));
        has.addAll(parts(u.likeLabel).subList(1, parts(u.likeLabel).size()));
        return !Collections.disjoint(tags, has);
    }

    /** Adds delta to a balance and writes the ledger entry; a balance never goes below zero. */
    void credit(User u, boolean gold, String type, BigDecimal delta) {
        BigDecimal after = (gold ? u.goldCoins : u.diamonds).add(delta);
        if (after.signum() < 0) throw error(gold ? "金币不足" : "钻石不足");
        if (gold) u.goldCoins = after;
        else u.diamonds = after;
        ledger.add(new Entry(nextId(), u.id, gold, type, delta, after, LocalDateTime.now()));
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

    private static String checkPassword(String password) {
        if (password.length() < 6 || password.length() > 20) throw error("请设置6-20位登录密码");
        return password;
    }

    private static String checkPhone(String phone) {
        if (!phone.matches("1[3-9]\\d{9}")) throw error("请输入正确的手机号");
        return phone;
    }

    /** Uses up the SMS code last sent to phone; the app compared it with what the user typed. */
    private void takeSmsCode(String phone) {
        Sms s = sms.get(phone);
        if (s == null || s.sent().isBefore(LocalDateTime.now().minusMinutes(SMS_VALID_MINUTES))) {
            throw error("请先获取短信验证码");
        }
        sms.remove(phone);
    }

    private Map<String, Object> loggedIn(User u) {
        u.loginTime = LocalDateTime.now();
        return okMsg("登录成功", userView(u, u));
    }

    /**
     * A new account, which starts with WELCOME_DIAMONDS; pId, when it names a user, is the
     * inviter, who earns INVITE_COINS.
     */
    private User register(String phone, String openId, String pId) {
        User u = new User();
        u.id = String.valueOf(++userSeq);
        u.phone = phone;
        u.openId = openId;
        u.nickName = "用户" + u.id;
        users.put(u.id, u);
        credit(u, false, "新用户奖励", WELCOME_DIAMONDS);
        User inviter = users.get(pId);
        if (inviter != null && inviter != u) {
            credit(inviter, true, "邀请奖励", INVITE_COINS);
            invites.add(new Invite(inviter.id, u.id, INVITE_COINS, LocalDateTime.now()));
        }
        return u;
    }

    // ------------------------------------------------------------------ account

    private Object sendMessage(Req r) {
        String phone = checkPhone(r.need("phone"));
        String code = String.format("%04d", RANDOM.nextInt(10000));
        sms.put(phone, new Sms(code, LocalDateTime.now()));
        return okMsg(code, null);
    }

    private Object yzlogin(Req r) {
        String phone = checkPhone(r.need("phone"));
        takeSmsCode(phone);
        User u = byPhone(phone);
        return loggedIn(u != null ? u : register(phone, "", r.str("pId")));
    }

    private Object passwordLogin(Req r) {
        User u = byPhone(r.need("phone"));
        if (u == null) throw error("该手机号未注册");
        if (u.passwordHash.isEmpty()) throw error("尚未设置密码，请使用验证码登录");
        if (!u.passwordHash.equals(hash(r.str("passWord")))) throw error("密码错误");
        return loggedIn(u);
    }

    /** WeChat sign-in by openId; a new openId makes a new account. */
    private Object appleLogin(Req r) {
        String openId = r.need("openId");
        User u = users.values().stream().filter(x -> x.openId.equals(openId)).findFirst().orElse(null);
        return loggedIn(u != null ? u : register("", openId, r.str("pId")));
    }

    /** The carrier's one-tap service that turns a token into a phone number does not exist here. */
    private Object getPhone(Req r) {
        r.need("token");
        throw error("本机号码一键登录不可用，请使用短信验证码登录");
    }

    private Object wangjiPassword(Req r) {
        String phone = checkPhone(r.need("phone"));
        User u = byPhone(phone);
        if (u == null) throw error("该手机号未注册");
        String password = checkPassword(r.need("newPassword"));
        takeSmsCode(phone);
        u.passwordHash = hash(password);
        return okMsg("密码已重置", null);
    }

    private Object upderPassword(Req r) {
        User u = me(r, "myId");
        u.passwordHash = hash(checkPassword(r.need("newPassword")));
        return okMsg("修改成功", null);
    }

    private Object bangding(Req r) {
        User u = me(r, "id");
        String phone = checkPhone(r.need("phone"));
        User owner = byPhone(phone);
        if (owner != null && owner != u) throw error("该手机号已绑定其他账号");
        takeSmsCode(phone);
        u.phone = phone;
        return okMsg("绑定成功", null);
    }

    private Object userInfo(Req r) {
        User u = me(r, "userId");
        u.loginTime = LocalDateTime.now();
        return ok(userView(u, u));
    }

    /** Changes exactly the profile fields that were sent. */
    private Object upderUser(Req r) {
        User u = me(r, "id");
        Map<String, String> change = new HashMap<>();
        r.fields.forEach((k, v) -> {
            if (PROFILE_KEYS.contains(k)) change.put(k, v.trim());
        });
        if (change.isEmpty()) throw error("没有要修改的资料");
        if (change.containsKey("nickName") && change.get("nickName").isEmpty()) throw error("昵称不能为空");
        String openId = change.get("openId");
        if (openId != null && !openId.isEmpty()
                && users.values().stream().anyMatch(x -> x != u && x.openId.equals(openId))) {
            throw error("该微信已绑定其他账号");
        }
        change.forEach((k, v) -> {
            switch (k) {
                case "avatar" -> u.avatar = v;
                case "photots" -> u.photots = v;
                case "signWord" -> u.signWord = v;
                case "nickName" -> u.nickName = v;
                case "userHeight" -> u.userHeight = v;
                case "userWeight" -> u.userWeight = v;
                case "birthday" -> u.birthday = v;
                case "userLabel" -> u.userLabel = v;
                case "likeLabel" -> u.likeLabel = v;
                case "openId" -> u.openId = v;
                case "zfbName" -> u.zfbName = v;
                default -> u.zfbPhone = v;
            }
        });
        return okMsg("修改成功", null);
    }

    /** Suggests one of the stock avatars. */
    private Object jyAvatar(Req r) {
        return ok(map("avatar", r.base + "files/avatar-" + (RANDOM.nextInt(6) + 1) + ".png"));
    }

    private Object labelList(Req r) {
        List<String> labels = LABELS.get(r.need("type"));
        if (labels == null) throw error("标签类型不存在");
        return rows(labels.stream().map(l -> map("label", l)).collect(Collectors.toList()), labels.size());
    }

    private Object uploadFile(Req r) {
        Upload up = r.file("file");
        if (up == null || up.bytes().length == 0) throw error("请选择要上传的文件");
        String ext = up.fileName().contains(".") ? up.fileName().substring(up.fileName().lastIndexOf('.') + 1) : "";
        ext = ext.replaceAll("[^A-Za-z0-9]", "").toLowerCase(Locale.ROOT);
        String name = "upload-" + nextId() + (ext.isEmpty() ? "" : "." + ext);
        files.put(name, new StoredFile(up.contentType(), up.bytes()));
        Map<String, Object> m = okMsg("上传成功", null);
        m.put("url", r.base + "files/" + name);
        return m;
    }

    private Object selectPmProtocolById(Req r) {
        String id = r.need("id");
        Agreement a = AGREEMENTS.get(id);
        if (a == null) throw error("协议不存在");
        return ok(map("id", id, "title", a.title(), "content", a.body()));
    }

    // ------------------------------------------------------------------ wallet, VIP, sign-in

    /** Creates an unpaid order and the data the chosen pay SDK starts from. */
    private Object appPay(Req r) {
        User u = me(r, "userId");
        String type = r.need("type"), content = r.need("content");
        BigDecimal money = decimal(r.need("payMoney"), "金额");
        BigDecimal price;
        if ("购买钻石".equals(type)) {
            String p = DIAMOND_PACKS.get(content);
            if (p == null) throw error("钻石套餐不存在");
            price = new BigDecimal(p);
        } else if ("购买会员".equals(type)) {
            price = new BigDecimal(PLANS.stream().filter(p -> p.id().equals(content)).findFirst()
                    .orElseThrow(() -> error("会员套餐不存在")).price());
        } else {
            throw error("订单类型不存在");
        }
        if (price.compareTo(money) != 0) throw error("支付金额与套餐价格不符");
        int payType = r.num("payType", 2);
        String orderNo = "SI" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + nextId();
        orders.add(new Order(orderNo, u.id, type, content, money, payType, "待支付", LocalDateTime.now()));
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        if (payType == 1) {
            // WeChat Pay issues prepayid itself and checks a sign made with the merchant key. Here
            // prepayid is the order number and sign is an unkeyed SHA-256 hex of the map's text,
            // so WeChat's SDK would not accept these values.
            Map<String, Object> wx = new TreeMap<>(map("appid", "stand-in", "partnerid", "stand-in",
                    "prepayid", orderNo, "package", "Sign=WXPay",
                    "noncestr", Long.toHexString(RANDOM.nextLong()), "timestamp", timestamp));
            wx.put("sign", hash(wx.toString()).toUpperCase(Locale.ROOT));
            return okMsg("订单已创建，等待支付", wx);
        }
        // Alipay expects an order string signed with RSA over its sorted, URL-encoded parameters.
        // This one is not encoded and carries an unkeyed SHA-256 hex as its sign.
        String order = "app_id=stand-in&method=alipay.trade.app.pay&charset=utf-8&timestamp=" + timestamp
                + "&out_trade_no=" + orderNo + "&total_amount=" + plain(money) + "&subject=" + type;
        return okMsg("订单已创建，等待支付", order + "&sign=" + hash(order));
    }

    private Object ledgerPage(Req r, boolean gold) {
        User u = me(r, "userId");
        String type = r.str("type");
        List<Entry> list = ledger.stream()
                .filter(e -> e.userId().equals(u.id) && e.gold() == gold && (type.isEmpty() || e.type().equals(type)))
                .sorted(Comparator.comparingLong((Entry e) -> Long.parseLong(e.id())).reversed())
                .collect(Collectors.toList());
        return page(r, list, e -> map("id", e.id(), "createTime", fmt(e.time()), "type", e.type(),
                "nums", plain(e.amount()), "userAfter", plain(e.after())));
    }

    /** type 1 = WeChat, 2 = Alipay; money in yuan, paid from gold coins at COINS_PER_YUAN. */
    private Object applyWithdrawal(Req r) {
        User u = me(r, "userId");
        int type = r.num("type", 0);
        BigDecimal money = decimal(r.need("money"), "金额");
        if (money.signum() <= 0) throw error("提现金额必须大于0");
        if (type == 1 && u.openId.isEmpty()) throw error("请先绑定微信");
        if (type == 2 && u.zfbPhone.isEmpty()) throw error("请先绑定支付宝");
        if (type != 1 && type != 2) throw error("提现方式不存在");
        BigDecimal coins = money.multiply(COINS_PER_YUAN);
        if (u.goldCoins.compareTo(coins) < 0) throw error("可提现金额不足");
        credit(u, true, "提现", coins.negate());
        withdrawals.add(new Withdrawal(nextId(), u.id, type, money, "审核中", LocalDateTime.now()));
        return okMsg("提现申请已提交", null);
    }

    private Object myYaoQing(Req r) {
        User u = me(r, "myId");
        List<Invite> mine = invites.stream().filter(i -> i.inviterId().equals(u.id)).collect(Collectors.toList());
        Collections.reverse(mine);
        Map<String, Object> m = ok(null);
        m.put("nums", String.valueOf(mine.size()));
        m.put("golds", plain(mine.stream().map(Invite::coins).reduce(BigDecimal.ZERO, BigDecimal::add)));
        m.put("list", mine.stream().map(i -> {
            User f = users.get(i.inviteeId());
            return map("fAvatar", f.avatar, "fName", f.nickName, "type", "邀请好友注册", "nums", plain(i.coins()));
        }).collect(Collectors.toList()));
        return m;
    }

    private Object jyMembersList(Req r) {
        me(r, "myId");
        return page(r, PLANS, p -> map("id", p.id(), "title", p.title(), "price", p.price(), "days", p.days(),
                "jyMembersSets", p.perks().stream().map(k -> map("content", k.content(), "photo", r.base + "files/" + k.icon()))
                        .collect(Collectors.toList())));
    }

    private Object qiandaolist(Req r) {
        String[] keys = {"oneday", "tuoday", "threeday", "fourday", "fiveday", "sixday", "sevenday"};
        Map<String, Object> table = new LinkedHashMap<>();
        for (int i = 0; i < keys.length; i++) table.put(keys[i], String.valueOf(SIGN_IN_DIAMONDS[i]));
        return ok(table);
    }

    /** One sign-in a day; diamonds must be today's amount from the table. */
    private Object qiandao(Req r) {
        User u = me(r, "myId");
        LocalDate today = LocalDate.now();
        if (signIns.stream().anyMatch(s -> s.userId().equals(u.id) && s.day().equals(today))) {
            throw error("今天已经签到过了");
        }
        int due = SIGN_IN_DIAMONDS[today.getDayOfWeek().getValue() - DayOfWeek.MONDAY.getValue()];
        if (decimal(r.need("diamonds"), "签到钻石").compareTo(BigDecimal.valueOf(due)) != 0) {
            throw error("签到奖励有误，今天可获得" + due + "钻石");
        }
        signIns.add(new SignIn(u.id, today, due));
        credit(u, false, "每日签到", BigDecimal.valueOf(due));
        return okMsg("签到成功", map("diamonds", String.valueOf(due)));
    }

    // ------------------------------------------------------------------ matching and calls

    private Object shoufei(Req r) {
        return ok(map("diamonds", plain(FRIEND_FEE), "mindiamonds", MINUTE_PRICE));
    }

    /** Free matches left today; unlimited for VIPs. */
    private int freeLeft(User u) {
        if (vip(u)) return Integer.MAX_VALUE;
        LocalDate today = LocalDate.now();
        long used = matches.stream().filter(m -> m.time.toLocalDate().equals(today)
                && (m.caller.equals(u.id) || m.callee.equals(u.id))).count();
        return (int) Math.max(0, DAILY_FREE_MATCHES - used);
    }

    private Object pipeinum(Req r) {
        User u = me(r, "myId");
        int left = freeLeft(u);
        if (left == 0) return fail(1, "今日免费匹配次数已用完");
        return okMsg(vip(u) ? "会员不限匹配次数" : "今日剩余免费匹配" + left + "次",
                map("num", vip(u) ? -1 : left));
    }

    private Object pipeiParam(Req r) {
        me(r, "myId");
        return ok(map("freetime", FREE_SECONDS, "friendtime", FRIEND_SECONDS));
    }

    private void endMatch(String userId) {
        Match m = activeMatch.remove(userId);
        if (m != null) {
            m.ended = true;
            activeMatch.remove(m.other(userId), m);
        }
    }

    private Object startpipei(Req r) {
        User u = me(r, "myId");
        endMatch(u.id);
        waiting.put(u.id, new Waiter());
        return okMsg("开始匹配", null);
    }

    /**
     * Polled every 2 s. A user a partner has just been found for hears 4 (the partner calls);
     * otherwise the poller waits in the queue, and the first waiting user both sides' filters
     * accept is paired with it: the poller hears 3 and places the call.
     */
    private Object pipei(Req r) {
        User me = me(r, "myId");
        Match current = activeMatch.get(me.id);
        if (current != null && current.callee.equals(me.id) && !current.calleeTold) {
            current.calleeTold = true;
            return matched(4, me, users.get(current.caller));
        }
        endMatch(me.id);
        if (freeLeft(me) == 0) {
            waiting.remove(me.id);
            return fail(1, "今日免费匹配次数已用完");
        }
        long now = System.currentTimeMillis();
        waiting.values().removeIf(w -> now - w.lastSeen > WAITER_STALE_MILLIS);
        Waiter mine = waiting.computeIfAbsent(me.id, k -> new Waiter());
        mine.lastSeen = now;
        mine.label = r.str("label");
        for (Map.Entry<String, Waiter> e : waiting.entrySet()) {
            User other = users.get(e.getKey());
            if (other == null || other == me || blockedEither(me.id, other.id) || freeLeft(other) == 0
                    || !fits(mine.label, other) || !fits(e.getValue().label, me)) {
                continue;
            }
            waiting.remove(me.id);
            waiting.remove(other.id);
            Match m = new Match();
            m.id = nextId();
            m.caller = me.id;
            m.callee = other.id;
            m.time = LocalDateTime.now();
            matches.add(m);
            activeMatch.put(me.id, m);
            activeMatch.put(other.id, m);
            return matched(3, me, other);
        }
        return fail(2, "正在匹配，请稍候");
    }

    private Map<String, Object> matched(int code, User me, User other) {
        return envelope(code, "匹配成功", map("userId", me.id, "targetUserId", other.id,
                "targetUser", userView(other, me)));
    }

    private Object quxiaopipei(Req r) {
        User u = me(r, "myId");
        waiting.remove(u.id);
        endMatch(u.id);
        return okMsg("已取消匹配", null);
    }

    /** One minute of video call past the free time. */
    private Object minuteCharge(User u) {
        if (u.diamonds.compareTo(BigDecimal.valueOf(MINUTE_PRICE)) < 0) throw error("钻石不足，请充值");
        credit(u, false, "视频通话", BigDecimal.valueOf(-MINUTE_PRICE));
        return okMsg("扣费成功", map("diamonds", plain(u.diamonds)));
    }

    private Object pipeilist(Req r) {
        User u = me(r, "userId");
        List<Match> mine = matches.stream().filter(m -> m.caller.equals(u.id) || m.callee.equals(u.id))
                .collect(Collectors.toList());
        Collections.reverse(mine);
        return page(r, mine, m -> map("id", m.id, "createTime", fmt(m.time),
                "targetUser", userView(users.get(m.other(u.id)), u)));
    }

    // ------------------------------------------------------------------ social

    private Object otherUserInfo(Req r) {
        User viewer = me(r, "myId");
        return ok(userView(user(r.need("targetUserId")), viewer));
    }

    /** Other users, nearest first (unknown positions last), fitting the userLabel filter. */
    private Object fujinUser(Req r) {
        User viewer = me(r, "myId");
        String filter = r.str("userLabel");
        List<User> list = users.values().stream()
                .filter(u -> u != viewer && !blockedEither(viewer.id, u.id) && fits(filter, u))
                .sorted(Comparator.comparingDouble((User u) -> {
                    String d = distance(viewer, u);
                    return d.isEmpty() ? Double.MAX_VALUE : Double.parseDouble(d);
                }).thenComparing(u -> u.loginTime, Comparator.reverseOrder()))
                .collect(Collectors.toList());
        return page(r, list, u -> userView(u, viewer));
    }

    /**
     * A friend request costs FRIEND_FEE diamonds. When the other user has already asked me, the
     * two become friends at once.
     */
    private Object addFriend(Req r) {
        User me = me(r, "myId");
        User target = user(r.need("targetUserId"));
        if (me == target) throw error("不能添加自己为好友");
        if (blocked(target.id, me.id)) throw error("对方已将你拉黑");
        if (blocked(me.id, target.id)) throw error("你已将对方拉黑");
        if (friends(me.id, target.id)) throw error("你们已经是好友了");
        if (applies.stream().anyMatch(a -> a.from.equals(me.id) && a.to.equals(target.id) && a.status == 0)) {
            throw error("已发送过申请，请等待对方审核");
        }
        credit(me, false, "添加好友", FRIEND_FEE.negate());
        Apply mine = new Apply();
        mine.id = nextId();
        mine.from = me.id;
        mine.to = target.id;
        mine.time = LocalDateTime.now();
        applies.add(mine);
        Apply theirs = applies.stream().filter(a -> a.from.equals(target.id) && a.to.equals(me.id) && a.status == 0)
                .findFirst().orElse(null);
        if (theirs == null) return okMsg("申请已发送，等待对方审核", null);
        theirs.status = 1;
        mine.status = 1;
        friendships.add(new Friendship(nextId(), me.id, target.id, LocalDateTime.now()));
        return okMsg("你们已经成为好友", null);
    }

    private Object friendShenqing(Req r) {
        User me = me(r, "targetUserId");
        List<Apply> list = applies.stream().filter(a -> a.to.equals(me.id)).collect(Collectors.toList());
        Collections.reverse(list);
        return page(r, list, a -> {
            User from = users.get(a.from);
            return map("id", a.id, "userId", a.from, "targetUserId", a.to, "avatar", from.avatar,
                    "nickName", from.nickName, "age", age(from.birthday), "status", String.valueOf(a.status));
        });
    }

    /** My friends (hiding blocked ones) grouped by the first letter of the nickname, "#" otherwise. */
    private Object friendList(Req r) {
        User me = me(r, "userId");
        Map<String, List<Object>> groups = new TreeMap<>(Comparator.comparing((String k) -> k.equals("#")).thenComparing(Comparator.naturalOrder()));
        friendships.stream().filter(f -> f.has(me.id) && !blockedEither(me.id, f.other(me.id)))
                .map(f -> Map.entry(f, users.get(f.other(me.id))))
                .sorted(Comparator.comparing(e -> e.getValue().nickName))
                .forEach(e -> {
                    User u = e.getValue();
                    char c = u.nickName.isEmpty() ? '#' : Character.toUpperCase(u.nickName.charAt(0));
                    String first = c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
                    groups.computeIfAbsent(first, k -> new ArrayList<>()).add(map("id", e.getKey().id(),
                            "userId", u.id, "targetUserId", u.id, "avatar", u.avatar, "nickName", u.nickName,
                            "age", age(u.birthday), "status", "1"));
                });
        return ok(groups.entrySet().stream().map(g -> map("first", g.getKey(), "userlist", g.getValue()))
                .collect(Collectors.toList()));
    }

    private Object deleteFriend(Req r) {
        String id = r.need("id");
        if (!friendships.removeIf(f -> f.id().equals(id))) throw error("好友关系不存在");
        return okMsg("已删除好友", null);
    }

    private Object laheiUser(Req r) {
        User me = me(r, "myId");
        User target = user(r.need("targetUserId"));
        if (me == target) throw error("不能拉黑自己");
        if (!blocked(me.id, target.id)) blocks.add(new Block(nextId(), me.id, target.id, LocalDateTime.now()));
        return okMsg("拉黑成功", null);
    }

    private Object laheiUserList(Req r) {
        User me = me(r, "userId");
        List<Block> list = blocks.stream().filter(b -> b.userId().equals(me.id)).collect(Collectors.toList());
        Collections.reverse(list);
        return page(r, list, b -> {
            User t = users.get(b.targetId());
            return map("id", b.id(), "targetUserId", t.id, "avatar", t.avatar, "nickName", t.nickName,
                    "age", age(t.birthday), "city", "");
        });
    }

    private Object laheiUserDelete(Req r) {
        String id = r.need("id");
        if (!blocks.removeIf(b -> b.id().equals(id))) throw error("黑名单记录不存在");
        return okMsg("已移出黑名单", null);
    }

    private Object jubao(Req r) {
        User me = me(r, "userId");
        String type = r.need("type"), target = r.need("tId");
        if ("用户举报".equals(type)) user(target);
        else if ("动态举报".equals(type)) moment(target);
        else throw error("举报类型不存在");
        reports.add(new Report(nextId(), me.id, type, target, r.need("content"), r.str("photos"), LocalDateTime.now()));
        return okMsg("举报成功，我们会尽快处理", null);
    }

    private Object insertJpcsFeedback(Req r) {
        User me = me(r, "userId");
        feedbacks.add(new Report(nextId(), me.id, "意见反馈", "", r.need("content"), r.str("photos"), LocalDateTime.now()));
        return okMsg("感谢你的反馈", null);
    }

    // ------------------------------------------------------------------ moments and notices

    private Moment moment(String id) {
        Moment m = moments.get(id);
        if (m == null) throw error("动态不存在");
        return m;
    }

    private Map<String, Object> momentView(Moment m, User viewer) {
        long count = comments.stream().filter(c -> c.momentId().equals(m.id)).count();
        return map("id", m.id, "content", m.content, "photos", m.photos, "createTime", fmt(m.time),
                "isLike", m.likes.contains(viewer.id) ? 1 : 0, "likeNums", m.likes.size(), "commentsNums", count,
                "jyUser", userView(users.get(m.userId), viewer));
    }

    /** All moments, or one user's (userId), newest first, without those of users blocked either way. */
    private Object jyMomentslist(Req r) {
        User viewer = me(r, "myId");
        String owner = r.str("userId");
        List<Moment> list = moments.values().stream()
                .filter(m -> (owner.isEmpty() || m.userId.equals(owner)) && !blockedEither(viewer.id, m.userId))
                .collect(Collectors.toList());
        Collections.reverse(list);
        return page(r, list, m -> momentView(m, viewer));
    }

    private Object jyMomentsInfo(Req r) {
        User viewer = me(r, "myId");
        return ok(momentView(moment(r.need("id")), viewer));
    }

    /** Publishes a moment once it passes the word check (the review). */
    private Object addjyMoments(Req r) {
        User me = me(r, "userId");
        String content = r.str("content"), photos = r.str("photos");
        if (content.isEmpty() && photos.isEmpty()) throw error("请输入内容或选择图片");
        if (BANNED_WORDS.stream().anyMatch(content::contains)) throw error("内容含有违规信息，请修改后再发布");
        Moment m = new Moment();
        m.id = nextId();
        m.userId = me.id;
        m.content = content;
        m.photos = photos;
        m.time = LocalDateTime.now();
        moments.put(m.id, m);
        return okMsg("发布成功", map("id", m.id));
    }

    /** Likes, or takes the like back when there is one. */
    private Object addLike(Req r) {
        User me = me(r, "myId");
        Moment m = moment(r.need("mId"));
        if (m.likes.remove(me.id)) return okMsg("已取消点赞", map("isLike", 0, "likeNums", m.likes.size()));
        m.likes.add(me.id);
        return okMsg("点赞成功", map("isLike", 1, "likeNums", m.likes.size()));
    }

    private Map<String, Object> commentView(Comment c) {
        User u = users.get(c.userId());
        Map<String, Object> m = map("id", u.id, "commentId", c.id(), "nickName", u.nickName, "avatar", u.avatar,
                "content", c.content(), "createTime", fmt(c.time()));
        m.put("jyMomentsComments", comments.stream().filter(x -> c.id().equals(x.parentId()))
                .map(this::commentView).collect(Collectors.toList()));
        return m;
    }

    /** Top-level comments newest first, each with its replies oldest first. */
    private Object commentlist(Req r) {
        Moment m = moment(r.need("mId"));
        List<Comment> top = comments.stream().filter(c -> c.momentId().equals(m.id) && c.parentId() == null)
                .collect(Collectors.toList());
        Collections.reverse(top);
        return page(r, top, this::commentView);
    }

    /**
     * pId, for a reply, names the comment replied to; since the list shows commenters by user id,
     * a user id is also taken, meaning that user's latest top-level comment on this moment.
     */
    private Object addComment(Req r) {
        Moment m = moment(r.need("mId"));
        User me = me(r, "userId");
        String content = r.need("content");
        String parent = null;
        if (!r.str("pId").isEmpty()) {
            String pId = r.str("pId");
            Comment p = comments.stream().filter(c -> c.momentId().equals(m.id) && c.id().equals(pId)).findFirst()
                    .orElseGet(() -> comments.stream().filter(c -> c.momentId().equals(m.id) && c.parentId() == null
                            && c.userId().equals(pId)).reduce((a, b) -> b).orElse(null));
            if (p == null) throw error("回复的评论不存在");
            parent = p.parentId() == null ? p.id() : p.parentId();
        }
        comments.add(new Comment(nextId(), m.id, me.id, parent, content, LocalDateTime.now()));
        return okMsg("评论成功", null);
    }

    private Object jyXitonglist(Req r) {
        String type = r.need("type");
        if (!"系统通知".equals(type) && !"帮助中心".equals(type)) throw error("消息类型不存在");
        List<Notice> list = notices.stream().filter(n -> n.type().equals(type))
                .sorted(Comparator.comparing(Notice::time).reversed()).collect(Collectors.toList());
        return page(r, list, n -> map("id", n.id(), "title", n.title(), "createTime", fmt(n.time()),
                "jianjie", n.jianjie(), "cover", "", "content", n.content()));
    }

    // ------------------------------------------------------------------ stock images

    /** A 96x96 PNG: a disc of colour fg on background bg (0xRRGGBB). */
    static byte[] png(int bg, int fg) {
        int size = 96;
        int[][] px = new int[size][size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                int dx = x - size / 2, dy = y - size / 2;
                px[y][x] = dx * dx + dy * dy <= (size / 3) * (size / 3) ? fg : bg;
            }
        }
        return png(px);
    }

    /** An RGB PNG of the pixels px[y][x] (0xRRGGBB). */
    static byte[] png(int[][] px) {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int[] row : px) {
            raw.write(0);
            for (int c : row) {
                raw.write(c >> 16 & 0xFF);
                raw.write(c >> 8 & 0xFF);
                raw.write(c & 0xFF);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(px[0].length).putInt(px.length).put((byte) 8).put((byte) 2)
                .put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
