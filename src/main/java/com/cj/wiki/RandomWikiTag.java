/*
 * Fetches the URL of a random Wikipedia article with one HEAD request and puts it in the JSP page.
 * The setters run before doEndTag and pick the language, whether redirects are followed, an
 * optional proxy and an optional variable name. doEndTag then either writes the URL to the output
 * or stores it under id, and release resets the fields.
 */
package com.cj.wiki;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Properties;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

public class RandomWikiTag extends BodyTagSupport{

    private String id = null;
    private boolean redirect = false;
    private String lang = "en";
    private String proxyHost = null;
    private String proxyPort = null;
    
    public RandomWikiTag() {
        super();
    }
    
    public void setLang(String language){
        lang = language;
    }
    
    public String getLang(){
        return lang;
    }
    
    public void setRedirect(boolean redirect){
        this.redirect = redirect;
    }
    
    public boolean getRedirect(){
        return redirect;
    }
    
    public void setId(String id){
        this.id = id;
    }
    
    public String getId(){
        return id;
    }
    
    public void setProxyHost(String proxyHost){
        this.proxyHost = proxyHost;
    }
    
    public String getProxyHost(){
        return proxyHost;
    }
    
    public void setProxyPort(String proxyPort){
        this.proxyPort = proxyPort;
    }
    
    public String getProxyPort(){
        return proxyPort;
    }
    
    public int doEndTag() throws JspException{
        // The proxy is set only when both host and port are given, and it goes into JVM-wide
        // system properties, so later connections in the process use it too.
        if(proxyHost != null && proxyPort != null){
            Properties props = System.getProperties();
            props.put("proxySet", "true");
            props.put("proxyHost", proxyHost);
            props.put("proxyPort", proxyPort);
            System.setProperties(props);
        }
        String URL = "http://" + lang + ".wikipedia.org/wiki/Special:Random";
        try{
            URL url = new URL(URL);
            HttpURLConnection conn = (HttpURLConnection)url.openConnection();
            if(!redirect){
                conn.setInstanceFollowRedirects(false);
            }
            conn.setRequestMethod("HEAD");
            // Reading a header sends the request; with redirect the URL is the one it ended on.
            String articleUrl = conn.getHeaderField("Location");
            // After a followed redirect, the final response may carry no Location, so the
            // connection's final URL is used instead.
            if(redirect){
                articleUrl = conn.getURL().toString();
            }
            // With no id the URL is written into the page; otherwise it becomes a page-scope
            // attribute named by id.
            if(this.id == null){
                pageContext.getOut().write(articleUrl);
            }else{
                pageContext.setAttribute(this.id, articleUrl);
            }
        }catch(Exception e){
            //ignore
        }
        return EVAL_PAGE;
    }
    
    public void release(){
        dropData();
    }
    
    /**
     * Restores the values the field initializers set.
     */
    private void dropData(){
        id = null;
        proxyHost = null;
        proxyPort = null;
        redirect = false;
        lang = "en";
    }
}
