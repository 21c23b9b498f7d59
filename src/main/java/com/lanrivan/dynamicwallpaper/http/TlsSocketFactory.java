/*
 * Supplies TLS sockets to Apache HttpClient connection schemes, both layered over an existing
 * plain socket and newly created. One TLS context is created on first use and then shared by every
 * socket from this instance. connectSocket binds if asked, connects with the connection timeout,
 * applies the read timeout and then checks the host name, so a socket is handed out only after
 * that check passes.
 */
package com.lanrivan.dynamicwallpaper.http;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.scheme.LayeredSocketFactory;
import org.apache.http.conn.scheme.SocketFactory;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * SSL socket factory whose context uses the platform's default trust managers to check server certificates.
 * A certificate that does not name the host connected to is refused with an SSLException.
 */
public class TlsSocketFactory implements LayeredSocketFactory, SocketFactory {
	/**
	 * Built on first use and reused for every socket this factory creates.
	 */
	private SSLContext sslContext = null;

	/**
	 * Each call builds a new context; callers go through getSslContext so that a single one is
	 * reused.
	 */
	private SSLContext createSslContext() throws IOException {
		try {
			SSLContext sslContext = SSLContext.getInstance("TLS");
			// Null arguments select the default key managers, trust managers and random source.
			sslContext.init(null, null, null);
			return sslContext;
		} catch(Exception e) {
			// Only the message is kept. The original exception is not attached as the cause.
			throw new IOException(e.getMessage());
		}
	}

	private SSLContext getSslContext() throws IOException {
		if(sslContext == null)
			sslContext = createSslContext();
		return sslContext;
	}

	public Socket createSocket(Socket socket, String host, int port, boolean autoClose)
		throws IOException {
		// Wraps the given connected socket; with autoClose true, closing the TLS socket also
		// closes the one beneath it.
		SSLSocket sslSocket = (SSLSocket) getSslContext().getSocketFactory().createSocket(socket, host, port, autoClose);
		// The strict verifier lets a wildcard cover exactly one label of the host name, so *.a.com
		// matches x.a.com but not x.y.a.com.
		SSLSocketFactory.STRICT_HOSTNAME_VERIFIER.verify(host, sslSocket);
		return sslSocket;
	}

	public Socket connectSocket(Socket sock, String host, int port, InetAddress localAddress,
		int localPort, HttpParams params) throws IOException, UnknownHostException,
			ConnectTimeoutException {
		// Both timeouts are in milliseconds and come from the client's params; a value never set
		// reads as 0.
		int connTimeout = HttpConnectionParams.getConnectionTimeout(params);
		int soTimeout = HttpConnectionParams.getSoTimeout(params);
		InetSocketAddress remoteAddress = new InetSocketAddress(host, port);
		// A socket passed in must be an SSLSocket, or the cast throws ClassCastException.
		SSLSocket sslsock = (SSLSocket)((sock != null) ? sock : createSocket());

		// Binds only when a local address or a positive port was asked for. A negative port
		// becomes 0, meaning any free port.
		if((localAddress != null) || (localPort > 0)) {
			// we need to bind explicitly
			if(localPort < 0)
				localPort = 0; // indicates "any"

			InetSocketAddress isa = new InetSocketAddress(localAddress, localPort);
			sslsock.bind(isa);
		}

		// A connTimeout of 0 means wait with no limit. The read timeout applies only after
		// connecting.
		sslsock.connect(remoteAddress, connTimeout);
		sslsock.setSoTimeout(soTimeout);
		// The check runs after connect, so it applies to the certificate the server presented on
		// this connection.
		SSLSocketFactory.STRICT_HOSTNAME_VERIFIER.verify(host, sslsock);

		return sslsock;
	}

	public Socket createSocket() throws IOException {
		// Returns an unconnected TLS socket; connectSocket binds and connects it later.
		return getSslContext().getSocketFactory().createSocket();
	}

	public boolean isSecure(Socket sock)
		throws IllegalArgumentException {
		// Every socket is reported as secure, whatever is passed in.
		return true;
	}

	@Override
	public boolean equals(Object obj) {
		// All instances compare equal, and hashCode follows that by hashing the class.
		return ((obj != null) && obj.getClass().equals(TlsSocketFactory.class));
	}

	@Override
	public int hashCode() {
		return TlsSocketFactory.class.hashCode();
	}
}
