// Stand-in for Wikipedia, which these machines cannot reach; the tag reaches it as its HTTP proxy.
// java stubs/com/cj/wiki/Wikipedia.java PORT TITLE... serves Special:Random over the titles given.
package com.cj.wiki;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class Wikipedia{

    public static void main(String[] args) throws Exception{
        List<String> titles = Arrays.asList(args).subList(1, args.length);
        Random random = new Random();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
        server.createContext("/wiki/", exchange -> {
            String title = exchange.getRequestURI().getPath().substring("/wiki/".length());
            int status = titles.contains(title) ? 200 : 404;
            if(title.equals("Special:Random")){
                String host = exchange.getRequestHeaders().getFirst("Host");
                String pick = titles.get(random.nextInt(titles.size()));
                exchange.getResponseHeaders().set("Location", "http://" + host + "/wiki/" + pick);
                status = 302;
            }
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        server.start();
    }
}
