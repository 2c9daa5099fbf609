package org.seldenor.framework.cookie;

import org.apache.http.cookie.Cookie;
import org.apache.http.cookie.CookieOrigin;
import org.apache.http.cookie.MalformedCookieException;
import org.apache.http.impl.cookie.BrowserCompatSpec;

final class LenientCookieSpec extends BrowserCompatSpec {
    final LenientCookieSpecFactory factory;

    LenientCookieSpec(LenientCookieSpecFactory f) {
        factory = f;
    }

    /**
     * This override declares no checked exception, so a MalformedCookieException from the base
     * rules is rethrown unchanged through sneakyThrow.
     */
    public final void validate(Cookie cookie, CookieOrigin origin) {
        // domain and path are checked against the origin by the browser-compatible rules
        try {
            super.validate(cookie, origin);
        } catch (MalformedCookieException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
