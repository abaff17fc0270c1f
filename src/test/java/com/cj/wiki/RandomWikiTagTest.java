/*
 * Starts the Wikipedia stub with titles Berlin and Tokyo, runs the webapp in embedded Tomcat,
 * fetches its root page and checks that its second to fourth lines link to those titles on the en,
 * de and en hosts.
 */
package com.cj.wiki;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URL;
import java.util.Scanner;

import org.apache.catalina.Context;
import org.apache.catalina.startup.Tomcat;
import org.apache.tomcat.util.scan.StandardJarScanner;
import org.junit.Test;

public class RandomWikiTagTest{

    @Test
    public void examplePageShowsRandomArticles() throws Exception{
        Wikipedia.main(new String[]{"8089", "Berlin", "Tokyo"});
        Tomcat tomcat = new Tomcat();
        tomcat.setBaseDir("target/tomcat");
        // Port 0 takes any free port, which is read back below through getLocalPort.
        tomcat.setPort(0);
        Context context = tomcat.addWebapp("", new File("src/main/webapp").getAbsolutePath());
        ((StandardJarScanner)context.getJarScanner()).setScanAllDirectories(true);
        tomcat.getConnector();
        tomcat.start();
        String page;
        try(Scanner in = new Scanner(new URL("http://localhost:" + tomcat.getConnector().getLocalPort() + "/").openStream())){
            // The \A delimiter makes the whole response a single token.
            page = in.useDelimiter("\\A").next();
        }finally{
            tomcat.stop();
        }
        String[] lines = page.split("\n");
        String[] langs = {"en", "de", "en"};
        for(int i = 0; i < langs.length; i++){
            // Index i + 1 skips the page's first line.
            assertTrue(lines[i + 1], lines[i + 1].matches(".*http://" + langs[i] + "\\.wikipedia\\.org/wiki/(Berlin|Tokyo).*"));
        }
    }
}
