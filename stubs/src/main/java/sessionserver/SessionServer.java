// Stand-in for the driver back-end's session socket server, run on this machine: it accepts websocket connections on a local port, pings each new connection once, answers each Ping with a Pong of its own time, acks each envelope by the id of its last message and answers the requests in it: an init with the client config, a sign-in with an error (it holds no accounts).
package sessionserver;

import app.connection.LoopMessages;
import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Random;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.ws.RealWebSocket;
import okhttp3.internal.ws.WebSocketExtensions;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.ByteString;
import okio.Okio;
import model.ClientConfig;
import model.InitRequest;
import model.SignInRequest;
import payments.Ack;
import payments.ApiError;
import payments.Response;
import payments.Ping;
import payments.Pong;
import payments.SendBatch;
import protocol.Message;
import protocol.Reader;
import wire.Binder;

public final class SessionServer implements Closeable {
    private final ServerSocket server;

    /** Listens on the port of this machine (0: any free one) until closed. */
    public SessionServer(int port) throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(this::accept, "session-server");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /** The address a session connects to. */
    public String url() {
        return "ws://localhost:" + server.getLocalPort() + "/session";
    }

    @Override
    public void close() throws IOException {
        server.close();
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                Thread connection = new Thread(() -> serve(socket), "session-server-connection");
                connection.setDaemon(true);
                connection.start();
            } catch (IOException closed) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try {
            BufferedSource source = Okio.buffer(Okio.source(socket));
            BufferedSink sink = Okio.buffer(Okio.sink(socket));
            String key = null;
            for (String line = source.readUtf8LineStrict(); !line.isEmpty(); line = source.readUtf8LineStrict()) {
                int colon = line.indexOf(':');
                if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("Sec-WebSocket-Key")) {
                    key = line.substring(colon + 1).trim();
                }
            }
            if (key == null) {
                sink.writeUtf8("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\nConnection: close\r\n\r\n").flush();
                socket.close();
                return;
            }
            String accept = ByteString.encodeUtf8(key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").sha1().base64();
            sink.writeUtf8("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: " + accept + "\r\n\r\n").flush();
            RealWebSocket webSocket = new RealWebSocket(TaskRunner.INSTANCE, new Request.Builder().url(url()).build(), new Answers(),
                    new Random(), 0, new WebSocketExtensions(), RealWebSocket.DEFAULT_MINIMUM_DEFLATE_SIZE);
            webSocket.initReaderAndWriter("session-server", new RealWebSocket.Streams(false, source, sink) {
                @Override
                public void close() throws IOException {
                    socket.close();
                }
            });
            Ping ping = new Ping();
            ping.sentAt = System.currentTimeMillis();
            send(webSocket, ping);
            webSocket.loopReader();
        } catch (IOException ended) {
            try {
                socket.close();
            } catch (IOException ignored) {
                // Already closed.
            }
        }
    }

    private static void send(WebSocket webSocket, Message message) throws IOException {
        Binder frame = new Binder();
        frame.writeMessage(message, false, null);
        webSocket.send(ByteString.of(frame.toByteArray()));
    }

    /** What the server answers to each message a session sends. */
    private static final class Answers extends WebSocketListener {
        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            try {
                Message message = new Reader(bytes.toByteArray()).readMessage(new LoopMessages()
                        .register(InitRequest.ID, InitRequest::new).register(SignInRequest.ID, SignInRequest::new));
                if (message instanceof Ping) {
                    Pong pong = new Pong();
                    pong.pingSentAt = ((Ping) message).sentAt;
                    pong.serverTime = System.currentTimeMillis();
                    send(webSocket, pong);
                } else if (message instanceof SendBatch && ((SendBatch) message).messages != null) {
                    SendBatch batch = (SendBatch) message;
                    Ack ack = new Ack();
                    ack.ackNumber = batch.envelopeId + batch.messages.size() - 1;
                    send(webSocket, ack);
                    for (int i = 0; i < batch.messages.size(); i++) {
                        Response response = new Response();
                        response.requestId = batch.envelopeId + i;
                        Message request = batch.messages.get(i);
                        response.body = request instanceof InitRequest ? new ClientConfig() : request instanceof SignInRequest ? new ApiError() : null;
                        if (response.body != null) {
                            send(webSocket, response);
                        }
                    }
                }
            } catch (IOException unknown) {
                // A message this server does not know gets no answer.
            }
        }
    }
}
