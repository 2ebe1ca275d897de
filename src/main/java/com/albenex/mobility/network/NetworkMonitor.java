/*
 * Tracks request keys for at most three owners at once: startMonitor claims a free slot, pairing
 * an owner key in mIndexes with a Vector in mData at the same position, and empty releases it.
 * addData and setResult find the slot through the key's mKey field, so a key is recorded only if
 * its owner was started first. addData marks an entry pending and successful, and setResult clears
 * pending and stores the outcome.
 */
package com.albenex.mobility.network;

import com.albenex.mobility.common.NetworkKey;

import java.util.Vector;

public class NetworkMonitor
{   
   final int MAX_VECTORS = 3;
   public Vector<NetworkKey>[] mData;
   
   int[] mIndexes;
   
   public NetworkMonitor()
   {
      mData = new Vector[ MAX_VECTORS ];
      mIndexes = new int[ MAX_VECTORS ];
      
      for( int i = 0; i < MAX_VECTORS; i++ )
      {
         mData[ i ] = null;
         // A -1 in mIndexes together with null in mData marks a free slot.
         mIndexes[ i ] = -1;
      }
   }
   
   
   public void addData( NetworkKey networkKey )
   {
      if( networkKey != null  )
      {
         int index = getIndex( networkKey.mKey );
         if( index != -1 )
         {
            // An entry already in the vector that isEqual reports as matching is reset and reused
            // instead of added again, so duplicates don't accumulate.
            NetworkKey appo = getElement( index, networkKey );
            if( appo == null )
            {
               networkKey.mIsPending = true;
               networkKey.mWasRequestOk = true;
               mData[ index ].addElement( networkKey );
            }
            else
            {
               appo.mIsPending = true;
               appo.mWasRequestOk = true;
            }
         }
      }
   }
   
   
   public void empty( int ownerKey )
   {
      int index = getIndex( ownerKey );
      if( index != -1 )
      {
         mData[ index ].removeAllElements();
         mData[ index ] = null;
         mIndexes[ index ] = -1;
      }
   }
   
   
   NetworkKey getElement( int index, NetworkKey networkKey )
   {
      NetworkKey result = null;
      
      int count = mData[ index ].size();
      for( int i = 0; i < count; i++ )
      {
         NetworkKey appo = mData[ index ].elementAt( i );
         
         if( appo.isEqual( networkKey ) )
         {
            result = appo;
            // Setting i to count ends the loop, so the first match in insertion order is returned.
            i = count;
         }
      }
      
      return result;
   }
   
   
   int getFreeVectorIndex()
   {
      int result = -1;
     
      // Returns the lowest free slot, or -1 when all three are taken.
      for( int i = 0; i < MAX_VECTORS; i++ )
      {
         if( mData[ i ] == null )
         {
            result = i;
            i = MAX_VECTORS;
         }
      }
      
      return result;
   }
   
   
   public int getIndex( int ownerKey )
   {
      int result = -1;
      
      for( int i = 0; i < MAX_VECTORS; i++ )
      {
         if( mIndexes[ i ] == ownerKey )
         {
            result = i;
            i = MAX_VECTORS;
         }
      }
      
      return result;
   }
   
   
   public NetworkKey setResult( NetworkKey networkKey, boolean requestOk )
   {
      NetworkKey result = null;
      
      if( networkKey != null  )
      {
         int index = getIndex( networkKey.mKey );
         if( index != -1 )
         {
            result = getElement( index, networkKey );
            if( result != null )
            {
               result.mIsPending = false;
               result.mWasRequestOk = requestOk;
            }
         }
      }
      
      return result;
   }
   
   
   public void startMonitor( int ownerKey )
   {
      // verify if exist
      int index = getIndex( ownerKey );
      if( index == -1 )
      {
         // not exist, create it
         int freeIndex = getFreeVectorIndex();
         // With all slots taken the owner is not registered, and later addData calls for it are
         // ignored.
         if( freeIndex != -1 )
         {
            mData[ freeIndex ] = new Vector< NetworkKey >();
            mIndexes[ freeIndex ] = ownerKey;
         }
      }
   }
   
   
   public void stopMonitor( int ownerKey )
   {
      // verify if exist
      int index = getIndex( ownerKey );
      if( index == -1 )
      {
         // not present
      }
   }
}
