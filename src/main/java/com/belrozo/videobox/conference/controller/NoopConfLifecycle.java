package com.belrozo.videobox.conference.controller;

/**
 * ConfLifecycleBase subclass that adds nothing; every inherited callback stays a no-op.
 */
public final class NoopConfLifecycle extends ConfLifecycleBase {
}
