/*
 * Builds fixed booking search responses entirely in memory from hard-coded locations, carriers,
 * times and EUR prices, using nothing but the arguments passed to its private builders. The public
 * methods assemble inbound, outbound, top-result and fare-validation responses. They do this by
 * calling private builders that each return a new SearchResultItem, which pairs fares with
 * availabilities. A fare is a FareInfo holding courses, fare segments and before/after-departure
 * restrictions; an availability is an Availability holding ordered segments. getFareInfo is the
 * shared fare builder for the outbound items. The class has no fields, so every call creates new
 * object graphs and the public methods can be called in any order.
 */
package com.albenex.booking.util;

import com.albenex.openkds.frontend.shared.CodeName;
import com.albenex.openkds.frontend.shared.Price;
import com.albenex.openkds.frontend.shared.transport.AsyncState;
import com.albenex.openkds.frontend.shared.transport.Availability;
import com.albenex.openkds.frontend.shared.transport.AvailabilitySegment;
import com.albenex.openkds.frontend.shared.transport.FareInfo;
import com.albenex.openkds.frontend.shared.transport.FareInfoCourse;
import com.albenex.openkds.frontend.shared.transport.FareInfoSegment;
import com.albenex.openkds.frontend.shared.transport.FareType;
import com.albenex.openkds.frontend.shared.transport.GetFareValidationResultResponse;
import com.albenex.openkds.frontend.shared.transport.GetInboundsResponse;
import com.albenex.openkds.frontend.shared.transport.GetOutboundsResponse;
import com.albenex.openkds.frontend.shared.transport.GetTopSearchResultsResponse;
import com.albenex.openkds.frontend.shared.transport.Restriction;
import com.albenex.openkds.frontend.shared.transport.SearchResultItem;
import com.albenex.openkds.frontend.shared.transport.TransportClass;
import com.albenex.openkds.frontend.shared.transport.TransportType;

import java.util.ArrayList;
import java.util.List;

public class BookingFakeService {
	
	/**
	 * Builds one search result whose shape depends on withFullName. When it is true, the result
	 * has three fares over a single direct segment flown by companyCode/companyName, and stopCode,
	 * stopName and the second company arguments are not read. When it is false, the result has one
	 * fare over a two-leg connection through the given stop: the first leg is flown by the first
	 * company and the second leg by the second company. forCorporate is copied into isCompliant on
	 * every fare built.
	 */
	private static SearchResultItem getFakeFlight(boolean forCorporate, boolean withFullName, String stopCode, String stopName, String companyCode, String companyName, String secondCompanyCode, String secondCompanyName){
		SearchResultItem searchResultItem = new SearchResultItem();
		if(withFullName){
			FareInfo fareInfo = new FareInfo();
			fareInfo.setDisplayFreeRemarksAsRestriction(true);
			// This two-element remarks list is handed by reference to the first two fares of this
			// branch.
			List<String> remarks = new ArrayList<String>();
			remarks.add("remark 1");
			remarks.add("remark 2");
			fareInfo.setFreeRemarks(remarks);
			fareInfo.setRestrictionLabel("No Restriction");
			fareInfo.setOneWayPrice(new Price(250d,"EUR"));
			fareInfo.setPrice(new Price(544.10d, "EUR"));
			FareInfoCourse fareCercs = new FareInfoCourse();
			// rest is first placed on both sides. Both sides are set again below, with rest1 after
			// departure and rest2 before departure, so the restrictions that remain are those
			// later ones.
			Restriction rest= new Restriction();
			fareCercs.setRestrictionAfterDeparture(rest);
			fareCercs.setRestrictionBeforeDeparture(rest);
			fareCercs.setFareLabel("label 1");
			Restriction rest1= new Restriction();
			Price price = new Price();
			price.setAmount(50d);
			price.setCurrency("EUR");
			// Each fee amount is paired with its IsSet flag set to true, giving a 50 EUR
			// cancellation fee and a 101 EUR modification fee after departure.
			rest1.setCancellationFee(price);
			rest1.setCancellationFeeIsSet(true);
			Price price1 = new Price();
			price1.setAmount(101d);
			price1.setCurrency("EUR");
			rest1.setModificationFee(price1);
			rest1.setModificationFeeIsSet(true);
			fareCercs.setRestrictionAfterDeparture(rest1);	

			// Before departure, neither fee is flagged as set and no fee amount is attached.
			Restriction rest2= new Restriction();
			rest2.setCancellationFeeIsSet(false);
			rest2.setModificationFeeIsSet(false);
			fareCercs.setRestrictionBeforeDeparture(rest2);
			FareInfoSegment fareInfoSegment = new FareInfoSegment();
			fareInfoSegment.setFareType(FareType.Negociated);
			// Segment index 0 ties this fare segment to the availability segment with the same
			// index, built further down.
			fareInfoSegment.setSegmentIndex(0);
			fareInfoSegment.setCabinClass(TransportClass.First);
			fareInfoSegment.setCabinClassName(TransportClass.First.name());
			fareCercs.addToFareSegments(fareInfoSegment);
			fareInfo.addToFareCourses(fareCercs);
			// Travel policy index is 1 here and 2 on the other two fares of this branch.
			fareInfo.setTravelPolicyIndex(1);
			fareInfo.setIsCompliant(forCorporate);
			
			// The second fare has the same structure as the first, with higher prices (310.59 one
			// way, 666.10 total), a 53 EUR cancellation fee and a Business cabin.
			FareInfo fareInfo2 = new FareInfo();
			fareInfo2.setDisplayFreeRemarksAsRestriction(true);
			fareInfo2.setFreeRemarks(remarks);
			fareInfo2.setRestrictionLabel("Fare Modifiable With Charges3");
			fareInfo2.setOneWayPrice(new Price(310.59d,"EUR"));
			fareInfo2.setPrice(new Price(666.10d, "EUR"));
			FareInfoCourse fareCercs2 = new FareInfoCourse();
			fareCercs2.setFareLabel("label 22");
			Restriction rest5= new Restriction();
			Price price5 = new Price();
			price5.setAmount(53d);
			price5.setCurrency("EUR");
			rest5.setCancellationFee(price5);
			rest5.setCancellationFeeIsSet(true);
			Price pricec5 = new Price();
			pricec5.setAmount(101d);
			pricec5.setCurrency("EUR");
			rest5.setModificationFee(pricec5);
			rest5.setModificationFeeIsSet(true);
			fareCercs2.setRestrictionAfterDeparture(rest5);	

			Restriction restb2= new Restriction();
			restb2.setCancellationFeeIsSet(false);
			restb2.setModificationFeeIsSet(false);
			fareCercs2.setRestrictionBeforeDeparture(restb2);
			FareInfoSegment fareInfoSegment2 = new FareInfoSegment();
			fareInfoSegment2.setFareType(FareType.Negociated);
			fareInfoSegment2.setSegmentIndex(555);
			fareInfoSegment2.setCabinClass(TransportClass.Business);
			fareInfoSegment2.setCabinClassName(TransportClass.Business.name());
			fareCercs2.addToFareSegments(fareInfoSegment2);
			fareInfo2.addToFareCourses(fareCercs2);
			fareInfo2.setTravelPolicyIndex(2);
			fareInfo2.setIsCompliant(forCorporate);
			
			
			// The third fare copies the second's fees and cabin at lower prices (110.59 one way,
			// 222.10 total). Its remarks are first set to the shared list and then replaced by the
			// one-element list created below.
			FareInfo fareInfo3 = new FareInfo();
			fareInfo3.setDisplayFreeRemarksAsRestriction(true);
			fareInfo3.setFreeRemarks(remarks);
			fareInfo3.setRestrictionLabel("Fare 3");
			fareInfo3.setOneWayPrice(new Price(110.59d,"EUR"));
			fareInfo3.setPrice(new Price(222.10d, "EUR"));
			FareInfoCourse fareCercs3 = new FareInfoCourse();
			List<String> list = new ArrayList<String>();
			list.add("doi");
			fareInfo3.setFreeRemarks(list);
			fareCercs3.setFareLabel("label 222");
			Restriction rest15= new Restriction();
			Price price5z = new Price();
			price5z.setAmount(53d);
			price5z.setCurrency("EUR");
			rest15.setCancellationFee(price5z);
			rest15.setCancellationFeeIsSet(true);
			Price pricec5z = new Price();
			pricec5z.setAmount(101d);
			pricec5z.setCurrency("EUR");
			rest15.setModificationFee(pricec5z);
			rest15.setModificationFeeIsSet(true);
			fareCercs3.setRestrictionAfterDeparture(rest15);	

			Restriction restb2z= new Restriction();
			restb2z.setCancellationFeeIsSet(false);
			restb2z.setModificationFeeIsSet(false);
			fareCercs3.setRestrictionBeforeDeparture(restb2z);
			FareInfoSegment fareInfoSegment3 = new FareInfoSegment();
			fareInfoSegment3.setFareType(FareType.Negociated);
			fareInfoSegment3.setSegmentIndex(555);
			fareInfoSegment3.setCabinClass(TransportClass.Business);
			fareInfoSegment3.setCabinClassName(TransportClass.Business.name());
			fareCercs3.addToFareSegments(fareInfoSegment3);
			
			fareInfo3.addToFareCourses(fareCercs3);
			fareInfo3.setTravelPolicyIndex(2);
			fareInfo3.setIsCompliant(forCorporate);
			
			// The single availability holds one segment at index 0, flagged as main and flown by
			// the caller's company.
			Availability a0 = new Availability();
			
			AvailabilitySegment av = new AvailabilitySegment();
			av.setSegmentIndex(0);
			CodeName origin = new CodeName();
			origin.setCode("PAR");
			origin.setName("Paris");
			av.setDepartureLocation(origin);
			CodeName dest = new CodeName();
			dest.setCode("HKG");
			dest.setName("Hong Kong");
			av.setArrivalLocation(dest);
			CodeName carrier = new CodeName();
			carrier.setCode(companyCode);
			carrier.setName(companyName);
			av.setTransportCompany(carrier);
			av.setTransportType(TransportType.Air);
			// Times are ISO-8601 strings with explicit UTC offsets and are kept as text, not
			// parsed.
			av.setDepartureDateTime("2011-10-28T11:45:00+00:00");
			av.setArrivalDateTime("2011-10-28T20:15:00+02:00");
			av.setFlightNumber("LX123");
			av.setIsMainSegment(true);
			a0.addToSegments(av);
			// Fares are added in reverse order of construction, so the third fare comes first in
			// the item's fare list and the first fare comes last.
			searchResultItem.addToFares(fareInfo3);
			searchResultItem.addToFares(fareInfo2);
			searchResultItem.addToFares(fareInfo);
			searchResultItem.addToAvailabilities(a0);
		}else{
			// Connection variant: a single fare whose course holds two fare segments, one per leg,
			// with indices 0 and 1 matching the two availability segments.
			FareInfo fareInfo = new FareInfo();
			List<String> remarks = new ArrayList<String>();
			remarks.add("unu");
			fareInfo.setFreeRemarks(remarks);
			fareInfo.setRestrictionLabel("Fare Modifiable With Charges");
			fareInfo.setOneWayPrice(new Price(240d,"EUR"));
			fareInfo.setPrice(new Price(487.25d, "EUR"));
			FareInfoCourse fareCercs = new FareInfoCourse();
			Restriction rest= new Restriction();
			Price price = new Price();
			price.setAmount(53d);
			price.setCurrency("EUR");
			rest.setCancellationFee(price);
			rest.setCancellationFeeIsSet(true);
			Price price1 = new Price();
			price1.setAmount(101d);
			price1.setCurrency("EUR");
			rest.setModificationFee(price1);
			rest.setModificationFeeIsSet(true);
			fareCercs.setRestrictionAfterDeparture(rest);	

			Restriction rest2= new Restriction();
			rest2.setCancellationFeeIsSet(false);
			rest2.setModificationFeeIsSet(false);
			fareCercs.setRestrictionBeforeDeparture(rest2);
			FareInfoSegment fareInfoSegment = new FareInfoSegment();
			FareType f = FareType.Negociated;
			fareInfoSegment.setFareType(f);
			fareInfoSegment.setSegmentIndex(0);
			// The two fare segments take their cabin class from findByValue with codes 1 and 2.
			// Each code is looked up twice, once for the enum value and once for its name.
			fareInfoSegment.setCabinClass(TransportClass.findByValue(1));
			fareInfoSegment.setCabinClassName(TransportClass.findByValue(1).name());
			fareCercs.addToFareSegments(fareInfoSegment);

			FareInfoSegment fareInfoSegment1 = new FareInfoSegment();
			fareInfoSegment1.setFareType(f);
			fareInfoSegment1.setSegmentIndex(1);
			fareInfoSegment1.setCabinClass(TransportClass.findByValue(2));
			fareInfoSegment1.setCabinClassName(TransportClass.findByValue(2).name());
			
			fareCercs.addToFareSegments(fareInfoSegment1);
			fareCercs.setFareLabel("label 1");
			fareInfo.addToFareCourses(fareCercs);
			// No travel policy index is set on this fare, unlike the fares of the other branch.
			fareInfo.setIsCompliant(forCorporate);
			Availability a1 = new Availability();
			
			// Leg 0 runs from the fixed origin to the caller's stop. Leg 1 departs from that same
			// stop, so stopCode/stopName are both the arrival of the first leg and the departure
			// of the second.
			AvailabilitySegment av1 = new AvailabilitySegment();
			av1.setSegmentIndex(0);
			CodeName or = new CodeName();
			or.setCode("PAR");
			or.setName("Paris");
			av1.setDepartureLocation(or);
			CodeName dest1 = new CodeName();
			dest1.setCode(stopCode);
			dest1.setName(stopName);
			av1.setArrivalLocation(dest1);
			CodeName transportCompany = new CodeName();
			transportCompany.setCode(companyCode);
			transportCompany.setName(companyName);
			av1.setTransportCompany(transportCompany);
			av1.setTransportType(TransportType.Air);
			av1.setDepartureDateTime("2011-10-28T09:30:00+00:00");
			av1.setArrivalDateTime("2011-10-28T14:00:00+02:00");
			av1.setFlightNumber("LX312");
			a1.addToSegments(av1);
			
			// The second leg uses the second company and has no transport type set. This leg, not
			// the first, carries the main-segment flag.
			AvailabilitySegment av2 = new AvailabilitySegment();
			av2.setSegmentIndex(1);
			CodeName or1 = new CodeName();
			or1.setCode(stopCode);
			or1.setName(stopName);
			av2.setDepartureLocation(or1);
			CodeName dest2 = new CodeName();
			dest2.setCode("HKG");
			dest2.setName("Hong Kong");
			av2.setArrivalLocation(dest2);
			CodeName transportCompany1 = new CodeName();
			transportCompany1.setCode(secondCompanyCode);
			transportCompany1.setName(secondCompanyName);
			av2.setTransportCompany(transportCompany1);
			av2.setDepartureDateTime("2011-10-28T15:00:00+02:00");
			av2.setArrivalDateTime("2011-10-29T07:30:00+05:00");
			av2.setFlightNumber("MQ123456");
			av2.setIsMainSegment(true);
			a1.addToSegments(av2);
			
			searchResultItem.addToFares(fareInfo);
			searchResultItem.addToAvailabilities(a1);
		}
		return searchResultItem;
	}
	
	/**
	 * Builds a direct single-segment item with exactly one fare from getFareInfo. The three
	 * builders that follow repeat this availability and differ only in carrier and in how many
	 * fares they attach.
	 */
	private static SearchResultItem getFakeFlight1Fare(){
		SearchResultItem searchResultItem = new SearchResultItem();
		Availability a1 = new Availability();
		
		AvailabilitySegment av1 = new AvailabilitySegment();
		av1.setSegmentIndex(0);
		CodeName or = new CodeName();
		or.setCode("PAR");
		or.setName("Paris");
		av1.setDepartureLocation(or);
		CodeName dest1 = new CodeName();
		dest1.setCode("HKG");
		dest1.setName("Hong Kong");
		av1.setArrivalLocation(dest1);
		CodeName transportCompany = new CodeName();
		transportCompany.setCode("KLM");
		transportCompany.setName("KLM Air France");
		av1.setTransportCompany(transportCompany);
		av1.setTransportType(TransportType.Air);
		av1.setDepartureDateTime("2011-10-28T11:45:00+00:00");
		av1.setArrivalDateTime("2011-10-28T20:15:00+02:00");
		av1.setFlightNumber("Flight 1");
		av1.setIsMainSegment(true);
		a1.addToSegments(av1);
		
		// One-way price 200 EUR, corporate fare type, compliant, Business cabin. getFareInfo fixes
		// the fees at 50 EUR cancellation and 100 EUR modification.
		FareInfo fareInfo = getFareInfo("Flexible", 200, FareType.Corporate, true, TransportClass.Business);
		
		searchResultItem.addToFares(fareInfo);
		searchResultItem.addToAvailabilities(a1);
		
		return searchResultItem;
	}

	/**
	 * Same single segment with another carrier and two fares: a compliant corporate fare at 100
	 * and a non-compliant negotiated fare at 200.
	 */
	private static SearchResultItem getFakeFlight2Fares(){
		SearchResultItem searchResultItem = new SearchResultItem();
		Availability a1 = new Availability();
		
		AvailabilitySegment av1 = new AvailabilitySegment();
		av1.setSegmentIndex(0);
		CodeName or = new CodeName();
		or.setCode("PAR");
		or.setName("Paris");
		av1.setDepartureLocation(or);
		CodeName dest1 = new CodeName();
		dest1.setCode("HKG");
		dest1.setName("Hong Kong");
		av1.setArrivalLocation(dest1);
		CodeName transportCompany = new CodeName();
		transportCompany.setCode("TAR");
		transportCompany.setName("Tarom");
		av1.setTransportCompany(transportCompany);
		av1.setTransportType(TransportType.Air);
		av1.setDepartureDateTime("2011-10-28T11:45:00+00:00");
		av1.setArrivalDateTime("2011-10-28T20:15:00+02:00");
		av1.setFlightNumber("Flight 1");
		av1.setIsMainSegment(true);
		a1.addToSegments(av1);
		
		FareInfo fareInfo = getFareInfo("Flexible", 100, FareType.Corporate, true, TransportClass.Business);
		FareInfo fareInfo1 = getFareInfo("Semi-Flexible", 200, FareType.Negociated, false, TransportClass.Coach);
		
		// Fare order in the item follows the order of the addToFares calls.
		searchResultItem.addToFares(fareInfo);
		searchResultItem.addToFares(fareInfo1);
		searchResultItem.addToAvailabilities(a1);
		
		return searchResultItem;
	}	
	
	/**
	 * Three fares at 100, 200 and 50, all flagged compliant, covering the Business, Coach and
	 * First cabins.
	 */
	private static SearchResultItem getFakeFlight3Fares(){
		SearchResultItem searchResultItem = new SearchResultItem();
		Availability a1 = new Availability();
		
		AvailabilitySegment av1 = new AvailabilitySegment();
		av1.setSegmentIndex(0);
		CodeName or = new CodeName();
		or.setCode("PAR");
		or.setName("Paris");
		av1.setDepartureLocation(or);
		CodeName dest1 = new CodeName();
		dest1.setCode("HKG");
		dest1.setName("Hong Kong");
		av1.setArrivalLocation(dest1);
		CodeName transportCompany = new CodeName();
		transportCompany.setCode("TAR");
		transportCompany.setName("Tarom");
		av1.setTransportCompany(transportCompany);
		av1.setTransportType(TransportType.Air);
		av1.setDepartureDateTime("2011-10-28T11:45:00+00:00");
		av1.setArrivalDateTime("2011-10-28T20:15:00+02:00");
		av1.setFlightNumber("Flight 1");
		av1.setIsMainSegment(true);
		a1.addToSegments(av1);
		
		FareInfo fareInfo = getFareInfo("Flexible", 100, FareType.Corporate, true, TransportClass.Business);
		FareInfo fareInfo1 = getFareInfo("Semi Flexible", 200, FareType.Negociated, true, TransportClass.Coach);
		FareInfo fareInfo2 = getFareInfo("Not Flexible", 50, FareType.Discount, true, TransportClass.First);
		
		searchResultItem.addToFares(fareInfo);
		searchResultItem.addToFares(fareInfo1);
		searchResultItem.addToFares(fareInfo2);
		searchResultItem.addToAvailabilities(a1);
		
		return searchResultItem;
	}
	
	/**
	 * Four fares; the 200 and 500 fares are non-compliant, so compliant and non-compliant fares
	 * are mixed in one item.
	 */
	private static SearchResultItem getFakeFlight4Fares(){
		SearchResultItem searchResultItem = new SearchResultItem();
		Availability a1 = new Availability();
		
		AvailabilitySegment av1 = new AvailabilitySegment();
		av1.setSegmentIndex(0);
		CodeName or = new CodeName();
		or.setCode("PAR");
		or.setName("Paris");
		av1.setDepartureLocation(or);
		CodeName dest1 = new CodeName();
		dest1.setCode("HKG");
		dest1.setName("Hong Kong");
		av1.setArrivalLocation(dest1);
		CodeName transportCompany = new CodeName();
		transportCompany.setCode("TAR");
		transportCompany.setName("Tarom");
		av1.setTransportCompany(transportCompany);
		av1.setTransportType(TransportType.Air);
		av1.setDepartureDateTime("2011-10-28T11:45:00+00:00");
		av1.setArrivalDateTime("2011-10-28T20:15:00+02:00");
		av1.setFlightNumber("Flight 1");
		av1.setIsMainSegment(true);
		a1.addToSegments(av1);
		
		FareInfo fareInfo = getFareInfo("Flexible", 100, FareType.Corporate, true, TransportClass.Business);
		FareInfo fareInfo1 = getFareInfo("Semi Flexible", 200, FareType.Negociated, false, TransportClass.Coach);
		FareInfo fareInfo2 = getFareInfo("Not Flexible", 50, FareType.Discount, true, TransportClass.First);
		FareInfo fareInfo3 = getFareInfo("Interesting", 500, FareType.PayAsYouFly, false, TransportClass.Premium);
		
		searchResultItem.addToFares(fareInfo);
		searchResultItem.addToFares(fareInfo1);
		searchResultItem.addToFares(fareInfo2);
		searchResultItem.addToFares(fareInfo3);
		searchResultItem.addToAvailabilities(a1);
		
		return searchResultItem;
	}	
		
	/**
	 * Builds a four-leg connection with one fare whose single course has one fare segment per leg,
	 * at indices 0 to 3 matching the availability segments. Each leg departs from the location
	 * where the previous leg arrives, forming a chain from the origin through three stops. Only
	 * the second leg is flagged as main, and only the first leg sets a transport type. The fare
	 * sets prices (1250 one way, 2500 total) and compliance, but no restriction label, remarks,
	 * fare type or travel policy index.
	 */
	private static SearchResultItem getFakeFlightWith4Segments(){
		SearchResultItem searchResultItem = new SearchResultItem();
		Availability a0 = new Availability();
		FareInfo fareInfo0 = new FareInfo();
		fareInfo0.setOneWayPrice(new Price(1250d,"EUR"));
		fareInfo0.setPrice(new Price(2500d,"EUR"));
		FareInfoCourse fareCerc01 = new FareInfoCourse();
		FareInfoSegment fareInfoSegment01 = new FareInfoSegment();
		fareInfoSegment01.setSegmentIndex(0);
		// Cabin codes per fare segment are 1, 2, 1, 1. No cabin class names are set on these fare
		// segments.
		fareInfoSegment01.setCabinClass(TransportClass.findByValue(1));
		fareCerc01.addToFareSegments(fareInfoSegment01);
		
		FareInfoSegment fareInfoSegment02 = new FareInfoSegment();
		fareInfoSegment02.setSegmentIndex(1);
		fareInfoSegment02.setCabinClass(TransportClass.findByValue(2));
		fareCerc01.addToFareSegments(fareInfoSegment02);	

		FareInfoSegment fareInfoSegment03 = new FareInfoSegment();
		fareInfoSegment03.setSegmentIndex(2);
		fareInfoSegment03.setCabinClass(TransportClass.findByValue(1));
		fareCerc01.addToFareSegments(fareInfoSegment03);	
		
		FareInfoSegment fareInfoSegment04 = new FareInfoSegment();
		fareInfoSegment04.setSegmentIndex(3);
		fareInfoSegment04.setCabinClass(TransportClass.findByValue(1));
		fareCerc01.addToFareSegments(fareInfoSegment04);	
		fareInfo0.addToFareCourses(fareCerc01);
		fareInfo0.setIsCompliant(true);
		AvailabilitySegment av01 = new AvailabilitySegment();
		av01.setSegmentIndex(0);
		CodeName origin01 = new CodeName();
		origin01.setCode("PAR");
		origin01.setName("Paris");
		av01.setDepartureLocation(origin01);
		CodeName dest01 = new CodeName();
		dest01.setCode("BUC");
		dest01.setName("BUCHAREST");
		av01.setArrivalLocation(dest01);
		CodeName carrier01 = new CodeName();
		carrier01.setCode("AF");
		carrier01.setName("AIR FRANCE");
		av01.setTransportCompany(carrier01);
		av01.setTransportType(TransportType.Air);
		av01.setDepartureDateTime("2011-10-28T00:00:00+00:00");
		av01.setArrivalDateTime("2011-10-28T02:00:00+02:00");
		av01.setFlightNumber("LX312");
		a0.addToSegments(av01);
		
		AvailabilitySegment av02 = new AvailabilitySegment();
		av02.setSegmentIndex(1);
		CodeName origin1 = new CodeName();
		origin1.setCode("BUC");
		origin1.setName("BUCHAREST");
		av02.setDepartureLocation(origin1);
		CodeName dest02 = new CodeName();
		dest02.setCode("DAM");
		dest02.setName("DAMASCUS");
		av02.setArrivalLocation(dest02);
		CodeName carrier02 = new CodeName();
		carrier02.setCode("TAR");
		carrier02.setName("TAROM");
		av02.setTransportCompany(carrier02);
		av02.setDepartureDateTime("2011-10-28T04:00:00+02:00");
		av02.setArrivalDateTime("2011-10-28T06:00:00+05:00");
		av02.setFlightNumber("MQ123456");
		av02.setIsMainSegment(true);
		a0.addToSegments(av02);
	
		AvailabilitySegment av03 = new AvailabilitySegment();
		av03.setSegmentIndex(2);
		CodeName origin03 = new CodeName();
		origin03.setCode("DAM");
		origin03.setName("DAMASCUS");
		av03.setDepartureLocation(origin03);
		CodeName dest03 = new CodeName();
		dest03.setCode("BOM");
		dest03.setName("BOMBAY");
		av03.setArrivalLocation(dest03);
		CodeName carrier03 = new CodeName();
		carrier03.setCode("IAR");
		carrier03.setName("INDIAN AIRLINES");
		av03.setTransportCompany(carrier03);
		av03.setDepartureDateTime("2011-10-29T00:00:00+05:00");
		av03.setArrivalDateTime("2011-10-29T06:00:00+09:00");
		av03.setFlightNumber("QQQ WWW");
		a0.addToSegments(av03);	
		
		AvailabilitySegment av04 = new AvailabilitySegment();
		av04.setSegmentIndex(3);
		CodeName origin04 = new CodeName();
		origin04.setCode("BOM");
		origin04.setName("BOMBAY");
		av04.setDepartureLocation(origin04);
		CodeName dest04 = new CodeName();
		dest04.setCode("SID");
		dest04.setName("SIDNEY");
		av04.setArrivalLocation(dest04);
		CodeName carrier04 = new CodeName();
		carrier04.setCode("AUS");
		carrier04.setName("KANGAROO FLIGHTS");
		av04.setTransportCompany(carrier04);
		av04.setDepartureDateTime("2011-10-29T18:00:00+09:00");
		av04.setArrivalDateTime("2011-10-30T02:00:00+12:00");
		av04.setFlightNumber("AUS 12345");
		a0.addToSegments(av04);
		searchResultItem.addToFares(fareInfo0);
		searchResultItem.addToAvailabilities(a0);	
		
		return searchResultItem;
	}
	
	/**
	 * Builds a round-trip item with two fares and two availabilities: an outbound leg and a return
	 * leg over the same city pair in reverse. Both legs are flown by transportCode/transportName.
	 * When withFullName is false nothing is added and an empty item is returned. companyCode,
	 * companyName, segmentCode2 and segmentName2 are not read. label becomes the fare label of the
	 * second fare's course, and forCorporate sets compliance on both fares.
	 */
	private static SearchResultItem getFareFakeFlight(boolean forCorporate, boolean withFullName, String companyCode, String companyName, String transportCode, String transportName, String segmentCode2, String segmentName2, String label){
		SearchResultItem searchResultItem = new SearchResultItem();
		
		if(withFullName){
			
			FareInfo fareInfo = new FareInfo();
		
			fareInfo.setRestrictionLabel("No Restriction");
			fareInfo.setOneWayPrice(new Price(250d,"EUR"));
			fareInfo.setPrice(new Price(544.10d, "EUR"));
			FareInfoCourse fareCercs = new FareInfoCourse();
			// Each fare here gets its own one-element remarks list.
			List<String> freeRemarks = new ArrayList<String>();
			freeRemarks.add("unu");
			fareInfo.setFreeRemarks(freeRemarks);
			fareCercs.setFareLabel("label 1");
			Restriction rest= new Restriction();
			Price price = new Price();
			price.setAmount(50d);
			price.setCurrency("EUR");
			rest.setCancellationFee(price);
			rest.setCancellationFeeIsSet(true);
			Price price1 = new Price();
			price1.setAmount(101d);
			price1.setCurrency("EUR");
			rest.setModificationFee(price1);
			rest.setModificationFeeIsSet(true);
			fareCercs.setRestrictionAfterDeparture(rest);	

			Restriction rest2= new Restriction();
			rest2.setCancellationFeeIsSet(false);
			rest2.setModificationFeeIsSet(false);
			fareCercs.setRestrictionBeforeDeparture(rest2);
			FareInfoSegment fareInfoSegment = new FareInfoSegment();
			fareInfoSegment.setFareType(FareType.Negociated);
			fareInfoSegment.setSegmentIndex(0);
			fareInfoSegment.setCabinClass(TransportClass.findByValue(1));
			fareInfoSegment.setCabinClassName(TransportClass.findByValue(1).name());
			fareCercs.addToFareSegments(fareInfoSegment);
			fareInfo.addToFareCourses(fareCercs);
			fareInfo.setTravelPolicyIndex(1);
			fareInfo.setIsCompliant(forCorporate);
			
			FareInfo fareInfo2 = new FareInfo();
			
			fareInfo2.setRestrictionLabel("Fare Modifiable With Charges2");
			fareInfo2.setOneWayPrice(new Price(310.59d,"EUR"));
			fareInfo2.setPrice(new Price(777.10d, "EUR"));
			FareInfoCourse fareCercs2 = new FareInfoCourse();
			List<String> freeRemarks2 = new ArrayList<String>();
			freeRemarks2.add("doi");
			fareInfo2.setFreeRemarks(freeRemarks2);
			// The caller's label, together with transportName and forCorporate, is what
			// distinguishes the results built in getFareValidationResultResponse.
			fareCercs2.setFareLabel(label);
			Restriction rest_ = new Restriction();
			Price price_ = new Price();
			price_.setAmount(53d);
			price_.setCurrency("EUR");
			rest_.setCancellationFee(price_);
			rest_.setCancellationFeeIsSet(true);
			Price pricec = new Price();
			pricec.setAmount(101d);
			pricec.setCurrency("EUR");
			rest_.setModificationFee(pricec);
			rest_.setModificationFeeIsSet(true);
			fareCercs2.setRestrictionAfterDeparture(rest_);	

			Restriction rest2_= new Restriction();
			rest2_.setCancellationFeeIsSet(false);
			rest2_.setModificationFeeIsSet(false);
			fareCercs2.setRestrictionBeforeDeparture(rest2_);
			FareInfoSegment fareInfoSegment2 = new FareInfoSegment();
			fareInfoSegment2.setFareType(FareType.Negociated);
			fareInfoSegment2.setSegmentIndex(555);
			
			// This fare segment uses cabin code 0, while the first fare uses code 1.
			fareInfoSegment2.setCabinClass(TransportClass.findByValue(0));
			fareInfoSegment2.setCabinClassName(TransportClass.findByValue(0).name());
			fareCercs2.addToFareSegments(fareInfoSegment2);
			fareInfo2.addToFareCourses(fareCercs2);
			fareInfo2.setTravelPolicyIndex(2);
			fareInfo2.setIsCompliant(forCorporate);
			// The outbound availability: one main segment at index 0 from the fixed origin to the
			// fixed destination.
			Availability a0 = new Availability();
			
			AvailabilitySegment av = new AvailabilitySegment();
			av.setSegmentIndex(0);
			CodeName origin = new CodeName();
			origin.setCode("PAR");
			origin.setName("Paris");
			av.setDepartureLocation(origin);
			CodeName dest = new CodeName();
			dest.setCode("HKG");
			dest.setName("Hong Kong");
			av.setArrivalLocation(dest);
			CodeName carrier = new CodeName();
			carrier.setCode(transportCode);
			carrier.setName(transportName);
			av.setTransportCompany(carrier);
			av.setTransportType(TransportType.Air);
			av.setDepartureDateTime("2011-10-28T11:45:00+00:00");
			av.setArrivalDateTime("2011-10-28T20:15:00+02:00");
			av.setFlightNumber("dus");
			av.setIsMainSegment(true);
			a0.addToSegments(av);
			
			// The return availability reverses origin and destination. It also starts its segment
			// indexing at 0, like the outbound one.
			Availability a1 = new Availability();
			
			AvailabilitySegment av1 = new AvailabilitySegment();
			av1.setSegmentIndex(0);
			CodeName origin1 = new CodeName();
			origin1.setCode("HKG");
			origin1.setName("Hong Kong");
			av1.setDepartureLocation(origin1);
			CodeName dest1 = new CodeName();
			dest1.setCode("PAR");
			dest1.setName("Paris");
			av1.setArrivalLocation(dest1);
			CodeName carrier1 = new CodeName();
			carrier1.setCode(transportCode);
			carrier1.setName(transportName);
			av1.setTransportCompany(carrier1);
			av1.setTransportType(TransportType.Air);
			av1.setDepartureDateTime("2011-11-15T11:45:00+00:00");
			av1.setArrivalDateTime("2011-11-16T20:15:00+02:00");
			av1.setFlightNumber("intors");
			av1.setIsMainSegment(true);
			a1.addToSegments(av1);
			// The outbound availability is added before the return one; the fares go in with the
			// second fare first.
			searchResultItem.addToAvailabilities(a0);	
			searchResultItem.addToAvailabilities(a1);
			searchResultItem.addToFares(fareInfo2);
			searchResultItem.addToFares(fareInfo);
		}
		return searchResultItem;
	}
	
	/**
	 * Builds one fare with a single course and a single fare segment at index 0, from the given
	 * label, one-way amount in EUR, fare type, compliance flag and cabin class. Only the one-way
	 * price is set; the total price is not. Fees are fixed: 50 EUR cancellation and 100 EUR
	 * modification after departure, with neither fee flagged before departure. The travel policy
	 * index is always 1. transportClass must be non-null, because its name() is read.
	 */
	private static FareInfo getFareInfo(String label, double ammount, FareType fareType, boolean isCompliant, TransportClass transportClass){
		FareInfo fareInfo = new FareInfo();
			
		fareInfo.setRestrictionLabel(label);
		fareInfo.setOneWayPrice(new Price(ammount,"EUR"));
		FareInfoCourse fareCercs = new FareInfoCourse();
		// rest goes on both sides first; rest_ and rest2_ below then set each side again.
		Restriction rest= new Restriction();
		fareCercs.setRestrictionAfterDeparture(rest);
		fareCercs.setRestrictionBeforeDeparture(rest);
		
		List<String> freeRemarks = new ArrayList<String>();
		freeRemarks.add("No Remark");
		fareInfo.setFreeRemarks(freeRemarks);
		fareCercs.setFareLabel("Fare Label");
		Restriction rest_= new Restriction();
		Price price_ = new Price();
		price_.setAmount(50d);
		price_.setCurrency("EUR");
		rest_.setCancellationFee(price_);
		rest_.setCancellationFeeIsSet(true);
		Price pricec = new Price();
		pricec.setAmount(100d);
		pricec.setCurrency("EUR");
		rest_.setModificationFee(pricec);
		rest_.setModificationFeeIsSet(true);
		fareCercs.setRestrictionAfterDeparture(rest_);	

		Restriction rest2_= new Restriction();
		rest2_.setCancellationFeeIsSet(false);
		rest2_.setModificationFeeIsSet(false);
		fareCercs.setRestrictionBeforeDeparture(rest2_);
		FareInfoSegment fareInfoSegment = new FareInfoSegment();
		fareInfoSegment.setFareType(fareType);
		fareInfoSegment.setSegmentIndex(0);
		fareInfoSegment.setCabinClass(transportClass);
		// The cabin class name is the enum constant's name, so it always agrees with the cabin
		// class set on the line above.
		fareInfoSegment.setCabinClassName(transportClass.name());
		fareCercs.addToFareSegments(fareInfoSegment);
		fareInfo.addToFareCourses(fareCercs);
		fareInfo.setTravelPolicyIndex(1);
		fareInfo.setIsCompliant(isCompliant);
		
		return fareInfo;
	}
	
	/**
	 * Assembles a validation response with state Failure, fareIsValid true, one best alternate,
	 * two alternates and a selected result. The best alternate and the selected result are built
	 * from identical arguments but are separate objects, because each getFareFakeFlight call
	 * creates new instances. The alternates are built with forCorporate true, so their fares are
	 * compliant; the fares of the best and selected results are not.
	 */
	public static GetFareValidationResultResponse getFareValidationResultResponse(){
		GetFareValidationResultResponse res = new GetFareValidationResultResponse();
		res.setState(AsyncState.Failure);
		res.setFareIsValid(true);
		res.setBestAlternateResult(getFareFakeFlight(false, true, null, null, "AF", "BEST ALTERNATE RESULT", null, null, "label Best"));
		List<SearchResultItem> lsr = new ArrayList<SearchResultItem>();
		lsr.add(getFareFakeFlight(true, true, null, null, "AF", "ALTERNATE RESULT 1", null, null,"label Alternate1"));
		lsr.add(getFareFakeFlight(true, true, null, null, "AF", "ALTERNATE RESULT 2", null, null,"label Alternate2"));
		res.setAlternateSearchResults(lsr);
		res.setSelectedSearchResult(getFareFakeFlight(false, true, null, null, "AF", "BEST ALTERNATE RESULT", null, null, "label Best"));
		return res;
	}
		
	/**
	 * Adds seven items: six from getFakeFlight, mixing direct (withFullName true) and connecting
	 * variants, plus the four-segment item. filteredResultsCount is set by hand to 7 to match the
	 * number of addToSearchResults calls; it is not derived from the list.
	 */
	public static GetInboundsResponse getInboundsResponse(){
		GetInboundsResponse response = new GetInboundsResponse();
		response.addToSearchResults(getFakeFlight(true, true, null, null, "CTH", "CATHAY", null, null));
		response.addToSearchResults(getFakeFlight(false, false, "MOS", "Moscova", "ZZZ", "SOMETHING BIGGER AND BIGGER", "AAA", "COMPANY_2"));
		response.addToSearchResults(getFakeFlight(true, false, "TEH","Teheran", "AAL", "Austrian Airlines","TAR", "TAROM"));
		response.addToSearchResults(getFakeFlightWith4Segments());
		response.addToSearchResults(getFakeFlight(false, true, null, null, "AF", "AIR FRANCE", null, null));
		// Both legs of this connection use the same carrier.
		response.addToSearchResults(getFakeFlight(true, false, "DAM","Damascus", "TAR", "TAROM","TAR", "TAROM"));
		// The carrier name here is much longer than the others.
		response.addToSearchResults(getFakeFlight(false, true, null, null, "AF", "AIR FRANCE gives the worst food during the flight. But, at least, it reaches the destination.", null, null));
		response.setFilteredResultsCount(7);
		return response;
	}
	
	/**
	 * Adds four items carrying one, two, three and four fares in that order; filteredResultsCount
	 * is set by hand to 4 to match.
	 */
	public static GetOutboundsResponse getOutboundsResponse(){
		GetOutboundsResponse response = new GetOutboundsResponse();
		response.addToSearchResults(getFakeFlight1Fare());
		response.addToSearchResults(getFakeFlight2Fares());
		response.addToSearchResults(getFakeFlight3Fares());
		response.addToSearchResults(getFakeFlight4Fares());
		response.setFilteredResultsCount(4);
		return response;
	}
	
	/**
	 * Returns a newly constructed BookingFakeSearchOverviewResponse with nothing set on it.
	 */
	public static BookingFakeSearchOverviewResponse getOverviewResult(){
		BookingFakeSearchOverviewResponse response = new BookingFakeSearchOverviewResponse();
		
		return response;
	}
	
	/**
	 * Fills each top-result category with its own freshly built item, and every item uses
	 * "inbound" as the first company name. The earliest-departure, shortest and earliest-arrival
	 * entries are built from identical arguments, so they hold equal content in distinct objects.
	 */
	public static GetTopSearchResultsResponse getTopInboundsResponse(){
		GetTopSearchResultsResponse response = new GetTopSearchResultsResponse();
		response.setBestForTravelPolicy(getFakeFlight(true, true, null, null, "TAR", "inbound", null, null));
		response.setCheapest(getFakeFlight(true, false, "TEH", "Teheran", "AAL", "inbound","TAR", "TAROM"));
		response.setEarliestDeparture(getFakeFlight(false, false, "MOS", "Moscova", "ZZZ", "inbound", "AAA", "COMPANY_2"));
		response.setShortest(getFakeFlight(false, false, "MOS", "Moscova", "ZZZ", "inbound", "AAA", "COMPANY_2"));
		response.setEarliestArrival(getFakeFlight(false, false, "MOS", "Moscova", "ZZZ", "inbound", "AAA", "COMPANY_2"));
		return response;
	}
	
	/**
	 * Mirrors getTopInboundsResponse, but reuses the carrier codes and names of the first three
	 * getInboundsResponse entries instead of "inbound". The last three categories again share
	 * identical arguments.
	 */
	public static GetTopSearchResultsResponse getTopOutboundsResponse(){
		GetTopSearchResultsResponse response = new GetTopSearchResultsResponse();
		response.setBestForTravelPolicy(getFakeFlight(true, true, null, null, "CTH", "CATHAY", null, null));
		response.setCheapest(getFakeFlight(true, false, "TEH", "Teheran", "AAL", "Austrian Airlines","TAR", "TAROM"));
		response.setEarliestDeparture(getFakeFlight(false, false, "MOS", "Moscova", "ZZZ", "SOMETHING BIGGER AND BIGGER", "AAA", "COMPANY_2"));
		response.setShortest(getFakeFlight(false, false, "MOS", "Moscova", "ZZZ", "SOMETHING BIGGER AND BIGGER", "AAA", "COMPANY_2"));
		response.setEarliestArrival(getFakeFlight(false, false, "MOS", "Moscova", "ZZZ", "SOMETHING BIGGER AND BIGGER", "AAA","COMPANY_2"));
		return response;
	}
}
