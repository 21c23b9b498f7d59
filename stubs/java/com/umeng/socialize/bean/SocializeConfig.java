/*
 * Stand-in for the umeng social SDK (third-party sign-in), which cannot be had. Nobody is signed in
 * to any platform: UMSocialService answers with a status other than 200, unless a test has given it
 * a platform user through UMSocialService.signIn.
 */
package com.umeng.socialize.bean;

import com.umeng.socialize.sso.E;

import java.util.ArrayList;
import java.util.List;

/** The registered sign-in handlers. */
public class SocializeConfig {
    private static final SocializeConfig global = new SocializeConfig();
    private final List<E> handlers = new ArrayList<E>();

    public static SocializeConfig getGlobal() {
        return global;
    }

    /** Registers a handler. */
    public synchronized void a(E handler) {
        handlers.remove(a(handler.getRequestCode()));
        handlers.add(handler);
    }

    /** The handler answering activity results with this request code, or null. */
    public synchronized E a(int requestCode) {
        for (E handler : handlers) {
            if (handler.getRequestCode() == requestCode) {
                return handler;
            }
        }
        return null;
    }
}
