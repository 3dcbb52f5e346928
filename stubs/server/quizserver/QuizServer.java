/*
 * Stand-in for the quiz server (the app's backend, which can't be had here). A small HTTP server
 * on 127.0.0.1 that answers every endpoint unnamed.RequestHelper calls with the server's
 * ResponseParent JSON ({code, msg, data}; 200 success, 400 refused, 401 token rejected), computed
 * from the requests: users by phone (the SMS code is printed, not sent) or WeChat auth code,
 * tokens, questions from questions.json, beans and combos, turntable draws, tasks, daily sign-in,
 * piggy bank, withdrawals reviewed overnight, records, profile, versions, tabs, protocol pages,
 * the signed pay call, which answers prepay parameters and is never paid, the ad platform's reward
 * callback for watched rewarded videos, and the mall page (mall.html). Images are small
 * solid circles sent as data: URIs. Tests and the start call start(), which points the app's
 * base-URL setting at it.
 */
package quizserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * Runs an in-process HTTP server whose state lives entirely in static fields (users, SMS codes,
 * used WeChat codes, a shared serial and a day offset). Each request goes through the synchronized
 * handle, then route: endpoints that need no user come first; any other endpoint looks up the user
 * by the Token header, lets a tokenless caller through only on GUEST_PATHS as a throwaway new
 * User, and calls roll before the action so that a new day resets the daily counters and settles
 * withdrawals still under review. Actions return data for the {code, msg, data} envelope and may
 * set the static msg; a Refusal becomes its own code and message, and any other RuntimeException
 * becomes 400 with a parameter error. today and now add daysPassed to the clock, so passDays moves
 * sign-in streaks, daily limits and reviews forward. start must run before the app's first
 * request, because it sets the base-URL, reward-URL and mall-URL settings that the app reads.
 */
public class QuizServer {
    /** ApiClient's base-URL setting. */
    public static final String BASE_URL_KEY = "bestanswer.baseUrl";
    /** The latest released version; a newer app version is under the store's review. */
    public static final String VERSION_KEY = "quizserver.version";
    /** The ad platform's reward-callback setting and the mall page's address setting, pointed here. */
    public static final String REWARD_URL_KEY = "mbadsdk.rewardUrl", MALL_URL_KEY = "bestanswer.mallUrl";
    static final int OK = 200, REFUSED = 400, TOKEN_REJECTED = 401;
    static final int STEP = 10;               // right answers a day that earn one turntable draw
    static final int BEANS_A_YUAN = 10000, INGOTS_A_YUAN = 10000;
    static final int VIDEO_INGOT = 500;       // ingots a rewarded video adds
    static final int VIDEOS_A_DAY = 20;
    static final int VIDEO_COOLDOWN = 30;     // seconds from one piggy-bank video to the next
    static final int SIGN_NEED = 300;         // beans from answers a day before signing in
    static final int ADDICTION = 200;         // answers a day after which rewards drop
    static final int REVIEW_ANSWERS = 10;     // answers on the day of a withdrawal for it to pass review
    static final String SIGN_KEY = "YOUR_SIGN_KEY";  // the pay signature key MallActivity signs with
    static final List<String> GUEST_PATHS = Arrays.asList("questions/next", "task/list", "task/turntableTask");
    static final String[] STORES = {"com.huawei.appmarket", "com.tencent.android.qqdownloader", "com.baidu.appsearch"};
    // id, code, title, subtitle, beans, right answers needed today, daily
    static final Object[][] TASKS = {
            {1, "signin", "每日签到", "连续签到可提现", 0, 0, true},
            {2, "newgift", "新人礼包", "新用户专享金币", 3000, 0, false},
            {3, "profile", "完善个人资料", "填写性别、生日和地区", 500, 0, false},
            {4, "star", "给我们好评", "去应用市场打个五星好评", 500, 0, false},
            {5, "answer", "答对10题", "今日答对10题", 300, 10, true},
            {6, "answer", "答对30题", "今日答对30题", 800, 30, true}};
    // option id, type (1 beans, 2 coupon, 3 goods), name, least beans, most beans, weight, colour
    static final Object[][] PRIZES = {
            {1, 1, "100-300金币", 100, 300, 30, 0xFFC107}, {2, 1, "300-800金币", 300, 800, 20, 0xFF9800},
            {3, 2, "5元优惠券", 0, 0, 8, 0xE91E63}, {4, 1, "50-150金币", 50, 150, 25, 0xFFEB3B},
            {5, 3, "神秘好礼", 0, 0, 1, 0x9C27B0}, {6, 1, "800-2000金币", 800, 2000, 6, 0xFF5722},
            {7, 2, "10元优惠券", 0, 0, 4, 0xF44336}, {8, 1, "5000金币大奖", 5000, 5000, 2, 0xD32F2F}};
    // cash options (beans): id, yuan, sign-in days needed; piggy-bank tiers (ingots): id, yuan
    static final Object[][] CASH = {{1, 0.3, 0}, {2, 1.0, 3}, {3, 5.0, 7}, {4, 10.0, 15}, {5, 20.0, 30}};
    static final Object[][] PIGGY = {{101, 0.3}, {102, 0.5}, {103, 1.0}, {104, 2.0}, {105, 5.0}};
    static final String[][] PROTOCOLS = {
            {"用户协议", "欢迎使用答题App。使用本服务即表示您同意遵守本协议，答题奖励仅限本人使用，不得作弊或转让账号。"},
            {"隐私政策", "我们仅收集提供服务所必需的信息（手机号、微信标识、设备信息），不会向第三方出售您的个人信息。"},
            {"注销协议", "注销后账号的金币、红包和记录将被清除且无法恢复，请确认已提现完毕。"},
            {"注销须知", "1. 注销前请先提现账户余额。<br>2. 注销后无法找回账号及其数据。<br>3. 注销完成后将自动退出登录。"}};

    static HttpServer server;
    static int daysPassed, serial, lastUserId = 10000;
    static String msg;
    static final Gson gson = new Gson();
    static final Random random = new Random();
    static final JsonArray questions = JsonParser.parseReader(new InputStreamReader(
            QuizServer.class.getResourceAsStream("questions.json"), StandardCharsets.UTF_8)).getAsJsonArray();
    static final List<User> users = new ArrayList<>();
    static final Map<String, String> smsSent = new HashMap<>();
    static final Set<String> usedCodes = new HashSet<>();

    static class User {
        int id;
        String token, phone = "", openid = "", nickname = "", avatar = "", birthday = "", province = "", city = "";
        int gender, bean, ingot, question, answers, right, wrong, combo, maxCombo, draws, streak;
        int todayAnswers, todayRight, todayCombo, todayBean, videos;
        LocalDate day = today(), lastSign;
        LocalDateTime lastVideo;
        final Map<Integer, LocalDate> claimed = new HashMap<>(), withdrawn = new HashMap<>();
        final Map<String, Map<String, Object>> prizes = new HashMap<>();
        final List<Map<String, Object>> beans = new ArrayList<>(), ingots = new ArrayList<>(), withdrawals = new ArrayList<>();
    }

    static class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /**
     * Starts the server once and points the app's settings at it. Robolectric loads this class
     * once per sandbox, each copy with its own server and users, so every call points the
     * settings back at this copy's server.
     */
    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", QuizServer::handle);
            server.start();
        }
        System.setProperty(BASE_URL_KEY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        System.setProperty(REWARD_URL_KEY, System.getProperty(BASE_URL_KEY) + "ad/reward");
        System.setProperty(MALL_URL_KEY, System.getProperty(BASE_URL_KEY) + "answermall/#/home");
        return System.getProperty(BASE_URL_KEY);
    }

    /** The last code texted to a phone, as the phone's owner would read it. */
    public static synchronized String smsCode(String phone) {
        return smsSent.get(phone);
    }

    /** Moves the server's calendar on, as the days between two sessions do. */
    public static synchronized void passDays(int days) {
        daysPassed += days;
    }

    static synchronized void handle(HttpExchange exchange) throws IOException {
        if (exchange.getRequestURI().getPath().startsWith("/answermall/")) {
            send(exchange, "text/html", QuizServer.class.getResourceAsStream("mall.html").readAllBytes());
            return;
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        msg = "操作成功";
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Object data = route(exchange.getRequestURI().getPath().substring(1), query(exchange.getRequestURI().getRawQuery()),
                    body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject(), exchange.getRequestHeaders());
            reply.put("code", OK);
            reply.put("msg", msg);
            reply.put("data", data);
        } catch (RuntimeException e) {
            reply.put("code", e instanceof Refusal ? ((Refusal) e).code : REFUSED);
            reply.put("msg", e instanceof Refusal ? e.getMessage() : "参数错误");
        }
        send(exchange, "application/json", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange exchange, String type, byte[] out) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        exchange.getResponseBody().write(out);
        exchange.close();
    }

    static Object route(String path, Map<String, String> q, JsonObject body, Headers headers) {
        switch (path) {
            case "config/getNavTabs": return tabs();
            case "config/getVersion": return version(headers.getFirst("version"));
            case "config/getLatestVersion": return version(null);
            case "config/getProtocolInfo": return protocol(Integer.parseInt(q.get("type")));
            case "user/sms": return sendSms(text(body, "phone"));
            case "user/loginPhone": return loginPhone(text(body, "phone"), text(body, "code"));
            case "user/loginWechat": return loginWechat(openid(text(body, "code")));
            case "user/withdraw/random": return recentWithdrawals();
            case "api/pay/sdk": return pay(body);
            case "ad/reward": return adReward(q);
        }
        String token = headers.getFirst("Token");
        User u = null;
        for (User user : users) {
            if (user.token != null && user.token.equals(token)) u = user;
        }
        if (u == null && (token != null && !token.isEmpty() || !GUEST_PATHS.contains(path))) {
            throw new Refusal(TOKEN_REJECTED, token == null || token.isEmpty() ? "请先登录" : "登录已失效，请重新登录");
        }
        if (u == null) {
            u = new User();  // a guest sees what a new user sees
        }
        roll(u);
        switch (path) {
            case "questions/next": return question(u);
            case "questions/answer": return answer(u, q.get("questionId"), q.get("answer"));
            case "task/list": return tasks(u);
            case "task/getTaskListRewardInfo": return claimTask(u, task(q.get("id")), q.get("code"), q.get("isDouble"));
            case "task/setNewgift": return claimTask(u, task(q.get("id")), "newgift", q.get("isDouble"));
            case "task/setStar": return claimTask(u, task("4"), "star", "0");
            case "task/turntableTask": return turntableTask(u);
            case "task/getTurntable": return turntable(q.get("taskId"));
            case "task/startTurntable": return draw(u, q.get("taskId"));
            case "task/getTurnTableGift": return claimPrize(u, q.get("id"), q.get("optionId"), q.get("status"));
            case "task/getSignInInfo": return signInfo(u);
            case "task/userSignin": return signIn(u);
            case "task/getWithdrawInfo": return cashOptions(u);
            case "task/applyWithdrawInfo": return withdrawCash(u, Integer.parseInt(q.get("optionId")));
            case "task/getPiggyBank": return piggyBank(u);
            case "task/applyPiggyBank": return withdrawIngots(u, Integer.parseInt(q.get("optionId")));
            case "task/withdrawByTypeList": return page(filter(u.withdrawals, q.get("type")), q.get("page"));
            case "task/beanList": return page(u.beans, q.get("page"));
            case "task/ingotList": return page(u.ingots, q.get("page"));
            case "user/profile": return profile(u);
            case "user/update": return update(u, body);
            case "user/bindWechat": return bind(u, openid(text(body, "code")));
            case "user/loginOut":
                u.token = null;
                return "";
            case "user/deleteAccount":
                users.remove(u);
                return "";
        }
        throw new Refusal(404, "接口不存在");
    }

    // ---- users ----

    static Object sendSms(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) throw new Refusal(REFUSED, "请输入正确的手机号");
        String code = String.format("%06d", random.nextInt(1000000));
        smsSent.put(phone, code);
        System.out.println("[quiz server] SMS to " + phone + ": 您的验证码是" + code);
        msg = "发送成功";
        return "";
    }

    static Object loginPhone(String phone, String code) {
        if (code == null || !code.equals(smsSent.get(phone))) throw new Refusal(REFUSED, "验证码错误");
        smsSent.remove(phone);
        for (User u : users) {
            if (u.phone.equals(phone)) return login(u);
        }
        User u = join("用户");
        u.phone = phone;
        return login(u);
    }

    /**
     * A WeChat auth code is good once; its part before the first "." names the WeChat account, so
     * codes "account.nonce" of one account give one openid (a code without "." is its own account).
     */
    static String openid(String code) {
        if (code == null || code.isEmpty() || !usedCodes.add(code)) throw new Refusal(REFUSED, "微信授权失败，请重试");
        return "o" + md5(code.split("\\.")[0]).substring(0, 27);
    }

    static Object loginWechat(String openid) {
        for (User u : users) {
            if (u.openid.equals(openid)) return login(u);
        }
        User u = join("微信用户");
        u.openid = openid;
        return login(u);
    }

    static User join(String name) {
        User u = new User();
        u.id = ++lastUserId;
        u.nickname = name + u.id;
        users.add(u);
        return u;
    }

    static Object login(User u) {
        u.token = UUID.randomUUID().toString();
        return map("token", u.token, "userInfo", profile(u));
    }

    static Object bind(User u, String openid) {
        for (User other : users) {
            if (other != u && other.openid.equals(openid)) throw new Refusal(REFUSED, "该微信已绑定其他账号");
        }
        u.openid = openid;
        msg = "绑定成功";
        return "";
    }

    static Object update(User u, JsonObject body) {
        String gender = text(body, "gender");
        if (gender != null && !gender.matches("[12]")) throw new Refusal(REFUSED, "性别错误");
        if (gender != null) u.gender = Integer.parseInt(gender);
        u.nickname = or(text(body, "nickname"), u.nickname);
        u.birthday = or(text(body, "birthday"), u.birthday);
        u.province = or(text(body, "province"), u.province);
        u.city = or(text(body, "city"), u.city);
        u.avatar = or(text(body, "avatar"), u.avatar);
        msg = "修改成功";
        return "";
    }

    static Map<String, Object> profile(User u) {
        return map("id", u.id, "nickname", u.nickname, "avatar", u.avatar, "gender", u.gender, "birthday", u.birthday,
                "province", u.province, "city", u.city, "status", 1, "integral", u.bean, "weixinOpenid", u.openid,
                "userTotal", map("id", u.id, "userId", u.id, "status", 1, "day", today().toString(), "bean", u.bean,
                        "ingot", u.ingot, "ingotAmount", yuan(u.ingot), "balance", cash(u), "integralAmount", cash(u),
                        "answerNum", u.answers, "totalRightNum", u.right, "totalWrongNum", u.wrong,
                        "rightFate", u.answers == 0 ? 1.0 : (double) u.right / u.answers, "comboNum", u.combo,
                        "maxComboNum", u.maxCombo, "todayComboNum", u.todayCombo, "todayRightNum", u.todayRight,
                        "todayResurgeNum", 0, "isAddicted", addicted(u), "signTimes", streak(u), "viewAdNum", u.videos));
    }

    /** A new day resets the day's counters; withdrawals of the day before are reviewed. */
    static void roll(User u) {
        if (u.day.equals(today())) return;
        for (Map<String, Object> w : u.withdrawals) {
            if (!w.get("status").equals(1)) continue;
            boolean pass = u.todayAnswers >= REVIEW_ANSWERS;
            w.put("status", pass ? 3 : 4);
            if (pass) continue;
            w.put("remark", "申请当日答题不足" + REVIEW_ANSWERS + "题，审核未通过，金额已退回");
            int cost = (int) w.get("cost");
            if (w.get("type").equals(1)) addBean(u, cost, "提现退回");
            else addIngot(u, cost, "元宝提现退回");
        }
        u.day = today();
        u.todayAnswers = u.todayRight = u.todayCombo = u.todayBean = u.videos = 0;
    }

    // ---- questions ----

    static JsonObject current(User u) {
        return questions.get(u.question % questions.size()).getAsJsonObject();
    }

    static int addicted(User u) {
        return u.todayAnswers >= ADDICTION ? 1 : 0;
    }

    static int reward(User u, int combo) {
        return addicted(u) == 1 ? 10 : 100 + 10 * Math.min(combo - 1, 10);
    }

    static Object question(User u) {
        JsonObject q = current(u);
        int least = u.todayRight / STEP * STEP;
        return map("isInterstitialAd", u.answers > 0 && u.answers % 5 == 0 ? 1 : 0, "isAd", 0, "rewardBean", reward(u, u.combo + 1),
                "questions", map("id", String.valueOf(u.question), "title", text(q, "title"), "item1", text(q, "item1"),
                        "item2", text(q, "item2"), "audioUrl", "", "type", 1, "updateTime", now()),
                "nextRightTask", map("id", 1, "detailId", 1, "type", 1, "sortBy", 1, "bean", 0, "minNum", least, "num", least + STEP),
                "userTotal", map("answerNum", u.answers + 1, "bean", u.bean, "comboNum", u.combo, "todayComboNum", u.todayCombo,
                        "todayRightNum", u.todayRight, "totalRightNum", u.right, "isAddicted", addicted(u)));
    }

    static Object answer(User u, String questionId, String answer) {
        if (!String.valueOf(u.question).equals(questionId)) throw new Refusal(REFUSED, "题目已更新，请重新作答");
        JsonObject q = current(u);
        boolean right = text(q, "item" + q.get("answer").getAsInt()).equals(answer);
        u.question++;
        u.answers++;
        u.todayAnswers++;
        int bean = 0;
        if (right) {
            u.right++;
            u.todayRight++;
            u.combo++;
            u.todayCombo = Math.max(u.todayCombo, u.combo);
            u.maxCombo = Math.max(u.maxCombo, u.combo);
            bean = reward(u, u.combo);
            u.todayBean += bean;
            addBean(u, bean, "答题奖励");
            if (u.todayRight % STEP == 0) u.draws++;
        } else {
            u.wrong++;
            u.combo = 0;
        }
        return map("id", u.answers, "questionId", Integer.parseInt(questionId), "status", right ? 1 : 2, "bean", bean,
                "isAd", 0, "isDouble", 0, "adMutileNum", 1, "isViewAd", 0);
    }

    // ---- tasks and turntable ----

    static Object[] task(String id) {
        for (Object[] t : TASKS) {
            if (String.valueOf(t[0]).equals(id)) return t;
        }
        throw new Refusal(REFUSED, "任务不存在");
    }

    /** 1 to do, 2 done, 3 reward waiting. */
    static int status(User u, Object[] t) {
        LocalDate claimed = u.claimed.get((Integer) t[0]);
        if (claimed != null && (!(Boolean) t[6] || claimed.equals(today()))) return 2;
        switch ((String) t[1]) {
            case "signin": return today().equals(u.lastSign) ? 2 : 1;
            case "newgift": return 3;
            case "profile": return u.gender != 0 && !u.birthday.isEmpty() && !u.city.isEmpty() ? 3 : 1;
            case "answer": return u.todayRight >= (int) t[5] ? 3 : 1;
            default: return 1;
        }
    }

    static Object tasks(User u) {
        List<Object> list = new ArrayList<>();
        for (Object[] t : TASKS) {
            boolean signin = t[1].equals("signin");
            list.add(map("id", t[0], "optionId", t[0], "code", t[1], "title", t[2], "subTitle", t[3], "status", status(u, t),
                    "bean", signin ? signBean(streak(u) + 1) : t[4], "currentNum", signin ? streak(u) : Math.min(u.todayRight, (int) t[5]),
                    "targetNum", signin ? nextSignTarget(u) : t[5], "isAd", 1, "isDouble", 1, "adMutileNum", 2,
                    "options", t[1].equals("star") ? STORES : new String[0], "ext", "market://details?id=com.mb.bestanswer"));
        }
        return list;
    }

    static Object claimTask(User u, Object[] t, String code, String isDouble) {
        if (!t[1].equals(code) || t[1].equals("signin")) throw new Refusal(REFUSED, "任务不存在");
        int status = status(u, t);
        if (status == 2) throw new Refusal(REFUSED, "奖励已领取");
        if (status == 1 && !code.equals("star")) throw new Refusal(REFUSED, "任务未完成");
        u.claimed.put((Integer) t[0], today());
        boolean doubled = "1".equals(isDouble);
        int bean = (int) t[4] * (doubled ? 2 : 1);
        addBean(u, bean, (String) t[2]);
        return map("bean", bean);
    }

    /**
     * The ad platform's report of a watched rewarded video, by user id and the code of what it
     * rewards: a piggy-bank, turntable or task video adds its ingots (piggy-bank videos one each
     * VIDEO_COOLDOWN seconds, sooner: waitSeconds); the claims it doubles add only their beans.
     */
    static Object adReward(Map<String, String> q) {
        String code = q.get("code");
        boolean piggyBank = "piggyBankEarnIngot".equals(code), rewarded = piggyBank || "turntable".equals(code);
        for (Object[] t : TASKS) rewarded |= t[1].equals(code);
        if (!rewarded) return map("ingot", 0);
        User u = null;
        for (User user : users) {
            if (String.valueOf(user.id).equals(q.get("userId"))) u = user;
        }
        if (u == null) throw new Refusal(REFUSED, "用户不存在");
        roll(u);
        LocalDateTime now = LocalDateTime.now().plusDays(daysPassed);
        long wait = !piggyBank || u.lastVideo == null ? 0 : VIDEO_COOLDOWN - Duration.between(u.lastVideo, now).getSeconds();
        if (wait > 0) {
            msg = "视频冷却中";
            return map("ingot", 0, "waitSeconds", wait);
        }
        if (piggyBank) u.lastVideo = now;
        u.videos++;
        addIngot(u, VIDEO_INGOT, "看视频得元宝");
        return map("ingot", VIDEO_INGOT);
    }

    static Object turntableTask(User u) {
        return map("id", 1, "code", "turntable", "title", "答题抽奖", "currentNum", u.todayRight % STEP, "targetNum", STEP,
                "lotteryNumber", u.draws, "status", u.draws > 0 ? 3 : 1, "bean", 0, "isAd", 0, "isDouble", 0,
                "adMutileNum", 1, "isHide", 1, "isIndexHide", 1);
    }

    static Object turntable(String taskId) {
        if (!"1".equals(taskId)) throw new Refusal(REFUSED, "任务不存在");
        List<Object> options = new ArrayList<>();
        for (Object[] p : PRIZES) {
            options.add(map("id", p[0], "optionId", p[0], "detailId", p[0], "sortBy", p[0], "type", p[1], "name", p[2],
                    "minAward", p[3], "maxAward", p[4], "weight", p[5], "isDouble", p[1].equals(1) ? 1 : 0, "icon", icon((int) p[6])));
        }
        return map("turntableBg", icon(0xFFE0B2), "options", options);
    }

    static Object draw(User u, String taskId) {
        if (!"1".equals(taskId)) throw new Refusal(REFUSED, "任务不存在");
        if (u.draws <= 0) throw new Refusal(REFUSED, "抽奖次数不足，每天答对" + STEP + "题可抽奖一次");
        u.draws--;
        int weights = 0;
        for (Object[] p : PRIZES) weights += (int) p[5];
        int roll = random.nextInt(weights);
        Object[] prize = PRIZES[0];
        for (Object[] p : PRIZES) {
            roll -= (int) p[5];
            if (roll < 0) {
                prize = p;
                break;
            }
        }
        boolean beans = prize[1].equals(1);
        String id = String.valueOf(++serial);
        Map<String, Object> drawn = map("id", Integer.parseInt(id), "optionId", prize[0], "type", prize[1], "title", prize[2],
                "subTitle", beans ? "恭喜获得金币奖励" : "恭喜抽中" + prize[2], "giftIcon", icon((int) prize[6]),
                "bean", beans ? (int) prize[3] + random.nextInt((int) prize[4] - (int) prize[3] + 1) : 0,
                "isAd", beans ? 1 : 0, "isDouble", beans ? 1 : 0, "adMutileNum", 2);
        u.prizes.put(id, drawn);
        return drawn;
    }

    /** msg is the number of beans added; status 1 doubles a bean prize through a rewarded video. */
    static Object claimPrize(User u, String id, String optionId, String status) {
        Map<String, Object> prize = u.prizes.get(id);
        if (prize == null || !String.valueOf(prize.get("optionId")).equals(optionId)) throw new Refusal(REFUSED, "奖品不存在或已领取");
        u.prizes.remove(id);
        boolean doubled = "1".equals(status) && prize.get("isDouble").equals(1);
        int bean = (int) prize.get("bean") * (doubled ? 2 : 1);
        if (bean > 0) addBean(u, bean, "幸运转盘");
        msg = String.valueOf(bean);
        return prize.get("title");
    }

    // ---- sign-in ----

    static int streak(User u) {
        return u.lastSign != null && !u.lastSign.isBefore(today().minusDays(1)) ? u.streak : 0;
    }

    static int signBean(int day) {
        return 100 + 20 * ((day - 1) % 30);
    }

    static int nextSignTarget(User u) {
        for (Object[] o : CASH) {
            if ((int) o[2] > streak(u)) return (int) o[2];
        }
        return 30;
    }

    static Object signInfo(User u) {
        int streak = streak(u), today = today().equals(u.lastSign) ? streak : streak + 1, first = (today - 1) / 30 * 30;
        List<Object> days = new ArrayList<>();
        for (int d = first + 1; d <= first + 30; d++) {
            days.add(map("signNum", d, "currentDay", d == today ? "今日" : "第" + d + "天", "isSign", d <= streak ? 1 : 0,
                    "currentBean", signBean(d), "receiveBean", SIGN_NEED));
        }
        List<Object> tiers = new ArrayList<>();
        for (Object[] o : CASH) {
            if ((int) o[2] == 0) continue;
            tiers.add(map("id", o[0], "optionId", o[0], "amount", o[1], "signDay", o[2], "currentSignDay", streak,
                    "isOpen", streak >= (int) o[2] ? 1 : 0, "desc", "连续签到" + o[2] + "天可提现" + o[1] + "元"));
        }
        return map("id", 1, "signNum", streak, "bean", u.bean, "todayBean", u.todayBean, "receiveBean", SIGN_NEED,
                "failText", "今日答题再得" + Math.max(0, SIGN_NEED - u.todayBean) + "金币即可签到", "siginItems", days, "txItems", tiers);
    }

    static Object signIn(User u) {
        if (today().equals(u.lastSign)) throw new Refusal(REFUSED, "今日已签到");
        if (u.todayBean < SIGN_NEED) throw new Refusal(REFUSED, "今日答题再得" + (SIGN_NEED - u.todayBean) + "金币即可签到");
        u.streak = streak(u) + 1;
        u.lastSign = today();
        int bean = signBean(u.streak);
        addBean(u, bean, "签到奖励");
        return map("bean", bean);
    }

    // ---- withdrawals ----

    static double cash(User u) {
        return new BigDecimal(u.bean).divide(new BigDecimal(BEANS_A_YUAN), 2, RoundingMode.DOWN).doubleValue();
    }

    static Object cashOptions(User u) {
        List<Object> list = new ArrayList<>();
        for (Object[] o : CASH) {
            list.add(map("id", o[0], "optionId", o[0], "amount", o[1], "signDay", o[2], "currentSignDay", streak(u),
                    "isOpen", streak(u) >= (int) o[2] ? 1 : 0, "txConfNumber", 1, "txNumber", left(u, o), "desc", ""));
        }
        return map("withdrawConfList", list, "withdrawDesc", "1. 每个档位每天可提现1次\\n2. 大额档位需连续签到解锁\\n3. 提现次日审核，通过后到账微信");
    }

    static int left(User u, Object[] option) {
        return today().equals(u.withdrawn.get((Integer) option[0])) ? 0 : 1;
    }

    static Object[] option(Object[][] options, int id) {
        for (Object[] o : options) {
            if (o[0].equals(id)) return o;
        }
        throw new Refusal(REFUSED, "提现档位不存在");
    }

    static Object withdrawCash(User u, int id) {
        Object[] o = option(CASH, id);
        if (streak(u) < (int) o[2]) throw new Refusal(REFUSED, "需连续签到" + o[2] + "天才能提现");
        int cost = (int) Math.round((double) o[1] * BEANS_A_YUAN);
        checkWithdrawal(u, o, cost > u.bean);
        addBean(u, -cost, "提现");
        return withdrawal(u, 1, (double) o[1], cost);
    }

    static Object piggyBank(User u) {
        List<Object> list = new ArrayList<>();
        int target = 0;
        for (Object[] o : PIGGY) {
            int ingots = (int) Math.round((double) o[1] * INGOTS_A_YUAN);
            if (target == 0 && left(u, o) == 1) target = ingots;
            list.add(map("optionId", o[0], "amount", o[1], "targetIngot", ingots, "txNumber", left(u, o), "status", u.ingot >= ingots ? 1 : 0));
        }
        return map("ingot", VIDEO_INGOT, "code", "piggyBankEarnIngot", "piggyBankList", list,
                "desc", "1. 看视频可直接赚红包\\n2. 每个档位每天可提现1次，需从小到大依次提现\\n3. " + INGOTS_A_YUAN + "元宝=1元",
                "piggyBankExt", map("rate", (double) INGOTS_A_YUAN, "currentIngot", u.ingot, "targetIngot", target, "isToday", 1,
                        "adNum", u.videos, "num", VIDEOS_A_DAY, "cooldown", VIDEO_COOLDOWN, "code", "piggyBankEarnIngot"));
    }

    static Object withdrawIngots(User u, int id) {
        Object[] o = option(PIGGY, id);
        int index = Arrays.asList(PIGGY).indexOf(o);
        if (index > 0 && left(u, PIGGY[index - 1]) == 1) throw new Refusal(REFUSED, "请先提现上一档次额度");
        int cost = (int) Math.round((double) o[1] * INGOTS_A_YUAN);
        checkWithdrawal(u, o, cost > u.ingot);
        addIngot(u, -cost, "元宝提现");
        return withdrawal(u, 2, (double) o[1], cost);
    }

    static void checkWithdrawal(User u, Object[] option, boolean lacking) {
        if (left(u, option) == 0) throw new Refusal(REFUSED, "该档位今日已提现，明日再来");
        if (lacking) throw new Refusal(REFUSED, "余额不足");
        if (u.openid.isEmpty()) throw new Refusal(REFUSED, "请先绑定微信");
        u.withdrawn.put((Integer) option[0], today());
    }

    /** Recorded under review (status 1); the review comes with the next day. */
    static Object withdrawal(User u, int type, double yuan, int cost) {
        u.withdrawals.add(0, map("id", ++serial, "type", type, "title", type == 1 ? "提现到微信" : "红包提现到微信",
                "amount", String.format("%.2f", yuan), "status", 1, "remark", "", "createTime", now(), "cost", cost));
        msg = "提现申请已提交，审核通过后到账微信";
        return "";
    }

    /** The latest withdrawals of all users, for the home screen's ticker. */
    static Object recentWithdrawals() {
        List<Object[]> all = new ArrayList<>();
        for (User u : users) {
            for (Map<String, Object> w : u.withdrawals) all.add(new Object[]{u, w});
        }
        all.sort((a, b) -> (int) ((Map<?, ?>) b[1]).get("id") - (int) ((Map<?, ?>) a[1]).get("id"));
        List<Object> list = new ArrayList<>();
        for (Object[] pair : all.subList(0, Math.min(10, all.size()))) {
            User u = (User) pair[0];
            @SuppressWarnings("unchecked") Map<String, Object> w = (Map<String, Object>) pair[1];
            double amount = Double.parseDouble((String) w.get("amount"));
            list.add(map("id", w.get("id"), "orderNo", "TX" + w.get("id"), "amount", amount, "amt", amount, "fee", 0.0,
                    "type", w.get("type"), "status", w.get("status"), "createTime", w.get("createTime"), "userId", u.id,
                    "userInfo", map("id", u.id, "nickname", u.nickname, "avatar", u.avatar)));
        }
        return list;
    }

    static List<Map<String, Object>> filter(List<Map<String, Object>> records, String type) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> r : records) {
            if (String.valueOf(r.get("type")).equals(type)) list.add(r);
        }
        return list;
    }

    static Object page(List<Map<String, Object>> records, String page) {
        int from = Math.min((Integer.parseInt(page) - 1) * 10, records.size());
        return new ArrayList<>(records.subList(Math.max(0, from), Math.min(from + 10, records.size())));
    }

    static void addBean(User u, int bean, String title) {
        u.bean += bean;
        u.beans.add(0, map("title", title, "bean", (bean > 0 ? "+" : "") + bean, "createTime", now()));
    }

    static void addIngot(User u, int ingot, String title) {
        u.ingot += ingot;
        u.ingots.add(0, map("title", title, "ingot", ingot, "amount", yuan(ingot), "createTime", now()));
    }

    static String yuan(int ingots) {
        return new BigDecimal(ingots).divide(new BigDecimal(INGOTS_A_YUAN), 4, RoundingMode.DOWN).toPlainString();
    }

    // ---- configuration and pay ----

    static Object tabs() {
        String[] pages = {"index", "task", "mine"};
        int[] on = {0xE53935, 0x43A047, 0x1E88E5}, off = {0xF4B4B3, 0xB4DCB6, 0xB0D4F5};
        List<Object> tabs = new ArrayList<>();
        for (int i = 0; i < pages.length; i++) tabs.add(map("pageClass", pages[i], "icon", icon(off[i]), "icond", icon(on[i])));
        return tabs;
    }

    /** The settings of a version: one newer than the latest release hides ads, sign-in and withdrawal. */
    static Object version(String running) {
        String latest = System.getProperty(VERSION_KEY, "1.0.0");
        int review = running != null && compare(running, latest) > 0 ? 1 : 0;
        return map("version", latest, "remark", "1. 优化答题体验\\n2. 修复已知问题", "forceUpdate", 0,
                "downloadUrl", "market://details?id=com.mb.bestanswer", "isAd", review == 1 ? 2 : 1,
                "isHideSign", 2 - review, "isHideWithdraw", 2 - review);
    }

    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.parseInt(i < x.length ? x[i] : "0") - Integer.parseInt(i < y.length ? y[i] : "0");
            if (d != 0) return d;
        }
        return 0;
    }

    static Object protocol(int type) {
        if (type < 1 || type > PROTOCOLS.length) throw new Refusal(REFUSED, "协议不存在");
        String[] page = PROTOCOLS[type - 1];
        return map("content", "<html><body><h3>" + page[0] + "</h3><p>" + page[1] + "</p></body></html>");
    }

    /** Checks the signature as MallActivity makes it and answers WeChat's prepay parameters. */
    static Object pay(JsonObject body) {
        TreeMap<String, String> fields = new TreeMap<>();
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (!e.getKey().equals("sign")) fields.put(e.getKey(), e.getValue().getAsString());
        }
        if (!sign(fields).equals(text(body, "sign"))) throw new Refusal(REFUSED, "签名错误");
        if (!or(fields.get("amount"), "").matches("[1-9]\\d*")) throw new Refusal(REFUSED, "金额错误");
        TreeMap<String, String> prepay = new TreeMap<>();
        prepay.put("appid", fields.get("appId"));
        prepay.put("partnerid", fields.get("tenantId"));
        prepay.put("prepayid", "wx" + md5(fields.get("orderNo") + ++serial).substring(0, 24));
        prepay.put("package", "Sign=WXPay");
        prepay.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        prepay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        prepay.put("sign", sign(prepay));
        return gson.toJson(prepay);
    }

    static String sign(TreeMap<String, String> fields) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : fields.entrySet()) text.append(e.getKey()).append('=').append(e.getValue()).append('&');
        return md5(text + "key=" + SIGN_KEY).toUpperCase();
    }

    // ---- helpers ----

    static LocalDate today() {
        return LocalDate.now().plusDays(daysPassed);
    }

    static String now() {
        return LocalDateTime.now().plusDays(daysPassed).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    static String text(JsonObject object, String key) {
        JsonElement e = object.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static String or(String value, String otherwise) {
        return value == null || value.isEmpty() ? otherwise : value;
    }

    static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return map;
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A filled circle of the given colour, as a PNG data: URI. */
    static String icon(int rgb) {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_ARGB);
        for (int x = 0; x < 48; x++) {
            for (int y = 0; y < 48; y++) {
                if ((x - 24) * (x - 24) + (y - 24) * (y - 24) < 24 * 24) image.setRGB(x, y, 0xFF000000 | rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray());
    }
}
