<%@ taglib uri="randomwiki" prefix="wiki" %>
<wiki:random redirect="true" proxyHost="localhost" proxyPort="8089"/>
<wiki:random lang="de" proxyHost="localhost" proxyPort="8089"/>
<wiki:random id="article" redirect="true" proxyHost="localhost" proxyPort="8089"/><%= article %>
