package com.britetro.snaptv.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.britetro.snaptv.PanelServerRule;
import com.britetro.snaptv.model.LiveStream;
import com.britetro.snaptv.response.VodInfoResponse;
import com.britetro.snaptv.utils.ApiUrlBuilder;
import com.britetro.snaptv.utils.Prefs;

import java.util.List;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Calls the panel API through the app's Retrofit client against the shared test panel server.
 */
@RunWith(RobolectricTestRunner.class)
public class PanelApiTest {
    @ClassRule
    public static PanelServerRule panel = new PanelServerRule();

    private PlayerApi api;

    @Before
    public void setUp() {
        Prefs.username = "viewer";
        Prefs.password = "secret";
        // Credentials are set before the API object is built and before each request's parameters
        // are made.
        api = RetrofitClient.getRetrofit().create(PlayerApi.class);
    }

    @Test
    public void liveStreamsAndMovieInfoComeFromThePanel() throws Exception {
        List<LiveStream> channels = api.fetchLiveStreams(ApiUrlBuilder.getActionParams("get_live_streams")).blockingFirst();
        assertEquals(5, channels.size());
        assertEquals("World News 24", channels.get(0).getName());
        assertEquals(Integer.valueOf(101), channels.get(0).getStreamId());

        VodInfoResponse movie = api.fetchVodInfo(ApiUrlBuilder.getVodInfoParams("502")).execute().body();
        assertEquals("Bo Maker", movie.getInfo().getDirector());
        assertEquals("Night Heist", movie.getMovieData().getName());
        assertEquals("mkv", movie.getMovieData().getContainerExtension());
        // ShadowLog has everything logged during the test, so a request log that showed the
        // password would fail here.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse("the account is not logged: " + item.msg, item.msg.contains("secret"));
        }
    }

    @Test
    public void accountCheckRefusesAnUnknownUser() throws Exception {
        // For this account the panel's account check answers auth "0".
        assertEquals("0", api.fetchAccountInfo(ApiUrlBuilder.getBaseParams()).execute().body().getUserInfo().getAuth());
    }
}
