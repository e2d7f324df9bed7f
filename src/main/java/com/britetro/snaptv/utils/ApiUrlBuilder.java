package com.britetro.snaptv.utils;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import net.idik.lib.cipher.so.CipherClient;

public class ApiUrlBuilder {

    /**
     * Path is endpoint/username/password/streamId. Only the credentials are Uri-encoded; endpoint
     * and streamId go in as given.
     */
    public static String buildApiUrl(String endpoint, String streamId) {
        CipherClient.url();
        return "http://panel.example/api/" + endpoint + "/" + Uri.encode(Prefs.username) + "/" + Uri.encode(Prefs.password) + "/" + streamId;
    }

    /**
     * Duration comes before timestamp in the path, the reverse of the parameter order. For
     * example, ("7", "T", "60", "ts") ends in /60/T/7.ts.
     */
    public static String buildTimeshiftUrl(String streamId, String timestamp, String durationMinutes, String extension) {
        CipherClient.url();
        return "http://panel.example/api/timeshift/" + Uri.encode(Prefs.username) + "/" + Uri.encode(Prefs.password) + "/" + durationMinutes + "/" + timestamp + "/"
                + streamId + "." + extension;
    }

    /**
     * Joins entries as key=value with "&", form-encoding both sides. Order follows the map's
     * iteration, so HashMap input has no fixed order. A null key or value throws on toString().
     */
    public static String buildQueryString(Map<?, ?> params) {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<?, ?> entry : params.entrySet()) {
            if (builder.length() > 0) {
                builder.append("&");
            }
            builder.append(String.format("%s=%s", encode(entry.getKey().toString()), encode(entry.getValue().toString())));
        }
        return builder.toString();
    }

    /**
     * Returns a new mutable map on each call, so callers can add entries without affecting other
     * callers.
     */
    public static Map<String, String> getBaseParams() {
        Map<String, String> params = new HashMap<>();
        params.put("username", Prefs.username);
        params.put("password", Prefs.password);
        return params;
    }

    public static Map<String, String> getActionParams(String action) {
        Map<String, String> params = getBaseParams();
        params.put("action", action);
        return params;
    }

    public static String getSeriesInfoUrl(String seriesId) {
        Map<String, String> params = getBaseParams();
        params.put("action", "get_series_info");
        params.put("series_id", seriesId);
        CipherClient.url();
        return "http://panel.example/api/player_api.php?" + buildQueryString(params);
    }

    public static Map<String, String> getShortEpgParams(String streamId) {
        Map<String, String> params = getBaseParams();
        params.put("action", "get_short_epg");
        params.put("stream_id", streamId);
        return params;
    }

    public static Map<String, String> getVodInfoParams(String vodId) {
        Map<String, String> params = getBaseParams();
        params.put("action", "get_vod_info");
        params.put("vod_id", vodId);
        return params;
    }

    /**
     * UTF-8 support is guaranteed, so the checked exception is rethrown unchecked. URLEncoder
     * turns spaces into "+".
     */
    static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new UnsupportedOperationException(e);
        }
    }
}
