/*
 * Carries a comment and writes it as JSON under the lower-case key "comment"; deserialize reads
 * nothing and always reports success.
 */
package com.albenex.mobility.data;

import org.json.me.JSONObject;

public class SuperDecisionData extends BaseData
{
    // attributes
    public String            mComment;
    
    // ///////////////////
    // constructor
    // ///////////////////
    public SuperDecisionData(String comment)
    {
        // The comment is the only state and is set only here.
        mComment = comment;
    }
    
    // ///////////////////
    // implementation
    // ///////////////////
    public boolean deserialize(JSONObject jsonObject)
    {
        return true;
    }
    
    public String serialize()
    {
        String ret = "";
        
        try
        {
            JSONObject jsonObject = new JSONObject();
            
            jsonObject.put("comment", mComment);

            
            ret = jsonObject.toString();
            
        }
        catch (Exception e)
        {
            
        }
        
        return ret;
    }
}
