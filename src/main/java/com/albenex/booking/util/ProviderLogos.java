/*
 * Keeps transport company logos as files in a folder on external storage and picks a logo bitmap
 * for a trip. getMissingLogos finds company codes whose saved file is absent or unreadable.
 * saveCompanyLogos writes received logo bytes. getCompanyLogo and getCompanyLogoForTrip read them
 * back, and deleteCompanyLogos empties the folder. Every file name comes from
 * generateLogoFileNameFromCompanyCode, so writers and readers agree on names. The folder path is
 * worked out once and kept in a static field.
 */
package com.albenex.booking.util;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import com.albenex.mobility.ImageManager;
import com.albenex.mobility.MainActivity;
import com.albenex.mobility.UtilAndroid;
import com.albenex.openkds.frontend.shared.referencedata.SupplierLogo;
import com.albenex.openkds.frontend.shared.referencedata.SupplierRef;
import com.albenex.openkds.frontend.shared.referencedata.SupplierType;
import com.albenex.openkds.frontend.shared.transport.Availability;
import com.albenex.openkds.frontend.shared.transport.AvailabilitySegment;
import com.albenex.openkds.frontend.shared.transport.SearchResultItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ProviderLogos {
	private static final String LOGGER_LOGOS_TAG = "LOGOS"; // marcam log-urile

	/** Folderul in care se stocheaza / citesc siglele. Separatorul de final se adauga automat. 
	 * null daca nu am acces la memoria externa. */ 
	private static String  COMPANIES_LOGOS_FOLDER = null;
	
	/**
	 * Returns how many entries were removed. File.delete fails on a folder that is not empty, so
	 * such entries are skipped and not counted. With no external storage the folder path is null,
	 * new File throws, and the method logs and returns 0.
	 */
	public static int deleteCompanyLogos(){
		int count = 0;	
		try{
			String fileURI = ProviderLogos.getCompaniesLogosFolder();  
			File folderFile = new File (fileURI);
			File[] filesList= folderFile.listFiles();			
			// listFiles returns null when the path is not a readable directory, and the loop is
			// skipped in that case.
			if (filesList!=null){ 
				for (File f : filesList ){
					if( f.delete() ) count++;		
				}
			}		
		}catch (Exception ex ){
			Log.d(LOGGER_LOGOS_TAG, ex.getLocalizedMessage(), ex);
		}
		return count;		
	}
	
	/**
	 * getMissingLogos relies on this check, so a damaged or wrongly formatted file counts as
	 * missing and is requested again.
	 */
	private static boolean existSavedCompanyLogo(String logoFileName){
	    File file = new File (getCompaniesLogosFolder()+ logoFileName);
	    Uri fileURI = Uri.fromFile(file);	          
	    // false daca nu exista, sau exista dar in alt format, sau daca e defect
	    boolean readable = UtilAndroid.checkBitmapIsAvailableAndReadable(fileURI);
	    return readable; 
	}
	
	
	
	/** @param companyCode codul companiei
	 * 
	 * @return numele fisierului: fiecare caracter din cod precedat de 'g', plus extensia .gif
	 */
	public static String generateLogoFileNameFromCompanyCode(String companyCode){
		// Example: code "AB" gives "gAgB.gif", and an empty code gives just ".gif".
		if (companyCode==null){ throw new IllegalArgumentException("Company code is not defined");}
		StringBuilder sb = new StringBuilder();
		for (int i=0, N = companyCode.length(); i<N; i++){
			sb.append('g').append(companyCode.charAt(i));
		}
		return sb.append(".gif").toString();		
	}
	
	/**
	 * Computed lazily. mkdirs failing because the folder already exists does no harm. If there is
	 * no external storage directory, the field stays null and the next call tries again.
	 */
	private static String getCompaniesLogosFolder(){
		if (COMPANIES_LOGOS_FOLDER==null){
			File sdCard = Environment.getExternalStorageDirectory();
			if (sdCard!=null) {	          
				File folder = new File (sdCard.getAbsolutePath() + "/kds/logos/");
				folder.mkdirs();
				COMPANIES_LOGOS_FOLDER = folder.getAbsolutePath() + File.separator;					
			}
		}
		return COMPANIES_LOGOS_FOLDER;		
	}
	
	/**
	 * Returns null when the file cannot be opened, because the exception is logged and swallowed.
	 * decodeStream also returns null for data it cannot decode.
	 */
	public static Bitmap getCompanyLogo(String logoFileName){
		File file = new File (getCompaniesLogosFolder()+ logoFileName);
	    Uri fileURI = Uri.fromFile(file);	             
		Bitmap bitmap = null;	
	    try{
			ContentResolver cr = MainActivity.mActivity.getContentResolver();	    
		    InputStream in = cr.openInputStream(fileURI);	 
		    
			bitmap = BitmapFactory.decodeStream(in, null, null);
			in.close();
	    }catch (Exception e){
	    	Log.d(LOGGER_LOGOS_TAG, e.getLocalizedMessage(), e );
	    }	      
		return bitmap;
	}
	
	/**
	 * A null list throws from isEmpty. An empty list, or segments with no company code, gives the
	 * unknown image. Exactly one distinct code loads that company's file, which may give null.
	 * Example: legs coded X, X load X's logo, while legs coded X, Y give the combined image.
	 */
	public static Bitmap getCompanyLogoForTrip(List<AvailabilitySegment> availSegs){
		if ( availSegs.isEmpty()){			
			return ImageManager.mBookingUnknown;
		}else {
			Set<String> companiesCodes = new HashSet<String>(); // Set = neordonat + elimina repetitiile
			for (AvailabilitySegment availSeg : availSegs){
				if ( availSeg!=null && availSeg.getTransportCompany()!=null && availSeg.getTransportCompany().getCode()!=null  ){
					companiesCodes.add( availSeg.getTransportCompany().getCode() );
				}
			}					
			if (companiesCodes.size()==0){ // lipsa de info
				return ImageManager.mBookingUnknown;
			}else if ( 1 == companiesCodes.size() ){
				if (companiesCodes.iterator().hasNext()){
					String logoFileName = generateLogoFileNameFromCompanyCode( companiesCodes.iterator().next() );
					return getCompanyLogo (logoFileName);																			
				}else {
					return ImageManager.mBookingUnknown;
				}
			}else {
				return ImageManager.mBookingCombined;
			}
		}			
	}
	
	/**
	 * Overwrites any file with the same name. Returns false on any failure after logging, and
	 * closes the stream when it was opened.
	 */
	private static boolean saveCompanyLogo(String logoFileName, byte[] logo){
		FileOutputStream fos = null;
		try{
			fos = new FileOutputStream (getCompaniesLogosFolder() + logoFileName );
			fos.write(logo);
			fos.flush();			
			fos.close();
			return true;
		}catch (Exception ex ){
			Log.d(LOGGER_LOGOS_TAG, ex.getLocalizedMessage(), ex );
			if (fos != null) {
				try { fos.close(); } catch (Exception ignored) { }
			}
		}
		return false;
	}
	
	/** Intoarce companiile (fara repetitii) ale caror sigle nu sunt salvate, dupa primul segment al fiecarei disponibilitati.
	 * 
	 * @param trips - poate sa contina si null-uri
	 * @return lista de companii, sau null daca nu lipseste nicio sigla
	 *  */
	public static List<SupplierRef> getMissingLogos(List<SearchResultItem> trips){
		// A null list is rejected at once; null items inside it are skipped below.
		if (trips == null) {throw new NullPointerException ();}
		List<SupplierRef> refList = null;

		for (SearchResultItem oneTrip : trips){
			if (oneTrip == null){
				continue;
			}
			
			List<Availability> av = oneTrip.getAvailabilities();
			for (Availability availObj : av){
				if (availObj==null){
					continue;
				}
				
				List<AvailabilitySegment> seg = availObj.getSegments();
				if (seg == null || seg.isEmpty() ) {
					continue;
				} else {					
					// Only the first segment's carrier is checked. For a connection whose second
					// leg uses another company, that company's logo is never requested here.
					AvailabilitySegment segment = seg.get(0);
					if (segment==null || segment.getTransportCompany()==null  || segment.getTransportCompany().getCode()==null ){ 
						continue;
					}			
					String code = segment.getTransportCompany().getCode();
					String   logoFileName = generateLogoFileNameFromCompanyCode(code);	
					boolean exist = existSavedCompanyLogo(logoFileName);
					if (!exist){
						// refList is created only when the first missing logo is found, so a null
						// return means nothing is missing. The linear search keeps each code once,
						// even when many trips share it.
						boolean found = false;				
						
						if (refList!=null){
							for (SupplierRef item: refList) {
								if (code.equals( item.getCode() )) {
									found = true;
									break;
								}
							}
						}else{
							refList = new ArrayList<SupplierRef>();
						}				
						if (!found) {
		             		refList.add( new SupplierRef (SupplierType.Transport, code ) );
						}
					}					
				}				
			}		
		}
		return refList;
	}
	
	/**
	 * Returns true for a null or empty list. Entries without a code or data are skipped and do not
	 * affect the result. A single failed save makes the result false, while the remaining logos
	 * are still written.
	 */
	public static boolean saveCompanyLogos(List<SupplierLogo> logoList){
		boolean result = true;
		if (logoList!=null){
			for( SupplierLogo logo : logoList ){
				if (logo==null) {continue;}
				String code = logo.getCode();
				byte[] logoData = logo.getLogo();
				if ( code==null || logoData==null ) continue;
				String imageName = generateLogoFileNameFromCompanyCode( code );
				boolean ok  = saveCompanyLogo( imageName, logoData );
				result = result & ok;
			}			
		}		
		return result;
	}
	
}
