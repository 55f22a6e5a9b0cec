// Stand-in for the Advance.ai SSL socket factory wrapper: delegates socket creation and reports how long connecting took (ms).
package ai.advance.network.ssl;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocketFactory;

public class TimingSSLSocketFactory extends SSLSocketFactory {

    public interface SocketConnectionListener {
        void onSocketConnected(int socketConnectTime);
    }

    private final SSLSocketFactory delegate;
    private final SocketConnectionListener listener;

    public TimingSSLSocketFactory(SSLSocketFactory delegate, SocketConnectionListener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    private Socket timed(long startMillis, Socket socket) {
        if (listener != null) {
            listener.onSocketConnected((int) (System.currentTimeMillis() - startMillis));
        }
        return socket;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        long start = System.currentTimeMillis();
        return timed(start, delegate.createSocket(socket, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        long start = System.currentTimeMillis();
        return timed(start, delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        long start = System.currentTimeMillis();
        return timed(start, delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        long start = System.currentTimeMillis();
        return timed(start, delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        long start = System.currentTimeMillis();
        return timed(start, delegate.createSocket(address, port, localAddress, localPort));
    }
}
