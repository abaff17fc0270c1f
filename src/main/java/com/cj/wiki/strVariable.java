/*
 * Declares a String scripting variable named by the tag's id attribute, which becomes available
 * after the end tag.
 */
package com.cj.wiki;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

public class strVariable extends TagExtraInfo{
   
    public VariableInfo[] getVariableInfo(TagData data){
        String id = data.getAttributeString("id");
        // Without an id, null is returned and no variable is declared.
        if(id == null){
            return null;
        }else{
            return new VariableInfo[]
                { new VariableInfo
                  (id,
                   "java.lang.String",
                   true,
                   VariableInfo.AT_END)
                };
        }
    }
}
