package uin.tuntunan.shalat;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
