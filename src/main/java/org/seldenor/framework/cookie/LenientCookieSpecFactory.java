/*
 * Hands out cookie specs for the HTTP client; each newInstance call ignores the params and builds
 * a fresh LenientCookieSpec holding this factory.
 */
package org.seldenor.framework.cookie;

import org.apache.http.cookie.CookieSpec;
import org.apache.http.cookie.CookieSpecFactory;
import org.apache.http.params.HttpParams;

final class LenientCookieSpecFactory implements CookieSpecFactory {
    final CookieConfig config;

    LenientCookieSpecFactory(CookieConfig c) {
        config = c;
    }

    public final CookieSpec newInstance(HttpParams params) {
        return new LenientCookieSpec(this);
    }

}
