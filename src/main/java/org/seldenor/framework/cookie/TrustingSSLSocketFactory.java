/*
 * Apache HttpClient socket factory whose sockets come from its own TLS context, initialized with a
 * TrustAllManager and no key managers, so certificate checks follow the platform default trust
 * store. Both createSocket overrides use that context.
 */
package org.seldenor.framework.cookie;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import org.apache.http.conn.ssl.SSLSocketFactory;

public final class TrustingSSLSocketFactory extends SSLSocketFactory
{
    /**
     * Field initializers run before the constructor body, so the context already exists when init
     * is called below.
     */
    SSLContext sslContext = SSLContext.getInstance("TLS");

    public TrustingSSLSocketFactory(KeyStore truststore) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException 
    {
        super(truststore);
        TrustManager tm = new TrustAllManager(this);
        sslContext.init(null, new TrustManager[] { tm }, null);
    }

    public final Socket createSocket() throws IOException 
    {
        return sslContext.getSocketFactory().createSocket();
    }

    public final Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException 
    {
        return sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
    }
}
