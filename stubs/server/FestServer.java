// A stand-in for the fest's API server (techfest.example, events.example, symposium.example), written for this
// project's tests and start command. Every answer is computed from what was posted and what is stored.
//
//   java stubs/server/FestServer.java <data-file> <keystore.p12> <storepass> [http-port (80)] [https-port (443)]
//
// Listens on 127.0.0.1 (http, and https with the given PKCS12 keystore). Every host name, and the /api/ and
// /version_api/ prefixes, are one service. POST only; request bodies are flat JSON objects of strings.
//   get.php?login     username, password[, passkey] -> status, app_version, notification (+ the profile on success)
//   get.php?check     username, mobile -> userexist, mobileexist, valid (either exists)
//   get.php?register  username, password, email, college, mobile, user1..5, gender1..5, m1..5 -> status 0/1,
//                     usernameexist; a stored registration's passkey is logged: "passkey for <username>: <6 digits>"
//   score.php?game=G&count=N&alumni=A&username=U (empty body) -> valid, scoreboard
//   /admin/settings   any of app_version, notification, fest_day -> all settings after the change ({} reads them)
//   /admin/scores     game, hidden (true/false): a hidden game's board answers as one with no scores -> hidden
// The data file (format in its top comment) holds the settings and the registrations and scores it starts with;
// registrations made while it runs are kept in memory only.

import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.security.*;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.stream.Collectors;
import javax.net.ssl.*;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Keeps all state in memory on one instance shared by both servers. The handler is synchronized,
 * so requests arriving over http and https are served one at a time.
 */
public class FestServer {
    /**
     * One stored result. The scoreboard filters on the alumni text without regard to case and
     * ranks by score.
     */
    record Score(int game, String alumni, String username, int score) {}

    /**
     * Order of the six fields after "user" on a data-file line. The passkey comes from the file
     * here, while registrations posted at run time get a generated one.
     */
    static final List<String> USER_LINE = List.of("username", "password", "passkey", "email", "college", "mobile");
    /**
     * The 20 registration keys: five account fields, then user1..5, gender1..5 and m1..5, added by
     * the static block. register copies exactly these keys from a request, and load pre-fills
     * them, so unused participant slots hold empty strings rather than being absent.
     */
    static final List<String> FIELDS = new ArrayList<>(List.of("username", "password", "email", "college", "mobile"));
    static {
        for (String prefix : List.of("user", "gender", "m")) for (int i = 1; i <= 5; i++) FIELDS.add(prefix + i);
    }

    /**
     * Setting values are stored as text and checked with checkSetting both on load and on admin
     * change.
     */
    final Map<String, String> settings = new LinkedHashMap<>();
    final Map<String, Map<String, String>> users = new LinkedHashMap<>();
    final List<Score> scores = new ArrayList<>();
    /**
     * A TreeSet, so the admin answer lists hidden game numbers in ascending order.
     */
    final Set<Integer> hiddenGames = new TreeSet<>();
    final SecureRandom random = new SecureRandom();

    /**
     * The data file is loaded before any socket opens, so a bad file stops start-up with its
     * file:line message.
     */
    public static void main(String[] args) throws Exception {
        if (args.length < 3) {
            System.err.println("usage: java FestServer.java <data-file> <keystore.p12> <storepass> [http-port https-port]");
            System.exit(2);
        }
        FestServer fest = new FestServer();
        fest.load(Path.of(args[0]));
        // The ports are the optional fourth and fifth arguments: "data.txt ks.p12 pw 8080" gives
        // http on 8080 while https stays on 443.
        int httpPort = args.length > 3 ? Integer.parseInt(args[3]) : 80;
        int httpsPort = args.length > 4 ? Integer.parseInt(args[4]) : 443;
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", httpsPort), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext(Path.of(args[1]), args[2].toCharArray())));
        for (HttpServer server : List.of(http, https)) {
            server.createContext("/", fest::handle);
            server.start();
        }
        log("FestServer listening on http://127.0.0.1:" + httpPort + " and https://127.0.0.1:" + httpsPort);
    }

    static void log(String line) {
        System.out.println(line);
        System.out.flush();
    }

    /**
     * The same password opens the PKCS12 store and unlocks its key. Passing null trust managers
     * and a null random source selects the JSSE defaults.
     */
    static SSLContext sslContext(Path keystore, char[] pass) throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keystore)) { store.load(in, pass); }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, pass);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    void load(Path file) throws IOException {
        int n = 0;
        for (String line : Files.readAllLines(file, UTF_8)) {
            n++;
            // Blank lines and lines whose first non-blank character is '#' are skipped.
            if (line.isBlank() || line.strip().startsWith("#")) continue;
            // The -1 limit keeps trailing empty fields: "setting | notification |" gives three
            // fields with an empty value, not two, so it passes the length check.
            String[] f = Arrays.stream(line.split("\\|", -1)).map(String::strip).toArray(String[]::new);
            try {
                switch (f[0]) {
                    case "setting" -> {
                        need(f.length == 3, "expected setting | name | value");
                        settings.put(f[1], checkSetting(f[1], f[2]));
                    }
                    case "score" -> {
                        need(f.length == 5, "expected score | game | alumni | username | score");
                        scores.add(new Score(Integer.parseInt(f[1]), f[2], f[3], Integer.parseInt(f[4])));
                    }
                    case "user" -> {
                        // One record word, six account fields and three fields per participant
                        // give 10, 13, 16, 19 or 22 fields. A line with two participants has 13
                        // fields, and 13 - 7 = 6 divides by 3.
                        need(f.length >= 10 && f.length <= 22 && (f.length - 7) % 3 == 0,
                                "expected user | 6 fields | 1 to 5 participants of 3 fields");
                        Map<String, String> reg = new LinkedHashMap<>();
                        for (String key : FIELDS) reg.put(key, "");
                        for (int i = 0; i < USER_LINE.size(); i++) reg.put(USER_LINE.get(i), f[i + 1]);
                        // p counts participants from 1 while i steps through the triples from
                        // index 7. With two participants, f[7..9] fill user1, gender1 and m1, and
                        // f[10..12] fill user2, gender2 and m2.
                        for (int p = 1, i = 7; i < f.length; p++, i += 3) {
                            reg.put("user" + p, f[i]);
                            reg.put("gender" + p, f[i + 1]);
                            reg.put("m" + p, f[i + 2]);
                        }
                        // A repeated username replaces the registration from the earlier line. A
                        // repeated setting line likewise overwrites the earlier value.
                        users.put(reg.get("username"), reg);
                    }
                    default -> need(false, "unknown record " + f[0]);
                }
            } catch (RuntimeException e) {
                // Any RuntimeException from a line, including a NumberFormatException from a
                // score, is rethrown prefixed with file:line.
                throw new IllegalArgumentException(file + ":" + n + ": " + e.getMessage(), e);
            }
        }
        for (String key : List.of("app_version", "notification", "fest_day")) {
            need(settings.containsKey(key), file + ": no setting " + key);
        }
    }

    static void need(boolean ok, String what) {
        if (!ok) throw new IllegalArgumentException(what);
    }

    /**
     * Validates by parsing and discarding the result: app_version must be an int and fest_day an
     * ISO yyyy-MM-dd date, while an unknown name throws. The original text is returned, so callers
     * store it unchanged.
     */
    static String checkSetting(String name, String value) {
        switch (name) {
            case "app_version" -> Integer.parseInt(value);
            case "fest_day" -> LocalDate.parse(value);
            case "notification" -> { }
            default -> need(false, "unknown setting " + name);
        }
        return value;
    }

    synchronized void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        Map<String, Object> answer;
        try {
            URI uri = exchange.getRequestURI();
            String path = uri.getPath(), query = Objects.toString(uri.getRawQuery(), "");
            // The body is read and parsed before the method is checked, so malformed JSON on a
            // non-POST request gets 400, not 405.
            Map<String, String> body = Json.parseObject(new String(exchange.getRequestBody().readAllBytes(), UTF_8));
            // Only the path is matched and the host is ignored, which is why every host name acts
            // as one service.
            boolean get = path.matches("/(api|version_api)/get\\.php");
            // The raw query is compared as a whole, so "login&x=1" falls through to 404.
            if (!exchange.getRequestMethod().equals("POST")) { code = 405; answer = map("error", "POST only"); }
            else if (path.equals("/admin/settings")) answer = adminSettings(body);
            else if (path.equals("/admin/scores")) answer = adminScores(body);
            else if (get && query.equals("login")) answer = login(body);
            else if (get && query.equals("check")) answer = check(body);
            else if (get && query.equals("register")) answer = register(body);
            else if (path.matches("/(api|version_api)/score\\.php")) answer = scoreboard(queryParams(query));
            else { code = 404; answer = map("error", "no such path"); }
        } catch (RuntimeException e) {
            // A RuntimeException from parsing or from any handler becomes a 400 whose JSON carries
            // the message.
            code = 400;
            answer = map("error", String.valueOf(e.getMessage()));
        }
        byte[] out = Json.write(answer).getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(code, out.length);
        try (OutputStream os = exchange.getResponseBody()) { os.write(out); }
    }

    /**
     * An unknown user still gets status false along with app_version and notification. When the
     * request has no passkey key, the password alone is enough. When it has one, the stored
     * passkey must be non-empty and equal, so a file user with an empty passkey field can only log
     * in without sending one. A JSON null passkey is dropped in parsing and counts as absent.
     */
    Map<String, Object> login(Map<String, String> req) {
        Map<String, String> reg = users.get(req.get("username"));
        String passkey = reg == null ? "" : reg.get("passkey");
        boolean ok = reg != null && reg.get("password").equals(req.get("password"))
                && (!req.containsKey("passkey") || !passkey.isEmpty() && passkey.equals(req.get("passkey")));
        Map<String, Object> answer = map("status", ok, "app_version", Integer.parseInt(settings.get("app_version")),
                "notification", settings.get("notification"));
        if (ok) {
            for (String key : List.of("username", "password", "email", "passkey")) answer.put(key, reg.get(key));
            LocalDate festDay = LocalDate.parse(settings.get("fest_day"));
            // Days from the server's local date to fest_day: 10 when the fest is ten days ahead,
            // and negative once it has passed.
            answer.put("days", (int) ChronoUnit.DAYS.between(LocalDate.now(), festDay));
            // The profile's name and gender are those of participant 1.
            answer.putAll(map("name", reg.get("user1"), "mobile", reg.get("mobile"), "college", reg.get("college"),
                    "gender", reg.get("gender1")));
        }
        return answer;
    }

    Map<String, Object> check(Map<String, String> req) {
        String mobile = req.getOrDefault("mobile", "").strip();
        boolean userExists = users.containsKey(req.get("username"));
        // Both sides are compared after stripping, and an empty mobile matches no one, not even a
        // registration with a blank mobile.
        boolean mobileExists = !mobile.isEmpty()
                && users.values().stream().anyMatch(r -> r.get("mobile").strip().equals(mobile));
        return map("userexist", userExists, "mobileexist", mobileExists, "valid", userExists || mobileExists);
    }

    /**
     * Rejections come in this order: an existing username (compared unstripped, so "alice "
     * differs from "alice"), then a blank username, empty password or blank college, then a
     * college already registered. Colleges are compared stripped and without regard to case, so "
     * iit x " clashes with "IIT X".
     */
    Map<String, Object> register(Map<String, String> req) {
        Map<String, String> reg = new LinkedHashMap<>();
        for (String key : FIELDS) reg.put(key, req.getOrDefault(key, ""));
        String username = reg.get("username"), college = reg.get("college").strip();
        if (users.containsKey(username)) return map("status", 0, "usernameexist", 1);
        if (username.isBlank() || reg.get("password").isEmpty() || college.isEmpty()) return map("status", 0);
        if (users.values().stream().anyMatch(r -> r.get("college").strip().equalsIgnoreCase(college))) {
            return map("status", 0);
        }
        // A number below one million, zero-padded: 4217 becomes "004217".
        reg.put("passkey", String.format("%06d", random.nextInt(1_000_000)));
        users.put(username, reg);
        log("passkey for " + username + ": " + reg.get("passkey"));
        return map("status", 1);
    }

    /**
     * A game that is missing or not numeric falls back to Integer.MIN_VALUE. A missing count means
     * no limit, and a negative count gives an empty board through max(count, 0). A hidden game, or
     * one without scores, answers valid false. A game with scores but none for the given alumni
     * answers valid true with an empty list. An "alumni=" parameter is the empty string, not null,
     * so it keeps only scores with empty alumni.
     */
    Map<String, Object> scoreboard(Map<String, String> query) {
        int game = parseInt(query.get("game"), Integer.MIN_VALUE);
        int count = parseInt(query.get("count"), Integer.MAX_VALUE);
        String alumni = query.get("alumni");
        if (hiddenGames.contains(game) || scores.stream().noneMatch(s -> s.game() == game)) return map("valid", false);
        List<Map<String, Object>> board = new ArrayList<>();
        // The sort is stable on this ordered stream, so ties keep data-file order. Rank is the
        // board size before each add: scores 50, 80 and 70 with count=2 give 80 at rank 1 and 70
        // at rank 2.
        scores.stream().filter(s -> s.game() == game && (alumni == null || s.alumni().equalsIgnoreCase(alumni)))
                .sorted(Comparator.comparingInt(Score::score).reversed()).limit(Math.max(count, 0))
                .forEach(s -> board.add(map("username", s.username(), "score", s.score(), "rank", board.size() + 1,
                        "alumni", s.alumni(), "game", s.game())));
        return map("valid", true, "scoreboard", board);
    }

    Map<String, Object> adminSettings(Map<String, String> req) {
        // Every posted pair is checked before any is stored, so one bad value changes nothing. An
        // empty object just reads the settings back.
        req.forEach(FestServer::checkSetting);
        settings.putAll(req);
        return map("app_version", Integer.parseInt(settings.get("app_version")),
                "notification", settings.get("notification"), "fest_day", settings.get("fest_day"));
    }

    Map<String, Object> adminScores(Map<String, String> req) {
        // A missing game makes parseInt throw, which answers 400. Any hidden value other than
        // "true" in any case unhides the game; a JSON true arrives as the text "true".
        int game = Integer.parseInt(req.get("game"));
        if (Boolean.parseBoolean(req.get("hidden"))) hiddenGames.add(game); else hiddenGames.remove(game);
        return map("hidden", new ArrayList<>(hiddenGames));
    }

    /**
     * An empty query yields the single pair "" to "". A key without '=' maps to the empty string,
     * the limit of 2 keeps later '=' signs in the value, and a repeated key keeps its last value.
     */
    static Map<String, String> queryParams(String query) {
        Map<String, String> params = new LinkedHashMap<>();
        for (String pair : query.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(URLDecoder.decode(kv[0], UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "");
        }
        return params;
    }

    /**
     * Integer.parseInt(null) also throws NumberFormatException, so an absent parameter takes the
     * fallback too.
     */
    static int parseInt(String s, int fallback) {
        try { return Integer.parseInt(s); } catch (NumberFormatException e) { return fallback; }
    }

    /**
     * Takes keys and values alternately. Insertion order is kept, so the JSON fields come out in
     * argument order.
     */
    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    /** Just enough JSON: reads one flat object (numbers and booleans kept as text, null dropped); writes ASCII. */
    static final class Json {
        final String s;
        /**
         * Read cursor into s, shared and advanced by peek, next, expect, string and literal.
         */
        int i;

        Json(String s) { this.s = s; }

        static Map<String, String> parseObject(String text) {
            Map<String, String> m = new LinkedHashMap<>();
            // A blank body gives an empty map, so score.php's empty POST body parses.
            if (text.isBlank()) return m;
            Json p = new Json(text.strip());
            p.expect('{');
            for (boolean more = p.peek() != '}'; more; ) {
                String key = p.string();
                p.expect(':');
                // Nested objects and arrays are not read as strings and fail the literal pattern.
                // For a repeated key the last value wins. {"a":1,"b":null} gives only a = "1".
                String value = p.peek() == '"' ? p.string() : p.literal();
                if (value != null) m.put(key, value);
                more = p.peek() == ',';
                if (more) p.i++;
            }
            p.expect('}');
            // Anything after the closing brace, other than trailing whitespace removed by strip,
            // is rejected.
            need(p.i == p.s.length(), "bad JSON: text after the object");
            return m;
        }

        /**
         * Skips whitespace and returns the next character without consuming it. It throws at the
         * end of the text.
         */
        char peek() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
            need(i < s.length(), "bad JSON: unexpected end");
            return s.charAt(i);
        }

        char next() { need(i < s.length(), "bad JSON: unexpected end"); return s.charAt(i++); }

        void expect(char c) { need(peek() == c, "bad JSON: expected " + c + " at " + i); i++; }

        String string() {
            expect('"');
            StringBuilder b = new StringBuilder();
            for (char c; (c = next()) != '"'; ) {
                if (c != '\\') { b.append(c); continue; }
                if ((c = next()) == 'u') {
                    need(i + 4 <= s.length(), "bad JSON: short \\u escape");
                    // The four hex digits become one UTF-16 unit, and i moves past them.
                    b.append((char) Integer.parseInt(s.substring(i, i += 4), 16));
                } else {
                    // b, f, n, r and t map to their control characters. Any other escaped
                    // character, such as a quote, backslash or slash, stands for itself.
                    b.append("bfnrt".indexOf(c) >= 0 ? "\b\f\n\r\t".charAt("bfnrt".indexOf(c)) : c);
                }
            }
            return b.toString();
        }

        /**
         * Scans up to a comma, brace or whitespace. A null literal returns null, which the caller
         * drops.
         */
        String literal() {
            int start = i;
            while (i < s.length() && ",} \t\r\n".indexOf(s.charAt(i)) < 0) i++;
            String v = s.substring(start, i);
            need(v.matches("-?[0-9][0-9.eE+-]*|true|false|null"), "bad JSON: value at " + start);
            return v.equals("null") ? null : v;
        }

        /**
         * Maps are written as objects and Lists as arrays, Strings are quoted, and anything else,
         * such as an Integer, Boolean or null, goes through String.valueOf unquoted.
         */
        static String write(Object v) {
            if (v instanceof Map<?, ?> m) {
                return m.entrySet().stream().map(e -> quote(e.getKey().toString()) + ":" + write(e.getValue()))
                        .collect(Collectors.joining(",", "{", "}"));
            }
            if (v instanceof List<?> l) return l.stream().map(Json::write).collect(Collectors.joining(",", "[", "]"));
            return v instanceof String s ? quote(s) : String.valueOf(v);
        }

        static String quote(String s) {
            StringBuilder b = new StringBuilder("\"");
            for (char c : s.toCharArray()) {
                if (c == '"' || c == '\\') b.append('\\').append(c);
                else if (c < 0x20 || c > 0x7e) b.append(String.format("\\u%04x", (int) c));
                else b.append(c);
            }
            return b.append('"').toString();
        }
    }
}
