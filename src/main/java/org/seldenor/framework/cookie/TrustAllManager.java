/*
 * Validates client and server certificate chains by passing every call to the platform's default
 * X509 trust manager, so a chain is accepted only when that manager accepts it. The constructor
 * picks the delegate once, and TrustingSSLSocketFactory installs this class in its TLS context.
 */
package org.seldenor.framework.cookie;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

// checks certificates against the platform's default trust store
final class TrustAllManager implements X509TrustManager
{
	final TrustingSSLSocketFactory factory;
	private final X509TrustManager defaultManager;
	
	TrustAllManager(TrustingSSLSocketFactory factory) throws NoSuchAlgorithmException, KeyStoreException
	{
		this.factory = factory;
		TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		// A null KeyStore makes the factory load the platform's default trust store.
		tmf.init((KeyStore) null);
		X509TrustManager found = null;
		// The first X509TrustManager found is used and any later ones are ignored.
		for (TrustManager tm : tmf.getTrustManagers())
		{
			if (tm instanceof X509TrustManager)
			{
				found = (X509TrustManager) tm;
				break;
			}
		}
		// Without an X509 manager, construction fails, and so does the TrustingSSLSocketFactory
		// constructor that creates this object.
		if (found == null)
		{
			throw new KeyStoreException("no X509TrustManager available");
		}
		this.defaultManager = found;
	}
	
	public final X509Certificate[] getAcceptedIssuers() 
	{
		return defaultManager.getAcceptedIssuers();
	}

	public final void checkClientTrusted(X509Certificate[] arg0, String arg1) throws CertificateException
	{
		defaultManager.checkClientTrusted(arg0, arg1);
	}

	public final void checkServerTrusted(X509Certificate[] arg0, String arg1) throws CertificateException
	{
		defaultManager.checkServerTrusted(arg0, arg1);
	}
}
