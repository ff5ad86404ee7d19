package edu.dallania.version.version16;

import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/** Starts the fest API stand-in (stubs/server/FestServer.java) once, and reads what it logs. */
final class FestServerProcess {
    static final File LOG = new File("target/fest-server.log");
    /** While set, every connection fails as when the network or the server is down. */
    static volatile boolean unreachable;

    static synchronized void ensureRunning() throws Exception {
        postLikeAndroid();
        if (listening(80) && listening(443)) {
            return;
        }
        String java = System.getProperty("java.home") + "/bin/java";
        final Process server = new ProcessBuilder(java, "stubs/server/FestServer.java",
                "stubs/server/fest-data.txt", "target/fest-server.p12", "changeit")
                .redirectErrorStream(true).redirectOutput(LOG).start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        for (int i = 0; i < 300 && !(listening(80) && listening(443)); i++) {
            Thread.sleep(100);
        }
    }

    /**
     * Android's HttpURLConnection sends a POST body without setDoOutput(true), as the app's tasks
     * do; the JDK's, which Robolectric leaves in place, needs it: hand out JDK connections that have it.
     */
    static void postLikeAndroid() {
        try {
            URL.setURLStreamHandlerFactory(protocol -> {
                if (!protocol.equals("http") && !protocol.equals("https")) {
                    return null;
                }
                try {
                    URLStreamHandler jdk = (URLStreamHandler) Class.forName("sun.net.www.protocol."
                            + protocol + ".Handler").getDeclaredConstructor().newInstance();
                    return new URLStreamHandler() {
                        @Override
                        protected URLConnection openConnection(URL url) throws IOException {
                            if (unreachable) throw new ConnectException("Connection refused");
                            URLConnection connection = new URL(null, url.toString(), jdk).openConnection();
                            connection.setDoOutput(true);
                            return connection;
                        }
                    };
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            });
        } catch (Error alreadySet) {
            // Set by an earlier test class of this JVM.
        }
    }

    static boolean listening(int port) {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress("127.0.0.1", port), 200);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** The passkey that the server issued to this username and printed to its console. */
    static String passkey(String username) throws Exception {
        Matcher m = Pattern.compile("passkey for " + Pattern.quote(username) + ": (\\d{6})")
                .matcher(new String(Files.readAllBytes(LOG.toPath())));
        return m.find() ? m.group(1) : null;
    }

    /** Posts a flat JSON object to a path of the running server (e.g. /admin/settings) and returns its answer. */
    static JSONObject post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://techfest.example" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }
}
