/*
 * Makes the app's Retrofit calls against the service that AppHost.start returns and checks each
 * group of answers: paragraph paging and lookups, users, test results, the leaderboard, feedback,
 * analytics, version and the key check. The service and client are made once for the whole class,
 * so data stored by one test stays for the others, and each test uses its own user and device
 * values. Bodies are parsed with Gson, either into the app's models through body or into raw JSON.
 */
package com.garvonor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garvonor.Api.ApiClient;
import com.garvonor.Api.ApiInterface;
import com.garvonor.Bean.Bean_ApiResponse;
import com.garvonor.Bean.Bean_UserRankScoreBoardList;
import com.garvonor.model.paragraph_model.ParagraphListItem;
import com.garvonor.model.paragraph_model.ParagraphModel;
import com.garvonor.model.test_history_model.TestResultListItem;
import com.garvonor.model.user_add_model.UserAddModel;
import com.garvonor.model.user_detail_model.UserDetailModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import retrofit2.Call;
import typingservice.TypingService;

/**
 * The stand-in answers each ApiInterface call group from its data and what was stored.
 */
@RunWith(RobolectricTestRunner.class)
public class TypingServiceTest {

    /**
     * Shared by all tests and built once, before the first test runs.
     */
    static ApiInterface api;
    static TypingService service;

    @BeforeClass
    public static void startStandIn() throws Exception {
        service = AppHost.start();
        api = ApiClient.getClient().create(ApiInterface.class);
    }

    /**
     * Runs the call synchronously on the test thread and parses the raw body text into the given
     * model with Gson.
     */
    static <T> T body(Call<okhttp3.ResponseBody> call, Class<T> model) throws Exception {
        return new Gson().fromJson(call.execute().body().string(), model);
    }

    @Test
    public void paragraphsComePageByPageUntilTheLastOne() throws Exception {
        // Only the third argument changes between these calls, as page 1, 2 and 3: six
        // difficulty-1 paragraphs come as a page of 5, then a page of 1, then a reply with
        // IsResult 0.
        ParagraphModel first = body(api.getParagraphListWithPagination("1234", "1", "1", "1", "0", "0"), ParagraphModel.class);
        ParagraphModel second = body(api.getParagraphListWithPagination("1234", "1", "2", "1", "0", "0"), ParagraphModel.class);
        ParagraphModel past = body(api.getParagraphListWithPagination("1234", "1", "3", "1", "0", "0"), ParagraphModel.class);
        assertEquals(1, first.getIsResult());
        assertEquals(5, first.getResultList().size());
        assertEquals(1, second.getResultList().size());
        assertEquals(0, past.getIsResult());
        for (ParagraphListItem item : first.getResultList()) {
            assertEquals(1, item.getDifficultyLevel());
        }

        // Exactly one paragraph in the language's list has a paragraph-of-the-day date that starts
        // with today's yyyy-MM-dd.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        long ofTheDay = body(api.getParagraphsByLanguageID("1234", "1"), ParagraphModel.class).getResultList().stream()
                .filter(p -> p.getPODDate().startsWith(today)).count();
        assertEquals(1, ofTheDay);

        // Words and sentences are separate lookups, each with its own count per language ID.
        ParagraphModel words = body(api.getWordsByLanguageID("1234", "4"), ParagraphModel.class);
        ParagraphModel sentences = body(api.getSentencesByLanguageID("1234", "1"), ParagraphModel.class);
        assertEquals(1, words.getResultList().size());
        assertTrue(words.getResultList().get(0).getParagraph().startsWith("?kj"));
        assertEquals(2, sentences.getResultList().size());
    }

    @Test
    public void userIsAddedFoundAndUpdated() throws Exception {
        // A null user ID adds the user (IsResult 1). Passing the ID found by device then updates
        // the same row (IsResult 2), and an unknown device gives IsResult 0.
        UserAddModel added = body(api.addEditUserDetail("1234", null, "device-users", "Asha", "1"), UserAddModel.class);
        UserDetailModel found = body(api.getUserDetail("1234", "device-users"), UserDetailModel.class);
        String userId = String.valueOf(found.getResultList().get(0).getUserId());
        UserAddModel updated = body(api.addEditUserDetail("1234", userId, "device-users", "Asha K", "2"), UserAddModel.class);
        UserDetailModel after = body(api.getUserDetail("1234", "device-users"), UserDetailModel.class);

        assertEquals(1, added.getIsResult());
        assertEquals(2, updated.getIsResult());
        assertEquals("Asha K", after.getResultList().get(0).getUserName());
        assertEquals(2, after.getResultList().get(0).getCountryId());
        assertEquals(0, body(api.getUserDetail("1234", "nobody"), UserDetailModel.class).getIsResult());
    }

    @Test
    public void testResultsAreListedPerUserAndLanguage() throws Exception {
        // Two results for user 77 with different third arguments; the lookup with 1 returns only
        // the first.
        api.insertUserTestResult("1234", "77", "1", "one two", "one too", "40 WPM", "50%", "1 minute", "1", "1", "1").execute();
        api.insertUserTestResult("1234", "77", "2", "x", "x", "10 WPM", "100%", "1 minute", "1", "1", "0").execute();
        JsonObject reply = body(api.getUserWiseTestResult("1234", "77", "1"), JsonObject.class);
        List<TestResultListItem> rows = new Gson().fromJson(reply.get("ResultList"), new TypeToken<List<TestResultListItem>>() {
        }.getType());

        assertEquals(1, rows.size());
        assertEquals("one two", rows.get(0).getOriginalText());
        assertEquals("50%", rows.get(0).getAccuracy());
        // Created comes back as a local timestamp with milliseconds and no zone.
        assertTrue(rows.get(0).getCreated().matches("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d\\.\\d{3}"));
    }

    @Test
    public void leaderboardKeepsEachUsersBestPerModeRanked() throws Exception {
        // IsResult per insert: 1 for a first score in a mode; -1 when the speed is not above the
        // kept best (35 after 40); 2 when it is (45 replaces 40). Mode 3 keeps its own best, so 20
        // is inserted there beside 45 in mode 2.
        assertEquals(1, insert("lb-a", "40", "90", "2"));
        assertEquals(-1, insert("lb-a", "35", "99", "2"));
        assertEquals(2, insert("lb-a", "45", "80", "2"));
        assertEquals(1, insert("lb-b", "50", "95", "2"));
        assertEquals(1, insert("lb-a", "20", "95", "3"));

        List<Bean_UserRankScoreBoardList> medium = api.getMediumModeLeaderboard("1234").execute().body().getResultList();
        Bean_UserRankScoreBoardList a = entry(medium, "lb-a");
        Bean_UserRankScoreBoardList b = entry(medium, "lb-b");
        assertEquals(Integer.valueOf(45), a.getSpeed());
        // The 50 ranks above the 45, and each entry sits at index rank - 1, so the list is in rank
        // order starting at 1.
        assertTrue(b.getRankAchieved() < a.getRankAchieved());
        assertEquals(a, medium.get(a.getRankAchieved() - 1));
        assertEquals(b, medium.get(b.getRankAchieved() - 1));
        assertEquals(Integer.valueOf(20), entry(api.getHardModeLeaderboard("1234").execute().body().getResultList(), "lb-a").getSpeed());
    }

    /**
     * Fails unless the user appears exactly once, which also checks that updates replace the row
     * rather than add a new one.
     */
    static Bean_UserRankScoreBoardList entry(List<Bean_UserRankScoreBoardList> entries, String user) {
        List<Bean_UserRankScoreBoardList> found = entries.stream().filter(e -> e.getUserUniqueID().equals(user)).collect(Collectors.toList());
        assertEquals(1, found.size());
        return found.get(0);
    }

    int insert(String user, String speed, String accuracy, String mode) throws Exception {
        // Only the user, speed, accuracy and mode vary; the other fields are fixed.
        return api.insertToLeaderboard("1234", user, "Ravi", accuracy, speed, "20", "2", "2026-12-01", mode, "India")
                .execute().body().getIsResult();
    }

    @Test
    public void feedbackAnalyticsAndVersionAreAnswered() throws Exception {
        // Feedback and version go through the contact client; analytics goes through the main one.
        Bean_ApiResponse feedback = ApiClient.getClientContact().create(ApiInterface.class)
                .insertFeedback("1234", "Typing Speed", "7.9", "Android", "Mira", "", "m@example.com", "Nice", "").execute().body();
        api.insertAnalyticsDetail("1234", "1", "TestActivityNew", "India", "phone", "15", "1", "1", "dev").execute();
        JsonObject version = body(ApiClient.getClientContact().create(ApiInterface.class).getVersionDetails("1234", "Typing Speed"), JsonObject.class);

        assertEquals(1, feedback.getIsResult());
        // The service's feedback and analytics lists hold what was sent, as maps of field names to
        // values.
        assertTrue(service.feedback.stream().anyMatch(f -> "Nice".equals(f.get("Message"))));
        assertTrue(service.analytics.stream().anyMatch(a -> "TestActivityNew".equals(a.get("ScreenName"))));
        assertEquals(79, version.getAsJsonArray("ResultList").get(0).getAsJsonObject().get("AndroidVersion").getAsInt());
    }

    @Test
    public void anotherKeyIsRefused() throws Exception {
        // Keys other than the one the other tests use get IsResult 0, for paragraph lookups and
        // the leaderboard alike.
        assertEquals(0, body(api.getWordsByLanguageID("4321", "1"), ParagraphModel.class).getIsResult());
        assertEquals(0, api.getEasyModeLeaderboard("0000").execute().body().getIsResult());
    }
}
