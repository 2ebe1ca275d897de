/*
 * Builds a fixed set of three sample search results, for the best, cheapest and earliest
 * overviews, and places each as the only entry of its overview list in the shared response data.
 * The constructor runs the three builders, which fill the public fields, and then runs
 * createOverviews. createOverviews must come last because it adds those same field objects to the
 * lists. Each builder attaches fares to its item, with prices, fare courses and fare segments
 * whose indexes point at availability segments, plus one availability made of flight segments.
 * Building an instance replaces whatever lists were already held in those three overview slots.
 */
package com.albenex.booking.util;

import com.albenex.booking.data.SharedData;
import com.albenex.openkds.frontend.shared.CodeName;
import com.albenex.openkds.frontend.shared.Price;
import com.albenex.openkds.frontend.shared.transport.Availability;
import com.albenex.openkds.frontend.shared.transport.AvailabilitySegment;
import com.albenex.openkds.frontend.shared.transport.FareInfo;
import com.albenex.openkds.frontend.shared.transport.FareInfoCourse;
import com.albenex.openkds.frontend.shared.transport.FareInfoSegment;
import com.albenex.openkds.frontend.shared.transport.SearchResultItem;

import java.util.ArrayList;

public class BookingFakeSearchOverviewResponse {

	/**
	 * The same object is added to the best overview list, so later changes to it also show through
	 * the shared data.
	 */
	public SearchResultItem Best = new SearchResultItem();
	public SearchResultItem Cheapest = new SearchResultItem();
	public SearchResultItem Earliest = new SearchResultItem();

	/**
	 * The order matters: the three items must be filled before createOverviews publishes them, or
	 * empty items would be shown.
	 */
	public BookingFakeSearchOverviewResponse() {
		createBest(); // create best options
		createCheapest(); // create cheapest options
        createEarliest(); // create earliest options
        createOverviews();
    }

    /**
     * Gives the best item two fares and one availability with a single direct segment; fare2 is
     * passed to addToFares before fare.
     */
    void createBest() {
        FareInfo fare = new FareInfo();
        fare.setOneWayPrice(new Price(250, "EUR"));
        fare.setPrice(new Price(544.1, "EUR"));
        FareInfoCourse course = new FareInfoCourse();
        FareInfoSegment segment = new FareInfoSegment();
        // Index 0 matches the index given to the only availability segment below, which is how a
        // fare segment is tied to a flight.
        segment.setSegmentIndex(0);
        segment.setCabinClassName("Eco");
        course.addToFareSegments(segment);
        fare.addToFareCourses(course);
        // This fare has travel policy index 1 and is marked compliant; fare2 gets policy index 2
        // and no compliance flag or cabin class.
        fare.setTravelPolicyIndex(1);
        fare.setIsCompliant(true);

        FareInfo fare2 = new FareInfo();
        fare2.setOneWayPrice(new Price(310.59, "EUR"));
        fare2.setPrice(new Price(666.1, "EUR"));
        FareInfoCourse course2 = new FareInfoCourse();
        FareInfoSegment segment2 = new FareInfoSegment();
        // Index 555 matches no availability segment in this item, because the only one uses index
        // 0.
        segment2.setSegmentIndex(555);
        course2.addToFareSegments(segment2);
        fare2.addToFareCourses(course2);
        fare2.setTravelPolicyIndex(2);

        Availability avail = new Availability();
        AvailabilitySegment availSeg = new AvailabilitySegment();
        availSeg.setSegmentIndex(0); // out
        CodeName loc1 = new CodeName();
        loc1.setCode("PAR");
        loc1.setName("Paris");
        availSeg.setDepartureLocation(loc1);
        CodeName loc2 = new CodeName();
        loc2.setCode("HKG");
        loc2.setName("Hong Kong");
        availSeg.setArrivalLocation(loc2);
        CodeName transport = new CodeName();
        transport.setCode("CTH");
        transport.setName("CATHAY - bigger bigger bigger");
        availSeg.setTransportCompany(transport);
        // Times are strings with a UTC offset: departure at +00:00, arrival at +02:00.
        availSeg.setDepartureDateTime("2011-10-28T11:45:00+00:00");
        availSeg.setArrivalDateTime("2011-10-29T05:15:00+02:00");
        availSeg.setFlightNumber("LX123");
        // Only this segment carries the main-segment flag, and it is the item's single segment.
        availSeg.setIsMainSegment(true);

        avail.addToSegments(availSeg);

        Best.addToFares(fare2);
        Best.addToFares(fare);
        Best.addToAvailabilities(avail);
    }

    /**
     * Builds a connecting trip: one fare whose single course holds two fare segments, indexes 0
     * and 1, matching the two availability legs.
     */
    void createCheapest() {
        FareInfo fare = new FareInfo();
        fare.setOneWayPrice(new Price(240, "EUR"));
        fare.setPrice(new Price(487.25, "EUR"));

        FareInfoCourse course = new FareInfoCourse();
        FareInfoSegment segment = new FareInfoSegment();
        segment.setSegmentIndex(0);
        segment.setCabinClassName("Green 1");
        course.addToFareSegments(segment);
        FareInfoSegment segment2 = new FareInfoSegment();
        segment2.setSegmentIndex(1);
        segment2.setCabinClassName("Green 2");
        course.addToFareSegments(segment2);
        fare.addToFareCourses(course);
        // No travel policy index is set here, unlike the other fares with a policy.
        fare.setIsCompliant(false); // not compliant

        Availability avail = new Availability();
        AvailabilitySegment availSeg = new AvailabilitySegment();
        availSeg.setSegmentIndex(0); // first
        CodeName loc1 = new CodeName();
        loc1.setCode("PAR");
        loc1.setName("Paris");
        availSeg.setDepartureLocation(loc1);
        CodeName loc2 = new CodeName();
        loc2.setCode("MOS");
        loc2.setName("Moscova");
        availSeg.setArrivalLocation(loc2);
        CodeName transport = new CodeName();
        transport.setCode("CTH");
        transport.setName("CATHAY");
        availSeg.setTransportCompany(transport);
        availSeg.setDepartureDateTime("2011-10-28T00:00:00+00:00");
        availSeg.setArrivalDateTime("2011-10-28T14:00:00+02:00");
        availSeg.setFlightNumber("LX312");

        avail.addToSegments(availSeg);

        // The second leg departs from the code where the first leg arrives, which makes the two
        // legs one connection.
        AvailabilitySegment availSeg2 = new AvailabilitySegment();
        availSeg2.setSegmentIndex(1); // second
        CodeName loc21 = new CodeName();
        loc21.setCode("MOS");
        loc21.setName("Moscova");
        availSeg2.setDepartureLocation(loc21);
        CodeName loc22 = new CodeName();
        loc22.setCode("HKG");
        loc22.setName("Hong - Kong");
        availSeg2.setArrivalLocation(loc22);
        CodeName transport2 = new CodeName();
        transport2.setCode("TAR");
        transport2.setName("TAROM");
        availSeg2.setTransportCompany(transport2);
        // The first leg arrives at 14:00+02:00 and this leg leaves at 15:00+02:00, which gives a
        // one-hour connection in the same offset.
        availSeg2.setDepartureDateTime("2011-10-28T15:00:00+02:00");
        availSeg2.setArrivalDateTime("2011-10-29T07:30:00+05:00");
        availSeg2.setFlightNumber("MQ 312234");
        // In this item only the second leg is flagged as the main segment; the first leg never
        // sets the flag.
        availSeg2.setIsMainSegment(true);

        avail.addToSegments(availSeg2);

        Cheapest.addToFares(fare);
        Cheapest.addToAvailabilities(avail);
    }

    /**
     * Mirrors createBest: two fares, fare2 passed first, and one single-segment availability.
     */
    void createEarliest() {
        FareInfo fare = new FareInfo();
        // Both fares share the one-way price 666.66; only the full prices differ, 940 against
        // 1000.1.
        fare.setOneWayPrice(new Price(666.66, "EUR"));
        fare.setPrice(new Price(940, "EUR"));
        FareInfoCourse course = new FareInfoCourse();
        FareInfoSegment segment = new FareInfoSegment();
        segment.setSegmentIndex(0);
        segment.setCabinClassName("Super pollution");
        course.addToFareSegments(segment);
        fare.addToFareCourses(course);
        fare.setIsCompliant(true);

        FareInfo fare2 = new FareInfo();
        fare2.setOneWayPrice(new Price(666.66, "EUR"));
        fare2.setPrice(new Price(1000.1, "EUR"));
        FareInfoCourse course2 = new FareInfoCourse();
        FareInfoSegment segment2 = new FareInfoSegment();
        // Like the best item's second fare, index 555 has no matching availability segment here.
        segment2.setSegmentIndex(555);
        segment2.setCabinClassName("Not important");
        course2.addToFareSegments(segment2);
        fare2.addToFareCourses(course2);
        fare2.setTravelPolicyIndex(2);

        Availability avail = new Availability();
        AvailabilitySegment availSeg = new AvailabilitySegment();
        availSeg.setSegmentIndex(0); // first
        CodeName loc1 = new CodeName();
        loc1.setCode("PAR");
        loc1.setName("Paris");
        availSeg.setDepartureLocation(loc1);
        CodeName loc2 = new CodeName();
        loc2.setCode("HKG");
        loc2.setName("Hong Kong");
        availSeg.setArrivalLocation(loc2);
        CodeName transport = new CodeName();
        transport.setCode("AF");
        transport.setName("AIR FRANCE");
        availSeg.setTransportCompany(transport);
        availSeg.setDepartureDateTime("2011-10-28T06:35:00+00:00");
        availSeg.setArrivalDateTime("2011-10-28T23:55:00+02:00");
        availSeg.setFlightNumber("T999123");
        availSeg.setIsMainSegment(true);

        avail.addToSegments(availSeg);

        Earliest.addToFares(fare2);
        Earliest.addToFares(fare);
        Earliest.addToAvailabilities(avail);
    }

    /**
     * Needs mOverviews to have slots at indexes 0, 1 and 2 (TYPE_BEST, TYPE_CHEAPEST,
     * TYPE_EARLIEST). Each slot gets a new one-element list. The TYPE_LIST slot is left as it was.
     */
    void createOverviews() {
        SharedData.mData.mResponseData.mOverviews[GlobalConstants.TYPE_BEST] = new ArrayList<SearchResultItem>();
        SharedData.mData.mResponseData.mOverviews[GlobalConstants.TYPE_BEST].add(Best);
        SharedData.mData.mResponseData.mOverviews[GlobalConstants.TYPE_CHEAPEST] = new ArrayList<SearchResultItem>();
        SharedData.mData.mResponseData.mOverviews[GlobalConstants.TYPE_CHEAPEST].add(Cheapest);
        SharedData.mData.mResponseData.mOverviews[GlobalConstants.TYPE_EARLIEST] = new ArrayList<SearchResultItem>();
        SharedData.mData.mResponseData.mOverviews[GlobalConstants.TYPE_EARLIEST].add(Earliest);
    }

}
