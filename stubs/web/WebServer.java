// Stand-in for the outside web servers that the app talks to, the Rennero ad server and Facebook's
// Graph API: it answers GETs with the files in a folder, by host and path (<folder>/<Host>/<path>,
// the query left out; 404 when there is no such file), on a loopback port. The app reaches it
// through the JVM's proxy setting, http.proxyHost=127.0.0.1 and http.proxyPort=<its port>, so that
// the code keeps its own host names. The folder beside this file holds both servers' data.
package web;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class WebServer {

	private final HttpServer server;

	/** Serves folder on the given loopback port, or on any free one for 0. */
	public WebServer(int port, File folder) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", exchange -> {
			String host = exchange.getRequestHeaders().getFirst("Host").replaceFirst(":.*", "");
			File file = new File(new File(folder, host), exchange.getRequestURI().getPath());
			if (file.isFile()) {
				exchange.sendResponseHeaders(200, file.length());
				Files.copy(file.toPath(), exchange.getResponseBody());
			} else {
				exchange.sendResponseHeaders(404, -1);
			}
			exchange.close();
		});
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	/** java -cp target/classes web.WebServer PORT FOLDER */
	public static void main(String[] args) throws IOException {
		WebServer server = new WebServer(Integer.parseInt(args[0]), new File(args[1]));
		System.out.println("Serving " + args[1] + " on 127.0.0.1:" + server.getPort());
	}
}
