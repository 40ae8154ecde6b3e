// Stand-in for the typing web service the app calls through Api.ApiInterface (the real one can't
// be had here). It answers every ApiInterface call at /Api/TypingMaster/<method> and
// /Api/MST_AppVersions/<method>, from its data file (stubs/typingservice/data.json) and from what
// was sent and stored in memory. Run it alone with its main(); tests start it in-process.
package typingservice;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class TypingService {

    /**
     * Read relative to the working directory, so the service must be started from the folder that
     * holds stubs/.
     */
    public static final String DATA_FILE = "stubs/typingservice/data.json";

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final JsonObject settings;
    /**
     * Loaded once from the data file; Gson gives every number in these untyped maps as a Double,
     * hence the Number casts below.
     */
    private final List<Map<String, Object>> paragraphs;
    /**
     * Kept only in memory, and IDs are size + 1, which stays unique because rows are never
     * removed.
     */
    private final List<Map<String, Object>> users = new ArrayList<>();
    private final List<Map<String, Object>> testResults = new ArrayList<>();
    private final List<Map<String, Object>> leaderboard = new ArrayList<>();
    /** Feedback forms and analytics records, as sent. */
    public final List<Map<String, String>> feedback = new ArrayList<>();
    /**
     * Public so code in the same process can see what the app sent; each entry is the raw form,
     * Key included.
     */
    public final List<Map<String, String>> analytics = new ArrayList<>();

    /**
     * The server listens on the loopback address only and is already serving when the constructor
     * returns.
     */
    @SuppressWarnings("unchecked")
    public TypingService(int port) throws IOException {
        try (Reader reader = new InputStreamReader(Files.newInputStream(Paths.get(DATA_FILE)), StandardCharsets.UTF_8)) {
            JsonObject data = gson.fromJson(reader, JsonObject.class);
            settings = data.getAsJsonObject("settings");
            paragraphs = gson.fromJson(data.get("paragraphs"), List.class);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/Api/", this::handle);
        server.start();
    }

    /** The base URL the app is pointed at: its two clients add TypingMaster/ and MST_AppVersions/. */
    public String baseUrl() {
        // Uses the port actually bound, so this is right even when the constructor was given port
        // 0.
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/Api/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        // Port from the typing.service.port system property, or 8080 when it is unset.
        TypingService service = new TypingService(Integer.getInteger("typing.service.port", 8080));
        System.out.println("Typing service stand-in at " + service.baseUrl());
    }

    /**
     * Synchronized so requests read and change the shared lists one at a time. Only the last path
     * segment picks the answer, so /Api/TypingMaster/getUserDetail and
     * /Api/MST_AppVersions/getUserDetail are handled alike.
     */
    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = path.substring(path.lastIndexOf('/') + 1);
        Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        Map<String, Object> reply;
        // A missing or different Key gives IsResult 0 with status 200, before any method runs.
        if (!settings.get("Key").getAsString().equals(form.get("Key"))) {
            reply = result(0, "Invalid key", null);
        } else {
            reply = answer(method, form);
        }
        byte[] body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // An unknown method leaves reply null: Gson writes the body as null and the status is 404.
        exchange.sendResponseHeaders(reply == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Map<String, Object> answer(String method, Map<String, String> form) {
        switch (method) {
            // The three list methods differ only in filters: none, words (IsSentencePractice 0,
            // IsWord 1), or sentences (IsSentencePractice 1, IsWord 0).
            case "getParagraphsByLanguageID":
                return list(select(form.get("language_id"), null, null, null));
            case "getWordsByLanguageID":
                return list(select(form.get("language_id"), null, "0", "1"));
            case "getSentencesByLanguageID":
                return list(select(form.get("language_id"), null, "1", "0"));
            case "getParagraphListWithPagination":
                return page(form);
            case "addEditUserDetail":
                return addEditUser(form);
            case "getUserDetail":
                // Only UserID, UserName and CountryID go back, not the UserUniqueId used to find
                // the user.
                return list(users.stream().filter(u -> u.get("UserUniqueId").equals(form.get("UserUniqueId")))
                        .map(u -> row("UserID", u.get("UserID"), "UserName", u.get("UserName"), "CountryID", u.get("CountryID")))
                        .collect(Collectors.toList()));
            case "insertUserTestResult":
                // Form values stay strings, which is why getUserWiseTestResult compares through
                // String.valueOf; the Key is dropped before storing.
                Map<String, Object> testResult = new LinkedHashMap<>(form);
                testResult.remove("Key");
                testResult.put("TestResultID", testResults.size() + 1);
                // Local time with no zone, in the same shape as the PODDate values.
                testResult.put("Created", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").format(new Date()));
                testResults.add(testResult);
                return result(1, "Result saved", null);
            case "getUserWiseTestResult":
                return list(testResults.stream().filter(r -> String.valueOf(r.get("user_id")).equals(form.get("user_id"))
                        && String.valueOf(r.get("language_id")).equals(form.get("language_id"))).collect(Collectors.toList()));
            case "insertToLeaderboard":
                return insertToLeaderboard(form);
            // Modes 1, 2 and 3 are easy, medium and hard; ranked compares the stored integer Mode
            // as text.
            case "getEasyModeLeaderboard":
                return result(1, "", ranked("1"));
            case "getMediumModeLeaderboard":
                return result(1, "", ranked("2"));
            case "getHardModeLeaderboard":
                return result(1, "", ranked("3"));
            case "insertFeedback":
                feedback.add(form);
                return result(1, "Thank you for your feedback", null);
            case "insertAnalyticsDetail":
                analytics.add(form);
                return result(1, "", null);
            case "getVersionDetails":
                List<Object> version = new ArrayList<>();
                // The Version object from settings, wrapped in a one-element list.
                version.add(gson.fromJson(settings.get("Version"), Map.class));
                return result(1, "", version);
        }
        return null;
    }

    /** Rows of a language, filtered by difficulty and kind where those are given. */
    private List<Map<String, Object>> select(String languageId, String level, String sentence, String word) {
        // A null filter lets every row through; each kept row is reshaped into the reply form by
        // paragraphRow.
        return paragraphs.stream()
                .filter(p -> matches(p.get("LanguageID"), languageId) && matches(p.get("DifficultyLevel"), level)
                        && matches(p.get("IsSentencePractice"), sentence) && matches(p.get("IsWord"), word))
                .map(this::paragraphRow)
                .collect(Collectors.toList());
    }

    private static boolean matches(Object value, String wanted) {
        // Stored numbers are Doubles, so 1.0 becomes "1" before comparing, and wanted is trimmed,
        // so " 1" matches too.
        return wanted == null || String.valueOf(((Number) value).intValue()).equals(wanted.trim());
    }

    /**
     * The paragraph of the day: each language has one, chosen by the day of the year among its
     * test paragraphs, dated today.
     */
    private Map<String, Object> paragraphRow(Map<String, Object> paragraph) {
        // PODDate defaults to the row's Created value and is set to today only for the paragraph
        // of the day.
        Map<String, Object> row = row("ParagraphID", ((Number) paragraph.get("ParagraphID")).intValue(),
                "Title", paragraph.get("Title"), "Paragraph", paragraph.get("Paragraph"),
                "DifficultyLevel", ((Number) paragraph.get("DifficultyLevel")).intValue(),
                "PODDate", paragraph.get("Created"));
        Object languageId = paragraph.get("LanguageID");
        // Test paragraphs are those with IsWord and IsSentencePractice both 0, so words and
        // sentences never become the paragraph of the day.
        List<Map<String, Object>> tests = paragraphs.stream().filter(p -> p.get("LanguageID").equals(languageId)
                && ((Number) p.get("IsWord")).intValue() == 0 && ((Number) p.get("IsSentencePractice")).intValue() == 0)
                .collect(Collectors.toList());
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        int dayOfYear = Integer.parseInt(new SimpleDateFormat("D").format(new Date()));
        // Example: on day 45 with 4 test paragraphs, index 45 % 4 = 1 is chosen. The == compares
        // identity, which works because every row here comes from the same paragraphs list.
        if (!tests.isEmpty() && tests.get(dayOfYear % tests.size()) == paragraph) {
            row.put("PODDate", today + "T00:00:00.000");
        }
        return row;
    }

    /** A page of PageSize rows, the paragraph of the day first; IsResult 0 past the last page. */
    private Map<String, Object> page(Map<String, String> form) {
        List<Map<String, Object>> rows = select(form.get("language_id"), form.get("DifficultyLevel"),
                form.get("IsSentencePractice"), form.get("IsWord"));
        // Dates in this ISO form sort correctly as text; reversed puts the latest first, so
        // today's paragraph leads unless a stored Created date is later.
        rows.sort(Comparator.comparing((Map<String, Object> r) -> String.valueOf(r.get("PODDate"))).reversed());
        int pageSize = settings.get("PageSize").getAsInt();
        // Example: PageSize 10 and PageNo 3 give from 20, and with 25 rows the page holds rows 20
        // to 24. PageNo 0 or below, or past the end, gives IsResult 0; a missing or non-numeric
        // PageNo makes parseInt throw.
        int from = (Integer.parseInt(form.get("PageNo")) - 1) * pageSize;
        if (from < 0 || from >= rows.size()) {
            return result(0, "No more paragraphs", null);
        }
        return result(1, "", new ArrayList<>(rows.subList(from, Math.min(from + pageSize, rows.size()))));
    }

    /** Updates the user named by user_id or UserUniqueId (IsResult 2), or adds one (IsResult 1). */
    private Map<String, Object> addEditUser(Map<String, String> form) {
        for (Map<String, Object> user : users) {
            // user_id is matched as text against the numeric UserID; either match updates the name
            // and country and keeps UserID and UserUniqueId.
            if (String.valueOf(user.get("UserID")).equals(form.get("user_id"))
                    || user.get("UserUniqueId").equals(form.get("UserUniqueId"))) {
                user.put("UserName", form.get("UserName"));
                // CountryId must be an integer; parseInt throws otherwise.
                user.put("CountryID", Integer.parseInt(form.get("CountryId")));
                return result(2, "Profile updated", null);
            }
        }
        // String.valueOf turns a missing UserUniqueId into the text null, so stored ids are never
        // null and the equals calls on them cannot fail.
        users.add(row("UserID", users.size() + 1, "UserUniqueId", String.valueOf(form.get("UserUniqueId")),
                "UserName", form.get("UserName"), "CountryID", Integer.parseInt(form.get("CountryId"))));
        return result(1, "Profile saved", null);
    }

    /** Keeps each user's best result per mode: 1 inserted, 2 beaten and replaced, -1 not beaten. */
    private Map<String, Object> insertToLeaderboard(Map<String, String> form) {
        // Every numeric field must parse as an integer, or parseInt throws; TypingDate gets a
        // midnight time appended.
        Map<String, Object> entry = row("UserUniqueID", form.get("UserUniqueID"), "UserName", form.get("UserName"),
                "Speed", Integer.parseInt(form.get("Speed")), "Accuracy", Integer.parseInt(form.get("Accuracy")),
                "Mode", Integer.parseInt(form.get("Mode")), "WordCorrect", Integer.parseInt(form.get("WordCorrect")),
                "WordWrong", Integer.parseInt(form.get("WordWrong")), "TypingDate", form.get("TypingDate") + "T00:00:00",
                "CountryName", form.get("CountryName"));
        for (int i = 0; i < leaderboard.size(); i++) {
            Map<String, Object> stored = leaderboard.get(i);
            if (stored.get("UserUniqueID").equals(entry.get("UserUniqueID")) && stored.get("Mode").equals(entry.get("Mode"))) {
                // BETTER sorts best first, so only a result below 0 means the new entry is
                // strictly better. Example: with 50 speed and 90 accuracy stored, 50/95 replaces
                // it, while 50/90 or 45/99 is refused with -1.
                if (BETTER.compare(entry, stored) >= 0) {
                    return result(-1, "A higher or equal score is already submitted", null);
                }
                // The replacement takes the old LeaderboardID, so a user's entry in a mode keeps
                // its ID.
                entry.put("LeaderboardID", stored.get("LeaderboardID"));
                leaderboard.set(i, entry);
                return result(2, "Score updated", null);
            }
        }
        entry.put("LeaderboardID", leaderboard.size() + 1);
        leaderboard.add(entry);
        return result(1, "Score inserted", null);
    }

    /** Faster first, then more accurate. */
    private static final Comparator<Map<String, Object>> BETTER = Comparator
            .comparing((Map<String, Object> e) -> (Integer) e.get("Speed"))
            .thenComparing(e -> (Integer) e.get("Accuracy")).reversed();

    private List<Map<String, Object>> ranked(String mode) {
        // Each entry is copied, so RankAchieved goes into the reply only, not into the stored
        // leaderboard. Ties in speed and accuracy get successive ranks in insertion order, since
        // sorting this ordered stream is stable.
        List<Map<String, Object>> entries = leaderboard.stream().filter(e -> String.valueOf(e.get("Mode")).equals(mode))
                .sorted(BETTER).map(LinkedHashMap::new).collect(Collectors.toList());
        for (int i = 0; i < entries.size(); i++) {
            entries.get(i).put("RankAchieved", i + 1);
        }
        return entries;
    }

    private Map<String, Object> list(List<? extends Map<String, Object>> rows) {
        // An empty list is IsResult 0 with No data found, never IsResult 1 with no rows.
        return rows.isEmpty() ? result(0, "No data found", null) : result(1, "", new ArrayList<>(rows));
    }

    private static Map<String, Object> result(int isResult, String message, List<?> resultList) {
        // ResultList is an empty list rather than null, so the JSON always carries an array.
        return row("IsResult", isResult, "Message", message, "ResultList", resultList == null ? new ArrayList<>() : resultList);
    }

    private static Map<String, Object> row(Object... keysAndValues) {
        // Keys and values alternate, and LinkedHashMap keeps the given order in the JSON output;
        // an odd count runs past the array end.
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            row.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return row;
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        // An empty body yields one empty pair and so an empty map. Pairs without '=' or with an
        // empty name are dropped, a repeated name keeps its last value, and URLDecoder turns +
        // into a space.
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                form.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }
}
