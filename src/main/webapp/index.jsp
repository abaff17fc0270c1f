<%@ taglib uri="randomwiki" prefix="wiki" %>
<wiki:random proxyHost="localhost" proxyPort="8089"/>
<wiki:random lang="de" proxyHost="localhost" proxyPort="8089"/>
<wiki:random id="article" proxyHost="localhost" proxyPort="8089"/><%= article %>
