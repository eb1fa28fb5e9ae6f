/*
 * Stand-in for the app's backend server, which can't be had here. It answers every endpoint the
 * app calls (paths under .../api/v1/) on the JDK's com.sun.net.httpserver and does the work in
 * memory: accounts, SMS codes it issues and checks (printed to stdout), sessions, catalogue and
 * content from seed.json, bookings, event sign-ups, notifications, coupons, turns and cash.
 * Replies have the shape the app reads: {"success": true|false, "data": ...}, where a failed
 * call's data is the message the app shows. Runs on the plain JVM; its only library is Gson.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.Normalizer;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** How the app reads the date of a post or a notification. */
    static final DateTimeFormatter POSTED = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSxx");
    /** The exact text the app tests for to send the user to the verify screen. */
    static final String UNCONFIRMED = "Lỗi đăng nhập, Bạn chưa xác nhận tài khoản";
    static final String BAD_SESSION = "Phiên đăng nhập không hợp lệ, vui lòng đăng nhập lại";

    private final HttpServer http;
    private final JsonObject seed;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Route> routes = new HashMap<>();
    private boolean verbose;

    // In-memory state; every route runs while holding this server's lock.
    private final Map<Integer, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Account> sessions = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, Account> phoneChanges = new HashMap<>(); // new phone -> account that asked for it (update-phone-number)
    private final Map<String, String> lastCodes = new ConcurrentHashMap<>();
    private final List<Booking> bookings = new ArrayList<>();
    private final List<Notice> notices = new ArrayList<>();
    private final List<JsonObject> signups = new ArrayList<>();
    private final List<JsonObject> devices = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private int seq = 0;

    /** Starts a server on 127.0.0.1; port 0 picks a free one. */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/v1/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code issued to this phone number, or null. */
    public String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    /** The lucky-wheel turns of the account with this phone number. */
    public synchronized int turnsOf(String phone) {
        return byPhone(phone).turns;
    }

    /** The history rows of the account with this phone number (empty if none). */
    public synchronized JsonArray bookingsOf(String phone) {
        JsonArray out = new JsonArray();
        for (Booking b : bookings) if (b.user.phone.equals(phone)) out.add(b.json());
        return out;
    }

    /** The sign-ups for this event (empty if none). */
    public synchronized JsonArray signupsOf(String eventId) {
        JsonArray out = new JsonArray();
        for (JsonObject s : signups) if (str(s, "event_id").equals(eventId)) out.add(s);
        return out;
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        s.verbose = true;
        System.out.println("Stub server at " + s.baseUrl() + " (SMS codes are printed here)");
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
    }

    private StubServer(int port) throws IOException {
        seed = loadSeed();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::exchange);
        // accounts
        routes.put("account/register", this::register);
        routes.put("account/confirm-verify-code", this::confirmVerifyCode);
        routes.put("account/get-new-confirm-verify-code", this::newConfirmCode);
        routes.put("account/login", this::login);
        routes.put("account/logout", this::logout);
        routes.put("account/forget-password", this::forgetPassword);
        routes.put("account/verify-code-for-update-password", r -> {
            checkCode(r.phone("phone_number"), "reset", r.get("confirm_verify_code"), false, 0);
            return ok("Mã xác thực hợp lệ");
        });
        routes.put("account/update-password", this::updatePassword);
        routes.put("account/update-current-password", this::updateCurrentPassword);
        routes.put("account/update-user", this::updateUser);
        routes.put("account/update-avarta", this::updateAvatar);
        routes.put("account/verify-code-for-update-phone", this::verifyForPhone);
        routes.put("account/update-phone-number", this::updatePhoneNumber);
        // catalogue and content
        routes.put("product/catalogues", this::catalogues);
        routes.put("product/search", this::search);
        routes.put("product/service", r -> ok(service(find("services", r.get("service_id"), "Dịch vụ không tồn tại"), true)));
        routes.put("product/list_branchs", this::branches);
        routes.put("product/list_products", r -> ok(page(list("products"), r, 20)));
        routes.put("product/events", r -> ok(page(list("events"), r, 15)));
        routes.put("product/event", r -> ok(content(find("events", r.get("event_id"), "Sự kiện không tồn tại"))));
        routes.put("product/articles", r -> ok(page(list("articles"), r, 15)));
        routes.put("product/article", r -> ok(content(find("articles", r.get("article_id"), "Bài viết không tồn tại"))));
        routes.put("sales", r -> ok(page(list("sales"), r, 15)));
        routes.put("sales/*", r -> ok(content(find("sales", r.id, "Khuyến mãi không tồn tại"))));
        routes.put("advertises", this::advertises);
        routes.put("advertises/*", r -> ok(content(find("advertises", r.id, "Quảng cáo không tồn tại"))));
        routes.put("slide-image", r -> ok(seed.getAsJsonArray("slide_images")));
        routes.put("option", this::option);
        // booking
        routes.put("booking/service-tracking-time", this::trackingTime);
        routes.put("booking/booking-service", this::bookService);
        routes.put("booking/bookings-history", this::history);
        routes.put("booking_events", this::bookEvent);
        // notifications, game, wallet
        routes.put("notification/get-notification", this::notifications);
        routes.put("notification/notification-detail", this::notificationDetail);
        routes.put("notification/count-notification", r -> {
            Account a = auth(r);
            return ok(String.valueOf(notices.stream().filter(n -> n.user == a && !n.read).count()));
        });
        routes.put("notification/buzz", this::buzz);
        routes.put("event_games/list_coupons", r -> {
            Account a = auth(r);
            JsonObject d = wallet(a);
            JsonArray list = new JsonArray();
            a.coupons.forEach(list::add);
            d.add("coupons", list);
            return ok(d);
        });
        routes.put("event_games/cash", r -> ok(wallet(auth(r))));
        routes.put("event_games/plus_game", r -> {
            Account a = auth(r);
            String type = r.get("share_type");
            need(type.equals("facebook") || type.equals("zalo"), "Hình thức chia sẻ không hợp lệ");
            a.turns++;
            return ok(wallet(a));
        });
    }

    // ---------------------------------------------------------------- accounts

    private JsonObject register(Req r) {
        String name = r.get("name").trim();
        String phone = r.phone("phone_number");
        need(!name.isEmpty(), "Vui lòng nhập họ tên");
        checkNewPassword(r.get("password"), r.get("confirm_password"));
        Account a = byPhone(phone);
        need(a == null || !a.confirmed, "Số điện thoại đã được đăng ký");
        String ref = r.get("phone_number_referral").trim();
        if (!ref.isEmpty()) {
            Account referrer = byPhone(normalizePhone(ref));
            need(referrer != null && referrer.confirmed && referrer != a, "Số điện thoại người giới thiệu không tồn tại");
            ref = referrer.phone;
        }
        if (a == null) {
            a = new Account(accounts.size() + 1, phone);
            accounts.put(a.id, a);
        }
        a.name = name;
        a.setPassword(r.get("password"), random);
        a.birthday = parseDate(r.get("birth_day"));
        a.referral = ref.isEmpty() ? null : ref;
        issueCode(phone, "register", a.id);
        return ok("Mã xác thực đã được gửi tới số " + phone);
    }

    private JsonObject confirmVerifyCode(Req r) {
        String phone = r.phone("phone_number");
        Account a = byPhone(phone);
        need(a != null, "Số điện thoại chưa được đăng ký");
        need(!a.confirmed, "Tài khoản đã được xác nhận, vui lòng đăng nhập");
        checkCode(phone, "register", r.get("confirm_verify_code"), true, a.id);
        a.confirmed = true;
        JsonObject settings = seed.getAsJsonObject("settings");
        a.turns += settings.get("welcome_turns").getAsInt();
        for (JsonElement e : list("coupons")) {
            JsonObject t = e.getAsJsonObject();
            if (t.has("welcome") && t.get("welcome").getAsBoolean()) giveCoupon(a, t);
        }
        notify(a, "Chào mừng " + a.name, "Cảm ơn bạn đã đăng ký tài khoản. Quà chào mừng đã có trong ví của bạn.", null, null);
        Account referrer = a.referral == null ? null : byPhone(a.referral);
        if (referrer != null) {
            long bonus = settings.get("referral_bonus_cash").getAsLong();
            referrer.cash += bonus;
            notify(referrer, "Thưởng giới thiệu", a.name + " đã tham gia nhờ bạn giới thiệu. Bạn được cộng " + bonus + "đ.", null, null);
        }
        return ok(profile(newSession(a)));
    }

    private JsonObject newConfirmCode(Req r) {
        String phone = r.phone("phone_number");
        Account a = byPhone(phone);
        need(a != null, "Số điện thoại chưa được đăng ký");
        Code pending = codes.get(phone);
        if (pending != null && pending.purpose().equals("reset")) issueCode(phone, "reset", a.id);
        else if (!a.confirmed) issueCode(phone, "register", a.id);
        else throw new Fail("Tài khoản đã được xác nhận, vui lòng đăng nhập");
        return ok("Chúng tôi sẽ gửi mã sớm nhất cho bạn");
    }

    private JsonObject login(Req r) {
        Account a = byPhone(normalizePhone(r.get("phone_number")));
        need(a != null, "Số điện thoại chưa được đăng ký");
        need(a.checkPassword(r.get("password")), "Mật khẩu không đúng");
        need(a.confirmed, UNCONFIRMED);
        return ok(profile(newSession(a)));
    }

    private JsonObject logout(Req r) {
        Account a = auth(r);
        sessions.remove(a.token);
        a.token = null;
        return ok("Đã đăng xuất");
    }

    private JsonObject forgetPassword(Req r) {
        String phone = r.phone("phone_number");
        Account a = byPhone(phone);
        need(a != null, "Số điện thoại chưa được đăng ký");
        issueCode(phone, "reset", a.id);
        return ok("Mã xác thực đã được gửi tới số " + phone);
    }

    private JsonObject updatePassword(Req r) {
        String phone = r.phone("phone_number");
        Account a = byPhone(phone);
        need(a != null, "Số điện thoại chưa được đăng ký");
        checkNewPassword(r.get("password"), r.get("password_confirmation"));
        checkCode(phone, "reset", r.get("confirm_verify_code"), true, a.id);
        a.setPassword(r.get("password"), random);
        a.confirmed = true; // the code proved the phone is theirs
        if (a.token != null) sessions.remove(a.token);
        a.token = null;
        return ok("Bạn đã đổi mật khẩu thành công");
    }

    private JsonObject updateCurrentPassword(Req r) {
        Account a = auth(r);
        need(a.checkPassword(r.get("current_password")), "Mật khẩu hiện tại không đúng");
        checkNewPassword(r.get("new_password"), r.get("new_confirm_password"));
        a.setPassword(r.get("new_password"), random);
        return ok("Thay đổi mật khẩu thành công");
    }

    private JsonObject updateUser(Req r) {
        Account a = auth(r);
        if (r.has("name")) {
            need(!r.get("name").isBlank(), "Vui lòng nhập họ tên");
            a.name = r.get("name").trim();
        }
        String email = r.get("email").trim();
        need(email.isEmpty() || email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"), "Email không hợp lệ");
        if (r.has("email")) a.email = email;
        LocalDate birthday = parseDate(r.get("birthday"));
        if (birthday != null) a.birthday = birthday;
        if (!r.get("image").isBlank()) a.avatar = r.get("image").trim();
        if (r.has("address")) a.address = r.get("address").trim();
        return ok(profile(a));
    }

    private JsonObject updateAvatar(Req r) {
        Account a = auth(r);
        String img = r.get("img").replaceFirst("^data:[^,]*,", "");
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(img);
        } catch (IllegalArgumentException e) {
            bytes = new byte[0];
        }
        need(bytes.length > 0, "Ảnh không hợp lệ");
        String format = r.get("img_format").toLowerCase().replaceAll("[^a-z]", "");
        String path = "/uploads/avatar_" + a.id + "_" + (++seq) + "." + (format.isEmpty() ? "png" : format);
        files.put(path, bytes);
        a.avatar = path;
        return ok(path);
    }

    /**
     * One path, two calls: get_verify sends a code to the new number; confirm_verify_code moves the
     * account to it. The account is user_id, or the session token_user when user_id names none, or
     * the account whose update-phone-number asked for this number, or the Authorization token.
     */
    private JsonObject verifyForPhone(Req r) {
        Account a = accounts.get(parseInt(r.get("user_id")));
        if (a == null && r.has("token_user")) a = sessions.get(r.get("token_user"));
        if (a == null) a = phoneChanges.get(normalizePhone(r.get("phone_number")));
        if (a == null) a = sessions.get(r.auth.replaceFirst("^Bearer\\s+", ""));
        need(a != null && a.confirmed, "Tài khoản không tồn tại");
        String phone = r.phone("phone_number");
        need(!phone.equals(a.phone), "Đây là số điện thoại hiện tại của bạn");
        need(byPhone(phone) == null, "Số điện thoại đã được sử dụng");
        if (r.get("confirm_verify_code").isEmpty()) {
            need(!r.get("get_verify").isEmpty(), "Thiếu mã xác thực");
            issueCode(phone, "phone", a.id);
            return ok("Chúng tôi sẽ gửi mã sớm nhất cho bạn");
        }
        need(a.token != null && a.token.equals(r.get("token_user")), BAD_SESSION);
        need(a.checkPassword(r.get("password")), "Mật khẩu không đúng");
        need(r.get("password_confirmation").isEmpty() || r.get("password_confirmation").equals(r.get("password")),
                "Mật khẩu xác nhận không khớp");
        checkCode(phone, "phone", r.get("confirm_verify_code"), true, a.id);
        String old = a.phone;
        a.phone = phone;
        phoneChanges.remove(phone);
        notify(a, "Cập nhật số điện thoại", "Số điện thoại của bạn đã đổi từ " + old + " sang " + phone + ".", null, null);
        return ok(profile(newSession(a)));
    }

    private JsonObject updatePhoneNumber(Req r) {
        Account a = auth(r);
        String phone = r.phone("phone_number");
        need(!phone.equals(a.phone), "Đây là số điện thoại hiện tại của bạn");
        need(byPhone(phone) == null, "Số điện thoại đã được sử dụng");
        need(a.checkPassword(r.get("password")), "Mật khẩu không đúng");
        need(r.get("confirm_password").isEmpty() || r.get("confirm_password").equals(r.get("password")),
                "Mật khẩu xác nhận không khớp");
        phoneChanges.put(phone, a);
        return ok("Vui lòng nhập mã xác thực gửi tới số " + phone);
    }

    // ---------------------------------------------------------------- catalogue and content

    private JsonObject catalogues(Req r) {
        String kind = r.get("kind_of_catalogue");
        JsonArray out = new JsonArray();
        for (JsonElement e : list("catalogues")) {
            JsonObject c = copy(e.getAsJsonObject());
            if (!kind.isEmpty() && !str(c, "kind_of_catalogue").equals(kind)) continue;
            JsonArray children = new JsonArray();
            for (JsonElement s : list("services")) {
                JsonObject sv = s.getAsJsonObject();
                if (str(sv, "catalogue_id").equals(str(c, "id")) && str(sv, "parent_id").isEmpty()) children.add(service(sv, false));
            }
            c.add("children", children);
            out.add(alias(c));
        }
        return ok(out);
    }

    private JsonObject search(Req r) {
        String key = fold(r.get("key"));
        JsonArray out = new JsonArray();
        for (JsonElement e : list("services")) {
            JsonObject sv = e.getAsJsonObject();
            boolean hit = key.isEmpty() ? str(sv, "parent_id").isEmpty()
                    : fold(str(sv, "name") + " " + str(sv, "code")).contains(key);
            if (hit) out.add(service(sv, false));
        }
        return ok(out);
    }

    private JsonObject branches(Req r) {
        JsonObject sv = r.get("service_id").isEmpty() ? null : find("services", r.get("service_id"), "Dịch vụ không tồn tại");
        JsonArray out = new JsonArray();
        for (JsonElement e : list("branches")) {
            JsonObject b = e.getAsJsonObject();
            if (sv == null || !sv.has("branches") || sv.getAsJsonArray("branches").contains(b.get("id"))) out.add(copy(b));
        }
        return ok(out);
    }

    /** With limit=1 (the home cover) data is the single top advertise; otherwise a page of them. */
    private JsonObject advertises(Req r) {
        JsonArray shown = new JsonArray();
        for (JsonElement e : list("advertises")) if (!e.getAsJsonObject().get("hidden").getAsBoolean()) shown.add(e);
        List<JsonElement> sorted = new ArrayList<>();
        shown.forEach(sorted::add);
        sorted.sort(Comparator.comparingInt((JsonElement e) -> e.getAsJsonObject().get("priority").getAsInt()).reversed());
        JsonArray all = new JsonArray();
        sorted.forEach(all::add);
        if (r.get("limit").equals("1")) {
            need(all.size() > 0, "Không có quảng cáo");
            return ok(content(all.get(0).getAsJsonObject()));
        }
        return ok(page(all, r, 15));
    }

    private JsonObject option(Req r) {
        String key = r.get("key");
        JsonArray out = new JsonArray();
        for (JsonElement e : list("options")) if (key.isEmpty() || str(e.getAsJsonObject(), "key").equals(key)) out.add(e);
        need(out.size() > 0, "Không tìm thấy cấu hình " + key);
        return ok(out);
    }

    // ---------------------------------------------------------------- booking

    private JsonObject trackingTime(Req r) {
        JsonObject sv = find("services", r.get("service_id"), "Dịch vụ không tồn tại");
        LocalDate date = parseDate(r.get("booking_date"));
        need(date != null, "Ngày đặt lịch không hợp lệ");
        String branch = r.get("brand_id");
        if (!branch.isEmpty()) {
            JsonObject b = find("branches", branch, "Chi nhánh không tồn tại");
            if (offline(b, date)) {
                JsonObject reply = ok(new JsonPrimitive(str(b, "name") + " nghỉ cả ngày " + DMY.format(date)));
                reply.addProperty("msg", "offline fullday");
                return reply;
            }
        }
        JsonArray taken = new JsonArray();
        for (int h = 8; h <= 18; h++) {
            Booking b = taken(str(sv, "id"), branch, date, h);
            if (h == 12 || b == null) continue;
            JsonObject slot = new JsonObject();
            slot.addProperty("hour", String.valueOf(h));
            slot.addProperty("time", h + ":00");
            slot.addProperty("status", 3);
            taken.add(slot);
        }
        JsonObject reply = ok(taken);
        reply.addProperty("msg", "");
        return reply;
    }

    /** A session failure answers without a "success" key: the app then asks the user to sign in again. */
    private JsonObject bookService(Req r) {
        Account a;
        try {
            a = auth(r);
        } catch (Fail f) {
            JsonObject reply = new JsonObject();
            reply.addProperty("data", f.getMessage());
            return reply;
        }
        String name = r.get("user_name").trim(), phone = normalizePhone(r.get("user_phone"));
        need(!name.isEmpty(), "Vui lòng nhập họ tên");
        need(phone != null, "Số điện thoại không hợp lệ");
        JsonArray items;
        try {
            JsonElement e = new JsonParser().parse(r.get("booking"));
            items = e.isJsonObject() && e.getAsJsonObject().has("booking") ? e.getAsJsonObject().getAsJsonArray("booking") : e.getAsJsonArray();
        } catch (RuntimeException e) {
            throw new Fail("Danh sách dịch vụ không hợp lệ");
        }
        need(items.size() > 0, "Vui lòng chọn dịch vụ");
        List<Booking> made = new ArrayList<>();
        LocalDateTime now = LocalDateTime.now();
        for (JsonElement e : items) {
            need(e.isJsonObject(), "Danh sách dịch vụ không hợp lệ");
            JsonObject it = e.getAsJsonObject();
            Booking b = new Booking();
            JsonObject sv = find("services", str(it, "service_id"), "Dịch vụ không tồn tại");
            b.serviceId = str(sv, "id");
            b.serviceName = str(sv, "name");
            b.branchId = str(it, "branch_id");
            if (!b.branchId.isEmpty()) {
                JsonObject br = find("branches", b.branchId, "Chi nhánh không tồn tại");
                need(!sv.has("branches") || sv.getAsJsonArray("branches").contains(br.get("id")), b.serviceName + " không có tại " + str(br, "name"));
                b.branchName = str(br, "name");
            }
            b.date = parseDate(str(it, "date"));
            need(b.date != null, "Ngày đặt lịch không hợp lệ");
            JsonArray hours = it.has("hours") && it.get("hours").isJsonArray() ? it.getAsJsonArray("hours") : new JsonArray();
            need(hours.size() > 0 && !hours.get(0).isJsonNull(), "Vui lòng chọn giờ cho " + b.serviceName);
            b.hour = parseInt(hours.get(0).getAsString().replace(":00", ""));
            need(b.hour >= 8 && b.hour <= 18 && b.hour != 12, "Giờ đặt lịch không hợp lệ");
            need(b.date.atTime(b.hour, 0).isAfter(now), "Không thể đặt lịch vào thời gian đã qua");
            int slots = str(it, "num_slot").isEmpty() ? 1 : parseInt(str(it, "num_slot"));
            need(slots >= 1, "Số lượng không hợp lệ");
            b.slots = slots;
            String when = b.hour + ":00 ngày " + DMY.format(b.date);
            need(taken(b.serviceId, b.branchId, b.date, b.hour) == null, b.serviceName + " lúc " + when + " đã có người đặt");
            for (Booking m : made) {
                need(!(m.serviceId.equals(b.serviceId) && m.date.equals(b.date) && m.hour == b.hour), b.serviceName + " lúc " + when + " bị trùng");
            }
            made.add(b);
        }
        JsonArray out = new JsonArray();
        for (Booking b : made) {
            b.id = ++seq;
            b.user = a;
            b.name = name;
            b.phone = phone;
            b.os = r.get("os");
            b.created = now;
            bookings.add(b);
            out.add(b.json());
            notify(a, "Đặt lịch thành công", "Bạn đã đặt " + b.serviceName + " lúc " + b.hour + ":00 ngày " + DMY.format(b.date)
                    + (b.branchName.isEmpty() ? "" : " tại " + b.branchName) + ". Chúng tôi sẽ liên hệ để xác nhận.", null, null);
        }
        return ok(out);
    }

    /** The user's bookings made between start_date and end_date, the latest booked day and hour first. */
    private JsonObject history(Req r) {
        Account a = auth(r);
        LocalDate from = parseDate(r.get("start_date")), to = parseDate(r.get("end_date"));
        need(r.get("start_date").isEmpty() || from != null, "Ngày bắt đầu không hợp lệ");
        need(r.get("end_date").isEmpty() || to != null, "Ngày kết thúc không hợp lệ");
        List<Booking> rows = new ArrayList<>();
        for (Booking b : bookings) {
            if (b.user == a && (from == null || !b.created.toLocalDate().isBefore(from)) && (to == null || !b.created.toLocalDate().isAfter(to))) rows.add(b);
        }
        rows.sort(Comparator.comparing((Booking b) -> b.date).thenComparingInt(b -> b.hour).reversed());
        JsonArray out = new JsonArray();
        rows.forEach(b -> out.add(b.json()));
        return ok(out);
    }

    private JsonObject bookEvent(Req r) {
        JsonObject ev = find("events", r.get("event_id"), "Sự kiện không tồn tại");
        need(ev.get("active").getAsBoolean(), "Sự kiện đã kết thúc");
        String name = r.get("user_name").trim(), phone = normalizePhone(r.get("user_phone"));
        need(!name.isEmpty(), "Vui lòng nhập họ tên");
        need(phone != null, "Số điện thoại không hợp lệ");
        for (JsonObject s : signups) {
            need(!(str(s, "event_id").equals(str(ev, "id")) && str(s, "user_phone").equals(phone)), "Số điện thoại này đã đăng ký sự kiện");
        }
        JsonObject s = new JsonObject();
        s.addProperty("id", ++seq);
        s.addProperty("event_id", str(ev, "id"));
        s.addProperty("user_name", name);
        s.addProperty("user_phone", phone);
        s.addProperty("user_email", r.get("user_email"));
        Account a = accounts.get(parseInt(r.get("user_id")));
        if (a == null) a = byPhone(phone);
        s.addProperty("user_id", a == null ? null : a.id);
        s.addProperty("created_at", STAMP.format(LocalDateTime.now()));
        signups.add(s);
        if (a != null) notify(a, "Đăng ký sự kiện", "Bạn đã đăng ký " + str(ev, "title") + ". Hẹn gặp bạn tại sự kiện.", null, str(ev, "id"));
        return ok(s);
    }

    // ---------------------------------------------------------------- notifications and devices

    private JsonObject notifications(Req r) {
        Account a = auth(r);
        JsonArray mine = new JsonArray();
        for (int i = notices.size() - 1; i >= 0; i--) if (notices.get(i).user == a) mine.add(notices.get(i).json());
        return ok(page(mine, r, 15));
    }

    private JsonObject notificationDetail(Req r) {
        Account a = auth(r);
        int id = parseInt(r.get("notification_id"));
        for (Notice n : notices) {
            if (n.id == id && n.user == a) {
                n.read = true;
                return ok(n.json());
            }
        }
        throw new Fail("Thông báo không tồn tại");
    }

    /** user_id is the account id, or (as one caller sends it) the session token. */
    private JsonObject buzz(Req r) {
        String device = r.get("device").trim(), address = r.get("address").trim();
        need(!device.isEmpty(), "Thiếu loại thiết bị");
        Account a = accounts.get(parseInt(r.get("user_id")));
        if (a == null) a = sessions.get(r.get("user_id"));
        devices.removeIf(d -> !address.isEmpty() && str(d, "address").equals(address));
        JsonObject d = new JsonObject();
        d.addProperty("user_id", a == null ? null : a.id);
        d.addProperty("device", device);
        d.addProperty("address", address);
        d.addProperty("created_at", STAMP.format(LocalDateTime.now()));
        devices.add(d);
        return ok(d);
    }

    /** The devices registered for notifications (notification/buzz), oldest first. */
    public synchronized JsonArray devices() {
        JsonArray out = new JsonArray();
        devices.forEach(out::add);
        return out;
    }

    /** The account with this phone number as the server holds it (its profile and "confirmed"), or null. */
    public synchronized JsonObject accountOf(String phone) {
        Account a = byPhone(phone);
        if (a == null) return null;
        JsonObject p = profile(a);
        p.addProperty("confirmed", a.confirmed);
        return p;
    }

    // ---------------------------------------------------------------- helpers: state

    private Account byPhone(String phone) {
        if (phone == null) return null;
        for (Account a : accounts.values()) if (a.phone.equals(phone)) return a;
        return null;
    }

    /** The signed-in account named by token (token, token_user or Authorization) and user_id; user_id 0 or absent is not checked. */
    private Account auth(Req r) {
        String token = r.get("token");
        if (token.isEmpty()) token = r.get("token_user");
        if (token.isEmpty()) token = r.auth.replaceFirst("^Bearer\\s+", "");
        Account a = sessions.get(token);
        need(a != null, BAD_SESSION);
        String uid = r.get("user_id");
        need(uid.isEmpty() || uid.equals("0") || uid.equals(String.valueOf(a.id)), BAD_SESSION);
        return a;
    }

    /** One session per account: a new sign-in ends the old one. */
    private Account newSession(Account a) {
        if (a.token != null) sessions.remove(a.token);
        byte[] b = new byte[20];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        a.token = sb.toString();
        sessions.put(a.token, a);
        return a;
    }

    private void issueCode(String phone, String purpose, int userId) {
        String value = String.format("%06d", random.nextInt(1_000_000));
        long minutes = seed.getAsJsonObject("settings").get("code_minutes").getAsLong();
        codes.put(phone, new Code(value, purpose, userId, System.currentTimeMillis() + minutes * 60_000));
        lastCodes.put(phone, value);
        System.out.println("SMS to " + phone + ": " + value);
    }

    private void checkCode(String phone, String purpose, String value, boolean consume, int userId) {
        Code c = codes.get(phone);
        need(c != null && c.purpose().equals(purpose) && (userId == 0 || c.userId() == userId), "Không có mã xác thực cho số " + phone);
        need(c.expires() > System.currentTimeMillis(), "Mã xác thực đã hết hạn, vui lòng lấy mã mới");
        need(c.value().equals(value.trim()), "Mã xác thực không đúng");
        if (consume) codes.remove(phone);
    }

    private void notify(Account a, String title, String content, String postId, String eventId) {
        Notice n = new Notice();
        n.id = ++seq;
        n.user = a;
        n.title = title;
        n.content = content;
        n.postId = postId;
        n.eventId = eventId;
        n.at = LocalDateTime.now();
        notices.add(n);
    }

    private void giveCoupon(Account a, JsonObject template) {
        JsonObject c = copy(template);
        c.remove("welcome");
        c.addProperty("coupon_id", str(template, "id"));
        c.addProperty("id", ++seq);
        c.addProperty("code", str(template, "code") + "-" + a.id);
        c.addProperty("name", str(template, "title"));
        c.addProperty("expiredDate", DMY.format(LocalDate.now().plusDays(template.get("valid_days").getAsLong())));
        c.addProperty("status", "0");
        a.coupons.add(c);
    }

    private JsonObject wallet(Account a) {
        JsonObject d = new JsonObject();
        d.addProperty("cash", String.valueOf(a.cash));
        d.addProperty("turns", a.turns);
        return d;
    }

    /** A booking already holding this service at this date and hour (at this branch, when one is named). */
    private Booking taken(String serviceId, String branchId, LocalDate date, int hour) {
        for (Booking b : bookings) {
            if (b.serviceId.equals(serviceId) && b.date.equals(date) && b.hour == hour
                    && (branchId.isEmpty() || b.branchId.isEmpty() || b.branchId.equals(branchId))) return b;
        }
        return null;
    }

    private static boolean offline(JsonObject branch, LocalDate date) {
        String dayMonth = DMY.format(date).substring(0, 5);
        for (JsonElement e : branch.getAsJsonArray("offline_days")) if (e.getAsString().equals(dayMonth)) return true;
        return false;
    }

    private static JsonObject profile(Account a) {
        JsonObject p = new JsonObject();
        String birthday = a.birthday == null ? null : a.birthday + "T00:00:00";
        p.addProperty("token_user", a.token);
        p.addProperty("id", a.id);
        p.addProperty("user_id", a.id);
        p.addProperty("name", a.name);
        p.addProperty("phone", a.phone);
        p.addProperty("phone_number", a.phone);
        p.addProperty("birthDate", birthday);
        p.addProperty("birthday", birthday);
        p.addProperty("email", a.email);
        p.addProperty("address", a.address);
        p.addProperty("avatar", a.avatar);
        p.addProperty("cash", String.valueOf(a.cash));
        return p;
    }

    // ---------------------------------------------------------------- helpers: seed and JSON

    private JsonObject loadSeed() throws IOException {
        InputStream in = StubServer.class.getResourceAsStream("/server/seed.json");
        String text = in != null ? new String(in.readAllBytes(), StandardCharsets.UTF_8)
                : Files.readString(Paths.get("stubs/server/seed.json"), StandardCharsets.UTF_8);
        if (in != null) in.close();
        return new JsonParser().parse(text).getAsJsonObject();
    }

    private JsonArray list(String name) {
        return seed.getAsJsonArray(name);
    }

    private JsonObject find(String name, String id, String missing) {
        for (JsonElement e : list(name)) if (str(e.getAsJsonObject(), "id").equals(id.trim())) return e.getAsJsonObject();
        throw new Fail(missing);
    }

    /** A service as the app's item model reads it, with its sub-services as children and, for the detail, image_album. */
    private JsonObject service(JsonObject sv, boolean detail) {
        JsonObject o = alias(copy(sv));
        o.remove("images"); // the app reads them from image_album only
        JsonArray children = new JsonArray();
        for (JsonElement e : list("services")) {
            if (str(e.getAsJsonObject(), "parent_id").equals(str(sv, "id"))) children.add(service(e.getAsJsonObject(), false));
        }
        o.add("children", children);
        if (detail) {
            JsonObject album = new JsonObject();
            JsonArray images = sv.getAsJsonArray("images");
            for (int i = 0; i < images.size(); i++) {
                JsonObject img = new JsonObject();
                img.add("img", images.get(i));
                album.add(String.valueOf(i), img);
            }
            o.addProperty("image_album", album.toString());
        }
        return o;
    }

    private static JsonObject content(JsonObject item) {
        return alias(copy(item));
    }

    /** Fills the other names the app's bindings use for the same value (title/name, image keys). */
    private static JsonObject alias(JsonObject o) {
        if (!o.has("title") && o.has("name")) o.add("title", o.get("name"));
        if (!o.has("name") && o.has("title")) o.add("name", o.get("title"));
        JsonElement img = o.has("imageUrl") ? o.get("imageUrl") : o.get("imagePath");
        if (img != null) for (String k : new String[] {"imageUrl", "imagePath", "image", "avatarUrl", "icon"}) if (!o.has(k)) o.add(k, img);
        return o;
    }

    private static JsonArray page(JsonArray all, Req r, int defaultLimit) {
        int limit = r.get("limit").isEmpty() ? defaultLimit : Math.max(1, Math.min(100, parseInt(r.get("limit"))));
        int pageNo = Math.max(1, parseInt(r.get("page")));
        JsonArray out = new JsonArray();
        for (int i = (pageNo - 1) * limit; i < Math.min(all.size(), pageNo * limit); i++) {
            JsonElement e = all.get(i);
            out.add(e.isJsonObject() ? content(e.getAsJsonObject()) : e);
        }
        return out;
    }

    private static JsonObject copy(JsonObject o) {
        return new JsonParser().parse(o.toString()).getAsJsonObject();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.add("data", data);
        return o;
    }

    static JsonObject ok(String message) {
        return ok(new JsonPrimitive(message));
    }

    static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("data", message);
        return o;
    }

    // ---------------------------------------------------------------- helpers: values

    static void need(boolean condition, String message) {
        if (!condition) throw new Fail(message);
    }

    private static void checkNewPassword(String password, String confirmation) {
        need(password.length() >= 6, "Mật khẩu phải có ít nhất 6 ký tự");
        need(password.equals(confirmation), "Mật khẩu xác nhận không khớp");
    }

    /** Digits only, +84/84 turned into a leading 0; null unless 9 to 11 digits remain. */
    static String normalizePhone(String raw) {
        String p = raw == null ? "" : raw.replaceAll("[\\s.\\-()]", "");
        if (p.startsWith("+84")) p = "0" + p.substring(3);
        else if (p.startsWith("84") && p.length() == 11) p = "0" + p.substring(2);
        return p.matches("\\d{9,11}") ? p : null;
    }

    /** d/M/yyyy, dd/MM/yyyy or yyyy-MM-dd (a time part after T or a space is ignored); null otherwise. */
    static LocalDate parseDate(String raw) {
        String s = raw == null ? "" : raw.trim().split("[T ]")[0];
        for (String pattern : new String[] {"d/M/uuuu", "uuuu-M-d"}) {
            try {
                return LocalDate.parse(s, DateTimeFormatter.ofPattern(pattern));
            } catch (RuntimeException ignored) {
                // try the next pattern
            }
        }
        return null;
    }

    static int parseInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Lower case without Vietnamese marks, for search. */
    static String fold(String s) {
        return Normalizer.normalize(s.toLowerCase().replace('đ', 'd'), Normalizer.Form.NFD).replaceAll("\\p{M}", "").trim();
    }

    // ---------------------------------------------------------------- HTTP

    private void exchange(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            String path = ex.getRequestURI().getPath();
            int up = path.indexOf("/uploads/");
            byte[] file = up >= 0 ? files.get(path.substring(up)) : null;
            if (file != null) {
                out = file;
                type = "image/" + path.substring(path.lastIndexOf('.') + 1);
            } else {
                int at = path.indexOf("/api/v1/");
                String rest = (at >= 0 ? path.substring(at + 8) : path).replaceAll("^/+|/+$", "");
                Req req = new Req(rest, Req.params(ex), ex.getRequestHeaders().getFirst("Authorization"));
                Route route = routes.get(rest);
                if (route == null && rest.indexOf('/') > 0) {
                    route = routes.get(rest.substring(0, rest.lastIndexOf('/')) + "/*");
                    req.id = rest.substring(rest.lastIndexOf('/') + 1);
                }
                JsonObject reply;
                if (route == null) {
                    status = 404;
                    reply = fail("Không tìm thấy " + rest);
                } else {
                    synchronized (this) {
                        try {
                            reply = route.run(req);
                        } catch (Fail f) {
                            reply = fail(f.getMessage());
                        }
                    }
                }
                if (verbose) System.out.println(ex.getRequestMethod() + " " + rest + " -> " + reply.get("success"));
                out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = GSON.toJson(fail("Lỗi máy chủ: " + e)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    interface Route {
        JsonObject run(Req r);
    }

    /** A refused call; its message becomes the reply's data. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;

        Fail(String message) {
            super(message, null, false, false);
        }
    }

    /** One request: its path after /api/v1/, and its query, form, multipart or JSON body fields in one map. */
    static final class Req {
        final String path;
        final Map<String, String> params;
        final String auth;
        String id = "";

        Req(String path, Map<String, String> params, String auth) {
            this.path = path;
            this.params = params;
            this.auth = auth == null ? "" : auth.trim();
        }

        boolean has(String key) {
            return params.containsKey(key);
        }

        String get(String key) {
            String v = params.get(key);
            return v == null ? "" : v;
        }

        String phone(String key) {
            String p = normalizePhone(get(key));
            need(p != null, "Số điện thoại không hợp lệ");
            return p;
        }

        static Map<String, String> params(HttpExchange ex) throws IOException {
            Map<String, String> p = new LinkedHashMap<>();
            form(ex.getRequestURI().getRawQuery(), p);
            byte[] body = ex.getRequestBody().readAllBytes();
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (ct.startsWith("multipart/")) {
                multipart(new String(body, StandardCharsets.ISO_8859_1), ct.replaceFirst(".*boundary=\"?([^\";]+).*", "$1"), p);
            } else if (ct.contains("json") || text.startsWith("{")) {
                if (!text.isEmpty()) {
                    for (Map.Entry<String, JsonElement> e : new JsonParser().parse(text).getAsJsonObject().entrySet()) {
                        JsonElement v = e.getValue();
                        p.put(e.getKey(), v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
                    }
                }
            } else {
                form(text, p);
            }
            return p;
        }

        private static void form(String raw, Map<String, String> p) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                if (!k.isEmpty()) p.put(k, v);
            }
        }

        private static void multipart(String body, String boundary, Map<String, String> p) {
            for (String part : body.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split);
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                if (!m.find()) continue;
                String value = part.substring(split + 4).replaceFirst("\r\n$", "");
                p.put(m.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    static final class Account {
        final int id;
        String phone, name = "", email = "", address = "", avatar = "", referral, token, salt, hash;
        LocalDate birthday;
        boolean confirmed;
        long cash;
        int turns;
        final List<JsonObject> coupons = new ArrayList<>();

        Account(int id, String phone) {
            this.id = id;
            this.phone = phone;
        }

        void setPassword(String password, SecureRandom random) {
            salt = Long.toHexString(random.nextLong());
            hash = digest(salt + password);
        }

        boolean checkPassword(String password) {
            return hash != null && hash.equals(digest(salt + password));
        }

        private static String digest(String s) {
            try {
                StringBuilder sb = new StringBuilder();
                for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
                return sb.toString();
            } catch (java.security.NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    record Code(String value, String purpose, int userId, long expires) {
    }

    /** One booked service; json() is a history row with the booking draft's field names. */
    static final class Booking {
        int id, hour, slots;
        Account user;
        String serviceId, serviceName, branchId = "", branchName = "", name, phone, os;
        LocalDate date;
        LocalDateTime created;

        JsonObject json() {
            JsonObject o = new JsonObject();
            JsonArray hours = new JsonArray();
            hours.add(String.valueOf(hour));
            o.addProperty("id", id);
            o.addProperty("serviceId", serviceId);
            o.addProperty("serviceName", serviceName);
            o.addProperty("branchId", branchId);
            o.addProperty("branchName", branchName);
            o.addProperty("date", DMY.format(date));
            o.add("hours", hours);
            o.addProperty("time", hour + ":00");
            o.addProperty("slotCount", String.valueOf(slots));
            o.addProperty("name", name);
            o.addProperty("phone", phone);
            o.addProperty("status", 0);
            o.addProperty("created_at", STAMP.format(created));
            return o;
        }
    }

    /** One notification; status "1" once read, as the app's row colours it. */
    static final class Notice {
        int id;
        Account user;
        String title, content, postId, eventId;
        boolean read;
        LocalDateTime at;

        JsonObject json() {
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("title", title);
            o.addProperty("content", content);
            o.addProperty("date", POSTED.format(at.atZone(java.time.ZoneId.systemDefault())));
            o.addProperty("status", read ? "1" : "0");
            o.addProperty("postId", postId);
            o.addProperty("eventId", eventId);
            o.addProperty("postType", postId == null ? null : "0");
            return o;
        }
    }
}
