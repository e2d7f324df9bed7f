package com.britetro.snaptv;

import com.britetro.snaptv.panel.PanelStandIn;

import org.junit.rules.ExternalResource;

/**
 * Starts the IPTV panel stand-in on 127.0.0.1 (free port) and points the JVM's HTTP proxy setting at it, so the app's
 * fixed hosts (media-panel.example, panel.example) reach it through OkHttp, Volley, Glide and ExoPlayer.
 * Use as {@code @ClassRule public static PanelServerRule panel = new PanelServerRule();}
 */
public class PanelServerRule extends ExternalResource {
    /**
     * These three properties are saved before the rule overwrites them and put back afterwards, so
     * other test classes in the same JVM see their own proxy setting again.
     */
    private static final String[] KEYS = {"http.proxyHost", "http.proxyPort", "http.nonProxyHosts"};
    private final String[] saved = new String[KEYS.length];
    private PanelStandIn server;

    @Override
    protected void before() throws Throwable {
        server = new PanelStandIn();
        // Port 0 lets the system choose a free port, so getPort() is read only after start().
        server.start("127.0.0.1", 0);
        for (int i = 0; i < KEYS.length; i++) {
            // Saved before anything is overwritten; a null here means the property was unset.
            saved[i] = System.getProperty(KEYS[i]);
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        // the default (localhost|127.*|[::1]) doesn't name the panel hosts; set it so nothing else can exclude them
        System.setProperty("http.nonProxyHosts", "localhost|127.*|[::1]");
    }

    @Override
    protected void after() {
        for (int i = 0; i < KEYS.length; i++) {
            if (saved[i] == null) {
                // setProperty rejects a null value, so a property that was unset beforehand is
                // cleared instead.
                System.clearProperty(KEYS[i]);
            } else {
                System.setProperty(KEYS[i], saved[i]);
            }
        }
        server.stop();
    }

    /** The running stand-in (e.g. to give one test its own data file through {@link PanelStandIn#put}). */
    public PanelStandIn server() {
        return server;
    }
}
