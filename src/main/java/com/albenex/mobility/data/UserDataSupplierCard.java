/*
 * Holds one supplier card: its id and number, plus the supplier and card-type names as
 * GeneralNameData objects. UserDataInfo creates one per SupplierCards array element and fills it
 * with deserialize, which builds both name objects and leaves them unfilled when their JSON
 * sub-objects are absent.
 */
package com.albenex.mobility.data;

import org.json.me.JSONObject;

public class UserDataSupplierCard extends BaseData {
    public String           mId;
    public String           mNumber;
    public GeneralNameData  mSupplier;
    public GeneralNameData  mType;
    
    public UserDataSupplierCard()
    {        
      mId          = "";
      mNumber      = "";
    }
    
    @Override
    public String serialize()
    {
        JSONObject    node = null;
        String        retVal = "";
        
        // mSupplier and mType are null until deserialize runs; if either is null, the exception is
        // caught and "" is returned.
        try    {
            node = new JSONObject();
            
            node.put("Id", mId);
            node.put("Number", mNumber);
            node.put("Supplier", mSupplier.serializeJSON());
            node.put("Type", mType.serializeJSON());
            
            retVal = node.toString();
        } catch (Exception ex)  {            
        }

        return retVal;
    }

    @Override
    public boolean deserialize(JSONObject node)
    {
        boolean       retVal = false;
        JSONObject    subNode;
        
        try    {
            mId = getJSONString(node, "Id");
            mNumber = getJSONString (node, "Number");
            
            subNode = getJSONObject(node, "Supplier");
            mSupplier = new GeneralNameData();
            if  (subNode != null)
                mSupplier.deserialize(subNode);
            
            subNode = getJSONObject(node, "Type");
            mType = new GeneralNameData();
            if  (subNode != null)
                mType.deserialize(subNode);
            
            retVal = true;
        } catch (Exception ex)  {
        }

        return retVal;
    }
}
