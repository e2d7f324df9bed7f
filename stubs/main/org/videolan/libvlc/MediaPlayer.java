/*
 * Stand-in for libVLC's org.videolan.libvlc.MediaPlayer. The real player runs in the native libVLC
 * engine, which can't run on the JVM. This plain Java class keeps the media it is given, plays, pauses
 * and stops it, reports time and length, attaches and detaches the video layout, and sends player
 * events to the listener: Playing when play() starts the media, and any event raised with raiseEvent
 * (as the engine would raise Buffering, EncounteredError, TimeChanged or LengthChanged).
 */
package org.videolan.libvlc;

import org.videolan.libvlc.util.DisplayManager;
import org.videolan.libvlc.util.VLCVideoLayout;

public class MediaPlayer {

    public enum ScaleType {
        SURFACE_FILL
    }

    public interface EventListener {
        void onEvent(Event event);
    }

    public static class Event {
        public static final int Buffering = 0x103;
        public static final int Playing = 0x104;
        public static final int EncounteredError = 0x10a;
        public static final int TimeChanged = 0x10b;
        public static final int LengthChanged = 0x111;

        public final int type;
        private final long arg1;
        private final float argf1;

        Event(int type, long arg1, float argf1) {
            this.type = type;
            this.arg1 = arg1;
            this.argf1 = argf1;
        }

        public float getBuffering() {
            return argf1;
        }

        public boolean getSeekable() {
            return arg1 != 0;
        }
    }

    private final Vout vout = new Vout();
    private EventListener listener;
    private Media media;
    private boolean playing;
    private long time;
    private long length;

    public MediaPlayer(LibVLC libVLC) {
    }

    public void setEventListener(EventListener listener) {
        this.listener = listener;
    }

    public void setMedia(Media media) {
        this.media = media;
        playing = false;
        time = 0;
        length = 0;
    }

    public Media getMedia() {
        return media;
    }

    public void play() {
        if (media == null || playing) return;
        playing = true;
        raiseEvent(Event.Playing, 0, 0f);
    }

    /**
     * No event here; libVLC sends Paused.
     */
    public void pause() {
        playing = false;
    }

    /**
     * No event here; libVLC sends Stopped.
     */
    public void stop() {
        playing = false;
        time = 0;
    }

    public boolean isPlaying() {
        return playing;
    }

    public long getTime() {
        return time;
    }

    /**
     * Only stores the value; libVLC also seeks the media.
     */
    public void setTime(long time) {
        this.time = time;
    }

    public long getLength() {
        return length;
    }

    public void setVideoScale(ScaleType scaleType) {
    }

    public void attachViews(VLCVideoLayout layout, DisplayManager displayManager,
                            boolean enableSubtitles, boolean useTextureView) {
        vout.layout = layout;
    }

    public IVLCVout getVLCVout() {
        return vout;
    }

    public void release() {
        playing = false;
        listener = null;
        media = null;
    }

    /**
     * Sends an event to the listener as the engine would: TimeChanged and LengthChanged also set the
     * time and length reported (arg1, in ms); Buffering carries its percentage in argf1.
     */
    public void raiseEvent(int type, long arg1, float argf1) {
        if (type == Event.TimeChanged) time = arg1;
        if (type == Event.LengthChanged) length = arg1;
        if (listener != null) listener.onEvent(new Event(type, arg1, argf1));
    }

    private static final class Vout implements IVLCVout {
        VLCVideoLayout layout;

        @Override
        public void detachViews() {
            layout = null;
        }

        @Override
        public boolean areViewsAttached() {
            return layout != null;
        }
    }
}
