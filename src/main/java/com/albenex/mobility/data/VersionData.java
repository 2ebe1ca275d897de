/*
 * Compares the running app version with the latest and minimal versions read from a JSON node.
 * deserialize parses LatestVersion and MinimalVersion, and addCurrentVersion parses the running
 * version, each through processVersion into a three-part Version. Both must succeed before the
 * comparison methods are called, because those read mVerCurrent, mVerLatest and mVerMinimal
 * without null checks. serialize writes nothing.
 */
package com.albenex.mobility.data;

import org.json.me.JSONObject;

public class VersionData extends BaseData
{
    public String   mLatestVersion;
    public String   mMinimalVersion;
    public String   mUrl;
    
    String          mCurrentVersion;
    
    Version         mVerLatest;
    Version         mVerMinimal;
    Version         mVerCurrent;
    
    /**
     * 
     * Computes the current version; a fourth dot-separated part, if any, is dropped.
     * 
     * @param version
     * 
     * @return true if successful.
     */
    public boolean addCurrentVersion(String version)
    {
        int     aux;
        int     aux2;
        
        aux = 0;
        aux2 = 0;
        
        try  {
            do  {
                aux = version.indexOf(".", aux);
            
                if  (aux == -1)
                    break;
            
                aux2++;
                aux++;
            } while (true);
            
            if  (aux2 == 3)   {
                aux = version.lastIndexOf('.');
                mCurrentVersion = version.substring(0, aux);
            }   else    {
                mCurrentVersion = version;
            }
        }   catch   (Exception ex)  {
            mCurrentVersion = version;
        }

        mVerCurrent = processVersion(mCurrentVersion);
        
        return !(mVerCurrent == null);
    }

    long computeNumericVersion (Version ver)
    {
        // Weights the parts by 1,000,000 and 1,000, so 1.10.0 becomes 1010000 and beats 1.9.5 at
        // 1009005; a part of 1000 or more would spill into the next part.
        return (ver.v1 *  1000000) + (ver.v2 * 1000) + ver.v3; 
    }

    public boolean isCurrentLessThanLatest()
    {
        return (computeNumericVersion(mVerCurrent) < computeNumericVersion(mVerLatest));
    }

    public boolean isCurrentLessThanMinimal()
    {
        return (computeNumericVersion(mVerCurrent) < computeNumericVersion (mVerMinimal));
    }

    /**
     * Determines if the latest version has the same first two numbers as the current one and a higher third number.
     * 
     * @return true if the latest version is a hot fix of the current one.
     */
    public boolean isHotFix()
    {
        if  (mVerCurrent.v1 == mVerLatest.v1)
            if  (mVerCurrent.v2 == mVerLatest.v2)
                if  (mVerCurrent.v3 < mVerLatest.v3)
                    return	true;

        return	false;
    }

    @Override
    public boolean deserialize(JSONObject node)
    {
        boolean     retVal = false;

        do  {
            try  {
                mLatestVersion = getJSONString(node, "LatestVersion");
                mMinimalVersion = getJSONString(node, "MinimalVersion");
                mUrl = getJSONString(node, "Url");
                mVerLatest = processVersion(mLatestVersion);
                mVerMinimal = processVersion(mMinimalVersion);
                // A non-numeric part makes parseInt throw, which is caught below, so the result is
                // false; mUrl is read whether or not the versions parse.
                retVal = !((mVerLatest == null) || (mVerMinimal == null));
            }    catch   (Exception ex)  {
                retVal = false;
            }
        }  while (false);

        return  retVal;
    }

    @Override
    public String serialize()
    {
        return    "";
    }
    
    Version processVersion (String version)
    {
        String  tmp;
        String  tmpMinor;
        String  tmpPatch;
        int     maj;
        int     min;
        Version retVal = null;

        do  {
            if  (version == null)
                break;

            // Needs at least two dots: the first dot ends the major part, the last dot starts the
            // patch part, and everything between is the minor part. "2.4.1" gives 2, 4, 1; "5.1"
            // has maj equal to min and "5" has both at -1, so both give null.
            maj = version.indexOf('.');
            min = version.lastIndexOf('.');
            if  (!(maj < min))
                break;

            tmp = version.substring(0, maj);
            maj++;
            tmpMinor = version.substring(maj, min);
            min++;
            tmpPatch = version.substring(min);
            retVal = new Version();
            retVal.v1 = Integer.parseInt(tmp);
            retVal.v2 = Integer.parseInt(tmpMinor);
            retVal.v3 = Integer.parseInt(tmpPatch);
        }   while (false);

        return  retVal;
    }
}
