package mitetix.ringtones.funny.sounds;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
