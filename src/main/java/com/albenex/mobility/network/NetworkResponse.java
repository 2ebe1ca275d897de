/*
 * Pairs an error code or HTTP status with the response text; copy makes a new instance with the
 * same two values and returns null for a null source.
 */
package com.albenex.mobility.network;

public class NetworkResponse
{
   public String mData;
   public int mErrCode;
   
   public NetworkResponse( int errCode, String data )
   {
      mErrCode = errCode;
      mData = data;
   }
   
   
   public static NetworkResponse copy( NetworkResponse source )
   {
      NetworkResponse result = null;
      
      if( source != null )
      {
         result = new NetworkResponse( source.mErrCode, source.mData );
      }
      
      return result;
   }
}
