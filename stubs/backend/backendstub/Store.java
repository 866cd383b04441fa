// Stand-in for the streaming backend: its in-memory state, seeded from stubs/backend/seed.json, and the JSON views of it.
package backendstub;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.*;

final class Store {
    static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class);
    static final int DAYS_BACK = 3, DAYS_AHEAD = 3;

    final String base;
    final Map<String, Object> seed;
    final Map<Integer, Map<String, Object>> channels = new LinkedHashMap<>(), movies = new LinkedHashMap<>(),
            radios = new LinkedHashMap<>(), plans = new LinkedHashMap<>(), epg = new LinkedHashMap<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final List<String> tracks = new ArrayList<>(), feedbacks = new ArrayList<>();
    /** The amedia player's sessions, and the stream of each view token issued for one of them. */
    final Set<String> amediaSessions = new HashSet<>();
    final Map<String, String> amediaTokens = new HashMap<>();
    /** When the seed was loaded: messages are dated from it. */
    final long loaded = now();

    /** One account's (or one anonymous device's) own data. */
    static final class User {
        String email, password, firstName, lastName, phone, login, childPassword, resetHash;
        final long created = now();
        final Set<Integer> favChannels = new LinkedHashSet<>(), favRadios = new LinkedHashSet<>(),
                laterMovies = new LinkedHashSet<>(), laterEpg = new LinkedHashSet<>();
        final LinkedHashMap<Integer, Long> histChannels = new LinkedHashMap<>(), histMovies = new LinkedHashMap<>(),
                histEpg = new LinkedHashMap<>();
        final Map<Integer, int[]> movieCheckpoints = new HashMap<>(); // movie id -> {stream id, offset}
        final Map<Integer, Integer> epgCheckpoints = new HashMap<>();
        final Map<Integer, Long> activePlans = new LinkedHashMap<>(); // plan id -> paid till (epoch s)
        final List<Map<String, Object>> messages = new ArrayList<>();
        final Set<String> usedPromos = new HashSet<>();
        final Set<Integer> confirmedPayments = new HashSet<>();
    }

    /** What an authorization key stands for: a device and, once logged in, its account. */
    static final class Session {
        final String key, device;
        final User guest = new User();
        User account;
        int failedLogins;
        long lockedTill;
        Session(String key, String device) { this.key = key; this.device = device; }
        User user() { return account != null ? account : guest; }
    }

    @SuppressWarnings("unchecked")
    Store(String base) throws Exception {
        this.base = base;
        String path = System.getProperty("backendstub.seed", "stubs/backend/seed.json");
        seed = (Map<String, Object>) whole(JSON.fromJson(new String(Files.readAllBytes(Paths.get(path)), "UTF-8")));
        for (Map<String, Object> c : list("channels")) channels.put(i(c.get("id")), c);
        for (Map<String, Object> m : list("movies")) movies.put(i(m.get("id")), m);
        for (Map<String, Object> r : list("radio")) radios.put(i(r.get("id")), r);
        for (Map<String, Object> p : list("plans")) plans.put(i(p.get("id")), p);
        for (Map<String, Object> a : list("accounts")) {
            User u = new User();
            u.email = (String) a.get("email");
            u.password = (String) a.get("password");
            u.firstName = (String) a.get("first_name");
            u.lastName = (String) a.get("last_name");
            u.phone = (String) a.get("phone");
            u.login = (String) a.get("login");
            for (Map<String, Object> m : list("messages")) u.messages.add((Map<String, Object>) whole(JSON.fromJson(JSON.toJson(m))));
            users.put(u.email.toLowerCase(), u);
        }
        buildEpg();
    }

    /** The programme grid: each channel's templates repeated over every day from DAYS_BACK before today. */
    @SuppressWarnings("unchecked")
    private void buildEpg() {
        Map<String, Object> templates = (Map<String, Object>) seed.get("epg_templates");
        LocalDate today = LocalDate.now();
        long now = now();
        for (Map<String, Object> c : channels.values()) {
            int cid = i(c.get("id"));
            List<List<Object>> tpl = (List<List<Object>>) templates.get(String.valueOf(cid));
            if (tpl == null) continue;
            for (int d = -DAYS_BACK; d <= DAYS_AHEAD; d++) {
                long t = today.plusDays(d).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
                long end = today.plusDays(d + 1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
                for (int n = 0; t < end; n++) {
                    List<Object> p = tpl.get(n % tpl.size());
                    long stop = Math.min(end, t + 60L * i(p.get(1)));
                    int id = cid * 100000 + (d + DAYS_BACK) * 1000 + n;
                    Map<String, Object> e = new LinkedHashMap<>();
                    e.put("id", id);
                    e.put("channel", cid);
                    e.put("title", p.get(0));
                    e.put("category", i(p.get(2)));
                    e.put("start", t);
                    e.put("stop", stop);
                    e.put("episode", p.size() > 3 ? i(p.get(3)) + (d + DAYS_BACK) : 0);
                    e.put("recorded", Boolean.TRUE.equals(c.get("dvr")) && stop <= now);
                    epg.put(id, e);
                    t = stop;
                }
            }
        }
    }

    // ---- small helpers -------------------------------------------------------------------------

    /** JSON numbers come back as Double: whole ones become Integer, so ids print as 2 and not 2.0. */
    @SuppressWarnings("unchecked")
    static Object whole(Object x) {
        if (x instanceof Double && (Double) x == Math.rint((Double) x)) return ((Double) x).intValue();
        if (x instanceof List) ((List<Object>) x).replaceAll(Store::whole);
        if (x instanceof Map) ((Map<String, Object>) x).replaceAll((k, v) -> whole(v));
        return x;
    }

    static long now() { return System.currentTimeMillis() / 1000; }

    static int i(Object o) {
        if (o instanceof Number) return ((Number) o).intValue();
        if (o == null || o.toString().isEmpty()) return 0;
        return (int) Double.parseDouble(o.toString());
    }

    static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int k = 0; k < kv.length; k += 2) m.put((String) kv[k], kv[k + 1]);
        return m;
    }

    @SuppressWarnings("unchecked")
    List<Map<String, Object>> list(String name) {
        Object l = seed.get(name);
        return l == null ? new ArrayList<>() : (List<Map<String, Object>>) l;
    }

    Map<String, Object> byId(String name, int id) {
        for (Map<String, Object> m : list(name)) if (i(m.get("id")) == id) return m;
        return null;
    }

    @SuppressWarnings("unchecked")
    static List<Integer> ints(Object o) {
        List<Integer> r = new ArrayList<>();
        if (o instanceof List) for (Object x : (List<Object>) o) r.add(i(x));
        return r;
    }

    static boolean flag(Map<String, Object> m, String k) { return Boolean.TRUE.equals(m.get(k)); }

    /** A translatable title as the response classes read it. */
    static Object t(Object s) { return s == null ? null : o("ru", s, "en", s, "uk", s); }

    String img(String kind, Object id) { return base + "img/" + kind + "/" + id + ".png"; }

    Map<String, Object> image(String kind, Object id) {
        String u = img(kind, id);
        return o("th", u, "sm", u, "med", u);
    }

    // ---- licence --------------------------------------------------------------------------------

    boolean hasPlan(User u, int planId) {
        Long till = u.activePlans.get(planId);
        return till != null && till > now();
    }

    /** Free content, or any of its plans active for this user. */
    boolean open(User u, Map<String, Object> item) {
        if (flag(item, "free")) return true;
        if (flag(item, "free_for_registered") && u.email != null) return true;
        for (int p : ints(item.get("plans"))) if (hasPlan(u, p)) return true;
        return false;
    }

    List<Object> plansOf(Map<String, Object> item) {
        List<Object> r = new ArrayList<>();
        for (int p : ints(item.get("plans"))) {
            Map<String, Object> pl = plans.get(p);
            if (pl != null) r.add(o("id", p, "title", t(pl.get("title"))));
        }
        return r;
    }

    // ---- JSON views ---------------------------------------------------------------------------

    Map<String, Object> category(Map<String, Object> c) {
        return o("id", c.get("id"), "category_name", t(c.get("title")), "is_adult", flag(c, "adult"));
    }

    Map<String, Object> channel(Map<String, Object> c, User u) {
        int id = i(c.get("id"));
        boolean open = open(u, c);
        String live = base + "stream/channel/" + id + ".m3u8", preview = base + "stream/preview/" + id + ".mp4",
                timeShift = base + "stream/timeshift/" + id + ".m3u8";
        Map<String, Object> cat = byId("channel_categories", i(c.get("category")));
        return o("id", id, "title", t(c.get("title")), "description", t(c.get("description")),
                "image", image("channel", id), "category_id", c.get("category"),
                "category_name", cat == null ? null : t(cat.get("title")), "language_id", 1, "country_id", 1,
                "country_name", "Europe", "language_name", "English", "rating", c.get("rating"),
                "is_hd", true, "quality", "HD", "order_id", id, "is_adult", flag(c, "adult"), "status", "active",
                "bitrates", Arrays.asList("sd", "hd"), "is_timeshift", open, "timeshift_duration", 72,
                "share_url", base + "share/channel/" + id, "weight", id, "itemType", "channel",
                "is_external", false, "is_youtube", false, "is_dvr_rec", flag(c, "dvr"),
                "is_locked", !open, "is_favorite", u.favChannels.contains(id), "available_plans", plansOf(c),
                "streams", o("url", open ? live : null, "prev_url", preview,
                        "qualities", open ? o("SD", live, "HD", live + "?q=hd") : null),
                "timeshift_streams", open ? o("url", timeShift, "qualities", o("SD", timeShift, "HD", timeShift)) : null);
    }

    Map<String, Object> channelBrief(int id, User u) {
        Map<String, Object> c = channels.get(id);
        if (c == null) return null;
        return o("id", id, "title", t(c.get("title")), "image", image("channel", id), "is_locked", !open(u, c),
                "is_adult", flag(c, "adult"));
    }

    Map<String, Object> epgCategory(int id) {
        Map<String, Object> c = byId("epg_categories", id);
        return c == null ? null : category(c);
    }

    Map<String, Object> programme(Map<String, Object> e, User u) {
        int id = i(e.get("id")), cid = i(e.get("channel")), ep = i(e.get("episode"));
        Map<String, Object> c = channels.get(cid);
        boolean open = open(u, c), recorded = flag(e, "recorded");
        long start = ((Number) e.get("start")).longValue(), stop = ((Number) e.get("stop")).longValue();
        String url = !open ? null : recorded ? base + "stream/epg/" + id + ".m3u8"
                : start <= now() && now() < stop ? base + "stream/channel/" + cid + ".m3u8" : null;
        Map<String, Object> cat = epgCategory(i(e.get("category")));
        return o("id", id, "channel_id", cid, "title", t(e.get("title")),
                "description", t(e.get("title") + " on " + c.get("title")), "image", image("epg", id),
                "time_start_ts", start, "time_end_ts", stop, "duration", stop - start,
                "recorded_ts", recorded ? stop : null, "record_available_ts", recorded ? stop + 7 * 86400 : null,
                "is_dvr_rec", recorded, "url", url, "prev_url", base + "stream/preview/" + cid + ".mp4",
                "year", "2024", "director", "Studio Crew", "actors", Arrays.asList("Host One", "Host Two"),
                "season", ep > 0 ? 1 : null, "series", ep > 0 ? ep : null, "category", cat,
                "countries", List.of(o("id", 1, "country_name", t("Europe"))), "channel", channelBrief(cid, u),
                "available_plans", ints(c.get("plans")), "checkpoint", u.epgCheckpoints.get(id),
                "is_watch_later", u.laterEpg.contains(id), "is_locked", !open, "is_adult", flag(c, "adult"));
    }

    Map<String, Object> movieCategory(int id) {
        Map<String, Object> c = byId("movie_categories", id);
        if (c == null) return null;
        Map<String, Object> g = byId("movie_groups", i(c.get("group")));
        return o("id", id, "group_id", c.get("group"), "category_name", t(c.get("title")),
                "group_name", g == null ? null : t(g.get("title")), "group_alias", g == null ? null : g.get("alias"),
                "is_adult", flag(c, "adult"));
    }

    Map<String, Object> movieGroup(Map<String, Object> g) {
        return o("id", g.get("id"), "group_name", t(g.get("title")), "group_alias", g.get("alias"));
    }

    /** Streams of a movie: one for a film, one per episode for a series (seasons = episode counts); a locked one's is its preview. */
    List<Map<String, Object>> streams(Map<String, Object> m, boolean open) {
        int id = i(m.get("id"));
        List<Map<String, Object>> r = new ArrayList<>();
        List<Integer> seasons = ints(m.get("seasons"));
        if (seasons.isEmpty()) seasons = null;
        int dur = i(m.get("duration"));
        for (int s = 1; s <= (seasons == null ? 1 : seasons.size()); s++)
            for (int e = 1; e <= (seasons == null ? 1 : seasons.get(s - 1)); e++) {
                int sid = seasons == null ? id * 100 + 1 : id * 100 + s * 10 + e;
                String url = base + (open ? "stream/movie/" : "stream/preview/movie/") + sid + ".m3u8";
                r.add(o("id", sid, "season_id", seasons == null ? null : id * 10 + s, "api_id", sid, "movie_id", id,
                        "name", t(seasons == null ? m.get("title") : "Episode " + e),
                        "description", t(m.get("description")), "duration", dur, "width", 1280, "height", 720,
                        "rating", m.get("rating"), "url", url, "m3u8", url, "resource", "hls",
                        "storage_till_ts", now() + 365 * 86400L, "poster", image("movie", id),
                        "episode_number", seasons == null ? null : e));
            }
        return r;
    }

    Map<String, Object> movie(Map<String, Object> m, User u, boolean full) {
        int id = i(m.get("id"));
        boolean open = open(u, m);
        List<Object> cats = new ArrayList<>();
        for (int c : ints(m.get("categories"))) cats.add(movieCategory(c));
        int[] cp = u.movieCheckpoints.get(id);
        Map<String, Object> r = o("id", id, "title", t(m.get("title")), "description", t(m.get("description")),
                "year", m.get("year"), "country", m.get("country"), "language", "English", "rating_imdb", m.get("rating"),
                "free", flag(m, "free"), "free_for_registered", flag(m, "free_for_registered"),
                "duration", m.get("duration"), "director", m.get("director"), "actors", m.get("actors"),
                "is_adult", flag(m, "adult"), "aggregator_id", m.get("aggregator"), "poster", image("movie", id),
                "is_locked", !open, "is_favorite", u.laterMovies.contains(id), "categories", cats,
                "available_plans", plansOf(m), "group_children", i(m.get("group")) == 64,
                "stream_id", cp == null ? null : cp[0], "time_offset", cp == null ? null : cp[1],
                "stream_duration", cp == null ? null : m.get("duration"));
        if (full) {
            r.put("streams", streams(m, open));
            r.put("trailer_url", base + "stream/trailer/" + id + ".mp4");
            r.put("amedia_item_id", m.get("amedia_item"));
            r.put("ivi_content_id", m.get("ivi_content"));
            r.put("ivi_session", m.get("ivi_content") == null ? null : "ivi-" + Integer.toHexString(System.identityHashCode(u)));
        }
        return r;
    }

    Map<String, Object> radio(Map<String, Object> r, User u) {
        int id = i(r.get("id"));
        Map<String, Object> c = byId("radio_categories", i(r.get("category")));
        return o("id", id, "title", t(r.get("title")), "description", t(r.get("title")), "image", image("radio", id),
                "category_id", r.get("category"), "category_name", c == null ? null : t(c.get("title")),
                "country_id", r.get("country"), "url", base + "stream/radio/" + id + ".m3u8",
                "is_favorite", u.favRadios.contains(id), "is_locked", false, "is_adult", false);
    }

    Map<String, Object> price(double v) {
        return o("value", String.format(Locale.ROOT, "%.2f", v), "currency", "EUR");
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> plan(Map<String, Object> p, User u) {
        int id = i(p.get("id"));
        List<Object> periods = new ArrayList<>();
        for (List<Object> pp : (List<List<Object>>) p.get("periods")) {
            double pr = ((Number) pp.get(1)).doubleValue(), days = i(pp.get(0));
            periods.add(o("days", i(pp.get(0)), "price", price(pr),
                    "old_price", pp.size() > 2 ? price(((Number) pp.get(2)).doubleValue()) : null,
                    "per_period_price", price(Math.round(pr / days * 30 * 100) / 100.0), "comment", null));
        }
        Map<String, Object> first = (Map<String, Object>) periods.get(0);
        return o("id", id, "title", t(p.get("title")), "description", t(p.get("title") + " plan"),
                "category_id", p.get("category"), "price", first.get("price"), "old_price", first.get("old_price"),
                "price_periods", periods, "channels_count", ints(p.get("channels")).size(),
                "is_recommended", flag(p, "recommended"), "additional_devices", o("tv", 1, "mb", 1, "ws", 1),
                "till_ts", u.activePlans.get(id), "auto_prolong", false);
    }

    Map<String, Object> profile(User u) {
        return o("client_id", String.valueOf(Math.abs(u.email.hashCode())), "login", u.login == null ? u.email : u.login,
                "email", u.email, "phone", u.phone, "balance", "0.00", "lang_code", "en", "first_name", u.firstName,
                "last_name", u.lastName, "dealer_id", "1", "is_onhold", false, "is_phone_valid", u.phone != null,
                "last_login_ts", String.valueOf(now()), "last_device_code", null, "registration_device_code", null,
                "is_test", false, "created", String.valueOf(u.created), "modified", String.valueOf(now()),
                "is_adult_password_exists", u.childPassword != null);
    }

    Map<String, Object> message(Map<String, Object> m) {
        List<Object> actions = new ArrayList<>();
        @SuppressWarnings("unchecked") List<Map<String, Object>> al = (List<Map<String, Object>>) m.get("actions");
        if (al != null) for (Map<String, Object> a : al)
            actions.add(o("id", a.get("id"), "title", a.get("title"), "url", a.get("url"), "is_complete", flag(a, "complete")));
        return o("id", m.get("id"), "title", m.get("title"), "text", m.get("text"), "is_new", !flag(m, "read"),
                "is_important", flag(m, "important"), "created_ts", loaded - 3600 * i(m.get("id")), "actions", actions);
    }
}
