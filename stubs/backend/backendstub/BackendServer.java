// Stand-in for the streaming backend (RestAPI.kt) on a loopback port, for tests and local runs; state in memory from seed.json.
package backendstub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.*;
import java.util.function.Predicate;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import static backendstub.Store.*;

public final class BackendServer {
    static final int MAX_DEVICES = 3, MAX_FAILED_LOGINS = 5;

    private final HttpServer http;
    private final Store st;
    private final List<String> vigo = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Route> routes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    interface Route { Object run(Req r) throws Exception; }

    /** A refused request: HTTP status (500, or 503 for too many logins) and the errors object. */
    static final class Fail extends RuntimeException {
        final int code;
        final Map<String, Object> errors;
        Fail(int code, String error, String... fields) {
            super(error);
            this.code = code;
            this.errors = o(error, Arrays.asList(fields));
        }
    }

    static Fail fail(String error, String... fields) { return new Fail(500, error, fields); }

    /** One form-encoded request and the session its key belongs to. */
    final class Req {
        final Map<String, List<String>> form;
        Session session;
        Req(Map<String, List<String>> form) { this.form = form; }
        String s(String k) { List<String> v = form.get(k); return v == null || v.isEmpty() ? null : v.get(0); }
        String s(String k, String def) { String v = s(k); return v == null ? def : v; }
        int n(String k) { return n(k, 0); }
        int n(String k, int def) {
            String v = s(k);
            if (v == null || v.isEmpty()) return def;
            if (v.equals("true") || v.equals("false")) return v.equals("true") ? 1 : 0;
            try { return Integer.parseInt(v.trim()); } catch (NumberFormatException e) { throw fail("API_ERROR_VALIDATION", k); }
        }
        /** Ids sent as repeated name[] (or name) pairs; 0 stands for "all" and is dropped. */
        List<Integer> ids(String k) {
            List<Integer> r = new ArrayList<>();
            for (String name : new String[]{k + "[]", k})
                for (String v : form.getOrDefault(name, List.of())) if (!v.isEmpty() && !v.equals("0")) r.add(Store.i(v));
            return r;
        }
        String need(String k) {
            String v = s(k);
            if (v == null || v.trim().isEmpty()) throw fail("API_ERROR_VALIDATION", k);
            return v;
        }
        User user() { return session.user(); }
        User account() {
            if (session.account == null) throw fail("API_ERROR_ACCOUNT_NOT_FOUND");
            return session.account;
        }
    }

    private BackendServer(int port) throws Exception {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        st = new Store("http://127.0.0.1:" + http.getAddress().getPort() + "/");
        routes();
        catalogue();
        personal();
        http.createContext("/", this::handle);
        http.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backendstub");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port). */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in failed to start", e);
        }
    }

    /** The base address, e.g. http://127.0.0.1:PORT/ */
    public String url() { return st.base; }

    public void stop() { http.stop(0); }

    /** Bodies (or the query of a GET) of every request whose path starts with /vigo/. */
    public List<String> vigoRequests() { synchronized (vigo) { return new ArrayList<>(vigo); } }

    /** Tracking calls as "kind:id[:id]", in order. */
    public List<String> tracks() { synchronized (st) { return new ArrayList<>(st.tracks); } }

    /** Feedbacks as JSON objects of their fields, in order. */
    public List<String> feedbacks() { synchronized (st) { return new ArrayList<>(st.feedbacks); } }

    /** The hash a password-reset request mailed to the account (null when none is pending). */
    public String resetHash(String email) {
        synchronized (st) {
            User u = st.users.get(email.toLowerCase());
            return u == null ? null : u.resetHash;
        }
    }

    /** Test-only billing hook: the card payment system confirms the account's next card payment for the plan. */
    public void markPlanPaid(String email, int planId) {
        synchronized (st) {
            User u = st.users.get(email.toLowerCase());
            if (u == null || st.plans.get(planId) == null) throw new IllegalArgumentException("no such account or plan");
            u.confirmedPayments.add(planId);
        }
    }

    /** Test-only hook: a promo code that activates the plan for the given days. */
    public void addPromoCode(String code, int planId, int days) {
        synchronized (st) { st.list("promo_markers").add(o("code", code, "plan", planId, "days", days)); }
    }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend stand-in listening on " + s.url());
    }

    // ---- HTTP ---------------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] in = ex.getRequestBody().readAllBytes();
            String body = new String(in, StandardCharsets.UTF_8);
            if (path.startsWith("/vigo/")) {
                vigo.add(ex.getRequestMethod().equals("GET") ? String.valueOf(ex.getRequestURI().getRawQuery()) : body);
                send(ex, 200, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/amedia/")) {
                Map<String, Object> reply;
                synchronized (st) { reply = amedia(path.substring(8), parseForm(ex.getRequestURI().getRawQuery())); }
                send(ex, reply == null ? 404 : 200, "application/json; charset=utf-8",
                        JSON.toJson(reply == null ? o() : reply).getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/ping")) {
                send(ex, 200, "text/plain", new byte[0]);
            } else if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", PNG);
            } else if (path.startsWith("/stream/")) {
                if (path.endsWith(".ts")) send(ex, 200, "video/mp2t", TS);
                else if (path.endsWith(".m3u8")) send(ex, 200, "application/vnd.apple.mpegurl", M3U8.getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, "video/mp4", TS);
            } else {
                Route route = routes.get(path.substring(1));
                if (route == null || !ex.getRequestMethod().equals("POST")) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                Map<String, List<String>> form = parseForm(body);
                if (ex.getRequestURI().getRawQuery() != null) form.putAll(parseForm(ex.getRequestURI().getRawQuery()));
                int code = 200;
                Map<String, Object> data;
                synchronized (st) {
                    try {
                        Req r = new Req(form);
                        if (!path.equals("/authorization")) {
                            r.session = st.sessions.get(r.s("authorization_key", ""));
                            if (r.session == null) throw fail("API_ERROR_AUTHORIZATION_KEY_INVALID", "authorization_key");
                        }
                        data = envelopeData(route.run(r));
                    } catch (Fail f) {
                        code = f.code;
                        data = o("data", null, "errors", f.errors);
                    }
                    data.put("max_allowed_devices_for_simultaneously_watching", MAX_DEVICES);
                }
                send(ex, code, "application/json; charset=utf-8",
                        JSON.toJson(o("code", code, "data", data)).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The amedia player's service: init hands out a session, media the stream of a view token that movies/amediatoken issued. */
    private Map<String, Object> amedia(String call, Map<String, List<String>> query) {
        if (call.equals("init")) {
            String session = newKey();
            st.amediaSessions.add(session);
            return o("session_id", session);
        }
        List<String> token = query.get("view_token");
        String url = call.equals("media") && token != null ? st.amediaTokens.get(token.get(0)) : null;
        return url == null ? null : o("url", url);
    }

    private static Map<String, Object> envelopeData(Object r) {
        if (r instanceof Page) return ((Page) r).data;
        return o("data", r, "errors", null);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
        if (b.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(b); }
        ex.close();
    }

    static Map<String, List<String>> parseForm(String s) {
        Map<String, List<String>> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            m.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return m;
    }

    // ---- tiny media ---------------------------------------------------------------------------

    static final String M3U8 = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:1\n#EXT-X-MEDIA-SEQUENCE:0\n"
            + "#EXTINF:1.0,\nsegment.ts\n#EXT-X-ENDLIST\n";
    static final byte[] TS = new byte[188];
    static final byte[] PNG = png(0x3366CC);

    static { TS[0] = 0x47; TS[1] = 0x1F; TS[2] = (byte) 0xFF; TS[3] = 0x10; }

    /** A 16x16 PNG of one colour. */
    static byte[] png(int rgb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < 16; y++) {
                raw.write(0);
                for (int x = 0; x < 16; x++) { raw.write(rgb >> 16); raw.write(rgb >> 8); raw.write(rgb); }
            }
            Deflater d = new Deflater();
            d.setInput(raw.toByteArray());
            d.finish();
            byte[] buf = new byte[4096];
            int len = d.deflate(buf);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
            chunk(out, "IHDR", new byte[]{0, 0, 0, 16, 0, 0, 0, 16, 8, 2, 0, 0, 0});
            chunk(out, "IDAT", Arrays.copyOf(buf, len));
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(java.nio.ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    // ---- lists --------------------------------------------------------------------------------

    /** A Data object with a list page and the total count. */
    static final class Page {
        final Map<String, Object> data;
        Page(List<?> all, int limit, int offset) {
            int from = Math.min(Math.max(offset, 0), all.size());
            int to = limit > 0 ? Math.min(all.size(), from + limit) : all.size();
            data = o("data", new ArrayList<>(all.subList(from, to)), "count", all.size(), "errors", null);
        }
    }

    static Page page(List<?> all, int limit, int offset) { return new Page(all, limit, offset); }

    static Page all(List<?> all) { return new Page(all, 0, 0); }

    static boolean matches(Object title, String q) {
        return title != null && q != null && !q.trim().isEmpty()
                && title.toString().toLowerCase(Locale.ROOT).contains(q.trim().toLowerCase(Locale.ROOT));
    }

    /** Ids whose title contains the query (case-insensitive); none for an empty query. */
    private static List<Integer> titled(Map<Integer, Map<String, Object>> src, String q) {
        return filter(src.keySet(), id -> matches(src.get(id).get("title"), q));
    }

    private static <T> List<T> filter(Collection<T> c, Predicate<T> p) {
        List<T> r = new ArrayList<>();
        for (T x : c) if (p.test(x)) r.add(x);
        return r;
    }

    /** Most recent first. */
    private static List<Integer> recent(LinkedHashMap<Integer, Long> h, int limit) {
        List<Integer> ids = new ArrayList<>(h.keySet());
        Collections.reverse(ids);
        return limit > 0 && ids.size() > limit ? ids.subList(0, limit) : ids;
    }

    private static void touch(LinkedHashMap<Integer, Long> h, int id) {
        h.remove(id);
        h.put(id, now());
    }

    private Map<String, Object> channelOrFail(int id) {
        Map<String, Object> c = st.channels.get(id);
        if (c == null) throw fail("API_ERROR_VALIDATION", "channel_id");
        return c;
    }

    private Map<String, Object> movieOrFail(int id) {
        Map<String, Object> m = st.movies.get(id);
        if (m == null) throw fail("API_ERROR_VALIDATION", "movie_id");
        return m;
    }

    private Map<String, Object> epgOrFail(int id, String field) {
        Map<String, Object> e = st.epg.get(id);
        if (e == null) throw fail("API_ERROR_VALIDATION", field);
        return e;
    }

    private Map<String, Object> radioOrFail(int id) {
        Map<String, Object> r = st.radios.get(id);
        if (r == null) throw fail("API_ERROR_VALIDATION", "station_id");
        return r;
    }

    private Map<String, Object> planOrFail(int id) {
        Map<String, Object> p = st.plans.get(id);
        if (p == null) throw fail("API_ERROR_VALIDATION", "plan_id");
        return p;
    }

    private boolean adultAllowed(Req r) { return r.n("is_adult") == 1; }

    /** A seed category list; adult ones only when is_adult=1 is sent. */
    private List<Object> categories(String name, Req r) {
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> c : st.list(name))
            if (!flag(c, "adult") || adultAllowed(r)) l.add(st.category(c));
        return l;
    }

    /** A day given as yyyy-MM-dd, dd.MM.yyyy or epoch seconds; null when absent. */
    static Long day(String s) {
        if (s == null || s.trim().isEmpty()) return null;
        s = s.trim();
        try {
            if (s.matches("\\d{9,}")) return Long.parseLong(s);
            if (s.matches("\\d{2}\\.\\d{2}\\.\\d{4}.*"))
                s = s.substring(6, 10) + "-" + s.substring(3, 5) + "-" + s.substring(0, 2) + s.substring(10);
            if (s.length() > 10) return LocalDateTime.parse(s.replace(' ', 'T')).atZone(ZoneId.systemDefault()).toEpochSecond();
            return LocalDate.parse(s).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        } catch (RuntimeException e) {
            throw fail("API_ERROR_VALIDATION", "date");
        }
    }

    private static long start(Map<String, Object> e) { return ((Number) e.get("start")).longValue(); }

    private static long stop(Map<String, Object> e) { return ((Number) e.get("stop")).longValue(); }

    private List<Object> programmes(Collection<Map<String, Object>> es, User u) {
        List<Object> r = new ArrayList<>();
        for (Map<String, Object> e : es) r.add(st.programme(e, u));
        return r;
    }

    /** The grid filtered by date (that day), recorded-only and categories; top_sorting puts the newest first. */
    private Page epgQuery(Req r, List<Integer> cats) {
        Long from = day(r.s("date"));
        boolean recorded = r.n("recorded_only") == 1;
        User u = r.user();
        List<Map<String, Object>> es = filter(st.epg.values(), e ->
                (from == null || (start(e) >= from && start(e) < from + 86400))
                        && (!recorded || flag(e, "recorded"))
                        && (cats.isEmpty() || cats.contains(i(e.get("category"))))
                        && (adultAllowed(r) || !flag(st.channels.get(i(e.get("channel"))), "adult")));
        if (r.n("top_sorting") == 1) es.sort((a, b) -> Long.compare(start(b), start(a)));
        else es.sort(Comparator.comparingLong(BackendServer::start));
        Page p = page(es, r.n("limit"), r.n("offset"));
        @SuppressWarnings("unchecked") List<Map<String, Object>> shown = (List<Map<String, Object>>) p.data.get("data");
        p.data.put("data", programmes(shown, u));
        return p;
    }

    private List<Object> channelList(Collection<Integer> ids, User u) {
        List<Object> r = new ArrayList<>();
        for (int id : ids) if (st.channels.containsKey(id)) r.add(st.channel(st.channels.get(id), u));
        return r;
    }

    private List<Object> movieList(Collection<Integer> ids, User u) {
        List<Object> r = new ArrayList<>();
        for (int id : ids) if (st.movies.containsKey(id)) r.add(st.movie(st.movies.get(id), u, false));
        return r;
    }

    private List<Object> radioList(Collection<Integer> ids, User u) {
        List<Object> r = new ArrayList<>();
        for (int id : ids) if (st.radios.containsKey(id)) r.add(st.radio(st.radios.get(id), u));
        return r;
    }

    private List<Object> epgList(Collection<Integer> ids, User u) {
        List<Object> r = new ArrayList<>();
        for (int id : ids) if (st.epg.containsKey(id)) r.add(st.programme(st.epg.get(id), u));
        return r;
    }

    private String newKey() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    // ---- accounts -----------------------------------------------------------------------------

    private static void checkPassword(String p, String field) {
        if (p == null || p.length() < 6) throw fail("API_ERROR_VALIDATION", field);
    }

    private static String email(String e) {
        if (e == null || !e.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail("API_ERROR_VALIDATION", "email");
        return e.trim();
    }

    private User findLogin(String login) {
        if (login == null) return null;
        User u = st.users.get(login.trim().toLowerCase());
        if (u != null) return u;
        for (User x : st.users.values()) if (login.trim().equalsIgnoreCase(x.login) || login.trim().equals(x.phone)) return x;
        return null;
    }

    private Object login(Req r) {
        Session s = r.session;
        if (s.lockedTill > now()) throw new Fail(503, "API_ERROR_TOO_MANY_REQUESTS", "login");
        User u = findLogin(r.need("login"));
        if (u == null || !u.password.equals(r.s("password"))) {
            if (++s.failedLogins >= MAX_FAILED_LOGINS) s.lockedTill = now() + 60;
            if (u == null) throw fail("API_ERROR_ACCOUNT_NOT_FOUND", "login");
            throw fail("API_ERROR_WRONG_PASSWORD", "password");
        }
        s.failedLogins = 0;
        if (s.account != u && st.sessions.values().stream().filter(x -> x.account == u).count() >= MAX_DEVICES)
            throw fail("API_ERROR_DEVICES_LIMIT", "login");
        s.account = u;
        return st.profile(u);
    }

    /**
     * Stand-in for the sign-in services: the e-mail is the "email" claim of the token's JWT payload,
     * unverified; null for any other token.
     */
    private static String tokenEmail(String token) {
        String[] parts = token.split("\\.");
        if (parts.length != 3) return null;
        try {
            String payload = new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"email\"\\s*:\\s*\"([^\"]+)\"").matcher(payload);
            return m.find() ? m.group(1) : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Google/Facebook login: the account of that e-mail needs its password, when it has one; a new
     * account is registered with the password sent, which must be valid.
     */
    private Object socialLogin(Req r, String e, String emailField) {
        if (e == null) throw fail("API_ERROR_VALIDATION", emailField);
        User u = st.users.get(email(e).toLowerCase());
        String p = r.s("password", "");
        if (u == null) {
            checkPassword(p, "password");
            u = new User();
            u.email = e.trim();
            u.password = p;
            st.users.put(u.email.toLowerCase(), u);
        } else if (u.password != null && !u.password.equals(p)) {
            throw fail("API_ERROR_WRONG_PASSWORD", "password");
        }
        r.session.account = u;
        return st.profile(u);
    }

    private Map<String, Object> messageOrFail(User u, int id) {
        for (Map<String, Object> m : u.messages) if (i(m.get("id")) == id) return m;
        throw fail("API_ERROR_VALIDATION", "message_id");
    }

    private long countNew(User u) { return u.messages.stream().filter(m -> !flag(m, "read")).count(); }

    // ---- routes -------------------------------------------------------------------------------

    private void routes() {
        Map<String, Route> m = routes;
        m.put("authorization", r -> {
            if (r.s("client_key", "").isEmpty()) throw fail("API_ERROR_VALIDATION", "client_key");
            Session s = st.sessions.get(r.s("authorization_key", ""));
            if (s == null && r.s("serial_number") != null)
                for (Session x : st.sessions.values()) if (r.s("serial_number").equals(x.device)) s = x;
            if (s == null) {
                s = new Session(newKey(), r.s("serial_number"));
                st.sessions.put(s.key, s);
            }
            return o("authorization_key", s.key, "is_user_login", s.account != null,
                    "client_id", s.account == null ? null : st.profile(s.account).get("client_id"), "country", "EU");
        });
        m.put("misc/echo", r -> {
            int code = r.n("response_code", 200);
            if (r.s("error_code") != null && !r.s("error_code").isEmpty() || code != 200) {
                throw new Fail(code, r.s("error_code", "API_ERROR_INTERNAL"),
                        r.form.getOrDefault("error_fields", List.of()).toArray(new String[0]));
            }
            return o("response_code", code);
        });
        m.put("misc/get_error_codes", r -> {
            Map<String, Object> l = new LinkedHashMap<>();
            for (Map<String, Object> e : st.list("error_codes")) l.put((String) e.get("code"), e.get("message"));
            return l;
        });
        m.put("feedbacks/send", r -> {
            r.need("message");
            st.feedbacks.add(JSON.toJson(o("subj", r.s("subj"), "message", r.s("message"), "from_email", r.s("from_email"),
                    "from_name", r.s("from_name"), "from_phone", r.s("from_phone"))));
            return o("sent", true);
        });
        m.put("push_messages/enable", r -> {
            r.need("push_token");
            return o("enabled", true);
        });
        m.put("push_messages/disable", r -> {
            return o("enabled", false);
        });
        m.put("push_messages/track_interaction", r -> {
            st.tracks.add("push:" + r.need("message_id"));
            return o("tracked", true);
        });
        m.put("tracking/channel_track", r -> {
            int id = r.n("channel_id");
            channelOrFail(id);
            touch(r.user().histChannels, id);
            st.tracks.add("channel:" + id);
            return o("tracked", true);
        });
        m.put("tracking/vod_track", r -> {
            int id = r.n("movie_id"), sid = r.n("stream_id");
            movieOrFail(id);
            touch(r.user().histMovies, id);
            st.tracks.add("movie:" + id + ":" + sid);
            return o("tracked", true);
        });
        m.put("tracking/dvr_track", r -> {
            int id = r.n("epg_id");
            epgOrFail(id, "epg_id");
            touch(r.user().histEpg, id);
            st.tracks.add("epg:" + id);
            return o("tracked", true);
        });
        m.put("tracking/radio_track", r -> {
            int id = r.n("station_id");
            radioOrFail(id);
            st.tracks.add("radio:" + id);
            return o("tracked", true);
        });
        m.put("documents/get", r -> {
            String alias = r.need("alias");
            for (Map<String, Object> d : st.list("documents"))
                if (alias.equals(d.get("alias"))) {
                    String text = (String) d.get("text");
                    return o("alias", alias, "title", d.get("title"), "text", r.n("html") == 1 ? "<p>" + text + "</p>" : text);
                }
            throw fail("API_ERROR_VALIDATION", "alias");
        });

        // search
        m.put("search/channels", r -> all(channelList(titled(st.channels, r.s("query")), r.user())));
        m.put("search/movies", r -> all(movieList(titled(st.movies, r.s("query")), r.user())));
        m.put("search/radio", r -> all(radioList(titled(st.radios, r.s("query")), r.user())));
        m.put("search/search", r -> {
            String q = r.s("query");
            List<Integer> ep = filter(titled(st.epg, q), id -> flag(st.epg.get(id), "recorded"));
            return o("channels", channelList(titled(st.channels, q), r.user()), "movies", movieList(titled(st.movies, q), r.user()),
                    "radio", radioList(titled(st.radios, q), r.user()), "epg", epgList(ep, r.user()));
        });

        // plans and billing
        m.put("plans/categories", r -> all(categories("plan_categories", r)));
        m.put("plans/browse", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> p : st.plans.values()) l.add(st.plan(p, r.user()));
            return all(l);
        });
        m.put("plans/info", r -> {
            Map<String, Object> p = st.plan(planOrFail(r.n("plan_id")), r.user());
            if (r.n("html") == 1) p.put("description", t("<p>" + st.plans.get(r.n("plan_id")).get("title") + " plan</p>"));
            return p;
        });
        m.put("plans/channels", r -> {
            Map<String, Object> p = planOrFail(r.n("plan_id"));
            return all(channelList(ints(p.get("channels")), r.user()));
        });
        m.put("plans/by_channel", r -> {
            int c = r.n("channel_id");
            channelOrFail(c);
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> p : st.plans.values()) if (ints(p.get("channels")).contains(c)) l.add(st.plan(p, r.user()));
            return all(l);
        });
        m.put("plans/my_active", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> p : st.plans.values()) if (st.hasPlan(r.user(), i(p.get("id")))) l.add(st.plan(p, r.user()));
            return l;
        });
        // The balance stays 0.00, and a card payment is paid only once a test's markPlanPaid confirmed it.
        m.put("payment/buy_plan", r -> {
            r.account();
            planOrFail(r.n("plan_id"));
            throw fail("API_ERROR_NOT_ENOUGH_MONEY", "plan_id");
        });
        m.put("payment_system/platon_api/buy_plan_from_backend", r -> {
            User u = r.account();
            int plan = r.n("plan_id");
            planOrFail(plan);
            r.need("card_data");
            boolean paid = u.confirmedPayments.remove(plan);
            if (paid) u.activePlans.put(plan, Math.max(now(), u.activePlans.getOrDefault(plan, 0L)) + r.n("days", 30) * 86400L);
            return o("plan_id", plan, "is_paid", paid, "status", paid ? "paid" : "unpaid");
        });
        m.put("promomarkers/activate", r -> {
            User u = r.account();
            String code = r.need("code").trim();
            for (Map<String, Object> pm : st.list("promo_markers"))
                if (code.equalsIgnoreCase((String) pm.get("code"))) {
                    if (!u.usedPromos.add(code.toUpperCase(Locale.ROOT))) throw fail("API_ERROR_PROMOCODE_INVALID", "code");
                    int plan = i(pm.get("plan"));
                    long till = Math.max(now(), u.activePlans.getOrDefault(plan, 0L)) + i(pm.get("days")) * 86400L;
                    u.activePlans.put(plan, till);
                    return o("plan_id", plan, "till_ts", till);
                }
            throw fail("API_ERROR_PROMOCODE_INVALID", "code");
        });
    }

    private void catalogue() {
        Map<String, Route> m = routes;
        // channels
        m.put("channels/categories", r -> all(categories("channel_categories", r)));
        m.put("channels/browse", r -> {
            int cat = r.n("category_id");
            List<Integer> ids = filter(st.channels.keySet(), id -> cat <= 0 || i(st.channels.get(id).get("category")) == cat);
            return page(channelList(ids, r.user()), r.n("limit"), r.n("offset"));
        });
        m.put("channels/browse_favorites", r ->
                page(channelList(r.user().favChannels, r.user()), r.n("limit"), r.n("offset")));
        m.put("channels/info", r -> st.channel(channelOrFail(r.n("channel_id")), r.user()));
        m.put("startup_images/get_list", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> im : st.list("startup_images"))
                if (r.s("tags", "").isEmpty() || String.valueOf(im.get("tags")).contains(r.s("tags")))
                    l.add(o("id", im.get("id"), "image_portrait", st.img("start", im.get("id") + "p"),
                            "image_landscape", st.img("start", im.get("id") + "l")));
            return all(l);
        });
        m.put("banners/browse", r -> {
            List<Integer> cats = r.ids("category_ids");
            List<String> tags = r.form.getOrDefault("tags[]", List.of());
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> b : st.list("banners")) {
                @SuppressWarnings("unchecked") List<String> bt = (List<String>) b.get("tags");
                if ((cats.isEmpty() || cats.contains(i(b.get("category")))) && (tags.isEmpty() || !Collections.disjoint(tags, bt)))
                    l.add(o("id", b.get("id"), "title", t(b.get("title")), "description", t(b.get("title")),
                            "image", st.img("banner", b.get("id")), "url", b.get("url"), "category_id", b.get("category"),
                            "entity_type", b.get("type"), "entity_id", b.get("item")));
            }
            return all(l);
        });

        // movies
        m.put("movies/groups", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> g : st.list("movie_groups")) l.add(st.movieGroup(g));
            return all(l);
        });
        m.put("movies/categories", r -> {
            List<Integer> groups = r.ids("group_id");
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> c : st.list("movie_categories"))
                if ((groups.isEmpty() || groups.contains(i(c.get("group")))) && (!flag(c, "adult") || adultAllowed(r)))
                    l.add(st.movieCategory(i(c.get("id"))));
            return page(l, r.n("limit"), 0);
        });
        m.put("movies/browse", r -> {
            List<Integer> cats = r.ids("category_id"), groups = r.ids("group_id"), noAgg = r.ids("exclude_aggregator_id");
            List<Map<String, Object>> l = filter(st.movies.values(), mv ->
                    (cats.isEmpty() || !Collections.disjoint(cats, ints(mv.get("categories"))))
                            && (groups.isEmpty() || groups.contains(i(mv.get("group"))))
                            && !noAgg.contains(i(mv.get("aggregator")))
                            && (!flag(mv, "adult") || adultAllowed(r)));
            String sort = r.s("sort", "order_id");
            Comparator<Map<String, Object>> cmp = sort.equals("year") ? Comparator.comparingInt(x -> i(x.get("year")))
                    : sort.equals("rating_imdb") ? Comparator.comparingDouble(x -> ((Number) x.get("rating")).doubleValue())
                    : Comparator.comparingInt(x -> i(x.get("id")));
            if ("desc".equalsIgnoreCase(r.s("direction"))) cmp = cmp.reversed();
            l.sort(cmp);
            List<Object> views = new ArrayList<>();
            for (Map<String, Object> mv : l) views.add(st.movie(mv, r.user(), false));
            return page(views, r.n("limit"), r.n("offset"));
        });
        m.put("movies/info", r -> st.movie(movieOrFail(r.n("movie_id")), r.user(), true));
        m.put("movies/by_ids", r -> all(movieList(r.ids("ids"), r.user())));
        m.put("movies/amediatoken", r -> {
            if (!st.amediaSessions.contains(r.need("session_id"))) throw fail("API_ERROR_VALIDATION", "session_id");
            int item = r.n("item_id");
            Map<String, Object> mv = null;
            for (Map<String, Object> x : st.movies.values()) if (item != 0 && i(x.get("amedia_item")) == item) mv = x;
            if (mv == null || !st.open(r.user(), mv)) throw fail("API_ERROR_VALIDATION", "item_id");
            String token = newKey();
            st.amediaTokens.put(token, st.base + "stream/amedia/" + item + ".m3u8");
            return o("view_token", token);
        });

        // epg
        m.put("epg/dvr_categories_filter", r -> {
            Set<Integer> used = new TreeSet<>();
            for (Map<String, Object> e : st.epg.values()) if (flag(e, "recorded")) used.add(i(e.get("category")));
            List<Object> l = new ArrayList<>();
            for (int c : used) if (!flag(st.byId("epg_categories", c), "adult") || adultAllowed(r)) l.add(st.epgCategory(c));
            return all(l);
        });
        m.put("epg/dvr_channels_filter", r -> all(channelList(filter(st.channels.keySet(),
                id -> flag(st.channels.get(id), "dvr")), r.user())));
        m.put("epg/by_category", r -> epgQuery(r, r.ids("epg_category_id")));
        m.put("epg/browse_all", r -> epgQuery(r, List.of()));
        m.put("epg/current", r -> {
            List<Object> l = new ArrayList<>();
            long now = now();
            for (int c : r.ids("channels_ids"))
                for (Map<String, Object> e : st.epg.values())
                    if (i(e.get("channel")) == c && start(e) <= now && now < stop(e)) l.add(st.programme(e, r.user()));
            return all(l);
        });
        m.put("epg/next", r -> {
            List<Object> l = new ArrayList<>();
            long now = now();
            for (int c : r.ids("channels_ids")) {
                Map<String, Object> next = null;
                for (Map<String, Object> e : st.epg.values())
                    if (i(e.get("channel")) == c && start(e) > now && (next == null || start(e) < start(next))) next = e;
                if (next != null) l.add(st.programme(next, r.user()));
            }
            return all(l);
        });
        m.put("epg/browse", r -> {
            int c = r.n("channel_id");
            channelOrFail(c);
            Long from = day(r.s("start_date")), to = day(r.s("stop_date"));
            long end = to == null ? Long.MAX_VALUE : r.s("stop_date").trim().length() <= 10 ? to + 86400 : to;
            boolean rec = r.n("recorded_only") == 1;
            List<Map<String, Object>> es = filter(st.epg.values(), e -> i(e.get("channel")) == c
                    && (from == null || stop(e) > from) && start(e) < end && (!rec || flag(e, "recorded")));
            if (r.n("top_sorting") == 1) Collections.reverse(es);
            return all(programmes(es, r.user()));
        });
        m.put("epg/by_ids", r -> all(epgList(r.ids("ids"), r.user())));
        m.put("epg/info", r -> st.programme(epgOrFail(r.n("program_id"), "program_id"), r.user()));
        m.put("epg/similar", r -> {
            Map<String, Object> p = epgOrFail(r.n("program_id"), "program_id");
            List<Map<String, Object>> es = filter(st.epg.values(), e -> e != p && flag(e, "recorded")
                    && (e.get("title").equals(p.get("title")) || i(e.get("category")) == i(p.get("category"))));
            es.sort((a, b) -> Long.compare(start(b), start(a)));
            return page(programmes(es, r.user()), r.n("limit"), r.n("offset"));
        });

        // radio
        m.put("radio/categories", r -> all(categories("radio_categories", r)));
        m.put("radio/browse", r -> {
            List<Integer> cats = r.ids("category_id"), countries = r.ids("country_id");
            String title = r.s("title", "");
            List<Integer> ids = filter(st.radios.keySet(), id -> {
                Map<String, Object> x = st.radios.get(id);
                return (cats.isEmpty() || cats.contains(i(x.get("category"))))
                        && (countries.isEmpty() || countries.contains(i(x.get("country"))))
                        && (title.trim().isEmpty() || matches(x.get("title"), title));
            });
            return page(radioList(ids, r.user()), r.n("limit"), r.n("offset"));
        });
        m.put("radio/browse_favorites", r -> page(radioList(r.user().favRadios, r.user()), r.n("limit"), r.n("offset")));
        m.put("radio/info", r -> st.radio(radioOrFail(r.n("station_id")), r.user()));
        m.put("v1/recommendations/hybrid", r -> {
            User u = r.user();
            List<Map<String, Object>> l = filter(st.movies.values(), mv -> !flag(mv, "adult"));
            boolean past = !"future".equals(r.s("time_limits"));
            l.sort(Comparator.comparing((Map<String, Object> mv) -> u.histMovies.containsKey(i(mv.get("id"))) == past ? 1 : 0)
                    .thenComparing(mv -> -((Number) mv.get("rating")).doubleValue()));
            List<Object> views = new ArrayList<>();
            for (Map<String, Object> mv : l) views.add(st.movie(mv, u, false));
            return page(views, r.n("limit", 50), r.n("offset"));
        });
    }

    private void personal() {
        Map<String, Route> m = routes;
        // favourites, watch-later, history
        m.put("channels_favorites/add", r -> {
            int id = r.n("channel_id");
            channelOrFail(id);
            r.user().favChannels.add(id);
            return all(new ArrayList<>(r.user().favChannels));
        });
        m.put("channels_favorites/remove", r -> {
            r.user().favChannels.remove(r.n("channel_id"));
            return all(new ArrayList<>(r.user().favChannels));
        });
        m.put("channels_favorites/browse", r -> all(new ArrayList<>(r.user().favChannels)));
        m.put("radio_favorites/add", r -> {
            int id = r.n("station_id");
            radioOrFail(id);
            r.user().favRadios.add(id);
            return all(new ArrayList<>(r.user().favRadios));
        });
        m.put("radio_favorites/remove", r -> {
            r.user().favRadios.remove(r.n("station_id"));
            return all(new ArrayList<>(r.user().favRadios));
        });
        m.put("radio_favorites/browse", r -> all(new ArrayList<>(r.user().favRadios)));
        m.put("epg_watch_later/add", r -> {
            int id = r.n("epg_id");
            epgOrFail(id, "epg_id");
            r.user().laterEpg.add(id);
            return all(new ArrayList<>(r.user().laterEpg));
        });
        m.put("epg_watch_later/remove", r -> {
            r.user().laterEpg.remove(r.n("epg_id"));
            return all(new ArrayList<>(r.user().laterEpg));
        });
        m.put("epg_watch_later/clear", r -> {
            r.user().laterEpg.clear();
            return all(List.of());
        });
        m.put("epg_watch_later/browse", r -> all(epgList(r.user().laterEpg, r.user())));
        m.put("movies_watch_later/add", r -> {
            int id = r.n("movie_id");
            movieOrFail(id);
            r.user().laterMovies.add(id);
            return all(new ArrayList<>(r.user().laterMovies));
        });
        m.put("movies_watch_later/remove", r -> {
            r.user().laterMovies.remove(r.n("movie_id"));
            return all(new ArrayList<>(r.user().laterMovies));
        });
        m.put("movies_watch_later/clear", r -> {
            r.user().laterMovies.clear();
            return all(List.of());
        });
        m.put("movies_watch_later/browse", r -> all(movieList(r.user().laterMovies, r.user())));
        m.put("channels/history_browse", r -> all(channelList(recent(r.user().histChannels, r.n("limit")), r.user())));
        m.put("movies/history_browse", r -> all(movieList(recent(r.user().histMovies, r.n("limit")), r.user())));
        m.put("epg/history_browse", r -> all(epgList(recent(r.user().histEpg, r.n("limit")), r.user())));
        m.put("channels/history_clean", r -> { r.user().histChannels.clear(); return o("cleared", true); });
        m.put("movies/history_clean", r -> { r.user().histMovies.clear(); return o("cleared", true); });
        m.put("epg/history_clean", r -> { r.user().histEpg.clear(); return o("cleared", true); });

        // checkpoints
        m.put("movies_checkpoint/save_checkpoint", r -> {
            int id = r.n("movie_id");
            movieOrFail(id);
            r.user().movieCheckpoints.put(id, new int[]{r.n("stream_id"), r.n("time_offset")});
            touch(r.user().histMovies, id);
            return o("saved", true);
        });
        m.put("epg_checkpoint/save_checkpoint", r -> {
            int id = r.n("epg_id");
            epgOrFail(id, "epg_id");
            r.user().epgCheckpoints.put(id, r.n("time_offset"));
            touch(r.user().histEpg, id);
            return o("saved", true);
        });
        m.put("movies_checkpoint/load_checkpoints", r -> {
            Map<String, Object> l = new LinkedHashMap<>();
            for (int id : r.ids("movie_ids")) {
                int[] cp = r.user().movieCheckpoints.get(id);
                if (cp != null) l.put(String.valueOf(id), o("movie_id", id, "stream_id", cp[0], "time_offset", cp[1]));
            }
            return l;
        });
        m.put("epg_checkpoint/load_checkpoints", r -> {
            Map<String, Object> l = new LinkedHashMap<>();
            for (int id : r.ids("epg_ids")) {
                Integer cp = r.user().epgCheckpoints.get(id);
                if (cp != null) l.put(String.valueOf(id), o("epg_id", id, "time_offset", cp));
            }
            return l;
        });
        m.put("movies_checkpoint/clear_checkpoints", r -> {
            r.user().movieCheckpoints.remove(r.n("movie_id"));
            return o("cleared", true);
        });
        m.put("epg_checkpoint/clear_checkpoints", r -> {
            r.user().epgCheckpoints.remove(r.n("epg_id"));
            return o("cleared", true);
        });

        // accounts
        m.put("accounts/check_email", r -> {
            String e = email(r.s("email"));
            return o("is_exists", st.users.containsKey(e.toLowerCase()));
        });
        m.put("accounts/registration", r -> {
            String e = email(r.s("email"));
            if (st.users.containsKey(e.toLowerCase())) throw fail("API_ERROR_EMAIL_ALREADY_EXISTS", "email");
            checkPassword(r.s("password"), "password");
            User u = new User();
            u.email = e;
            u.password = r.s("password");
            u.firstName = r.s("first_name", "").isEmpty() ? null : r.s("first_name");
            u.lastName = r.s("last_name", "").isEmpty() ? null : r.s("last_name");
            u.phone = r.s("phone", "").isEmpty() ? null : r.s("phone");
            st.users.put(e.toLowerCase(), u);
            r.session.account = u;
            return st.profile(u);
        });
        m.put("accounts/login", this::login);
        m.put("accounts/google_login", r -> socialLogin(r, tokenEmail(r.need("id_token")), "id_token"));
        m.put("accounts/fb_login", r -> {
            String e = tokenEmail(r.s("id_token", ""));
            return socialLogin(r, e != null ? e : r.s("manual_email", "").isEmpty() ? null : r.s("manual_email"), "manual_email");
        });
        m.put("accounts/logout", r -> {
            r.account();
            r.session.account = null;
            return o("logged_out", true);
        });
        m.put("accounts/get_profile", r -> st.profile(r.account()));
        m.put("accounts/set_profile", r -> {
            User u = r.account();
            if (r.s("email") != null) {
                String e = email(r.s("email"));
                User other = st.users.get(e.toLowerCase());
                if (other != null && other != u) throw fail("API_ERROR_EMAIL_ALREADY_EXISTS", "email");
                st.users.remove(u.email.toLowerCase());
                u.email = e;
                st.users.put(e.toLowerCase(), u);
            }
            if (r.s("password") != null) { checkPassword(r.s("password"), "password"); u.password = r.s("password"); }
            if (r.s("first_name") != null) u.firstName = r.s("first_name");
            if (r.s("last_name") != null) u.lastName = r.s("last_name");
            if (r.s("phone") != null) u.phone = r.s("phone");
            return st.profile(u);
        });
        m.put("accounts/change_password", r -> {
            User u = r.account();
            if (!u.password.equals(r.s("old_password"))) throw fail("API_ERROR_WRONG_PASSWORD", "old_password");
            checkPassword(r.s("new_password"), "new_password");
            u.password = r.s("new_password");
            return st.profile(u);
        });
        m.put("accounts/request_reset_password", r -> {
            User u = findLogin(r.need("email_or_login"));
            if (u == null) throw fail("API_ERROR_ACCOUNT_NOT_FOUND", "email_or_login");
            u.resetHash = newKey();
            return o("sent", true, "email", u.email);
        });
        m.put("accounts/reset_password", r -> {
            String hash = r.need("hash");
            for (User u : st.users.values())
                if (hash.equals(u.resetHash)) {
                    checkPassword(r.s("new_password"), "new_password");
                    u.password = r.s("new_password");
                    u.resetHash = null;
                    return o("reset", true, "email", u.email);
                }
            throw fail("API_ERROR_VALIDATION", "hash");
        });
        m.put("accounts/set_access_password", r -> {
            User u = r.account();
            String p = r.need("new_password");
            if (u.childPassword != null) throw fail("API_ERROR_VALIDATION", "new_password");
            if (!p.matches("\\d{4}")) throw fail("API_ERROR_VALIDATION", "new_password");
            u.childPassword = p;
            return o("is_set", true);
        });
        m.put("accounts/check_access_password", r -> {
            User u = r.account();
            if (u.childPassword == null) throw fail("API_ERROR_ACCESS_PASSWORD_WRONG", "password");
            if (!u.childPassword.equals(r.s("password"))) throw fail("API_ERROR_ACCESS_PASSWORD_WRONG", "password");
            return o("is_valid", true);
        });
        m.put("accounts/reset_access_password", r -> {
            User u = r.account();
            if (r.n("force") == 1 ? !u.password.equals(r.s("old_password")) : u.childPassword == null
                    || !u.childPassword.equals(r.s("old_password")))
                throw fail(r.n("force") == 1 ? "API_ERROR_WRONG_PASSWORD" : "API_ERROR_ACCESS_PASSWORD_WRONG", "old_password");
            u.childPassword = null;
            return o("is_reset", true);
        });

        // private messages
        m.put("private_messages/browse", r -> {
            User u = r.user();
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> x : u.messages)
                if ((r.n("is_new") != 1 || !flag(x, "read")) && (r.n("is_important") != 1 || flag(x, "important")))
                    l.add(st.message(x));
            return all(l);
        });
        m.put("private_messages/mark_as_read", r -> {
            Map<String, Object> x = messageOrFail(r.account(), r.n("message_id"));
            x.put("read", true);
            return st.message(x);
        });
        m.put("private_messages/action_mark_as_complete", r -> {
            Map<String, Object> x = messageOrFail(r.account(), r.n("message_id"));
            @SuppressWarnings("unchecked") List<Map<String, Object>> actions = (List<Map<String, Object>>) x.get("actions");
            int aid = r.n("action_id");
            Map<String, Object> a = actions == null ? null
                    : actions.stream().filter(y -> i(y.get("id")) == aid).findFirst().orElse(null);
            if (a == null) throw fail("API_ERROR_VALIDATION", "action_id");
            a.put("complete", true);
            x.put("read", true);
            return st.message(x);
        });
        m.put("private_messages/remove", r -> {
            User u = r.account();
            List<Integer> ids = r.ids("ids");
            if (ids.isEmpty()) throw fail("API_ERROR_VALIDATION", "ids");
            u.messages.removeIf(x -> ids.contains(i(x.get("id"))));
            return o("removed", ids.size(), "count", u.messages.size());
        });
        m.put("private_messages/remove_all", r -> {
            User u = r.account();
            int n = u.messages.size();
            u.messages.clear();
            return o("removed", n, "count", 0);
        });
        m.put("private_messages/count_new", r -> countNew(r.user()));
    }
}
